/*
 * Concrete binding for the change-phone-number layout: it locates the views by binding tags and
 * ids, keeps a three-bit dirty mask, and on executeBindings applies only the changed parts.
 * setClickListener and setIsShowPwd each store their value, OR in a bit under the object lock,
 * notify observers and request a rebind. executeBindings swaps the mask for zero, wraps the
 * activity in one reused OnClickListenerImpl shared by five views, and passes the password flag to
 * BindingAdapterKt for the password input and its eye icon.
 */
package cn.com.nortavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;

public class ActivityChangePhoneNumberBindingImpl extends ActivityChangePhoneNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 16 of the bindings array. The root is slot 0, and slots 1 to
        // 6 hold the tagged views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_layout, 7);
        sViewsWithIds.put(R.id.ll_curr_phone_num, 8);
        sViewsWithIds.put(R.id.tv_curr_divider, 9);
        sViewsWithIds.put(R.id.tv_cur_tel, 10);
        sViewsWithIds.put(R.id.ll_phone_num, 11);
        sViewsWithIds.put(R.id.tvDivider, 12);
        sViewsWithIds.put(R.id.et_telEmail, 13);
        sViewsWithIds.put(R.id.ll_verification_code, 14);
        sViewsWithIds.put(R.id.et_verification_code, 15);
        sViewsWithIds.put(R.id.ll_password, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public ActivityChangePhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one past the highest slot index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. Slot 7 is the included title layout, bound through
        // CommonTitleLayoutBinding.bind when present and null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (bindings[7] != null) ? cn.com.nortavo.databinding.CommonTitleLayoutBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[2]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[1]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[9]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[12]
            );
        // Clears only the tags mapBindings read for the views with bound expressions; views found
        // by id had none to clear.
        this.btnGetVerificationCode.setTag(null);
        this.etCurrPwd.setTag(null);
        this.ivShowCurrPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAreaCode.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCurrAreaCode.setTag(null);
        // Records this binding on the root view so it can be looked up from it later.
        setRootTag(root);
        // Without this first full bind, the views would get no listener or visibility state until
        // a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no variable but is in both masks, 0x5 and 0x6, so it reruns
                // everything: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, both nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 and id 12 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (4 == variableId) {
            setClickListener((cn.com.nortavo.page.mine.activity.ChangePhoneNumberActivity) variable);
        }
        else if (12 == variableId) {
            setIsShowPwd((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable cn.com.nortavo.page.mine.activity.ChangePhoneNumberActivity ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsShowPwd(@Nullable Boolean IsShowPwd) {
        // The field is written before the lock; ORing keeps any clickListener bit already pending.
        this.mIsShowPwd = IsShowPwd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the mask under the lock, so a concurrent setter's bit lands in the
            // next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.nortavo.page.mine.activity.ChangePhoneNumberActivity clickListener = mClickListener;
        java.lang.Boolean isShowPwd = mIsShowPwd;
        // read clickListener == null ? null :clickListener::onClick
        OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListener = null;
        // 0x5 is clickListener (0x1) or a full rebind (0x4). After only setIsShowPwd the mask is
        // 0x2, and 0x2 & 0x5 = 0, so the listeners are untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // read clickListener
            // read clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            // read clickListener == null ? null :clickListener
            cn.com.nortavo.page.mine.activity.ChangePhoneNumberActivity clickListener1 = (clickListener);



            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {


                // Created once and reused; later passes only replace its target.
                if (mClickListenerOnClickAndroidViewViewOnClickListener == null) {
                    mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickListenerOnClickAndroidViewViewOnClickListener = mClickListenerOnClickAndroidViewViewOnClickListener.setValue(clickListener1);
            }
        }
        // Same mask as the block above, which must run first because it computes the listener. A
        // null activity leaves the local null and removes the listener from all five views.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnGetVerificationCode.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.ivShowCurrPwd.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tvAreaCode.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tvCurrAreaCode.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
        // 0x6 is isShowPwd (0x2) or a full rebind; the input and its icon always get the same
        // value.
        if ((dirtyFlags & 0x6L) != 0) {

            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.setInputTypeVisibility(this.etCurrPwd, isShowPwd);
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.iconVisibility(this.ivShowCurrPwd, isShowPwd);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives clicks. setValue returns null for a null target so the result
         * can be passed directly to setOnClickListener.
         */
        private cn.com.nortavo.page.mine.activity.ChangePhoneNumberActivity value;
        public OnClickListenerImpl setValue(cn.com.nortavo.page.mine.activity.ChangePhoneNumberActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged; it is the only way the shared handler learns
            // which of the five views fired.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): isShowPwd
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for the change-password layout: it locates the views by binding tags and ids,
 * keeps a bitmask of changed variables, and on executeBindings pushes only the changed values to
 * the views. Each setter stores its value, ORs in its bit under the object lock, notifies
 * observers and requests a rebind. executeBindings then swaps the mask for zero and runs every
 * block whose mask overlaps it. Each visibility flag goes to BindingAdapterKt for its EditText and
 * eye icon, and the click listener is wrapped in one reused OnClickListenerImpl shared by the
 * three icons and the confirm view.
 */
package cn.com.nortavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, slots 8 to 12. The root is slot 0, and the
        // tagged views fill slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_layout, 8);
        sViewsWithIds.put(R.id.ll_curr_password, 9);
        sViewsWithIds.put(R.id.ll_new_password, 10);
        sViewsWithIds.put(R.id.ll_retype_password, 11);
        sViewsWithIds.put(R.id.composeView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one past the highest slot index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange returning false. Slot 8
        // holds the included title layout, bound through CommonTitleLayoutBinding.bind when
        // present and passed as null otherwise.
        super(bindingComponent, root, 0
            , (bindings[8] != null) ? cn.com.nortavo.databinding.CommonTitleLayoutBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[7]
            );
        // Clears the tags that mapBindings read to find these views; the views remain reachable
        // through the fields.
        this.etCurrPwd.setTag(null);
        this.etNewPwd.setTag(null);
        this.etRetypePwd.setTag(null);
        this.ivShowCurrPwd.setTag(null);
        this.ivShowNewPwd.setTag(null);
        this.ivShowRetypePwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first full bind; without it, no view would receive its initial state or
        // listener until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x10, which no setter uses but every mask in
                // executeBindings includes (0x11, 0x12, 0x14, 0x18), so this one bit reruns all
                // blocks; for example, 0x10 & 0x14 = 0x10, which is nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x10 full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 4, 13 and 11 are the ids each setter passes to notifyPropertyChanged; an unknown
        // id returns false and changes nothing.
        if (10 == variableId) {
            setIsShowCurrPwd((Boolean) variable);
        }
        else if (4 == variableId) {
            setClickListener((cn.com.nortavo.page.mine.activity.ChangePasswordActivity) variable);
        }
        else if (13 == variableId) {
            setIsShowRetypePwd((Boolean) variable);
        }
        else if (11 == variableId) {
            setIsShowNewPwd((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowCurrPwd(@Nullable Boolean IsShowCurrPwd) {
        // The field is written before the lock, and the bit is ORed so pending bits from other
        // setters survive.
        this.mIsShowCurrPwd = IsShowCurrPwd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setClickListener(@Nullable cn.com.nortavo.page.mine.activity.ChangePasswordActivity ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsShowRetypePwd(@Nullable Boolean IsShowRetypePwd) {
        this.mIsShowRetypePwd = IsShowRetypePwd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsShowNewPwd(@Nullable Boolean IsShowNewPwd) {
        this.mIsShowNewPwd = IsShowNewPwd;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask in one locked step, so a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowCurrPwd = mIsShowCurrPwd;
        cn.com.nortavo.page.mine.activity.ChangePasswordActivity clickListener = mClickListener;
        java.lang.Boolean isShowRetypePwd = mIsShowRetypePwd;
        java.lang.Boolean isShowNewPwd = mIsShowNewPwd;
        // read clickListener == null ? null :clickListener::onClick
        OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListener = null;
        // 0x12 means clickListener (0x2) or a full rebind (0x10). After setIsShowNewPwd only 0x8
        // is set, and 0x8 & 0x12 = 0, so the listeners are left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            // read clickListener
            // read clickListener != null
            boolean clickListenerJavaLangObjectNull = false;
            // read clickListener == null ? null :clickListener
            cn.com.nortavo.page.mine.activity.ChangePasswordActivity clickListener1 = (clickListener);



            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {


                // One OnClickListenerImpl is created lazily and then reused; later passes only
                // swap its target.
                if (mClickListenerOnClickAndroidViewViewOnClickListener == null) {
                    mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickListenerOnClickAndroidViewViewOnClickListener = mClickListenerOnClickAndroidViewViewOnClickListener.setValue(clickListener1);
            }
        }
        // Runs for isShowCurrPwd (0x1) or a full rebind; the EditText and its eye icon always
        // receive the same value.
        if ((dirtyFlags & 0x11L) != 0) {

            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.setInputTypeVisibility(this.etCurrPwd, isShowCurrPwd);
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.iconVisibility(this.ivShowCurrPwd, isShowCurrPwd);
        }
        // 0x18 pairs isShowNewPwd (0x8) with the full-rebind bit; 0x14 below does the same for
        // isShowRetypePwd (0x4).
        if ((dirtyFlags & 0x18L) != 0) {

            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.setInputTypeVisibility(this.etNewPwd, isShowNewPwd);
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.iconVisibility(this.ivShowNewPwd, isShowNewPwd);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.setInputTypeVisibility(this.etRetypePwd, isShowRetypePwd);
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.iconVisibility(this.ivShowRetypePwd, isShowRetypePwd);
        }
        // This block uses the same mask as the one that built the listener. If clickListener is
        // null the local is still null, so all four views get a null listener.
        if ((dirtyFlags & 0x12L) != 0) {

            this.ivShowCurrPwd.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.ivShowNewPwd.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.ivShowRetypePwd.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives clicks. setValue returns null for a null target, so its
         * result can go straight to setOnClickListener.
         */
        private cn.com.nortavo.page.mine.activity.ChangePasswordActivity value;
        public OnClickListenerImpl setValue(cn.com.nortavo.page.mine.activity.ChangePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged; the shared handler can only tell which of the
            // four views fired from this argument.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowCurrPwd
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): isShowRetypePwd
        flag 3 (0x8L): isShowNewPwd
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds the share screen layout through data binding. A static id table and mapBindings fill a
 * 21-slot view array, and the constructor hands those slots to the superclass fields. Setters and
 * invalidateAll then set bits in a dirty-flag long under synchronized(this) and request a rebind.
 * executeBindings takes those bits and attaches the click listener to six views. The constructor's
 * call to invalidateAll is what gives the first pass a bit to act on.
 */
package cn.com.nortavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;

public class ActivityIbShareBindingImpl extends ActivityIbShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id-only views to their slots in the bindings array, slots 7 to 20; slots 0 to 6
        // are absent here and are the seven views the constructor untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title_layout, 7);
        sViewsWithIds.put(R.id.sv_ib_share, 8);
        sViewsWithIds.put(R.id.ll_account, 9);
        sViewsWithIds.put(R.id.tv_title_acc_no, 10);
        sViewsWithIds.put(R.id.tv_acc_no, 11);
        sViewsWithIds.put(R.id.iv_dropdown, 12);
        sViewsWithIds.put(R.id.ll_group, 13);
        sViewsWithIds.put(R.id.tv_invite, 14);
        sViewsWithIds.put(R.id.cl_qr, 15);
        sViewsWithIds.put(R.id.iv_qrCode, 16);
        sViewsWithIds.put(R.id.title_referral_link, 17);
        sViewsWithIds.put(R.id.tv_referral_link, 18);
        sViewsWithIds.put(R.id.title_invitation_code, 19);
        sViewsWithIds.put(R.id.tv_invitation_code, 20);
    }
    // OnClickListener
    private ActivityIbShareBindingImpl.OnClickListenerImpl mClickListenerOnClick;

    public ActivityIbShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityIbShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange returns false.
        // Each slot is cast to the type the superclass expects, so a slot moved in the id table
        // must move here too. Slot 7 is wrapped in its own binding, or passed as null if that view
        // was not found.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , bindings[7] != null ? CommonTitleLayoutBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ScrollView) bindings[8]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[19]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[17]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[20]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[14]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[18]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.clDropdown.setTag(null);
        this.clIbShare.setTag(null);
        this.ivCopyInvitationCode.setTag(null);
        this.ivCopyReferralLink.setTag(null);
        this.ivEditGroupName.setTag(null);
        this.tvGroup.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than ORing it in; 0x4 is the full-rebind bit and falls
     * inside the 0x6 mask that executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable by id: 17 goes to setQrCode and 4 to setClickListener. Both
     * use unchecked casts that throw ClassCastException on a wrong type, and any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setQrCode((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setClickListener((cn.com.nortavo.page.mine.activity.ib.IBShareActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrCode(@Nullable java.lang.String QrCode) {
        this.mQrCode = QrCode;
    }
    /**
     * Sets bit 0x2 before requesting the rebind so the next pass sees the change; setting null
     * later clears the listeners on all six views.
     */
    @Override
    public void setClickListener(@Nullable cn.com.nortavo.page.mine.activity.ib.IBShareActivity ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(4);
            super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.nortavo.page.mine.activity.ib.IBShareActivity clickListener = mClickListener;
        ActivityIbShareBindingImpl.OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListener = null;
        // Example: after setClickListener the flags are 0x2, and 0x2 & 0x6 is 0x2, so the
        // listeners are rebuilt; with no bit set, nothing is touched.
        if ((dirtyFlags & 0x6L) != 0) {

            if (clickListener != null) {
                // The wrapper is created once and reused across passes; with a null listener the
                // local stays null, which clears the listener on clDropdown and tvShare.
                if (mClickListenerOnClick == null) {
                    mClickListenerOnClick = new ActivityIbShareBindingImpl.OnClickListenerImpl();
                }
                clickListenerOnClickAndroidViewViewOnClickListener = mClickListenerOnClick.setValue(clickListener);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.clDropdown.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            // These four views take the activity itself as their View.OnClickListener, while
            // clDropdown and tvShare go through the wrapper; both paths reach the same onClick.
            this.ivCopyInvitationCode.setOnClickListener(clickListener);
            this.ivCopyReferralLink.setOnClickListener(clickListener);
            this.ivEditGroupName.setOnClickListener(clickListener);
            this.tvGroup.setOnClickListener(clickListener);
            this.tvShare.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class  OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.com.nortavo.page.mine.activity.ib.IBShareActivity value;
        /**
         * Returns this only for a non-null target, so a null activity yields a null listener
         * rather than a wrapper with nothing to call.
         */
        public OnClickListenerImpl setValue(cn.com.nortavo.page.mine.activity.ib.IBShareActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

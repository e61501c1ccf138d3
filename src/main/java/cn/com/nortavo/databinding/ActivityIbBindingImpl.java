/*
 * Implements the activity_ib binding by keeping a bitmask of changed variables and updating only
 * the affected views when a rebind runs. Each setter stores its value, ORs in its own bit under
 * the instance lock, notifies property observers and requests a rebind. executeBindings later
 * takes and clears the mask in one locked step and tests it against per-view masks. Bit 0x20
 * stands for a full refresh and is part of every mask, so invalidateAll, which the constructor
 * calls, makes the first pass set every bound view. Taps on six views go through one reused
 * OnClickListenerImpl that forwards to the stored IBActivity.
 */
package cn.com.nortavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIbBindingImpl extends ActivityIbBinding  {

    /**
     * No layout is mapped through the include mechanism; the title layout is instead reached by id
     * in slot 10 and bound by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slots 10 to 23 are views known only by id,
        // while slots 0 to 9 are the root and the nine views the constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.nortavo.R.id.common_title_layout, 10);
        sViewsWithIds.put(cn.com.nortavo.R.id.welcome_title, 11);
        sViewsWithIds.put(cn.com.nortavo.R.id.cl_middle1, 12);
        sViewsWithIds.put(cn.com.nortavo.R.id.cl_middle2, 13);
        sViewsWithIds.put(cn.com.nortavo.R.id.tv_start_num, 14);
        sViewsWithIds.put(cn.com.nortavo.R.id.tv_amount_title, 15);
        sViewsWithIds.put(cn.com.nortavo.R.id.viewline, 16);
        sViewsWithIds.put(cn.com.nortavo.R.id.iv_withdraw, 17);
        sViewsWithIds.put(cn.com.nortavo.R.id.tv_withdraw, 18);
        sViewsWithIds.put(cn.com.nortavo.R.id.iv_transfer, 19);
        sViewsWithIds.put(cn.com.nortavo.R.id.tv_transfer, 20);
        sViewsWithIds.put(cn.com.nortavo.R.id.tv_title_rebate, 21);
        sViewsWithIds.put(cn.com.nortavo.R.id.tv_amount_rebate, 22);
        sViewsWithIds.put(cn.com.nortavo.R.id.popup_Album, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnClickListener;

    /**
     * mapBindings walks the root tree and fills a 24-slot array, indices 0 to 23, using the id map
     * for slots 10 to 23.
     */
    public ActivityIbBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityIbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , bindings[10] != null ? cn.com.nortavo.databinding.CommonTitleLayoutBinding.bind((android.view.View) bindings[10]) : null
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[23]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[2]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[22]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[15]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[4]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[8]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[1]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[9]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[14]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[21]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[20]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[18]
            , (android.view.View) bindings[16]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[11]
            );
        // Resets the tags of the views found by tag during mapping, so those tags no longer carry
        // binding markers once the slots are resolved.
        this.clTransfer.setTag(null);
        this.clWithdraw.setTag(null);
        this.ifvAccountEnd.setTag(null);
        this.ivEye.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountType.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvClaim.setTag(null);
        this.tvNober.setTag(null);
        this.tvShare.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first pass; without it the bound views would keep their layout defaults
        // until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the single full-refresh bit already satisfies every
                // mask that executeBindings tests, so any pending bits would be redundant.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setAccountType((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setUserId((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setClickListener((cn.com.nortavo.page.mine.activity.ib.IBActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAccountType(@Nullable java.lang.String AccountType) {
        this.mAccountType = AccountType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable java.lang.String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable cn.com.nortavo.page.mine.activity.ib.IBActivity ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // Taking and zeroing the mask in one locked step means a setter running during this pass
        // sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShow = mIsShow;
        java.lang.String accountType = mAccountType;
        java.lang.String amount = mAmount;
        java.lang.String userId = mUserId;
        cn.com.nortavo.page.mine.activity.ib.IBActivity clickListener = mClickListener;
        boolean isShowValue = false;
        java.lang.String amountValue = null;
        OnClickListenerImpl clickListenerOnClick = null;

        // Example: isShow true and amount "12.50" gives isShowValue true, negated to false, so the
        // text is "12.50". isShow false or null leaves isShowValue false, negated to true, so the
        // text is "*****" whatever the amount.
        if ((dirtyFlags & 0x25L) != 0) {

                if (isShow != null) {
                    // read isShow
                    isShowValue = isShow;
                }
            if((dirtyFlags & 0x25L) != 0) {
                if(isShowValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read !isShow
            isShowValue = !isShowValue;
                // read !isShow ? "*****" : amount
                amountValue = ((isShowValue) ? "*****" : amount);
        }
        // When no listener is set, clickListenerOnClick stays null and the calls below clear any
        // listener left from a previous pass.
        if ((dirtyFlags & 0x30L) != 0) {

                if (clickListener != null) {
                    // One wrapper is created lazily and reused; setValue only swaps the target
                    // activity.
                    if (mOnClickListener == null) {
                        mOnClickListener = new OnClickListenerImpl();
                    }
                    clickListenerOnClick = mOnClickListener.setValue(clickListener);
                }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // All six views share one listener, so IBActivity.onClick has to tell them apart by
            // the view it receives.
            this.clTransfer.setOnClickListener(clickListenerOnClick);
            this.clWithdraw.setOnClickListener(clickListenerOnClick);
            this.ifvAccountEnd.setOnClickListener(clickListenerOnClick);
            this.ivEye.setOnClickListener(clickListenerOnClick);
            this.tvClaim.setOnClickListener(clickListenerOnClick);
            this.tvShare.setOnClickListener(clickListenerOnClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Receives the raw Boolean, including null, unlike the amount text, which folds null
            // into false.
            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.iconVisibility(this.ivEye, isShow);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            cn.com.nortavo.page.mine.adapter.BindingAdapterKt.accountTypeView(this.tvAccountType, accountType);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountValue, amountValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNober, userId);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.com.nortavo.page.mine.activity.ib.IBActivity value;
        /**
         * Returns null for a null activity so a caller would attach no listener at all.
         */
        public OnClickListenerImpl setValue(cn.com.nortavo.page.mine.activity.ib.IBActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The wrapper is only attached after setValue received a non-null activity, so value
            // is set when taps arrive.
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds the fragment's five bound values (account type, a click handler, a show flag, an amount
 * and a user id) and pushes them onto a fragment layout's views. Each setter stores its value,
 * sets one bit in mDirtyFlags, notifies its property id and requests a rebind. executeBindings
 * later takes and clears those bits in one locked step and updates only the views whose inputs
 * changed. The constructor maps the layout's views once and then calls invalidateAll, so the first
 * pass fills every bound view. Nine of the ten clickable views share one reused
 * OnClickListenerImpl wrapping the handler, while ivArrow gets the handler itself.
 */
package cn.com.nortavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.adapter.BindingAdapterKt;

public class FragmentIbBindingImpl extends FragmentIbBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 40 of the bindings array are filled by looking up these ids, so every slot
        // number here must stay below the 41 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362751, 14);
        sViewsWithIds.put(R.id.tv_nodata, 15);
        sViewsWithIds.put(R.id.cl_main_item, 16);
        sViewsWithIds.put(R.id.cl_rebate, 17);
        sViewsWithIds.put(R.id.tv_title_rebate_acc, 18);
        sViewsWithIds.put(R.id.tv_title_pending_rebate, 19);
        sViewsWithIds.put(R.id.tv_title_trading_vol, 20);
        sViewsWithIds.put(R.id.tv_title_net_dep, 21);
        sViewsWithIds.put(R.id.tv_rebate_balance, 22);
        sViewsWithIds.put(R.id.tv_pending_rebate, 23);
        sViewsWithIds.put(R.id.tv_trading_vol, 24);
        sViewsWithIds.put(R.id.tv_net_dep, 25);
        sViewsWithIds.put(R.id.cl_acc, 26);
        sViewsWithIds.put(R.id.tv_title_ib_acc_blc, 27);
        sViewsWithIds.put(R.id.tv_title_retail_client_no, 28);
        sViewsWithIds.put(R.id.tv_title_sub_ib_no, 29);
        sViewsWithIds.put(R.id.tv_retail_client_no, 30);
        sViewsWithIds.put(R.id.tv_sub_ib_no, 31);
        sViewsWithIds.put(R.id.view_divider, 32);
        sViewsWithIds.put(R.id.rl_parent, 33);
        sViewsWithIds.put(R.id.iv_ib, 34);
        sViewsWithIds.put(R.id.iv_coupon, 35);
        sViewsWithIds.put(R.id.view_line, 36);
        sViewsWithIds.put(R.id.iv_help, 37);
        sViewsWithIds.put(R.id.view_line_2, 38);
        sViewsWithIds.put(R.id.iv_setting, 39);
        sViewsWithIds.put(R.id.view_line_3, 40);
    }
    /**
     * Root layout from slot 0. It is not among the views passed to the super constructor, so this
     * class keeps its own reference.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created lazily in executeBindings and reused on every later pass, so rebinding only swaps
     * the wrapped fragment instead of allocating a new listener.
     */
    @Nullable
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public FragmentIbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 41-element array indexed by slot, which
        // the private constructor casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentIbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which matches onFieldChange having nothing to
        // handle. A view of the wrong type in any slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[1]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[25]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[15]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[23]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[27]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[21]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[19]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[18]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[28]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[29]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[20]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            );
        // These fourteen views, slots 0 to 13 including the root, were located by their layout
        // tags during mapBindings. The tags are cleared once the references are held.
        this.clIb.setTag(null);
        this.clInvite.setTag(null);
        this.clRebateStatement.setTag(null);
        this.clRebateSummary.setTag(null);
        this.ivArrow.setTag(null);
        this.ivEye.setTag(null);
        this.ivTransfer.setTag(null);
        this.ivWithdraw.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountType.setTag(null);
        this.tvIbAccBlc.setTag(null);
        this.tvIbAccNo.setTag(null);
        this.tvTransfer.setTag(null);
        this.tvWithdraw.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Comes last so the first binding pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone means everything. Every mask tested
                // in executeBindings (0x22, 0x2c, 0x24, 0x21, 0x30) includes 0x20. This also
                // replaces the all-ones initial value of mDirtyFlags before any pass runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20 from invalidateAll, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setAccountType((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setClickListener((cn.com.nortavo.page.mine.activity.ib.IBFragment) variable);
        }
        else if (9 == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setUserId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountType(@Nullable java.lang.String AccountType) {
        // The value is stored before the bit is set, so a pass that sees bit 0x1 also reads the
        // new account type.
        this.mAccountType = AccountType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable cn.com.nortavo.page.mine.activity.ib.IBFragment ClickListener) {
        // Bit 0x2 makes the next pass rewire all ten click targets.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        // Bit 0x4 affects two views: the eye icon through mask 0x24 and the balance text through
        // mask 0x2c.
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.lang.String Amount) {
        // Bit 0x8 only changes the balance text, and only through the isShow choice below.
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable java.lang.String UserId) {
        // Bit 0x10 only refreshes tvIbAccNo.
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs after this point
        // sets its bit again and a later pass picks it up, so the change is not wiped out by this
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountType = mAccountType;
        cn.com.nortavo.page.mine.activity.ib.IBFragment clickListener = mClickListener;
        java.lang.Boolean isShow = mIsShow;
        java.lang.String amount = mAmount;
        java.lang.String userId = mUserId;
        android.view.View.OnClickListener javaLangObjectNullClickListener = null;
        cn.com.nortavo.page.mine.activity.ib.IBFragment clickListenerJavaLangObjectNullClickListener = null;
        java.lang.String iterateSafeIntegerAmount = null;
        boolean javaLangBooleanFalseBooleanIsShowUnboxIsShow = false;

        // When clickListener is null, both listener locals stay null, so the block at 260 clears
        // the listeners on all ten views. Otherwise the cached wrapper is pointed at the new
        // fragment.
        if (((dirtyFlags & 0x22L) != 0) && (clickListener != null)) {
            // read clickListener::onClick
            javaLangObjectNullClickListener = (((mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener).setValue(clickListener));
            // read clickListener
            clickListenerJavaLangObjectNullClickListener = clickListener;
        }
        // safeUnbox turns a null isShow into false, so an unset flag masks the amount just as
        // false does.
        if ((dirtyFlags & 0x2cL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isShow)
                javaLangBooleanFalseBooleanIsShowUnboxIsShow = androidx.databinding.ViewDataBinding.safeUnbox(isShow);
            if((dirtyFlags & 0x2cL) != 0) {
                if(javaLangBooleanFalseBooleanIsShowUnboxIsShow) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        long dirtyFlagsAndBooleanJavaLangBooleanFalceBooleanIsShowUnbox = (dirtyFlags & 0x2cL);
        // For example, with isShow true and amount "1,250.00" the balance shows "1,250.00". With
        // isShow false or null it shows "*****". With isShow true and a null amount, null is
        // passed on to setText.
        if (dirtyFlagsAndBooleanJavaLangBooleanFalceBooleanIsShowUnbox != 0) {
            if (javaLangBooleanFalseBooleanIsShowUnboxIsShow) {
                    iterateSafeIntegerAmount = amount;
            }
            else {
                    iterateSafeIntegerAmount = "*****";
            }
        }
        // Runs when the handler changed or on full invalidation. ivArrow receives the fragment
        // directly, which requires IBFragment to be a View.OnClickListener.
        if ((dirtyFlags & 0x22L) != 0) {

            this.clIb.setOnClickListener(javaLangObjectNullClickListener);
            this.clInvite.setOnClickListener(javaLangObjectNullClickListener);
            this.clRebateStatement.setOnClickListener(javaLangObjectNullClickListener);
            this.clRebateSummary.setOnClickListener(javaLangObjectNullClickListener);
            this.ivArrow.setOnClickListener(clickListenerJavaLangObjectNullClickListener);
            this.ivEye.setOnClickListener(javaLangObjectNullClickListener);
            this.ivTransfer.setOnClickListener(javaLangObjectNullClickListener);
            this.ivWithdraw.setOnClickListener(javaLangObjectNullClickListener);
            this.tvTransfer.setOnClickListener(javaLangObjectNullClickListener);
            this.tvWithdraw.setOnClickListener(javaLangObjectNullClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Receives the raw Boolean rather than the unboxed value, so a null isShow reaches the
            // adapter unchanged.
            BindingAdapterKt.iconVisibility(this.ivEye, isShow);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Runs only when the account type changed (0x1) or on full invalidation (0x20).
            BindingAdapterKt.accountTypeView(this.tvAccountType, accountType);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Uses the text chosen at 252, which is recomputed under the same 0x2c mask, so the
            // two never disagree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIbAccBlc, iterateSafeIntegerAmount);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The user id is shown as is; a null value goes straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIbAccNo, userId);
        }
    }
    /**
     * setValue returns null for a null fragment, which is how a cleared handler becomes a null
     * listener on the views. onClick forwards the clicked view to the fragment's own onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private cn.com.nortavo.page.mine.activity.ib.IBFragment value;
        public OnClickListenerImpl setValue(cn.com.nortavo.page.mine.activity.ib.IBFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountType
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): isShow
        flag 3 (0x8L): amount
        flag 4 (0x10L): userId
        flag 5 (0x20L): all bindings invalidated
        flag 6 (0x40L): isShow is false
        flag 7 (0x80L): isShow is true
    flag mapping end*/
}

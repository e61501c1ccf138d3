/*
 * Implements the activity_mine binding by tracking, in a bit mask, which variables changed and
 * copying only the affected values into views. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies property listeners and requests a rebind. executeBindings later takes and
 * clears the mask under the object lock and updates each view whose mask intersects it. Bit 0x80
 * stands for a full refresh and is part of every mask, so invalidateAll, which the constructor
 * calls, pushes all current values once. Clicks go through a reused OnClickListenerImpl that
 * forwards to MineActivity.
 */
package cn.com.nortavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.adapter.BindingAdapterKt;

public class ActivityMineBindingImpl extends ActivityMineBinding  {

    /**
     * No included layouts need their own bindings here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout IDs of views that carry no binding expression to their slots in the bindings
     * array, slots 16 to 30.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_title_layout, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.cl_top, 18);
        sViewsWithIds.put(R.id.cl_middle1, 19);
        sViewsWithIds.put(R.id.tv_start_num, 20);
        sViewsWithIds.put(R.id.tv_amount_title, 21);
        sViewsWithIds.put(R.id.rl_parent, 22);
        sViewsWithIds.put(R.id.iv_ib, 23);
        sViewsWithIds.put(R.id.iv_account_verification, 24);
        sViewsWithIds.put(R.id.customAutoLowerCaseTextView2, 25);
        sViewsWithIds.put(R.id.tv_account_verification_type, 26);
        sViewsWithIds.put(R.id.imageView8, 27);
        sViewsWithIds.put(R.id.view_line_account_verification, 28);
        sViewsWithIds.put(R.id.iv_coupon, 29);
        sViewsWithIds.put(R.id.view_line, 30);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached wrapper, created on the first non-null clickListener and then repointed on later
     * binds rather than reallocated.
     */
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public ActivityMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 31 slots, 0 to 30, from the root before the private constructor runs;
        // the count must cover the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the parameter order of ActivityMineBinding's
        // constructor, and slot numbers do not follow field order; for example, civHead is slot 5
        // and clAccountVerification is slot 14.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[9]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[26]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[21]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[11]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[6]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[8]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[20]
            , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[17]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[28]
            );
        // Clears the tags on the views this binding writes to (slots 0 to 15); setRootTag then
        // records this binding on the root view.
        this.civHead.setTag(null);
        this.clAccountVerification.setTag(null);
        this.clIb.setTag(null);
        this.clLeverage.setTag(null);
        this.clUserInfo.setTag(null);
        this.ifvAccountEnd.setTag(null);
        this.ivArrow.setTag(null);
        this.ivCustSupport.setTag(null);
        this.ivEye.setTag(null);
        this.ivLeft.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountType.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvNickname.setTag(null);
        this.tvNober.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every current value into the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        else if (15 == variableId) {
            setPersonalInfo((cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean.DataBean.ObjBean) variable);
        }
        else if (2 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setImageBean((cn.com.nortavo.page.mine.activity.ib.model.ImageBean) variable);
        }
        else if (22 == variableId) {
            setUserId((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setClickListener((cn.com.nortavo.page.mine.MineActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAccountType(@Nullable String AccountType) {
        this.mAccountType = AccountType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPersonalInfo(@Nullable cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean.DataBean.ObjBean PersonalInfo) {
        this.mPersonalInfo = PersonalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setImageBean(@Nullable cn.com.nortavo.page.mine.activity.ib.model.ImageBean ImageBean) {
        this.mImageBean = ImageBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable cn.com.nortavo.page.mine.MineActivity ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every view in this pass sees the same
        // values.
        java.lang.Boolean isShow = mIsShow;
        java.lang.String accountType = mAccountType;
        cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean.DataBean.ObjBean personalInfo = mPersonalInfo;
        java.lang.String amount = mAmount;
        cn.com.nortavo.page.mine.activity.ib.model.ImageBean imageBean = mImageBean;
        java.lang.String userId = mUserId;
        cn.com.nortavo.page.mine.MineActivity clickListener = mClickListener;
        boolean isShowBoolean = false;
        // Mask 0x89 combines isShow, amount and full refresh, because the amount text depends on
        // both variables; safeUnbox turns a null isShow into false.
        if ((dirtyFlags & 0x89L) != 0) {
                // read isShow.booleanValue()
                isShowBoolean = ViewDataBinding.safeUnbox(isShow);
            if((dirtyFlags & 0x89L) != 0) {
                if(isShowBoolean) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        java.lang.String userNickGetUserNick = null;
        OnClickListenerImpl clickListenerOnClickAndroidViewViewOnClickListener = null;

        // The nickname is read only when personalInfo or everything is dirty; a null personalInfo
        // leaves it null, which clears tvNickname.
        if ((dirtyFlags & 0x84L) != 0) {
                if(personalInfo!=null) {
                    // read personalInfo.getUserNick()
                    userNickGetUserNick = personalInfo.getUserNick();
                }
        }
        // If clickListener is null the local wrapper stays null, so the views below get a null
        // listener; otherwise the cached wrapper is created once and pointed at the current
        // activity.
        if ((dirtyFlags & 0xc0L) != 0) {
                if(clickListener != null) {
                    clickListenerOnClickAndroidViewViewOnClickListener = (mClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickAndroidViewViewOnClickListener;
                    clickListenerOnClickAndroidViewViewOnClickListener = clickListenerOnClickAndroidViewViewOnClickListener.setValue(clickListener);
                }
        }
        // Example: setAmount("100") with isShow unset gives dirty 0x8, which matches 0x89;
        // safeUnbox yields false, so tvAmountValue shows "*****". After setIsShow(true), bit 0x1
        // matches and the next pass shows "100".
        if ((dirtyFlags & 0x89L) != 0) {
                // the amount is masked while hidden
                if(!isShowBoolean) {
                    amount = "*****";
                }
        }
        else {
                amount = null;
        }
        // ivCustSupport, ivLeft and ivSetting get the activity directly, which requires
        // MineActivity to be a View.OnClickListener; the other views get the wrapper, which calls
        // the same onClick(View).
        if ((dirtyFlags & 0xc0L) != 0) {
            this.civHead.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.clAccountVerification.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.clIb.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.clLeverage.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.clUserInfo.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.ifvAccountEnd.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.ivArrow.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.ivCustSupport.setOnClickListener(clickListener);
            this.ivEye.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
            this.ivLeft.setOnClickListener(clickListener);
            this.ivSetting.setOnClickListener(clickListener);
            this.tvNickname.setOnClickListener(clickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Runs only when imageBean or everything is dirty.
            BindingAdapterKt.loadImageWithOptions(this.civHead, imageBean);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // ivEye receives the raw Boolean, which may be null, not the unboxed value computed
            // above.
            BindingAdapterKt.iconVisibility(this.ivEye, isShow);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            BindingAdapterKt.accountTypeView(this.tvAccountType, accountType);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Uses the same 0x89 mask as the masking step above, so amount here is either the
            // stored text or "*****".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountValue, amount);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userNickGetUserNick);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Set when userId or everything is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNober, userId);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to.
         */
        private cn.com.nortavo.page.mine.MineActivity value;
        /**
         * Returns null for a null activity, so the caller can assign the result straight to a
         * view's listener and thereby clear it.
         */
        public OnClickListenerImpl setValue(cn.com.nortavo.page.mine.MineActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this object only after setValue has been given a non-null
            // activity, so value is non-null when a click arrives.
            value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

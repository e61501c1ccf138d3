/*
 * Implements FragmentProfileBinding. It maps the views of fragment_profile into a 31-slot array,
 * records which bindable variables changed in a bit mask, and applies only the affected values in
 * executeBindings. Each setter stores its value, sets its own bit and requests a rebind; the data
 * binding runtime then runs executeBindings, which takes and clears the mask under the lock and
 * tests it against a mask for each view. Bit 0x80 means everything is dirty and is part of every
 * view mask, so invalidateAll refreshes all views. Clicks reach the ProfileFragment either
 * directly or through the reusable OnClickListenerImpl.
 */
package cn.com.nortavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.ib.ProfileFragment;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * No included layouts are bound, so no include mapping is supplied.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to fixed slots 14 to 30 of the bindings
     * array; views that do have expressions reach slots 0 to 13 through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 14);
        sViewsWithIds.put(R.id.cl_middle1, 15);
        sViewsWithIds.put(R.id.tv_start_num, 16);
        sViewsWithIds.put(R.id.tv_amount_title, 17);
        sViewsWithIds.put(R.id.rl_parent, 18);
        sViewsWithIds.put(R.id.iv_ib, 19);
        sViewsWithIds.put(R.id.iv_account_verification, 20);
        sViewsWithIds.put(R.id.customAutoLowerCaseTextView2, 21);
        sViewsWithIds.put(R.id.tv_account_verification_type, 22);
        sViewsWithIds.put(R.id.imageView8, 23);
        sViewsWithIds.put(R.id.view_line_account_verification, 24);
        sViewsWithIds.put(R.id.iv_coupon, 25);
        sViewsWithIds.put(R.id.view_line, 26);
        sViewsWithIds.put(R.id.ll_empty_view_main, 27);
        sViewsWithIds.put(R.id.ll_empty_view, 28);
        sViewsWithIds.put(R.id.ivLogo, 29);
        sViewsWithIds.put(R.id.tvEmptyDesc, 30);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so that its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on first use in executeBindings and reused for every later change of listener.
     */
    private OnClickListenerImpl mOnClickListener;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count: indices 0 through 30 cover both the tagged views and the id-mapped
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot its view was mapped to; e.g. civHead is slot 2, clTop
        // slot 14 from sViewsWithIds, and tvEmptyDesc slot 30.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[21]
            , (ImageFilterView) bindings[10]
            , (ImageView) bindings[23]
            , (ImageView) bindings[20]
            , (ImageView) bindings[5]
            , (ImageView) bindings[25]
            , (ImageView) bindings[8]
            , (ImageView) bindings[19]
            , (ImageView) bindings[29]
            , (LinearLayout) bindings[28]
            , (ConstraintLayout) bindings[27]
            , (LinearLayout) bindings[18]
            , (CustomAutoLowerCaseTextView) bindings[7]
            , (CustomAutoLowerCaseTextView) bindings[22]
            , (CustomAutoLowerCaseTextView) bindings[17]
            , (CustomAutoLowerCaseTextView) bindings[9]
            , (TextView) bindings[30]
            , (CustomAutoLowerCaseTextView) bindings[3]
            , (CustomAutoLowerCaseTextView) bindings[6]
            , (CustomAutoLowerCaseTextView) bindings[16]
            , (CustomAutoLowerCaseTextView) bindings[4]
            , (View) bindings[26]
            , (View) bindings[24]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.civHead.setTag(null);
        this.clAccountVerification.setTag(null);
        this.clIb.setTag(null);
        this.clLeverage.setTag(null);
        this.clUserInfo.setTag(null);
        this.ifvAccountEnd.setTag(null);
        this.ivArrow.setTag(null);
        this.ivEye.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountType.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvNickname.setTag(null);
        this.tvNober.setTag(null);
        this.tvVerify.setTag(null);
        // invalidateAll runs last, so the first executeBindings pushes every variable, even those
        // still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all-dirty bit; setting it here replaces the field's initial all-ones
                // value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even the bit of a single variable, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the same numbers each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, while a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setAccountType((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setImageBean((cn.com.nortavo.page.mine.activity.ib.model.ImageBean) variable);
        }
        else if (4 == variableId) {
            setClickListener((cn.com.nortavo.page.mine.activity.ib.ProfileFragment) variable);
        }
        else if (9 == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setPersonalInfo((cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean.DataBean.ObjBean) variable);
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

    public void setAccountType(@Nullable java.lang.String AccountType) {
        // Every setter keeps this order: store the value, set its bit (0x1 here, then 0x2, 0x4,
        // 0x8, 0x10, 0x20 and 0x40 in the setters that follow), notify observers, then schedule a
        // rebind.
        this.mAccountType = AccountType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setImageBean(@Nullable cn.com.nortavo.page.mine.activity.ib.model.ImageBean ImageBean) {
        this.mImageBean = ImageBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setClickListener(@Nullable cn.com.nortavo.page.mine.activity.ib.ProfileFragment ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setPersonalInfo(@Nullable cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean.DataBean.ObjBean PersonalInfo) {
        this.mPersonalInfo = PersonalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setUserId(@Nullable java.lang.String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs while bindings
            // execute sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountType = mAccountType;
        cn.com.nortavo.page.mine.activity.ib.model.ImageBean imageBean = mImageBean;
        cn.com.nortavo.page.mine.activity.ib.ProfileFragment clickListener = mClickListener;
        java.lang.Boolean isShow = mIsShow;
        cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean.DataBean.ObjBean personalInfo = mPersonalInfo;
        java.lang.String amount = mAmount;
        java.lang.String UserId = mUserId;
        boolean accountTypeIsNull = false;
        boolean isShowIsNull = false;
        boolean isShowUnboxed = false;
        boolean isShowVisible = false;
        java.lang.String personalInfoGetUserNick = null;
        OnClickListenerImpl clickListenerOnClick = null;

        // 0x81 means accountType changed or a full refresh is due; every later mask likewise joins
        // 0x80 with the bits of the variables that view reads.
        if ((dirtyFlags & 0x81L) != 0) {
                accountTypeIsNull = accountType == null;
            if((dirtyFlags & 0x81L) != 0) {
                if(accountTypeIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
                if (clickListener != null) {
                        // The single wrapper is reused and pointed at the new listener. When
                        // clickListener is null this step is skipped and clickListenerOnClick
                        // stays null, which clears the listener on clAccountVerification.
                        clickListenerOnClick = ((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(clickListener);
                }
        }
        // The amount text depends on both isShow and amount (0x8 | 0x20 | 0x80), so a change to
        // either one recomputes the unboxed flag.
        if ((dirtyFlags & 0xa8L) != 0) {
            if ((dirtyFlags & 0x88L) != 0) {
                isShowIsNull = isShow == null;
                if((dirtyFlags & 0x88L) != 0) {
                    if(isShowIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
                // safeUnbox turns a null Boolean into false. Example: setAmount("12.5") with
                // isShow never set gives dirtyFlags 0x20, isShowUnboxed becomes false and
                // tvAmountValue shows the mask; after setIsShow(true) the same amount is shown as
                // 12.5.
                isShowUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isShow);
            if((dirtyFlags & 0xa8L) != 0) {
                if(isShowUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
                if (personalInfo != null) {
                        personalInfoGetUserNick = personalInfo.getUserNick();
                }
        }

        // A missing account type is shown as type "3"
        if ((dirtyFlags & 0x81L) != 0) {
                if(accountTypeIsNull) {
                    accountType = "3";
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // isShowVisible keeps its false default when isShow is null, so the eye adapter
                // never receives a null.
                if(!isShowIsNull) {
                        isShowVisible = isShow;
                }
        }

        // Hidden amounts are masked
        if ((dirtyFlags & 0xa8L) != 0) {
                if(!isShowUnboxed) {
                        amount = "*****";
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Most views get the ProfileFragment itself as their listener; only
            // clAccountVerification gets the forwarding wrapper.
            this.civHead.setOnClickListener(clickListener);
            this.clAccountVerification.setOnClickListener(clickListenerOnClick);
            this.clIb.setOnClickListener(clickListener);
            this.clLeverage.setOnClickListener(clickListener);
            this.clUserInfo.setOnClickListener(clickListener);
            this.ifvAccountEnd.setOnClickListener(clickListener);
            this.ivArrow.setOnClickListener(clickListener);
            this.ivEye.setOnClickListener(clickListener);
            this.tvNickname.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
                // Runs when imageBean changes or on a full refresh; a null imageBean is passed to
                // the adapter unchanged.
                cn.com.nortavo.page.mine.adapter.BindingAdapterKt.loadImageWithOptions(this.civHead, imageBean);
        }
        if ((dirtyFlags & 0x88L) != 0) {
                cn.com.nortavo.page.mine.adapter.BindingAdapterKt.iconVisibility(this.ivEye, isShowVisible);
        }
        if ((dirtyFlags & 0x81L) != 0) {
                cn.com.nortavo.page.mine.adapter.BindingAdapterKt.accountTypeView(this.tvAccountType, accountType);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountValue, amount);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // If personalInfo is null the nickname text is set to null and the verification
                // adapter also receives null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, personalInfoGetUserNick);
                cn.com.nortavo.page.mine.adapter.BindingAdapterKt.changeVerificationStatus(this.tvVerify, personalInfo);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // userId becomes the text as it is, with no substitution for null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNober, UserId);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives forwarded clicks; setValue replaces it on each call.
         */
        private ProfileFragment value;
        public OnClickListenerImpl setValue(ProfileFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener rather than a
            // wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to ProfileFragment.onClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

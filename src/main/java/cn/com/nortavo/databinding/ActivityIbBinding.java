/*
 * Declares the binding for the activity_ib layout. It holds one final reference per exposed view,
 * a nested binding for the shared title layout, and five bindable variables that decide what some
 * of those views show. Callers get an instance from one of the inflate or bind factories. Each
 * factory resolves against R.layout.activity_ib through ViewDataBinding and returns a concrete
 * subclass such as ActivityIbBindingImpl. The setters are abstract, so storing a variable, marking
 * it dirty and scheduling the rebind all happen in the subclass. The getters here only read back
 * the stored field, which stays null until a setter runs.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIbBinding extends ViewDataBinding {

    /**
     * The view fields are final and set exactly once by the constructor, so a binding instance is
     * tied to the single view tree it was created from.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMiddle1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMiddle2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTransfer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWithdraw;

    /**
     * Holds the binding of the included title layout rather than a view; the subclass builds it by
     * calling CommonTitleLayoutBinding.bind on the included root.
     */
    @NonNull
    public final cn.com.nortavo.databinding.CommonTitleLayoutBinding commonTitleLayout;

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ifvAccountEnd;

    @NonNull
    public final android.widget.ImageView ivEye;

    @NonNull
    public final android.widget.ImageView ivTransfer;

    @NonNull
    public final android.widget.ImageView ivWithdraw;

    @NonNull
    public final cn.com.nortavo.view.CustomAutoLowerCaseTextView popupAlbum;

    @NonNull
    public final cn.com.nortavo.view.CustomAutoLowerCaseTextView tvAccountType;

    @NonNull
    public final cn.com.nortavo.view.CustomAutoLowerCaseTextView tvAmountRebate;

    @NonNull
    public final cn.com.nortavo.view.CustomAutoLowerCaseTextView tvAmountTitle;

    @NonNull
    public final cn.com.nortavo.view.CustomAutoLowerCaseTextView tvAmountValue;

    @NonNull
    public final cn.com.nortavo.view.CustomAutoLowerCaseTextView tvClaim;

    @NonNull
    public final cn.com.nortavo.view.CustomAutoLowerCaseTextView tvNober;

    @NonNull
    public final cn.com.nortavo.view.CustomAutoLowerCaseTextView tvShare;

    @NonNull
    public final cn.com.nortavo.view.CustomAutoLowerCaseTextView tvStartNum;

    @NonNull
    public final cn.com.nortavo.view.CustomAutoLowerCaseTextView tvTitleRebate;

    @NonNull
    public final cn.com.nortavo.view.CustomAutoLowerCaseTextView tvTransfer;

    @NonNull
    public final cn.com.nortavo.view.CustomAutoLowerCaseTextView tvWithdraw;

    @NonNull
    public final android.view.View viewline;

    @NonNull
    public final cn.com.nortavo.view.CustomAutoLowerCaseTextView welcomeTitle;

    /**
     * Boxed, so it can be null. The subclass treats null like false for the amount text, which is
     * then masked, but passes the raw null on to the eye icon adapter.
     */
    @Bindable
    protected java.lang.Boolean mIsShow;

    @Bindable
    protected java.lang.String mAccountType;

    @Bindable
    protected java.lang.String mAmount;

    @Bindable
    protected java.lang.String mUserId;

    /**
     * The activity itself serves as the click handler: the subclass wraps it in one listener that
     * forwards taps from six views to its onClick.
     */
    @Bindable
    protected cn.com.nortavo.page.mine.activity.ib.IBActivity mClickListener;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0 and resolves every view argument from its mapped bindings array before calling
     * here.
     */
    protected ActivityIbBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clMiddle1,
        androidx.constraintlayout.widget.ConstraintLayout clMiddle2, androidx.constraintlayout.widget.ConstraintLayout clTransfer,
        androidx.constraintlayout.widget.ConstraintLayout clWithdraw,
        cn.com.nortavo.databinding.CommonTitleLayoutBinding commonTitleLayout,
        androidx.constraintlayout.utils.widget.ImageFilterView ifvAccountEnd, android.widget.ImageView ivEye, android.widget.ImageView ivTransfer,
        android.widget.ImageView ivWithdraw, cn.com.nortavo.view.CustomAutoLowerCaseTextView popupAlbum,
        cn.com.nortavo.view.CustomAutoLowerCaseTextView tvAccountType, cn.com.nortavo.view.CustomAutoLowerCaseTextView tvAmountRebate,
        cn.com.nortavo.view.CustomAutoLowerCaseTextView tvAmountTitle, cn.com.nortavo.view.CustomAutoLowerCaseTextView tvAmountValue,
        cn.com.nortavo.view.CustomAutoLowerCaseTextView tvClaim, cn.com.nortavo.view.CustomAutoLowerCaseTextView tvNober,
        cn.com.nortavo.view.CustomAutoLowerCaseTextView tvShare, cn.com.nortavo.view.CustomAutoLowerCaseTextView tvStartNum,
        cn.com.nortavo.view.CustomAutoLowerCaseTextView tvTitleRebate, cn.com.nortavo.view.CustomAutoLowerCaseTextView tvTransfer,
        cn.com.nortavo.view.CustomAutoLowerCaseTextView tvWithdraw, android.view.View viewline,
        cn.com.nortavo.view.CustomAutoLowerCaseTextView welcomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMiddle1 = clMiddle1;
        this.clMiddle2 = clMiddle2;
        this.clTransfer = clTransfer;
        this.clWithdraw = clWithdraw;
        this.commonTitleLayout = commonTitleLayout;
        this.ifvAccountEnd = ifvAccountEnd;
        this.ivEye = ivEye;
        this.ivTransfer = ivTransfer;
        this.ivWithdraw = ivWithdraw;
        this.popupAlbum = popupAlbum;
        this.tvAccountType = tvAccountType;
        this.tvAmountRebate = tvAmountRebate;
        this.tvAmountTitle = tvAmountTitle;
        this.tvAmountValue = tvAmountValue;
        this.tvClaim = tvClaim;
        this.tvNober = tvNober;
        this.tvShare = tvShare;
        this.tvStartNum = tvStartNum;
        this.tvTitleRebate = tvTitleRebate;
        this.tvTransfer = tvTransfer;
        this.tvWithdraw = tvWithdraw;
        this.viewline = viewline;
        this.welcomeTitle = welcomeTitle;
    }

    /**
     * Implemented by the subclass, which stores the value, flags it dirty and requests a rebind;
     * getIsShow below returns whatever was last stored.
     */
    public abstract void setIsShow(@Nullable java.lang.Boolean isShow);

    @Nullable
    public java.lang.Boolean getIsShow() {
        return mIsShow;
    }

    public abstract void setAccountType(@Nullable java.lang.String accountType);

    @Nullable
    public java.lang.String getAccountType() {
        return mAccountType;
    }

    public abstract void setAmount(@Nullable java.lang.String amount);

    @Nullable
    public java.lang.String getAmount() {
        return mAmount;
    }

    public abstract void setUserId(@Nullable java.lang.String userId);

    @Nullable
    public java.lang.String getUserId() {
        return mUserId;
    }

    public abstract void setClickListener(@Nullable cn.com.nortavo.page.mine.activity.ib.IBActivity clickListener);

    @Nullable
    public cn.com.nortavo.page.mine.activity.ib.IBActivity getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the process-wide default DataBindingComponent; attachToRoot decides whether the
     * inflated tree is added to root.
     */
    @NonNull
    public static ActivityIbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the caller's component straight to inflateInternal, which inflates activity_ib and
     * creates the binding for that layout.
     */
    @NonNull
    @Deprecated
    public static ActivityIbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIbBinding>inflateInternal(inflater, cn.com.nortavo.R.layout.activity_ib, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root view.
     */
    @NonNull
    public static ActivityIbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIbBinding>inflateInternal(inflater, cn.com.nortavo.R.layout.activity_ib, null, false, component);
    }

    /**
     * Binds an already inflated activity_ib tree instead of inflating a new one, using the default
     * component.
     */
    public static ActivityIbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIbBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree came from activity_ib; the layout id is passed so the
        // binding created matches that layout.
        return (ActivityIbBinding)bind(component, view, cn.com.nortavo.R.layout.activity_ib);
    }
}

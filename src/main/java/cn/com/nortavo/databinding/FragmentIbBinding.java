/*
 * Declares the data-binding contract for the fragment_ib layout: final references to its child
 * views plus five bindable variables, namely a user ID, a show flag, an amount, an account type
 * and an IBFragment used as click listener. The class is abstract and its setters have no body, so
 * a concrete binding decides how values are stored and applied, while the getters read the
 * protected m-fields. Every static factory funnels into ViewDataBinding, to inflateInternal for a
 * new view tree or to bind for an existing view, always with R.layout.fragment_ib. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.ib.IBFragment;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * Views arrive only through the constructor and stay fixed for the binding's lifetime; only the
 * bindable variables change afterwards.
 */
public abstract class FragmentIbBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAcc;

  @NonNull
  public final ConstraintLayout clIb;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final ConstraintLayout clMainItem;

  @NonNull
  public final ConstraintLayout clRebate;

  @NonNull
  public final ConstraintLayout clRebateStatement;

  @NonNull
  public final ConstraintLayout clRebateSummary;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivIb;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountType;

  @NonNull
  public final TextView tvIbAccBlc;

  @NonNull
  public final CustomAutoLowerCaseTextView tvIbAccNo;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNetDep;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNodata;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPendingRebate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRebateBalance;

  @NonNull
  public final TextView tvRetailClientNo;

  @NonNull
  public final TextView tvSubIbNo;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleIbAccBlc;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleNetDep;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitlePendingRebate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleRebateAcc;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleRetailClientNo;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleSubIbNo;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleTradingVol;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTradingVol;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * The m-fields are protected so the implementing binding can write them from its setters; a
   * getter returns its field as it stands, null until a value is stored.
   */
  @Bindable
  protected String mUserId;

  /**
   * A boxed Boolean, so besides true and false it can be null; code that unboxes getIsShow must
   * handle null first.
   */
  @Bindable
  protected Boolean mIsShow;

  @Bindable
  protected String mAmount;

  @Bindable
  protected String mAccountType;

  /**
   * Typed as IBFragment itself, so only that fragment class or a subclass can be bound as the
   * click handler.
   */
  @Bindable
  protected IBFragment mClickListener;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. The views are
   * assigned one to one by position, and many share a type, so swapped arguments would still
   * compile and bind the wrong views.
   */
  protected FragmentIbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout clAcc, @NonNull ConstraintLayout clIb,
      @NonNull ConstraintLayout clInvite, @NonNull ConstraintLayout clMainItem,
      @NonNull ConstraintLayout clRebate, @NonNull ConstraintLayout clRebateStatement,
      @NonNull ConstraintLayout clRebateSummary, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivEye, @NonNull ImageView ivHelp,
      @NonNull ImageView ivIb, @NonNull ImageView ivSetting, @NonNull ImageView ivTransfer,
      @NonNull ImageView ivWithdraw, @NonNull LinearLayout llEmpty, @NonNull LinearLayout rlParent,
      @NonNull CustomAutoLowerCaseTextView tvAccountType, @NonNull TextView tvIbAccBlc,
      @NonNull CustomAutoLowerCaseTextView tvIbAccNo, @NonNull CustomAutoLowerCaseTextView tvNetDep,
      @NonNull CustomAutoLowerCaseTextView tvNodata,
      @NonNull CustomAutoLowerCaseTextView tvPendingRebate,
      @NonNull CustomAutoLowerCaseTextView tvRebateBalance, @NonNull TextView tvRetailClientNo,
      @NonNull TextView tvSubIbNo, @NonNull CustomAutoLowerCaseTextView tvTitleIbAccBlc,
      @NonNull CustomAutoLowerCaseTextView tvTitleNetDep,
      @NonNull CustomAutoLowerCaseTextView tvTitlePendingRebate,
      @NonNull CustomAutoLowerCaseTextView tvTitleRebateAcc,
      @NonNull CustomAutoLowerCaseTextView tvTitleRetailClientNo,
      @NonNull CustomAutoLowerCaseTextView tvTitleSubIbNo,
      @NonNull CustomAutoLowerCaseTextView tvTitleTradingVol,
      @NonNull CustomAutoLowerCaseTextView tvTradingVol, @NonNull TextView tvTransfer,
      @NonNull TextView tvWithdraw, @NonNull View viewDivider, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAcc = clAcc;
    this.clIb = clIb;
    this.clInvite = clInvite;
    this.clMainItem = clMainItem;
    this.clRebate = clRebate;
    this.clRebateStatement = clRebateStatement;
    this.clRebateSummary = clRebateSummary;
    this.ivArrow = ivArrow;
    this.ivCoupon = ivCoupon;
    this.ivEye = ivEye;
    this.ivHelp = ivHelp;
    this.ivIb = ivIb;
    this.ivSetting = ivSetting;
    this.ivTransfer = ivTransfer;
    this.ivWithdraw = ivWithdraw;
    this.llEmpty = llEmpty;
    this.rlParent = rlParent;
    this.tvAccountType = tvAccountType;
    this.tvIbAccBlc = tvIbAccBlc;
    this.tvIbAccNo = tvIbAccNo;
    this.tvNetDep = tvNetDep;
    this.tvNodata = tvNodata;
    this.tvPendingRebate = tvPendingRebate;
    this.tvRebateBalance = tvRebateBalance;
    this.tvRetailClientNo = tvRetailClientNo;
    this.tvSubIbNo = tvSubIbNo;
    this.tvTitleIbAccBlc = tvTitleIbAccBlc;
    this.tvTitleNetDep = tvTitleNetDep;
    this.tvTitlePendingRebate = tvTitlePendingRebate;
    this.tvTitleRebateAcc = tvTitleRebateAcc;
    this.tvTitleRetailClientNo = tvTitleRetailClientNo;
    this.tvTitleSubIbNo = tvTitleSubIbNo;
    this.tvTitleTradingVol = tvTitleTradingVol;
    this.tvTradingVol = tvTradingVol;
    this.tvTransfer = tvTransfer;
    this.tvWithdraw = tvWithdraw;
    this.viewDivider = viewDivider;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Abstract, so what storing userId triggers is left to the implementing binding; getUserId only
   * reads mUserId.
   */
  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  /**
   * As with the other setters, the effect of a new isShow value comes from the implementation;
   * getIsShow reads mIsShow.
   */
  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setAccountType(@Nullable String accountType);

  @Nullable
  public String getAccountType() {
    return mAccountType;
  }

  /**
   * Passing null clears the listener reference that getClickListener returns, once the
   * implementation stores it.
   */
  public abstract void setClickListener(@Nullable IBFragment clickListener);

  @Nullable
  public IBFragment getClickListener() {
    return mClickListener;
  }

  /**
   * Forwards root and attachToRoot unchanged, adding DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentIbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded as given, and the annotation allows null; the layout ID is fixed to
   * fragment_ib.
   */
  @Deprecated
  @NonNull
  public static FragmentIbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIbBinding>inflateInternal(inflater, R.layout.fragment_ib, root, attachToRoot, component);
  }

  /**
   * With no parent, the result is not attached to any view group.
   */
  @NonNull
  public static FragmentIbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the returned tree stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentIbBinding>inflateInternal(inflater, R.layout.fragment_ib, null, false, component);
  }

  /**
   * For a view already inflated from fragment_ib; uses the default component.
   */
  @NonNull
  public static FragmentIbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIbBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding bind returns the base type, so the cast narrows it. The layout ID
    // is passed so the binding is made for fragment_ib.
    return (FragmentIbBinding)bind(component, view, R.layout.fragment_ib);
  }
}

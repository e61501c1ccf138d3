/*
 * Declares the data-binding contract for the rebate statement details layout,
 * activity_rebate_statement_details. It holds the title bar binding, that layout's text views and
 * one bindable string, mRebateType. The static inflate and bind methods create a binding for that
 * layout or attach one to it. ActivityRebateStatementDetailsBindingImpl implements setRebateType
 * and decides when the string reaches the views. Callers read the views through the public final
 * fields and use setRebateType and getRebateType for the string.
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

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public abstract class ActivityRebateStatementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAmount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFundsType;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRebateAccNo;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRebateBalance;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRemark;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleRebateAccNo;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleSubIbAccount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleSubIbClient;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleSubIbVolume;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleTotalRebate;

  @Bindable
  protected String mRebateType;

  /**
   * Receives views that the subclass has already located, while _localFieldCount tells the base
   * class how many observable fields it tracks, which the subclass passes as zero.
   */
  protected ActivityRebateStatementDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayoutBinding commonTitleLayout,
      CustomAutoLowerCaseTextView tvAmount, CustomAutoLowerCaseTextView tvFundsType,
      CustomAutoLowerCaseTextView tvRebateAccNo, CustomAutoLowerCaseTextView tvRebateBalance,
      CustomAutoLowerCaseTextView tvRemark, CustomAutoLowerCaseTextView tvTime,
      CustomAutoLowerCaseTextView tvTitleName, CustomAutoLowerCaseTextView tvTitleRebateAccNo,
      CustomAutoLowerCaseTextView tvTitleSubIbAccount, CustomAutoLowerCaseTextView tvTitleSubIbClient,
      CustomAutoLowerCaseTextView tvTitleSubIbVolume, CustomAutoLowerCaseTextView tvTitleTotalRebate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.tvAmount = tvAmount;
    this.tvFundsType = tvFundsType;
    this.tvRebateAccNo = tvRebateAccNo;
    this.tvRebateBalance = tvRebateBalance;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.tvTitleRebateAccNo = tvTitleRebateAccNo;
    this.tvTitleSubIbAccount = tvTitleSubIbAccount;
    this.tvTitleSubIbClient = tvTitleSubIbClient;
    this.tvTitleSubIbVolume = tvTitleSubIbVolume;
    this.tvTitleTotalRebate = tvTitleTotalRebate;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so views update on the
   * next binding pass rather than at once.
   */
  public abstract void setRebateType(@Nullable String rebateType);

  @Nullable
  public String getRebateType() {
    return mRebateType;
  }

  @NonNull
  public static ActivityRebateStatementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; with attachToRoot true
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRebateStatementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or at the two-argument variant below, so the layout id is
    // fixed in exactly these two places.
    return ViewDataBinding.<ActivityRebateStatementDetailsBinding>inflateInternal(inflater, R.layout.activity_rebate_statement_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRebateStatementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRebateStatementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns the new layout's binding unattached.
    return ViewDataBinding.<ActivityRebateStatementDetailsBinding>inflateInternal(inflater, R.layout.activity_rebate_statement_details, null, false, component);
  }

  /**
   * Attaches a binding to a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityRebateStatementDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRebateStatementDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general binding type for the given layout id, hence the cast.
    return (ActivityRebateStatementDetailsBinding)bind(component, view, R.layout.activity_rebate_statement_details);
  }
}

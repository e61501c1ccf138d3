/*
 * Builds a holder for the sub IB details layout, activity_rebate_sub_ib_details. inflate creates
 * the layout and hands its root to bind. bind looks up every required child by id in a fixed
 * order, then either constructs the holder or throws, naming the first id it could not find. The
 * title bar is wrapped in its own CommonTitleLayoutBinding. Nothing changes after construction,
 * and callers only read the public view fields and getRoot.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityRebateSubIbDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRebateAccNo;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSubIbAccount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSubIbClient;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSubIbVolume;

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

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleTotalVolume;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTotalRebate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTotalVolume;

  /**
   * Private, so instances come only from bind, which passes in views it has already found.
   */
  private ActivityRebateSubIbDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleLayoutBinding commonTitleLayout, @NonNull CustomAutoLowerCaseTextView tvName,
      @NonNull CustomAutoLowerCaseTextView tvRebateAccNo,
      @NonNull CustomAutoLowerCaseTextView tvSubIbAccount,
      @NonNull CustomAutoLowerCaseTextView tvSubIbClient,
      @NonNull CustomAutoLowerCaseTextView tvSubIbVolume,
      @NonNull CustomAutoLowerCaseTextView tvTitleName,
      @NonNull CustomAutoLowerCaseTextView tvTitleRebateAccNo,
      @NonNull CustomAutoLowerCaseTextView tvTitleSubIbAccount,
      @NonNull CustomAutoLowerCaseTextView tvTitleSubIbClient,
      @NonNull CustomAutoLowerCaseTextView tvTitleSubIbVolume,
      @NonNull CustomAutoLowerCaseTextView tvTitleTotalRebate,
      @NonNull CustomAutoLowerCaseTextView tvTitleTotalVolume,
      @NonNull CustomAutoLowerCaseTextView tvTotalRebate,
      @NonNull CustomAutoLowerCaseTextView tvTotalVolume) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.tvName = tvName;
    this.tvRebateAccNo = tvRebateAccNo;
    this.tvSubIbAccount = tvSubIbAccount;
    this.tvSubIbClient = tvSubIbClient;
    this.tvSubIbVolume = tvSubIbVolume;
    this.tvTitleName = tvTitleName;
    this.tvTitleRebateAccNo = tvTitleRebateAccNo;
    this.tvTitleSubIbAccount = tvTitleSubIbAccount;
    this.tvTitleSubIbClient = tvTitleSubIbClient;
    this.tvTitleSubIbVolume = tvTitleSubIbVolume;
    this.tvTitleTotalRebate = tvTitleTotalRebate;
    this.tvTitleTotalVolume = tvTitleTotalVolume;
    this.tvTotalRebate = tvTotalRebate;
    this.tvTotalVolume = tvTotalVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRebateSubIbDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebateSubIbDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would then
    // return parent instead of the new layout; passing parent still lets the root's layout params
    // be built from it.
    View root = inflater.inflate(R.layout.activity_rebate_sub_ib_details, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRebateSubIbDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup, so after a break id holds exactly the view that was
    // missing, and views found earlier are discarded.
    missingId: {
      id = R.id.common_title_layout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // Reached only once the title bar view exists; its inner views are then resolved by
      // CommonTitleLayoutBinding.bind.
      CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

      // The remaining lookups follow one pattern, and their order only decides which id is
      // reported when several are missing, e.g. if both tv_name and tv_total_volume are absent,
      // tv_name is named.
      id = R.id.tv_name;
      CustomAutoLowerCaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rebate_acc_no;
      CustomAutoLowerCaseTextView tvRebateAccNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateAccNo == null) {
        break missingId;
      }

      id = R.id.tv_sub_ib_account;
      CustomAutoLowerCaseTextView tvSubIbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubIbAccount == null) {
        break missingId;
      }

      id = R.id.tv_sub_ib_client;
      CustomAutoLowerCaseTextView tvSubIbClient = ViewBindings.findChildViewById(rootView, id);
      if (tvSubIbClient == null) {
        break missingId;
      }

      id = R.id.tv_sub_ib_volume;
      CustomAutoLowerCaseTextView tvSubIbVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSubIbVolume == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      CustomAutoLowerCaseTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_rebate_acc_no;
      CustomAutoLowerCaseTextView tvTitleRebateAccNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRebateAccNo == null) {
        break missingId;
      }

      id = R.id.tv_title_sub_ib_account;
      CustomAutoLowerCaseTextView tvTitleSubIbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubIbAccount == null) {
        break missingId;
      }

      id = R.id.tv_title_sub_ib_client;
      CustomAutoLowerCaseTextView tvTitleSubIbClient = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubIbClient == null) {
        break missingId;
      }

      id = R.id.tv_title_sub_ib_volume;
      CustomAutoLowerCaseTextView tvTitleSubIbVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubIbVolume == null) {
        break missingId;
      }

      id = R.id.tv_title_total_rebate;
      CustomAutoLowerCaseTextView tvTitleTotalRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotalRebate == null) {
        break missingId;
      }

      id = R.id.tv_title_total_volume;
      CustomAutoLowerCaseTextView tvTitleTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotalVolume == null) {
        break missingId;
      }

      id = R.id.tv_total_rebate;
      CustomAutoLowerCaseTextView tvTotalRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRebate == null) {
        break missingId;
      }

      id = R.id.tv_total_volume;
      CustomAutoLowerCaseTextView tvTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVolume == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityRebateSubIbDetailsBinding((ConstraintLayout) rootView,
          binding_commonTitleLayout, tvName, tvRebateAccNo, tvSubIbAccount, tvSubIbClient,
          tvSubIbVolume, tvTitleName, tvTitleRebateAccNo, tvTitleSubIbAccount, tvTitleSubIbClient,
          tvTitleSubIbVolume, tvTitleTotalRebate, tvTitleTotalVolume, tvTotalRebate, tvTotalVolume);
    }
    // getResourceName turns the numeric id into its full resource name, e.g. an absent tv_name
    // gives a name ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any required view fail at bind time rather than when
    // a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the IB summary details layout: its included title bar and twelve text
 * views. Callers either use inflate, which inflates the layout and passes its root to bind, or
 * call bind on a view they already hold. bind looks up each view by id under that root and builds
 * the binding only when all of them are found. The first missing view ends the lookup with an
 * exception naming it, so no binding is returned with a null field.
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

public final class ActivityIbSummaryDetailsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind fills it by casting the passed view to ConstraintLayout,
   * which throws ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included title bar, held as its own binding built by CommonTitleLayoutBinding.bind instead of
   * as a raw view.
   */
  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvGroup;

  @NonNull
  public final CustomAutoLowerCaseTextView tvName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRebate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRebateAccNo;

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
  public final CustomAutoLowerCaseTextView tvTradingAccount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvVolume;

  /**
   * Private, so instances come only from bind after every view has been found; it stores the
   * arguments without checking them.
   */
  private ActivityIbSummaryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleLayoutBinding commonTitleLayout,
      @NonNull CustomAutoLowerCaseTextView tvGroup, @NonNull CustomAutoLowerCaseTextView tvName,
      @NonNull CustomAutoLowerCaseTextView tvRebate,
      @NonNull CustomAutoLowerCaseTextView tvRebateAccNo,
      @NonNull CustomAutoLowerCaseTextView tvTitleName,
      @NonNull CustomAutoLowerCaseTextView tvTitleRebateAccNo,
      @NonNull CustomAutoLowerCaseTextView tvTitleSubIbAccount,
      @NonNull CustomAutoLowerCaseTextView tvTitleSubIbClient,
      @NonNull CustomAutoLowerCaseTextView tvTitleSubIbVolume,
      @NonNull CustomAutoLowerCaseTextView tvTitleTotalRebate,
      @NonNull CustomAutoLowerCaseTextView tvTradingAccount,
      @NonNull CustomAutoLowerCaseTextView tvVolume) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvRebate = tvRebate;
    this.tvRebateAccNo = tvRebateAccNo;
    this.tvTitleName = tvTitleName;
    this.tvTitleRebateAccNo = tvTitleRebateAccNo;
    this.tvTitleSubIbAccount = tvTitleSubIbAccount;
    this.tvTitleSubIbClient = tvTitleSubIbClient;
    this.tvTitleSubIbVolume = tvTitleSubIbVolume;
    this.tvTitleTotalRebate = tvTitleTotalRebate;
    this.tvTradingAccount = tvTradingAccount;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityIbSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build the root's layout params. Attaching is done
   * by addView, so bind always receives the layout root itself rather than the parent. With
   * attachToParent true, the parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityIbSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ib_summary_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up one by one inside the missingId block; id always holds the id being looked up,
   * so a break leaves it naming the view that was absent.
   */
  @NonNull
  public static ActivityIbSummaryDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_title_layout;
      // Found as a plain view because the next step wraps it in its own binding rather than
      // storing it directly.
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

      id = R.id.tv_group;
      CustomAutoLowerCaseTextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomAutoLowerCaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      CustomAutoLowerCaseTextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_rebate_acc_no;
      CustomAutoLowerCaseTextView tvRebateAccNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateAccNo == null) {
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

      id = R.id.tv_trading_account;
      CustomAutoLowerCaseTextView tvTradingAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingAccount == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      CustomAutoLowerCaseTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so every field of the new binding is
      // non-null.
      return new ActivityIbSummaryDetailsBinding((ConstraintLayout) rootView,
          binding_commonTitleLayout, tvGroup, tvName, tvRebate, tvRebateAccNo, tvTitleName,
          tvTitleRebateAccNo, tvTitleSubIbAccount, tvTitleSubIbClient, tvTitleSubIbVolume,
          tvTitleTotalRebate, tvTradingAccount, tvVolume);
    }
    // Reached only by a break. The id left in id is turned into its full resource name for the
    // message; for example, a missing tv_volume gives a name ending in id/tv_volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

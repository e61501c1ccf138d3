/*
 * Binds the activity_ib_report layout without data binding: bind looks up each required child by
 * id and wraps them in an instance, and the inflate overloads produce a root view and pass it to
 * bind. The lookups run in a fixed order inside a labeled block; the first missing view breaks
 * out, and the id saved just before that lookup names the view in the NullPointerException that
 * follows. No instance is ever returned with a null child. The root LinearLayout itself is exposed
 * both as getRoot() and as the public rlRoot field.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.MyRecyclerView;

public final class ActivityIbReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rlRoot, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDate;

  /**
   * Not looked up by id: bind takes it from the root view directly.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvIbAccount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvIbAccountTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNoData;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTableTitle1;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTableTitle2;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTableTitle3;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTableTitle4;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTotalLots;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTotalLotsTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTotalRebate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTotalRebateCurrency;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTotalRebateTitle;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after all
   * sixteen lookups succeeded.
   */
  private ActivityIbReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDate,
      @NonNull MyRecyclerView recyclerView, @NonNull RelativeLayout rlDate,
      @NonNull LinearLayout rlRoot, @NonNull CustomAutoLowerCaseTextView tvDate,
      @NonNull CustomAutoLowerCaseTextView tvIbAccount,
      @NonNull CustomAutoLowerCaseTextView tvIbAccountTitle,
      @NonNull CustomAutoLowerCaseTextView tvNoData,
      @NonNull CustomAutoLowerCaseTextView tvTableTitle1,
      @NonNull CustomAutoLowerCaseTextView tvTableTitle2,
      @NonNull CustomAutoLowerCaseTextView tvTableTitle3,
      @NonNull CustomAutoLowerCaseTextView tvTableTitle4,
      @NonNull CustomAutoLowerCaseTextView tvTotalLots,
      @NonNull CustomAutoLowerCaseTextView tvTotalLotsTitle,
      @NonNull CustomAutoLowerCaseTextView tvTotalRebate,
      @NonNull CustomAutoLowerCaseTextView tvTotalRebateCurrency,
      @NonNull CustomAutoLowerCaseTextView tvTotalRebateTitle) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.recyclerView = recyclerView;
    this.rlDate = rlDate;
    this.rlRoot = rlRoot;
    this.tvDate = tvDate;
    this.tvIbAccount = tvIbAccount;
    this.tvIbAccountTitle = tvIbAccountTitle;
    this.tvNoData = tvNoData;
    this.tvTableTitle1 = tvTableTitle1;
    this.tvTableTitle2 = tvTableTitle2;
    this.tvTableTitle3 = tvTableTitle3;
    this.tvTableTitle4 = tvTableTitle4;
    this.tvTotalLots = tvTotalLots;
    this.tvTotalLotsTitle = tvTotalLotsTitle;
    this.tvTotalRebate = tvTotalRebate;
    this.tvTotalRebateCurrency = tvTotalRebateCurrency;
    this.tvTotalRebateTitle = tvTotalRebateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIbReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIbReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; the parent, when given, only supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_ib_report, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The fresh root goes through the same lookups as any caller-supplied view.
    return bind(root);
  }

  @NonNull
  public static ActivityIbReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves the block with id still holding the id whose lookup just failed; e.g. if
    // tv_no_data is absent, the lookups before it succeed and id equals R.id.tv_no_data on exit.
    missingId: {
      id = R.id.iv_date;
      // Lookup order sets which id is reported when several views are missing: the earliest in
      // this sequence wins.
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout fails here with ClassCastException
      // instead of the missing-view message.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tv_date;
      CustomAutoLowerCaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ib_account;
      CustomAutoLowerCaseTextView tvIbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvIbAccount == null) {
        break missingId;
      }

      id = R.id.tv_ib_account_title;
      CustomAutoLowerCaseTextView tvIbAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIbAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      CustomAutoLowerCaseTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_table_title_1;
      CustomAutoLowerCaseTextView tvTableTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_table_title_2;
      CustomAutoLowerCaseTextView tvTableTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_table_title_3;
      CustomAutoLowerCaseTextView tvTableTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_table_title_4;
      CustomAutoLowerCaseTextView tvTableTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_total_lots;
      CustomAutoLowerCaseTextView tvTotalLots = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLots == null) {
        break missingId;
      }

      id = R.id.tv_total_lots_title;
      CustomAutoLowerCaseTextView tvTotalLotsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLotsTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_rebate;
      CustomAutoLowerCaseTextView tvTotalRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRebate == null) {
        break missingId;
      }

      id = R.id.tv_total_rebate_currency;
      CustomAutoLowerCaseTextView tvTotalRebateCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRebateCurrency == null) {
        break missingId;
      }

      id = R.id.tv_total_rebate_title;
      CustomAutoLowerCaseTextView tvTotalRebateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRebateTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot and as rlRoot.
      return new ActivityIbReportBinding((LinearLayout) rootView, ivDate, recyclerView, rlDate,
          rlRoot, tvDate, tvIbAccount, tvIbAccountTitle, tvNoData, tvTableTitle1, tvTableTitle2,
          tvTableTitle3, tvTableTitle4, tvTotalLots, tvTotalLotsTitle, tvTotalRebate,
          tvTotalRebateCurrency, tvTotalRebateTitle);
    }
    // Reached only through a break, so id is always the failed lookup; getResourceName gives the
    // package:type/entry form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps callers from ever receiving a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

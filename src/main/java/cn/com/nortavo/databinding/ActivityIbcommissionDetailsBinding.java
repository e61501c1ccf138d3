/*
 * Gives typed access to the IB commission details layout: a RecyclerView and six text views under
 * a LinearLayout root. inflate produces the root and hands it to bind. bind finds each view by id
 * in order and either returns a fully populated binding or throws, naming the first view it could
 * not find.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityIbcommissionDetailsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the given view to LinearLayout, so a different
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCommissionDetails;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccount2;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCommissions;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLot;

  @NonNull
  public final CustomAutoLowerCaseTextView tvName2;

  @NonNull
  public final CustomAutoLowerCaseTextView tvType;

  /**
   * Private, so bindings come only from bind with every view already found.
   */
  private ActivityIbcommissionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCommissionDetails,
      @NonNull CustomAutoLowerCaseTextView tvAccount2,
      @NonNull CustomAutoLowerCaseTextView tvCommissions, @NonNull CustomAutoLowerCaseTextView tvDate,
      @NonNull CustomAutoLowerCaseTextView tvLot, @NonNull CustomAutoLowerCaseTextView tvName2,
      @NonNull CustomAutoLowerCaseTextView tvType) {
    this.rootView = rootView;
    this.recyclerCommissionDetails = recyclerCommissionDetails;
    this.tvAccount2 = tvAccount2;
    this.tvCommissions = tvCommissions;
    this.tvDate = tvDate;
    this.tvLot = tvLot;
    this.tvName2 = tvName2;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIbcommissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs the root's layout params during inflation. Attaching happens through
   * addView so that bind gets the layout root, and a true attachToParent with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityIbcommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ibcommission_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id not found and keeps that id in id for the error message. The lookups run
   * in the order shown, so when several views are missing only the first is reported;
   * recycler_CommissionDetails is reported before tv_account2.
   */
  @NonNull
  public static ActivityIbcommissionDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_CommissionDetails;
      RecyclerView recyclerCommissionDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommissionDetails == null) {
        break missingId;
      }

      id = R.id.tv_account2;
      CustomAutoLowerCaseTextView tvAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount2 == null) {
        break missingId;
      }

      id = R.id.tv_commissions;
      CustomAutoLowerCaseTextView tvCommissions = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissions == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomAutoLowerCaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lot;
      CustomAutoLowerCaseTextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      CustomAutoLowerCaseTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      CustomAutoLowerCaseTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ActivityIbcommissionDetailsBinding((LinearLayout) rootView,
          recyclerCommissionDetails, tvAccount2, tvCommissions, tvDate, tvLot, tvName2, tvType);
    }
    // Turns the missing id into its resource name, for example one ending in id/tv_type, and
    // throws; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

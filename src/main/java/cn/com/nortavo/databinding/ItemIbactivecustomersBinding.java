/*
 * Holds the root LinearLayout of the item_ibactivecustomers layout and six text views found under
 * it by id, so a caller fills them through typed fields. An instance comes only from bind, reached
 * either directly with an inflated view or through the inflate overloads, which inflate the layout
 * first. bind checks the six ids in a fixed order and returns only when every one is found;
 * otherwise it throws an exception naming the first id that was absent.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemIbactivecustomersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvBalance;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCommissionCount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvProfitCount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUserAccount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUserEmail;

  @NonNull
  public final CustomAutoLowerCaseTextView tvVolumeCount;

  private ItemIbactivecustomersBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvBalance,
      @NonNull CustomAutoLowerCaseTextView tvCommissionCount,
      @NonNull CustomAutoLowerCaseTextView tvProfitCount,
      @NonNull CustomAutoLowerCaseTextView tvUserAccount,
      @NonNull CustomAutoLowerCaseTextView tvUserEmail,
      @NonNull CustomAutoLowerCaseTextView tvVolumeCount) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvCommissionCount = tvCommissionCount;
    this.tvProfitCount = tvProfitCount;
    this.tvUserAccount = tvUserAccount;
    this.tvUserEmail = tvUserEmail;
    this.tvVolumeCount = tvVolumeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIbactivecustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached and the root gets no
    // parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIbactivecustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here; parent is used only for LayoutParams, and the
    // addView below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ibactivecustomers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIbactivecustomersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.tv_Balance;
      // Lookup order matters only for the error: with tv_Balance present but tv_ProfitCount and
      // tv_UserEmail absent, the exception names tv_ProfitCount.
      CustomAutoLowerCaseTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_CommissionCount;
      CustomAutoLowerCaseTextView tvCommissionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionCount == null) {
        break missingId;
      }

      id = R.id.tv_ProfitCount;
      CustomAutoLowerCaseTextView tvProfitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitCount == null) {
        break missingId;
      }

      id = R.id.tv_UserAccount;
      CustomAutoLowerCaseTextView tvUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccount == null) {
        break missingId;
      }

      id = R.id.tv_UserEmail;
      CustomAutoLowerCaseTextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_VolumeCount;
      CustomAutoLowerCaseTextView tvVolumeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeCount == null) {
        break missingId;
      }

      // All six children were found; the root cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      return new ItemIbactivecustomersBinding((LinearLayout) rootView, tvBalance,
          tvCommissionCount, tvProfitCount, tvUserAccount, tvUserEmail, tvVolumeCount);
    }
    // The message carries the full resource name of the absent id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

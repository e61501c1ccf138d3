/*
 * Binds the item_iboptionaccount layout to typed fields. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each required child by id and hands them all to
 * the private constructor. A finished binding therefore holds a non-null reference to every child,
 * and getRoot returns the LinearLayout at the top of the tree. If a child is absent, bind throws a
 * NullPointerException naming it rather than returning a partly filled binding.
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

public final class ItemIboptionaccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccountInfo;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountEmail;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCommission;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCustomerQuantity;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFinish;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLastLogin;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTodayGoldEntry;

  @NonNull
  public final CustomAutoLowerCaseTextView tvWinningTransaction;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemIboptionaccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountInfo, @NonNull CustomAutoLowerCaseTextView tvAccountEmail,
      @NonNull CustomAutoLowerCaseTextView tvCommission,
      @NonNull CustomAutoLowerCaseTextView tvCustomerQuantity,
      @NonNull CustomAutoLowerCaseTextView tvFinish,
      @NonNull CustomAutoLowerCaseTextView tvLastLogin,
      @NonNull CustomAutoLowerCaseTextView tvTodayGoldEntry,
      @NonNull CustomAutoLowerCaseTextView tvWinningTransaction, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llAccountInfo = llAccountInfo;
    this.tvAccountEmail = tvAccountEmail;
    this.tvCommission = tvCommission;
    this.tvCustomerQuantity = tvCustomerQuantity;
    this.tvFinish = tvFinish;
    this.tvLastLogin = tvLastLogin;
    this.tvTodayGoldEntry = tvTodayGoldEntry;
    this.tvWinningTransaction = tvWinningTransaction;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have nothing to resolve against;
   * pass a parent to the other overload when one is known.
   */
  @NonNull
  public static ItemIboptionaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIboptionaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent and uses parent only to build layout params; attaching happens below.
    View root = inflater.inflate(R.layout.item_iboptionaccount, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIboptionaccountBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // Children are checked in a fixed order and the block is left at the first miss, so only that
    // view is reported. If llAccountInfo and tv_AccountEmail are found but tv_Commission is not,
    // the break leaves id at R.id.tv_Commission and the other six ids are never searched.
    missingId: {
      id = R.id.llAccountInfo;
      LinearLayout llAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_AccountEmail;
      CustomAutoLowerCaseTextView tvAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountEmail == null) {
        break missingId;
      }

      id = R.id.tv_Commission;
      CustomAutoLowerCaseTextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_CustomerQuantity;
      CustomAutoLowerCaseTextView tvCustomerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerQuantity == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      CustomAutoLowerCaseTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_LastLogin;
      CustomAutoLowerCaseTextView tvLastLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLogin == null) {
        break missingId;
      }

      id = R.id.tv_TodayGoldEntry;
      CustomAutoLowerCaseTextView tvTodayGoldEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGoldEntry == null) {
        break missingId;
      }

      id = R.id.tvWinningTransaction;
      CustomAutoLowerCaseTextView tvWinningTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningTransaction == null) {
        break missingId;
      }

      id = R.id.view_Line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine children exist; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemIboptionaccountBinding((LinearLayout) rootView, llAccountInfo,
          tvAccountEmail, tvCommission, tvCustomerQuantity, tvFinish, tvLastLogin,
          tvTodayGoldEntry, tvWinningTransaction, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

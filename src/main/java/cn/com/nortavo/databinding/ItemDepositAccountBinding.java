/*
 * Binds the item_deposit_account layout, a ConstraintLayout root with a RadioButton, two text
 * views and a view. inflate builds the tree and passes its root to bind. bind finds the four
 * children by id in a fixed order and builds the binding only when every one is present. The first
 * missing id ends the search and is reported in a NullPointerException.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemDepositAccountBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout. The public fields are the children
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton ivCheck;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountBalance;

  @NonNull
  public final View viewline;

  private ItemDepositAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton ivCheck, @NonNull CustomAutoLowerCaseTextView tvAccount,
      @NonNull CustomAutoLowerCaseTextView tvAccountBalance, @NonNull View viewline) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvAccount = tvAccount;
    this.tvAccountBalance = tvAccountBalance;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false, so the inflater returns the layout's root. Attaching, if
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.item_deposit_account, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositAccountBinding bind(@NonNull View rootView) {
    // Each step sets id before it searches, so a break carries the id that was not found to the
    // exception code.
    int id;
    missingId: {
      id = R.id.iv_check;
      // The assignment checks the generic result against RadioButton, so another view type under
      // this id throws ClassCastException.
      RadioButton ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_account;
      CustomAutoLowerCaseTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      CustomAutoLowerCaseTextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemDepositAccountBinding((ConstraintLayout) rootView, ivCheck, tvAccount,
          tvAccountBalance, viewline);
    }
    // Example name: "cn.com.nortavo:id/viewline".
    String missingId = rootView.getResources().getResourceName(id);
    // When several children are absent, the message names only the earliest in the order iv_check,
    // tv_account, tv_account_balance, viewline.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_orders_header layout. Below its LinearLayout root it resolves twenty-one
 * views: seventeen CustomAutoLowerCaseTextViews, one ImageView, one ConstraintLayout and two
 * LinearLayouts. inflate builds the tree from the layout resource, attaches it to a parent only on
 * request, and passes the root to bind. bind looks the views up one at a time, in the same order
 * as the fields are declared. The first absent id ends the walk with a NullPointerException, so a
 * binding that is returned has every field set. The private constructor only copies its arguments,
 * so the fields stay tied to one tree.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class FragmentOrdersHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView balanceTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView creditTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView freeMarginTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout llAccountNo;

  @NonNull
  public final CustomAutoLowerCaseTextView marginLevelTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView marginTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView pnlTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountBalance;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountNumber;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountState;

  @NonNull
  public final CustomAutoLowerCaseTextView tvBalance;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCredit;

  @NonNull
  public final CustomAutoLowerCaseTextView tvEquity;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFreeMargin;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMargin;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMarginLevel;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPlatform;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPnl;

  /**
   * The argument order must match bind's final call. Most arguments share one type, so swapping
   * two of them would still compile but bind the wrong views to the fields.
   */
  private FragmentOrdersHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView balanceTitle,
      @NonNull CustomAutoLowerCaseTextView creditTitle,
      @NonNull CustomAutoLowerCaseTextView freeMarginTitle, @NonNull ImageView ivArrow,
      @NonNull ConstraintLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout llAccountNo, @NonNull CustomAutoLowerCaseTextView marginLevelTitle,
      @NonNull CustomAutoLowerCaseTextView marginTitle,
      @NonNull CustomAutoLowerCaseTextView pnlTitle,
      @NonNull CustomAutoLowerCaseTextView tvAccountBalance,
      @NonNull CustomAutoLowerCaseTextView tvAccountNumber,
      @NonNull CustomAutoLowerCaseTextView tvAccountState,
      @NonNull CustomAutoLowerCaseTextView tvBalance, @NonNull CustomAutoLowerCaseTextView tvCredit,
      @NonNull CustomAutoLowerCaseTextView tvEquity,
      @NonNull CustomAutoLowerCaseTextView tvFreeMargin,
      @NonNull CustomAutoLowerCaseTextView tvMargin,
      @NonNull CustomAutoLowerCaseTextView tvMarginLevel,
      @NonNull CustomAutoLowerCaseTextView tvPlatform,
      @NonNull CustomAutoLowerCaseTextView tvPnl) {
    this.rootView = rootView;
    this.balanceTitle = balanceTitle;
    this.creditTitle = creditTitle;
    this.freeMarginTitle = freeMarginTitle;
    this.ivArrow = ivArrow;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.llAccountNo = llAccountNo;
    this.marginLevelTitle = marginLevelTitle;
    this.marginTitle = marginTitle;
    this.pnlTitle = pnlTitle;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountState = tvAccountState;
    this.tvBalance = tvBalance;
    this.tvCredit = tvCredit;
    this.tvEquity = tvEquity;
    this.tvFreeMargin = tvFreeMargin;
    this.tvMargin = tvMargin;
    this.tvMarginLevel = tvMarginLevel;
    this.tvPlatform = tvPlatform;
    this.tvPnl = tvPnl;
  }

  /**
   * Returns the same LinearLayout that bind received and cast, that is, the inflated root, whether
   * or not it was attached to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and any layout params must come from
    // whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done below so that bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_orders_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. When a break jumps out, id names the view that was
    // not found, and the views resolved before it are dropped.
    missingId: {
      // The lookups run in field order. For example, with tvCredit missing, the fourteen earlier
      // lookups succeed and the exception names tvCredit.
      id = R.id.balanceTitle;
      CustomAutoLowerCaseTextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.creditTitle;
      CustomAutoLowerCaseTextView creditTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditTitle == null) {
        break missingId;
      }

      id = R.id.freeMarginTitle;
      CustomAutoLowerCaseTextView freeMarginTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeMarginTitle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout2;
      // The only ConstraintLayout here. findChildViewById is generic, so the declared type decides
      // the cast, and a view of another type under this id fails with ClassCastException.
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      // The resource id is snake_case here while the field is camelCase, so the layout must
      // declare ll_account_no, and renaming the id means changing this reference too.
      id = R.id.ll_account_no;
      LinearLayout llAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (llAccountNo == null) {
        break missingId;
      }

      id = R.id.marginLevelTitle;
      CustomAutoLowerCaseTextView marginLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (marginLevelTitle == null) {
        break missingId;
      }

      id = R.id.marginTitle;
      CustomAutoLowerCaseTextView marginTitle = ViewBindings.findChildViewById(rootView, id);
      if (marginTitle == null) {
        break missingId;
      }

      id = R.id.pnlTitle;
      CustomAutoLowerCaseTextView pnlTitle = ViewBindings.findChildViewById(rootView, id);
      if (pnlTitle == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      CustomAutoLowerCaseTextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      CustomAutoLowerCaseTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      // This is another snake_case id among camelCase ones. The R.id name, not the field name, is
      // what must exist in the layout.
      id = R.id.tv_account_state;
      CustomAutoLowerCaseTextView tvAccountState = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountState == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      CustomAutoLowerCaseTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      CustomAutoLowerCaseTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvEquity;
      CustomAutoLowerCaseTextView tvEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tvFreeMargin;
      CustomAutoLowerCaseTextView tvFreeMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMargin == null) {
        break missingId;
      }

      id = R.id.tvMargin;
      CustomAutoLowerCaseTextView tvMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tvMarginLevel;
      CustomAutoLowerCaseTextView tvMarginLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginLevel == null) {
        break missingId;
      }

      id = R.id.tvPlatform;
      CustomAutoLowerCaseTextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tvPnl;
      CustomAutoLowerCaseTextView tvPnl = ViewBindings.findChildViewById(rootView, id);
      if (tvPnl == null) {
        break missingId;
      }

      // The cast happens only after every lookup passes. A root that is not a LinearLayout fails
      // here with ClassCastException rather than the missing-id NullPointerException.
      return new FragmentOrdersHeaderBinding((LinearLayout) rootView, balanceTitle, creditTitle,
          freeMarginTitle, ivArrow, layout2, layout3, llAccountNo, marginLevelTitle, marginTitle,
          pnlTitle, tvAccountBalance, tvAccountNumber, tvAccountState, tvBalance, tvCredit,
          tvEquity, tvFreeMargin, tvMargin, tvMarginLevel, tvPlatform, tvPnl);
    }
    // getResourceName gives the package:type/name form, so the message reads "Missing required
    // view with ID: <package>:id/tvPnl" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

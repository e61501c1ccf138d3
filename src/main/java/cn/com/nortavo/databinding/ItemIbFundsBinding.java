/*
 * Binds the item_ib_funds layout, which has a ConstraintLayout root with one ImageView, one plain
 * View and five CustomAutoLowerCaseTextView children. Both inflate overloads inflate that layout
 * and pass the root to bind. bind resolves all seven children by id in order and builds the
 * binding only when none is missing. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemIbFundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFoundDetail;

  /**
   * Held as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDateYM;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMoney;

  @NonNull
  public final CustomAutoLowerCaseTextView tvState;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  /**
   * Argument order has to match the call in bind. Several parameters share a type, so a swapped
   * pair would compile without any warning.
   */
  private ItemIbFundsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFoundDetail,
      @NonNull View line1, @NonNull CustomAutoLowerCaseTextView tvDate,
      @NonNull CustomAutoLowerCaseTextView tvDateYM, @NonNull CustomAutoLowerCaseTextView tvMoney,
      @NonNull CustomAutoLowerCaseTextView tvState, @NonNull CustomAutoLowerCaseTextView tvTitle) {
    this.rootView = rootView;
    this.ivFoundDetail = ivFoundDetail;
    this.line1 = line1;
    this.tvDate = tvDate;
    this.tvDateYM = tvDateYM;
    this.tvMoney = tvMoney;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIbFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIbFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachment is always false at inflation.
    // The root is added to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ib_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIbFundsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported below if that view is missing.
    int id;
    missingId: {
      id = R.id.ivFoundDetail;
      ImageView ivFoundDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivFoundDetail == null) {
        break missingId;
      }

      // This id comes from com.facebook.R rather than the app's R class. The lookup succeeds only
      // if the layout contains a view carrying that resource id.
      id = com.facebook.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomAutoLowerCaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateYM;
      CustomAutoLowerCaseTextView tvDateYM = ViewBindings.findChildViewById(rootView, id);
      if (tvDateYM == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      CustomAutoLowerCaseTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvState;
      CustomAutoLowerCaseTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout.
      return new ItemIbFundsBinding((ConstraintLayout) rootView, ivFoundDetail, line1, tvDate,
          tvDateYM, tvMoney, tvState, tvTitle);
    }
    // Only the first missing id in lookup order is named. For example, if tvMoney and tvTitle were
    // both absent, the message would name tvMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_customer_service_help_item layout, whose LinearLayout root holds two image views
 * and three text views. inflate creates the tree from that layout and hands the root to bind. bind
 * looks each child up by id in a fixed order and returns a new binding only when all five are
 * found. Otherwise it stops at the first absent id and throws a NullPointerException naming it.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemCustomerServiceHelpItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Only the children are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAnswer;

  @NonNull
  public final CustomAutoLowerCaseTextView tvClassificationId;

  @NonNull
  public final CustomAutoLowerCaseTextView tvClassificationName;

  private ItemCustomerServiceHelpItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull CustomAutoLowerCaseTextView tvAnswer,
      @NonNull CustomAutoLowerCaseTextView tvClassificationId,
      @NonNull CustomAutoLowerCaseTextView tvClassificationName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvAnswer = tvAnswer;
    this.tvClassificationId = tvClassificationId;
    this.tvClassificationName = tvClassificationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerServiceHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerServiceHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root, even when a parent is
    // supplied for layout params.
    View root = inflater.inflate(R.layout.item_customer_service_help_item, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a parent, since a null parent makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerServiceHelpItemBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before it runs, so after a break id is the one that failed.
    int id;
    // Any break leaves this labeled block early, skips the constructor call and goes straight to
    // the exception code.
    missingId: {
      id = R.id.iv_arrow;
      // A null from findChildViewById means no view with this id exists in the tree.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      // The generic result is checked on assignment, so a view of another type under this id
      // throws ClassCastException.
      CustomAutoLowerCaseTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ClassificationId;
      CustomAutoLowerCaseTextView tvClassificationId = ViewBindings.findChildViewById(rootView, id);
      if (tvClassificationId == null) {
        break missingId;
      }

      id = R.id.tv_ClassificationName;
      CustomAutoLowerCaseTextView tvClassificationName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassificationName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemCustomerServiceHelpItemBinding((LinearLayout) rootView, ivArrow, ivIcon,
          tvAnswer, tvClassificationId, tvClassificationName);
    }
    // Turns the failing id into a readable name such as "cn.com.nortavo:id/iv_arrow" for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with iv_icon absent, iv_arrow is found first and the search stops at iv_icon,
    // so the message names iv_icon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

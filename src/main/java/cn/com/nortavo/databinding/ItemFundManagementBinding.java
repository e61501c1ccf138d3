/*
 * Wraps the item_fund_management layout: a LinearLayout root with an ImageView and three
 * CustomAutoLowerCaseTextView children, all exposed as final fields. inflate builds the view tree
 * and delegates to bind. bind finds all four children before calling the private constructor, so
 * an instance never carries a null view. If any child is absent, bind throws a
 * NullPointerException naming that id instead.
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

public final class ItemFundManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAction;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAmount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStatus;

  private ItemFundManagementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull CustomAutoLowerCaseTextView tvAction, @NonNull CustomAutoLowerCaseTextView tvAmount,
      @NonNull CustomAutoLowerCaseTextView tvStatus) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvAction = tvAction;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attaches nothing, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, never by the inflater. With attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_fund_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, and id is overwritten before each one, so a failure reports the
      // first missing child. Without tv_Amount, the message names tv_Amount even if tv_Status is
      // missing too.
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_Action;
      CustomAutoLowerCaseTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_Amount;
      CustomAutoLowerCaseTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_Status;
      CustomAutoLowerCaseTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast means a layout whose root element is any class other than LinearLayout fails with
      // ClassCastException.
      return new ItemFundManagementBinding((LinearLayout) rootView, ivRight, tvAction, tvAmount,
          tvStatus);
    }
    // Only reachable through a break; getResourceName converts the int id stored before the failed
    // lookup into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

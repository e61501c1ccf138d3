/*
 * Binds the four text views of the item_modify_lever_record layout under a LinearLayout root.
 * inflate produces the tree and calls bind, which finds tv_Lever, tv_OldLever, tv_Status and
 * tv_UpdateTime by id in that order and builds the binding only when all four exist.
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

public final class ItemModifyLeverRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLever;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOldLever;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStatus;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUpdateTime;

  /**
   * Takes the root and the four children already null-checked by bind; it only stores them.
   */
  private ItemModifyLeverRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvLever,
      @NonNull CustomAutoLowerCaseTextView tvOldLever, @NonNull CustomAutoLowerCaseTextView tvStatus,
      @NonNull CustomAutoLowerCaseTextView tvUpdateTime) {
    this.rootView = rootView;
    this.tvLever = tvLever;
    this.tvOldLever = tvOldLever;
    this.tvStatus = tvStatus;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyLeverRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyLeverRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is the layout's own root, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_modify_lever_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyLeverRecordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // A missing tv_Status, for instance, leaves id at R.id.tv_Status after tv_Lever and
    // tv_OldLever are found, so the exception names tv_Status and tv_UpdateTime is never looked
    // at.
    missingId: {
      id = R.id.tv_Lever;
      CustomAutoLowerCaseTextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_OldLever;
      CustomAutoLowerCaseTextView tvOldLever = ViewBindings.findChildViewById(rootView, id);
      if (tvOldLever == null) {
        break missingId;
      }

      id = R.id.tv_Status;
      CustomAutoLowerCaseTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_UpdateTime;
      CustomAutoLowerCaseTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Fails with ClassCastException rather than the missing-view error when the root is not a
      // LinearLayout.
      return new ItemModifyLeverRecordBinding((LinearLayout) rootView, tvLever, tvOldLever,
          tvStatus, tvUpdateTime);
    }
    // getResourceName yields the full resource name for id, which the message appends after its
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

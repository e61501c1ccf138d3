/*
 * Provides view binding for activity_modify_lever_details. bind looks up ten required child views
 * by id under a LinearLayout root and passes them to the private constructor, so every public
 * field holds a view once bind returns. Both inflate overloads inflate the layout, optionally add
 * it to a parent, then call bind. If any lookup finds nothing, bind throws NullPointerException
 * carrying the resource name of the missing id.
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

public final class ActivityModifyLeverDetailsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the public fields are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgX1;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCreateTime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLever;

  @NonNull
  public final CustomAutoLowerCaseTextView tvName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOldLever;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRejectReason;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRemark;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStatus;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUpdateTime;

  /**
   * Private, so an instance can only come from bind after every lookup succeeded.
   */
  private ActivityModifyLeverDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgX1,
      @NonNull CustomAutoLowerCaseTextView tvAccountName,
      @NonNull CustomAutoLowerCaseTextView tvCreateTime,
      @NonNull CustomAutoLowerCaseTextView tvLever, @NonNull CustomAutoLowerCaseTextView tvName,
      @NonNull CustomAutoLowerCaseTextView tvOldLever,
      @NonNull CustomAutoLowerCaseTextView tvRejectReason,
      @NonNull CustomAutoLowerCaseTextView tvRemark, @NonNull CustomAutoLowerCaseTextView tvStatus,
      @NonNull CustomAutoLowerCaseTextView tvUpdateTime) {
    this.rootView = rootView;
    this.imgX1 = imgX1;
    this.tvAccountName = tvAccountName;
    this.tvCreateTime = tvCreateTime;
    this.tvLever = tvLever;
    this.tvName = tvName;
    this.tvOldLever = tvOldLever;
    this.tvRejectReason = tvRejectReason;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyLeverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyLeverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout root rather than
    // the parent. Passing the parent still lets the root use that parent's layout parameters, and
    // bind therefore receives the right view.
    View root = inflater.inflate(R.layout.activity_modify_lever_details, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyLeverDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    // Lookups run in field order and stop at the first missing view; views after it are never
    // checked, so only one missing id is reported per call.
    missingId: {
      id = R.id.img_x1;
      // findChildViewById searches the descendants of rootView for the id and returns null when no
      // view has it.
      ImageView imgX1 = ViewBindings.findChildViewById(rootView, id);
      if (imgX1 == null) {
        break missingId;
      }

      id = R.id.tv_AccountName;
      CustomAutoLowerCaseTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_CreateTime;
      CustomAutoLowerCaseTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_Lever;
      CustomAutoLowerCaseTextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      CustomAutoLowerCaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_OldLever;
      CustomAutoLowerCaseTextView tvOldLever = ViewBindings.findChildViewById(rootView, id);
      if (tvOldLever == null) {
        break missingId;
      }

      id = R.id.tv_RejectReason;
      CustomAutoLowerCaseTextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_Remark;
      CustomAutoLowerCaseTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      // Casting the root assumes the layout's top view is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityModifyLeverDetailsBinding((LinearLayout) rootView, imgX1, tvAccountName,
          tvCreateTime, tvLever, tvName, tvOldLever, tvRejectReason, tvRemark, tvStatus,
          tvUpdateTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing tv_Status yields a message ending in id/tv_Status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

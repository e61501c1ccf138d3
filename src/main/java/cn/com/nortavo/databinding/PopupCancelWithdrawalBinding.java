/*
 * Binds the popup_cancel_withdrawal layout: a LinearLayout root holding a remark EditText, a
 * ConstraintLayout Guideline, an inner LinearLayout, and text views for a title, a remark, a
 * remark error, cancel and confirm. Both inflate overloads hand the new tree's root to bind. bind
 * finds all eight children once and stores them in final fields, so a binding is fixed to one view
 * tree. It either returns a complete binding or throws on the first child it cannot find.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class PopupCancelWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  /**
   * Bound like any other child: a layout without this Guideline fails bind just as a missing text
   * view would.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llCancelWithdraw;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCancel;

  @NonNull
  public final CustomAutoLowerCaseTextView tvConfirm;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkError;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  private PopupCancelWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull Guideline guideline, @NonNull LinearLayout llCancelWithdraw,
      @NonNull CustomAutoLowerCaseTextView tvCancel,
      @NonNull CustomAutoLowerCaseTextView tvConfirm, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkError, @NonNull CustomAutoLowerCaseTextView tvTitle) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.guideline = guideline;
    this.llCancelWithdraw = llCancelWithdraw;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRemark = tvRemark;
    this.tvRemarkError = tvRemarkError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCancelWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCancelWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent, while parent
    // still supplies layout params. Attachment is then done by hand, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_cancel_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCancelWithdrawalBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that child's ID.
    int id;
    missingId: {
      // Eight lookups run in field order from et_remark to tv_title, and id is reassigned before
      // each. If tv_remark and tv_remark_error were both missing, the block is left at tv_remark
      // and only that name is reported.
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_cancelWithdraw;
      LinearLayout llCancelWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llCancelWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CustomAutoLowerCaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      CustomAutoLowerCaseTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_error;
      TextView tvRemarkError = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout waits until all eight children are found, so a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new PopupCancelWithdrawalBinding((LinearLayout) rootView, etRemark, guideline,
          llCancelWithdraw, tvCancel, tvConfirm, tvRemark, tvRemarkError, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

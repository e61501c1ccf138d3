/*
 * Gives typed access to the dialog_transfer_info layout: a LinearLayout root with an iv_check
 * image, four CustomAutoLowerCaseTextView texts and a plain view_dialog_center view. inflate
 * produces the tree and hands it to bind, which checks the six children in a fixed order. bind
 * builds the immutable holder only if none is absent. Otherwise binding ends with a
 * NullPointerException naming the first missing id.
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

public final class DialogTransferInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCancel;

  @NonNull
  public final CustomAutoLowerCaseTextView tvConfirm;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMsg;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  /**
   * Declared as View, so any view class placed under view_dialog_center in the layout still binds.
   */
  @NonNull
  public final View viewDialogCenter;

  private DialogTransferInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull CustomAutoLowerCaseTextView tvCancel,
      @NonNull CustomAutoLowerCaseTextView tvConfirm,
      @NonNull CustomAutoLowerCaseTextView tvMsg,
      @NonNull CustomAutoLowerCaseTextView tvTitle, @NonNull View viewDialogCenter) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.viewDialogCenter = viewDialogCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; whether the root is added to
    // it depends on attachToParent, and a null parent with the flag set fails at addView.
    View root = inflater.inflate(R.layout.dialog_transfer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so when iv_check and any later child are both absent, only iv_check is
      // named in the exception.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      CustomAutoLowerCaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      CustomAutoLowerCaseTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      CustomAutoLowerCaseTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dialog_center;
      View viewDialogCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogCenter == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, which is what lets the fields carry
      // @NonNull; the root cast fails with ClassCastException if the top element is not a
      // LinearLayout.
      return new DialogTransferInfoBinding((LinearLayout) rootView, ivCheck, tvCancel, tvConfirm,
          tvMsg, tvTitle, viewDialogCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

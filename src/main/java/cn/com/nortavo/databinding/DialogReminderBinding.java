/*
 * Gives typed access to the dialog_reminder layout: a LinearLayout root holding an invitation-code
 * EditText, a default-content container, five CustomAutoLowerCaseTextView texts and a plain view
 * named viewDialogCenter. The static inflate overloads create the tree and pass it to bind, which
 * resolves all eight children in a fixed order. The holder is built only when every lookup
 * succeeds, so its public fields can be used without null checks. The first absent child instead
 * ends binding with a NullPointerException naming that id.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class DialogReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final LinearLayout llDefaultView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCancel;

  @NonNull
  public final CustomAutoLowerCaseTextView tvConfirm;

  @NonNull
  public final CustomAutoLowerCaseTextView tvContent;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMsg;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  /**
   * Typed only as View, so the layout may use any view class for view_dialog_center without
   * breaking the binding.
   */
  @NonNull
  public final View viewDialogCenter;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private DialogReminderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInvitationCode, @NonNull LinearLayout llDefaultView,
      @NonNull CustomAutoLowerCaseTextView tvCancel,
      @NonNull CustomAutoLowerCaseTextView tvConfirm,
      @NonNull CustomAutoLowerCaseTextView tvContent,
      @NonNull CustomAutoLowerCaseTextView tvMsg,
      @NonNull CustomAutoLowerCaseTextView tvTitle, @NonNull View viewDialogCenter) {
    this.rootView = rootView;
    this.etInvitationCode = etInvitationCode;
    this.llDefaultView = llDefaultView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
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
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, while attachment is left to the flag
    // so the one-argument overload can inflate with no parent at all.
    View root = inflater.inflate(R.layout.dialog_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // This block is left only through break, since the success path returns inside it, and id then
    // still holds the failing lookup's value; for example, if tvConfirm and tv_title are both
    // absent, binding stops at tvConfirm and only that name is reported.
    missingId: {
      id = R.id.etInvitationCode;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.llDefaultView;
      LinearLayout llDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultView == null) {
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

      id = R.id.tvContent;
      CustomAutoLowerCaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogReminderBinding((LinearLayout) rootView, etInvitationCode, llDefaultView,
          tvCancel, tvConfirm, tvContent, tvMsg, tvTitle, viewDialogCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dialog_update layout: a LinearLayout root and five
 * CustomAutoLowerCaseTextView children for cancel, content, must-update, update and version-name
 * text. inflate builds the tree, and bind resolves those five in a fixed order. bind produces the
 * holder only when all five exist and otherwise throws a NullPointerException that names the first
 * absent id.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCancel;

  @NonNull
  public final CustomAutoLowerCaseTextView tvContent;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMustUpdate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUpdate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvVersionName;

  /**
   * Private, so a holder exists only after bind has found every child.
   */
  private DialogUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvCancel,
      @NonNull CustomAutoLowerCaseTextView tvContent,
      @NonNull CustomAutoLowerCaseTextView tvMustUpdate,
      @NonNull CustomAutoLowerCaseTextView tvUpdate,
      @NonNull CustomAutoLowerCaseTextView tvVersionName) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvMustUpdate = tvMustUpdate;
    this.tvUpdate = tvUpdate;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here gives the root layout parameters from it without attaching; the flag
    // below decides attachment, so a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block is left by break only when a lookup returns null, with id still set to that
    // lookup; for example, a layout lacking tv_update and tv_version_name reports only tv_update.
    missingId: {
      id = R.id.tvCancel;
      CustomAutoLowerCaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomAutoLowerCaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_must_update;
      CustomAutoLowerCaseTextView tvMustUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMustUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update;
      CustomAutoLowerCaseTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      CustomAutoLowerCaseTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, tvCancel, tvContent, tvMustUpdate,
          tvUpdate, tvVersionName);
    }
    // Runs only on the break path; the message appends the full resource name, such as one ending
    // in id/tv_update, to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dialog_vfx_default layout: a LinearLayout root holding two
 * LinearLayout containers, llCustomView and llDefaultView, four CustomAutoLowerCaseTextView texts
 * and a plain view_dialog_center view. inflate creates the tree and passes it to bind, which
 * resolves the seven children in a fixed order. A holder is returned only if all seven are found.
 * The first absent one ends binding with a NullPointerException naming its id.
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

public final class DialogVfxDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCustomView;

  @NonNull
  public final LinearLayout llDefaultView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCancel;

  @NonNull
  public final CustomAutoLowerCaseTextView tvConfirm;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMsg;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  /**
   * Typed as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View viewDialogCenter;

  /**
   * Private, so the only way in is bind, which passes the cast root and seven non-null children.
   */
  private DialogVfxDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCustomView, @NonNull LinearLayout llDefaultView,
      @NonNull CustomAutoLowerCaseTextView tvCancel,
      @NonNull CustomAutoLowerCaseTextView tvConfirm,
      @NonNull CustomAutoLowerCaseTextView tvMsg,
      @NonNull CustomAutoLowerCaseTextView tvTitle, @NonNull View viewDialogCenter) {
    this.rootView = rootView;
    this.llCustomView = llCustomView;
    this.llDefaultView = llDefaultView;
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
  public static DialogVfxDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVfxDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters during inflation; attachment waits for the flag, so
    // the one-argument overload can inflate with no parent.
    View root = inflater.inflate(R.layout.dialog_vfx_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVfxDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order over the root's descendants; if llCustomView and tv_msg are both
      // absent, only llCustomView is reported because the first null breaks out at once.
      id = R.id.llCustomView;
      LinearLayout llCustomView = ViewBindings.findChildViewById(rootView, id);
      if (llCustomView == null) {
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

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout;
      // it runs only after every lookup has succeeded.
      return new DialogVfxDefaultBinding((LinearLayout) rootView, llCustomView, llDefaultView,
          tvCancel, tvConfirm, tvMsg, tvTitle, viewDialogCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

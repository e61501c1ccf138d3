/*
 * Gives typed access to the three required views of a delete popup layout. Both inflate overloads
 * end in bind, which checks popup_Delete, popup_dismiss and view_top in that order and then builds
 * the binding. If any of them is absent, bind throws with that id's resource name.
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

public final class PopupCommentdeleteFrombottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView popupDelete;

  @NonNull
  public final CustomAutoLowerCaseTextView popupDismiss;

  /**
   * Typed as a plain View, so bind accepts any kind of view under view_top.
   */
  @NonNull
  public final View viewTop;

  private PopupCommentdeleteFrombottomBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView popupDelete,
      @NonNull CustomAutoLowerCaseTextView popupDismiss, @NonNull View viewTop) {
    this.rootView = rootView;
    this.popupDelete = popupDelete;
    this.popupDismiss = popupDismiss;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentdeleteFrombottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentdeleteFrombottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies layout params; it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_commentdelete_frombottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentdeleteFrombottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first absent id ends the search, so if popup_Delete and view_top are both missing,
      // only popup_Delete is named.
      id = R.id.popup_Delete;
      CustomAutoLowerCaseTextView popupDelete = ViewBindings.findChildViewById(rootView, id);
      if (popupDelete == null) {
        break missingId;
      }

      id = R.id.popup_dismiss;
      CustomAutoLowerCaseTextView popupDismiss = ViewBindings.findChildViewById(rootView, id);
      if (popupDismiss == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new PopupCommentdeleteFrombottomBinding((LinearLayout) rootView, popupDelete,
          popupDismiss, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the success popup's LinearLayout root, its icon and its three text
 * views, so callers avoid repeated lookups. Either inflate builds the layout and hands the new
 * root to bind, or bind is called on a hierarchy that already exists. bind is the only caller of
 * the private constructor, so every instance has all four children present.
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

/// A view binding class for the popup_successful_sent.xml layout file.
///
/// This class is responsible for binding the views in the popup_successful_sent.xml file
/// to the corresponding Java objects in the application.
public final class PopupSuccessfulSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomAutoLowerCaseTextView tvConfirm;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDesc;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  private PopupSuccessfulSentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull CustomAutoLowerCaseTextView tvConfirm, @NonNull CustomAutoLowerCaseTextView tvDesc,
      @NonNull CustomAutoLowerCaseTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSuccessfulSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSuccessfulSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters and bind receives the
    // new root itself. Attaching is then done by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_successful_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSuccessfulSentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so when a child is missing the break leaves this
    // block and the message names that id; later lookups are skipped. Example: with tv_confirm
    // absent, the message ends in its resource name, package:id/tv_confirm.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      CustomAutoLowerCaseTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomAutoLowerCaseTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four children were found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new PopupSuccessfulSentBinding((LinearLayout) rootView, ivIcon, tvConfirm, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

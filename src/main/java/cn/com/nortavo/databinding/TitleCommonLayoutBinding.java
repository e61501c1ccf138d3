/*
 * Binds the common title layout: a ConstraintLayout root with email and search ImageViews. inflate
 * builds it and hands it to bind. bind looks up the two icons, then wraps the root, and creates an
 * instance only when both icons exist.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

/// Binding class for the title_common_layout.xml layout.
///
/// The root view doubles as the title bar.
public final class TitleCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout titleBar;

  private TitleCommonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmail,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.ivEmail = ivEmail;
    this.ivSearch = ivSearch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters; addView attaches the root afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCommonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only iv_email and iv_search can be reported missing; the first absent one leaves id set to
    // it for the exception message.
    missingId: {
      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // titleBar gets no lookup and so can never trigger the missing-id exception. It and rootView
      // reference the same ConstraintLayout, so changes made through either affect the root.
      ConstraintLayout titleBar = (ConstraintLayout) rootView;

      return new TitleCommonLayoutBinding((ConstraintLayout) rootView, ivEmail, ivSearch, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

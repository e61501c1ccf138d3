/*
 * Binds the main title layout: a ConstraintLayout root with a right-hand text button, three
 * ImageViews and a LinearLayout. inflate creates the hierarchy and forwards it to bind. bind
 * resolves the five children in a fixed order and builds the instance only if all are found,
 * adding titleBar as a second reference to the root.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/// A binding class for the title layout main.
///
/// This class is responsible for binding the views in the title_layout_main.xml file
/// to the corresponding Java objects.
public final class TitleLayoutMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView btnRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout titleBar;

  private TitleLayoutMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAutoLowerCaseTextView btnRight, @NonNull ImageView ivLeft,
      @NonNull ImageView ivProfile, @NonNull ImageView ivRight,
      @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ivLeft = ivLeft;
    this.ivProfile = ivProfile;
    this.ivRight = ivRight;
    this.linearLayout2 = linearLayout2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, bind receives this layout's own root. When attachToParent is
    // true, addView attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.title_layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_right, iv_left, iv_profile, iv_right, linearLayout2, with id updated before
    // each. Example: if iv_profile and linearLayout2 are both missing, the third lookup breaks out
    // first, so only iv_profile appears in the exception.
    missingId: {
      id = R.id.btn_right;
      CustomAutoLowerCaseTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // This id is linearLayout2 in camel case, unlike the underscore ids above; the layout must
      // declare exactly this name for the lookup to succeed.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // titleBar is not searched for, so it never causes the exception; it is the root itself, and
      // the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout titleBar = (ConstraintLayout) rootView;

      return new TitleLayoutMainBinding((ConstraintLayout) rootView, btnRight, ivLeft, ivProfile,
          ivRight, linearLayout2, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

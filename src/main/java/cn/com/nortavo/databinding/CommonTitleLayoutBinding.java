/*
 * Binds the common_title_layout title bar, made of left and right text buttons, left and right
 * icons and the title text, all under a RelativeLayout root. Either inflate method hands the
 * inflated root to bind, which searches for five children by ID and takes titleBar from the root
 * itself. A missing child stops the binding with an exception naming the first absent ID.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class CommonTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView btnLeft;

  @NonNull
  public final CustomAutoLowerCaseTextView btnRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * The same object as rootView; the layout's root serves as the title bar, so it is never
   * searched for by ID.
   */
  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Typed as a plain TextView, unlike btnLeft and btnRight, so any TextView subclass under
   * R.id.tv_title is accepted.
   */
  @NonNull
  public final TextView tvTitle;

  private CommonTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomAutoLowerCaseTextView btnLeft, @NonNull CustomAutoLowerCaseTextView btnRight,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds to parent when asked, so layout params come from parent
    // while bind still gets the inflated root.
    View root = inflater.inflate(R.layout.common_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_left;
      CustomAutoLowerCaseTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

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

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // No null check is needed because the root is taken directly; this cast runs after the four
      // button and icon searches, so a missing one of those is reported first, and a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonTitleLayoutBinding((RelativeLayout) rootView, btnLeft, btnRight, ivLeft,
          ivRight, titleBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_open_acount_step layout, whose root is a ConstraintLayout holding a title
 * ConstraintLayout, two image views and a text view. inflate builds the views and passes the root
 * to bind. bind looks up the four children by id in a fixed order and constructs the binding only
 * when all are found, otherwise it throws a NullPointerException naming the first one missing.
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
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class LayoutOpenAcountStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProgressBar;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRegistrationTitle;

  private LayoutOpenAcountStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose,
      @NonNull ImageView ivProgressBar,
      @NonNull CustomAutoLowerCaseTextView tvRegistrationTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.ivProgressBar = ivProgressBar;
    this.tvRegistrationTitle = tvRegistrationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenAcountStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenAcountStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it, so
    // the returned root is the layout's own view.
    View root = inflater.inflate(R.layout.layout_open_acount_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenAcountStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids here mix cases, such as cl_Title and tv_RegistrationTitle, and must match the layout's
      // ids exactly for the lookup to succeed.
      id = R.id.cl_Title;
      // clTitle is a child found by id, so it is a different view from the root even though both
      // are ConstraintLayouts.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // Checked after cl_Title, so if both are missing only cl_Title is reported.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivProgressBar;
      ImageView ivProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_RegistrationTitle;
      CustomAutoLowerCaseTextView tvRegistrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutOpenAcountStepBinding((ConstraintLayout) rootView, clTitle, ivClose,
          ivProgressBar, tvRegistrationTitle);
    }
    // getResourceName gives a package:type/entry name, so the message reads like "Missing required
    // view with ID: <package>:id/ivClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

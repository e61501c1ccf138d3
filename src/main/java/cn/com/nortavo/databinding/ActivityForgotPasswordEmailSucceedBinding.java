/*
 * Binds the email-sent confirmation layout to typed fields: a constraint-layout root, a custom
 * background image and two custom text views. The inflate methods create the layout and pass it to
 * bind, which looks up each child by id and throws, naming the first one it cannot find.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.common.view.custom.CustomBgImageView;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityForgotPasswordEmailSucceedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBgImageView ivLoginBg;

  /**
   * Refers to the very same view as rootView, so both fields always point at one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llRegisterRoot;

  @NonNull
  public final CustomAutoLowerCaseTextView tvEmailSent;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNext;

  private ActivityForgotPasswordEmailSucceedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBgImageView ivLoginBg, @NonNull ConstraintLayout llRegisterRoot,
      @NonNull CustomAutoLowerCaseTextView tvEmailSent,
      @NonNull CustomAutoLowerCaseTextView tvNext) {
    this.rootView = rootView;
    this.ivLoginBg = ivLoginBg;
    this.llRegisterRoot = llRegisterRoot;
    this.tvEmailSent = tvEmailSent;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordEmailSucceedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordEmailSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards means the same bind path runs in both
    // cases. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_forgot_password_email_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordEmailSucceedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivLoginBg;
      CustomBgImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      // Taken from rootView directly rather than searched for, because findChildViewById only
      // looks through the root's children and would never match the root's own view.
      ConstraintLayout llRegisterRoot = (ConstraintLayout) rootView;

      id = R.id.tvEmailSent;
      CustomAutoLowerCaseTextView tvEmailSent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSent == null) {
        break missingId;
      }

      id = R.id.tvNext;
      CustomAutoLowerCaseTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityForgotPasswordEmailSucceedBinding((ConstraintLayout) rootView, ivLoginBg,
          llRegisterRoot, tvEmailSent, tvNext);
    }
    // Here id still holds the last id assigned. For example, it is R.id.tvNext when only tvNext is
    // absent, because ivLoginBg and tvEmailSent were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

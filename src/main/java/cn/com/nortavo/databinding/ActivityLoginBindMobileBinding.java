/*
 * Binds the phone-number login layout: the mobile and code inputs, the get-code button, the
 * area-code, divider, email and finish labels, the background image and the shared title bar.
 * Callers use `inflate` or `bind`, and both finish in `bind`. It fetches the children in a fixed
 * order, stops at the first absent one, and reports that id through a `NullPointerException`.
 * Unlike the email variant, the root is only kept as `rootView`, with no second field aliasing it.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.common.view.custom.CustomBgImageView;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityLoginBindMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetVerificationCode;

  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final CustomBgImageView ivLoginBg;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAreaCode;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDivider;

  @NonNull
  public final CustomAutoLowerCaseTextView tvEmail;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFinish;

  private ActivityLoginBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetVerificationCode, @NonNull CommonTitleLayoutBinding commonTitleLayout,
      @NonNull EditText etMobile, @NonNull EditText etVerificationCode,
      @NonNull CustomBgImageView ivLoginBg, @NonNull CustomAutoLowerCaseTextView tvAreaCode,
      @NonNull CustomAutoLowerCaseTextView tvDivider, @NonNull CustomAutoLowerCaseTextView tvEmail,
      @NonNull CustomAutoLowerCaseTextView tvFinish) {
    this.rootView = rootView;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.commonTitleLayout = commonTitleLayout;
    this.etMobile = etMobile;
    this.etVerificationCode = etVerificationCode;
    this.ivLoginBg = ivLoginBg;
    this.tvAreaCode = tvAreaCode;
    this.tvDivider = tvDivider;
    this.tvEmail = tvEmail;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller is left to place `getRoot()` in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when the caller asks for it. With true, the inflater would
    // return `parent` rather than the new root.
    View root = inflater.inflate(R.layout.activity_login_bind_mobile, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindMobileBinding bind(@NonNull View rootView) {
    // Tracks the id currently sought. Because lookups run in order, when several views are absent
    // the error names the earliest one, starting with the get-code button.
    int id;
    missingId: {
      id = R.id.btnGetVerificationCode;
      // Assignment casts the generic result, so a child with this id that is not a `Button` throws
      // `ClassCastException` instead of reaching `missingId`.
      Button btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.common_title_layout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // Only the title root is checked in this block. Any views inside it are resolved by the
      // nested binding's own `bind`.
      CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.ivLoginBg;
      CustomBgImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      CustomAutoLowerCaseTextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      CustomAutoLowerCaseTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_Email;
      // The id uses an underscore (`tv_Email`) while the field is `tvEmail`. Renaming the layout
      // id requires changing this constant, not the field.
      CustomAutoLowerCaseTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      CustomAutoLowerCaseTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view that is not a `ConstraintLayout` fails
      // here after all lookups have succeeded.
      return new ActivityLoginBindMobileBinding((ConstraintLayout) rootView, btnGetVerificationCode,
          binding_commonTitleLayout, etMobile, etVerificationCode, ivLoginBg, tvAreaCode, tvDivider,
          tvEmail, tvFinish);
    }
    // Runs only after a `break`, with `id` still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

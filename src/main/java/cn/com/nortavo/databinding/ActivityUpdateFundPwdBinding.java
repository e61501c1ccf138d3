/*
 * Holds direct references to the views of the fund-password layout, whose root is a LinearLayout,
 * plus a nested binding for the title bar. The inflate overloads inflate the layout and hand the
 * root to bind. bind looks up each required id in a fixed order and throws on the first one that
 * is absent. A binding is built only when all eighteen ids resolve, so every field is non-null
 * once construction succeeds.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityUpdateFundPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetVerificationCode;

  @NonNull
  public final CheckBox cbDisclaimer;

  /**
   * Binding of the included title layout, built from the view found under R.id.common_title_layout
   * instead of being stored as a plain view.
   */
  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivPwdCheck;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final ImageView ivShowPwdAgain;

  @NonNull
  public final LinearLayout llAreaPhone;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPasswordError;

  @NonNull
  public final LinearLayout llRePassword;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAreaCode;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFinish;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMobile;

  @NonNull
  public final TextView tvPwdError;

  private ActivityUpdateFundPwdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetVerificationCode, @NonNull CheckBox cbDisclaimer,
      @NonNull CommonTitleLayoutBinding commonTitleLayout, @NonNull EditText etPwd,
      @NonNull EditText etPwdAgain, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivPwdCheck, @NonNull ImageView ivShowPwd, @NonNull ImageView ivShowPwdAgain,
      @NonNull LinearLayout llAreaPhone, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llPasswordError, @NonNull LinearLayout llRePassword,
      @NonNull LinearLayout llVerificationCode, @NonNull CustomAutoLowerCaseTextView tvAreaCode,
      @NonNull CustomAutoLowerCaseTextView tvFinish, @NonNull CustomAutoLowerCaseTextView tvMobile,
      @NonNull TextView tvPwdError) {
    this.rootView = rootView;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.cbDisclaimer = cbDisclaimer;
    this.commonTitleLayout = commonTitleLayout;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.etVerificationCode = etVerificationCode;
    this.ivPwdCheck = ivPwdCheck;
    this.ivShowPwd = ivShowPwd;
    this.ivShowPwdAgain = ivShowPwdAgain;
    this.llAreaPhone = llAreaPhone;
    this.llPassword = llPassword;
    this.llPasswordError = llPasswordError;
    this.llRePassword = llRePassword;
    this.llVerificationCode = llVerificationCode;
    this.tvAreaCode = tvAreaCode;
    this.tvFinish = tvFinish;
    this.tvMobile = tvMobile;
    this.tvPwdError = tvPwdError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateFundPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateFundPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only contributes layout params. When attachToParent is
    // true, the root is added afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_fund_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateFundPwdBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so that after a break the error below names exactly the view
    // that was absent.
    int id;
    // Each lookup breaks out of this labeled block on a null result and skips the constructor.
    // Leaving the block without returning happens only through such a break.
    missingId: {
      id = R.id.btn_getVerificationCode;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. The result type comes from the local variable, so a view of another class fails with
      // ClassCastException at this assignment.
      Button btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.cb_disclaimer;
      CheckBox cbDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (cbDisclaimer == null) {
        break missingId;
      }

      id = R.id.common_title_layout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // The title bar's view is wrapped in its own binding before the remaining lookups continue.
      CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_pwd_check;
      ImageView ivPwdCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdCheck == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd;
      ImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd_again;
      ImageView ivShowPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwdAgain == null) {
        break missingId;
      }

      id = R.id.ll_area_phone;
      LinearLayout llAreaPhone = ViewBindings.findChildViewById(rootView, id);
      if (llAreaPhone == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_password_error;
      LinearLayout llPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordError == null) {
        break missingId;
      }

      id = R.id.ll_re_password;
      LinearLayout llRePassword = ViewBindings.findChildViewById(rootView, id);
      if (llRePassword == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      CustomAutoLowerCaseTextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      CustomAutoLowerCaseTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      CustomAutoLowerCaseTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_pwd_error;
      TextView tvPwdError = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdError == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout to match the
      // rootView field type.
      return new ActivityUpdateFundPwdBinding((LinearLayout) rootView, btnGetVerificationCode,
          cbDisclaimer, binding_commonTitleLayout, etPwd, etPwdAgain, etVerificationCode,
          ivPwdCheck, ivShowPwd, ivShowPwdAgain, llAreaPhone, llPassword, llPasswordError,
          llRePassword, llVerificationCode, tvAreaCode, tvFinish, tvMobile, tvPwdError);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, an absent
    // tv_finish is reported by its name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because the block is left at the
    // first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the forgot-password layout into typed fields covering edit texts, image views,
 * linear-layout rows, a scroll view, a tab layout, custom text views, a Compose host and a nested
 * binding for an included title layout. Both inflate methods lead into bind, which resolves all
 * twenty-three child references in a fixed order and stops at the first absent one. The
 * constructor is private, so every instance has passed those checks.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.common.view.custom.CustomBgImageView;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

import com.google.android.material.tabs.TabLayout;

public final class ActivityForgotPasswordX1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView btnGetVerificationCodeEmail;

  @NonNull
  public final CustomAutoLowerCaseTextView btnGetVerificationCodePhone;

  /**
   * Holds a nested binding rather than a view, so views inside the included title layout are
   * reached through this object instead of being searched for from this root.
   */
  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  /**
   * A ComposeView lets Jetpack Compose content be set into this otherwise View-based screen.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdAgain;

  @NonNull
  public final EditText etTelEmail;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View hiddenView;

  @NonNull
  public final ImageView ivBigTitle;

  @NonNull
  public final CustomBgImageView ivLoginBg;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final ImageView ivShowPwdAgain;

  @NonNull
  public final LinearLayout llNewPwd;

  @NonNull
  public final LinearLayout llNewPwdAgain;

  @NonNull
  public final LinearLayout llPhoneNum;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final ScrollView sVCredential;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAreaCode;

  @NonNull
  public final CustomAutoLowerCaseTextView tvBigTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDivider;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNext;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * found non-null.
   */
  private ActivityForgotPasswordX1Binding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAutoLowerCaseTextView btnGetVerificationCodeEmail,
      @NonNull CustomAutoLowerCaseTextView btnGetVerificationCodePhone,
      @NonNull CommonTitleLayoutBinding commonTitleLayout, @NonNull ComposeView composeView,
      @NonNull EditText etNewPwd, @NonNull EditText etNewPwdAgain, @NonNull EditText etTelEmail,
      @NonNull EditText etVerificationCode, @NonNull View hiddenView, @NonNull ImageView ivBigTitle,
      @NonNull CustomBgImageView ivLoginBg, @NonNull ImageView ivShowPwd,
      @NonNull ImageView ivShowPwdAgain, @NonNull LinearLayout llNewPwd,
      @NonNull LinearLayout llNewPwdAgain, @NonNull LinearLayout llPhoneNum,
      @NonNull LinearLayout llVerificationCode, @NonNull ScrollView sVCredential,
      @NonNull TabLayout tabLayout, @NonNull CustomAutoLowerCaseTextView tvAreaCode,
      @NonNull CustomAutoLowerCaseTextView tvBigTitle, @NonNull CustomAutoLowerCaseTextView tvDivider,
      @NonNull CustomAutoLowerCaseTextView tvNext) {
    // Plain field copies. The binding keeps references to views owned by the inflated tree and
    // creates none itself.
    this.rootView = rootView;
    this.btnGetVerificationCodeEmail = btnGetVerificationCodeEmail;
    this.btnGetVerificationCodePhone = btnGetVerificationCodePhone;
    this.commonTitleLayout = commonTitleLayout;
    this.composeView = composeView;
    this.etNewPwd = etNewPwd;
    this.etNewPwdAgain = etNewPwdAgain;
    this.etTelEmail = etTelEmail;
    this.etVerificationCode = etVerificationCode;
    this.hiddenView = hiddenView;
    this.ivBigTitle = ivBigTitle;
    this.ivLoginBg = ivLoginBg;
    this.ivShowPwd = ivShowPwd;
    this.ivShowPwdAgain = ivShowPwdAgain;
    this.llNewPwd = llNewPwd;
    this.llNewPwdAgain = llNewPwdAgain;
    this.llPhoneNum = llPhoneNum;
    this.llVerificationCode = llVerificationCode;
    this.sVCredential = sVCredential;
    this.tabLayout = tabLayout;
    this.tvAreaCode = tvAreaCode;
    this.tvBigTitle = tvBigTitle;
    this.tvDivider = tvDivider;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is the top of the tree that every other
    // field lives under.
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordX1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params generated by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordX1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so that layout params are generated; attachment happens by hand
    // below, so a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_forgot_password_x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root may already have been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordX1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and the first failure ends the scan, so only the earliest absent
      // view is ever reported, even if several are missing.
      id = R.id.btn_get_verification_code_email;
      CustomAutoLowerCaseTextView btnGetVerificationCodeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCodeEmail == null) {
        break missingId;
      }

      id = R.id.btn_get_verification_code_phone;
      CustomAutoLowerCaseTextView btnGetVerificationCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCodePhone == null) {
        break missingId;
      }

      id = R.id.common_title_layout;
      // Found as a plain View first, because the included layout is wrapped in its own binding on
      // the next line instead of being stored directly.
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // Binding happens only after the null check, so CommonTitleLayoutBinding.bind is never
      // handed null from here.
      CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

      id = R.id.compose_view;
      // findChildViewById is generic, so its result is cast to the declared type; a view of a
      // different class under this id would throw ClassCastException.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.et_NewPwd;
      // Both password fields and their rows are required; removing either from the layout makes
      // bind throw rather than leave a field null.
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_NewPwdAgain;
      EditText etNewPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.etTelEmail;
      EditText etTelEmail = ViewBindings.findChildViewById(rootView, id);
      if (etTelEmail == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.hidden_view;
      View hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      id = R.id.iv_big_title;
      ImageView ivBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBigTitle == null) {
        break missingId;
      }

      id = R.id.ivLoginBg;
      CustomBgImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.ivShowPwd;
      ImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.iv_show_pwd_again;
      ImageView ivShowPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwdAgain == null) {
        break missingId;
      }

      id = R.id.ll_NewPwd;
      LinearLayout llNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwd == null) {
        break missingId;
      }

      id = R.id.ll_NewPwdAgain;
      LinearLayout llNewPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.ll_phone_num;
      LinearLayout llPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNum == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.sVCredential;
      ScrollView sVCredential = ViewBindings.findChildViewById(rootView, id);
      if (sVCredential == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // TabLayout comes from the Material Components library and must be present like every other
      // view here.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      CustomAutoLowerCaseTextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_big_title;
      CustomAutoLowerCaseTextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      CustomAutoLowerCaseTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvNext;
      CustomAutoLowerCaseTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another type fails
      // here with ClassCastException, after all child lookups have succeeded.
      return new ActivityForgotPasswordX1Binding((ConstraintLayout) rootView,
          btnGetVerificationCodeEmail, btnGetVerificationCodePhone, binding_commonTitleLayout,
          composeView, etNewPwd, etNewPwdAgain, etTelEmail, etVerificationCode, hiddenView,
          ivBigTitle, ivLoginBg, ivShowPwd, ivShowPwdAgain, llNewPwd, llNewPwdAgain, llPhoneNum,
          llVerificationCode, sVCredential, tabLayout, tvAreaCode, tvBigTitle, tvDivider, tvNext);
    }
    // Reached only through a break, with id naming the view that was absent. For example, if
    // etNewPwdAgain is missing, the scan stops there and the message ends with id/et_NewPwdAgain,
    // even when later views such as tvNext are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main login layout. It exposes typed fields for the credential inputs, the password
 * toggle, the tab bar, the social-login icons, the register, forgot-password and login labels, and
 * three header containers. Construction always goes through `bind`, which is reached either
 * directly or after `inflate`. `bind` checks 24 child lookups plus the root, all as one labelled
 * block that fails on the first absent id. Every field is required, including both header
 * variants, so the layout must contain all of them even if only one is shown at a time.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.common.view.custom.CustomBgImageView;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

import com.google.android.material.tabs.TabLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSocialMedia;

  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etUser;

  /**
   * The guideline is an ordinary child view found by id, so it is required here like any visible
   * view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final CustomBgImageView ivLoginBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final ImageView ivThirdPartyLogo;

  @NonNull
  public final ImageView ivThirdPartyPic;

  /**
   * Holds the same object as `rootView`, since `bind` fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout llLogin;

  @NonNull
  public final ConstraintLayout normalHeaderView;

  @NonNull
  public final ScrollView sVCredential;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout thirdPartyHeaderView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAreaCode;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDivider;

  @NonNull
  public final CustomAutoLowerCaseTextView tvForgotPassword;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSlogan;

  @NonNull
  public final View viewMiddleLine;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSocialMedia, @NonNull CommonTitleLayoutBinding commonTitleLayout,
      @NonNull EditText etPwd, @NonNull EditText etUser, @NonNull Guideline guideline,
      @NonNull ConstraintLayout headerView, @NonNull ImageView ivFacebook,
      @NonNull ImageView ivGoogle, @NonNull CustomBgImageView ivLoginBg, @NonNull ImageView ivLogo,
      @NonNull ImageView ivShowPwd, @NonNull ImageView ivThirdPartyLogo,
      @NonNull ImageView ivThirdPartyPic, @NonNull ConstraintLayout llLogin,
      @NonNull ConstraintLayout normalHeaderView, @NonNull ScrollView sVCredential,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout thirdPartyHeaderView,
      @NonNull CustomAutoLowerCaseTextView tvAreaCode, @NonNull CustomAutoLowerCaseTextView tvDivider,
      @NonNull CustomAutoLowerCaseTextView tvForgotPassword,
      @NonNull CustomAutoLowerCaseTextView tvLogin, @NonNull TextView tvRegister,
      @NonNull CustomAutoLowerCaseTextView tvSlogan, @NonNull View viewMiddleLine) {
    this.rootView = rootView;
    this.clSocialMedia = clSocialMedia;
    this.commonTitleLayout = commonTitleLayout;
    this.etPwd = etPwd;
    this.etUser = etUser;
    this.guideline = guideline;
    this.headerView = headerView;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivLoginBg = ivLoginBg;
    this.ivLogo = ivLogo;
    this.ivShowPwd = ivShowPwd;
    this.ivThirdPartyLogo = ivThirdPartyLogo;
    this.ivThirdPartyPic = ivThirdPartyPic;
    this.llLogin = llLogin;
    this.normalHeaderView = normalHeaderView;
    this.sVCredential = sVCredential;
    this.tabLayout = tabLayout;
    this.thirdPartyHeaderView = thirdPartyHeaderView;
    this.tvAreaCode = tvAreaCode;
    this.tvDivider = tvDivider;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvSlogan = tvSlogan;
    this.viewMiddleLine = viewMiddleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root is returned. Adding to the parent happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // If `attachToParent` is true, `parent` must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here. After the block, this identifies the single view that
    // broke out, for example the `R.id.clSocialMedia` value when the social-media container is
    // absent.
    int id;
    missingId: {
      id = R.id.clSocialMedia;
      // The generic return type is cast on assignment, so a child of the wrong class under this id
      // throws `ClassCastException`, not the missing-view error.
      ConstraintLayout clSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (clSocialMedia == null) {
        break missingId;
      }

      id = R.id.common_title_layout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // Only the title container's presence is checked here. Its inner views are resolved by the
      // nested binding, which may throw on its own terms.
      CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etUser;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerView;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivLoginBg;
      CustomBgImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivShowPwd;
      ImageView ivShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPwd == null) {
        break missingId;
      }

      id = R.id.ivThirdPartyLogo;
      ImageView ivThirdPartyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdPartyLogo == null) {
        break missingId;
      }

      id = R.id.ivThirdPartyPic;
      ImageView ivThirdPartyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdPartyPic == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it cannot fail. It also means `llLogin` and
      // `getRoot()` are the same view.
      ConstraintLayout llLogin = (ConstraintLayout) rootView;

      id = R.id.normalHeaderView;
      // `normalHeaderView`, `thirdPartyHeaderView` and the enclosing `headerView` are each checked
      // separately. Removing any one from the layout makes `bind` throw.
      ConstraintLayout normalHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (normalHeaderView == null) {
        break missingId;
      }

      id = R.id.sVCredential;
      ScrollView sVCredential = ViewBindings.findChildViewById(rootView, id);
      if (sVCredential == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thirdPartyHeaderView;
      ConstraintLayout thirdPartyHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyHeaderView == null) {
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

      id = R.id.tv_ForgotPassword;
      // The ids for forgot-password, login and register use underscores (`tv_...`) while their
      // fields do not. Renaming one in the layout means editing the matching constant here.
      CustomAutoLowerCaseTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_Login;
      CustomAutoLowerCaseTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_Register;
      // This one is typed as a plain `TextView`, unlike its `CustomAutoLowerCaseTextView`
      // neighbours. Changing the layout element's class must keep it assignable to this type.
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      CustomAutoLowerCaseTextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.viewMiddleLine;
      View viewMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddleLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The final root cast throws if the layout's root
      // is not a `ConstraintLayout`.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clSocialMedia,
          binding_commonTitleLayout, etPwd, etUser, guideline, headerView, ivFacebook, ivGoogle,
          ivLoginBg, ivLogo, ivShowPwd, ivThirdPartyLogo, ivThirdPartyPic, llLogin,
          normalHeaderView, sVCredential, tabLayout, thirdPartyHeaderView, tvAreaCode, tvDivider,
          tvForgotPassword, tvLogin, tvRegister, tvSlogan, viewMiddleLine);
    }
    // `getResourceName` returns the full `package:id/name` form, so the message names the exact id
    // that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

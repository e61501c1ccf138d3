/*
 * Holds direct references to the views of the activity_register_by_mobile layout, so callers can
 * reach them without their own lookups. Either inflate overload inflates that layout and passes
 * the new root to bind, and bind can also be called on its own with a view inflated elsewhere.
 * bind looks up each required child by id in a fixed order and wraps the included title layout in
 * its own CommonTitleLayoutBinding. It then hands every result to the private constructor, so an
 * instance exists only when every view was found. All fields are final and set once, and the class
 * keeps no other state.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.common.view.custom.CustomBgImageView;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityRegisterByMobileBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; llRegisterRoot holds this same object because
   * bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGetVerificationCode;

  @NonNull
  public final ConstraintLayout clSocialMedia;

  /**
   * A nested binding built over the view with id common_title_layout, not a view itself; the
   * included layout's own views are reached through it.
   */
  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etReferral;

  @NonNull
  public final EditText etVerificationCode;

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

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llReferral;

  /**
   * Same object as rootView, exposed publicly; bind never looks it up by id, because the lookup
   * helper searches only below the root.
   */
  @NonNull
  public final ConstraintLayout llRegisterRoot;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final ConstraintLayout normalHeaderView;

  @NonNull
  public final ConstraintLayout thirdPartyHeaderView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAreaCode;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDivider;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFinish;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSlogan;

  @NonNull
  public final View viewMiddleLine;

  /**
   * Private, so instances come only from bind, which passes the arguments in exactly this
   * positional order. Many parameters share a type, so a reordered argument list would still
   * compile while storing the wrong view in a field.
   */
  private ActivityRegisterByMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetVerificationCode, @NonNull ConstraintLayout clSocialMedia,
      @NonNull CommonTitleLayoutBinding commonTitleLayout, @NonNull ComposeView composeView,
      @NonNull EditText etMobile, @NonNull EditText etPwd, @NonNull EditText etReferral,
      @NonNull EditText etVerificationCode, @NonNull Guideline guideline,
      @NonNull ConstraintLayout headerView, @NonNull ImageView ivFacebook,
      @NonNull ImageView ivGoogle, @NonNull CustomBgImageView ivLoginBg, @NonNull ImageView ivLogo,
      @NonNull ImageView ivShowPwd, @NonNull ImageView ivThirdPartyLogo,
      @NonNull ImageView ivThirdPartyPic, @NonNull LinearLayout llPhone, @NonNull LinearLayout llPwd,
      @NonNull LinearLayout llReferral, @NonNull ConstraintLayout llRegisterRoot,
      @NonNull LinearLayout llVerificationCode, @NonNull ConstraintLayout normalHeaderView,
      @NonNull ConstraintLayout thirdPartyHeaderView,
      @NonNull CustomAutoLowerCaseTextView tvAreaCode, @NonNull CustomAutoLowerCaseTextView tvDivider,
      @NonNull CustomAutoLowerCaseTextView tvFinish, @NonNull TextView tvLogin,
      @NonNull CustomAutoLowerCaseTextView tvSlogan, @NonNull View viewMiddleLine) {
    this.rootView = rootView;
    this.btnGetVerificationCode = btnGetVerificationCode;
    this.clSocialMedia = clSocialMedia;
    this.commonTitleLayout = commonTitleLayout;
    this.composeView = composeView;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.etReferral = etReferral;
    this.etVerificationCode = etVerificationCode;
    this.guideline = guideline;
    this.headerView = headerView;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivLoginBg = ivLoginBg;
    this.ivLogo = ivLogo;
    this.ivShowPwd = ivShowPwd;
    this.ivThirdPartyLogo = ivThirdPartyLogo;
    this.ivThirdPartyPic = ivThirdPartyPic;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.llReferral = llReferral;
    this.llRegisterRoot = llRegisterRoot;
    this.llVerificationCode = llVerificationCode;
    this.normalHeaderView = normalHeaderView;
    this.thirdPartyHeaderView = thirdPartyHeaderView;
    this.tvAreaCode = tvAreaCode;
    this.tvDivider = tvDivider;
    this.tvFinish = tvFinish;
    this.tvLogin = tvLogin;
    this.tvSlogan = tvSlogan;
    this.viewMiddleLine = viewMiddleLine;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout params are not generated
   * from any container.
   */
  @NonNull
  public static ActivityRegisterByMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate so that it returns the new layout root, which
   * bind must receive, instead of the parent; a non-null parent still supplies layout params. When
   * attachToParent is true the root is added by hand afterwards, and parent must then be non-null
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityRegisterByMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_by_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child that is absent. Throws
   * ClassCastException if the root is not a ConstraintLayout or a found view is not of its field's
   * type. Each lookup searches the root's descendants, not the root itself.
   */
  @NonNull
  public static ActivityRegisterByMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every break is preceded by an assignment to id, which is what lets id be read after the
    // block. A lookup added here must set id before its null check, or the message will name the
    // previous view instead.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported. For example, if both etPwd and tvLogin are absent, the message names
      // the etPwd id.
      id = R.id.btnGetVerificationCode;
      TextView btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.clSocialMedia;
      ConstraintLayout clSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (clSocialMedia == null) {
        break missingId;
      }

      // The include is found as a plain View under common_title_layout and is then bound
      // separately.
      id = R.id.common_title_layout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // Bound at once, before the remaining lookups, so an exception from the nested bind
      // propagates out of this method even when a later view of this layout is also missing, and
      // it bypasses the missing-id message below.
      CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // Resource ids do not always match field names: etReferral is found through et_referral, and
      // llPhone, llPwd and llVerificationCode likewise use snake-case ids. Layout edits must
      // follow the R.id names.
      id = R.id.et_referral;
      EditText etReferral = ViewBindings.findChildViewById(rootView, id);
      if (etReferral == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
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

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.llReferral;
      LinearLayout llReferral = ViewBindings.findChildViewById(rootView, id);
      if (llReferral == null) {
        break missingId;
      }

      // Not looked up: this field is the root itself, cast directly. The cast throws
      // ClassCastException for a root of another type before any later lookup runs.
      ConstraintLayout llRegisterRoot = (ConstraintLayout) rootView;

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.normalHeaderView;
      ConstraintLayout normalHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (normalHeaderView == null) {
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

      id = R.id.tvFinish;
      CustomAutoLowerCaseTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      // Reached only when every lookup succeeded. The root is cast again and passed both as
      // rootView and, through llRegisterRoot, as a second field holding the same object.
      return new ActivityRegisterByMobileBinding((ConstraintLayout) rootView,
          btnGetVerificationCode, clSocialMedia, binding_commonTitleLayout, composeView, etMobile,
          etPwd, etReferral, etVerificationCode, guideline, headerView, ivFacebook, ivGoogle,
          ivLoginBg, ivLogo, ivShowPwd, ivThirdPartyLogo, ivThirdPartyPic, llPhone, llPwd,
          llReferral, llRegisterRoot, llVerificationCode, normalHeaderView, thirdPartyHeaderView,
          tvAreaCode, tvDivider, tvFinish, tvLogin, tvSlogan, viewMiddleLine);
    }
    // getResourceName turns the numeric id left by the last break into its package:type/entry form
    // for the message; it throws Resources.NotFoundException if the id is not in the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

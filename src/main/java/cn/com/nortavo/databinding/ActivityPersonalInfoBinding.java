/*
 * Holds typed references to the views of the activity_personal_info layout, found once so callers
 * need no repeated id lookups. The inflate overloads inflate that layout and hand its root to
 * bind, which looks up each required child by id, stops at the first one that is absent and
 * throws, and otherwise passes all of them to the private constructor. The root must be a
 * LinearLayout; it is stored both as rootView and as llPersonal, and the title_layout child is
 * wrapped in its own CommonTitleLayoutBinding. Once built, the object only hands out the
 * references it was given.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and set only by the constructor, so a binding keeps pointing at the views of the one inflation
 * it was built from.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * The layout's root view; the same object is also exposed as llPersonal, so either reference
   * reaches it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivX1;

  @NonNull
  public final ImageView ivX2;

  @NonNull
  public final ImageView ivX3;

  @NonNull
  public final ImageView ivX35;

  @NonNull
  public final ImageView ivX6;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final LinearLayout rlUserEmail;

  @NonNull
  public final RelativeLayout rlUserIntro;

  @NonNull
  public final LinearLayout rlUserLocation;

  @NonNull
  public final LinearLayout rlUserNickName;

  @NonNull
  public final RelativeLayout rlUserPic;

  /**
   * Holds a nested binding rather than a raw view; its own child references come from
   * CommonTitleLayoutBinding.bind on the title_layout view.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvProfilePhotoTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSavePersonalInfo;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUserEmail;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUserEmailTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUserIntro;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUserLocation;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUserLocationTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUserNickName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUserNickNameTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores the references without
   * checking them, relying on bind having rejected every null lookup first.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ImageView ivX1, @NonNull ImageView ivX2,
      @NonNull ImageView ivX3, @NonNull ImageView ivX35, @NonNull ImageView ivX6,
      @NonNull LinearLayout llPersonal, @NonNull LinearLayout rlUserEmail,
      @NonNull RelativeLayout rlUserIntro, @NonNull LinearLayout rlUserLocation,
      @NonNull LinearLayout rlUserNickName, @NonNull RelativeLayout rlUserPic,
      @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull CustomAutoLowerCaseTextView tvProfilePhotoTitle,
      @NonNull CustomAutoLowerCaseTextView tvSavePersonalInfo,
      @NonNull CustomAutoLowerCaseTextView tvUserEmail,
      @NonNull CustomAutoLowerCaseTextView tvUserEmailTitle,
      @NonNull CustomAutoLowerCaseTextView tvUserIntro,
      @NonNull CustomAutoLowerCaseTextView tvUserLocation,
      @NonNull CustomAutoLowerCaseTextView tvUserLocationTitle,
      @NonNull CustomAutoLowerCaseTextView tvUserNickName,
      @NonNull CustomAutoLowerCaseTextView tvUserNickNameTitle) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivX1 = ivX1;
    this.ivX2 = ivX2;
    this.ivX3 = ivX3;
    this.ivX35 = ivX35;
    this.ivX6 = ivX6;
    this.llPersonal = llPersonal;
    this.rlUserEmail = rlUserEmail;
    this.rlUserIntro = rlUserIntro;
    this.rlUserLocation = rlUserLocation;
    this.rlUserNickName = rlUserNickName;
    this.rlUserPic = rlUserPic;
    this.titleLayout = titleLayout;
    this.tvProfilePhotoTitle = tvProfilePhotoTitle;
    this.tvSavePersonalInfo = tvSavePersonalInfo;
    this.tvUserEmail = tvUserEmail;
    this.tvUserEmailTitle = tvUserEmailTitle;
    this.tvUserIntro = tvUserIntro;
    this.tvUserLocation = tvUserLocation;
    this.tvUserLocationTitle = tvUserLocationTitle;
    this.tvUserNickName = tvUserNickName;
    this.tvUserNickNameTitle = tvUserNickNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to resolve the root's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so the root
    // handed to bind is the inflated layout itself rather than the parent, while a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    // With attachToParent true the caller must pass a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.civ_head;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; the target type comes from the variable, so a view of another class fails with a
      // ClassCastException rather than taking the missing-id path.
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_x1;
      ImageView ivX1 = ViewBindings.findChildViewById(rootView, id);
      if (ivX1 == null) {
        break missingId;
      }

      id = R.id.iv_x2;
      ImageView ivX2 = ViewBindings.findChildViewById(rootView, id);
      if (ivX2 == null) {
        break missingId;
      }

      id = R.id.iv_x3;
      ImageView ivX3 = ViewBindings.findChildViewById(rootView, id);
      if (ivX3 == null) {
        break missingId;
      }

      id = R.id.iv_x3_5;
      ImageView ivX35 = ViewBindings.findChildViewById(rootView, id);
      if (ivX35 == null) {
        break missingId;
      }

      id = R.id.iv_x6;
      ImageView ivX6 = ViewBindings.findChildViewById(rootView, id);
      if (ivX6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; no lookup
      // or null check is needed because this field is the root itself.
      LinearLayout llPersonal = (LinearLayout) rootView;

      id = R.id.rl_UserEmail;
      LinearLayout rlUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlUserEmail == null) {
        break missingId;
      }

      id = R.id.rl_UserIntro;
      RelativeLayout rlUserIntro = ViewBindings.findChildViewById(rootView, id);
      if (rlUserIntro == null) {
        break missingId;
      }

      id = R.id.rl_UserLocation;
      LinearLayout rlUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlUserLocation == null) {
        break missingId;
      }

      id = R.id.rl_UserNickName;
      LinearLayout rlUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserNickName == null) {
        break missingId;
      }

      id = R.id.rl_UserPic;
      RelativeLayout rlUserPic = ViewBindings.findChildViewById(rootView, id);
      if (rlUserPic == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding always receives a view that exists;
      // a failure inside that call propagates from there and does not go through the missingId
      // path.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_profile_photo_title;
      CustomAutoLowerCaseTextView tvProfilePhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_SavePersonalInfo;
      CustomAutoLowerCaseTextView tvSavePersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_UserEmail;
      CustomAutoLowerCaseTextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_UserEmail_title;
      CustomAutoLowerCaseTextView tvUserEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_UserIntro;
      CustomAutoLowerCaseTextView tvUserIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntro == null) {
        break missingId;
      }

      id = R.id.tv_UserLocation;
      CustomAutoLowerCaseTextView tvUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLocation == null) {
        break missingId;
      }

      id = R.id.tv_UserLocation_title;
      CustomAutoLowerCaseTextView tvUserLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_UserNickName;
      CustomAutoLowerCaseTextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      id = R.id.tv_UserNickName_title;
      CustomAutoLowerCaseTextView tvUserNickNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickNameTitle == null) {
        break missingId;
      }

      // Reached only when all 21 id lookups returned views; the root is cast again for the
      // rootView parameter and is also passed as llPersonal.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, civHead, ivX1, ivX2, ivX3,
          ivX35, ivX6, llPersonal, rlUserEmail, rlUserIntro, rlUserLocation, rlUserNickName,
          rlUserPic, binding_titleLayout, tvProfilePhotoTitle, tvSavePersonalInfo, tvUserEmail,
          tvUserEmailTitle, tvUserIntro, tvUserLocation, tvUserLocationTitle, tvUserNickName,
          tvUserNickNameTitle);
    }
    // Example: if civ_head and iv_x1 are found but iv_x2 is not, the block exits with id equal to
    // R.id.iv_x2, and getResourceName turns it into a full resource name ending in id/iv_x2, which
    // the message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the order above, so when several views are absent only the first one checked
    // is named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

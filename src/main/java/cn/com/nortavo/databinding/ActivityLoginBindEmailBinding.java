/*
 * Holds typed references to every view of the email-bind login layout, produced by inflating that
 * layout or by binding an existing root. Both `inflate` overloads end in `bind`, which looks up
 * each required child in turn and only builds the object once all are found. The variable `id`
 * always holds the id being looked up. The first missing view jumps out of the labelled block, and
 * a `NullPointerException` names that resource.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.common.view.custom.CustomBgImageView;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityLoginBindEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final CustomBgImageView ivLoginBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final ConstraintLayout llLogin;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLogin;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSlogan;

  private ActivityLoginBindEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleLayoutBinding commonTitleLayout, @NonNull EditText etPwd,
      @NonNull EditText etUser, @NonNull CustomBgImageView ivLoginBg, @NonNull ImageView ivLogo,
      @NonNull ImageView ivShowPwd, @NonNull ConstraintLayout llLogin,
      @NonNull CustomAutoLowerCaseTextView tvLogin, @NonNull CustomAutoLowerCaseTextView tvSlogan) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.etPwd = etPwd;
    this.etUser = etUser;
    this.ivLoginBg = ivLoginBg;
    this.ivLogo = ivLogo;
    this.ivShowPwd = ivShowPwd;
    this.llLogin = llLogin;
    this.tvLogin = tvLogin;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout parameters from the root element
    // have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards. Passing true would
    // make the inflater return the parent, and `bind` needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_login_bind_email, parent, false);
    if (attachToParent) {
      // When `attachToParent` is true, `parent` must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindEmailBinding bind(@NonNull View rootView) {
    // This is set before each lookup so the code after the block can name exactly which view was
    // missing.
    int id;
    missingId: {
      id = R.id.common_title_layout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // The title view is first found as a plain `View`, then wrapped in its own binding, whose
      // `bind` may run further lookups of its own.
      CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

      id = R.id.etPwd;
      // `findChildViewById` returns an inferred generic type, so a view of a different class under
      // this id fails with a `ClassCastException` here, not as a missing id.
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etUser;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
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

      // This is not a lookup: `llLogin` is the root itself, cast, so it cannot trigger `missingId`
      // and is the same object returned by `getRoot`.
      ConstraintLayout llLogin = (ConstraintLayout) rootView;

      id = R.id.tv_Login;
      CustomAutoLowerCaseTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      CustomAutoLowerCaseTextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      return new ActivityLoginBindEmailBinding((ConstraintLayout) rootView, binding_commonTitleLayout,
          etPwd, etUser, ivLoginBg, ivLogo, ivShowPwd, llLogin, tvLogin, tvSlogan);
    }
    // Reached only through a `break`. `getResourceName` gives the full name in `package:id/entry`
    // form, for example ending in `id/etPwd` when the password field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

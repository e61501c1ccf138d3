/*
 * Binds the guest profile layout, holding four icons, a title bar, three text views and a
 * CustomAutoLowerCaseTextView title. inflate builds the tree from R.layout.activity_profile_guest
 * and passes the root to bind. bind looks up nine children by id in a fixed order:
 * iv_cust_support, iv_icon, iv_left, iv_setting, title_bar, tv_hi_guest, tv_login_for_financial,
 * tv_login_register and tv_title. It stops at the first missing one and throws a
 * NullPointerException with its resource name, so later children are never looked up. The binding
 * is built only when all nine are found.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityProfileGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustSupport;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvHiGuest;

  @NonNull
  public final TextView tvLoginForFinancial;

  @NonNull
  public final TextView tvLoginRegister;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  private ActivityProfileGuestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustSupport, @NonNull ImageView ivIcon, @NonNull ImageView ivLeft,
      @NonNull ImageView ivSetting, @NonNull RelativeLayout titleBar, @NonNull TextView tvHiGuest,
      @NonNull TextView tvLoginForFinancial, @NonNull TextView tvLoginRegister,
      @NonNull CustomAutoLowerCaseTextView tvTitle) {
    this.rootView = rootView;
    this.ivCustSupport = ivCustSupport;
    this.ivIcon = ivIcon;
    this.ivLeft = ivLeft;
    this.ivSetting = ivSetting;
    this.titleBar = titleBar;
    this.tvHiGuest = tvHiGuest;
    this.tvLoginForFinancial = tvLoginForFinancial;
    this.tvLoginRegister = tvLoginRegister;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds root by hand when asked, so the same root is bound
    // in both cases. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_profile_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileGuestBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a failure reports the view being looked for at
      // that moment. Example: if iv_left is missing, id holds R.id.iv_left at the break, and the
      // message names that id even though the two lookups before it succeeded.
      id = R.id.iv_cust_support;
      ImageView ivCustSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivCustSupport == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_hi_guest;
      TextView tvHiGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvHiGuest == null) {
        break missingId;
      }

      id = R.id.tv_login_for_financial;
      TextView tvLoginForFinancial = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForFinancial == null) {
        break missingId;
      }

      id = R.id.tv_login_register;
      TextView tvLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findChildViewById returns the view at the type of the variable it is assigned to, so a
      // tv_title that is not a CustomAutoLowerCaseTextView fails with a cast error here rather
      // than a null.
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and the root must be a LinearLayout or the
      // cast fails.
      return new ActivityProfileGuestBinding((LinearLayout) rootView, ivCustSupport, ivIcon, ivLeft,
          ivSetting, titleBar, tvHiGuest, tvLoginForFinancial, tvLoginRegister, tvTitle);
    }
    // Reached only through a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

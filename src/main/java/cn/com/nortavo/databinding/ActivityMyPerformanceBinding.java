/*
 * Provides view binding for activity_my_performance: three LinearLayouts, three ImageViews and
 * four text views under a LinearLayout root, which is also exposed as rlSetup. bind looks up the
 * ten children by id in field order and throws NullPointerException naming the first one missing.
 * Otherwise it passes all of them to the private constructor. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and call bind.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityMyPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccountManagement;

  @NonNull
  public final ImageView ivCouponManagement;

  @NonNull
  public final ImageView ivMyPerformance;

  @NonNull
  public final LinearLayout llAccountManagement;

  @NonNull
  public final LinearLayout llCouponManagement;

  @NonNull
  public final LinearLayout llMyPerformance;

  /**
   * The same object as rootView; the root view itself carries this binding.
   */
  @NonNull
  public final LinearLayout rlSetup;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountManagement;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCouponManagement;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLogOut;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMyPerformance;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private ActivityMyPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccountManagement, @NonNull ImageView ivCouponManagement,
      @NonNull ImageView ivMyPerformance, @NonNull LinearLayout llAccountManagement,
      @NonNull LinearLayout llCouponManagement, @NonNull LinearLayout llMyPerformance,
      @NonNull LinearLayout rlSetup, @NonNull CustomAutoLowerCaseTextView tvAccountManagement,
      @NonNull CustomAutoLowerCaseTextView tvCouponManagement,
      @NonNull CustomAutoLowerCaseTextView tvLogOut,
      @NonNull CustomAutoLowerCaseTextView tvMyPerformance) {
    this.rootView = rootView;
    this.ivAccountManagement = ivAccountManagement;
    this.ivCouponManagement = ivCouponManagement;
    this.ivMyPerformance = ivMyPerformance;
    this.llAccountManagement = llAccountManagement;
    this.llCouponManagement = llCouponManagement;
    this.llMyPerformance = llMyPerformance;
    this.rlSetup = rlSetup;
    this.tvAccountManagement = tvAccountManagement;
    this.tvCouponManagement = tvCouponManagement;
    this.tvLogOut = tvLogOut;
    this.tvMyPerformance = tvMyPerformance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root that bind expects,
    // while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_my_performance, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView on null
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPerformanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    // Lookups run in field order, and the first view not found ends the search, so later missing
    // views are not reported in the same call.
    missingId: {
      id = R.id.iv_account_management;
      ImageView ivAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountManagement == null) {
        break missingId;
      }

      id = R.id.iv_coupon_management;
      ImageView ivCouponManagement = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponManagement == null) {
        break missingId;
      }

      id = R.id.iv_my_performance;
      ImageView ivMyPerformance = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPerformance == null) {
        break missingId;
      }

      id = R.id.ll_account_management;
      LinearLayout llAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (llAccountManagement == null) {
        break missingId;
      }

      id = R.id.ll_coupon_management;
      LinearLayout llCouponManagement = ViewBindings.findChildViewById(rootView, id);
      if (llCouponManagement == null) {
        break missingId;
      }

      id = R.id.ll_my_performance;
      LinearLayout llMyPerformance = ViewBindings.findChildViewById(rootView, id);
      if (llMyPerformance == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it cannot fail. id still holds ll_my_performance
      // here, but the next step overwrites it before the next check.
      LinearLayout rlSetup = (LinearLayout) rootView;

      id = R.id.tv_account_management;
      CustomAutoLowerCaseTextView tvAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManagement == null) {
        break missingId;
      }

      id = R.id.tv_coupon_management;
      CustomAutoLowerCaseTextView tvCouponManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponManagement == null) {
        break missingId;
      }

      id = R.id.tv_LogOut;
      CustomAutoLowerCaseTextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_my_performance;
      CustomAutoLowerCaseTextView tvMyPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPerformance == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityMyPerformanceBinding((LinearLayout) rootView, ivAccountManagement,
          ivCouponManagement, ivMyPerformance, llAccountManagement, llCouponManagement,
          llMyPerformance, rlSetup, tvAccountManagement, tvCouponManagement, tvLogOut,
          tvMyPerformance);
    }
    // Reached only through a break, with id holding the missing view's id. getResourceName turns
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

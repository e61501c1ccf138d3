/*
 * Binds the withdraw-coupon layout: a LinearLayout root that carries a nested coupon item binding,
 * a nested title bar binding and two text views. bind resolves the ids in order and wraps the two
 * included layouts in their own bindings. It throws, naming the first id it cannot find. The
 * inflate overloads only inflate the layout and delegate to bind.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityWithdrawCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemCouponListBinding itemCouponList;

  /**
   * Refers to the same object as the private root, so the root LinearLayout is also reachable
   * through this public field.
   */
  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMT4Account;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSubmit;

  private ActivityWithdrawCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCouponListBinding itemCouponList, @NonNull LinearLayout llCurrent,
      @NonNull CommonTitleLayoutBinding titleLayout, @NonNull CustomAutoLowerCaseTextView tvMT4Account,
      @NonNull CustomAutoLowerCaseTextView tvSubmit) {
    this.rootView = rootView;
    this.itemCouponList = itemCouponList;
    this.llCurrent = llCurrent;
    this.titleLayout = titleLayout;
    this.tvMT4Account = tvMT4Account;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, the root is added to parent afterwards, so
    // a parent must be supplied in that case.
    View root = inflater.inflate(R.layout.activity_withdraw_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawCouponBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id still holding the id that failed, and the code after the
    // block turns that id into a resource name.
    missingId: {
      id = R.id.item_coupon_list;
      View itemCouponList = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponList == null) {
        break missingId;
      }
      // The coupon item view is wrapped in its own binding as soon as it is found, before the
      // title bar is looked up.
      ItemCouponListBinding binding_itemCouponList = ItemCouponListBinding.bind(itemCouponList);

      // The root layout itself is the "current" container
      LinearLayout llCurrent = (LinearLayout) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_MT4Account;
      CustomAutoLowerCaseTextView tvMT4Account = ViewBindings.findChildViewById(rootView, id);
      if (tvMT4Account == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      CustomAutoLowerCaseTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and again as llCurrent.
      return new ActivityWithdrawCouponBinding((LinearLayout) rootView, binding_itemCouponList,
          llCurrent, binding_titleLayout, tvMT4Account, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first id missing in lookup order ends up in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_coupon_list layout to typed fields and keeps no observable state. inflate builds
 * the view tree and passes its root to bind. bind looks up each required child by id and builds
 * the object only when all eleven are present. The first absent id, in lookup order, stops the
 * search and ends in a NullPointerException that names it. The root must be a LinearLayout,
 * because bind casts it.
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

public final class ItemCouponListBinding implements ViewBinding {
  /**
   * The layout's root view. It stays private and is returned by getRoot, while the public fields
   * are children found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View endBottom;

  @NonNull
  public final ImageView ivCouponSelectCheck;

  @NonNull
  public final LinearLayout llCouponItem;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCoupon;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCouponTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDetail;

  @NonNull
  public final CustomAutoLowerCaseTextView tvExpireDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvExpireDay;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMinus;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMoney;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUse;

  private ItemCouponListBinding(@NonNull LinearLayout rootView, @NonNull View endBottom,
      @NonNull ImageView ivCouponSelectCheck, @NonNull LinearLayout llCouponItem,
      @NonNull CustomAutoLowerCaseTextView tvCoupon, @NonNull CustomAutoLowerCaseTextView tvCouponTitle,
      @NonNull CustomAutoLowerCaseTextView tvDetail, @NonNull CustomAutoLowerCaseTextView tvExpireDate,
      @NonNull CustomAutoLowerCaseTextView tvExpireDay, @NonNull CustomAutoLowerCaseTextView tvMinus,
      @NonNull CustomAutoLowerCaseTextView tvMoney, @NonNull CustomAutoLowerCaseTextView tvUse) {
    this.rootView = rootView;
    this.endBottom = endBottom;
    this.ivCouponSelectCheck = ivCouponSelectCheck;
    this.llCouponItem = llCouponItem;
    this.tvCoupon = tvCoupon;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDetail = tvDetail;
    this.tvExpireDate = tvExpireDate;
    this.tvExpireDay = tvExpireDay;
    this.tvMinus = tvMinus;
    this.tvMoney = tvMoney;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The value is typed as LinearLayout, so callers get the concrete root type without casting.
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still takes layout params from parent but returns the
    // layout's own root. Adding that root by hand keeps it as the view bound below, not the
    // parent.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    // Each step writes id before its lookup, so after a break id holds exactly the id that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception code after it.
    missingId: {
      id = R.id.endBottom;
      // A null result means the tree has no view with this id, so the required child is absent.
      View endBottom = ViewBindings.findChildViewById(rootView, id);
      if (endBottom == null) {
        break missingId;
      }

      id = R.id.iv_coupon_select_check;
      // The generic lookup is checked at this assignment, so a view of another type under this id
      // throws ClassCastException instead of returning null.
      ImageView ivCouponSelectCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponSelectCheck == null) {
        break missingId;
      }

      id = R.id.ll_coupon_item;
      LinearLayout llCouponItem = ViewBindings.findChildViewById(rootView, id);
      if (llCouponItem == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      CustomAutoLowerCaseTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      CustomAutoLowerCaseTextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      CustomAutoLowerCaseTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      CustomAutoLowerCaseTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_expire_day;
      CustomAutoLowerCaseTextView tvExpireDay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDay == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      CustomAutoLowerCaseTextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_money;
      CustomAutoLowerCaseTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_use;
      CustomAutoLowerCaseTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemCouponListBinding((LinearLayout) rootView, endBottom, ivCouponSelectCheck,
          llCouponItem, tvCoupon, tvCouponTitle, tvDetail, tvExpireDate, tvExpireDay, tvMinus,
          tvMoney, tvUse);
    }
    // getResourceName gives "package:type/entry", for example "cn.com.nortavo:id/tv_use".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_coupon and tv_use are both absent, the search stops at tv_coupon, so the
    // message names only that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

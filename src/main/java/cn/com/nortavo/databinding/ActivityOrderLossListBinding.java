/*
 * Gives typed access to the views of the activity_order_loss_list layout, a titled list screen
 * that has a refresh container, a RecyclerView and an embedded coupon item. inflate creates the
 * tree and hands its root to bind. bind checks the required children in order and wraps the two
 * included sections in nested ItemCouponListBinding and CommonTitleLayoutBinding objects. It
 * throws a NullPointerException naming the first missing id, or otherwise builds the instance
 * through the private constructor.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderLossListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included coupon item, so its inner views are reached through this
   * object, not by id.
   */
  @NonNull
  public final ItemCouponListBinding itemCouponList;

  @NonNull
  public final LinearLayout layouttitlebar;

  @NonNull
  public final RelativeLayout llCurrent;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * SmartRefreshLayout from the scwang library; it is found by id like the platform views and
   * needs no special handling here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSelectOrderSubTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSelectOrderTitle;

  /**
   * Private, so instances exist only after bind has found all eight required views.
   */
  private ActivityOrderLossListBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemCouponListBinding itemCouponList, @NonNull LinearLayout layouttitlebar,
      @NonNull RelativeLayout llCurrent, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull CustomAutoLowerCaseTextView tvSelectOrderSubTitle,
      @NonNull CustomAutoLowerCaseTextView tvSelectOrderTitle) {
    this.rootView = rootView;
    this.itemCouponList = itemCouponList;
    this.layouttitlebar = layouttitlebar;
    this.llCurrent = llCurrent;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.tvSelectOrderSubTitle = tvSelectOrderSubTitle;
    this.tvSelectOrderTitle = tvSelectOrderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderLossListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderLossListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_loss_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup still leaves the root attached to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderLossListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if this id and a later one are both missing, this is the id the
      // exception names.
      id = R.id.item_coupon_list;
      View itemCouponList = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponList == null) {
        break missingId;
      }
      // Built right after its own check, before the rest are verified; if a later view is missing,
      // this nested binding is discarded.
      ItemCouponListBinding binding_itemCouponList = ItemCouponListBinding.bind(itemCouponList);

      id = R.id.layouttitlebar;
      LinearLayout layouttitlebar = ViewBindings.findChildViewById(rootView, id);
      if (layouttitlebar == null) {
        break missingId;
      }

      // The root doubles as this field with no lookup; a layout whose root is not a RelativeLayout
      // throws ClassCastException here, not the missing-view exception.
      RelativeLayout llCurrent = (RelativeLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Assigning the generic lookup result to SmartRefreshLayout casts it, so a view with this id
      // but another type throws ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The same titleLayout id is used by ActivityOpenSameNameAccountBinding, and both wrap it
      // with CommonTitleLayoutBinding.bind.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_select_order_sub_title;
      CustomAutoLowerCaseTextView tvSelectOrderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOrderSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_order_title;
      CustomAutoLowerCaseTextView tvSelectOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOrderTitle == null) {
        break missingId;
      }

      return new ActivityOrderLossListBinding((RelativeLayout) rootView, binding_itemCouponList,
          layouttitlebar, llCurrent, recyclerview, refreshLayout, binding_titleLayout,
          tvSelectOrderSubTitle, tvSelectOrderTitle);
    }
    // Reached only through a break, with id holding the failed lookup; the resource name, such as
    // package:id/recyclerview, makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

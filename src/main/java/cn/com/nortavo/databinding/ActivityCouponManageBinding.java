/*
 * Turns the activity_coupon_manage layout into one object holding eleven child views. These are a
 * redeem-code EditText, two ImageViews, two LinearLayouts, a RecyclerView inside a
 * SmartRefreshLayout with its ClassicsHeader, the included title bar and two text views. Inflation
 * and binding are split so an already-inflated view can also be bound. bind searches the ids in
 * the same order as the fields and stops at the first one missing, so a returned instance never
 * has a null field.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

public final class ActivityCouponManageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRedeemCode;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout llCouponHistoryBtn;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView redeemRule;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found by searching from the root like every other field, not through refreshLayout, so the
   * lookup only requires the header to sit somewhere under the root.
   */
  @NonNull
  public final ClassicsHeader refreshLayoutHeader;

  @NonNull
  public final CommonTitleLayoutBinding titleLayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCouponHistory;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRedeemBtn;

  private ActivityCouponManageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRedeemCode, @NonNull ImageView imgNoData,
      @NonNull LinearLayout llCouponHistoryBtn, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerview, @NonNull ImageView redeemRule,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ClassicsHeader refreshLayoutHeader,
      @NonNull CommonTitleLayoutBinding titleLayout,
      @NonNull CustomAutoLowerCaseTextView tvCouponHistory,
      @NonNull CustomAutoLowerCaseTextView tvRedeemBtn) {
    this.rootView = rootView;
    this.etRedeemCode = etRedeemCode;
    this.imgNoData = imgNoData;
    this.llCouponHistoryBtn = llCouponHistoryBtn;
    this.llEmpty = llEmpty;
    this.recyclerview = recyclerview;
    this.redeemRule = redeemRule;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutHeader = refreshLayoutHeader;
    this.titleLayout = titleLayout;
    this.tvCouponHistory = tvCouponHistory;
    this.tvRedeemBtn = tvRedeemBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root for bind. If a parent is passed, it is
    // used for layout params. attachToParent true must come with a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_coupon_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponManageBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the failed view's id. For
    // example, if the layout lacked refreshLayout_header but had the seven views before it, id
    // would be R.id.refreshLayout_header after the break.
    missingId: {
      id = R.id.et_redeem_code;
      EditText etRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (etRedeemCode == null) {
        break missingId;
      }

      id = R.id.img_noData;
      // findChildViewById's result type is inferred from the variable. If a view of another class
      // has this id, the assignment throws ClassCastException rather than breaking out.
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.ll_coupon_history_btn;
      LinearLayout llCouponHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (llCouponHistoryBtn == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.redeem_rule;
      ImageView redeemRule = ViewBindings.findChildViewById(rootView, id);
      if (redeemRule == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout_header;
      ClassicsHeader refreshLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutHeader == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Reached only with a non-null title view; the nested binding returned here is what the
      // titleLayout field stores.
      CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_coupon_history;
      CustomAutoLowerCaseTextView tvCouponHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponHistory == null) {
        break missingId;
      }

      id = R.id.tv_redeem_btn;
      CustomAutoLowerCaseTextView tvRedeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemBtn == null) {
        break missingId;
      }

      // Construction happens only after all eleven lookups succeed. The argument order must match
      // the constructor's parameter order. The two ImageView and the two LinearLayout arguments
      // share types, so swapping either pair would still compile.
      return new ActivityCouponManageBinding((LinearLayout) rootView, etRedeemCode, imgNoData,
          llCouponHistoryBtn, llEmpty, recyclerview, redeemRule, refreshLayout,
          refreshLayoutHeader, binding_titleLayout, tvCouponHistory, tvRedeemBtn);
    }
    // Turns the failed id into its package:type/entry name. In the example above, the message
    // would end in id/refreshLayout_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

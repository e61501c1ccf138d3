/*
 * Binds the item_order_market_depth row layout, whose root is a ConstraintLayout, to final
 * references for nine named child views. Both inflate overloads funnel into bind. bind finds each
 * child by id, stops at the first one missing and reports it by resource name, or else passes them
 * all to the private constructor. Callers then read the public fields directly, for example
 * tvOpenprice or tvOrderId, and get the row view from getRoot.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemOrderMarketDepthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowprice;

  @NonNull
  public final LinearLayout layoutLots;

  /**
   * layoutmain holds an ImageView, so the layout element with that id must be an ImageView or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView layoutmain;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCloseprice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFloatingincome;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOpenprice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOrderId;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTradeType;

  @NonNull
  public final CustomAutoLowerCaseTextView tvVolume;

  private ItemOrderMarketDepthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowprice, @NonNull LinearLayout layoutLots,
      @NonNull ImageView layoutmain, @NonNull CustomAutoLowerCaseTextView tvCloseprice,
      @NonNull CustomAutoLowerCaseTextView tvFloatingincome,
      @NonNull CustomAutoLowerCaseTextView tvOpenprice,
      @NonNull CustomAutoLowerCaseTextView tvOrderId,
      @NonNull CustomAutoLowerCaseTextView tvTradeType,
      @NonNull CustomAutoLowerCaseTextView tvVolume) {
    this.rootView = rootView;
    this.ivArrowprice = ivArrowprice;
    this.layoutLots = layoutLots;
    this.layoutmain = layoutmain;
    this.tvCloseprice = tvCloseprice;
    this.tvFloatingincome = tvFloatingincome;
    this.tvOpenprice = tvOpenprice;
    this.tvOrderId = tvOrderId;
    this.tvTradeType = tvTradeType;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMarketDepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMarketDepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root receives LayoutParams. Attaching happens separately so that
    // the returned view stays the row's own root.
    View root = inflater.inflate(R.layout.item_order_market_depth, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMarketDepthBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so on failure it names the first missing view in
    // lookup order.
    int id;
    missingId: {
      id = R.id.iv_Arrowprice;
      ImageView ivArrowprice = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowprice == null) {
        break missingId;
      }

      id = R.id.layoutLots;
      LinearLayout layoutLots = ViewBindings.findChildViewById(rootView, id);
      if (layoutLots == null) {
        break missingId;
      }

      id = R.id.layoutmain;
      ImageView layoutmain = ViewBindings.findChildViewById(rootView, id);
      if (layoutmain == null) {
        break missingId;
      }

      id = R.id.tv_Closeprice;
      CustomAutoLowerCaseTextView tvCloseprice = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseprice == null) {
        break missingId;
      }

      id = R.id.tv_Floatingincome;
      CustomAutoLowerCaseTextView tvFloatingincome = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingincome == null) {
        break missingId;
      }

      id = R.id.tv_Openprice;
      CustomAutoLowerCaseTextView tvOpenprice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenprice == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      CustomAutoLowerCaseTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_TradeType;
      CustomAutoLowerCaseTextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tv_Volume;
      CustomAutoLowerCaseTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. rootView must be this layout's
      // ConstraintLayout root for the cast to hold.
      return new ItemOrderMarketDepthBinding((ConstraintLayout) rootView, ivArrowprice, layoutLots,
          layoutmain, tvCloseprice, tvFloatingincome, tvOpenprice, tvOrderId, tvTradeType,
          tvVolume);
    }
    // Example: a layout without tv_order_id passes the first six lookups and breaks at the
    // seventh, so the message names tv_order_id and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

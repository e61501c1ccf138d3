/*
 * Binds item_optional, a LinearLayout root with eleven child views: two nested LinearLayouts, a
 * VFXTrendChart, seven CustomAutoLowerCaseTextView views and a plain View. inflate reads the
 * layout and passes its root to bind. bind looks up the eleven children in a fixed order and
 * builds the holder only once all are present. Callers then reach each view through the public
 * final fields; the holder adds no behaviour of its own.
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
import cn.com.nortavo.view.VFXTrendChart;

public final class ItemOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMarketPrice;

  @NonNull
  public final LinearLayout llSpread;

  @NonNull
  public final VFXTrendChart trendChart;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAsk;

  @NonNull
  public final CustomAutoLowerCaseTextView tvBid;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLastTime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNameEn;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNoteBadge;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRose;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSpread;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * The argument order must match the call in bind. Several parameters share the
   * CustomAutoLowerCaseTextView type, so swapping two would still compile but wire the wrong views
   * to the fields.
   */
  private ItemOptionalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMarketPrice,
      @NonNull LinearLayout llSpread, @NonNull VFXTrendChart trendChart,
      @NonNull CustomAutoLowerCaseTextView tvAsk, @NonNull CustomAutoLowerCaseTextView tvBid,
      @NonNull CustomAutoLowerCaseTextView tvLastTime, @NonNull CustomAutoLowerCaseTextView tvNameEn,
      @NonNull CustomAutoLowerCaseTextView tvNoteBadge, @NonNull CustomAutoLowerCaseTextView tvRose,
      @NonNull CustomAutoLowerCaseTextView tvSpread, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.llMarketPrice = llMarketPrice;
    this.llSpread = llSpread;
    this.trendChart = trendChart;
    this.tvAsk = tvAsk;
    this.tvBid = tvBid;
    this.tvLastTime = tvLastTime;
    this.tvNameEn = tvNameEn;
    this.tvNoteBadge = tvNoteBadge;
    this.tvRose = tvRose;
    this.tvSpread = tvSpread;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the item comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.item_optional, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, so parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // The lookups follow the field order. The first null ends the block: for example, when
    // ll_MarketPrice exists but ll_spread does not, the block ends with id set to ll_spread and
    // the remaining nine views are skipped.
    missingId: {
      id = R.id.ll_MarketPrice;
      LinearLayout llMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (llMarketPrice == null) {
        break missingId;
      }

      id = R.id.ll_spread;
      LinearLayout llSpread = ViewBindings.findChildViewById(rootView, id);
      if (llSpread == null) {
        break missingId;
      }

      id = R.id.trendChart;
      // findChildViewById returns the type of the variable it is assigned to. A view with this id
      // that is not a VFXTrendChart would therefore fail here with ClassCastException, not with
      // the missing-view error.
      VFXTrendChart trendChart = ViewBindings.findChildViewById(rootView, id);
      if (trendChart == null) {
        break missingId;
      }

      id = R.id.tv_Ask;
      CustomAutoLowerCaseTextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_Bid;
      CustomAutoLowerCaseTextView tvBid = ViewBindings.findChildViewById(rootView, id);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.tv_LastTime;
      CustomAutoLowerCaseTextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_NameEn;
      CustomAutoLowerCaseTextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tv_NoteBadge;
      CustomAutoLowerCaseTextView tvNoteBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteBadge == null) {
        break missingId;
      }

      id = R.id.tv_Rose;
      CustomAutoLowerCaseTextView tvRose = ViewBindings.findChildViewById(rootView, id);
      if (tvRose == null) {
        break missingId;
      }

      id = R.id.tv_Spread;
      CustomAutoLowerCaseTextView tvSpread = ViewBindings.findChildViewById(rootView, id);
      if (tvSpread == null) {
        break missingId;
      }

      id = R.id.view_Bottom;
      // No narrower type is asked for, so any view carrying view_Bottom satisfies this lookup.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Every one of the eleven references is non-null by now. The root cast still requires the
      // layout's top element to be a LinearLayout.
      return new ItemOptionalBinding((LinearLayout) rootView, llMarketPrice, llSpread, trendChart,
          tvAsk, tvBid, tvLastTime, tvNameEn, tvNoteBadge, tvRose, tvSpread, viewBottom);
    }
    // Reached only through a break, so the message names the single view whose lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

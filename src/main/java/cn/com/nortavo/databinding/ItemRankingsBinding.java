/*
 * Binds the item_rankings layout, whose root is a LinearLayout, to ten views beneath it: two
 * LinearLayouts, seven text views and a plain View. inflate builds the tree, attaches it if asked
 * and hands it to bind, which finds the ten IDs one by one in declaration order. The first lookup
 * that finds nothing stops the scan and raises an exception naming that ID. Only when all ten
 * exist is the private constructor called, so each public field is non-null and fixed for the life
 * of the binding.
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

public final class ItemRankingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llListingdate;

  @NonNull
  public final LinearLayout llMarketPrice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAsk;

  @NonNull
  public final CustomAutoLowerCaseTextView tvBid;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNameCn;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNameEn;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNumber;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRose;

  @NonNull
  public final View viewBottom;

  /**
   * Only stores what bind found; it performs no checks, so the non-null fields depend on bind
   * rejecting every null.
   */
  private ItemRankingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llListingdate,
      @NonNull LinearLayout llMarketPrice, @NonNull CustomAutoLowerCaseTextView tvAsk,
      @NonNull CustomAutoLowerCaseTextView tvBid, @NonNull CustomAutoLowerCaseTextView tvDate,
      @NonNull CustomAutoLowerCaseTextView tvNameCn, @NonNull CustomAutoLowerCaseTextView tvNameEn,
      @NonNull CustomAutoLowerCaseTextView tvNumber, @NonNull CustomAutoLowerCaseTextView tvRose,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.llListingdate = llListingdate;
    this.llMarketPrice = llMarketPrice;
    this.tvAsk = tvAsk;
    this.tvBid = tvBid;
    this.tvDate = tvDate;
    this.tvNameCn = tvNameCn;
    this.tvNameEn = tvNameEn;
    this.tvNumber = tvNumber;
    this.tvRose = tvRose;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML's root layout params are not applied until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_rankings, parent, false);
    // Asking to attach with a null parent reaches addView on null, so a parent is needed whenever
    // this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingsBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out here, past the return, to the exception; id keeps the ID last
    // tried.
    missingId: {
      id = R.id.ll_listingdate;
      LinearLayout llListingdate = ViewBindings.findChildViewById(rootView, id);
      if (llListingdate == null) {
        break missingId;
      }

      id = R.id.ll_market_price;
      LinearLayout llMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (llMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      CustomAutoLowerCaseTextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_bid;
      CustomAutoLowerCaseTextView tvBid = ViewBindings.findChildViewById(rootView, id);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomAutoLowerCaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name_cn;
      CustomAutoLowerCaseTextView tvNameCn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCn == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      CustomAutoLowerCaseTextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tv_number;
      CustomAutoLowerCaseTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_rose;
      CustomAutoLowerCaseTextView tvRose = ViewBindings.findChildViewById(rootView, id);
      if (tvRose == null) {
        break missingId;
      }

      // Example: with the first nine views present and view_bottom missing, id ends at
      // R.id.view_bottom and the message names it; if an earlier view such as tv_ask were missing,
      // that one would be reported instead and the rest left unchecked.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ItemRankingsBinding((LinearLayout) rootView, llListingdate, llMarketPrice, tvAsk,
          tvBid, tvDate, tvNameCn, tvNameEn, tvNumber, tvRose, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

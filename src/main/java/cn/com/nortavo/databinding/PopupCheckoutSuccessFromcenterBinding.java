/*
 * Wraps one inflated checkout-success popup layout in an object that holds typed references to its
 * required child views, so callers don't search the tree themselves. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each child id in a fixed order and stops
 * at the first one that is absent. If all are found, bind calls the private constructor, which
 * stores them in public final fields. The nested line1 entry is resolved by handing its view to
 * LineHorizontalLayoutBinding.bind, so that binding checks its own children.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * Instances come only from bind, through inflate or directly, because the constructor is private,
 * so every public field is set once and none is ever null.
 */
public final class PopupCheckoutSuccessFromcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIsWishlist;

  @NonNull
  public final ImageView img;

  /**
   * Unlike the other fields this holds a binding object rather than a view; its root is the view
   * that bind found under R.id.line1.
   */
  @NonNull
  public final LineHorizontalLayoutBinding line1;

  @NonNull
  public final LinearLayout llOrderInfo1;

  @NonNull
  public final LinearLayout llOrderInfo2;

  @NonNull
  public final LinearLayout llOrderInfo3;

  /**
   * bind matches this field against the id ll_order_info3_5, so a search for ll_order_info35 in
   * the layout will not find it.
   */
  @NonNull
  public final LinearLayout llOrderInfo35;

  @NonNull
  public final LinearLayout llOrderInfo4;

  @NonNull
  public final LinearLayout llOrderInfo5;

  @NonNull
  public final LinearLayout llOrderInfo6;

  @NonNull
  public final CustomAutoLowerCaseTextView tvBack;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCheckBox;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDirection;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDirectionTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNumber;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNumberTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPrice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPriceTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSwitchSuccess;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbolEn;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbolState;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbolTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTypeTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvVolume;

  @NonNull
  public final CustomAutoLowerCaseTextView tvVolumeTitle;

  private PopupCheckoutSuccessFromcenterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbIsWishlist, @NonNull ImageView img,
      @NonNull LineHorizontalLayoutBinding line1, @NonNull LinearLayout llOrderInfo1,
      @NonNull LinearLayout llOrderInfo2, @NonNull LinearLayout llOrderInfo3,
      @NonNull LinearLayout llOrderInfo35, @NonNull LinearLayout llOrderInfo4,
      @NonNull LinearLayout llOrderInfo5, @NonNull LinearLayout llOrderInfo6,
      @NonNull CustomAutoLowerCaseTextView tvBack, @NonNull CustomAutoLowerCaseTextView tvCheckBox,
      @NonNull CustomAutoLowerCaseTextView tvDirection,
      @NonNull CustomAutoLowerCaseTextView tvDirectionTitle,
      @NonNull CustomAutoLowerCaseTextView tvNumber,
      @NonNull CustomAutoLowerCaseTextView tvNumberTitle,
      @NonNull CustomAutoLowerCaseTextView tvPrice,
      @NonNull CustomAutoLowerCaseTextView tvPriceTitle,
      @NonNull CustomAutoLowerCaseTextView tvSwitchSuccess,
      @NonNull CustomAutoLowerCaseTextView tvSymbolEn,
      @NonNull CustomAutoLowerCaseTextView tvSymbolState,
      @NonNull CustomAutoLowerCaseTextView tvSymbolTitle,
      @NonNull CustomAutoLowerCaseTextView tvTypeTitle,
      @NonNull CustomAutoLowerCaseTextView tvVolume,
      @NonNull CustomAutoLowerCaseTextView tvVolumeTitle) {
    this.rootView = rootView;
    this.cbIsWishlist = cbIsWishlist;
    this.img = img;
    this.line1 = line1;
    this.llOrderInfo1 = llOrderInfo1;
    this.llOrderInfo2 = llOrderInfo2;
    this.llOrderInfo3 = llOrderInfo3;
    this.llOrderInfo35 = llOrderInfo35;
    this.llOrderInfo4 = llOrderInfo4;
    this.llOrderInfo5 = llOrderInfo5;
    this.llOrderInfo6 = llOrderInfo6;
    this.tvBack = tvBack;
    this.tvCheckBox = tvCheckBox;
    this.tvDirection = tvDirection;
    this.tvDirectionTitle = tvDirectionTitle;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSwitchSuccess = tvSwitchSuccess;
    this.tvSymbolEn = tvSymbolEn;
    this.tvSymbolState = tvSymbolState;
    this.tvSymbolTitle = tvSymbolTitle;
    this.tvTypeTitle = tvTypeTitle;
    this.tvVolume = tvVolume;
    this.tvVolumeTitle = tvVolumeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object given to bind, not a copy, so changes to it show up in the
    // screen that displays it.
    return rootView;
  }

  @NonNull
  public static PopupCheckoutSuccessFromcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // anywhere; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckoutSuccessFromcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so parent is used only to build the root's layout
    // params; attaching is done separately below.
    View root = inflater.inflate(R.layout.popup_checkout_success_fromcenter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if bind throws, the root is left attached to
    // parent with no binding returned.
    return bind(root);
  }

  @NonNull
  public static PopupCheckoutSuccessFromcenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw below
    // while id still holds the id that failed.
    missingId: {
      // Lookups run in this order and the first miss ends the search: if tv_Back and tv_Price were
      // both absent, only tv_Back would be reported.
      id = R.id.cb_isWishlist;
      CheckBox cbIsWishlist = ViewBindings.findChildViewById(rootView, id);
      if (cbIsWishlist == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line1;
      // Fetched as a plain View because the nested binding does its own typed lookups under it.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      // This call can throw for a view missing inside line1 before any of the later ids here have
      // been checked.
      LineHorizontalLayoutBinding binding_line1 = LineHorizontalLayoutBinding.bind(line1);

      id = R.id.ll_order_info1;
      LinearLayout llOrderInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo1 == null) {
        break missingId;
      }

      id = R.id.ll_order_info2;
      LinearLayout llOrderInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo2 == null) {
        break missingId;
      }

      id = R.id.ll_order_info3;
      LinearLayout llOrderInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo3 == null) {
        break missingId;
      }

      id = R.id.ll_order_info3_5;
      LinearLayout llOrderInfo35 = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo35 == null) {
        break missingId;
      }

      id = R.id.ll_order_info4;
      LinearLayout llOrderInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo4 == null) {
        break missingId;
      }

      id = R.id.ll_order_info5;
      LinearLayout llOrderInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo5 == null) {
        break missingId;
      }

      id = R.id.ll_order_info6;
      LinearLayout llOrderInfo6 = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo6 == null) {
        break missingId;
      }

      id = R.id.tv_Back;
      CustomAutoLowerCaseTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_checkBox;
      CustomAutoLowerCaseTextView tvCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_Direction;
      CustomAutoLowerCaseTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_DirectionTitle;
      CustomAutoLowerCaseTextView tvDirectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_Number;
      CustomAutoLowerCaseTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_NumberTitle;
      CustomAutoLowerCaseTextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_Price;
      CustomAutoLowerCaseTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_PriceTitle;
      CustomAutoLowerCaseTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_SwitchSuccess;
      CustomAutoLowerCaseTextView tvSwitchSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchSuccess == null) {
        break missingId;
      }

      id = R.id.tv_SymbolEn;
      CustomAutoLowerCaseTextView tvSymbolEn = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolEn == null) {
        break missingId;
      }

      id = R.id.tv_SymbolState;
      CustomAutoLowerCaseTextView tvSymbolState = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolState == null) {
        break missingId;
      }

      id = R.id.tv_SymbolTitle;
      CustomAutoLowerCaseTextView tvSymbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolTitle == null) {
        break missingId;
      }

      id = R.id.tv_TypeTitle;
      CustomAutoLowerCaseTextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_Volume;
      CustomAutoLowerCaseTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_VolumeTitle;
      CustomAutoLowerCaseTextView tvVolumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new PopupCheckoutSuccessFromcenterBinding((LinearLayout) rootView, cbIsWishlist, img,
          binding_line1, llOrderInfo1, llOrderInfo2, llOrderInfo3, llOrderInfo35, llOrderInfo4,
          llOrderInfo5, llOrderInfo6, tvBack, tvCheckBox, tvDirection, tvDirectionTitle, tvNumber,
          tvNumberTitle, tvPrice, tvPriceTitle, tvSwitchSuccess, tvSymbolEn, tvSymbolState,
          tvSymbolTitle, tvTypeTitle, tvVolume, tvVolumeTitle);
    }
    // getResourceName returns the full name in the form package:type/entry, so a missing tv_Volume
    // is reported with a name ending in id/tv_Volume.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for a missing view even though nothing was
    // dereferenced, so callers that catch it can tell this case apart only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_guadan layout: a LinearLayout root holding nine LinearLayout containers and
 * fourteen CustomAutoLowerCaseTextView children, all exposed as public final fields. Callers get
 * an instance only through inflate or bind; inflate builds the view tree from R.layout.item_guadan
 * and hands its root to bind. bind looks up the 23 children in a fixed order and builds the
 * binding only once every lookup succeeds, so no field of a returned object is null. The first
 * child not found stops the scan and raises a NullPointerException carrying its resource name.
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

public final class ItemGuadanBinding implements ViewBinding {
  /**
   * The root stays private and is returned through getRoot, while the children below are public
   * final fields read directly by callers.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomAutoLowerCaseTextView, the same type bind asks for under R.id.img_Delete; a
   * view of another class under that id fails at the typed assignment in bind.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView imgDelete;

  /**
   * The nine LinearLayout fields from here through llOrderNumber are bound from their ids in bind
   * and are never null once the binding exists.
   */
  @NonNull
  public final LinearLayout layoutLots;

  @NonNull
  public final LinearLayout layoutOpenTime;

  @NonNull
  public final LinearLayout layoutOrderPrice;

  @NonNull
  public final LinearLayout layoutStopLimitPrice;

  @NonNull
  public final LinearLayout layoutSymbol;

  @NonNull
  public final LinearLayout layoutTakeProfittPrice;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llOrderNumber;

  /**
   * Fourteen text fields follow. Several come in value and title pairs, such as tvGuadanPrice and
   * tvGuadanPriceTitle, and each member of a pair is bound from its own id.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView tvDirection;

  @NonNull
  public final CustomAutoLowerCaseTextView tvGuadanPrice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvGuadanPriceTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOpentime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOpentimeTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOrdernumber;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStoplimitPrice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStoplimitTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbol;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbolname;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTakeprofitPrice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTakeprofitTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTradeType;

  @NonNull
  public final CustomAutoLowerCaseTextView tvVolume;

  /**
   * Private, so bind is the only caller. The 24 parameters are positional and each child parameter
   * has one of only two types, so swapping two same-typed arguments in bind would compile and
   * silently bind the wrong views.
   */
  private ItemGuadanBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView imgDelete, @NonNull LinearLayout layoutLots,
      @NonNull LinearLayout layoutOpenTime, @NonNull LinearLayout layoutOrderPrice,
      @NonNull LinearLayout layoutStopLimitPrice, @NonNull LinearLayout layoutSymbol,
      @NonNull LinearLayout layoutTakeProfittPrice, @NonNull LinearLayout llDirection,
      @NonNull LinearLayout llOrderNumber, @NonNull CustomAutoLowerCaseTextView tvDirection,
      @NonNull CustomAutoLowerCaseTextView tvGuadanPrice,
      @NonNull CustomAutoLowerCaseTextView tvGuadanPriceTitle,
      @NonNull CustomAutoLowerCaseTextView tvOpentime,
      @NonNull CustomAutoLowerCaseTextView tvOpentimeTitle,
      @NonNull CustomAutoLowerCaseTextView tvOrdernumber,
      @NonNull CustomAutoLowerCaseTextView tvStoplimitPrice,
      @NonNull CustomAutoLowerCaseTextView tvStoplimitTitle,
      @NonNull CustomAutoLowerCaseTextView tvSymbol,
      @NonNull CustomAutoLowerCaseTextView tvSymbolname,
      @NonNull CustomAutoLowerCaseTextView tvTakeprofitPrice,
      @NonNull CustomAutoLowerCaseTextView tvTakeprofitTitle,
      @NonNull CustomAutoLowerCaseTextView tvTradeType,
      @NonNull CustomAutoLowerCaseTextView tvVolume) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.layoutLots = layoutLots;
    this.layoutOpenTime = layoutOpenTime;
    this.layoutOrderPrice = layoutOrderPrice;
    this.layoutStopLimitPrice = layoutStopLimitPrice;
    this.layoutSymbol = layoutSymbol;
    this.layoutTakeProfittPrice = layoutTakeProfittPrice;
    this.llDirection = llDirection;
    this.llOrderNumber = llOrderNumber;
    this.tvDirection = tvDirection;
    this.tvGuadanPrice = tvGuadanPrice;
    this.tvGuadanPriceTitle = tvGuadanPriceTitle;
    this.tvOpentime = tvOpentime;
    this.tvOpentimeTitle = tvOpentimeTitle;
    this.tvOrdernumber = tvOrdernumber;
    this.tvStoplimitPrice = tvStoplimitPrice;
    this.tvStoplimitTitle = tvStoplimitTitle;
    this.tvSymbol = tvSymbol;
    this.tvSymbolname = tvSymbolname;
    this.tvTakeprofitPrice = tvTakeprofitPrice;
    this.tvTakeprofitTitle = tvTakeprofitTitle;
    this.tvTradeType = tvTradeType;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuadanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a supplied parent still provides layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_guadan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuadanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id first and then looks it up, so after a break id names exactly the
      // first missing child in this order. A layout missing both tv_Symbol and tv_Volume reports
      // tv_Symbol.
      id = R.id.img_Delete;
      CustomAutoLowerCaseTextView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layoutLots;
      // The generic lookup casts to the declared variable type, so a view under R.id.layoutLots
      // that is not a LinearLayout throws ClassCastException here rather than reaching the null
      // check.
      LinearLayout layoutLots = ViewBindings.findChildViewById(rootView, id);
      if (layoutLots == null) {
        break missingId;
      }

      id = R.id.layoutOpenTime;
      LinearLayout layoutOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenTime == null) {
        break missingId;
      }

      id = R.id.layoutOrderPrice;
      LinearLayout layoutOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderPrice == null) {
        break missingId;
      }

      id = R.id.layoutStopLimitPrice;
      LinearLayout layoutStopLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutStopLimitPrice == null) {
        break missingId;
      }

      id = R.id.layoutSymbol;
      LinearLayout layoutSymbol = ViewBindings.findChildViewById(rootView, id);
      if (layoutSymbol == null) {
        break missingId;
      }

      id = R.id.layoutTakeProfittPrice;
      LinearLayout layoutTakeProfittPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakeProfittPrice == null) {
        break missingId;
      }

      id = R.id.ll_direction;
      LinearLayout llDirection = ViewBindings.findChildViewById(rootView, id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.ll_order_number;
      LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumber == null) {
        break missingId;
      }

      // The ids mix naming styles, such as tv_Direction here and tv_stoplimitPrice further down.
      // Each R.id reference must match the android:id in item_guadan exactly, including case.
      id = R.id.tv_Direction;
      CustomAutoLowerCaseTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_GuadanPrice;
      CustomAutoLowerCaseTextView tvGuadanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGuadanPrice == null) {
        break missingId;
      }

      id = R.id.tv_GuadanPrice_title;
      CustomAutoLowerCaseTextView tvGuadanPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuadanPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_Opentime;
      CustomAutoLowerCaseTextView tvOpentime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpentime == null) {
        break missingId;
      }

      id = R.id.tv_Opentime_title;
      CustomAutoLowerCaseTextView tvOpentimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpentimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_Ordernumber;
      CustomAutoLowerCaseTextView tvOrdernumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernumber == null) {
        break missingId;
      }

      id = R.id.tv_stoplimitPrice;
      CustomAutoLowerCaseTextView tvStoplimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStoplimitPrice == null) {
        break missingId;
      }

      id = R.id.tv_stoplimit_title;
      CustomAutoLowerCaseTextView tvStoplimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoplimitTitle == null) {
        break missingId;
      }

      id = R.id.tv_Symbol;
      CustomAutoLowerCaseTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_Symbolname;
      CustomAutoLowerCaseTextView tvSymbolname = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolname == null) {
        break missingId;
      }

      id = R.id.tv_takeprofitPrice;
      CustomAutoLowerCaseTextView tvTakeprofitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeprofitPrice == null) {
        break missingId;
      }

      id = R.id.tv_takeprofit_title;
      CustomAutoLowerCaseTextView tvTakeprofitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeprofitTitle == null) {
        break missingId;
      }

      id = R.id.tv_TradeType;
      CustomAutoLowerCaseTextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 23 children were found and none of the
      // constructor arguments is null.
      id = R.id.tv_Volume;
      CustomAutoLowerCaseTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list. The cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new ItemGuadanBinding((LinearLayout) rootView, imgDelete, layoutLots, layoutOpenTime,
          layoutOrderPrice, layoutStopLimitPrice, layoutSymbol, layoutTakeProfittPrice, llDirection,
          llOrderNumber, tvDirection, tvGuadanPrice, tvGuadanPriceTitle, tvOpentime,
          tvOpentimeTitle, tvOrdernumber, tvStoplimitPrice, tvStoplimitTitle, tvSymbol,
          tvSymbolname, tvTakeprofitPrice, tvTakeprofitTitle, tvTradeType, tvVolume);
    }
    // Reached only through a break out of the labeled block. getResourceName gives a name in
    // package:id/entry form, such as one ending in id/tv_Volume, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

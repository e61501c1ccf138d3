/*
 * Binds the item_order_loss_history row layout, whose root is a LinearLayout, to final references
 * for its twenty-one named child views. Both inflate overloads end in bind. bind looks up every
 * child by id and builds the holder through the private constructor. After that, callers read
 * fields such as tvSymbol or tvVolume directly with no further lookups. A layout that lacks any
 * required id fails inside bind, not later when a field is first used.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemOrderLossHistoryBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot, which returns it typed as
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout layoutLots;

  @NonNull
  public final LinearLayout layoutOrderPrice;

  @NonNull
  public final LinearLayout layoutSymbol;

  @NonNull
  public final LinearLayout llClosetime;

  @NonNull
  public final LinearLayout llOrderNumber;

  /**
   * llX3 is a RelativeLayout, unlike the LinearLayout containers beside it, so the layout element
   * with id ll_x3 must be a RelativeLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llX3;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCloseprice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvClosetime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvClosetimeTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCurrency;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFloatingincome;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOpenprice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOrdernumber;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOrdernumberTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSelete;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbol;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbolname;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTradeType;

  @NonNull
  public final CustomAutoLowerCaseTextView tvVolume;

  /**
   * Held as a plain View, so any view type in the layout satisfies this reference.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemOrderLossHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout layoutLots, @NonNull LinearLayout layoutOrderPrice,
      @NonNull LinearLayout layoutSymbol, @NonNull LinearLayout llClosetime,
      @NonNull LinearLayout llOrderNumber, @NonNull RelativeLayout llX3,
      @NonNull CustomAutoLowerCaseTextView tvCloseprice,
      @NonNull CustomAutoLowerCaseTextView tvClosetime,
      @NonNull CustomAutoLowerCaseTextView tvClosetimeTitle,
      @NonNull CustomAutoLowerCaseTextView tvCurrency,
      @NonNull CustomAutoLowerCaseTextView tvFloatingincome,
      @NonNull CustomAutoLowerCaseTextView tvOpenprice,
      @NonNull CustomAutoLowerCaseTextView tvOrdernumber,
      @NonNull CustomAutoLowerCaseTextView tvOrdernumberTitle,
      @NonNull CustomAutoLowerCaseTextView tvSelete,
      @NonNull CustomAutoLowerCaseTextView tvSymbol,
      @NonNull CustomAutoLowerCaseTextView tvSymbolname,
      @NonNull CustomAutoLowerCaseTextView tvTradeType,
      @NonNull CustomAutoLowerCaseTextView tvVolume, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.layoutLots = layoutLots;
    this.layoutOrderPrice = layoutOrderPrice;
    this.layoutSymbol = layoutSymbol;
    this.llClosetime = llClosetime;
    this.llOrderNumber = llOrderNumber;
    this.llX3 = llX3;
    this.tvCloseprice = tvCloseprice;
    this.tvClosetime = tvClosetime;
    this.tvClosetimeTitle = tvClosetimeTitle;
    this.tvCurrency = tvCurrency;
    this.tvFloatingincome = tvFloatingincome;
    this.tvOpenprice = tvOpenprice;
    this.tvOrdernumber = tvOrdernumber;
    this.tvOrdernumberTitle = tvOrdernumberTitle;
    this.tvSelete = tvSelete;
    this.tvSymbol = tvSymbol;
    this.tvSymbolname = tvSymbolname;
    this.tvTradeType = tvTradeType;
    this.tvVolume = tvVolume;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes produce no LayoutParams until the
   * caller adds it to a container.
   */
  @NonNull
  public static ItemOrderLossHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLossHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root. attachToRoot false keeps
    // the returned view the layout's own root rather than parent, and that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_order_loss_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of an already inflated row in a fixed order and returns the
   * holder. rootView must be this layout's LinearLayout root, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemOrderLossHistoryBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when a lookup fails, it still holds the id of the first
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and the block
    // itself ends in a return, so the code after it runs only on failure.
    missingId: {
      id = R.id.ivType;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id.
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layoutLots;
      LinearLayout layoutLots = ViewBindings.findChildViewById(rootView, id);
      if (layoutLots == null) {
        break missingId;
      }

      id = R.id.layoutOrderPrice;
      LinearLayout layoutOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderPrice == null) {
        break missingId;
      }

      id = R.id.layoutSymbol;
      LinearLayout layoutSymbol = ViewBindings.findChildViewById(rootView, id);
      if (layoutSymbol == null) {
        break missingId;
      }

      id = R.id.ll_Closetime;
      LinearLayout llClosetime = ViewBindings.findChildViewById(rootView, id);
      if (llClosetime == null) {
        break missingId;
      }

      id = R.id.ll_order_number;
      LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumber == null) {
        break missingId;
      }

      id = R.id.ll_x3;
      RelativeLayout llX3 = ViewBindings.findChildViewById(rootView, id);
      if (llX3 == null) {
        break missingId;
      }

      id = R.id.tv_Closeprice;
      CustomAutoLowerCaseTextView tvCloseprice = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseprice == null) {
        break missingId;
      }

      id = R.id.tv_Closetime;
      CustomAutoLowerCaseTextView tvClosetime = ViewBindings.findChildViewById(rootView, id);
      if (tvClosetime == null) {
        break missingId;
      }

      id = R.id.tv_Closetime_title;
      CustomAutoLowerCaseTextView tvClosetimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClosetimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      CustomAutoLowerCaseTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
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

      id = R.id.tv_Ordernumber;
      CustomAutoLowerCaseTextView tvOrdernumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernumber == null) {
        break missingId;
      }

      id = R.id.tv_Ordernumber_title;
      CustomAutoLowerCaseTextView tvOrdernumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_selete;
      CustomAutoLowerCaseTextView tvSelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSelete == null) {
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

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded.
      return new ItemOrderLossHistoryBinding((LinearLayout) rootView, ivType, layoutLots,
          layoutOrderPrice, layoutSymbol, llClosetime, llOrderNumber, llX3, tvCloseprice,
          tvClosetime, tvClosetimeTitle, tvCurrency, tvFloatingincome, tvOpenprice, tvOrdernumber,
          tvOrdernumberTitle, tvSelete, tvSymbol, tvSymbolname, tvTradeType, tvVolume, viewBottom);
    }
    // Example: if tv_Openprice is absent but every earlier view was found, id still equals
    // R.id.tv_Openprice, and getResourceName turns it into the full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps its non-null return contract. The
    // message names only the first missing view, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_order_position_detail layout, so callers can
 * reach them without their own id lookups. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up every required child by id, then either passes all of them to
 * the private constructor or throws with the name of the first id it could not find. The resulting
 * object does not change after creation: every view reference is final and set once in the
 * constructor. The root must be a LinearLayout, and it serves both as getRoot() and as
 * llOrderDetail.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * The class ActivityOrderPositionDetailBinding implements the ViewBinding interface.
 */
public final class ActivityOrderPositionDetailBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, kept private and exposed through getRoot(). bind
   * casts the same object into llOrderDetail, so both fields point to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind calls the constructor, and only after every lookup succeeded, so each public field
   * below is non-null once a binding exists. Callers may read these fields directly after inflate
   * or bind returns.
   */
  @NonNull
  public final ConstraintLayout clLookMarket;

  @NonNull
  public final ConstraintLayout clPricing;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivArrowprice;

  @NonNull
  public final ImageView ivLookMarket;

  @NonNull
  public final LinearLayout layoutLots;

  @NonNull
  public final LinearLayout llCloseBy;

  @NonNull
  public final LinearLayout llCloseMultiple;

  @NonNull
  public final LinearLayout llCopyAction;

  @NonNull
  public final LinearLayout llDepthMarket;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llEditAction;

  @NonNull
  public final LinearLayout llNewAction;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llOrderActions;

  /**
   * Unlike the other views, this one is never searched for. bind fills it with rootView itself, so
   * anything set through it, such as visibility or padding, applies to the whole layout.
   */
  @NonNull
  public final LinearLayout llOrderDetail;

  @NonNull
  public final LinearLayout llOrderNumber;

  @NonNull
  public final LinearLayout llPartialClose;

  @NonNull
  public final LinearLayout llServiceCharge;

  @NonNull
  public final LinearLayout llSetStopLoss;

  @NonNull
  public final LinearLayout llStoploss;

  @NonNull
  public final LinearLayout llSwap;

  @NonNull
  public final LinearLayout llSymbol;

  @NonNull
  public final LinearLayout llTakeprofit;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The CustomAutoLowerCaseTextView fields start here. bind finds them with the same generic
   * lookup as the layouts, so the type is checked only at the assignment. A view of another class
   * under one of these ids would fail there with a ClassCastException rather than a null.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView tvCloseBy;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCloseMultiple;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCloseprice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCopy;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCurrency;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDepthMarket;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDirection;

  @NonNull
  public final CustomAutoLowerCaseTextView tvEdit;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFloatingincome;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLookMarket;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNew;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOpenTime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOpenTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOpenprice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOrdernumber;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPartialClose;

  @NonNull
  public final CustomAutoLowerCaseTextView tvServiceCharge;

  @NonNull
  public final CustomAutoLowerCaseTextView tvServiceChargeTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStoplossTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStoplossprice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSwap;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSwapTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbol;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbolname;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTakeprofit;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTakeprofitTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTradeType;

  @NonNull
  public final CustomAutoLowerCaseTextView tvVolume;

  /**
   * The constructor performs no checks of its own, because bind has already verified every view.
   * The parameter order must match the call in bind exactly: many parameters share a type, so two
   * swapped arguments would still compile and silently bind the wrong views.
   */
  private ActivityOrderPositionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLookMarket, @NonNull ConstraintLayout clPricing,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivArrowprice,
      @NonNull ImageView ivLookMarket, @NonNull LinearLayout layoutLots,
      @NonNull LinearLayout llCloseBy, @NonNull LinearLayout llCloseMultiple,
      @NonNull LinearLayout llCopyAction, @NonNull LinearLayout llDepthMarket,
      @NonNull LinearLayout llDirection, @NonNull LinearLayout llEditAction,
      @NonNull LinearLayout llNewAction, @NonNull LinearLayout llOpen,
      @NonNull LinearLayout llOrderActions, @NonNull LinearLayout llOrderDetail,
      @NonNull LinearLayout llOrderNumber, @NonNull LinearLayout llPartialClose,
      @NonNull LinearLayout llServiceCharge, @NonNull LinearLayout llSetStopLoss,
      @NonNull LinearLayout llStoploss, @NonNull LinearLayout llSwap, @NonNull LinearLayout llSymbol,
      @NonNull LinearLayout llTakeprofit, @NonNull ScrollView scrollView,
      @NonNull CustomAutoLowerCaseTextView tvCloseBy,
      @NonNull CustomAutoLowerCaseTextView tvCloseMultiple,
      @NonNull CustomAutoLowerCaseTextView tvCloseprice, @NonNull CustomAutoLowerCaseTextView tvCopy,
      @NonNull CustomAutoLowerCaseTextView tvCurrency,
      @NonNull CustomAutoLowerCaseTextView tvDepthMarket,
      @NonNull CustomAutoLowerCaseTextView tvDirection, @NonNull CustomAutoLowerCaseTextView tvEdit,
      @NonNull CustomAutoLowerCaseTextView tvFloatingincome,
      @NonNull CustomAutoLowerCaseTextView tvLookMarket, @NonNull CustomAutoLowerCaseTextView tvNew,
      @NonNull CustomAutoLowerCaseTextView tvOpenTime,
      @NonNull CustomAutoLowerCaseTextView tvOpenTitle,
      @NonNull CustomAutoLowerCaseTextView tvOpenprice,
      @NonNull CustomAutoLowerCaseTextView tvOrdernumber,
      @NonNull CustomAutoLowerCaseTextView tvPartialClose,
      @NonNull CustomAutoLowerCaseTextView tvServiceCharge,
      @NonNull CustomAutoLowerCaseTextView tvServiceChargeTitle,
      @NonNull CustomAutoLowerCaseTextView tvStoplossTitle,
      @NonNull CustomAutoLowerCaseTextView tvStoplossprice,
      @NonNull CustomAutoLowerCaseTextView tvSwap, @NonNull CustomAutoLowerCaseTextView tvSwapTitle,
      @NonNull CustomAutoLowerCaseTextView tvSymbol,
      @NonNull CustomAutoLowerCaseTextView tvSymbolname,
      @NonNull CustomAutoLowerCaseTextView tvTakeprofit,
      @NonNull CustomAutoLowerCaseTextView tvTakeprofitTitle,
      @NonNull CustomAutoLowerCaseTextView tvTradeType, @NonNull CustomAutoLowerCaseTextView tvVolume) {
    // These are plain reference copies; no view is inflated, altered or searched here.
    this.rootView = rootView;
    this.clLookMarket = clLookMarket;
    this.clPricing = clPricing;
    this.fragmentContainer = fragmentContainer;
    this.ivArrowprice = ivArrowprice;
    this.ivLookMarket = ivLookMarket;
    this.layoutLots = layoutLots;
    this.llCloseBy = llCloseBy;
    this.llCloseMultiple = llCloseMultiple;
    this.llCopyAction = llCopyAction;
    this.llDepthMarket = llDepthMarket;
    this.llDirection = llDirection;
    this.llEditAction = llEditAction;
    this.llNewAction = llNewAction;
    this.llOpen = llOpen;
    this.llOrderActions = llOrderActions;
    this.llOrderDetail = llOrderDetail;
    this.llOrderNumber = llOrderNumber;
    this.llPartialClose = llPartialClose;
    this.llServiceCharge = llServiceCharge;
    this.llSetStopLoss = llSetStopLoss;
    this.llStoploss = llStoploss;
    this.llSwap = llSwap;
    this.llSymbol = llSymbol;
    this.llTakeprofit = llTakeprofit;
    this.scrollView = scrollView;
    this.tvCloseBy = tvCloseBy;
    this.tvCloseMultiple = tvCloseMultiple;
    this.tvCloseprice = tvCloseprice;
    this.tvCopy = tvCopy;
    this.tvCurrency = tvCurrency;
    this.tvDepthMarket = tvDepthMarket;
    this.tvDirection = tvDirection;
    this.tvEdit = tvEdit;
    this.tvFloatingincome = tvFloatingincome;
    this.tvLookMarket = tvLookMarket;
    this.tvNew = tvNew;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTitle = tvOpenTitle;
    this.tvOpenprice = tvOpenprice;
    this.tvOrdernumber = tvOrdernumber;
    this.tvPartialClose = tvPartialClose;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceChargeTitle = tvServiceChargeTitle;
    this.tvStoplossTitle = tvStoplossTitle;
    this.tvStoplossprice = tvStoplossprice;
    this.tvSwap = tvSwap;
    this.tvSwapTitle = tvSwapTitle;
    this.tvSymbol = tvSymbol;
    this.tvSymbolname = tvSymbolname;
    this.tvTakeprofit = tvTakeprofit;
    this.tvTakeprofitTitle = tvTakeprofitTitle;
    this.tvTradeType = tvTradeType;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is also the object held in
    // llOrderDetail.
    return rootView;
  }

  @NonNull
  public static ActivityOrderPositionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and does not attach. The root therefore gets no layout parameters
    // from a parent, and placing getRoot() in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets LayoutInflater build layout
    // parameters for the root from parent. It still returns the inflated root itself rather than
    // the parent, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_order_position_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves every child of the new tree and throws if any is absent. When attachToParent
    // was true, the root is already in the parent by the time that exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one just produced by inflate.
   * rootView must be a LinearLayout or the casts below throw ClassCastException. Nothing is
   * cached: each call repeats all lookups and returns a new binding.
   */
  @NonNull
  public static ActivityOrderPositionDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // The labeled block lets every failed check jump to the error path with one break, while the
    // success path returns from inside the block. Code after the block therefore runs only when a
    // view is missing.
    missingId: {
      // id is set before each search so that, after a break, it still holds the id that was not
      // found. For example, if cl_LookMarket exists but cl_Pricing does not, the second check
      // breaks and id is R.id.cl_Pricing when the message is built.
      id = R.id.cl_LookMarket;
      // findChildViewById returns null rather than throwing when no view under rootView carries
      // the id, and every null check in this block relies on that.
      ConstraintLayout clLookMarket = ViewBindings.findChildViewById(rootView, id);
      if (clLookMarket == null) {
        break missingId;
      }

      id = R.id.cl_Pricing;
      ConstraintLayout clPricing = ViewBindings.findChildViewById(rootView, id);
      if (clPricing == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_Arrowprice;
      ImageView ivArrowprice = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowprice == null) {
        break missingId;
      }

      id = R.id.iv_LookMarket;
      ImageView ivLookMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivLookMarket == null) {
        break missingId;
      }

      id = R.id.layoutLots;
      LinearLayout layoutLots = ViewBindings.findChildViewById(rootView, id);
      if (layoutLots == null) {
        break missingId;
      }

      id = R.id.ll_closeBy;
      LinearLayout llCloseBy = ViewBindings.findChildViewById(rootView, id);
      if (llCloseBy == null) {
        break missingId;
      }

      id = R.id.ll_closeMultiple;
      LinearLayout llCloseMultiple = ViewBindings.findChildViewById(rootView, id);
      if (llCloseMultiple == null) {
        break missingId;
      }

      id = R.id.ll_Copy_Action;
      LinearLayout llCopyAction = ViewBindings.findChildViewById(rootView, id);
      if (llCopyAction == null) {
        break missingId;
      }

      id = R.id.ll_DepthMarket;
      LinearLayout llDepthMarket = ViewBindings.findChildViewById(rootView, id);
      if (llDepthMarket == null) {
        break missingId;
      }

      id = R.id.ll_Direction;
      LinearLayout llDirection = ViewBindings.findChildViewById(rootView, id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.ll_Edit_Action;
      LinearLayout llEditAction = ViewBindings.findChildViewById(rootView, id);
      if (llEditAction == null) {
        break missingId;
      }

      id = R.id.ll_New_Action;
      LinearLayout llNewAction = ViewBindings.findChildViewById(rootView, id);
      if (llNewAction == null) {
        break missingId;
      }

      id = R.id.ll_Open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_OrderActions;
      LinearLayout llOrderActions = ViewBindings.findChildViewById(rootView, id);
      if (llOrderActions == null) {
        break missingId;
      }

      // No lookup and no id assignment happen here: llOrderDetail is rootView cast to
      // LinearLayout. id still holds R.id.ll_OrderActions from the step before, which cannot be
      // reported because that lookup already succeeded.
      LinearLayout llOrderDetail = (LinearLayout) rootView;

      // Searches continue in field order, so if ll_order_number and tv_Volume were both absent,
      // the message would name ll_order_number alone. A second run after fixing that one would
      // then report tv_Volume.
      id = R.id.ll_order_number;
      LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumber == null) {
        break missingId;
      }

      id = R.id.ll_PartialClose;
      LinearLayout llPartialClose = ViewBindings.findChildViewById(rootView, id);
      if (llPartialClose == null) {
        break missingId;
      }

      id = R.id.ll_ServiceCharge;
      LinearLayout llServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (llServiceCharge == null) {
        break missingId;
      }

      id = R.id.ll_SetStopLoss;
      LinearLayout llSetStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (llSetStopLoss == null) {
        break missingId;
      }

      id = R.id.ll_Stoploss;
      LinearLayout llStoploss = ViewBindings.findChildViewById(rootView, id);
      if (llStoploss == null) {
        break missingId;
      }

      id = R.id.ll_Swap;
      LinearLayout llSwap = ViewBindings.findChildViewById(rootView, id);
      if (llSwap == null) {
        break missingId;
      }

      id = R.id.ll_Symbol;
      LinearLayout llSymbol = ViewBindings.findChildViewById(rootView, id);
      if (llSymbol == null) {
        break missingId;
      }

      id = R.id.ll_Takeprofit;
      LinearLayout llTakeprofit = ViewBindings.findChildViewById(rootView, id);
      if (llTakeprofit == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_closeBy;
      // From here on, each result is assigned to a CustomAutoLowerCaseTextView. The null check
      // catches a missing id; a present id on a view of another class fails at the assignment
      // instead.
      CustomAutoLowerCaseTextView tvCloseBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBy == null) {
        break missingId;
      }

      id = R.id.tv_closeMultiple;
      CustomAutoLowerCaseTextView tvCloseMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseMultiple == null) {
        break missingId;
      }

      id = R.id.tv_Closeprice;
      CustomAutoLowerCaseTextView tvCloseprice = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseprice == null) {
        break missingId;
      }

      id = R.id.tv_Copy;
      CustomAutoLowerCaseTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_Currency;
      CustomAutoLowerCaseTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_depthMarket;
      CustomAutoLowerCaseTextView tvDepthMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthMarket == null) {
        break missingId;
      }

      id = R.id.tv_Direction;
      CustomAutoLowerCaseTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_Edit;
      CustomAutoLowerCaseTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_Floatingincome;
      CustomAutoLowerCaseTextView tvFloatingincome = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingincome == null) {
        break missingId;
      }

      id = R.id.tv_LookMarket;
      CustomAutoLowerCaseTextView tvLookMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMarket == null) {
        break missingId;
      }

      id = R.id.tv_New;
      CustomAutoLowerCaseTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_Open_Time;
      CustomAutoLowerCaseTextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_Open_title;
      CustomAutoLowerCaseTextView tvOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTitle == null) {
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

      id = R.id.tv_PartialClose;
      CustomAutoLowerCaseTextView tvPartialClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPartialClose == null) {
        break missingId;
      }

      id = R.id.tv_ServiceCharge;
      CustomAutoLowerCaseTextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_ServiceCharge_title;
      CustomAutoLowerCaseTextView tvServiceChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_Stoploss_title;
      CustomAutoLowerCaseTextView tvStoplossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoplossTitle == null) {
        break missingId;
      }

      id = R.id.tv_Stoplossprice;
      CustomAutoLowerCaseTextView tvStoplossprice = ViewBindings.findChildViewById(rootView, id);
      if (tvStoplossprice == null) {
        break missingId;
      }

      id = R.id.tv_Swap;
      CustomAutoLowerCaseTextView tvSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwap == null) {
        break missingId;
      }

      id = R.id.tv_swap_title;
      CustomAutoLowerCaseTextView tvSwapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapTitle == null) {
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

      id = R.id.tv_Takeprofit;
      CustomAutoLowerCaseTextView tvTakeprofit = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeprofit == null) {
        break missingId;
      }

      id = R.id.tv_Takeprofit_title;
      CustomAutoLowerCaseTextView tvTakeprofitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeprofitTitle == null) {
        break missingId;
      }

      id = R.id.tv_TradeType;
      CustomAutoLowerCaseTextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      // This is the last of the 52 child lookups. Getting past this check means every field except
      // llOrderDetail came from a search, and llOrderDetail came from the cast above.
      id = R.id.tv_Volume;
      CustomAutoLowerCaseTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The root is cast again here for the rootView parameter, so rootView and llOrderDetail
      // receive the same object. The argument list follows the constructor's parameter order one
      // to one.
      return new ActivityOrderPositionDetailBinding((LinearLayout) rootView, clLookMarket,
          clPricing, fragmentContainer, ivArrowprice, ivLookMarket, layoutLots, llCloseBy,
          llCloseMultiple, llCopyAction, llDepthMarket, llDirection, llEditAction, llNewAction,
          llOpen, llOrderActions, llOrderDetail, llOrderNumber, llPartialClose, llServiceCharge,
          llSetStopLoss, llStoploss, llSwap, llSymbol, llTakeprofit, scrollView, tvCloseBy,
          tvCloseMultiple, tvCloseprice, tvCopy, tvCurrency, tvDepthMarket, tvDirection, tvEdit,
          tvFloatingincome, tvLookMarket, tvNew, tvOpenTime, tvOpenTitle, tvOpenprice, tvOrdernumber,
          tvPartialClose, tvServiceCharge, tvServiceChargeTitle, tvStoplossTitle, tvStoplossprice,
          tvSwap, tvSwapTitle, tvSymbol, tvSymbolname, tvTakeprofit, tvTakeprofitTitle, tvTradeType,
          tvVolume);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the view in readable form. If the id is unknown to these resources, this call itself
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing is the only failure signal; no partial binding is ever returned, so a caller gets
    // either every view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

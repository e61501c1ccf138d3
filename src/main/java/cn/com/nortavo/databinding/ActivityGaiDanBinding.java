/*
 * Builds an object that holds typed references to the views of the activity_gai_dan layout that
 * bind requires, so callers read fields instead of searching the view tree themselves. A caller
 * either inflates the layout through one of the two inflate methods or passes an already inflated
 * root to bind. Both routes end in bind, which looks up each required child by id, wraps the two
 * included sub-layouts in their own binding objects, and passes everything to the private
 * constructor. If any required view is absent, bind throws a NullPointerException naming that
 * view's resource, so a returned instance never holds a null field. The root must be a
 * LinearLayout, since bind casts it to one.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.SwitchView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding stays tied to the view tree it was built from. This class sets no listeners
 * and changes no view state; it only stores references.
 */
public final class ActivityGaiDanBinding implements ViewBinding {
  /**
   * This is the value getRoot returns. bind stores the passed view here only after casting it to
   * LinearLayout, so a root of another type never reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShowSubLine;

  @NonNull
  public final ConstraintLayout clLookMarket;

  @NonNull
  public final EditText etEntrustmentPrice;

  @NonNull
  public final EditText etStop;

  @NonNull
  public final EditText etStopLimitPrice;

  @NonNull
  public final EditText etTargetProfit;

  /**
   * The lookup for this FrameLayout uses an id from another package's R class, not the app's own,
   * so the layout must carry that id for bind to find it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgPlusEntrustmentPrice;

  @NonNull
  public final ImageView imgPlusStop;

  @NonNull
  public final ImageView imgPlusTargetProfit;

  @NonNull
  public final ImageView imgReduceEntrustmentPrice;

  @NonNull
  public final ImageView imgReduceStop;

  @NonNull
  public final ImageView imgReduceTargetProfit;

  @NonNull
  public final ImageView imgStopLimitPricePlus;

  @NonNull
  public final ImageView imgStopLimitPriceReduce;

  @NonNull
  public final ImageView ivLookMarket;

  /**
   * This is not a raw view but the binding object of an included layout. The included layout's
   * views are reached through this nested binding, which bind creates from the view found under
   * keyborad_attach_buttonbar_layout.
   */
  @NonNull
  public final KeyboradAttachButtonbarLayoutBinding keyboradAttachButtonbarLayout;

  /**
   * This is the same object as rootView. bind assigns it from the cast root rather than from a
   * child lookup, so any change made through this field changes the root itself.
   */
  @NonNull
  public final LinearLayout llGaidan;

  @NonNull
  public final LinearLayout llSLPlusMinusContainer;

  /**
   * This field is bound from the id ll_StopLoss. llStopLoss1 below comes from the different id
   * ll_stop_loss and is a RelativeLayout, so the two fields must not be swapped when either layout
   * entry is edited.
   */
  @NonNull
  public final LinearLayout llStopLoss;

  /**
   * This field's id, ll_stop_loss, differs from the one behind llStopLoss only in letter case and
   * underscores.
   */
  @NonNull
  public final RelativeLayout llStopLoss1;

  @NonNull
  public final RelativeLayout llTakeProfit;

  @NonNull
  public final LinearLayout llTpPlusMinusContainer;

  @NonNull
  public final RelativeLayout llTpProfit;

  @NonNull
  public final RelativeLayout rlSlProfit;

  @NonNull
  public final RelativeLayout rlStopLimitPrice;

  @NonNull
  public final SwitchView switchStopLoss;

  @NonNull
  public final SwitchView switchTakeProfit;

  /**
   * Like keyboradAttachButtonbarLayout, this is the nested binding of an included title layout
   * rather than the included view itself.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleBar;

  /**
   * All text views from here to the end of the field list share one class. Both the constructor
   * and the final call in bind take them in the same order as they are declared here.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView tvCheckBtnText;

  @NonNull
  public final CustomAutoLowerCaseTextView tvEntrustmentPriceRange;

  @NonNull
  public final CustomAutoLowerCaseTextView tvEntrustmentPriceTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFinish;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFinish2;

  @NonNull
  public final CustomAutoLowerCaseTextView tvHand;

  @NonNull
  public final CustomAutoLowerCaseTextView tvHandTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLookMarket;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMarketPrice;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMarketPriceTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOrderNumber;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOrderNumberTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPrepaidRatio;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPrepaidRatioTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvReferenceMargin;

  @NonNull
  public final CustomAutoLowerCaseTextView tvReferenceMarginTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSlProfit;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSlProfitTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStopLimitPriceRange;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStopLimitPriceTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStopLossTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStopRange;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbolName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTakeProfitTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTargetProfitRange;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTpProfit;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTpProfitTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvType;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTypeTitle;

  /**
   * The constructor only stores its arguments; all lookups and null checks happen in bind. Many
   * parameters share a type, such as the long run of text views. A swapped pair in the call at the
   * end of bind would still compile but would silently point two fields at each other's views, so
   * both lists must change together.
   */
  private ActivityGaiDanBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbShowSubLine,
      @NonNull ConstraintLayout clLookMarket, @NonNull EditText etEntrustmentPrice,
      @NonNull EditText etStop, @NonNull EditText etStopLimitPrice, @NonNull EditText etTargetProfit,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgPlusEntrustmentPrice,
      @NonNull ImageView imgPlusStop, @NonNull ImageView imgPlusTargetProfit,
      @NonNull ImageView imgReduceEntrustmentPrice, @NonNull ImageView imgReduceStop,
      @NonNull ImageView imgReduceTargetProfit, @NonNull ImageView imgStopLimitPricePlus,
      @NonNull ImageView imgStopLimitPriceReduce, @NonNull ImageView ivLookMarket,
      @NonNull KeyboradAttachButtonbarLayoutBinding keyboradAttachButtonbarLayout,
      @NonNull LinearLayout llGaidan, @NonNull LinearLayout llSLPlusMinusContainer,
      @NonNull LinearLayout llStopLoss, @NonNull RelativeLayout llStopLoss1,
      @NonNull RelativeLayout llTakeProfit, @NonNull LinearLayout llTpPlusMinusContainer,
      @NonNull RelativeLayout llTpProfit, @NonNull RelativeLayout rlSlProfit,
      @NonNull RelativeLayout rlStopLimitPrice, @NonNull SwitchView switchStopLoss,
      @NonNull SwitchView switchTakeProfit, @NonNull CommonTitleLayoutBinding titleBar,
      @NonNull CustomAutoLowerCaseTextView tvCheckBtnText,
      @NonNull CustomAutoLowerCaseTextView tvEntrustmentPriceRange,
      @NonNull CustomAutoLowerCaseTextView tvEntrustmentPriceTitle,
      @NonNull CustomAutoLowerCaseTextView tvFinish, @NonNull CustomAutoLowerCaseTextView tvFinish2,
      @NonNull CustomAutoLowerCaseTextView tvHand, @NonNull CustomAutoLowerCaseTextView tvHandTitle,
      @NonNull CustomAutoLowerCaseTextView tvLookMarket,
      @NonNull CustomAutoLowerCaseTextView tvMarketPrice,
      @NonNull CustomAutoLowerCaseTextView tvMarketPriceTitle,
      @NonNull CustomAutoLowerCaseTextView tvOrderNumber,
      @NonNull CustomAutoLowerCaseTextView tvOrderNumberTitle,
      @NonNull CustomAutoLowerCaseTextView tvPrepaidRatio,
      @NonNull CustomAutoLowerCaseTextView tvPrepaidRatioTitle,
      @NonNull CustomAutoLowerCaseTextView tvReferenceMargin,
      @NonNull CustomAutoLowerCaseTextView tvReferenceMarginTitle,
      @NonNull CustomAutoLowerCaseTextView tvSlProfit,
      @NonNull CustomAutoLowerCaseTextView tvSlProfitTitle,
      @NonNull CustomAutoLowerCaseTextView tvStopLimitPriceRange,
      @NonNull CustomAutoLowerCaseTextView tvStopLimitPriceTitle,
      @NonNull CustomAutoLowerCaseTextView tvStopLossTitle,
      @NonNull CustomAutoLowerCaseTextView tvStopRange,
      @NonNull CustomAutoLowerCaseTextView tvSymbolName,
      @NonNull CustomAutoLowerCaseTextView tvTakeProfitTitle,
      @NonNull CustomAutoLowerCaseTextView tvTargetProfitRange,
      @NonNull CustomAutoLowerCaseTextView tvTpProfit,
      @NonNull CustomAutoLowerCaseTextView tvTpProfitTitle,
      @NonNull CustomAutoLowerCaseTextView tvType,
      @NonNull CustomAutoLowerCaseTextView tvTypeTitle) {
    // No copies are made. Each field aliases a view in the live hierarchy, so edits made through a
    // field show directly in that hierarchy.
    this.rootView = rootView;
    this.cbShowSubLine = cbShowSubLine;
    this.clLookMarket = clLookMarket;
    this.etEntrustmentPrice = etEntrustmentPrice;
    this.etStop = etStop;
    this.etStopLimitPrice = etStopLimitPrice;
    this.etTargetProfit = etTargetProfit;
    this.fragmentContainer = fragmentContainer;
    this.imgPlusEntrustmentPrice = imgPlusEntrustmentPrice;
    this.imgPlusStop = imgPlusStop;
    this.imgPlusTargetProfit = imgPlusTargetProfit;
    this.imgReduceEntrustmentPrice = imgReduceEntrustmentPrice;
    this.imgReduceStop = imgReduceStop;
    this.imgReduceTargetProfit = imgReduceTargetProfit;
    this.imgStopLimitPricePlus = imgStopLimitPricePlus;
    this.imgStopLimitPriceReduce = imgStopLimitPriceReduce;
    this.ivLookMarket = ivLookMarket;
    this.keyboradAttachButtonbarLayout = keyboradAttachButtonbarLayout;
    this.llGaidan = llGaidan;
    this.llSLPlusMinusContainer = llSLPlusMinusContainer;
    this.llStopLoss = llStopLoss;
    this.llStopLoss1 = llStopLoss1;
    this.llTakeProfit = llTakeProfit;
    this.llTpPlusMinusContainer = llTpPlusMinusContainer;
    this.llTpProfit = llTpProfit;
    this.rlSlProfit = rlSlProfit;
    this.rlStopLimitPrice = rlStopLimitPrice;
    this.switchStopLoss = switchStopLoss;
    this.switchTakeProfit = switchTakeProfit;
    this.titleBar = titleBar;
    this.tvCheckBtnText = tvCheckBtnText;
    this.tvEntrustmentPriceRange = tvEntrustmentPriceRange;
    this.tvEntrustmentPriceTitle = tvEntrustmentPriceTitle;
    this.tvFinish = tvFinish;
    this.tvFinish2 = tvFinish2;
    this.tvHand = tvHand;
    this.tvHandTitle = tvHandTitle;
    this.tvLookMarket = tvLookMarket;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMarketPriceTitle = tvMarketPriceTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvPrepaidRatio = tvPrepaidRatio;
    this.tvPrepaidRatioTitle = tvPrepaidRatioTitle;
    this.tvReferenceMargin = tvReferenceMargin;
    this.tvReferenceMarginTitle = tvReferenceMarginTitle;
    this.tvSlProfit = tvSlProfit;
    this.tvSlProfitTitle = tvSlProfitTitle;
    this.tvStopLimitPriceRange = tvStopLimitPriceRange;
    this.tvStopLimitPriceTitle = tvStopLimitPriceTitle;
    this.tvStopLossTitle = tvStopLossTitle;
    this.tvStopRange = tvStopRange;
    this.tvSymbolName = tvSymbolName;
    this.tvTakeProfitTitle = tvTakeProfitTitle;
    this.tvTargetProfitRange = tvTargetProfitRange;
    this.tvTpProfit = tvTpProfit;
    this.tvTpProfitTitle = tvTpProfitTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaiDanBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false. With no container, the inflater cannot build
    // LayoutParams for the root, so the root's XML layout_width and layout_height take effect only
    // once some parent assigns it parameters.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent may be null and only helps the inflater create the root's
   * LayoutParams.
   */
  @NonNull
  public static ActivityGaiDanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching is wanted. The parent
    // still lets the inflater create matching LayoutParams, and the returned value stays the
    // inflated layout root. Inflating with attach true would return the parent instead, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_gai_dan, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the view is already in the parent if bind later throws
      // for a missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated activity_gai_dan, a LinearLayout containing every
   * required id. Lookups run in a fixed order and stop at the first missing view, so only that one
   * is reported even when several are absent.
   */
  @NonNull
  public static ActivityGaiDanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is a single failure exit. Any break leaves id holding the resource of the
    // view that was not found, and control falls to the code after the block. The success path
    // returns from inside the block and never reaches that code. For example, if cb_show_sub_line
    // and cl_look_market are found but et_EntrustmentPrice is not, the third check breaks with id
    // equal to R.id.et_EntrustmentPrice, and the exception message names that resource.
    missingId: {
      id = R.id.cb_show_sub_line;
      // The generic result type is inferred from the variable, so a view that has the right id but
      // is declared with an incompatible class fails here with a ClassCastException, not with the
      // missing-view exception.
      CheckBox cbShowSubLine = ViewBindings.findChildViewById(rootView, id);
      if (cbShowSubLine == null) {
        break missingId;
      }

      id = R.id.cl_look_market;
      ConstraintLayout clLookMarket = ViewBindings.findChildViewById(rootView, id);
      if (clLookMarket == null) {
        break missingId;
      }

      id = R.id.et_EntrustmentPrice;
      EditText etEntrustmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (etEntrustmentPrice == null) {
        break missingId;
      }

      id = R.id.et_Stop;
      EditText etStop = ViewBindings.findChildViewById(rootView, id);
      if (etStop == null) {
        break missingId;
      }

      id = R.id.et_stop_limit_price;
      EditText etStopLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (etStopLimitPrice == null) {
        break missingId;
      }

      id = R.id.et_TargetProfit;
      EditText etTargetProfit = ViewBindings.findChildViewById(rootView, id);
      if (etTargetProfit == null) {
        break missingId;
      }

      // This id is read from another package's R class rather than cn.com.nortavo.R. The layout's
      // fragment_container must resolve to that same id value for the lookup to succeed.
      id = com.zendesk.sdk.R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_PlusEntrustmentPrice;
      ImageView imgPlusEntrustmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgPlusEntrustmentPrice == null) {
        break missingId;
      }

      id = R.id.img_PlusStop;
      ImageView imgPlusStop = ViewBindings.findChildViewById(rootView, id);
      if (imgPlusStop == null) {
        break missingId;
      }

      id = R.id.img_PlusTargetProfit;
      ImageView imgPlusTargetProfit = ViewBindings.findChildViewById(rootView, id);
      if (imgPlusTargetProfit == null) {
        break missingId;
      }

      id = R.id.img_ReduceEntrustmentPrice;
      ImageView imgReduceEntrustmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgReduceEntrustmentPrice == null) {
        break missingId;
      }

      id = R.id.img_ReduceStop;
      ImageView imgReduceStop = ViewBindings.findChildViewById(rootView, id);
      if (imgReduceStop == null) {
        break missingId;
      }

      id = R.id.img_ReduceTargetProfit;
      ImageView imgReduceTargetProfit = ViewBindings.findChildViewById(rootView, id);
      if (imgReduceTargetProfit == null) {
        break missingId;
      }

      id = R.id.img_stop_limit_pricePlus;
      ImageView imgStopLimitPricePlus = ViewBindings.findChildViewById(rootView, id);
      if (imgStopLimitPricePlus == null) {
        break missingId;
      }

      id = R.id.img_stop_limit_priceReduce;
      ImageView imgStopLimitPriceReduce = ViewBindings.findChildViewById(rootView, id);
      if (imgStopLimitPriceReduce == null) {
        break missingId;
      }

      id = R.id.iv_look_market;
      ImageView ivLookMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivLookMarket == null) {
        break missingId;
      }

      id = R.id.keyborad_attach_buttonbar_layout;
      // The include's root is fetched as a plain View and null-checked like any other view. Only
      // then is it wrapped by its own binding class, so the nested binding is always built from a
      // non-null view.
      View keyboradAttachButtonbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboradAttachButtonbarLayout == null) {
        break missingId;
      }
      KeyboradAttachButtonbarLayoutBinding binding_keyboradAttachButtonbarLayout = KeyboradAttachButtonbarLayoutBinding.bind(keyboradAttachButtonbarLayout);

      // This value is taken from the root itself rather than searched for, so it has no null
      // check. The cast runs before the later lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even if views further down are also missing.
      LinearLayout llGaidan = (LinearLayout) rootView;

      id = R.id.llSLPlusMinusContainer;
      LinearLayout llSLPlusMinusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSLPlusMinusContainer == null) {
        break missingId;
      }

      id = R.id.ll_StopLoss;
      LinearLayout llStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (llStopLoss == null) {
        break missingId;
      }

      id = R.id.ll_stop_loss;
      // The id here is ll_stop_loss, not the ll_StopLoss used just above. This view must be a
      // RelativeLayout, while the earlier one must be a LinearLayout.
      RelativeLayout llStopLoss1 = ViewBindings.findChildViewById(rootView, id);
      if (llStopLoss1 == null) {
        break missingId;
      }

      id = R.id.ll_take_profit;
      RelativeLayout llTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (llTakeProfit == null) {
        break missingId;
      }

      id = R.id.llTpPlusMinusContainer;
      LinearLayout llTpPlusMinusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTpPlusMinusContainer == null) {
        break missingId;
      }

      id = R.id.ll_tp_profit;
      RelativeLayout llTpProfit = ViewBindings.findChildViewById(rootView, id);
      if (llTpProfit == null) {
        break missingId;
      }

      id = R.id.rl_sl_profit;
      RelativeLayout rlSlProfit = ViewBindings.findChildViewById(rootView, id);
      if (rlSlProfit == null) {
        break missingId;
      }

      id = R.id.rl_stop_limit_price;
      RelativeLayout rlStopLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlStopLimitPrice == null) {
        break missingId;
      }

      id = R.id.switch_StopLoss;
      SwitchView switchStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (switchStopLoss == null) {
        break missingId;
      }

      id = R.id.switch_TakeProfit;
      SwitchView switchTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (switchTakeProfit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // This follows the same include pattern as the button bar: the view is found as a plain
      // View, null-checked, then wrapped by CommonTitleLayoutBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleLayoutBinding binding_titleBar = CommonTitleLayoutBinding.bind(titleBar);

      // From here on, each view must be declared in the layout as CustomAutoLowerCaseTextView or a
      // subclass of it. Otherwise the assignment fails with a ClassCastException rather than
      // reporting a missing id.
      id = R.id.tv_check_btn_text;
      CustomAutoLowerCaseTextView tvCheckBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBtnText == null) {
        break missingId;
      }

      id = R.id.tv_EntrustmentPriceRange;
      CustomAutoLowerCaseTextView tvEntrustmentPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustmentPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_EntrustmentPrice_title;
      CustomAutoLowerCaseTextView tvEntrustmentPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustmentPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      CustomAutoLowerCaseTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_finish2;
      CustomAutoLowerCaseTextView tvFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish2 == null) {
        break missingId;
      }

      id = R.id.tv_Hand;
      CustomAutoLowerCaseTextView tvHand = ViewBindings.findChildViewById(rootView, id);
      if (tvHand == null) {
        break missingId;
      }

      id = R.id.tv_Hand_title;
      CustomAutoLowerCaseTextView tvHandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandTitle == null) {
        break missingId;
      }

      id = R.id.tv_LookMarket;
      CustomAutoLowerCaseTextView tvLookMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMarket == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      CustomAutoLowerCaseTextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_market_price_title;
      CustomAutoLowerCaseTextView tvMarketPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_OrderNumber;
      CustomAutoLowerCaseTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_OrderNumber_title;
      CustomAutoLowerCaseTextView tvOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_PrepaidRatio;
      CustomAutoLowerCaseTextView tvPrepaidRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaidRatio == null) {
        break missingId;
      }

      id = R.id.tv_PrepaidRatio_title;
      CustomAutoLowerCaseTextView tvPrepaidRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaidRatioTitle == null) {
        break missingId;
      }

      id = R.id.tv_ReferenceMargin;
      CustomAutoLowerCaseTextView tvReferenceMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceMargin == null) {
        break missingId;
      }

      id = R.id.tv_ReferenceMargin_title;
      CustomAutoLowerCaseTextView tvReferenceMarginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceMarginTitle == null) {
        break missingId;
      }

      id = R.id.tv_sl_profit;
      CustomAutoLowerCaseTextView tvSlProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvSlProfit == null) {
        break missingId;
      }

      id = R.id.tv_sl_profit_title;
      CustomAutoLowerCaseTextView tvSlProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSlProfitTitle == null) {
        break missingId;
      }

      id = R.id.tv_stop_limit_priceRange;
      CustomAutoLowerCaseTextView tvStopLimitPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLimitPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_stop_limit_price_title;
      CustomAutoLowerCaseTextView tvStopLimitPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLimitPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_Stop_Loss_title;
      CustomAutoLowerCaseTextView tvStopLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossTitle == null) {
        break missingId;
      }

      id = R.id.tv_StopRange;
      CustomAutoLowerCaseTextView tvStopRange = ViewBindings.findChildViewById(rootView, id);
      if (tvStopRange == null) {
        break missingId;
      }

      id = R.id.tv_SymbolName;
      CustomAutoLowerCaseTextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.id.tv_take_profit_title;
      CustomAutoLowerCaseTextView tvTakeProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitTitle == null) {
        break missingId;
      }

      id = R.id.tv_TargetProfitRange;
      CustomAutoLowerCaseTextView tvTargetProfitRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetProfitRange == null) {
        break missingId;
      }

      id = R.id.tv_tp_profit;
      CustomAutoLowerCaseTextView tvTpProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTpProfit == null) {
        break missingId;
      }

      id = R.id.tv_tp_profit_title;
      CustomAutoLowerCaseTextView tvTpProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTpProfitTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      CustomAutoLowerCaseTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      CustomAutoLowerCaseTextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The root is cast again and passed
      // alongside llGaidan, so those two fields hold the same object. The argument order must
      // mirror the constructor's parameter list exactly.
      return new ActivityGaiDanBinding((LinearLayout) rootView, cbShowSubLine, clLookMarket,
          etEntrustmentPrice, etStop, etStopLimitPrice, etTargetProfit, fragmentContainer,
          imgPlusEntrustmentPrice, imgPlusStop, imgPlusTargetProfit, imgReduceEntrustmentPrice,
          imgReduceStop, imgReduceTargetProfit, imgStopLimitPricePlus, imgStopLimitPriceReduce,
          ivLookMarket, binding_keyboradAttachButtonbarLayout, llGaidan, llSLPlusMinusContainer,
          llStopLoss, llStopLoss1, llTakeProfit, llTpPlusMinusContainer, llTpProfit, rlSlProfit,
          rlStopLimitPrice, switchStopLoss, switchTakeProfit, binding_titleBar, tvCheckBtnText,
          tvEntrustmentPriceRange, tvEntrustmentPriceTitle, tvFinish, tvFinish2, tvHand, tvHandTitle,
          tvLookMarket, tvMarketPrice, tvMarketPriceTitle, tvOrderNumber, tvOrderNumberTitle,
          tvPrepaidRatio, tvPrepaidRatioTitle, tvReferenceMargin, tvReferenceMarginTitle,
          tvSlProfit, tvSlProfitTitle, tvStopLimitPriceRange, tvStopLimitPriceTitle, tvStopLossTitle,
          tvStopRange, tvSymbolName, tvTakeProfitTitle, tvTargetProfitRange, tvTpProfit,
          tvTpProfitTitle, tvType, tvTypeTitle);
    }
    // This runs only after a break. getResourceName turns the numeric value left in id into its
    // package:type/name form, so the error names the missing view instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return contract, so no caller can
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_set_stop_loss layout, so callers can reach each
 * widget through a final field instead of repeated findViewById calls. Either inflate method
 * builds the view tree and passes its root to bind. bind looks up every required child by id in a
 * fixed order and builds the binding only when all of them are found. It wraps one included
 * subtree in its own KeyboradAttachButtonbarLayoutBinding. If a lookup fails, bind stops at the
 * first missing id and throws a NullPointerException that names it, so callers never receive a
 * binding with a null field.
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

public final class ActivitySetStopLossBinding implements ViewBinding {
  /**
   * The outermost view handed to bind. getRoot returns it, and bind casts the same object into
   * llSetStopLoss, so the two always refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShowSubLine;

  @NonNull
  public final ConstraintLayout clLookMarket;

  @NonNull
  public final EditText etStop;

  @NonNull
  public final EditText etTargetProfit;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgPlusStop;

  @NonNull
  public final ImageView imgPlusTargetProfit;

  @NonNull
  public final ImageView imgReduceStop;

  @NonNull
  public final ImageView imgReduceTargetProfit;

  @NonNull
  public final ImageView ivLookMarket;

  /**
   * A nested binding rather than a view. bind finds the included subtree's root by id and wraps
   * it, so the children inside that subtree are reached through this object's fields, not through
   * fields of this class.
   */
  @NonNull
  public final KeyboradAttachButtonbarLayoutBinding keyboradAttachButtonbarLayout;

  @NonNull
  public final LinearLayout llSLPlusMinus;

  @NonNull
  public final LinearLayout llSLPlusMinusContainer;

  /**
   * No id lookup fills this field. bind casts rootView into it, so it is identical to getRoot(),
   * and changing the layout's root to another type breaks both at once.
   */
  @NonNull
  public final LinearLayout llSetStopLoss;

  @NonNull
  public final RelativeLayout llSlProfit;

  @NonNull
  public final LinearLayout llStopLoss;

  /**
   * Bound from ll_stop_loss, a separate resource from the ll_StopLoss behind llStopLoss. The
   * trailing 1 only keeps the two field names apart, so check which id a container comes from
   * before moving or restyling either one.
   */
  @NonNull
  public final LinearLayout llStopLoss1;

  @NonNull
  public final LinearLayout llTPPlusMinus;

  @NonNull
  public final LinearLayout llTakeProfit;

  @NonNull
  public final LinearLayout llTpPlusMinusContainer;

  @NonNull
  public final RelativeLayout llTpProfit;

  @NonNull
  public final SwitchView switchStopLoss;

  @NonNull
  public final SwitchView switchTakeProfit;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCheckBtnText;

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
  public final CustomAutoLowerCaseTextView tvSlProfit;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSlProfitTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStopLossTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStopRange;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbolName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbolNameCN;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTakeProfitTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTargetProfitRange;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTpProfit;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTpProfitTitle;

  /**
   * Private, so bind is the only way to create an instance, and every instance starts with all
   * fields resolved. Many parameters share the type CustomAutoLowerCaseTextView, so the compiler
   * cannot catch two of them passed in the wrong order.
   */
  private ActivitySetStopLossBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbShowSubLine, @NonNull ConstraintLayout clLookMarket,
      @NonNull EditText etStop, @NonNull EditText etTargetProfit,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgPlusStop,
      @NonNull ImageView imgPlusTargetProfit, @NonNull ImageView imgReduceStop,
      @NonNull ImageView imgReduceTargetProfit, @NonNull ImageView ivLookMarket,
      @NonNull KeyboradAttachButtonbarLayoutBinding keyboradAttachButtonbarLayout,
      @NonNull LinearLayout llSLPlusMinus, @NonNull LinearLayout llSLPlusMinusContainer,
      @NonNull LinearLayout llSetStopLoss, @NonNull RelativeLayout llSlProfit,
      @NonNull LinearLayout llStopLoss, @NonNull LinearLayout llStopLoss1,
      @NonNull LinearLayout llTPPlusMinus, @NonNull LinearLayout llTakeProfit,
      @NonNull LinearLayout llTpPlusMinusContainer, @NonNull RelativeLayout llTpProfit,
      @NonNull SwitchView switchStopLoss, @NonNull SwitchView switchTakeProfit,
      @NonNull CustomAutoLowerCaseTextView tvCheckBtnText,
      @NonNull CustomAutoLowerCaseTextView tvFinish,
      @NonNull CustomAutoLowerCaseTextView tvFinish2, @NonNull CustomAutoLowerCaseTextView tvHand,
      @NonNull CustomAutoLowerCaseTextView tvHandTitle,
      @NonNull CustomAutoLowerCaseTextView tvLookMarket,
      @NonNull CustomAutoLowerCaseTextView tvMarketPrice,
      @NonNull CustomAutoLowerCaseTextView tvMarketPriceTitle,
      @NonNull CustomAutoLowerCaseTextView tvOrderNumber,
      @NonNull CustomAutoLowerCaseTextView tvOrderNumberTitle,
      @NonNull CustomAutoLowerCaseTextView tvSlProfit,
      @NonNull CustomAutoLowerCaseTextView tvSlProfitTitle,
      @NonNull CustomAutoLowerCaseTextView tvStopLossTitle,
      @NonNull CustomAutoLowerCaseTextView tvStopRange,
      @NonNull CustomAutoLowerCaseTextView tvSymbolName,
      @NonNull CustomAutoLowerCaseTextView tvSymbolNameCN,
      @NonNull CustomAutoLowerCaseTextView tvTakeProfitTitle,
      @NonNull CustomAutoLowerCaseTextView tvTargetProfitRange,
      @NonNull CustomAutoLowerCaseTextView tvTpProfit,
      @NonNull CustomAutoLowerCaseTextView tvTpProfitTitle) {
    // Plain reference stores with no null checks. The @NonNull marks hold only because bind calls
    // this constructor after every lookup has returned a non-null view.
    this.rootView = rootView;
    this.cbShowSubLine = cbShowSubLine;
    this.clLookMarket = clLookMarket;
    this.etStop = etStop;
    this.etTargetProfit = etTargetProfit;
    this.fragmentContainer = fragmentContainer;
    this.imgPlusStop = imgPlusStop;
    this.imgPlusTargetProfit = imgPlusTargetProfit;
    this.imgReduceStop = imgReduceStop;
    this.imgReduceTargetProfit = imgReduceTargetProfit;
    this.ivLookMarket = ivLookMarket;
    this.keyboradAttachButtonbarLayout = keyboradAttachButtonbarLayout;
    this.llSLPlusMinus = llSLPlusMinus;
    this.llSLPlusMinusContainer = llSLPlusMinusContainer;
    this.llSetStopLoss = llSetStopLoss;
    this.llSlProfit = llSlProfit;
    this.llStopLoss = llStopLoss;
    this.llStopLoss1 = llStopLoss1;
    this.llTPPlusMinus = llTPPlusMinus;
    this.llTakeProfit = llTakeProfit;
    this.llTpPlusMinusContainer = llTpPlusMinusContainer;
    this.llTpProfit = llTpProfit;
    this.switchStopLoss = switchStopLoss;
    this.switchTakeProfit = switchTakeProfit;
    this.tvCheckBtnText = tvCheckBtnText;
    this.tvFinish = tvFinish;
    this.tvFinish2 = tvFinish2;
    this.tvHand = tvHand;
    this.tvHandTitle = tvHandTitle;
    this.tvLookMarket = tvLookMarket;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMarketPriceTitle = tvMarketPriceTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvSlProfit = tvSlProfit;
    this.tvSlProfitTitle = tvSlProfitTitle;
    this.tvStopLossTitle = tvStopLossTitle;
    this.tvStopRange = tvStopRange;
    this.tvSymbolName = tvSymbolName;
    this.tvSymbolNameCN = tvSymbolNameCN;
    this.tvTakeProfitTitle = tvTakeProfitTitle;
    this.tvTargetProfitRange = tvTargetProfitRange;
    this.tvTpProfit = tvTpProfit;
    this.tvTpProfitTitle = tvTpProfitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetStopLossBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetStopLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. When attaching,
    // LayoutInflater.inflate returns the parent instead, and bind would then search the wrong
    // tree. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_set_stop_loss, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind then throws for a missing view, the
      // parent keeps the half-used subtree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetStopLossBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labeled block stands in for a separate failure path. Every break jumps past the return to
    // the lines that build the error, with id still holding the id that failed.
    missingId: {
      id = R.id.cb_show_sub_line;
      CheckBox cbShowSubLine = ViewBindings.findChildViewById(rootView, id);
      if (cbShowSubLine == null) {
        break missingId;
      }

      id = R.id.cl_look_market;
      ConstraintLayout clLookMarket = ViewBindings.findChildViewById(rootView, id);
      if (clLookMarket == null) {
        break missingId;
      }

      // Because lookups stop at the first failure, the error names only the earliest missing view
      // in this order. If both et_Stop and tv_finish were absent, the message would name et_Stop,
      // and tv_finish would go unreported until et_Stop is restored.
      id = R.id.et_Stop;
      EditText etStop = ViewBindings.findChildViewById(rootView, id);
      if (etStop == null) {
        break missingId;
      }

      id = R.id.et_TargetProfit;
      EditText etTargetProfit = ViewBindings.findChildViewById(rootView, id);
      if (etTargetProfit == null) {
        break missingId;
      }

      // This id comes from a library's R class, not from cn.com.nortavo.R. Renaming the
      // container in this layout only will therefore leave this lookup searching for the old name.
      id = com.zendesk.sdk.R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      id = R.id.iv_look_market;
      ImageView ivLookMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivLookMarket == null) {
        break missingId;
      }

      id = R.id.keyborad_attach_buttonbar_layout;
      // Found as a plain View because only its presence is checked here. Its inner widgets are
      // resolved by the nested binding's own bind on the next line.
      View keyboradAttachButtonbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboradAttachButtonbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view. Any
      // failure inside it comes from that class, not from this method's error path.
      KeyboradAttachButtonbarLayoutBinding binding_keyboradAttachButtonbarLayout = KeyboradAttachButtonbarLayoutBinding.bind(keyboradAttachButtonbarLayout);

      id = R.id.ll_SLPlusMinus;
      LinearLayout llSLPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (llSLPlusMinus == null) {
        break missingId;
      }

      id = R.id.llSLPlusMinusContainer;
      LinearLayout llSLPlusMinusContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSLPlusMinusContainer == null) {
        break missingId;
      }

      // An unchecked cast with no id. If the layout's root is not a LinearLayout, this throws
      // ClassCastException before the remaining lookups run.
      LinearLayout llSetStopLoss = (LinearLayout) rootView;

      id = R.id.ll_sl_profit;
      RelativeLayout llSlProfit = ViewBindings.findChildViewById(rootView, id);
      if (llSlProfit == null) {
        break missingId;
      }

      id = R.id.ll_StopLoss;
      LinearLayout llStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (llStopLoss == null) {
        break missingId;
      }

      // ll_StopLoss and ll_stop_loss differ only in case and underscores, yet they are distinct
      // resources. Swapping them here would still compile and would bind the wrong container.
      id = R.id.ll_stop_loss;
      LinearLayout llStopLoss1 = ViewBindings.findChildViewById(rootView, id);
      if (llStopLoss1 == null) {
        break missingId;
      }

      id = R.id.ll_TPPlusMinus;
      LinearLayout llTPPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (llTPPlusMinus == null) {
        break missingId;
      }

      id = R.id.ll_take_profit;
      LinearLayout llTakeProfit = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_check_btn_text;
      CustomAutoLowerCaseTextView tvCheckBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBtnText == null) {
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

      id = R.id.tv_SymbolNameCN;
      CustomAutoLowerCaseTextView tvSymbolNameCN = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolNameCN == null) {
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

      // The arguments must follow the constructor's parameter order exactly. For example,
      // exchanging tvFinish and tvFinish2 compiles without complaint but makes each field point at
      // the other view.
      return new ActivitySetStopLossBinding((LinearLayout) rootView, cbShowSubLine, clLookMarket,
          etStop, etTargetProfit, fragmentContainer, imgPlusStop, imgPlusTargetProfit,
          imgReduceStop, imgReduceTargetProfit, ivLookMarket, binding_keyboradAttachButtonbarLayout,
          llSLPlusMinus, llSLPlusMinusContainer, llSetStopLoss, llSlProfit, llStopLoss, llStopLoss1,
          llTPPlusMinus, llTakeProfit, llTpPlusMinusContainer, llTpProfit, switchStopLoss,
          switchTakeProfit, tvCheckBtnText, tvFinish, tvFinish2, tvHand, tvHandTitle, tvLookMarket,
          tvMarketPrice, tvMarketPriceTitle, tvOrderNumber, tvOrderNumberTitle, tvSlProfit,
          tvSlProfitTitle, tvStopLossTitle, tvStopRange, tvSymbolName, tvSymbolNameCN,
          tvTakeProfitTitle, tvTargetProfitRange, tvTpProfit, tvTpProfitTitle);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName returns a
    // package:type/entry string, so a missing et_Stop produces the message "Missing required view
    // with ID: cn.com.nortavo:id/et_Stop".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind or inflate
    // never have to null-check the binding itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

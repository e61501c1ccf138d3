/*
 * Binds the views of the fragment_neworder_marketprice layout to typed final fields, so callers
 * can reach them without repeated id lookups. A caller either inflates the layout through one of
 * the two inflate overloads or passes an already inflated root to bind. Both paths end in bind.
 * bind looks up each required child by id, wraps the keyboard button bar view in its own nested
 * binding, and only then calls the private constructor. The object holds no mutable state, because
 * every field is final and set once. If any required child is missing, bind throws instead of
 * returning, so a held instance has every looked-up view present.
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
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.SwitchView;

public final class FragmentNeworderMarketpriceBinding implements ViewBinding {
    /**
     * Root of the inflated layout, typed as LinearLayout because bind casts the view it receives
     * to that type. getRoot returns this reference, and llMarketPrice holds the very same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id cb_show_sub_line and checked first in bind. Like the other looked-up views, it
     * is assigned once by the private constructor and is non-null whenever construction happens,
     * because bind throws before constructing if any lookup misses.
     */
    @NonNull
    public final CheckBox cbShowSubLine;

    /**
     * ConstraintLayout found by cl_look_market. It is checked second in bind, so a layout missing
     * both this view and cb_show_sub_line reports only the checkbox id.
     */
    @NonNull
    public final ConstraintLayout clLookMarket;

    /**
     * First of five EditText fields: hand, price, stop, stop limit price and target profit. Each
     * has plus and reduce ImageView fields named after it. The stop limit price pair is the
     * exception in naming, being called imgStopLimitPricePlus and imgStopLimitPriceReduce with the
     * verb last.
     */
    @NonNull
    public final EditText etHand;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final EditText etStop;

    @NonNull
    public final EditText etStopLimitPrice;

    @NonNull
    public final EditText etTargetProfit;

    /**
     * Looked up with fragment_container from a library R class rather than the app's own R. The
     * layout must therefore carry that library's id on this FrameLayout for the lookup to match.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView imgPlusHand;

    @NonNull
    public final ImageView imgPlusPrice;

    @NonNull
    public final ImageView imgPlusStop;

    @NonNull
    public final ImageView imgPlusTargetProfit;

    @NonNull
    public final ImageView imgReduceHand;

    @NonNull
    public final ImageView imgReducePrice;

    @NonNull
    public final ImageView imgReduceStop;

    @NonNull
    public final ImageView imgReduceTargetProfit;

    @NonNull
    public final ImageView imgStopLimitPricePlus;

    @NonNull
    public final ImageView imgStopLimitPriceReduce;

    /**
     * Bound from the id iv_LookMarketArrow, so the field name lacks the Arrow suffix the id
     * carries. Search for the id, not the field name, when tracing it in the layout.
     */
    @NonNull
    public final ImageView ivLookMarket;

    @NonNull
    public final ImageView ivPendingOrderTypeArrow;

    @NonNull
    public final ImageView ivTypeArrow;

    @NonNull
    public final ImageView ivTypeInfo;

    /**
     * Holds the nested binding built over the view with id keyborad_attach_buttonbar_layout, not
     * that View itself. Its value comes from KeyboradAttachButtonbarLayoutBinding.bind during this
     * class's bind.
     */
    @NonNull
    public final KeyboradAttachButtonbarLayoutBinding keyboradAttachButtonbarLayout;

    @NonNull
    public final LinearLayout llCommissionPrice;

    /**
     * Same object as rootView and getRoot(), not looked up by id. No missing-id error can ever
     * name it.
     */
    @NonNull
    public final LinearLayout llMarketPrice;

    @NonNull
    public final LinearLayout llPendingOrderType;

    /**
     * A RelativeLayout despite the ll prefix, found by llPendingOrderType2. llSlProfit and
     * llTpProfit below are RelativeLayout fields with the same prefix.
     */
    @NonNull
    public final RelativeLayout llPendingOrderType2;

    @NonNull
    public final LinearLayout llSLPlusMinusContainer;

    @NonNull
    public final RelativeLayout llSlProfit;

    /**
     * Found by ll_StopLoss, while llStopLoss1 is found by the separate id ll_stop_loss. The two
     * resource names differ only in case and underscores, so they are distinct ids and distinct
     * views.
     */
    @NonNull
    public final LinearLayout llStopLoss;

    @NonNull
    public final LinearLayout llStopLoss1;

    @NonNull
    public final LinearLayout llStopLossVertical;

    @NonNull
    public final LinearLayout llTPPlusMinusContainer;

    @NonNull
    public final LinearLayout llTakeProfit;

    @NonNull
    public final LinearLayout llTakeProfitVertical;

    @NonNull
    public final RelativeLayout llTpProfit;

    @NonNull
    public final LinearLayout llTypeTitle;

    @NonNull
    public final RelativeLayout rlCommissionPrice;

    @NonNull
    public final RelativeLayout rlPendingOrderType;

    /**
     * RelativeLayout from rl_stop_limit_price. By contrast, rlStopLimitPrice1 is a LinearLayout
     * from the id rlStopLimitPrice, so the numbered field is the one whose id spells the
     * unnumbered name.
     */
    @NonNull
    public final RelativeLayout rlStopLimitPrice;

    @NonNull
    public final LinearLayout rlStopLimitPrice1;

    @NonNull
    public final RelativeLayout rlType;

    @NonNull
    public final ScrollView scrollView;

    /**
     * SwitchView from switch_StopLoss. Together with switchTakeProfit, these are the two
     * SwitchView fields.
     */
    @NonNull
    public final SwitchView switchStopLoss;

    @NonNull
    public final SwitchView switchTakeProfit;

    /**
     * Every field from here to the end is a CustomAutoLowerCaseTextView. bind assigns each generic
     * lookup result straight to that type, so a view of another class under the same id fails with
     * ClassCastException at the assignment rather than with the missing-id error.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvAskPrice;

    @NonNull
    public final CustomAutoLowerCaseTextView tvBidPrice;

    @NonNull
    public final CustomAutoLowerCaseTextView tvCheckBtnText;

    @NonNull
    public final CustomAutoLowerCaseTextView tvCommisionPriceTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvHandRange;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLeverage;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLeverageTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLookMarket;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLotsTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvMarginCalculationTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvMarketPriceTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvPendingOrderType;

    @NonNull
    public final CustomAutoLowerCaseTextView tvPendingOrderTypeTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvPrepaidRatio;

    @NonNull
    public final CustomAutoLowerCaseTextView tvPriceRange;

    @NonNull
    public final CustomAutoLowerCaseTextView tvReferenceMargin;

    @NonNull
    public final CustomAutoLowerCaseTextView tvReferenceMarginTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvSlProfit;

    @NonNull
    public final CustomAutoLowerCaseTextView tvSlProfitTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvSpread;

    @NonNull
    public final CustomAutoLowerCaseTextView tvStopLimitPriceRange;

    @NonNull
    public final CustomAutoLowerCaseTextView tvStopLimitPriceTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvStopLossTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvStopRange;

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
     * Reached only from bind, after every lookup has succeeded. It copies each argument into the
     * field of the same name without checks, so the argument order in bind's call must match this
     * list exactly. Many parameters share a type, so a swapped pair would compile and silently
     * expose the wrong view.
     */
    private FragmentNeworderMarketpriceBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbShowSubLine, @NonNull ConstraintLayout clLookMarket,
            @NonNull EditText etHand, @NonNull EditText etPrice, @NonNull EditText etStop,
            @NonNull EditText etStopLimitPrice, @NonNull EditText etTargetProfit,
            @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgPlusHand,
            @NonNull ImageView imgPlusPrice, @NonNull ImageView imgPlusStop,
            @NonNull ImageView imgPlusTargetProfit, @NonNull ImageView imgReduceHand,
            @NonNull ImageView imgReducePrice, @NonNull ImageView imgReduceStop,
            @NonNull ImageView imgReduceTargetProfit, @NonNull ImageView imgStopLimitPricePlus,
            @NonNull ImageView imgStopLimitPriceReduce, @NonNull ImageView ivLookMarket,
            @NonNull ImageView ivPendingOrderTypeArrow, @NonNull ImageView ivTypeArrow,
            @NonNull ImageView ivTypeInfo,
            @NonNull KeyboradAttachButtonbarLayoutBinding keyboradAttachButtonbarLayout,
            @NonNull LinearLayout llCommissionPrice, @NonNull LinearLayout llMarketPrice,
            @NonNull LinearLayout llPendingOrderType, @NonNull RelativeLayout llPendingOrderType2,
            @NonNull LinearLayout llSLPlusMinusContainer, @NonNull RelativeLayout llSlProfit,
            @NonNull LinearLayout llStopLoss, @NonNull LinearLayout llStopLoss1,
            @NonNull LinearLayout llStopLossVertical,
            @NonNull LinearLayout llTPPlusMinusContainer, @NonNull LinearLayout llTakeProfit,
            @NonNull LinearLayout llTakeProfitVertical, @NonNull RelativeLayout llTpProfit,
            @NonNull LinearLayout llTypeTitle, @NonNull RelativeLayout rlCommissionPrice,
            @NonNull RelativeLayout rlPendingOrderType,
            @NonNull RelativeLayout rlStopLimitPrice, @NonNull LinearLayout rlStopLimitPrice1,
            @NonNull RelativeLayout rlType, @NonNull ScrollView scrollView,
            @NonNull SwitchView switchStopLoss, @NonNull SwitchView switchTakeProfit,
            @NonNull CustomAutoLowerCaseTextView tvAskPrice,
            @NonNull CustomAutoLowerCaseTextView tvBidPrice,
            @NonNull CustomAutoLowerCaseTextView tvCheckBtnText,
            @NonNull CustomAutoLowerCaseTextView tvCommisionPriceTitle,
            @NonNull CustomAutoLowerCaseTextView tvHandRange,
            @NonNull CustomAutoLowerCaseTextView tvLeverage,
            @NonNull CustomAutoLowerCaseTextView tvLeverageTitle,
            @NonNull CustomAutoLowerCaseTextView tvLookMarket,
            @NonNull CustomAutoLowerCaseTextView tvLotsTitle,
            @NonNull CustomAutoLowerCaseTextView tvMarginCalculationTitle,
            @NonNull CustomAutoLowerCaseTextView tvMarketPriceTitle,
            @NonNull CustomAutoLowerCaseTextView tvPendingOrderType,
            @NonNull CustomAutoLowerCaseTextView tvPendingOrderTypeTitle,
            @NonNull CustomAutoLowerCaseTextView tvPrepaidRatio,
            @NonNull CustomAutoLowerCaseTextView tvPriceRange,
            @NonNull CustomAutoLowerCaseTextView tvReferenceMargin,
            @NonNull CustomAutoLowerCaseTextView tvReferenceMarginTitle,
            @NonNull CustomAutoLowerCaseTextView tvSlProfit,
            @NonNull CustomAutoLowerCaseTextView tvSlProfitTitle,
            @NonNull CustomAutoLowerCaseTextView tvSpread,
            @NonNull CustomAutoLowerCaseTextView tvStopLimitPriceRange,
            @NonNull CustomAutoLowerCaseTextView tvStopLimitPriceTitle,
            @NonNull CustomAutoLowerCaseTextView tvStopLossTitle,
            @NonNull CustomAutoLowerCaseTextView tvStopRange,
            @NonNull CustomAutoLowerCaseTextView tvTakeProfitTitle,
            @NonNull CustomAutoLowerCaseTextView tvTargetProfitRange,
            @NonNull CustomAutoLowerCaseTextView tvTpProfit,
            @NonNull CustomAutoLowerCaseTextView tvTpProfitTitle,
            @NonNull CustomAutoLowerCaseTextView tvType,
            @NonNull CustomAutoLowerCaseTextView tvTypeTitle) {
        this.rootView = rootView;
        this.cbShowSubLine = cbShowSubLine;
        this.clLookMarket = clLookMarket;
        this.etHand = etHand;
        this.etPrice = etPrice;
        this.etStop = etStop;
        this.etStopLimitPrice = etStopLimitPrice;
        this.etTargetProfit = etTargetProfit;
        this.fragmentContainer = fragmentContainer;
        this.imgPlusHand = imgPlusHand;
        this.imgPlusPrice = imgPlusPrice;
        this.imgPlusStop = imgPlusStop;
        this.imgPlusTargetProfit = imgPlusTargetProfit;
        this.imgReduceHand = imgReduceHand;
        this.imgReducePrice = imgReducePrice;
        this.imgReduceStop = imgReduceStop;
        this.imgReduceTargetProfit = imgReduceTargetProfit;
        this.imgStopLimitPricePlus = imgStopLimitPricePlus;
        this.imgStopLimitPriceReduce = imgStopLimitPriceReduce;
        this.ivLookMarket = ivLookMarket;
        this.ivPendingOrderTypeArrow = ivPendingOrderTypeArrow;
        this.ivTypeArrow = ivTypeArrow;
        this.ivTypeInfo = ivTypeInfo;
        this.keyboradAttachButtonbarLayout = keyboradAttachButtonbarLayout;
        this.llCommissionPrice = llCommissionPrice;
        this.llMarketPrice = llMarketPrice;
        this.llPendingOrderType = llPendingOrderType;
        this.llPendingOrderType2 = llPendingOrderType2;
        this.llSLPlusMinusContainer = llSLPlusMinusContainer;
        this.llSlProfit = llSlProfit;
        this.llStopLoss = llStopLoss;
        this.llStopLoss1 = llStopLoss1;
        this.llStopLossVertical = llStopLossVertical;
        this.llTPPlusMinusContainer = llTPPlusMinusContainer;
        this.llTakeProfit = llTakeProfit;
        this.llTakeProfitVertical = llTakeProfitVertical;
        this.llTpProfit = llTpProfit;
        this.llTypeTitle = llTypeTitle;
        this.rlCommissionPrice = rlCommissionPrice;
        this.rlPendingOrderType = rlPendingOrderType;
        this.rlStopLimitPrice = rlStopLimitPrice;
        this.rlStopLimitPrice1 = rlStopLimitPrice1;
        this.rlType = rlType;
        this.scrollView = scrollView;
        this.switchStopLoss = switchStopLoss;
        this.switchTakeProfit = switchTakeProfit;
        this.tvAskPrice = tvAskPrice;
        this.tvBidPrice = tvBidPrice;
        this.tvCheckBtnText = tvCheckBtnText;
        this.tvCommisionPriceTitle = tvCommisionPriceTitle;
        this.tvHandRange = tvHandRange;
        this.tvLeverage = tvLeverage;
        this.tvLeverageTitle = tvLeverageTitle;
        this.tvLookMarket = tvLookMarket;
        this.tvLotsTitle = tvLotsTitle;
        this.tvMarginCalculationTitle = tvMarginCalculationTitle;
        this.tvMarketPriceTitle = tvMarketPriceTitle;
        this.tvPendingOrderType = tvPendingOrderType;
        this.tvPendingOrderTypeTitle = tvPendingOrderTypeTitle;
        this.tvPrepaidRatio = tvPrepaidRatio;
        this.tvPriceRange = tvPriceRange;
        this.tvReferenceMargin = tvReferenceMargin;
        this.tvReferenceMarginTitle = tvReferenceMarginTitle;
        this.tvSlProfit = tvSlProfit;
        this.tvSlProfitTitle = tvSlProfitTitle;
        this.tvSpread = tvSpread;
        this.tvStopLimitPriceRange = tvStopLimitPriceRange;
        this.tvStopLimitPriceTitle = tvStopLimitPriceTitle;
        this.tvStopLossTitle = tvStopLossTitle;
        this.tvStopRange = tvStopRange;
        this.tvTakeProfitTitle = tvTakeProfitTitle;
        this.tvTargetProfitRange = tvTargetProfitRange;
        this.tvTpProfit = tvTpProfit;
        this.tvTpProfitTitle = tvTpProfitTitle;
        this.tvType = tvType;
        this.tvTypeTitle = tvTypeTitle;
    }

    /**
     * Returns the LinearLayout cast from the view given to bind; the same reference is stored in
     * llMarketPrice.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment by delegating to the three-argument overload. With
     * no parent, the layout params of the root are not generated from a container, so the caller
     * must supply them when adding the view.
     */
    @NonNull
    public static FragmentNeworderMarketpriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to LayoutInflater so the root's layout params are built for that container.
     * attachToRoot is always false, so inflate returns the layout root itself and not the parent,
     * which is the view bind needs. When attachToParent is true, parent must be non-null, since
     * addView is then called on it directly.
     */
    @NonNull
    public static FragmentNeworderMarketpriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_neworder_marketprice, parent, false);
        // Attaching before bind does not change what bind finds, because bind only searches
        // beneath root, and adding root to a parent leaves root's own subtree unchanged.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required child of rootView in a fixed order, one id at a time, inside the
     * labelled block missingId. The first lookup that returns null breaks out of the block, and
     * the code after it converts the id still held in id into a resource name and throws. When all
     * lookups succeed, the block returns the new binding, so the throw is reached only on a miss.
     */
    @NonNull
    public static FragmentNeworderMarketpriceBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so its last value survives the break, which is why
        // each step assigns id before its lookup. For example, if et_Price is absent but
        // cb_show_sub_line, cl_look_market and et_Hand exist, id holds R.id.et_Price at the break,
        // and the exception names that resource.
        int id;
        missingId: {
            // The lookup searches the children of rootView, each with findViewById, and not
            // rootView itself. The root's own id is never matched, and a root that is not a
            // ViewGroup yields null here, so bind then reports cb_show_sub_line. With duplicate
            // ids, the match comes from the earliest child subtree that contains one.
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

            id = R.id.et_Hand;
            EditText etHand = ViewBindings.findChildViewById(rootView, id);
            if (etHand == null) {
                break missingId;
            }

            id = R.id.et_Price;
            EditText etPrice = ViewBindings.findChildViewById(rootView, id);
            if (etPrice == null) {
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

            // The id comes from a library R class, unlike the app ids around it. Swapping it for
            // an app id of the same name would change which value is searched for.
            id = com.zendesk.sdk.R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.img_PlusHand;
            ImageView imgPlusHand = ViewBindings.findChildViewById(rootView, id);
            if (imgPlusHand == null) {
                break missingId;
            }

            id = R.id.img_PlusPrice;
            ImageView imgPlusPrice = ViewBindings.findChildViewById(rootView, id);
            if (imgPlusPrice == null) {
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

            id = R.id.img_ReduceHand;
            ImageView imgReduceHand = ViewBindings.findChildViewById(rootView, id);
            if (imgReduceHand == null) {
                break missingId;
            }

            id = R.id.img_ReducePrice;
            ImageView imgReducePrice = ViewBindings.findChildViewById(rootView, id);
            if (imgReducePrice == null) {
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

            // The id and field names differ here: iv_LookMarketArrow fills ivLookMarket.
            id = R.id.iv_LookMarketArrow;
            ImageView ivLookMarket = ViewBindings.findChildViewById(rootView, id);
            if (ivLookMarket == null) {
                break missingId;
            }

            id = R.id.iv_PendingOrderTypeArrow;
            ImageView ivPendingOrderTypeArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPendingOrderTypeArrow == null) {
                break missingId;
            }

            id = R.id.iv_TypeArrow;
            ImageView ivTypeArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeArrow == null) {
                break missingId;
            }

            id = R.id.iv_TypeInfo;
            ImageView ivTypeInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeInfo == null) {
                break missingId;
            }

            id = R.id.keyborad_attach_buttonbar_layout;
            View keyboradAttachButtonbarLayout = ViewBindings.findChildViewById(rootView, id);
            // The include's view is null-checked here, so a layout without it reports
            // keyborad_attach_buttonbar_layout as the missing id before the nested bind below is
            // tried.
            if (keyboradAttachButtonbarLayout == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups. Anything it does therefore
            // happens even when a later lookup fails and this method throws without returning a
            // binding.
            KeyboradAttachButtonbarLayoutBinding binding_keyboradAttachButtonbarLayout = KeyboradAttachButtonbarLayoutBinding.bind(keyboradAttachButtonbarLayout);

            id = R.id.llCommissionPrice;
            LinearLayout llCommissionPrice = ViewBindings.findChildViewById(rootView, id);
            if (llCommissionPrice == null) {
                break missingId;
            }

            // The root view itself is the market price container
            LinearLayout llMarketPrice = (LinearLayout) rootView;

            // The cast just above needs no null check because rootView is non-null. If the root is
            // not a LinearLayout, that cast throws ClassCastException, not the missing-id
            // NullPointerException, and no further lookups run.
            id = R.id.llPendingOrderType;
            LinearLayout llPendingOrderType = ViewBindings.findChildViewById(rootView, id);
            if (llPendingOrderType == null) {
                break missingId;
            }

            id = R.id.llPendingOrderType2;
            RelativeLayout llPendingOrderType2 = ViewBindings.findChildViewById(rootView, id);
            if (llPendingOrderType2 == null) {
                break missingId;
            }

            id = R.id.llSLPlusMinusContainer;
            LinearLayout llSLPlusMinusContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSLPlusMinusContainer == null) {
                break missingId;
            }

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

            // ll_stop_loss fills llStopLoss1, while ll_StopLoss above filled llStopLoss. Renaming
            // either id in the layout must be matched here and in the field it feeds.
            id = R.id.ll_stop_loss;
            LinearLayout llStopLoss1 = ViewBindings.findChildViewById(rootView, id);
            if (llStopLoss1 == null) {
                break missingId;
            }

            id = R.id.ll_stop_loss_vertical;
            LinearLayout llStopLossVertical = ViewBindings.findChildViewById(rootView, id);
            if (llStopLossVertical == null) {
                break missingId;
            }

            id = R.id.llTPPlusMinusContainer;
            LinearLayout llTPPlusMinusContainer = ViewBindings.findChildViewById(rootView, id);
            if (llTPPlusMinusContainer == null) {
                break missingId;
            }

            id = R.id.ll_take_profit;
            LinearLayout llTakeProfit = ViewBindings.findChildViewById(rootView, id);
            if (llTakeProfit == null) {
                break missingId;
            }

            id = R.id.ll_take_profit_vertical;
            LinearLayout llTakeProfitVertical = ViewBindings.findChildViewById(rootView, id);
            if (llTakeProfitVertical == null) {
                break missingId;
            }

            id = R.id.ll_tp_profit;
            RelativeLayout llTpProfit = ViewBindings.findChildViewById(rootView, id);
            if (llTpProfit == null) {
                break missingId;
            }

            id = R.id.llTypeTitle;
            LinearLayout llTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTypeTitle == null) {
                break missingId;
            }

            id = R.id.rlCommissionPrice;
            RelativeLayout rlCommissionPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlCommissionPrice == null) {
                break missingId;
            }

            id = R.id.rlPendingOrderType;
            RelativeLayout rlPendingOrderType = ViewBindings.findChildViewById(rootView, id);
            if (rlPendingOrderType == null) {
                break missingId;
            }

            // rl_stop_limit_price fills the RelativeLayout field rlStopLimitPrice. The next lookup
            // uses the different id rlStopLimitPrice for the LinearLayout field rlStopLimitPrice1.
            id = R.id.rl_stop_limit_price;
            RelativeLayout rlStopLimitPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlStopLimitPrice == null) {
                break missingId;
            }

            id = R.id.rlStopLimitPrice;
            LinearLayout rlStopLimitPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (rlStopLimitPrice1 == null) {
                break missingId;
            }

            id = R.id.rlType;
            RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
            if (rlType == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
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

            // From here on, each result is assigned to CustomAutoLowerCaseTextView. The same id
            // pattern and null check apply, and a type mismatch surfaces as ClassCastException at
            // this assignment.
            id = R.id.tvAskPrice;
            CustomAutoLowerCaseTextView tvAskPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAskPrice == null) {
                break missingId;
            }

            id = R.id.tvBidPrice;
            CustomAutoLowerCaseTextView tvBidPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBidPrice == null) {
                break missingId;
            }

            id = R.id.tv_check_btn_text;
            CustomAutoLowerCaseTextView tvCheckBtnText = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckBtnText == null) {
                break missingId;
            }

            id = R.id.tv_CommisionPrice_title;
            CustomAutoLowerCaseTextView tvCommisionPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommisionPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_HandRange;
            CustomAutoLowerCaseTextView tvHandRange = ViewBindings.findChildViewById(rootView, id);
            if (tvHandRange == null) {
                break missingId;
            }

            id = R.id.tv_Leverage;
            CustomAutoLowerCaseTextView tvLeverage = ViewBindings.findChildViewById(rootView, id);
            if (tvLeverage == null) {
                break missingId;
            }

            id = R.id.tv_leverage_title;
            CustomAutoLowerCaseTextView tvLeverageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLeverageTitle == null) {
                break missingId;
            }

            id = R.id.tv_LookMarket;
            CustomAutoLowerCaseTextView tvLookMarket = ViewBindings.findChildViewById(rootView, id);
            if (tvLookMarket == null) {
                break missingId;
            }

            id = R.id.tv_Lots_title;
            CustomAutoLowerCaseTextView tvLotsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLotsTitle == null) {
                break missingId;
            }

            id = R.id.tv_margin_calculation_title;
            CustomAutoLowerCaseTextView tvMarginCalculationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMarginCalculationTitle == null) {
                break missingId;
            }

            id = R.id.tv_market_price_title;
            CustomAutoLowerCaseTextView tvMarketPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_PendingOrderType;
            CustomAutoLowerCaseTextView tvPendingOrderType = ViewBindings.findChildViewById(rootView, id);
            if (tvPendingOrderType == null) {
                break missingId;
            }

            id = R.id.tv_PendingOrderType_title;
            CustomAutoLowerCaseTextView tvPendingOrderTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPendingOrderTypeTitle == null) {
                break missingId;
            }

            id = R.id.tv_PrepaidRatio;
            CustomAutoLowerCaseTextView tvPrepaidRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvPrepaidRatio == null) {
                break missingId;
            }

            id = R.id.tv_PriceRange;
            CustomAutoLowerCaseTextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceRange == null) {
                break missingId;
            }

            id = R.id.tv_ReferenceMargin;
            CustomAutoLowerCaseTextView tvReferenceMargin = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceMargin == null) {
                break missingId;
            }

            id = R.id.tv_reference_margin_title;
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

            id = R.id.tvSpread;
            CustomAutoLowerCaseTextView tvSpread = ViewBindings.findChildViewById(rootView, id);
            if (tvSpread == null) {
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

            id = R.id.tv_Type;
            CustomAutoLowerCaseTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Last lookup. A miss here means every earlier id was found, so the exception names
            // tv_Type_title.
            id = R.id.tv_Type_title;
            CustomAutoLowerCaseTextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTitle == null) {
                break missingId;
            }

            // Casts rootView to LinearLayout again for the root field; it is the same object
            // already held as llMarketPrice. The arguments must stay in the constructor's
            // parameter order, and the nested binding is passed where a plain View was found.
            return new FragmentNeworderMarketpriceBinding((LinearLayout) rootView, cbShowSubLine,
                    clLookMarket, etHand, etPrice, etStop, etStopLimitPrice, etTargetProfit,
                    fragmentContainer, imgPlusHand, imgPlusPrice, imgPlusStop, imgPlusTargetProfit,
                    imgReduceHand, imgReducePrice, imgReduceStop, imgReduceTargetProfit,
                    imgStopLimitPricePlus, imgStopLimitPriceReduce, ivLookMarket,
                    ivPendingOrderTypeArrow, ivTypeArrow, ivTypeInfo, binding_keyboradAttachButtonbarLayout,
                    llCommissionPrice, llMarketPrice, llPendingOrderType, llPendingOrderType2,
                    llSLPlusMinusContainer, llSlProfit, llStopLoss, llStopLoss1, llStopLossVertical,
                    llTPPlusMinusContainer, llTakeProfit, llTakeProfitVertical, llTpProfit,
                    llTypeTitle, rlCommissionPrice, rlPendingOrderType, rlStopLimitPrice,
                    rlStopLimitPrice1, rlType, scrollView, switchStopLoss, switchTakeProfit,
                    tvAskPrice, tvBidPrice, tvCheckBtnText, tvCommisionPriceTitle, tvHandRange,
                    tvLeverage, tvLeverageTitle, tvLookMarket, tvLotsTitle,
                    tvMarginCalculationTitle, tvMarketPriceTitle, tvPendingOrderType,
                    tvPendingOrderTypeTitle, tvPrepaidRatio, tvPriceRange, tvReferenceMargin,
                    tvReferenceMarginTitle, tvSlProfit, tvSlProfitTitle, tvSpread,
                    tvStopLimitPriceRange, tvStopLimitPriceTitle, tvStopLossTitle, tvStopRange,
                    tvTakeProfitTitle, tvTargetProfitRange, tvTpProfit, tvTpProfitTitle, tvType,
                    tvTypeTitle);
        }
        // Reached only through a break, with id holding the first missing resource in lookup
        // order. getResourceName gives the full package:type/entry form, and it would throw
        // Resources.NotFoundException instead if id had no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers, including both inflate overloads, never receive a partly
        // filled binding. The message is the fixed prefix followed by the resource name, so it
        // points directly at the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

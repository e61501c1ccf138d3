/*
 * Gives typed access to the views of one inflated layout, so callers reach them without repeated
 * id lookups. A caller either inflates the layout through one of the inflate methods or passes an
 * already inflated tree to bind. Both paths end in bind, which looks up each child by id, wraps
 * two included sub-layouts in their own binding objects, and hands everything to the private
 * constructor. Every field is final and set once. If any required view is absent, bind throws
 * instead of returning a partly filled object, and the exception names the first id that failed.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * Instances come only from bind, since the constructor is private; each field refers to a view
 * inside the one tree whose root getRoot returns.
 */
public final class ActivityPartialWarehouseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox cbShowSubLine;
    @NonNull
    public final ConstraintLayout clLookMarket;
    @NonNull
    public final EditText etHand;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView imgPlusHand;
    @NonNull
    public final ImageView imgReduceHand;
    @NonNull
    public final ImageView ivLookMarket;
    @NonNull
    public final KeyboradAttachButtonbarLayoutBinding keyboradAttachButtonbarLayout;
    @NonNull
    public final LinearLayout llLots1;
    @NonNull
    public final LinearLayout llLots2;
    @NonNull
    public final LinearLayout llPartial;
    @NonNull
    public final CommonTitleLayoutBinding titleBar;
    @NonNull
    public final CustomAutoLowerCaseTextView tvCheckBtnText;
    @NonNull
    public final CustomAutoLowerCaseTextView tvCloseProfit;
    @NonNull
    public final CustomAutoLowerCaseTextView tvCloseProfitTitle;
    @NonNull
    public final CustomAutoLowerCaseTextView tvFinish;
    @NonNull
    public final CustomAutoLowerCaseTextView tvFinish2;
    @NonNull
    public final CustomAutoLowerCaseTextView tvHandRange;
    @NonNull
    public final CustomAutoLowerCaseTextView tvHandRangeTitle;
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
    public final CustomAutoLowerCaseTextView tvProfitLoss;
    @NonNull
    public final CustomAutoLowerCaseTextView tvProfitLossTitle;
    @NonNull
    public final CustomAutoLowerCaseTextView tvStop;
    @NonNull
    public final CustomAutoLowerCaseTextView tvStopTitle;
    @NonNull
    public final CustomAutoLowerCaseTextView tvSymbolName;
    @NonNull
    public final CustomAutoLowerCaseTextView tvSymbolNameCN;
    @NonNull
    public final CustomAutoLowerCaseTextView tvTargetProfit;
    @NonNull
    public final CustomAutoLowerCaseTextView tvTargetProfitTitle;
    /**
     * Only stores its arguments; all lookups and null checks have already happened in bind, so
     * every argument is non-null by the time this runs.
     */
    private ActivityPartialWarehouseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbShowSubLine,
            @NonNull ConstraintLayout clLookMarket, @NonNull EditText etHand, @NonNull FrameLayout fragmentContainer,
            @NonNull ImageView imgPlusHand, @NonNull ImageView imgReduceHand, @NonNull ImageView ivLookMarket,
            @NonNull KeyboradAttachButtonbarLayoutBinding keyboradAttachButtonbarLayout,
            @NonNull LinearLayout llLots1, @NonNull LinearLayout llLots2, @NonNull LinearLayout llPartial,
            @NonNull CommonTitleLayoutBinding titleBar, @NonNull CustomAutoLowerCaseTextView tvCheckBtnText,
            @NonNull CustomAutoLowerCaseTextView tvCloseProfit,
            @NonNull CustomAutoLowerCaseTextView tvCloseProfitTitle, @NonNull CustomAutoLowerCaseTextView tvFinish,
            @NonNull CustomAutoLowerCaseTextView tvFinish2, @NonNull CustomAutoLowerCaseTextView tvHandRange,
            @NonNull CustomAutoLowerCaseTextView tvHandRangeTitle,
            @NonNull CustomAutoLowerCaseTextView tvLookMarket, @NonNull CustomAutoLowerCaseTextView tvMarketPrice,
            @NonNull CustomAutoLowerCaseTextView tvMarketPriceTitle, @NonNull CustomAutoLowerCaseTextView tvOrderNumber,
            @NonNull CustomAutoLowerCaseTextView tvOrderNumberTitle,
            @NonNull CustomAutoLowerCaseTextView tvProfitLoss,
            @NonNull CustomAutoLowerCaseTextView tvProfitLossTitle, @NonNull CustomAutoLowerCaseTextView tvStop,
            @NonNull CustomAutoLowerCaseTextView tvStopTitle,
            @NonNull CustomAutoLowerCaseTextView tvSymbolName,
            @NonNull CustomAutoLowerCaseTextView tvSymbolNameCN,
            @NonNull CustomAutoLowerCaseTextView tvTargetProfit,
            @NonNull CustomAutoLowerCaseTextView tvTargetProfitTitle) {
        this.rootView = rootView;
        this.cbShowSubLine = cbShowSubLine;
        this.clLookMarket = clLookMarket;
        this.etHand = etHand;
        this.fragmentContainer = fragmentContainer;
        this.imgPlusHand = imgPlusHand;
        this.imgReduceHand = imgReduceHand;
        this.ivLookMarket = ivLookMarket;
        this.keyboradAttachButtonbarLayout = keyboradAttachButtonbarLayout;
        this.llLots1 = llLots1;
        this.llLots2 = llLots2;
        this.llPartial = llPartial;
        this.titleBar = titleBar;
        this.tvCheckBtnText = tvCheckBtnText;
        this.tvCloseProfit = tvCloseProfit;
        this.tvCloseProfitTitle = tvCloseProfitTitle;
        this.tvFinish = tvFinish;
        this.tvFinish2 = tvFinish2;
        this.tvHandRange = tvHandRange;
        this.tvHandRangeTitle = tvHandRangeTitle;
        this.tvLookMarket = tvLookMarket;
        this.tvMarketPrice = tvMarketPrice;
        this.tvMarketPriceTitle = tvMarketPriceTitle;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderNumberTitle = tvOrderNumberTitle;
        this.tvProfitLoss = tvProfitLoss;
        this.tvProfitLossTitle = tvProfitLossTitle;
        this.tvStop = tvStop;
        this.tvStopTitle = tvStopTitle;
        this.tvSymbolName = tvSymbolName;
        this.tvSymbolNameCN = tvSymbolNameCN;
        this.tvTargetProfit = tvTargetProfit;
        this.tvTargetProfitTitle = tvTargetProfitTitle;
    }

    /**
     * Returns the same root that bind received, already cast to LinearLayout, so it can be handed
     * to whatever displays the layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the tree is inflated detached and no parent layout parameters are
     * applied; the same as calling inflate(inflater, null, false).
     */
    @NonNull
    public static ActivityPartialWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPartialWarehouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attachToParent is true, so the
        // inflater returns the layout's own root rather than the parent; a non-null parent still
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_partial_warehouse, parent, false);
        // Attaching is done by hand after inflation; parent must be non-null when attachToParent
        // is true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate forms end here, so the same id checks apply whether the tree was just
        // inflated or supplied by the caller.
        return bind(root);
    }

    /**
     * Each lookup stores its id in id before searching, then leaves the labeled block at the first
     * null result; the code after the block turns that id into a resource name for the exception.
     * For example, if tv_finish is absent, every lookup up to tv_CloseProfit_title succeeds, id is
     * set to tv_finish, the search returns null, and the message names tv_finish rather than any
     * later missing view. The order of lookups therefore decides which missing view is reported.
     */
    @NonNull
    public static ActivityPartialWarehouseBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives the break and can still be
        // read when building the error message.
        int id;
        // The only normal exit from this block is the return at its end; every break means a
        // required view was not found.
        missingId: {
            id = R.id.cb_show_sub_line;
            // The lookup searches among the root's descendants and the result is cast to the
            // declared type, so a view with this id but of another class fails with a
            // ClassCastException at this assignment.
            CheckBox cbShowSubLine = ViewBindings.findChildViewById(rootView, id);
            if (cbShowSubLine == null) {
                break missingId;
            }

            id = R.id.clLookMarket;
            ConstraintLayout clLookMarket = ViewBindings.findChildViewById(rootView, id);
            if (clLookMarket == null) {
                break missingId;
            }

            id = R.id.et_Hand;
            EditText etHand = ViewBindings.findChildViewById(rootView, id);
            if (etHand == null) {
                break missingId;
            }

            // This id is taken from another package's R class instead of the app's own, so the
            // layout must use that id for the container to be found.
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

            id = R.id.img_ReduceHand;
            ImageView imgReduceHand = ViewBindings.findChildViewById(rootView, id);
            if (imgReduceHand == null) {
                break missingId;
            }

            id = R.id.iv_LookMarket;
            ImageView ivLookMarket = ViewBindings.findChildViewById(rootView, id);
            if (ivLookMarket == null) {
                break missingId;
            }

            id = R.id.keyborad_attach_buttonbar_layout;
            // Kept as a plain View here; its typed wrapper is built only after the null check
            // passes, so a missing include is reported like any other missing view.
            View keyboradAttachButtonbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (keyboradAttachButtonbarLayout == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so any failure inside it surfaces
            // before later ids are checked.
            KeyboradAttachButtonbarLayoutBinding binding_keyboradAttachButtonbarLayout = KeyboradAttachButtonbarLayoutBinding.bind(keyboradAttachButtonbarLayout);

            id = R.id.llLots1;
            LinearLayout llLots1 = ViewBindings.findChildViewById(rootView, id);
            if (llLots1 == null) {
                break missingId;
            }

            id = R.id.llLots2;
            LinearLayout llLots2 = ViewBindings.findChildViewById(rootView, id);
            if (llLots2 == null) {
                break missingId;
            }

            // No lookup and no null check: the root itself fills this field, and the cast fails
            // with a ClassCastException if the root is not a LinearLayout.
            LinearLayout llPartial = (LinearLayout) rootView;

            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Same pattern as the keyboard bar: the title include is found as a plain View, then
            // wrapped in its own binding.
            CommonTitleLayoutBinding binding_titleBar = CommonTitleLayoutBinding.bind(titleBar);

            id = R.id.tv_check_btn_text;
            CustomAutoLowerCaseTextView tvCheckBtnText = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckBtnText == null) {
                break missingId;
            }

            id = R.id.tv_CloseProfit;
            CustomAutoLowerCaseTextView tvCloseProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseProfit == null) {
                break missingId;
            }

            id = R.id.tv_CloseProfit_title;
            CustomAutoLowerCaseTextView tvCloseProfitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseProfitTitle == null) {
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

            id = R.id.tv_HandRange;
            CustomAutoLowerCaseTextView tvHandRange = ViewBindings.findChildViewById(rootView, id);
            if (tvHandRange == null) {
                break missingId;
            }

            id = R.id.tv_HandRange_title;
            CustomAutoLowerCaseTextView tvHandRangeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHandRangeTitle == null) {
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

            id = R.id.tv_ProfitLoss;
            CustomAutoLowerCaseTextView tvProfitLoss = ViewBindings.findChildViewById(rootView, id);
            if (tvProfitLoss == null) {
                break missingId;
            }

            id = R.id.tv_ProfitLoss_title;
            CustomAutoLowerCaseTextView tvProfitLossTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProfitLossTitle == null) {
                break missingId;
            }

            id = R.id.tv_Stop;
            CustomAutoLowerCaseTextView tvStop = ViewBindings.findChildViewById(rootView, id);
            if (tvStop == null) {
                break missingId;
            }

            id = R.id.tv_Stop_title;
            CustomAutoLowerCaseTextView tvStopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStopTitle == null) {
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

            id = R.id.tv_TargetProfit;
            CustomAutoLowerCaseTextView tvTargetProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetProfit == null) {
                break missingId;
            }

            id = R.id.tv_TargetProfit_title;
            CustomAutoLowerCaseTextView tvTargetProfitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetProfitTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast to LinearLayout again
            // here for the private rootView field.
            return new ActivityPartialWarehouseBinding((LinearLayout) rootView, cbShowSubLine, clLookMarket, etHand,
                    fragmentContainer, imgPlusHand, imgReduceHand, ivLookMarket, binding_keyboradAttachButtonbarLayout,
                    llLots1, llLots2, llPartial, binding_titleBar, tvCheckBtnText, tvCloseProfit, tvCloseProfitTitle,
                    tvFinish, tvFinish2, tvHandRange, tvHandRangeTitle, tvLookMarket, tvMarketPrice, tvMarketPriceTitle,
                    tvOrderNumber, tvOrderNumberTitle, tvProfitLoss, tvProfitLossTitle, tvStop, tvStopTitle,
                    tvSymbolName, tvSymbolNameCN, tvTargetProfit, tvTargetProfitTitle);
        }
        // Turns the numeric id into its full resource name so the message is readable; this needs
        // the id to exist in the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so a missing view fails at bind time, not later when a
        // null field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

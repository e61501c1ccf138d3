/*
 * Wraps one inflated popup_orderposition_frombottom layout and exposes its views as final,
 * non-null fields, so callers never repeat id lookups. Control runs from either inflate overload
 * into bind. Bind looks up each view under the root by id, stops at the first one that is absent,
 * and otherwise hands all of them to the private constructor. Because the constructor is private,
 * bind is the only way to get an instance, so every instance has passed the full set of null
 * checks. The root must be a LinearLayout: bind casts it, and the same object is exposed both
 * through getRoot and as llPopup.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class PopupOrderpositionFrombottomBinding implements ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot. It is the same reference that llPopup holds,
     * since bind passes the one root view for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field below is assigned once, in the constructor. Each is non-null because
     * bind throws before construction if any lookup returns null. The declared type must match the
     * view type in the layout for that id, or bind fails with a ClassCastException when it assigns
     * the lookup result.
     */
    @NonNull
    public final ImageView ivArrowprice;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout layoutLots;

    @NonNull
    public final LinearLayout llCloseAPosition;

    @NonNull
    public final LinearLayout llCloseBy;

    @NonNull
    public final LinearLayout llCloseMultiple;

    /**
     * Typed as an ImageView, not a LinearLayout, because bind reads it as one from id
     * ll_LookMarket.
     */
    @NonNull
    public final ImageView llLookMarket;

    @NonNull
    public final LinearLayout llOneMore;

    @NonNull
    public final LinearLayout llOrderNumber;

    /**
     * Not looked up by id. Bind sets it to the root view itself, so it is the same object as
     * rootView and the value returned by getRoot().
     */
    @NonNull
    public final LinearLayout llPopup;

    @NonNull
    public final LinearLayout llServiceCharge;

    @NonNull
    public final LinearLayout llSetStopLoss;

    @NonNull
    public final LinearLayout llStoploss;

    @NonNull
    public final LinearLayout llSwap;

    @NonNull
    public final LinearLayout llTakeprofit;

    @NonNull
    public final CustomAutoLowerCaseTextView tvCloseAPosition;

    @NonNull
    public final CustomAutoLowerCaseTextView tvCloseBy;

    @NonNull
    public final CustomAutoLowerCaseTextView tvCloseMultiple;

    @NonNull
    public final CustomAutoLowerCaseTextView tvCloseprice;

    @NonNull
    public final CustomAutoLowerCaseTextView tvCurrency;

    @NonNull
    public final CustomAutoLowerCaseTextView tvFloatingincome;

    @NonNull
    public final CustomAutoLowerCaseTextView tvOneMore;

    /**
     * Filled from id tv_OpentTime. The field name and the layout id are spelled differently, so
     * searching for either name alone will not turn up the other.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvOpenTime;

    @NonNull
    public final CustomAutoLowerCaseTextView tvOpenprice;

    @NonNull
    public final CustomAutoLowerCaseTextView tvOrdernumber;

    @NonNull
    public final CustomAutoLowerCaseTextView tvOrdernumberTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvServiceCharge;

    @NonNull
    public final CustomAutoLowerCaseTextView tvServiceChargeTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvSetStopLoss;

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
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null
     * here. It stores each reference as given and does no other work.
     */
    private PopupOrderpositionFrombottomBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivArrowprice,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivType,
            @NonNull LinearLayout layoutLots, @NonNull LinearLayout llCloseAPosition,
            @NonNull LinearLayout llCloseBy, @NonNull LinearLayout llCloseMultiple,
            @NonNull ImageView llLookMarket,
            @NonNull LinearLayout llOneMore,
            @NonNull LinearLayout llOrderNumber,
            @NonNull LinearLayout llPopup,
            @NonNull LinearLayout llServiceCharge,
            @NonNull LinearLayout llSetStopLoss,
            @NonNull LinearLayout llStoploss,
            @NonNull LinearLayout llSwap,
            @NonNull LinearLayout llTakeprofit,
            @NonNull CustomAutoLowerCaseTextView tvCloseAPosition,
            @NonNull CustomAutoLowerCaseTextView tvCloseBy,
            @NonNull CustomAutoLowerCaseTextView tvCloseMultiple,
            @NonNull CustomAutoLowerCaseTextView tvCloseprice,
            @NonNull CustomAutoLowerCaseTextView tvCurrency,
            @NonNull CustomAutoLowerCaseTextView tvFloatingincome,
            @NonNull CustomAutoLowerCaseTextView tvOneMore,
            @NonNull CustomAutoLowerCaseTextView tvOpenTime,
            @NonNull CustomAutoLowerCaseTextView tvOpenprice,
            @NonNull CustomAutoLowerCaseTextView tvOrdernumber,
            @NonNull CustomAutoLowerCaseTextView tvOrdernumberTitle,
            @NonNull CustomAutoLowerCaseTextView tvServiceCharge,
            @NonNull CustomAutoLowerCaseTextView tvServiceChargeTitle,
            @NonNull CustomAutoLowerCaseTextView tvSetStopLoss,
            @NonNull CustomAutoLowerCaseTextView tvStoplossTitle,
            @NonNull CustomAutoLowerCaseTextView tvStoplossprice,
            @NonNull CustomAutoLowerCaseTextView tvSwap,
            @NonNull CustomAutoLowerCaseTextView tvSwapTitle,
            @NonNull CustomAutoLowerCaseTextView tvSymbol,
            @NonNull CustomAutoLowerCaseTextView tvSymbolname,
            @NonNull CustomAutoLowerCaseTextView tvTakeprofit,
            @NonNull CustomAutoLowerCaseTextView tvTakeprofitTitle,
            @NonNull CustomAutoLowerCaseTextView tvTradeType,
            @NonNull CustomAutoLowerCaseTextView tvVolume) {
        this.rootView = rootView;
        this.ivArrowprice = ivArrowprice;
        this.ivBack = ivBack;
        this.ivType = ivType;
        this.layoutLots = layoutLots;
        this.llCloseAPosition = llCloseAPosition;
        this.llCloseBy = llCloseBy;
        this.llCloseMultiple = llCloseMultiple;
        this.llLookMarket = llLookMarket;
        this.llOneMore = llOneMore;
        this.llOrderNumber = llOrderNumber;
        this.llPopup = llPopup;
        this.llServiceCharge = llServiceCharge;
        this.llSetStopLoss = llSetStopLoss;
        this.llStoploss = llStoploss;
        this.llSwap = llSwap;
        this.llTakeprofit = llTakeprofit;
        this.tvCloseAPosition = tvCloseAPosition;
        this.tvCloseBy = tvCloseBy;
        this.tvCloseMultiple = tvCloseMultiple;
        this.tvCloseprice = tvCloseprice;
        this.tvCurrency = tvCurrency;
        this.tvFloatingincome = tvFloatingincome;
        this.tvOneMore = tvOneMore;
        this.tvOpenTime = tvOpenTime;
        this.tvOpenprice = tvOpenprice;
        this.tvOrdernumber = tvOrdernumber;
        this.tvOrdernumberTitle = tvOrdernumberTitle;
        this.tvServiceCharge = tvServiceCharge;
        this.tvServiceChargeTitle = tvServiceChargeTitle;
        this.tvSetStopLoss = tvSetStopLoss;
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

    /**
     * Returns the root passed to bind. With inflate(inflater) that root has no parent yet, so the
     * caller must attach it somewhere before it can be shown.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a binding whose root is inflated with no parent. Layout params declared on the root
     * in the layout file are therefore dropped, and the root stays detached until the caller adds
     * it somewhere.
     */
    @NonNull
    public static PopupOrderpositionFrombottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false for attachToParent alongside the null parent is required, because the
        // three-argument overload calls addView on parent when the flag is true.
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true needs a non-null parent, because the parent is dereferenced
     * directly to add the root. With false, parent may be null.
     */
    @NonNull
    public static PopupOrderpositionFrombottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToRoot is always false here and attaching is done by hand below, so this call
        // returns the inflated root itself rather than the parent that LayoutInflater returns when
        // it attaches.
        View root = inflater.inflate(R.layout.popup_orderposition_frombottom, parent, false);
        // Adds the root as the parent's last child, using the layout params built during
        // inflation. The local root keeps pointing at the layout's own top view, which bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any lookup failure in bind surfaces here as a NullPointerException. When attachToParent
        // was true, the root has already been added to the parent by that point.
        return bind(root);
    }

    /**
     * Can also be called on a view inflated elsewhere, as long as it is this layout's LinearLayout
     * root. Ids are searched for in the order written below, and the first one that is absent ends
     * the search with an exception naming it.
     */
    @NonNull
    public static PopupOrderpositionFrombottomBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup just failed and the error message can name it.
        int id;
        // Each failed lookup breaks straight to the throw below this labeled block, while full
        // success returns from inside it. The throw therefore runs only on failure.
        missingId: {
            id = R.id.iv_Arrowprice;
            // ViewBindings.findChildViewById searches the children of rootView and their subtrees,
            // not rootView itself, and returns null when nothing with this id exists. The result
            // is cast to the variable's declared type at assignment.
            ImageView ivArrowprice = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowprice == null) {
                break missingId;
            }

            id = R.id.iv_Back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivType;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.layoutLots;
            LinearLayout layoutLots = ViewBindings.findChildViewById(rootView, id);
            if (layoutLots == null) {
                break missingId;
            }

            id = R.id.ll_CloseAPosition;
            LinearLayout llCloseAPosition = ViewBindings.findChildViewById(rootView, id);
            if (llCloseAPosition == null) {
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

            id = R.id.ll_LookMarket;
            ImageView llLookMarket = ViewBindings.findChildViewById(rootView, id);
            if (llLookMarket == null) {
                break missingId;
            }

            id = R.id.ll_OneMore;
            LinearLayout llOneMore = ViewBindings.findChildViewById(rootView, id);
            if (llOneMore == null) {
                break missingId;
            }

            id = R.id.ll_order_number;
            LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (llOrderNumber == null) {
                break missingId;
            }

            // No lookup and no null check here, because the root itself is this field. A root that
            // is not a LinearLayout fails at this cast with a ClassCastException, before any later
            // id is checked.
            LinearLayout llPopup = (LinearLayout) rootView;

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

            id = R.id.ll_Takeprofit;
            LinearLayout llTakeprofit = ViewBindings.findChildViewById(rootView, id);
            if (llTakeprofit == null) {
                break missingId;
            }

            id = R.id.tv_CloseAPosition;
            CustomAutoLowerCaseTextView tvCloseAPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseAPosition == null) {
                break missingId;
            }

            id = R.id.tv_closeBy;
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

            id = R.id.tv_Currency;
            CustomAutoLowerCaseTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tv_Floatingincome;
            CustomAutoLowerCaseTextView tvFloatingincome = ViewBindings.findChildViewById(rootView, id);
            if (tvFloatingincome == null) {
                break missingId;
            }

            id = R.id.tv_OneMore;
            CustomAutoLowerCaseTextView tvOneMore = ViewBindings.findChildViewById(rootView, id);
            if (tvOneMore == null) {
                break missingId;
            }

            id = R.id.tv_OpentTime;
            CustomAutoLowerCaseTextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenTime == null) {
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

            id = R.id.tv_SetStopLoss;
            CustomAutoLowerCaseTextView tvSetStopLoss = ViewBindings.findChildViewById(rootView, id);
            if (tvSetStopLoss == null) {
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

            id = R.id.tv_Volume;
            CustomAutoLowerCaseTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvVolume == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The argument order must
            // match the constructor's parameter order; many parameters share a type, so a swapped
            // pair would still compile and bind the wrong views.
            return new PopupOrderpositionFrombottomBinding((LinearLayout) rootView, ivArrowprice,
                    ivBack, ivType, layoutLots, llCloseAPosition, llCloseBy, llCloseMultiple,
                    llLookMarket, llOneMore, llOrderNumber, llPopup, llServiceCharge, llSetStopLoss,
                    llStoploss, llSwap, llTakeprofit, tvCloseAPosition, tvCloseBy, tvCloseMultiple,
                    tvCloseprice, tvCurrency, tvFloatingincome, tvOneMore, tvOpenTime, tvOpenprice,
                    tvOrdernumber, tvOrdernumberTitle, tvServiceCharge, tvServiceChargeTitle,
                    tvSetStopLoss, tvStoplossTitle, tvStoplossprice, tvSwap, tvSwapTitle, tvSymbol,
                    tvSymbolname, tvTakeprofit, tvTakeprofitTitle, tvTradeType, tvVolume);
        }
        // id is the last id tried, the one that came back null. getResourceName turns it into a
        // full name of the form package:id/entry, with entry tv_Volume if the final lookup is the
        // one that fails.
        String missingId = rootView.getResources().getResourceName(id);
        // Being unchecked, this exception does not force callers of bind or inflate to catch it.
        // The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the inflated popup view tree from R.layout.popup_orderguadan_frombottom and gives callers
 * typed references to its image views, row layouts and text views. Callers either call an inflate
 * method, which builds the tree and passes it to bind, or call bind directly on a tree they
 * already hold. bind looks up the required children by id in a fixed order, then either returns a
 * fully filled binding or throws, so a returned binding holds no null view. Every reference is
 * final and set once in the private constructor, which only bind calls.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * concrete type.
 */
public final class PopupOrderguadanFrombottomBinding implements ViewBinding {
    /**
     * Same object as llPopup, because bind passes the cast root for both constructor arguments; it
     * is kept private and exposed through getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Each public view field is filled in bind, and none is null once construction succeeds.
     */
    public final ImageView ivBack;
    public final ImageView ivType;
    public final LinearLayout layoutStopLimitPrice;
    public final LinearLayout llChangeASingle;
    public final LinearLayout llDeleteGuadan;
    public final LinearLayout llDepthMarket;
    public final LinearLayout llLookMarket;
    public final LinearLayout llOrderNumber;
    /**
     * Unlike its siblings, this field is not found by id: bind fills it with the root itself, so
     * changing its visibility or padding affects the whole popup.
     */
    public final LinearLayout llPopup;
    public final LinearLayout llStoploss;
    public final LinearLayout llTakeprofit;
    public final CustomAutoLowerCaseTextView tvChangeASingle;
    public final CustomAutoLowerCaseTextView tvDeleteGuadan;
    public final CustomAutoLowerCaseTextView tvDepthMarket;
    public final CustomAutoLowerCaseTextView tvGuadanPrice;
    public final CustomAutoLowerCaseTextView tvGuadanPriceTitle;
    public final CustomAutoLowerCaseTextView tvLookMarket;
    public final CustomAutoLowerCaseTextView tvOpentime;
    public final CustomAutoLowerCaseTextView tvOrdernumber;
    public final CustomAutoLowerCaseTextView tvOrdernumberTitle;
    public final CustomAutoLowerCaseTextView tvStoplimitPrice;
    public final CustomAutoLowerCaseTextView tvStoplimitTitle;
    public final CustomAutoLowerCaseTextView tvStoplossprice;
    public final CustomAutoLowerCaseTextView tvStoplosspriceTitle;
    public final CustomAutoLowerCaseTextView tvSymbol;
    public final CustomAutoLowerCaseTextView tvSymbolname;
    public final CustomAutoLowerCaseTextView tvTakeprofit;
    public final CustomAutoLowerCaseTextView tvTakeprofitTitle;
    public final CustomAutoLowerCaseTextView tvTradeType;
    public final CustomAutoLowerCaseTextView tvVolume;

    /**
     * Takes the root first, then the views in field declaration order; bind must keep this order
     * because many neighbouring parameters share a type, so a swap would still compile.
     */
    private PopupOrderguadanFrombottomBinding(LinearLayout rootView, ImageView ivBack, ImageView ivType,
            LinearLayout layoutStopLimitPrice, LinearLayout llChangeASingle, LinearLayout llDeleteGuadan,
            LinearLayout llDepthMarket, LinearLayout llLookMarket, LinearLayout llOrderNumber, LinearLayout llPopup,
            LinearLayout llStoploss, LinearLayout llTakeprofit, CustomAutoLowerCaseTextView tvChangeASingle,
            CustomAutoLowerCaseTextView tvDeleteGuadan, CustomAutoLowerCaseTextView tvDepthMarket,
            CustomAutoLowerCaseTextView tvGuadanPrice, CustomAutoLowerCaseTextView tvGuadanPriceTitle,
            CustomAutoLowerCaseTextView tvLookMarket, CustomAutoLowerCaseTextView tvOpentime,
            CustomAutoLowerCaseTextView tvOrdernumber, CustomAutoLowerCaseTextView tvOrdernumberTitle,
            CustomAutoLowerCaseTextView tvStoplimitPrice, CustomAutoLowerCaseTextView tvStoplimitTitle,
            CustomAutoLowerCaseTextView tvStoplossprice, CustomAutoLowerCaseTextView tvStoplosspriceTitle,
            CustomAutoLowerCaseTextView tvSymbol, CustomAutoLowerCaseTextView tvSymbolname,
            CustomAutoLowerCaseTextView tvTakeprofit, CustomAutoLowerCaseTextView tvTakeprofitTitle,
            CustomAutoLowerCaseTextView tvTradeType, CustomAutoLowerCaseTextView tvVolume) {
        // Plain assignments with no checks; the non-null guarantee comes from bind, the only
        // caller.
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivType = ivType;
        this.layoutStopLimitPrice = layoutStopLimitPrice;
        this.llChangeASingle = llChangeASingle;
        this.llDeleteGuadan = llDeleteGuadan;
        this.llDepthMarket = llDepthMarket;
        this.llLookMarket = llLookMarket;
        this.llOrderNumber = llOrderNumber;
        this.llPopup = llPopup;
        this.llStoploss = llStoploss;
        this.llTakeprofit = llTakeprofit;
        this.tvChangeASingle = tvChangeASingle;
        this.tvDeleteGuadan = tvDeleteGuadan;
        this.tvDepthMarket = tvDepthMarket;
        this.tvGuadanPrice = tvGuadanPrice;
        this.tvGuadanPriceTitle = tvGuadanPriceTitle;
        this.tvLookMarket = tvLookMarket;
        this.tvOpentime = tvOpentime;
        this.tvOrdernumber = tvOrdernumber;
        this.tvOrdernumberTitle = tvOrdernumberTitle;
        this.tvStoplimitPrice = tvStoplimitPrice;
        this.tvStoplimitTitle = tvStoplimitTitle;
        this.tvStoplossprice = tvStoplossprice;
        this.tvStoplosspriceTitle = tvStoplosspriceTitle;
        this.tvSymbol = tvSymbol;
        this.tvSymbolname = tvSymbolname;
        this.tvTakeprofit = tvTakeprofit;
        this.tvTakeprofitTitle = tvTakeprofitTitle;
        this.tvTradeType = tvTradeType;
        this.tvVolume = tvVolume;
    }

    /**
     * Returns the LinearLayout root instead of a plain View, which narrows the interface's return
     * type so callers can use LinearLayout methods without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree: with a null parent the inflater has no container to build layout
     * params from, so the root's own layout_width and layout_height are not applied until the
     * caller adds it with params of its own.
     */
    public static PopupOrderguadanFrombottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step; when attachToParent is true the root is appended as the last
     * child of parent, so parent must then be non-null.
     */
    public static PopupOrderguadanFrombottomBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent,
                                                            boolean attachToParent) {
        // Passing false for attachToRoot makes the inflater return the layout's own root rather
        // than parent, which is what bind expects; parent is still passed so the root gets layout
        // params generated from it.
        View root = inflater.inflate(R.layout.popup_orderguadan_frombottom, parent, false);
        // Attaching by hand here instead of through the inflater keeps the returned value the
        // layout root whichever flag the caller gave.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception is thrown when root
        // is already a child of parent.
        return bind(root);
    }

    /**
     * Works on any tree built from this layout, whether it was inflated here or elsewhere.
     * rootView must be a LinearLayout because it is cast for the root. Every id checked below must
     * be found under it.
     */
    public static PopupOrderguadanFrombottomBinding bind(View rootView) {
        // Holds the id of the lookup in progress; since it is set just before each search, it
        // still names the view that was not found when a search fails and control leaves the
        // block.
        int id;
        // Labelled block used as a forward jump: any failed lookup breaks out to the error path
        // below, and the only normal exit is the return at its end.
        missing_id:
        {
            // The lookups run in a fixed sequence and stop at the first miss, so when several
            // views are absent only the earliest one in this order is reported; for example, if
            // both ivType and tvVolume are missing, the message names ivType.
            id = R.id.iv_Back;
            // findChildViewById returns null when no view under rootView carries this id, which
            // triggers the break; the result takes the declared ImageView type, so a view of
            // another class with this id fails here with a ClassCastException instead.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missing_id;
            }
            id = R.id.ivType;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missing_id;
            }
            id = R.id.layoutStopLimitPrice;
            LinearLayout layoutStopLimitPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutStopLimitPrice == null) {
                break missing_id;
            }
            id = R.id.ll_ChangeASingle;
            LinearLayout llChangeASingle = ViewBindings.findChildViewById(rootView, id);
            if (llChangeASingle == null) {
                break missing_id;
            }
            id = R.id.ll_DeleteGuadan;
            LinearLayout llDeleteGuadan = ViewBindings.findChildViewById(rootView, id);
            if (llDeleteGuadan == null) {
                break missing_id;
            }
            id = R.id.ll_depthMarket;
            LinearLayout llDepthMarket = ViewBindings.findChildViewById(rootView, id);
            if (llDepthMarket == null) {
                break missing_id;
            }
            id = R.id.ll_LookMarket;
            LinearLayout llLookMarket = ViewBindings.findChildViewById(rootView, id);
            if (llLookMarket == null) {
                break missing_id;
            }
            id = R.id.ll_order_number;
            LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (llOrderNumber == null) {
                break missing_id;
            }
            // The root layout itself is the popup container
            LinearLayout llPopup = (LinearLayout) rootView;
            // llPopup needs no null check because it is the root itself; the root cast leaves id
            // untouched, and lookups resume in the same pattern.
            id = R.id.ll_Stoploss;
            LinearLayout llStoploss = ViewBindings.findChildViewById(rootView, id);
            if (llStoploss == null) {
                break missing_id;
            }
            id = R.id.ll_Takeprofit;
            LinearLayout llTakeprofit = ViewBindings.findChildViewById(rootView, id);
            if (llTakeprofit == null) {
                break missing_id;
            }
            id = R.id.tv_ChangeASingle;
            CustomAutoLowerCaseTextView tvChangeASingle = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeASingle == null) {
                break missing_id;
            }
            id = R.id.tv_DeleteGuadan;
            CustomAutoLowerCaseTextView tvDeleteGuadan = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteGuadan == null) {
                break missing_id;
            }
            id = R.id.tv_depthMarket;
            CustomAutoLowerCaseTextView tvDepthMarket = ViewBindings.findChildViewById(rootView, id);
            if (tvDepthMarket == null) {
                break missing_id;
            }
            // The price and its title are checked as separate ids, so a layout that keeps the
            // value view but drops its title still fails binding.
            id = R.id.tv_GuadanPrice;
            CustomAutoLowerCaseTextView tvGuadanPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGuadanPrice == null) {
                break missing_id;
            }
            id = R.id.tv_GuadanPrice_title;
            CustomAutoLowerCaseTextView tvGuadanPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGuadanPriceTitle == null) {
                break missing_id;
            }
            id = R.id.tv_LookMarket;
            CustomAutoLowerCaseTextView tvLookMarket = ViewBindings.findChildViewById(rootView, id);
            if (tvLookMarket == null) {
                break missing_id;
            }
            id = R.id.tv_Opentime;
            CustomAutoLowerCaseTextView tvOpentime = ViewBindings.findChildViewById(rootView, id);
            if (tvOpentime == null) {
                break missing_id;
            }
            id = R.id.tv_Ordernumber;
            CustomAutoLowerCaseTextView tvOrdernumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrdernumber == null) {
                break missing_id;
            }
            id = R.id.tv_Ordernumber_title;
            CustomAutoLowerCaseTextView tvOrdernumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrdernumberTitle == null) {
                break missing_id;
            }
            id = R.id.tv_stoplimitPrice;
            CustomAutoLowerCaseTextView tvStoplimitPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvStoplimitPrice == null) {
                break missing_id;
            }
            id = R.id.tv_stoplimit_title;
            CustomAutoLowerCaseTextView tvStoplimitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStoplimitTitle == null) {
                break missing_id;
            }
            id = R.id.tv_Stoplossprice;
            CustomAutoLowerCaseTextView tvStoplossprice = ViewBindings.findChildViewById(rootView, id);
            if (tvStoplossprice == null) {
                break missing_id;
            }
            id = R.id.tv_Stoplossprice_title;
            CustomAutoLowerCaseTextView tvStoplosspriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStoplosspriceTitle == null) {
                break missing_id;
            }
            id = R.id.tv_symbol;
            CustomAutoLowerCaseTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missing_id;
            }
            id = R.id.tv_Symbolname;
            CustomAutoLowerCaseTextView tvSymbolname = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbolname == null) {
                break missing_id;
            }
            id = R.id.tv_Takeprofit;
            CustomAutoLowerCaseTextView tvTakeprofit = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeprofit == null) {
                break missing_id;
            }
            id = R.id.tv_Takeprofit_title;
            CustomAutoLowerCaseTextView tvTakeprofitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTakeprofitTitle == null) {
                break missing_id;
            }
            id = R.id.tv_tradetype;
            CustomAutoLowerCaseTextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeType == null) {
                break missing_id;
            }
            // Last lookup; reaching the return below means every view searched for in this block
            // was found.
            id = R.id.tv_volume;
            CustomAutoLowerCaseTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvVolume == null) {
                break missing_id;
            }

            // llPopup is passed twice, once as the private root and once as the public llPopup
            // field, so both refer to the same LinearLayout.
            return new PopupOrderguadanFrombottomBinding(llPopup, ivBack, ivType, layoutStopLimitPrice,
                    llChangeASingle, llDeleteGuadan, llDepthMarket, llLookMarket, llOrderNumber, llPopup, llStoploss,
                    llTakeprofit, tvChangeASingle, tvDeleteGuadan, tvDepthMarket, tvGuadanPrice, tvGuadanPriceTitle,
                    tvLookMarket, tvOpentime, tvOrdernumber, tvOrdernumberTitle, tvStoplimitPrice, tvStoplimitTitle,
                    tvStoplossprice, tvStoplosspriceTitle, tvSymbol, tvSymbolname, tvTakeprofit, tvTakeprofitTitle,
                    tvTradeType, tvVolume);
        }
        // getResourceName turns the numeric id back into its full resource name, in the form
        // package:id/name, so the message names the view instead of an integer; it throws
        // Resources.NotFoundException for an unknown id, though each id here comes from R.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding;
        // the message is "Missing required view with ID: " followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

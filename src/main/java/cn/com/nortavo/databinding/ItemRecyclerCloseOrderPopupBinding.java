/*
 * Wraps a view tree inflated from the item_recycler_close_order_popup layout in an object whose
 * public final fields point straight at its checkbox, guidelines, arrow image, containers and text
 * views, so callers can reach them without repeated id lookups. Either inflate overload turns the
 * layout into views and passes the root to bind. bind resolves each child by id and either builds
 * the holder or throws, naming the first id it could not find. Nothing is kept besides these
 * references, and getRoot returns the same root that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * Instances come only from bind because the constructor is private, and every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ItemRecyclerCloseOrderPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbClose;

    @NonNull
    public final Guideline centerGuideLine;

    @NonNull
    public final Guideline centerGuideLine2;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llDirection;

    @NonNull
    public final LinearLayout llItem;

    /**
     * Same object as the root returned by getRoot; bind takes it by a cast rather than by an id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout rlItem;

    @NonNull
    public final ConstraintLayout rlOrderInfo;

    @NonNull
    public final CustomAutoLowerCaseTextView tvClosePrice;

    @NonNull
    public final CustomAutoLowerCaseTextView tvDirection;

    @NonNull
    public final CustomAutoLowerCaseTextView tvFloatingIncome;

    @NonNull
    public final CustomAutoLowerCaseTextView tvOpenPrice;

    @NonNull
    public final CustomAutoLowerCaseTextView tvOrderNumber;

    @NonNull
    public final CustomAutoLowerCaseTextView tvSymbol;

    @NonNull
    public final CustomAutoLowerCaseTextView tvVolume;

    /**
     * Stores the references without checking them, so the non-null guarantee rests on bind having
     * rejected every missing lookup first.
     */
    private ItemRecyclerCloseOrderPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbClose, @NonNull Guideline centerGuideLine,
            @NonNull Guideline centerGuideLine2, @NonNull ImageView ivArrow,
            @NonNull LinearLayout llDirection, @NonNull LinearLayout llItem,
            @NonNull ConstraintLayout rlItem, @NonNull ConstraintLayout rlOrderInfo,
            @NonNull CustomAutoLowerCaseTextView tvClosePrice,
            @NonNull CustomAutoLowerCaseTextView tvDirection,
            @NonNull CustomAutoLowerCaseTextView tvFloatingIncome,
            @NonNull CustomAutoLowerCaseTextView tvOpenPrice,
            @NonNull CustomAutoLowerCaseTextView tvOrderNumber,
            @NonNull CustomAutoLowerCaseTextView tvSymbol,
            @NonNull CustomAutoLowerCaseTextView tvVolume) {
        this.rootView = rootView;
        this.cbClose = cbClose;
        this.centerGuideLine = centerGuideLine;
        this.centerGuideLine2 = centerGuideLine2;
        this.ivArrow = ivArrow;
        this.llDirection = llDirection;
        this.llItem = llItem;
        this.rlItem = rlItem;
        this.rlOrderInfo = rlOrderInfo;
        this.tvClosePrice = tvClosePrice;
        this.tvDirection = tvDirection;
        this.tvFloatingIncome = tvFloatingIncome;
        this.tvOpenPrice = tvOpenPrice;
        this.tvOrderNumber = tvOrderNumber;
        this.tvSymbol = tvSymbol;
        this.tvVolume = tvVolume;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so no container supplies layout params for
     * the root; use the three-argument overload when a parent is available.
     */
    @NonNull
    public static ItemRecyclerCloseOrderPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerCloseOrderPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the inflated root rather than the
        // parent; parent is still passed so the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.item_recycler_close_order_popup, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so when attachToParent is true, parent
            // must be non-null or this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerCloseOrderPopupBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the failing id. Lookups run in a fixed order, so only the first absent view is
        // reported: if tv_symbol and tv_volume were both missing, the message would name
        // tv_symbol.
        missingId: {
            id = R.id.cb_close;
            CheckBox cbClose = ViewBindings.findChildViewById(rootView, id);
            if (cbClose == null) {
                break missingId;
            }

            id = R.id.centerGuideLine;
            Guideline centerGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (centerGuideLine == null) {
                break missingId;
            }

            id = R.id.centerGuideLine2;
            Guideline centerGuideLine2 = ViewBindings.findChildViewById(rootView, id);
            if (centerGuideLine2 == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ll_direction;
            LinearLayout llDirection = ViewBindings.findChildViewById(rootView, id);
            if (llDirection == null) {
                break missingId;
            }

            id = R.id.ll_item;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            // The root itself serves as this field, so no lookup runs and id is not updated here;
            // a root that is not a ConstraintLayout fails with ClassCastException instead of the
            // missing-view message.
            ConstraintLayout rlItem = (ConstraintLayout) rootView;

            id = R.id.rl_order_info;
            ConstraintLayout rlOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlOrderInfo == null) {
                break missingId;
            }

            id = R.id.tv_close_price;
            CustomAutoLowerCaseTextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvClosePrice == null) {
                break missingId;
            }

            id = R.id.tv_direction;
            CustomAutoLowerCaseTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvDirection == null) {
                break missingId;
            }

            id = R.id.tv_floating_income;
            CustomAutoLowerCaseTextView tvFloatingIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvFloatingIncome == null) {
                break missingId;
            }

            id = R.id.tv_open_price;
            CustomAutoLowerCaseTextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            CustomAutoLowerCaseTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_symbol;
            CustomAutoLowerCaseTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            id = R.id.tv_volume;
            CustomAutoLowerCaseTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvVolume == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups have returned views, so every constructor
            // argument is present.
            return new ItemRecyclerCloseOrderPopupBinding((ConstraintLayout) rootView, cbClose,
                    centerGuideLine, centerGuideLine2, ivArrow, llDirection, llItem, rlItem,
                    rlOrderInfo, tvClosePrice, tvDirection, tvFloatingIncome, tvOpenPrice,
                    tvOrderNumber, tvSymbol, tvVolume);
        }
        // Turns the failing numeric id back into its resource name, of the form package:id/entry,
        // for example ending in id/cb_close when the checkbox lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

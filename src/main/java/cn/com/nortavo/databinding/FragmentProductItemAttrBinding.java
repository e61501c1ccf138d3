/*
 * Binds the fragment_product_item_attr layout, rooted at a LinearLayout, to 33
 * CustomAutoLowerCaseTextView children exposed as public final fields. inflate builds the tree
 * from R.layout.fragment_product_item_attr and passes its root to bind. bind resolves the children
 * one by one in a fixed order and calls the private constructor only once all 33 are found.
 * Callers read the fields directly after binding, and nothing here sets text or any other state on
 * the views. If any id has no matching child, bind throws a NullPointerException naming the first
 * missing id in that order, and no binding object is returned.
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

/**
 * The type Fragment product item attr binding.
 */
public final class FragmentProductItemAttrBinding implements ViewBinding {
    /**
     * Returned by getRoot and cast from the view given to bind; it is never looked up by id,
     * because the child search does not match the root itself.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each of the 14 tvLbl fields has a field with the same suffix and no Lbl; this one goes with
     * tvLblContractSize. The pairing is by name only, since bind looks each one up on its own.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvContractSize;

    @NonNull
    public final CustomAutoLowerCaseTextView tvDaySwap;

    @NonNull
    public final CustomAutoLowerCaseTextView tvDigits;

    /**
     * Bound from R.id.tv_footer, an underscore id unlike most in this layout, so renaming that
     * layout id means changing the lookup in bind, not just this field.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvFooter;

    /**
     * First of the 14 tvLbl fields, which run through tvLblSwapType. All have the same type and
     * are found the same way, and bind looks them up in this field order.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvLblContractSize;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLblDaySwap;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLblDigits;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLblMarginCalculation;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLblMarginHedge;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLblMarginInitial;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLblMarginPercentage;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLblPendingsGtc;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLblProfitCalculation;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLblSpread;

    /**
     * Spelled tvLblStopsLvel to match R.id.tvLblStopsLvel; if the layout id is renamed, the
     * constant used in bind changes with it and this code stops compiling until updated.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvLblStopsLvel;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLblSwapLong;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLblSwapShort;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLblSwapType;

    @NonNull
    public final CustomAutoLowerCaseTextView tvMarginCalculation;

    @NonNull
    public final CustomAutoLowerCaseTextView tvMarginHedge;

    @NonNull
    public final CustomAutoLowerCaseTextView tvMarginInitial;

    @NonNull
    public final CustomAutoLowerCaseTextView tvMarginPercentage;

    /**
     * tvNameCn and tvNameEn come from the underscore ids tv_name_cn and tv_name_en.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvNameCn;

    @NonNull
    public final CustomAutoLowerCaseTextView tvNameEn;

    @NonNull
    public final CustomAutoLowerCaseTextView tvPendingsGtc;

    @NonNull
    public final CustomAutoLowerCaseTextView tvProfitCalculation;

    @NonNull
    public final CustomAutoLowerCaseTextView tvSpread;

    @NonNull
    public final CustomAutoLowerCaseTextView tvStopsLvel;

    @NonNull
    public final CustomAutoLowerCaseTextView tvSwapLong;

    @NonNull
    public final CustomAutoLowerCaseTextView tvSwapShort;

    @NonNull
    public final CustomAutoLowerCaseTextView tvSwapType;

    /**
     * tvTradingTime and tvWeek are last in the lookup order, so either is reported as missing only
     * if every earlier child was found.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvTradingTime;

    @NonNull
    public final CustomAutoLowerCaseTextView tvWeek;

    private FragmentProductItemAttrBinding(@NonNull LinearLayout rootView,
            @NonNull CustomAutoLowerCaseTextView tvContractSize,
            @NonNull CustomAutoLowerCaseTextView tvDaySwap,
            @NonNull CustomAutoLowerCaseTextView tvDigits,
            @NonNull CustomAutoLowerCaseTextView tvFooter,
            @NonNull CustomAutoLowerCaseTextView tvLblContractSize,
            @NonNull CustomAutoLowerCaseTextView tvLblDaySwap,
            @NonNull CustomAutoLowerCaseTextView tvLblDigits,
            @NonNull CustomAutoLowerCaseTextView tvLblMarginCalculation,
            @NonNull CustomAutoLowerCaseTextView tvLblMarginHedge,
            @NonNull CustomAutoLowerCaseTextView tvLblMarginInitial,
            @NonNull CustomAutoLowerCaseTextView tvLblMarginPercentage,
            @NonNull CustomAutoLowerCaseTextView tvLblPendingsGtc,
            @NonNull CustomAutoLowerCaseTextView tvLblProfitCalculation,
            @NonNull CustomAutoLowerCaseTextView tvLblSpread,
            @NonNull CustomAutoLowerCaseTextView tvLblStopsLvel,
            @NonNull CustomAutoLowerCaseTextView tvLblSwapLong,
            @NonNull CustomAutoLowerCaseTextView tvLblSwapShort,
            @NonNull CustomAutoLowerCaseTextView tvLblSwapType,
            @NonNull CustomAutoLowerCaseTextView tvMarginCalculation,
            @NonNull CustomAutoLowerCaseTextView tvMarginHedge,
            @NonNull CustomAutoLowerCaseTextView tvMarginInitial,
            @NonNull CustomAutoLowerCaseTextView tvMarginPercentage,
            @NonNull CustomAutoLowerCaseTextView tvNameCn,
            @NonNull CustomAutoLowerCaseTextView tvNameEn,
            @NonNull CustomAutoLowerCaseTextView tvPendingsGtc,
            @NonNull CustomAutoLowerCaseTextView tvProfitCalculation,
            @NonNull CustomAutoLowerCaseTextView tvSpread,
            @NonNull CustomAutoLowerCaseTextView tvStopsLvel,
            @NonNull CustomAutoLowerCaseTextView tvSwapLong,
            @NonNull CustomAutoLowerCaseTextView tvSwapShort,
            @NonNull CustomAutoLowerCaseTextView tvSwapType,
            @NonNull CustomAutoLowerCaseTextView tvTradingTime,
            @NonNull CustomAutoLowerCaseTextView tvWeek) {
        this.rootView = rootView;
        this.tvContractSize = tvContractSize;
        this.tvDaySwap = tvDaySwap;
        this.tvDigits = tvDigits;
        this.tvFooter = tvFooter;
        this.tvLblContractSize = tvLblContractSize;
        this.tvLblDaySwap = tvLblDaySwap;
        this.tvLblDigits = tvLblDigits;
        this.tvLblMarginCalculation = tvLblMarginCalculation;
        this.tvLblMarginHedge = tvLblMarginHedge;
        this.tvLblMarginInitial = tvLblMarginInitial;
        this.tvLblMarginPercentage = tvLblMarginPercentage;
        this.tvLblPendingsGtc = tvLblPendingsGtc;
        this.tvLblProfitCalculation = tvLblProfitCalculation;
        this.tvLblSpread = tvLblSpread;
        this.tvLblStopsLvel = tvLblStopsLvel;
        this.tvLblSwapLong = tvLblSwapLong;
        this.tvLblSwapShort = tvLblSwapShort;
        this.tvLblSwapType = tvLblSwapType;
        this.tvMarginCalculation = tvMarginCalculation;
        this.tvMarginHedge = tvMarginHedge;
        this.tvMarginInitial = tvMarginInitial;
        this.tvMarginPercentage = tvMarginPercentage;
        this.tvNameCn = tvNameCn;
        this.tvNameEn = tvNameEn;
        this.tvPendingsGtc = tvPendingsGtc;
        this.tvProfitCalculation = tvProfitCalculation;
        this.tvSpread = tvSpread;
        this.tvStopsLvel = tvStopsLvel;
        this.tvSwapLong = tvSwapLong;
        this.tvSwapShort = tvSwapShort;
        this.tvSwapType = tvSwapType;
        this.tvTradingTime = tvTradingTime;
        this.tvWeek = tvWeek;
    }

    /**
     * Returns the root as a LinearLayout, a narrower type than the View declared by ViewBinding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment product item attr binding.
     *
     * @param inflater the inflater
     * @return the fragment product item attr binding
     */
    @NonNull
    public static FragmentProductItemAttrBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build the root's layout params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment product item attr binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the fragment product item attr binding
     */
    @NonNull
    public static FragmentProductItemAttrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; attach is false here, so the tree is attached at
        // most once, below, and only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_product_item_attr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when a child is missing the throw comes after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Bind fragment product item attr binding.
     *
     * @param rootView the root view
     * @return the fragment product item attr binding
     */
    @NonNull
    public static FragmentProductItemAttrBinding bind(@NonNull View rootView) {

        // id is set before each lookup, so after any break it still holds the id that failed; the
        // labeled block lets every check share the single throw at the end.
        int id;
        missingId:
        {
            // Each step has the same shape: set id, search the root's descendants with
            // ViewBindings.findChildViewById, and leave the block on null. A found view is kept
            // only as a local until the constructor call.
            id = R.id.tvContractSize;
            CustomAutoLowerCaseTextView tvContractSize = ViewBindings.findChildViewById(rootView, id);
            if (tvContractSize == null) {
                break missingId;
            }

            id = R.id.tvDaySwap;
            CustomAutoLowerCaseTextView tvDaySwap = ViewBindings.findChildViewById(rootView, id);
            if (tvDaySwap == null) {
                break missingId;
            }

            id = R.id.tvDigits;
            CustomAutoLowerCaseTextView tvDigits = ViewBindings.findChildViewById(rootView, id);
            if (tvDigits == null) {
                break missingId;
            }

            // A child may sit at any depth below the root, because the search calls findViewById
            // on each direct child, which covers that child and its descendants.
            id = R.id.tv_footer;
            CustomAutoLowerCaseTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
            if (tvFooter == null) {
                break missingId;
            }

            id = R.id.tvLblContractSize;
            CustomAutoLowerCaseTextView tvLblContractSize = ViewBindings.findChildViewById(rootView, id);
            if (tvLblContractSize == null) {
                break missingId;
            }

            id = R.id.tvLblDaySwap;
            CustomAutoLowerCaseTextView tvLblDaySwap = ViewBindings.findChildViewById(rootView, id);
            if (tvLblDaySwap == null) {
                break missingId;
            }

            id = R.id.tvLblDigits;
            CustomAutoLowerCaseTextView tvLblDigits = ViewBindings.findChildViewById(rootView, id);
            if (tvLblDigits == null) {
                break missingId;
            }

            id = R.id.tvLblMarginCalculation;
            CustomAutoLowerCaseTextView tvLblMarginCalculation = ViewBindings.findChildViewById(rootView, id);
            if (tvLblMarginCalculation == null) {
                break missingId;
            }

            id = R.id.tvLblMarginHedge;
            CustomAutoLowerCaseTextView tvLblMarginHedge = ViewBindings.findChildViewById(rootView, id);
            if (tvLblMarginHedge == null) {
                break missingId;
            }

            id = R.id.tvLblMarginInitial;
            CustomAutoLowerCaseTextView tvLblMarginInitial = ViewBindings.findChildViewById(rootView, id);
            if (tvLblMarginInitial == null) {
                break missingId;
            }

            id = R.id.tvLblMarginPercentage;
            CustomAutoLowerCaseTextView tvLblMarginPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvLblMarginPercentage == null) {
                break missingId;
            }

            id = R.id.tvLblPendingsGtc;
            CustomAutoLowerCaseTextView tvLblPendingsGtc = ViewBindings.findChildViewById(rootView, id);
            if (tvLblPendingsGtc == null) {
                break missingId;
            }

            id = R.id.tvLblProfitCalculation;
            CustomAutoLowerCaseTextView tvLblProfitCalculation = ViewBindings.findChildViewById(rootView, id);
            if (tvLblProfitCalculation == null) {
                break missingId;
            }

            id = R.id.tvLblSpread;
            CustomAutoLowerCaseTextView tvLblSpread = ViewBindings.findChildViewById(rootView, id);
            if (tvLblSpread == null) {
                break missingId;
            }

            id = R.id.tvLblStopsLvel;
            CustomAutoLowerCaseTextView tvLblStopsLvel = ViewBindings.findChildViewById(rootView, id);
            if (tvLblStopsLvel == null) {
                break missingId;
            }

            id = R.id.tvLblSwapLong;
            CustomAutoLowerCaseTextView tvLblSwapLong = ViewBindings.findChildViewById(rootView, id);
            if (tvLblSwapLong == null) {
                break missingId;
            }

            id = R.id.tvLblSwapShort;
            CustomAutoLowerCaseTextView tvLblSwapShort = ViewBindings.findChildViewById(rootView, id);
            if (tvLblSwapShort == null) {
                break missingId;
            }

            id = R.id.tvLblSwapType;
            CustomAutoLowerCaseTextView tvLblSwapType = ViewBindings.findChildViewById(rootView, id);
            if (tvLblSwapType == null) {
                break missingId;
            }

            id = R.id.tvMarginCalculation;
            CustomAutoLowerCaseTextView tvMarginCalculation = ViewBindings.findChildViewById(rootView, id);
            if (tvMarginCalculation == null) {
                break missingId;
            }

            id = R.id.tvMarginHedge;
            CustomAutoLowerCaseTextView tvMarginHedge = ViewBindings.findChildViewById(rootView, id);
            if (tvMarginHedge == null) {
                break missingId;
            }

            id = R.id.tvMarginInitial;
            CustomAutoLowerCaseTextView tvMarginInitial = ViewBindings.findChildViewById(rootView, id);
            if (tvMarginInitial == null) {
                break missingId;
            }

            id = R.id.tvMarginPercentage;
            CustomAutoLowerCaseTextView tvMarginPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvMarginPercentage == null) {
                break missingId;
            }

            // Example: if tv_name_cn were absent, the 22 checks before it would pass, this one
            // would break with id equal to R.id.tv_name_cn, and the remaining lookups would not
            // run.
            id = R.id.tv_name_cn;
            CustomAutoLowerCaseTextView tvNameCn = ViewBindings.findChildViewById(rootView, id);
            if (tvNameCn == null) {
                break missingId;
            }

            id = R.id.tv_name_en;
            CustomAutoLowerCaseTextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
            if (tvNameEn == null) {
                break missingId;
            }

            id = R.id.tvPendingsGtc;
            CustomAutoLowerCaseTextView tvPendingsGtc = ViewBindings.findChildViewById(rootView, id);
            if (tvPendingsGtc == null) {
                break missingId;
            }

            id = R.id.tvProfitCalculation;
            CustomAutoLowerCaseTextView tvProfitCalculation = ViewBindings.findChildViewById(rootView, id);
            if (tvProfitCalculation == null) {
                break missingId;
            }

            id = R.id.tvSpread;
            CustomAutoLowerCaseTextView tvSpread = ViewBindings.findChildViewById(rootView, id);
            if (tvSpread == null) {
                break missingId;
            }

            id = R.id.tvStopsLvel;
            CustomAutoLowerCaseTextView tvStopsLvel = ViewBindings.findChildViewById(rootView, id);
            if (tvStopsLvel == null) {
                break missingId;
            }

            id = R.id.tvSwapLong;
            CustomAutoLowerCaseTextView tvSwapLong = ViewBindings.findChildViewById(rootView, id);
            if (tvSwapLong == null) {
                break missingId;
            }

            id = R.id.tvSwapShort;
            CustomAutoLowerCaseTextView tvSwapShort = ViewBindings.findChildViewById(rootView, id);
            if (tvSwapShort == null) {
                break missingId;
            }

            id = R.id.tvSwapType;
            CustomAutoLowerCaseTextView tvSwapType = ViewBindings.findChildViewById(rootView, id);
            if (tvSwapType == null) {
                break missingId;
            }

            id = R.id.tvTradingTime;
            CustomAutoLowerCaseTextView tvTradingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTradingTime == null) {
                break missingId;
            }

            // Last lookup; control reaches the return only when this one and all before it
            // succeed.
            id = R.id.tvWeek;
            CustomAutoLowerCaseTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child is found, so a root of
            // another type fails here with ClassCastException rather than with the missing-id
            // message.
            return new FragmentProductItemAttrBinding((LinearLayout) rootView, tvContractSize,
                    tvDaySwap, tvDigits, tvFooter, tvLblContractSize, tvLblDaySwap, tvLblDigits,
                    tvLblMarginCalculation, tvLblMarginHedge, tvLblMarginInitial,
                    tvLblMarginPercentage, tvLblPendingsGtc, tvLblProfitCalculation, tvLblSpread,
                    tvLblStopsLvel, tvLblSwapLong, tvLblSwapShort, tvLblSwapType,
                    tvMarginCalculation, tvMarginHedge, tvMarginInitial, tvMarginPercentage,
                    tvNameCn, tvNameEn, tvPendingsGtc, tvProfitCalculation, tvSpread, tvStopsLvel,
                    tvSwapLong, tvSwapShort, tvSwapType, tvTradingTime, tvWeek);
        }
        // getResourceName turns the int id into a package:type/entry name; for example, if tvWeek
        // is the first missing child, the message ends in a name of the form package:id/tvWeek.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see this NullPointerException for any missing child, and no partly filled
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

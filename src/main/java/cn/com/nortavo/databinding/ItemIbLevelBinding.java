/*
 * Binds the item_ib_level layout, which has a ConstraintLayout root with a LinearLayout, a plain
 * View and nine CustomAutoLowerCaseTextView children. Callers inflate the layout through either
 * inflate overload, or pass an already inflated root to bind. bind resolves all eleven children by
 * id in a fixed order and constructs the binding only when each one exists, so no public field is
 * ever null. If an id is missing, bind throws a NullPointerException naming the first one that
 * failed, and the remaining ids are not looked up.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemIbLevelBinding implements ViewBinding {

    /**
     * Private root of the item_ib_level layout, returned by getRoot. It is a ConstraintLayout
     * because bind casts the supplied root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * llTop and viewTop are looked up like the text views and are just as required. Without either
     * one, binding fails.
     */
    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final CustomAutoLowerCaseTextView tvAccuntNo;

    @NonNull
    public final CustomAutoLowerCaseTextView tvBalance;

    @NonNull
    public final CustomAutoLowerCaseTextView tvCommission;

    @NonNull
    public final CustomAutoLowerCaseTextView tvCurrency;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTotalProfit;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTotalProfitTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvUserContact;

    @NonNull
    public final CustomAutoLowerCaseTextView tvUserNick;

    @NonNull
    public final CustomAutoLowerCaseTextView tvVolume;

    @NonNull
    public final View viewTop;

    /**
     * The parameter order matches both the field order and the call in bind. Nine parameters share
     * the CustomAutoLowerCaseTextView type, so a positional mix-up would compile and silently wire
     * text into the wrong view.
     */
    private ItemIbLevelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTop,
        @NonNull CustomAutoLowerCaseTextView tvAccuntNo,
        @NonNull CustomAutoLowerCaseTextView tvBalance,
        @NonNull CustomAutoLowerCaseTextView tvCommission,
        @NonNull CustomAutoLowerCaseTextView tvCurrency,
        @NonNull CustomAutoLowerCaseTextView tvTotalProfit,
        @NonNull CustomAutoLowerCaseTextView tvTotalProfitTitle,
        @NonNull CustomAutoLowerCaseTextView tvUserContact,
        @NonNull CustomAutoLowerCaseTextView tvUserNick,
        @NonNull CustomAutoLowerCaseTextView tvVolume, @NonNull View viewTop) {
        this.rootView = rootView;
        this.llTop = llTop;
        this.tvAccuntNo = tvAccuntNo;
        this.tvBalance = tvBalance;
        this.tvCommission = tvCommission;
        this.tvCurrency = tvCurrency;
        this.tvTotalProfit = tvTotalProfit;
        this.tvTotalProfitTitle = tvTotalProfitTitle;
        this.tvUserContact = tvUserContact;
        this.tvUserNick = tvUserNick;
        this.tvVolume = tvVolume;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIbLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root's XML layout params are not applied until
        // a container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIbLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToParent false lets the inflater build layout
        // params for that parent type without attaching. Attaching is then done once, explicitly,
        // below.
        View root = inflater.inflate(R.layout.item_ib_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIbLevelBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported below if that view is missing.
        int id;
        // Each step records its id before the lookup and breaks out of this block on null. The
        // code after the block therefore reports exactly the id that failed.
        missingId: {
            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            // The id is used as spelled, R.id.tvAccuntNo. A layout that names the view differently
            // would make this first text lookup fail.
            id = R.id.tvAccuntNo;
            CustomAutoLowerCaseTextView tvAccuntNo = ViewBindings.findChildViewById(rootView, id);
            if (tvAccuntNo == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            CustomAutoLowerCaseTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvCommission;
            CustomAutoLowerCaseTextView tvCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvCommission == null) {
                break missingId;
            }

            id = R.id.tvCurrency;
            CustomAutoLowerCaseTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tvTotalProfit;
            CustomAutoLowerCaseTextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalProfit == null) {
                break missingId;
            }

            // This id is in underscore form, tv_total_profit_title, unlike the camel-case ids
            // around it. The lookup matches the resource name exactly as it is declared in the
            // layout.
            id = R.id.tv_total_profit_title;
            CustomAutoLowerCaseTextView tvTotalProfitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalProfitTitle == null) {
                break missingId;
            }

            id = R.id.tvUserContact;
            CustomAutoLowerCaseTextView tvUserContact = ViewBindings.findChildViewById(rootView, id);
            if (tvUserContact == null) {
                break missingId;
            }

            id = R.id.tvUserNick;
            CustomAutoLowerCaseTextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNick == null) {
                break missingId;
            }

            id = R.id.tvVolume;
            CustomAutoLowerCaseTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvVolume == null) {
                break missingId;
            }

            // Held as a plain View, so it only needs to exist in the layout with this id, whatever
            // its concrete class.
            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned views. The cast assumes the root
            // handed to bind is a ConstraintLayout.
            return new ItemIbLevelBinding((ConstraintLayout) rootView, llTop, tvAccuntNo, tvBalance,
                    tvCommission, tvCurrency, tvTotalProfit, tvTotalProfitTitle, tvUserContact,
                    tvUserNick, tvVolume, viewTop);
        }
        // Names the first missing view in lookup order. For example, if tvCurrency and viewTop
        // were both absent, the message would end in id/tvCurrency, because the lookups stop
        // there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

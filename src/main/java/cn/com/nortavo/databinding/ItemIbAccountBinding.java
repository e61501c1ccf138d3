/*
 * Holds typed references to the views of the item_ib_account layout. The layout has a LinearLayout
 * root with five RelativeLayout rows, three ImageViews and eleven CustomAutoLowerCaseTextView
 * children. Both inflate overloads inflate that layout and end in bind; a caller that already has
 * an inflated root can call bind directly. bind looks up all nineteen child ids in a fixed order
 * and builds the object only when every one is found, so every public field is non-null for the
 * object's life. The first id that is not found stops the lookups and raises a
 * NullPointerException that names it.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * Instances can only be created inside bind, because the constructor is private.
 */
public final class ItemIbAccountBinding implements ViewBinding {

    /**
     * Root of the inflated layout, exposed through getRoot. It is typed as LinearLayout because
     * bind casts the supplied root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is assigned once in the constructor and is final. None can be null,
     * because bind refuses to build the object when any lookup fails.
     */
    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ImageView ivHideshow;

    @NonNull
    public final ImageView ivShareLink;

    @NonNull
    public final RelativeLayout rlIbCommissions;

    @NonNull
    public final RelativeLayout rlIbLevel;

    @NonNull
    public final RelativeLayout rlIbManagement;

    @NonNull
    public final RelativeLayout rlMyClients;

    @NonNull
    public final RelativeLayout rlShareLink;

    @NonNull
    public final CustomAutoLowerCaseTextView tvIbAccount;

    @NonNull
    public final CustomAutoLowerCaseTextView tvIbBalance;

    @NonNull
    public final CustomAutoLowerCaseTextView tvIbManagementTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvMyClientsActive;

    @NonNull
    public final CustomAutoLowerCaseTextView tvMyClientsBalance;

    @NonNull
    public final CustomAutoLowerCaseTextView tvMyClientsInactive;

    @NonNull
    public final CustomAutoLowerCaseTextView tvShareLink;

    /**
     * textView2, textView3 and textView4 are looked up by the ids R.id.textView2 to
     * R.id.textView4. They follow the same non-null rule as the other fields.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView textView2;

    @NonNull
    public final CustomAutoLowerCaseTextView textView3;

    @NonNull
    public final CustomAutoLowerCaseTextView textView4;

    @NonNull
    public final CustomAutoLowerCaseTextView tvBalanceTitle;

    /**
     * Parameters arrive in the order bind passes them, which differs from the field declaration
     * order. Many parameters share a type and are matched only by position, so swapping two
     * arguments in bind would still compile but would wire the wrong views.
     */
    private ItemIbAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowRight,
        @NonNull ImageView ivHideshow, @NonNull ImageView ivShareLink,
        @NonNull RelativeLayout rlIbCommissions, @NonNull RelativeLayout rlIbLevel,
        @NonNull RelativeLayout rlIbManagement, @NonNull RelativeLayout rlMyClients,
        @NonNull RelativeLayout rlShareLink, @NonNull CustomAutoLowerCaseTextView textView2,
        @NonNull CustomAutoLowerCaseTextView textView3, @NonNull CustomAutoLowerCaseTextView textView4,
        @NonNull CustomAutoLowerCaseTextView tvBalanceTitle,
        @NonNull CustomAutoLowerCaseTextView tvIbAccount,
        @NonNull CustomAutoLowerCaseTextView tvIbBalance,
        @NonNull CustomAutoLowerCaseTextView tvIbManagementTitle,
        @NonNull CustomAutoLowerCaseTextView tvMyClientsActive,
        @NonNull CustomAutoLowerCaseTextView tvMyClientsBalance,
        @NonNull CustomAutoLowerCaseTextView tvMyClientsInactive,
        @NonNull CustomAutoLowerCaseTextView tvShareLink) {
        this.rootView = rootView;
        this.ivArrowRight = ivArrowRight;
        this.ivHideshow = ivHideshow;
        this.ivShareLink = ivShareLink;
        this.rlIbCommissions = rlIbCommissions;
        this.rlIbLevel = rlIbLevel;
        this.rlIbManagement = rlIbManagement;
        this.rlMyClients = rlMyClients;
        this.rlShareLink = rlShareLink;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.tvBalanceTitle = tvBalanceTitle;
        this.tvIbAccount = tvIbAccount;
        this.tvIbBalance = tvIbBalance;
        this.tvIbManagementTitle = tvIbManagementTitle;
        this.tvMyClientsActive = tvMyClientsActive;
        this.tvMyClientsBalance = tvMyClientsBalance;
        this.tvMyClientsInactive = tvMyClientsInactive;
        this.tvShareLink = tvShareLink;
    }

    /**
     * Returns the same root reference that was given to bind, so attaching or detaching it changes
     * the live view hierarchy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. With a null parent, the inflater does not turn
     * the root's XML layout_width and layout_height into layout params, so the container that
     * later adds the view has to supply them.
     */
    @NonNull
    public static ItemIbAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIbAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's XML layout attributes are resolved into layout params
        // for that parent type. The inflater is always told not to attach, so the root is added to
        // the parent at most once, by the explicit addView below.
        View root = inflater.inflate(R.layout.item_ib_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths finish in bind, so inflated roots and roots from elsewhere go through
        // the same missing-view check.
        return bind(root);
    }

    /**
     * The supplied view must be the root of an item_ib_account layout and must be a LinearLayout.
     * Otherwise the cast in the constructor call throws ClassCastException, but only after all the
     * lookups have succeeded.
     */
    @NonNull
    public static ItemIbAccountBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported below if that view is missing.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path after it. The
        // block either returns a finished binding or is left through a break.
        missingId: {
            id = R.id.iv_arrow_right;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself. It returns null when no view with that id exists.
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            id = R.id.iv_hideshow;
            ImageView ivHideshow = ViewBindings.findChildViewById(rootView, id);
            if (ivHideshow == null) {
                break missingId;
            }

            id = R.id.iv_share_link;
            ImageView ivShareLink = ViewBindings.findChildViewById(rootView, id);
            if (ivShareLink == null) {
                break missingId;
            }

            id = R.id.rl_ib_commissions;
            RelativeLayout rlIbCommissions = ViewBindings.findChildViewById(rootView, id);
            if (rlIbCommissions == null) {
                break missingId;
            }

            id = R.id.rl_ib_level;
            RelativeLayout rlIbLevel = ViewBindings.findChildViewById(rootView, id);
            if (rlIbLevel == null) {
                break missingId;
            }

            id = R.id.rl_ib_management;
            RelativeLayout rlIbManagement = ViewBindings.findChildViewById(rootView, id);
            if (rlIbManagement == null) {
                break missingId;
            }

            id = R.id.rl_my_clients;
            RelativeLayout rlMyClients = ViewBindings.findChildViewById(rootView, id);
            if (rlMyClients == null) {
                break missingId;
            }

            id = R.id.rl_share_link;
            RelativeLayout rlShareLink = ViewBindings.findChildViewById(rootView, id);
            if (rlShareLink == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first null, so only the first
            // missing id is reported. For example, if both textView3 and tv_share_link were
            // absent, the message would name textView3.
            id = R.id.textView2;
            CustomAutoLowerCaseTextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            CustomAutoLowerCaseTextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            CustomAutoLowerCaseTextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_balance_title;
            CustomAutoLowerCaseTextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceTitle == null) {
                break missingId;
            }

            id = R.id.tv_ib_account;
            CustomAutoLowerCaseTextView tvIbAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvIbAccount == null) {
                break missingId;
            }

            id = R.id.tv_ib_balance;
            CustomAutoLowerCaseTextView tvIbBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvIbBalance == null) {
                break missingId;
            }

            id = R.id.tv_ib_management_title;
            CustomAutoLowerCaseTextView tvIbManagementTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIbManagementTitle == null) {
                break missingId;
            }

            id = R.id.tv_my_clients_active;
            CustomAutoLowerCaseTextView tvMyClientsActive = ViewBindings.findChildViewById(rootView, id);
            if (tvMyClientsActive == null) {
                break missingId;
            }

            id = R.id.tv_my_clients_balance;
            CustomAutoLowerCaseTextView tvMyClientsBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvMyClientsBalance == null) {
                break missingId;
            }

            id = R.id.tv_my_clients_inactive;
            CustomAutoLowerCaseTextView tvMyClientsInactive = ViewBindings.findChildViewById(rootView, id);
            if (tvMyClientsInactive == null) {
                break missingId;
            }

            id = R.id.tv_share_link;
            CustomAutoLowerCaseTextView tvShareLink = ViewBindings.findChildViewById(rootView, id);
            if (tvShareLink == null) {
                break missingId;
            }

            // This is reached only when all nineteen lookups returned a view.
            return new ItemIbAccountBinding((LinearLayout) rootView, ivArrowRight, ivHideshow,
                    ivShareLink, rlIbCommissions, rlIbLevel, rlIbManagement, rlMyClients,
                    rlShareLink, textView2, textView3, textView4, tvBalanceTitle, tvIbAccount,
                    tvIbBalance, tvIbManagementTitle, tvMyClientsActive, tvMyClientsBalance,
                    tvMyClientsInactive, tvShareLink);
        }
        // getResourceName turns the numeric id into its package:type/entry form, such as a name
        // ending in id/tv_ib_balance, so the message names the view instead of a raw integer. It
        // throws Resources.NotFoundException if the id is not known to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull promise that bind makes to
        // its callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

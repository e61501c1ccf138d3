/*
 * Binds the fragment_live_account layout, a LinearLayout root, to typed fields for a logo, an
 * included under-review layout, an empty-state panel with its description text, a review panel and
 * a list. bind resolves each child by ID in order and throws, naming the first one missing. The
 * included layout is found as a plain View and handed to LayoutAccountUnderReviewBinding.bind, so
 * that binding checks the included layout's own children. The root itself also serves as
 * llMainView.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

/**
 * 真实账户
 */
public final class FragmentLiveAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    /**
     * A nested binding rather than a View, giving typed access to the children of the included
     * layout.
     */
    @NonNull
    public final LayoutAccountUnderReviewBinding layoutUnderReview;

    @NonNull
    public final LinearLayout llEmpty;

    /**
     * The same object as the root view: bind takes it from rootView instead of looking it up.
     */
    @NonNull
    public final LinearLayout llMainView;

    @NonNull
    public final LinearLayout llReview;

    @NonNull
    public final RecyclerView rcyListData;

    @NonNull
    public final TextView tvEmptyDesc;

    /**
     * Called only from bind, after every lookup and the nested bind have succeeded.
     */
    private FragmentLiveAccountBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView ivLogo,
                                       @NonNull LayoutAccountUnderReviewBinding layoutUnderReview,
                                       @NonNull LinearLayout llEmpty, @NonNull LinearLayout llMainView,
                                       @NonNull LinearLayout llReview, @NonNull RecyclerView rcyListData,
                                       @NonNull TextView tvEmptyDesc) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.layoutUnderReview = layoutUnderReview;
        this.llEmpty = llEmpty;
        this.llMainView = llMainView;
        this.llReview = llReview;
        this.rcyListData = rcyListData;
        this.tvEmptyDesc = tvEmptyDesc;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent supplies layout params, but the root is attached only by the addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_live_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveAccountBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out of this block with id holding that view's ID, so the message
        // names it.
        missingId:
        {
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.layoutUnderReview;
            // Found as a plain View, because only its ID is known at this level; the nested bind
            // below performs the typed lookups inside it.
            View layoutUnderReview = ViewBindings.findChildViewById(rootView, id);
            if (layoutUnderReview == null) {
                break missingId;
            }
            // The nested bind can throw for a view missing inside the included layout, before
            // llEmpty and the later children here are checked.
            LayoutAccountUnderReviewBinding binding_layoutUnderReview = LayoutAccountUnderReviewBinding.bind(layoutUnderReview);

            id = R.id.llEmpty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            // Taken from rootView itself, so this field and getRoot return the same view and no
            // lookup can fail for it.
            LinearLayout llMainView = (LinearLayout) rootView;

            id = R.id.llReview;
            LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
            if (llReview == null) {
                break missingId;
            }

            id = R.id.rcyListData;
            RecyclerView rcyListData = ViewBindings.findChildViewById(rootView, id);
            if (rcyListData == null) {
                break missingId;
            }

            id = R.id.tvEmptyDesc;
            TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyDesc == null) {
                break missingId;
            }

            // rootView is passed both as the root and as llMainView, so two fields refer to one
            // view. A root that is not a LinearLayout fails with ClassCastException, already at
            // the llMainView cast.
            return new FragmentLiveAccountBinding((LinearLayout) rootView, ivLogo, binding_layoutUnderReview, llEmpty, llMainView, llReview, rcyListData, tvEmptyDesc
            );
        }
        // Resolves the failed ID to its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

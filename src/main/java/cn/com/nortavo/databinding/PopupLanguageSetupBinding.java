/*
 * Binds the popup_language_setup layout to typed fields under a RelativeLayout root. The fields
 * are llPopup, mRecyclerView, swipeUp, tvCancel and tvDone. inflate creates the tree, and bind
 * resolves all five children in order before calling the private constructor. swipeUp is kept as a
 * plain View because no narrower type is asked for. A missing child makes bind throw, so a
 * returned binding never holds null fields.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class PopupLanguageSetupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llPopup;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Typed only as View, so callers get View methods without a cast.
     */
    @NonNull
    public final View swipeUp;

    @NonNull
    public final CustomAutoLowerCaseTextView tvCancel;

    @NonNull
    public final CustomAutoLowerCaseTextView tvDone;

    /**
     * Only bind calls this, and only once every view has been found.
     */
    private PopupLanguageSetupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPopup,
            @NonNull RecyclerView mRecyclerView, @NonNull View swipeUp, @NonNull CustomAutoLowerCaseTextView tvCancel,
            @NonNull CustomAutoLowerCaseTextView tvDone) {
        this.rootView = rootView;
        this.llPopup = llPopup;
        this.mRecyclerView = mRecyclerView;
        this.swipeUp = swipeUp;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLanguageSetupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container and leaves the result detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLanguageSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the layout root itself comes back
        // for bind. A non-null parent still supplies matching layout params. attachToParent set to
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.popup_language_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLanguageSetupBinding bind(@NonNull View rootView) {
        // Records each ID before its lookup, so a break leaves the first missing ID here. For
        // example, if llPopup and mRecyclerView exist but swipeUp does not, the lookup stops at
        // the third step and swipeUp is reported.
        int id;
        missingId: {
            id = R.id.llPopup;
            // findChildViewById searches the children of rootView and returns null when none has
            // this ID.
            LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
            if (llPopup == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.swipeUp;
            View swipeUp = ViewBindings.findChildViewById(rootView, id);
            if (swipeUp == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            CustomAutoLowerCaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDone;
            CustomAutoLowerCaseTextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            // All five lookups succeeded. The root must be a RelativeLayout, or this cast throws.
            return new PopupLanguageSetupBinding((RelativeLayout) rootView, llPopup, mRecyclerView, swipeUp,
                    tvCancel, tvDone);
        }
        // Produces the readable resource name of the ID that failed, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

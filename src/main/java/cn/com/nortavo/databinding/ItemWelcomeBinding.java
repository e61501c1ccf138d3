/*
 * Binds the item_welcome layout, a RelativeLayout root holding a full image and a view called
 * goHome, exposed as public final fields. Both inflate overloads pass the inflated root to bind.
 * bind checks goHome first, then the image, and creates the binding only if both exist. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class ItemWelcomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed only as View, so any widget with the go_home id satisfies bind. Callers get just the
     * View API, such as click listeners and visibility.
     */
    @NonNull
    public final View goHome;

    @NonNull
    public final ImageView image;

    private ItemWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull View goHome,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.goHome = goHome;
        this.image = image;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from its XML attributes and is not attached.
     */
    @NonNull
    public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching supplies fitting layout params and
        // returns the welcome root for bind.
        View root = inflater.inflate(R.layout.item_welcome, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWelcomeBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.go_home;
            // Because the expected type is plain View, a go_home view of any class passes this
            // lookup. Only a missing id takes the error path.
            View goHome = ViewBindings.findChildViewById(rootView, id);
            if (goHome == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ItemWelcomeBinding((RelativeLayout) rootView, goHome, image);
        }
        // Example message: "Missing required view with ID: cn.com.nortavo:id/image".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the fragment_img layout, a LinearLayout root holding one PhotoView, so callers get the
 * image view typed without their own lookup. inflate builds the tree and calls bind, which finds
 * the PhotoView by ID. If the PhotoView is absent, bind throws a NullPointerException naming that
 * ID.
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

import uk.co.senab.photoview.PhotoView;

/**
 * 图片查看
 */
public final class FragmentImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PhotoView photoview;

    /**
     * Reached only through bind after the PhotoView is found, so neither field is null.
     */
    private FragmentImgBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoview) {
        this.rootView = rootView;
        this.photoview = photoview;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent is used for layout params only; the root is added to it below only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With a single lookup, a failure here always leaves id equal to R.id.photoview.
        missingId:
        {
            id = R.id.photoview;
            PhotoView photoview = ViewBindings.findChildViewById(rootView, id);
            if (photoview == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout assumes the layout's root type; any other root
            // fails here with ClassCastException.
            return new FragmentImgBinding((LinearLayout) rootView, photoview);
        }
        // Turns the missing ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

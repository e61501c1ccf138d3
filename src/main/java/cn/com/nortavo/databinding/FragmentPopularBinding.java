package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

/**
 * The type Fragment popular binding.
 */
public final class FragmentPopularBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    private FragmentPopularBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment popular binding.
     *
     * @param inflater the inflater
     * @return the fragment popular binding
     */
    @NonNull
    public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment popular binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the fragment popular binding
     */
    @NonNull
    public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that root is always the layout's own root, never
        // the parent, which bind() needs. The parent is still passed so the root's layout params
        // are built for it.
        View root = inflater.inflate(R.layout.fragment_popular, parent, false);
        if (attachToParent) {
            // The parent is nullable, so attachToParent true with a null parent throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment popular binding.
     *
     * @param rootView the root view
     * @return the fragment popular binding
     */
    @NonNull
    public static FragmentPopularBinding bind(@NonNull View rootView) {

        int id;
        // Leaving this block with break skips the return and goes to the exception below. A
        // successful lookup returns from inside the block.
        missingId:
        {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentPopularBinding((LinearLayout) rootView, recyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first required child that was not found. The id variable still holds the id
        // tried last, so getResourceName can name it in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

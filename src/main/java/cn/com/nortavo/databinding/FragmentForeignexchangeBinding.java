/*
 * Binds the fragment_foreignexchange layout, whose root is itself a RecyclerView. The root and the
 * exposed recyclerview field are the same object.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.nortavo.R;

public final class FragmentForeignexchangeBinding implements ViewBinding {
    private final RecyclerView rootView;

    public final RecyclerView recyclerview;

    /**
     * Both arguments receive the same view from bind, so getRoot and recyclerview return one
     * instance.
     */
    private FragmentForeignexchangeBinding(RecyclerView rootView, RecyclerView recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }

    public static FragmentForeignexchangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentForeignexchangeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attachToParent true requires a non-null parent for addView.
        View view = inflater.inflate(R.layout.fragment_foreignexchange, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static FragmentForeignexchangeBinding bind(View rootView) {
        // No child lookup is needed because the root itself is the list. The double cast throws
        // ClassCastException if the root is not a RecyclerView, and a null root throws a
        // NullPointerException named rootView.
        if (rootView != null)
            return new FragmentForeignexchangeBinding((RecyclerView) rootView, (RecyclerView) rootView);
        throw new NullPointerException("rootView");
    }
}

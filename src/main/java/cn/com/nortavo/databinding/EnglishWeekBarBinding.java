/*
 * Binds the english_week_bar layout, which has no views of its own to expose and only records a
 * root. Unlike the other bindings, inflate always merges the layout into the given parent and
 * binds the parent itself as the root.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.com.nortavo.R;

public final class EnglishWeekBarBinding implements ViewBinding {
    private final View rootView;

    private EnglishWeekBarBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static EnglishWeekBarBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // parent is mandatory because the two-argument inflate attaches the layout's contents into
        // parent, and parent then serves as the root for bind.
        if (parent != null) {
            inflater.inflate(R.layout.english_week_bar, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    public static EnglishWeekBarBinding bind(View rootView) {
        // Any non-null view is accepted; no child lookups are made.
        if (rootView != null)
            return new EnglishWeekBarBinding(rootView);
        throw new NullPointerException("rootView");
    }
}

/*
 * Binds the fragment_demo_account layout, whose single required child is itself bound by
 * CommonAccountmanageBinding. bind finds that child view, then hands it to the nested binding, so
 * the nested layout's own required views are checked as well.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class FragmentDemoAccountBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This field is a nested binding rather than a view, so callers go through it to reach the
     * included layout's views.
     */
    public final CommonAccountmanageBinding llCurrentAccount;

    private FragmentDemoAccountBinding(LinearLayout rootView,
            CommonAccountmanageBinding llCurrentAccount) {
        this.rootView = rootView;
        this.llCurrentAccount = llCurrentAccount;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentDemoAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDemoAccountBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach; a true attachToParent with a null parent fails in addView.
        View view = inflater.inflate(R.layout.fragment_demo_account, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static FragmentDemoAccountBinding bind(View rootView) {
        View view = ViewBindings.findChildViewById(rootView, R.id.ll_Current_account);
        // Only one lookup happens here, so the error can name ll_Current_account directly.
        if (view == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.ll_Current_account);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // CommonAccountmanageBinding.bind runs on the found child, so any failure inside that
        // nested bind surfaces from this call.
        return new FragmentDemoAccountBinding((LinearLayout) rootView,
                CommonAccountmanageBinding.bind(view));
    }
}

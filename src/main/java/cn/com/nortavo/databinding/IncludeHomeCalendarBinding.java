/*
 * Binds the include_home_calendar layout, exposing its LinearLayout root plus the inner
 * ll_calendar_check LinearLayout and the recycler_calendar RecyclerView as typed final fields.
 * inflate creates the tree and delegates to bind. bind looks up both children and fails with a
 * NullPointerException naming the first ID it cannot find.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class IncludeHomeCalendarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llCalendarCheck;

    public final RecyclerView recyclerCalendar;

    private IncludeHomeCalendarBinding(LinearLayout rootView, LinearLayout llCalendarCheck,
            RecyclerView recyclerCalendar) {
        this.rootView = rootView;
        this.llCalendarCheck = llCalendarCheck;
        this.recyclerCalendar = recyclerCalendar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeHomeCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent requires a non-null parent, since addView is invoked on it. With false,
     * parent only supplies layout params during inflation.
     */
    public static IncludeHomeCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_home_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeHomeCalendarBinding bind(View rootView) {
        int id;
        // The lookups run in field order. If ll_calendar_check is missing, the message names it
        // even when recycler_calendar is missing too.
        missingId: {
            id = R.id.ll_calendar_check;
            LinearLayout llCalendarCheck = ViewBindings.findChildViewById(rootView, id);
            if (llCalendarCheck == null) {break missingId;}
            id = R.id.recycler_calendar;
            RecyclerView recyclerCalendar = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCalendar == null) {break missingId;}
            // Reached only when both lookups succeeded. A root that is not a LinearLayout would
            // throw ClassCastException here.
            return new IncludeHomeCalendarBinding((LinearLayout) rootView, llCalendarCheck, recyclerCalendar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

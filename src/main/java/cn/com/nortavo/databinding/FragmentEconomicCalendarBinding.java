/*
 * Binds the fragment_economic_calendar layout: an app bar, a calendar widget, two constraint
 * containers, a date text field, four image views, an empty-state container, a data list, a scroll
 * view and three text views. The inflate overloads inflate the layout, attach it only on request,
 * then call bind. bind runs fifteen lookups in a fixed order, each nested inside the success of
 * the one before. The binding is built only when every lookup succeeds; the first null stops the
 * chain and triggers the exception. Callers get direct, typed references to every required view
 * from a single bind call.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.MyRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarview.CalendarView;

public final class FragmentEconomicCalendarBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout, since bind casts the passed view to that type on success.
     */
    private final LinearLayout rootView;

    public final AppBarLayout appbarlayout;

    public final CalendarView calendarView1;

    public final ConstraintLayout clCalendar;

    public final ConstraintLayout clTime;

    public final EditText etDateTime;

    public final ImageView imgNoData;

    public final ImageView ivCalendar;

    public final ImageView ivLeft;

    public final ImageView ivRight;

    /**
     * Typed as LinearLayout, so bind's lookup casts whatever view has that ID to LinearLayout; a
     * different type there would throw ClassCastException.
     */
    public final LinearLayout llEmpty;

    /**
     * Typed as the custom MyRecyclerView, not the plain RecyclerView, so the layout must use that
     * class for the cast in bind to succeed.
     */
    public final MyRecyclerView recyclerEconomicData;

    public final NestedScrollView scrollView;

    public final CustomAutoLowerCaseTextView tvCalendar;

    public final CustomAutoLowerCaseTextView tvFilter;

    public final CustomAutoLowerCaseTextView tvWeek;

    /**
     * The parameter order must match the argument order in bind exactly, because several
     * parameters share a type. Four are ImageView and three are CustomAutoLowerCaseTextView, so a
     * swap would compile and silently mix up views.
     */
    private FragmentEconomicCalendarBinding(LinearLayout rootView, AppBarLayout appbarlayout,
            CalendarView calendarView1, ConstraintLayout clCalendar, ConstraintLayout clTime,
            EditText etDateTime, ImageView imgNoData, ImageView ivCalendar, ImageView ivLeft, ImageView ivRight,
            LinearLayout llEmpty, MyRecyclerView recyclerEconomicData, NestedScrollView scrollView,
            CustomAutoLowerCaseTextView tvCalendar, CustomAutoLowerCaseTextView tvFilter,
            CustomAutoLowerCaseTextView tvWeek) {
        this.rootView = rootView;
        this.appbarlayout = appbarlayout;
        this.calendarView1 = calendarView1;
        this.clCalendar = clCalendar;
        this.clTime = clTime;
        this.etDateTime = etDateTime;
        this.imgNoData = imgNoData;
        this.ivCalendar = ivCalendar;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llEmpty = llEmpty;
        this.recyclerEconomicData = recyclerEconomicData;
        this.scrollView = scrollView;
        this.tvCalendar = tvCalendar;
        this.tvFilter = tvFilter;
        this.tvWeek = tvWeek;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentEconomicCalendarBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static FragmentEconomicCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach; when attachToParent is true, parent must be non-null because
        // addView is called on it afterwards.
        View view = inflater.inflate(R.layout.fragment_economic_calendar, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static FragmentEconomicCalendarBinding bind(View rootView) {
        // i is reassigned just before each lookup, so it always holds the ID being searched. When
        // a lookup returns null, control falls out of the nested ifs with i still naming that
        // view.
        int i = R.id.appbarlayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbarlayout);
        if (appBarLayout != null) {
            i = R.id.calendarView1;
            // The lookup result is cast before the null check; a view of the wrong type under this
            // ID would throw ClassCastException here, not the missing-view NullPointerException.
            CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, R.id.calendarView1);
            if (calendarView != null) {
                i = R.id.cl_calendar;
                ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_calendar);
                if (constraintLayout1 != null) {
                    i = R.id.cl_time;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_time);
                    if (constraintLayout2 != null) {
                        i = R.id.et_DateTime;
                        // Each step runs only inside the success branch of the previous one, so at
                        // most fifteen lookups occur and none after the first miss.
                        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_DateTime);
                        if (editText != null) {
                            i = R.id.img_noData;
                            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_noData);
                            if (imageView1 != null) {
                                i = R.id.iv_calendar;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_calendar);
                                if (imageView2 != null) {
                                    // Three consecutive lookups here use numeric IDs; i is still
                                    // set before each, so the error path can resolve them to names
                                    // through getResourceName.
                                    i = 2131362510;
                                    // The first of two image views found by numeric ID; by
                                    // argument order it becomes ivLeft, and the next one becomes
                                    // ivRight.
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362510);
                                    if (imageView3 != null) {
                                        i = 2131362532;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362532);
                                        if (imageView4 != null) {
                                            i = 2131362751;
                                            // By argument order the view found under this ID
                                            // becomes llEmpty.
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362751);
                                            if (linearLayout != null) {
                                                i = R.id.recycler_EconomicData;
                                                MyRecyclerView myRecyclerView = (MyRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_EconomicData);
                                                if (myRecyclerView != null) {
                                                    i = R.id.scroll_view;
                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
                                                    if (nestedScrollView != null) {
                                                        i = R.id.tv_calendar;
                                                        // The three text views are taken in order
                                                        // tv_calendar, tv_filter, then the last numeric ID,
                                                        // and they become tvCalendar, tvFilter and tvWeek.
                                                        CustomAutoLowerCaseTextView customAutoLowerCaseTextView1 = (CustomAutoLowerCaseTextView) ViewBindings.findChildViewById(rootView, R.id.tv_calendar);
                                                        if (customAutoLowerCaseTextView1 != null) {
                                                            i = R.id.tv_filter;
                                                            CustomAutoLowerCaseTextView customAutoLowerCaseTextView2 = (CustomAutoLowerCaseTextView) ViewBindings.findChildViewById(rootView, R.id.tv_filter);
                                                            if (customAutoLowerCaseTextView2 != null) {
                                                                i = 2131364245;
                                                                CustomAutoLowerCaseTextView customAutoLowerCaseTextView3 = (CustomAutoLowerCaseTextView) ViewBindings.findChildViewById(rootView, 2131364245);
                                                                // The binding is built only at the innermost level,
                                                                // once all fifteen views are non-null.
                                                                if (customAutoLowerCaseTextView3 != null)
                                                                    return new FragmentEconomicCalendarBinding((LinearLayout) rootView, appBarLayout, calendarView, constraintLayout1, constraintLayout2, editText, imageView1, imageView2, imageView3, imageView4, linearLayout, myRecyclerView, nestedScrollView, customAutoLowerCaseTextView1, customAutoLowerCaseTextView2, customAutoLowerCaseTextView3);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every lookup through tv_filter succeeds and only the last one fails, i
        // holds that last ID and the message names that resource.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

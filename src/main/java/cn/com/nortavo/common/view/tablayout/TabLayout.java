/*
 * Keeps an ordered list of Tab objects, each owning a TextView that is added in the same order to
 * an inner LinearLayout, which also paints the selection underline. All selection goes through
 * selectTab, which updates the single selectedTab, recolors every tab, fires the listener's
 * unselected, selected or reselected callbacks, moves a linked ViewPager and scrolls the chosen
 * tab toward the center. A page-change listener on the linked pager feeds back into selectTab, and
 * the identity check at the start of selectTab stops the two from looping. Positions are assigned
 * on add and reset to -1 on removal.
 */
package cn.com.nortavo.common.view.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.nortavo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrollable row of text tabs with an underline under the selected one. Child 0 is the
 * LinearLayout strip holding one TextView per tab. One OnTabSelectedListener at a time; it can be
 * linked to a ViewPager so tab and page follow each other.
 */
public class TabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * Created only through newTab; its position stays -1 until addTab assigns one.
     */
    public static class Tab {
        private final TabLayout parent;
        private final TextView view;
        private CharSequence text;
        private int position = -1;

        Tab(TabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // 12dp side padding worked out from density, for example 36px at density 3.0.
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, 0, pad, 0);
            // A click goes through the parent's selectTab, so it fires the same callbacks as a
            // programmatic select.
            view.setOnClickListener(v -> select());
        }

        @NonNull
        public Tab setText(CharSequence text) {
            this.text = text;
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return text;
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            // Compares by identity with the parent's current selection, so every tab reads as
            // unselected after removeAllTabs.
            return parent.selectedTab == this;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    private final SlidingTabIndicator slidingTabIndicator;
    private final List<Tab> tabs = new ArrayList<>();
    private Tab selectedTab;
    private OnTabSelectedListener listener;
    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // The bounds check keeps a pager with more pages than tabs from throwing; those extra
            // pages leave the selection unchanged.
            if (position < tabs.size()) selectTab(tabs.get(position));
        }
    };

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // fillViewport lets the strip stretch to the full width when there are few tabs, so their
        // weight of 1 spreads them evenly; with many tabs the strip scrolls instead.
        setFillViewport(true);
        slidingTabIndicator = new SlidingTabIndicator(context);
        addView(slidingTabIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @NonNull
    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(@NonNull Tab tab) {
        // Position equals the index in tabs, which holds because tabs are only appended or all
        // cleared together.
        tab.position = tabs.size();
        tabs.add(tab);
        slidingTabIndicator.addView(tab.view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        // The first tab added becomes selected and fires onTabSelected; later adds only recolor.
        if (selectedTab == null) selectTab(tab);
        else updateTabViews();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void removeAllTabs() {
        // Clears the views, the list and the selection without firing onTabUnselected, and a
        // linked ViewPager keeps its current page.
        slidingTabIndicator.removeAllViews();
        for (Tab t : tabs) t.position = -1;
        tabs.clear();
        selectedTab = null;
    }

    /** Replaces the listener (only one is kept). */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Fills the tabs from the pager's page titles and keeps tab and page in step. */
    public void setupWithViewPager(ViewPager pager) {
        // Detaches from any earlier pager first so only one pager drives this layout; passing null
        // just unlinks.
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
        viewPager = pager;
        if (pager == null) return;
        pager.addOnPageChangeListener(pageListener);
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            // Read before rebuilding, because adding the first tab selects tab 0, and selectTab
            // would then move the pager to page 0; the saved index restores the real page
            // afterward.
            int current = pager.getCurrentItem();
            removeAllTabs();
            // A null page title gives a tab with no visible text.
            for (int i = 0; i < adapter.getCount(); i++) addTab(newTab().setText(adapter.getPageTitle(i)));
            if (current < tabs.size()) selectTab(tabs.get(current));
        }
    }

    void selectTab(Tab tab) {
        // Reselecting the same tab (including null on null) only reports onTabReselected and skips
        // the view and pager work, which also ends the tab-to-pager-to-tab round trip.
        if (tab == selectedTab) {
            if (listener != null && tab != null) listener.onTabReselected(tab);
            return;
        }
        Tab old = selectedTab;
        selectedTab = tab;
        updateTabViews();
        if (old != null && listener != null) listener.onTabUnselected(old);
        if (tab != null) {
            if (listener != null) listener.onTabSelected(tab);
            // Moves the pager only when its page differs and the position exists in its adapter,
            // so a selection that came from the pager does not set the page again.
            if (viewPager != null && viewPager.getCurrentItem() != tab.position && viewPager.getAdapter() != null
                    && tab.position < viewPager.getAdapter().getCount()) {
                viewPager.setCurrentItem(tab.position);
            }
            final View v = tab.view;
            // Posted so the tab's left edge and width come from a finished layout, and the target
            // centers the tab. Example: a 200px tab at left 500 in a 600px view scrolls to 500 -
            // (600-200)/2 = 300. Math.max stops the first tabs from asking for a negative scroll.
            post(() -> smoothScrollTo(Math.max(0, v.getLeft() - (getWidth() - v.getWidth()) / 2), 0));
        }
    }

    private void updateTabViews() {
        // Every tab is recolored on each update, not only the old and new selections, so tabs just
        // added also get the normal color.
        int selectedColor = ContextCompat.getColor(getContext(), R.color.blue_0ca69c);
        int normalColor = ContextCompat.getColor(getContext(), R.color.gray_93959a);
        for (Tab t : tabs) t.view.setTextColor(t == selectedTab ? selectedColor : normalColor);
        slidingTabIndicator.invalidate();
    }

    /** The strip of tab views; draws the underline under the selected tab. */
    private class SlidingTabIndicator extends LinearLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SlidingTabIndicator(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            // Draws nothing when no tab is selected or when the selected tab's view is no longer
            // in this strip.
            if (selectedTab == null || selectedTab.view.getParent() != this) return;
            View v = selectedTab.view;
            // A 2dp bar along the bottom edge, spanning the selected tab view from its left edge
            // to its right; it is drawn after the children, so it lies on top of them.
            float h = 2 * getResources().getDisplayMetrics().density;
            paint.setColor(ContextCompat.getColor(getContext(), R.color.blue_0ca69c));
            canvas.drawRect(v.getLeft(), getHeight() - h, v.getRight(), getHeight(), paint);
        }
    }
}

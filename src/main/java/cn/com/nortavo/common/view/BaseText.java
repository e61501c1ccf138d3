/*
 * Restyles the titles of a TabLayout's tabs by replacing each title with a SpannableString that
 * carries a size span and, when chosen, a bold span. The settings are plain fields read at styling
 * time, so setters called after bind take effect on the next selection change. bind styles every
 * tab once, then registers a listener that restyles all tabs on each selection and the old tab on
 * each unselection.
 */
package cn.com.nortavo.common.view;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.google.android.material.tabs.TabLayout;

/**
 * Styles the titles of a material TabLayout: one text size / weight for the selected tab and one
 * for the others. Built through its no-argument constructor, then bindTabLayout, the setters and
 * bind(). The style is carried by spans on each tab's text, so it also holds for tabs added after
 * bind() (they are restyled on the next selection change) and survives TabView re-measuring.
 * The "_2" setters are the same settings under the names some screens use.
 */
public class BaseText {
    private TabLayout tabLayout;
    /**
     * Sizes are applied in whole dip units, because style casts them to int: 14.5 becomes 14.
     */
    private float normalTextSize = 14f;
    private float selectTextSize = 14f;
    private boolean normalTextBold = false;
    private boolean selectTextBold = true;

    public BaseText() {
    }

    public void bindTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public BaseText setNormalTextSize(float sp) {
        normalTextSize = sp;
        return this;
    }

    public BaseText setSelectTextSize(float sp) {
        selectTextSize = sp;
        return this;
    }

    public BaseText setNormalTextBold(boolean bold) {
        normalTextBold = bold;
        return this;
    }

    public BaseText setSelectTextBold(boolean bold) {
        selectTextBold = bold;
        return this;
    }

    public BaseText setNormalTextSize_2(float sp) {
        return setNormalTextSize(sp);
    }

    public BaseText setSelectTextSize_2(float sp) {
        return setSelectTextSize(sp);
    }

    public BaseText setNormalTextBold_2(boolean bold) {
        return setNormalTextBold(bold);
    }

    public BaseText setSelectTextBold_2(boolean bold) {
        return setSelectTextBold(bold);
    }

    /** Applies the style to the present tabs and keeps it applied on every selection change. */
    public void bind() {
        // Without a prior bindTabLayout call, nothing is styled and no listener is added.
        if (tabLayout == null) return;
        styleAll();
        // Each bind call adds another listener, so binding twice styles every change twice.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleAll();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restyles only the old tab; onTabSelected then restyles all tabs, including any
                // added since bind.
                style(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void styleAll() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) style(tab, tab.isSelected());
        }
    }

    private void style(TabLayout.Tab tab, boolean selected) {
        // Tabs without text are skipped.
        if (tab.getText() == null) return;
        // Built from the plain string, so spans from an earlier pass are dropped instead of
        // stacking.
        SpannableString s = new SpannableString(tab.getText().toString());
        // true makes AbsoluteSizeSpan read the size in dip; the span covers the whole title.
        s.setSpan(new AbsoluteSizeSpan((int) (selected ? selectTextSize : normalTextSize), true), 0, s.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Normal weight is simply the absence of the span, so switching a tab back needs no
        // removal step.
        if (selected ? selectTextBold : normalTextBold) {
            s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tab.setText(s);
    }
}

/*
 * Mutable name and selection pair for one period tab. Nothing here keeps exactly one tab selected;
 * callers must clear the old selection when setting a new one.
 */
package cn.com.nortavo.page.market.bean;

/** One K-line period tab: its name and whether it is the selected one. */
public class ChartTypeBean {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

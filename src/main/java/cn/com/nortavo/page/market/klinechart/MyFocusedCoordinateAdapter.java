/*
 * Gesture adapter for the K-line chart whose only override returns an empty right-side Y scale
 * label.
 */
package cn.com.nortavo.page.market.klinechart;

import cn.com.nortavo.common.kchart.GestureAdapter;

import java.util.List;

/**
 * k线拖拽适配器
 */
public class MyFocusedCoordinateAdapter extends GestureAdapter {
    @Override
    public String getYRightScaleString(List dataList, int position, int selectedIndex, int curXPosition, int alignType, boolean isPositiveSequence) {
        return "";
    }

}

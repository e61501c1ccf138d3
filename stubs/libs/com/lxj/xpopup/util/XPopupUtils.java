// Stands in for com.lxj.xpopup.util.XPopupUtils of the XPopup library (not served): dp to px.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

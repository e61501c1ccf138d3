// Stands in for com.lxj.xpopup.core.PopupInfo of the XPopup library (not served): the options that
// XPopup.Builder collects and BasePopupView.show() reads.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public int offsetX;
    public int offsetY;
    public boolean hasShadowBg = true;
}

// Stands in for com.github.lzyzsd.jsbridge.BridgeWebView of the JsBridge library (not served). The app
// uses it only as a plain WebView (no registerHandler/callHandler), so it is one.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

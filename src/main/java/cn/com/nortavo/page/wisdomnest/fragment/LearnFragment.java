/*
 * Shows a web page in a BridgeWebView whose URL carries the saved theme and the page language;
 * when the URL is not an http address, the URL is shown as text instead. The WebChromeClient
 * passes full-screen video to showCustomView and hideCustomView. These add and remove a black
 * holder on the activity's decor view and toggle the status bar. The customView field records
 * whether such a view is currently showing.
 */
package cn.com.nortavo.page.wisdomnest.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseFragment;
import cn.com.nortavo.http.HttpReqUrl;
import cn.com.nortavo.util.LanguageUtils;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class LearnFragment extends BaseFragment {

    private BridgeWebView webView;

    private String webViewURL;

    private TextView news_flash_info;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_news_flash);

        news_flash_info = getMyContentView().findViewById(R.id.news_flash_info);
        webView = (BridgeWebView) getMyContentView().findViewById(R.id.new_flash_webview);

        getURL();

        return getMyContentView();
    }

    private void getURL() {
        // Any saved value other than 0 maps to 1; for example, a stored 2 gives theme=1.
        int theme = spUtils.getInt("saved_theme",0) == 0 ? 0 : 1;
        String locale = LanguageUtils.getLanguageLocaleForH5Page();
        webViewURL = HttpReqUrl.WEBVIEW_IP + "sa-h5/support/discover/index.html?lang=" + locale + "&theme=" + theme;
        // A URL without "http" is never loaded; its text is shown in place of the web view.
        if (webViewURL.contains("http")) {
            news_flash_info.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            initWebView();
        } else {
            news_flash_info.setText(webViewURL);
            webView.setVisibility(View.GONE);
            news_flash_info.setVisibility(View.VISIBLE);
        }
    }

    private void initWebView() {
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(getContext());
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) { //视频播放相关的方法
                LearnFragment.this.showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                LearnFragment.this.hideCustomView();
            }
        });
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        // Overview mode together with a wide viewport fits the page width to the screen, and a
        // text zoom of 100 keeps the system font scale from resizing page text.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        settings.setJavaScriptEnabled(true); //支持js
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Local file access stays on, but scripts loaded from file URLs may not read other file
        // URLs or content from any other origin.
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setAllowFileAccessFromFileURLs(false); // 同源策略
        settings.setAllowUniversalAccessFromFileURLs(false); //同源策略
        webView.loadUrl(webViewURL);
    }


    /**
     * 视频播放相关的方法
     */

    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {

        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one custom view is kept: a second request is ended at once through its own
            // callback, and the current one keeps showing.
            callback.onCustomViewHidden();
            return;
        }
        webView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // The decor view is cast to FrameLayout so the holder can be laid over the whole window;
        // one shared match-parent params object sizes both the video view and the holder.
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(getActivity());
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        // The callback is kept so hideCustomView can tell the page that the video has left full
        // screen.
        customViewCallback = callback;
    }

    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    // 全屏容器界面
    static class FullscreenHolder extends FrameLayout {

        /**
         * Gives the video a black backdrop; onTouchEvent returns true, so touches the video view
         * leaves unhandled stop here instead of reaching views beneath.
         */
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    private void hideCustomView() {
        // Does nothing when no custom view is showing, so a repeated hide call changes nothing.
        if (customView == null) {
            return;
        }
        // The status bar returns and the holder leaves the decor view before the page's callback
        // runs, and the fields are cleared so a later video can go full screen again.
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    // 设置状态栏显示或隐藏
    private void setStatusBarVisibility(boolean visible) {
        // FLAG_FULLSCREEN is also the mask, so only that flag changes: visible passes 0 to clear
        // it, and hidden sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



}

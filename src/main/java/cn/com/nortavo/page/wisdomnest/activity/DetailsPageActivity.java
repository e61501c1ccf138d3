/*
 * Shows one of many H5 pages in a JS-bridge WebView, or a PDF in a PDF viewer, on a single details
 * screen. The "type" extra picks the branch in initData. Each branch builds a URL, usually from a
 * server base, a page path, its own ids and a shared query string carrying token, language, theme
 * and device identifiers. The URL is then either loaded into the WebView or, when it contains
 * ".pdf", opened on a background task and streamed into the PDF view. The WebView clients keep
 * same-host navigation inside the WebView, hand other hosts to the system, send payment-app
 * schemes to an external app, and manage a loading dialog, file choosers and fullscreen video.
 * EventBus string messages can close the screen, or rebuild and reload the page after an account
 * switch, which also clears the back history.
 */
package cn.com.nortavo.page.wisdomnest.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.nortavo.MyApplication;
import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.js.JavaScriptInterface;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil;
import cn.com.nortavo.http.HttpReqUrl;
import cn.com.nortavo.models.responsemodels.BaseBean;
import cn.com.nortavo.util.AttrResourceUtil;
import cn.com.nortavo.util.CommonUtil;
import cn.com.nortavo.util.LanguageUtils;
import cn.com.nortavo.util.LogUtils;
import cn.com.nortavo.util.ParamDataUtil;
import cn.com.nortavo.util.SPUtil;
import cn.com.nortavo.util.ScreenUtils;
import cn.com.nortavo.util.SystemUtils;
import cn.com.nortavo.util.ToastUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.util.bean.AppJumpDefModelBean;
import cn.com.nortavo.view.MyLoadingView;
import cn.com.nortavo.view.TimeSelection.utils.TextUtil;

import com.appsflyer.AppsFlyerLib;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailsPageActivity extends BaseActivity {

    private static String DEBUGTAG = "DEBUGLOG";
    /**
     * Request code that ties the image chooser started in openImageChooserActivity to the branch
     * in onActivityResult that hands the picked URIs back to the page's callback.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    private BridgeWebView wb;
    /**
     * Read once from the extras in initParam. It selects the URL branch in initData. It also
     * controls the loading dialog, which type -1 never shows, and whether back walks WebView
     * history: types -1, 8, 11 and 13 close directly.
     */
    private int type;
    private Bundle bundle;
    /**
     * Set by onRefresh just before an account-switch reload. doUpdateVisitedHistory consumes it on
     * the next history update, so back no longer returns to pages of the previous account.
     */
    private boolean needClearHistory;
    /**
     * Only case 13 assigns it, from the "payType" extra. It starts as an empty string because
     * onPageStarted calls equals on it for every type.
     */
    private String payTypes = "";
    private PDFView pdfView;
    /**
     * Final address built by initData. isAppHost also reads it as an allowed host, and onDestroy
     * checks it for the payment page before logging an event.
     */
    String h5Url = "";
    private RelativeLayout rlTitleBar;
    private TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_page);

        rlTitleBar = findViewById(R.id.rl_titlebar);
        tvTitle = findViewById(R.id.title);

        // Order matters here. initData reads bundle and type from initParam, and it loads into wb
        // and pdfView, which initView looks up. initListener uses wb, so it must also come after
        // initView.
        initParam();
        initView();
        initData();
        initListener();
    }

    private void initParam() {
        // Subscribes onRefresh to posted String events. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        bundle = this.getIntent().getExtras();
        // getInt gives 0 when the extra is absent. No case matches 0, so h5Url stays empty and
        // nothing is loaded.
        type = bundle.getInt("type");
    }

    private void initListener() {
        // Returning true consumes the long press, so the WebView's own long-press handling, such
        // as text selection, does not run.
        wb.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    /**
     * Builds h5Url for the current type and loads it. onRefresh runs it again after an account
     * switch, so the token, account and user id are re-read from preferences each time. A type
     * that matches no case keeps the previous h5Url.
     */
    private void initData() {
        String lang = LanguageUtils.getLanguageLocaleForH5Page();
        String token = spUtils.getString("token");
        String oreillyAccount;//mt4账号
        // A rebate account id in the extras, when present, replaces the stored account for every
        // branch below that uses oreillyAccount.
        if (TextUtil.isEmpty(bundle.getString("ib_account_rebate_id"))) {
            oreillyAccount = spUtils.getString("accountCd");
        } else {
            oreillyAccount = bundle.getString("ib_account_rebate_id");
        }
        String id = spUtils.getString("userId");
        String currency = VFXSdkUtils.shareAccountBean.getAccountCurrency();//货币类型

        //appsflyerid
        String appsflyerid = AppsFlyerLib.getInstance().getAppsFlyerUID(DetailsPageActivity.this);
        String advertisingId = (String) SPUtil.getData(MyApplication.getContext(), "AdvertisingId", "1234");
        int theme = spUtils.getInt("saved_theme", 0);
        // The string starts with "&", so it is meant to follow an existing query. Types 9, 10 and
        // 12 end their path with "?", which yields "regPro.html?&timeZone=..." with an empty first
        // pair.
        String publicParams = "&timeZone="
                + CommonUtil.getTimeZone() + "&token="
                + token + "&lang=" + lang
                + "&theme=" + theme
                + "&device=android&appsflyerid="+appsflyerid+
                "&advertisingId="+advertisingId +
                "&uuid="+SystemUtils.getUUID();

        switch (type) {
            // Here the "url" extra carries HTML markup, not an address. Base64 plus the "base64"
            // encoding argument keeps characters like '#', '%' and non-ASCII text intact through
            // loadData. h5Url is not assigned, so the load step at the end does nothing.
            case -1://直接加载传入的HTML内容
                initTitleLeft(bundle.getString("title"), R.drawable.ic_back);
                try {
                    String data = Base64.encodeToString(bundle.getString("url").getBytes("UTF-8"), Base64.DEFAULT);
                    wb.loadData(data, "text/html; charset=utf-8", "base64");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case 1:// 市场分析详情
                String id1 = bundle.getString("id");
                String products = bundle.getString("relateProductData");
                initTitleLeft(getString(R.string.market_analysis), R.drawable.ic_back);
                h5Url = HttpReqUrl.WEBVIEW_IP + "sa-h5/support/news/analysis/detail.html?id=" + id1 + publicParams;
                // The product data is encoded as one value, so any '&' or '=' inside it cannot
                // split into extra query parameters.
                if(!TextUtils.isEmpty(products)){
                    h5Url+="&products="+ Uri.encode(products);
                }
                break;
            case 2://今日话题详情
                String id2 = bundle.getString("id");
                initTitleLeft(getString(R.string.today_topic_detail), R.drawable.ic_back);
                h5Url = HttpReqUrl.BaseNonTradingUrl + "sa-h5/topic/detail.html?id=" + id2 + publicParams;
                break;
            case 3://活动详情
                String title = bundle.getString("title");
                h5Url = bundle.getString("url");
                initTitleLeft(title, R.drawable.ic_back);
                break;
            case 4://公告详情
                String id3 = bundle.getString("id");
                initTitleLeft(getString(R.string.announcemnet_detail), R.drawable.ic_back);
                h5Url = HttpReqUrl.WEBVIEW_IP + "sa-h5/support/notice/notice.html?id=" + id3 + publicParams;
                break;
            case 5://交易周报
                initTitleLeft(getString(R.string.weekly_trading_report), R.drawable.ic_back);
                rlTitleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.bgColorFour));
                h5Url = HttpReqUrl.WEBVIEW_IP + "sa-h5/active/echarts/1.html?userAccount=" + spUtils.getString("accountCd")
                        + "&userId=" + spUtils.getString("userId")
                        + publicParams;
                break;
            case 6:// 订阅周刊
                String id6 = bundle.getString("id");
                String  products1 = bundle.getString("relateProductData");
                // The path below also contains "noTitle", so the check after the switch hides the
                // title again.
                hideTitle();
                h5Url = HttpReqUrl.WEBVIEW_IP + "sa-h5/noTitle/active/newletter/index.html?id=" + id6 + publicParams;
                if(!TextUtils.isEmpty(products1)){
                    h5Url+="&products="+ Uri.encode(products1);
                }
                break;

            case 7:// fx street详情
                String id7 = bundle.getString("id");
                hideTitle();
                // The id is URI-encoded here, unlike the ids in the other cases.
                h5Url = HttpReqUrl.WEBVIEW_IP + "sa-h5/noTitle/active/fxstreet/index.html?id=" + Uri.encode(id7) + publicParams;
                break;

            case 8://意见反馈的问题详情
                initTitleLeft(bundle.getString("title"), R.drawable.ic_back);
                boolean need_param = bundle.getBoolean("need_param", true);
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(bundle.getString("url"));
                if (need_param) {
                    if (!TextUtil.isEmpty(stringBuffer.toString()) &&
                            !stringBuffer.toString().contains("?")) {
                        stringBuffer.append("?");
                    }
                    if (!stringBuffer.toString().contains("lang=")) {
                        stringBuffer.append("&lang=").append(lang);

                    }
                }
                h5Url = stringBuffer.toString();
                break;
            case 9://注册协议
                initTitleLeft(getString(R.string.registration_agreement), R.drawable.ic_back);
                h5Url = HttpReqUrl.WEBVIEW_IP + "sa-h5/support/protocol/regPro.html?" + publicParams;
                break;
            case 10://所有公告(包含即时公告)
                initTitleLeft(getString(R.string.all_notice), R.drawable.ic_back);
                h5Url = HttpReqUrl.WEBVIEW_IP + "sa-h5/active/notice.html?" + publicParams;
                break;
            case 11://开户法律文件（受管理和受保护）内页
                String docType = bundle.getString("docType");
                String supervisorType = bundle.getString("supervisorType");
                initTitleLeft(bundle.getString("title"), R.drawable.ic_back);

                h5Url = HttpReqUrl.WEBVIEW_IP
                        + "sa-h5/support/protocol/doc.html?docType="
                        + docType + "&type=" + supervisorType + publicParams;
                break;
            case 12://真实开户注册协议条款页面
                initTitleLeft(getString(R.string.registration_terms), R.drawable.ic_back);
                h5Url = HttpReqUrl.WEBVIEW_IP + "sa-h5/protocol/regRealPro.html?" + publicParams;
                break;
            case 13://充值结果
                initTitleLeft(getString(R.string.deposit), R.drawable.ic_back);
                h5Url = bundle.getString("url");
                payTypes = bundle.getString("payType");
                String amount = bundle.getString("amount");
                String depositType = bundle.getString("depositType");
                // The query is started with a bare "?", so the "url" extra is expected to have no
                // query of its own.
                h5Url = h5Url + "?userToken=" + token
                        + "&accountId=" + oreillyAccount
                        + "&currency=" + currency
                        + "&payType=" + payTypes
                        + "&amount=" + amount
                        + "&depositType=" + depositType + publicParams;

                //couponId userCouponId 指定要走充值的券码
                if (!TextUtil.isEmpty(bundle.getString("couponId"))) {
                    h5Url += "&couponId=" + bundle.getString("couponId")
                            + "&userCouponId=" + bundle.getString("userCouponId");
                }

                break;
            case 14://我的账户
                initTitleLeft(getString(R.string.app_name), R.drawable.ic_back);
                tvTitle.setTextColor(AttrResourceUtil.getInstance().getColor(this, R.attr.textColorMain));
                rlTitleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.bgColorMain));

                // A fixed external login page, with no public parameters appended.
                h5Url = "https://myaccount.broker.example/login/to_login";
                break;
            case 15://历史报告
                initTitleLeft(bundle.getString("title"), R.drawable.ic_back);
                String url = bundle.getString("url");
                String ibAccountId = bundle.getString("ibAccountId");
                String ibCurrency = bundle.getString("ibCurrency");
                // The IB account and IB currency replace both values together, but only when
                // ibAccountId is non-empty. ibCurrency is used as given.
                if (!TextUtils.isEmpty(ibAccountId)) {
                    oreillyAccount = ibAccountId;
                    currency = ibCurrency;
                }
                h5Url = url + "?currency="
                        + currency + "&mt4AccountId=" + oreillyAccount
                        + "&userId=" + spUtils.getString("userId")
                        + publicParams;
                break;
            case 16://原生app，通知跳转H5
                String titleName = "";
                // URL choice: a non-empty "def" URL wins for every language. Otherwise the Chinese
                // or French locale takes its own URL and falls back to English. Any other locale
                // uses English.
                AppJumpDefModelBean appJumpDefModel = (AppJumpDefModelBean) bundle.getSerializable("appJumpDefModel");
                StringBuffer stringBuffer1 = new StringBuffer();
                if (!TextUtil.isEmpty(appJumpDefModel.getUrls().getDef())) {
                    stringBuffer1.append(appJumpDefModel.getUrls().getDef());
                } else if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
                    if (!TextUtil.isEmpty(appJumpDefModel.getUrls().getZh())) {
                        stringBuffer1.append(appJumpDefModel.getUrls().getZh());
                    } else {
                        stringBuffer1.append(appJumpDefModel.getUrls().getEn());
                    }
                } else if (LanguageUtils.getSetLanguageLocale().equals(Locale.FRANCE)) {
                    if (!TextUtil.isEmpty(appJumpDefModel.getUrls().getFr())) {
                        stringBuffer1.append(appJumpDefModel.getUrls().getFr());
                    } else {
                        stringBuffer1.append(appJumpDefModel.getUrls().getEn());
                    }
                } else {
                    stringBuffer1.append(appJumpDefModel.getUrls().getEn());
                }

                // Makes sure a '?' exists, so every parameter below can be appended uniformly as
                // "&key=value".
                if (!TextUtil.isEmpty(stringBuffer1.toString()) &&
                        !stringBuffer1.toString().contains("?")) {
                    stringBuffer1.append("?");
                }
                // Entries of the param object whose string value is empty are left out of the URL.
                Map objectMap = ParamDataUtil.Companion.objectToMap(appJumpDefModel.getParam());
                Iterator iterator = objectMap.keySet().iterator();
                while (iterator.hasNext()) {
                    Object key = iterator.next();
                    String value = objectMap.get(key).toString();
                    if (!TextUtil.isEmpty(value)) {
                        stringBuffer1.append("&").append(key)
                                .append("=").append(value);
                    }
                    // A "ruleId" parameter on a "url" open type also reports the notification
                    // click to the server. The result of that call is ignored.
                    if (key.toString().equals("ruleId")
                            && appJumpDefModel.getOpenType().equals("url")) {
                        notificationMarketingClickCntUpdate(value);
                    }
                }

                // Identity parameters are added only when an account is known, and each only if
                // its name is not already in the URL, so values from the param map take
                // precedence. contains is case-sensitive, so "userId=" and "userid=" are tested
                // separately and both spellings are appended.
                if (!TextUtils.isEmpty(oreillyAccount)) {
                    if (!stringBuffer1.toString().contains("userId=")) {
                        stringBuffer1.append("&userId=").append(id);
                    }
                    if (!stringBuffer1.toString().contains("userid=")) {
                        stringBuffer1.append("&userid=").append(id);
                    }
                    if (!stringBuffer1.toString().contains("mt4=")) {
                        stringBuffer1.append("&mt4=").append(oreillyAccount);
                    }
                    if (!stringBuffer1.toString().contains("userAccount=")) {
                        stringBuffer1.append("&userAccount=").append(oreillyAccount);
                    }
                    if (!stringBuffer1.toString().contains("userToken=")) {
                        stringBuffer1.append("&userToken=").append(token);
                    }
                }
                stringBuffer1.append(publicParams);
                // Titles follow the same locale rule as URLs, but with no "def" entry. Without a
                // titles object the bar shows an empty title.
                if(appJumpDefModel.getTitles()!=null){
                    if (LanguageUtils.getSetLanguageLocale().equals(Locale.CHINA)) {
                        if (!TextUtil.isEmpty(appJumpDefModel.getTitles().getZh())) {
                            titleName = appJumpDefModel.getTitles().getZh();
                        } else {
                            titleName = appJumpDefModel.getTitles().getEn();
                        }
                    } else if (LanguageUtils.getSetLanguageLocale().equals(Locale.FRANCE)) {
                        if (!TextUtil.isEmpty(appJumpDefModel.getTitles().getFr())) {
                            titleName = appJumpDefModel.getTitles().getFr();
                        } else {
                            titleName = appJumpDefModel.getTitles().getEn();
                        }
                    } else {
                        titleName = appJumpDefModel.getTitles().getEn();
                    }
                }

                initTitleLeft(titleName, R.drawable.ic_back);
                h5Url = stringBuffer1.toString();
                break;
            case 17://校验成功后，跳h5 关于存款，提款
                initTitleLeft(bundle.getString("title"), R.drawable.ic_back);
                h5Url = bundle.getString("url");
                break;
            case 18://存币福利，

                initTitleLeft(bundle.getString("title"), R.drawable.ic_back);
                rlTitleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this,R.attr.bgColorWhite));

                // Uses the supervisorType local declared in case 11. It is in scope for the whole
                // switch block and is assigned here before use. The "url" extra is a path relative
                // to WEBVIEW_IP.
                supervisorType = bundle.getString("supervisorType");
                h5Url = HttpReqUrl.WEBVIEW_IP + bundle.getString("url")
                        + "?type=" + supervisorType + publicParams;
                break;
            case 19://加密货币支付
                initTitleLeft(getString(R.string.deposit), R.drawable.ic_back);
                // onDestroy tests h5Url for this same path to log the deposit back-button event.
                h5Url = HttpReqUrl.WEBVIEW_IP + "sa-h5/active/payment/index.html";
                h5Url = h5Url + "?accountId=" + oreillyAccount
                        + "&userId=" + spUtils.getString("userId")
                        + publicParams;

                break;
            case 20://提币地址管理
                initTitleLeft(getString(R.string.manage_wallet_address), R.drawable.ic_back);
                h5Url = HttpReqUrl.WEBVIEW_IP + "sa-h5/noTitle/active/withdrawal/walletAddressList.html";
                h5Url = h5Url + "?accountId=" + oreillyAccount + publicParams;
                break;
        }
        // "noTitle" anywhere in the URL, path or query, hides the bar, whatever the case itself
        // set up.
        if(h5Url.contains("noTitle")){
            hideTitle();
        }

        // token参数不写入日志
        LogUtils.i("DetalsPageActivity", h5Url.replaceAll("(?i)(token=)[^&]*", "$1***"));

        // ".pdf" anywhere in the URL sends it to the PDF view instead of the WebView.
        if (!TextUtils.isEmpty(h5Url)) {
            if (h5Url.contains(".pdf")) {
                new LoadPdfTask().execute(h5Url);
            } else {
                wb.loadUrl(h5Url);
            }
        }
    }

    /**
     * Opens the URL stream on a background thread, then hands it to pdfView and shows that view on
     * the main thread. On an IOException the trace is printed and a null stream is returned.
     */
    private class LoadPdfTask extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... params) {
            InputStream inputStream = null;
            try {
                URL url = new URL(params[0]);
                inputStream = url.openStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            pdfView.fromStream(inputStream)
                    .load();
            pdfView.setVisibility(View.VISIBLE);

        }

        protected void onProgressUpdate(Integer... values) {
        }
    }

    /**
     * Sets up the WebView's Chrome client for file choosers and fullscreen video, its settings and
     * JS interface, and a WebView client that governs navigation and the loading dialog.
     */
    private void initView() {
        pdfView = findViewById(R.id.pdfView);
        wb = (BridgeWebView) findViewById(R.id.webview);
        wb.setWebChromeClient(new WebChromeClient() {
            // Keeps the callback for onActivityResultAboveL. Returning true tells the WebView the
            // app will answer filePath itself.
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePath;
                openImageChooserActivity();
                return true;
            }

            // 旧版WebView的文件选择回调
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

                // Only one of the two upload callbacks is set per chooser, which is how
                // onActivityResult tells the old single-URI form from the array form.
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }


            @Override
            public View getVideoLoadingProgressView() {
                // Supplies an empty full-size frame as the view shown while a video loads.
                FrameLayout frameLayout = new FrameLayout(DetailsPageActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

        });
        WebSettings webSettings = wb.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //解决H5未根据屏幕适配字体大小
        webSettings.setLoadWithOverviewMode(true);
        // A fixed 100% text zoom keeps the system font-size setting from scaling the page text.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(true);//触摸放大缩小
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        //图片自适应
        webSettings.setUseWideViewPort(true);

        //https
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);


        JavaScriptInterface javaScriptInterface = new JavaScriptInterface(DetailsPageActivity.this);
        // Pages in wb can reach this object as window.vfx_android. The host check in
        // shouldOverrideUrlLoading decides which navigations stay inside this WebView.
        wb.addJavascriptInterface(javaScriptInterface, "vfx_android");
        wb.getSettings().setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);


        wb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Closes any open dialog before showing a new one, so redirects that fire
                // onPageStarted repeatedly do not stack dialogs.
                MyLoadingView.closeProgressDialog();
                if (type != -1 && !payTypes.equals("g_usdt")
                        && !payTypes.equals("g_crypt")) {
                    MyLoadingView.showProgressDialog(view.getContext());
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                MyLoadingView.closeProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Connection, timeout and host-lookup errors close the screen with a toast. Any
                // other error only hides the dialog.
                MyLoadingView.closeProgressDialog();
                if (errorCode == WebViewClient.ERROR_CONNECT
                        || errorCode == WebViewClient.ERROR_TIMEOUT
                        || errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                    ToastUtils.showToast(getString(R.string.network_connect_fail));
                    finish();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url) && url.contains(".pdf")) {
                    new LoadPdfTask().execute(url);
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) { //跳原生 支付宝
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        // When no app can handle the payment-app scheme, this dialog offers to
                        // open the app's download page in a browser.
                        new AlertDialog.Builder(context).setMessage(getString(R.string.alipay_not_install)).setPositiveButton(getString(R.string.install_immediately), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                            }
                        }).setNegativeButton(getString(R.string.cancel), null).show();
                    }
                } else if (isAppHost(Uri.parse(url).getHost())) {
                    view.loadUrl(url);
                } else { //其他站点交给系统浏览器，不在带vfx_android接口的WebView中打开
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                // The flag is cleared here, after the new page's entry is recorded, so that page
                // becomes the only history entry.
                super.doUpdateVisitedHistory(view, url, isReload);
                if (needClearHistory) {
                    needClearHistory = false;
                    view.clearHistory();
                }
            }

        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the down event keeps the default back handling from starting. onKeyUp alone
        // then chooses between leaving fullscreen, going back in WebView history and finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 监听到按下的是后退键
            return true;
        } else {
            return super.onKeyDown(keyCode, event);// 监听到按下的不是后退键
        }
    }

    /**
     * Pending file-chooser callbacks. Each is answered once and then set to null, so a later
     * result cannot be delivered twice.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // The URI is null when the user cancels or the result carries no data, which tells the
            // page that no file was chosen.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        } else if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    /**
     * Posts {"ruleId": ruleId} as JSON to the click-count endpoint. The subscribe, success and
     * error callbacks are all empty, so the call is fire-and-forget.
     */
    private void notificationMarketingClickCntUpdate(String ruleId) {
        JsonObject paramsJsonObject = new JsonObject();
        paramsJsonObject.addProperty("ruleId", ruleId);
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json"), paramsJsonObject.toString());
        HttpUtils.loadData(RetrofitHelper.getHttpService()
                .notificationMarketingClickCntUpdate(mBody), new BaseObserver<BaseBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Multiple picks come from ClipData, one URI per item. A non-null data string then replaces
     * them with that single URI. Picking two images with clip data and no data string gives two
     * URIs, a single pick with a data string gives one, and a cancel gives null.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;
    /**
     * Match-parent in both dimensions. One shared instance is reused for the holder and for the
     * video view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(-1, -1);

    /**
     * Only one fullscreen view is allowed at a time. It is added above all content in the decor
     * view, the screen is forced to landscape, the status bar is hidden, and the callback is kept
     * so hideCustomView can release the view later.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // Hide the navigation bar.
        wb.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().getDecorView();
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(DetailsPageActivity.this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * setFlags with FLAG_FULLSCREEN as the mask sets that flag when passed as the value and clears
     * it when 0 is passed, leaving other window flags alone.
     */
    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Black backdrop for fullscreen video. Returning true from onTouchEvent consumes touches the
     * video view leaves unhandled, so they never reach the page underneath.
     */
    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    /**
     * Reverses showCustomView and tells the WebView through the stored callback. It does nothing
     * when no fullscreen view is shown, so calling it twice has no effect.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        // Show the content view.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        wb.setVisibility(View.VISIBLE);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back first leaves fullscreen video, then walks WebView history, except for types -1, 8,
        // 11 and 13, which close at once. With no history left the screen finishes.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (customView != null) {
                    hideCustomView();
                    return true;
                }
                if (wb.canGoBack() && type != -1 && type != 8 && type != 11 && type != 13) {
//                    返回上一页面
                    wb.goBack();
                    return true;
                }
                finish();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    /** 本应用的页面所在主机：H5服务器，及打开本页时所给页面的主机 */
    private boolean isAppHost(String host) {
        return host != null && (host.equalsIgnoreCase(Uri.parse(HttpReqUrl.WEBVIEW_IP).getHost())
                || host.equalsIgnoreCase(Uri.parse(HttpReqUrl.BaseNonTradingUrl).getHost())
                || host.equalsIgnoreCase(Uri.parse(h5Url).getHost()));
    }

    /**
     * Loads the bundled pdf.js viewer from assets with s as its file parameter. s is appended
     * as-is, so it must already be URL-encoded if it holds '&' or '#'.
     */
    public void loadPdfFile(WebView webView, String s) {
        String url = "file:///android_asset/pdfjs/web/viewer.html?file=" + s;
        webView.loadUrl(url);
    }

    @Override
    protected void leftBtnClick() {
        super.leftBtnClick();

        // The keyboard is closed before finishing, since an open input field in the page could
        // otherwise leave it showing.
        ScreenUtils.closeKeyboard(this);

        if (pdfView.getVisibility() == View.VISIBLE) {
            pdfView.setVisibility(View.GONE);
        }

        finish();
    }

    /**
     * Home and market messages close this screen. An account switch sets needClearHistory and
     * rebuilds and reloads the page from the new preferences. The flag is consumed in
     * doUpdateVisitedHistory.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onRefresh(String refMsg) {
        if ("show_wisdom_myhome".equals(refMsg)
                || "show_market".equals(refMsg)) {
            finish();
        }

        if ("switch_account_vfx".equals(refMsg)) {
            needClearHistory = true;
            initData();

        }
    }

    @Override
    protected void onDestroy() {
        ScreenUtils.fixInputMethodManagerLeak(this);
        if (wb != null) {
            // The WebView is detached from its parent and stopped before destroy, and JavaScript
            // is turned off so no script runs during teardown.
            if (wb.getParent() != null) {
                ((ViewGroup) wb.getParent()).removeView(wb);
            }
            wb.stopLoading();
            wb.getSettings().setJavaScriptEnabled(false);
            wb.clearHistory();
            wb.clearView();
            wb.removeAllViews();
            wb.destroy();
        }
        String url = "sa-h5/active/payment/index.html";
        if (h5Url.contains(url)) {
            AppsFlyerEventUtil.getInstance().logEvent("deposit_back_button_click");
        }
        super.onDestroy();
        // This activity is still registered when it posts, so its own onRefresh receives this
        // string too. The string matches none of its checks, so the post has no effect here.
        EventBus.getDefault().post("refresh_adapter_details_page");
        EventBus.getDefault().unregister(this);
    }
}

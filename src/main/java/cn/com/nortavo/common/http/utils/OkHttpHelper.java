/*
 * Builds one shared OkHttpClient whose interceptors log traffic, add device, auth and signing
 * headers to every request, and write journal entries for a set of trade endpoints. The header
 * interceptor reads the whole response body and hands it to saveApiLog. saveApiLog matches URL
 * fragments, parses the JSON into the bean for that endpoint and records success or failure from
 * the body's code. The interceptor then rebuilds the response with the same text so callers can
 * still read it. Transport failures go to saveNetworkLog, which uses the same URL matching, before
 * the exception is rethrown. paramBuilder and the file-type helpers build multipart upload bodies.
 */
package cn.com.nortavo.common.http.utils;

import cn.com.nortavo.MyApplication;
import cn.com.nortavo.common.Constants;
import cn.com.nortavo.common.greendao.dbUtils.JournalUtils;
import cn.com.nortavo.http.HttpReqUrl;
import cn.com.nortavo.login.bean.BindMT4Bean;
import cn.com.nortavo.page.common.bean.AccountInfoBean;
import cn.com.nortavo.page.market.bean.AllProductsListBean;
import cn.com.nortavo.page.market.bean.DealBaseBean;
import cn.com.nortavo.page.market.bean.KChartBean;
import cn.com.nortavo.page.market.bean.NewOrderBean;
import cn.com.nortavo.page.market.bean.OrderHistoryBean;
import cn.com.nortavo.page.market.bean.TradeRecordsBean;
import cn.com.nortavo.util.CommonUtil;
import cn.com.nortavo.util.LanguageUtils;
import cn.com.nortavo.util.MD5Util;
import cn.com.nortavo.util.SPUtil;
import cn.com.nortavo.util.SystemUtils;
import cn.com.nortavo.util.VFXSdkUtils;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.load.HttpException;
import com.google.gson.Gson;

import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

/****
 * OkHttp工具类
 * 请求添加统一请求头
 * 网络请求打印日志
 * okHttp设置拦截器
 */
public class OkHttpHelper {
    /**
     * Built on the first getOkHttpClient call and reused for every later request.
     */
    private OkHttpClient mClient;
    private static OkHttpHelper clientHelper;
    public static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    private Gson gson = new Gson();

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static OkHttpHelper getInstance(){
        if (clientHelper == null) {
            synchronized (OkHttpHelper.class){
                if (clientHelper == null) {
                    clientHelper = new OkHttpHelper();
                }
            }
        }
        return clientHelper;
    }

    /**
     * Prints the URL followed by a JSON-like list of headers. For example, product=sa and
     * token=abc give url + ` {"product": "sa","token": "***"}`.
     */
    private void printHeader(Request request, String url){
        Headers header = request.headers();
        String header_str = " {";
        for(int i = 0;i < header.size();i++){
            String value = header.value(i);
            // token values are masked so they never reach the log
            if ("token".equalsIgnoreCase(header.name(i)) || "app-token".equalsIgnoreCase(header.name(i))) {
                value = "***";
            }
            header_str += "\"" + header.name(i)+"\": \"" + value + "\"";
            // Adds a comma after every header except the last, so n headers get n-1 separators.
            if(header.size()-1 > i){
                header_str+=",";
            }
        }
        header_str += "}";

        // This prints on every request whether or not the app is debuggable, unlike the logging
        // interceptor, whose level depends on isDebuggable.
        System.out.println(url+header_str);
    }

    /**
     * Package-private. The first call builds the client with both interceptors, and later calls
     * return the same client.
     */
    OkHttpClient getOkHttpClient() {
        if (null == mClient) {
            Interceptor headerInterceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // ts is the local time in milliseconds minus Constants.OFFSET_SERVER_TIME. The
                    // same string goes into both the ts header and the sign input, so the two
                    // always agree for one request.
                    String ts = String.valueOf(System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME);
                    String model = SystemUtils.getSystemInfo();
                    String iP = CommonUtil.getIpAddress(MyApplication.getContext());
                    String uuid = SystemUtils.getUUID();
                    String theme = String.valueOf(VFXSdkUtils.spUtils.getInt("saved_theme", 0));
                    // A missing token becomes an empty string for both token headers, so the
                    // headers are always present.
                    String app_token = VFXSdkUtils.spUtils.getString("token");
                    String appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(MyApplication.getContext());
                    Request pointRequest = chain.request();
                    // header() replaces any value the caller already set under the same name, so
                    // these values override per-request headers. sign is the MD5 of ts, "sa",
                    // model, IP, uuid and the salt joined in that order; changing the order or any
                    // part changes the signature.
                    Request request = pointRequest.newBuilder()
                            .header("product", "sa")
                            .header("apiVer", getApiVer(pointRequest))
                            .header("ts", ts)
                            .header("sign", MD5Util.parseStrToMd5U32(ts + "sa" + model + iP + uuid + HttpReqUrl.Md5Salt))
                            .header("model", model)
                            .header("osVersion", SystemUtils.getSystemVersion())
                            .header("uuid", uuid)
                            .header("IP", iP)
                            .header("appVersion", CommonUtil.getVersionName(MyApplication.getContext()))
                            .header("language", LanguageUtils.getApiLanguageHeader())
                            .header("promoteId", (String) SPUtil.getData(MyApplication.getContext(), "AdvertisingId", "1234"))
                            .header("appTime", CommonUtil.getNowTime())
                            .header("timeZone", CommonUtil.getTimeZone())
                            .header("systemType", "android")
                            .header("theme", theme)
                            .header("token", app_token != null ? app_token : "")
                            .header("app-token", app_token != null ? app_token : "")
                            .header("appsflyerid", appsFlyerUID != null ? appsFlyerUID : "")
                            .method(pointRequest.method(), pointRequest.body())
                            .build();
                    // Elapsed time is measured in nanoseconds and converted to whole milliseconds,
                    // e.g. 250,000,000 ns becomes 250 ms, which is the duration passed to the
                    // journal.
                    Long startTime = System.nanoTime();
                    printHeader(request, pointRequest.url().toString());
                    try{
                        Response response = chain.proceed(request);
                        Long endTime = System.nanoTime();
                        Long wendTime = TimeUnit.NANOSECONDS.toMillis(endTime-startTime);
                    /*获取返回body内容*/
                        String data = response.body().string();
                        // A URL that contains several keys affects this call. A body that does
                        // not parse is left out of the journal, and the response is still
                        // returned to the caller.
                        try {
                            saveApiLog(wendTime,pointRequest,response,data);
                        } catch (Exception ignored) {
                        }
                        // string() above consumed the original body. A new ResponseBody with the
                        // same content type and text replaces it, because returning the original
                        // response would leave callers with a body that has already been read.
                        Response response1 = response.newBuilder()
                                .body(ResponseBody.create(response.body().contentType(),data))
                                .build();
                        return response1;

                    }catch (Exception e) {
                        Long endTime = System.nanoTime();
                        Long wendTime = TimeUnit.NANOSECONDS.toMillis(endTime-startTime);
                        String err = e.getLocalizedMessage()+" ,cause:"+e.getCause();
                        // Exceptions of the imported HttpException type record their status code.
                        // Every other failure, such as a timeout, is recorded with code -1.
                        if(e instanceof HttpException) {
                            int errCode = ((HttpException) e).getStatusCode();
                            saveNetworkLog(wendTime,pointRequest,String.valueOf(errCode),err);
                        }else{
                            saveNetworkLog(wendTime,pointRequest,"-1",err);
                        }
                        // Rethrowing keeps the failure visible to the caller; the journal entry is
                        // only a side record.
                        throw e;

                    }
                }
            };
            // The logging interceptor is added first in configOkhttp, so it runs outside this one.
            // It logs each request before these headers are set, and it logs the response after
            // this interceptor has rebuilt the body.
            mClient = configOkhttp().addInterceptor(headerInterceptor).build();
        }
        return mClient;
    }

    /**
     * Each check is a separate if rather than else-if, so a URL containing several fragments is
     * parsed and journaled once per match. Success means the body's code is 200, not the HTTP
     * status. Success entries store the response text; failure entries store only the request
     * body.
     */
    private void saveApiLog(Long wendTime, Request pointRequest, Response response, String data) {
        String url = pointRequest.url().toString();
        if(url.contains("trade/account/login")){
            BindMT4Bean bindMT4Bean = gson.fromJson(data, BindMT4Bean.class);
            if(bindMT4Bean.getCode() == 200){
                JournalUtils.loginInstance().saveSuccessJournal("login",wendTime,String.valueOf(bindMT4Bean.getCode()),pointRequest.body(),data);
            }else{
                JournalUtils.loginInstance().saveFailedJournal("login",wendTime,String.valueOf(bindMT4Bean.getCode()),pointRequest.body());
            }
        }
        if(url.contains("trade/product/list")){
            AllProductsListBean allProductsListBean = gson.fromJson(data, AllProductsListBean.class);
            if(allProductsListBean.getCode() == 200){
                JournalUtils.productInstance().saveSuccessJournal("symbol",wendTime,String.valueOf(allProductsListBean.getCode()),pointRequest.body(),data);
            }else{
                JournalUtils.productInstance().saveFailedJournal("symbol",wendTime,String.valueOf(allProductsListBean.getCode()),pointRequest.body());
            }
        }
        if(url.contains("trade/orders/open")){
            NewOrderBean newOrderBean = gson.fromJson(data, NewOrderBean.class);
            if(newOrderBean.getCode() == 200){
                JournalUtils.openTradeInstance().saveSuccessJournal("open order",wendTime,String.valueOf(newOrderBean.getCode()),pointRequest.body(),data);
            }else{
                JournalUtils.openTradeInstance().saveFailedJournal("open order",wendTime,String.valueOf(newOrderBean.getCode()),pointRequest.body());
            }
        }
        // Pending orders share the open-trade journal with open orders and are told apart only by
        // the label.
        if(url.contains("trade/orders/pending")){
            NewOrderBean newOrderBean = gson.fromJson(data, NewOrderBean.class);
            if(newOrderBean.getCode() == 200){
                JournalUtils.openTradeInstance().saveSuccessJournal("pending order",wendTime,String.valueOf(newOrderBean.getCode()),pointRequest.body(),data);
            }else{
                JournalUtils.openTradeInstance().saveFailedJournal("pending order",wendTime,String.valueOf(newOrderBean.getCode()),pointRequest.body());
            }
        }
        if(url.contains("trade/orders/close")){
            DealBaseBean dealBaseBean = gson.fromJson(data, DealBaseBean.class);
            if(dealBaseBean.getCode() == 200){
                JournalUtils.closeTradeInstance().saveSuccessJournal("close",wendTime,String.valueOf(dealBaseBean.getCode()),pointRequest.body(),data);
            }else{
                JournalUtils.closeTradeInstance().saveFailedJournal("close",wendTime,String.valueOf(dealBaseBean.getCode()),pointRequest.body());
            }
        }
        if(url.contains("trade/orders/list")){
            OrderHistoryBean orderHistoryBean = gson.fromJson(data, OrderHistoryBean.class);
            if(orderHistoryBean.getCode() == 200){
                JournalUtils.historyTradeInstance().saveSuccessJournal("check history order",wendTime,String.valueOf(orderHistoryBean.getCode()),pointRequest.body(),data);
            }else{
                JournalUtils.historyTradeInstance().saveFailedJournal("check history order",wendTime,String.valueOf(orderHistoryBean.getCode()),pointRequest.body());
            }
        }
        if(url.contains("trade/account/info")){
            AccountInfoBean accountInfoBean = gson.fromJson(data, AccountInfoBean.class);
            if(accountInfoBean.getCode() == 200){
                JournalUtils.fundInstance().saveSuccessJournal("account funds",wendTime,String.valueOf(accountInfoBean.getCode()),pointRequest.body(),data);
            }else{
                JournalUtils.fundInstance().saveFailedJournal("account funds",wendTime,String.valueOf(accountInfoBean.getCode()),pointRequest.body());
            }
        }
        // Position and pending lists both go to the same journal and differ only by their labels.
        if(url.contains("trade/order/position/list")){
            TradeRecordsBean tradeRecordsBean = gson.fromJson(data, TradeRecordsBean.class);
            if(tradeRecordsBean.getCode() == 200){
                JournalUtils.positionAndPendingInstance().saveSuccessJournal("check position order",wendTime,String.valueOf(tradeRecordsBean.getCode()),pointRequest.body(),data);
            }else{
                JournalUtils.positionAndPendingInstance().saveFailedJournal("check position order",wendTime,String.valueOf(tradeRecordsBean.getCode()),pointRequest.body());
            }
        }
        if(url.contains("trade/order/pending/list")){
            TradeRecordsBean tradeRecordsBean = gson.fromJson(data, TradeRecordsBean.class);
            if(tradeRecordsBean.getCode() == 200){
                JournalUtils.positionAndPendingInstance().saveSuccessJournal("check pending order",wendTime,String.valueOf(tradeRecordsBean.getCode()),pointRequest.body(),data);
            }else{
                JournalUtils.positionAndPendingInstance().saveFailedJournal("check pending order",wendTime,String.valueOf(tradeRecordsBean.getCode()),pointRequest.body());
            }
        }
        if(url.contains("trade/orders/update")){
            DealBaseBean dealBaseBean = gson.fromJson(data, DealBaseBean.class);
            if(dealBaseBean.getCode() == 200){
                JournalUtils.pnlInstance().saveSuccessJournal("modify",wendTime,String.valueOf(dealBaseBean.getCode()),pointRequest.body(),data);
            }else{
                JournalUtils.pnlInstance().saveFailedJournal("modify",wendTime,String.valueOf(dealBaseBean.getCode()),pointRequest.body());
            }
        }
        if(url.contains("trade/order/historyMarkets")){
            KChartBean dealBaseBean = gson.fromJson(data, KChartBean.class);
            if(dealBaseBean.getCode() == 200){
                JournalUtils.kLineInstance().saveSuccessJournal("k-line",wendTime,String.valueOf(dealBaseBean.getCode()),pointRequest.body(),data);
            }else{
                JournalUtils.kLineInstance().saveFailedJournal("k-line",wendTime,String.valueOf(dealBaseBean.getCode()),pointRequest.body());
            }
        }
    }

    /**
     * Called only when no response was received, so there is no body to parse. Each entry carries
     * the error code from the interceptor, or -1, and the exception text. The URL matching mirrors
     * saveApiLog.
     */
    private void saveNetworkLog(Long wendTime, Request request, String errCode, String err) {
        String url = request.url().toString();
        if(url.contains("trade/account/login")){
            JournalUtils.loginInstance().saveFailedNetworkJournal("login",wendTime,errCode,request.body(),err);
        }
        if(url.contains("trade/product/list")){
            JournalUtils.productInstance().saveFailedNetworkJournal("symbol",wendTime,errCode,request.body(),err);
        }
        if(url.contains("trade/orders/open")){
            JournalUtils.openTradeInstance().saveFailedNetworkJournal("open order",wendTime,errCode,request.body(),err);
        }
        if(url.contains("trade/orders/pending")){
            JournalUtils.openTradeInstance().saveFailedNetworkJournal("open pending order",wendTime,errCode,request.body(),err);
        }
        if(url.contains("trade/orders/close")){
            JournalUtils.closeTradeInstance().saveFailedNetworkJournal("close",wendTime,errCode,request.body(),err);
        }
        if(url.contains("trade/orders/list")){
            JournalUtils.historyTradeInstance().saveFailedNetworkJournal("check history order",wendTime,errCode,request.body(),err);
        }
        if(url.contains("trade/account/info")){
            JournalUtils.fundInstance().saveFailedNetworkJournal("account funds",wendTime,errCode,request.body(),err);
        }
        if(url.contains("trade/order/position/list")){
            JournalUtils.positionAndPendingInstance().saveFailedNetworkJournal("check position order",wendTime,errCode,request.body(),err);
        }
        if(url.contains("trade/order/pending/list")){
            JournalUtils.positionAndPendingInstance().saveFailedNetworkJournal("check pending order",wendTime,errCode,request.body(),err);
        }
        if(url.contains("trade/orders/update")){
            JournalUtils.pnlInstance().saveFailedNetworkJournal("modify",wendTime,errCode,request.body(),err);
        }
        if(url.contains("trade/order/historyMarkets")){
            JournalUtils.kLineInstance().saveFailedNetworkJournal("k-line",wendTime,errCode,request.body(),err);
        }
    }

    /****
     *获取api版本号
     */
    private String getApiVer(Request request) {
        // The first matching group wins, and v2 is checked before v3. A URL that contains both
        // "process" and "getData" therefore gets v2, and a URL matching neither group gets v1.
        // "process" matches anywhere in the URL, e.g. a path with "processList" also gets v2.
        String url = request.url().toString();
        if (url.contains("fund/paytypes") ||
                url.contains("queryAccountInfoList") ||
                url.contains("employmentFinance") ||
                url.contains("addressUpload") ||
                (url.contains("fund/fundDetails") && !url.contains("fund/fundDetailsHistory")) ||
                url.contains("commission/list") ||
                url.contains("process") ||
                url.contains("getMt4AccountApplyType") ||
                isCaptchaApi(url) ||
                url.contains("sms/sendSmsCode/v2")) {
            return "v2";
        } else if (url.contains("product/hot") ||
                url.contains("registerNew") ||
                url.contains("getPlatFormAccountTypeCurrency") ||
                url.contains("getData") ||
                url.contains("queryAccountList")) {
            return "v3";
        }
        return "v1";
    }

    /**
     * Matches the URL fragments of the verification-code endpoints, which getApiVer sends with v2.
     */
    private boolean isCaptchaApi(String url) {
        return url.contains("getTelRegisterSms") ||
                url.contains("getTelBindingSms") ||
                url.contains("getTelSms") ||
                url.contains("forgetpwd/getVerificationCode");
    }

    private HttpLoggingInterceptor getLogInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Redaction replaces these header values in the logging interceptor's output, in the same
        // way printHeader masks them.
        httpLoggingInterceptor.redactHeader("token");
        httpLoggingInterceptor.redactHeader("app-token");
        // Bodies are logged only in debuggable builds; other builds log nothing through this
        // interceptor.
        httpLoggingInterceptor.setLevel(isDebuggable() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }

    private boolean isDebuggable() {
        try {
            // Tests the FLAG_DEBUGGABLE bit of the application flags. Any exception, e.g. before
            // the context is available, yields false, which turns logging off.
            return (MyApplication.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 配置OkhttpClient对象
     */
    private OkHttpClient.Builder configOkhttp() {
        // Reads get 120 seconds because a response may take longer than connecting or sending.
        // retryOnConnectionFailure lets OkHttp retry silently on some connection problems.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(getLogInterceptor())
                .retryOnConnectionFailure(true)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        return builder;
    }

    /**
     * Builds a multipart/form-data body. Params with null values are skipped. Files are paired
     * with keys by index, so keys must have at least as many entries as files. A null file is
     * skipped but still uses up its index: files [a.jpg, null, b.png] with keys [k0, k1, k2] give
     * parts k0 and k2. If no part is added, OkHttp's build() throws IllegalStateException.
     */
    public RequestBody paramBuilder(HashMap<String, Object> params, ArrayList<File> files, ArrayList<String> keys) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (params != null) {
            for (String key : params.keySet()) {
                Object object = params.get(key);
                if (object != null) {
                    builder.addFormDataPart(key, object.toString());
                }
            }
        }
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                if (file != null) {
                    builder.addFormDataPart(keys.get(i), file.getName(), RequestBody.create(OkHttpHelper.determineFileType(file), file));
                }
            }
        }
        return builder.build();
    }

    /**
     * The extension is lowercased first, so "Photo.JPG" maps to image/jpeg. "scan.pdf" or a name
     * without an extension falls back to application/octet-stream.
     */
    public static MediaType determineFileType(File file) {

        String extension = getFileExtension(file.getName()).toLowerCase();

        // 根据文件扩展名返回相应的 MediaType
        switch (extension) {
            case "jpg":
            case "jpeg":
                return MediaType.parse("image/jpeg");
            case "png":
                return MEDIA_TYPE_PNG;
            default:
                return MediaType.parse("application/octet-stream");
        }
    }

    public static String getFileExtension(String fileName) {
        // lastIndexOf takes only the final extension, so "archive.tar.gz" gives "gz".
        int dotIndex = fileName.lastIndexOf(".");
        // Requiring dotIndex > 0 means a name that starts with a dot, such as ".png", has no
        // extension. "file." gives an empty string.
        if (dotIndex > 0) {
            return fileName.substring(dotIndex + 1);
        }
        return "";
    }
}

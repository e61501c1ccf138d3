/*
 * Builds and sends asynchronous OkHttp requests through one static shared client. requestAsyn
 * chooses get or post by a type constant. Each path builds a Request, adds signed common headers
 * through setHeader, and enqueues it on mClient with the NetCallBack as OkHttp's callback. mClient
 * comes from initClient or is created lazily by defaultClient on the first get or post.
 * getFileRequest does not create it, so the client must already exist before that call.
 */
package cn.com.nortavo.http;

import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.com.nortavo.MyApplication;
import cn.com.nortavo.common.Constants;
import cn.com.nortavo.util.CommonUtil;
import cn.com.nortavo.util.LanguageUtils;
import cn.com.nortavo.util.MD5Util;
import cn.com.nortavo.util.SPUtil;
import cn.com.nortavo.util.SystemUtils;
import cn.com.nortavo.util.VFXSdkUtils;

import com.appsflyer.AppsFlyerLib;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpManager {

    /**
     * Type codes for requestAsyn: 0 appends params to the URL as a query, 1 sends the URL
     * unchanged, and 2 sends params as a form-encoded body.
     */
    public static final int TYPE_GET_MAP = 0;
    public static final int TYPE_GET = 1;
    public static final int TYPE_POST_JSON = 2;
    public static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    public static  OkHttpClient mClient;
    private static  OkHttpManager mInstance;

    /**
     * The constructor writes the static mClient, so a new instance replaces the client used by
     * every later request.
     */
    OkHttpManager(OkHttpClient client) {
        if (client == null) {
            // Create a new client
            mClient = defaultClient();
        } else {
            mClient = client;
        }
    }

    /**
     * Only the first call creates an instance; once mInstance is set, later calls leave the client
     * unchanged.
     */
    public static void initClient(OkHttpClient client) {
        if (mInstance == null) {
            synchronized (OkHttpManager.class) {
                mInstance = new OkHttpManager(client);
            }
        }
    }

    private static OkHttpClient defaultClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // The BODY logging level applies only when the app is built debuggable; otherwise logging
        // is NONE.
        boolean debuggable = (MyApplication.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        httpLoggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Connect, read and write timeouts are each 10 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .cookieJar(new CookieJar() {
                    // Cookies live in memory, keyed by host only, and each saved list replaces the
                    // previous one: if a response sets only cookie b after an earlier a, later
                    // requests to that host send only b.
                    private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        cookieStore.put(url.host(), cookies);
                    }
                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies = cookieStore.get(url.host());
                        // An unknown host yields an empty list rather than null, because OkHttp
                        // iterates the returned list.
                        return cookies != null ? cookies : new ArrayList<Cookie>();
                    }
                })
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        return client;
    }

    /**
     * The form body is built from params first, then the common headers are added for the given
     * apiVer.
     */
    private static Request buildPostRequest(String url, HashMap params,String apiVer) {
        FormBody.Builder builder = new FormBody.Builder();
        builder = addParams(builder, params);
        FormBody body = builder.build();
        Request.Builder builder2 = new Request.Builder();
        setHeader(builder2,apiVer);
        return builder2.url(url).post(body).build();
    }

    /**
     * The first entry is preceded by "?" and later ones by "&", so {a=1, b=2} on "/p" gives
     * "/p?a=1&b=2" in HashMap iteration order. A null or empty map leaves the URL unchanged.
     */
    private static Request buildGetRequest(String url, HashMap<String, String> params,String apiVer) {
        if (params != null) {
            StringBuffer buffer = null;
            for (String key : params.keySet()) {
                String value = params.get(key);
                if (buffer == null) {
                    buffer = new StringBuffer();
                    buffer.append("?");
                } else {
                    buffer.append("&");
                }
                buffer.append(key);
                buffer.append("=");
                buffer.append(value);
            }
            if (buffer != null) {
                url += buffer.toString();
            }
        }
        Request.Builder builder = new Request.Builder();
        setHeader(builder,apiVer);
        return builder.url(url).build();
    }

    private static Request buildGetRequest(String url,String apiVer) {
        Request.Builder builder = new Request.Builder();
        setHeader(builder,apiVer);
        return builder.url(url).build();
    }

    /**
     * 获取公共参数
     */
    private static void setHeader(Request.Builder builder, String apiVer) {
        // The timestamp is the local clock in milliseconds minus Constants.OFFSET_SERVER_TIME, as
        // a decimal string. The same ts value goes into both the ts header and the signature.
        String ts = (System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME)+"";
        String IP = CommonUtil.getIpAddress(MyApplication.getContext());
        String model = SystemUtils.getSystemInfo();
        String uuid = SystemUtils.getUUID();
        String theme = String.valueOf(VFXSdkUtils.spUtils.getInt("saved_theme", 0));
        String token = VFXSdkUtils.spUtils.getString("token");
        String appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(MyApplication.getContext());
        // The sign header is the MD5Util.parseStrToMd5U32 hash of ts, "sa", model, IP, uuid and
        // HttpReqUrl.Md5Salt in that order. Those same values are also sent as separate headers,
        // so changing how any of them is built changes the signature. A null token or AppsFlyer id
        // becomes "" because OkHttp rejects null header values.
        builder.header("product", "sa")
                .header("apiVer", apiVer)
                .header("ts", ts)
                .header("sign", MD5Util.parseStrToMd5U32( ts + "sa" + model + IP + uuid + HttpReqUrl.Md5Salt))
                .header("model", model )
                .header("osVersion", SystemUtils.getSystemVersion())
                .header("uuid", uuid)
                .header("IP", IP)
                .header("appVersion", CommonUtil.getVersionName(MyApplication.getContext()))
                .header("language", LanguageUtils.getApiLanguageHeader())
                .header("promoteId", (String) SPUtil.getData(MyApplication.getContext(), "AdvertisingId", "1234"))
                .header("appTime", CommonUtil.getNowTime())
                .header("timeZone", CommonUtil.getTimeZone())
                .header("systemType","android")
                .header("theme", theme)
                .header("app-token", token==null? "":token)
                .header("appsflyerid", appsFlyerUID!=null ? appsFlyerUID : "");
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both are sent as "". Null params leaves the
     * builder untouched, and the same builder is returned.
     */
    public static FormBody.Builder addParams(FormBody.Builder builder, HashMap<String, String> params) {
        if (params != null) {
            for (String key : params.keySet()) {
                builder.add(key, TextUtils.isEmpty(params.get(key)) ? "" : params.get(key));
            }
        }
        return builder;
    }

    /**
     * Builds a Headers object from the map, and each pair is also written to the debug log under
     * the tag "get http".
     */
    private static Headers setHeaders(Map<String, String> headers) {
        Headers.Builder builder = new Headers.Builder();
        if (headers != null) {
            for (Object item : headers.keySet()) {//根据Map的 key 遍历
                String key = item.toString();
                builder.add(key, headers.get(key));
                Log.d("get http", "get_headers===" + key + "====" + headers.get(key));
            }
        }
        return builder.build();
    }

    public static <T> void requestAsyn(String url, int type,  HashMap<String, String> params, NetCallBack<T> callBack) {
        // Uses "v1" as the API version when none is given.
        requestAsyn(url, type , params,"v1",callBack);
    }

    public static <T> void requestAsyn(String url, int type, HashMap<String, String> params,String apiVer, NetCallBack<T> callBack) {
        // A type outside the three constants matches no case, so nothing is sent and callBack is
        // never invoked.
        switch (type) {
            case TYPE_GET_MAP:
                get(url, params,apiVer, callBack);
                break;
            case TYPE_GET:
                get(url,apiVer, callBack);
                break;
            case TYPE_POST_JSON:
                post(url, params,apiVer, callBack);
                break;
        }

    }

    /**
     * The client is created on demand, and onStart runs before the request is built.
     */
    private static <T> void post(String url, HashMap<String, String> params,String apiVer, NetCallBack<T> callBack) {
        if (mClient == null) {
            mClient = defaultClient();
        }
        callBack.onStart();
        Request request = buildPostRequest(url, params,apiVer);
        Call call = mClient.newCall(request);
        call.enqueue(callBack);
    }

    /**
     * Sends a multipart form with params as text parts and each file as an image/png part. The API
     * version is fixed at "v1", and onStart is not called.
     */
    public static <T> void getFileRequest(String url, HashMap<String, String> params, List<File> file, List<String> keys, NetCallBack<T> callback) {
        MultipartBody.Builder build = new MultipartBody.Builder();
        build.setType(MultipartBody.FORM);
        if (params != null) {
            for (String key : params.keySet()) {
                build.addFormDataPart(key, params.get(key));
            }
        }

        if (file != null) {
            // File i is sent under the part name keys.get(i), so keys needs at least as many
            // entries as file.
            for (int i = 0; i < file.size(); i++) {
                build.addFormDataPart(keys.get(i), file.get(i).getName(), RequestBody.create(MEDIA_TYPE_PNG, file.get(i)));
            }
        }
        Request.Builder builder2 = new Request.Builder();
        setHeader(builder2,"v1");
        MultipartBody lastbuild = build.build();
        Request req = builder2.url(url).post(lastbuild).build();
        mClient.newCall(req).enqueue(callback);
    }

    /**
     * Same lazy client creation as post, with params turned into a query string.
     */
    private static <T> void get(String url, HashMap<String, String> params,String apiVer, NetCallBack<T> callBack) {
        if (mClient == null) {
            mClient = defaultClient();
        }
        Request request = buildGetRequest(url, params,apiVer);
        Call call = mClient.newCall(request);
        call.enqueue(callBack);
    }

    /**
     * Sends a GET for the URL exactly as given, with only the common headers added.
     */
    private static <T> void get(String url,String apiVer, NetCallBack<T> callBack) {
        if (mClient == null) {
            mClient = defaultClient();
        }
        Request request = buildGetRequest(url,apiVer);
        Call call = mClient.newCall(request);
        call.enqueue(callBack);
    }

    /**
     * A new MainThreadExecutor is created for each call, and the runnable runs later on the main
     * looper, not inline.
     */
    public static void execute(Runnable runnable) {
        new OkHttpManager.MainThreadExecutor().execute(runnable);
    }

    /**
     * Executor that posts every task to the main thread's Handler, so tasks run in posting order
     * on the UI thread.
     */
    static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable r) {
            handler.post(r);
        }
    }

}

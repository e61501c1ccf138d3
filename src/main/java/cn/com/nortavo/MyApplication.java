/*
 * Sets up process-wide state when the app's main process starts: shared preferences, locale, theme
 * choice, attribution and deep-link capture, the local database, and the default pull-to-refresh
 * header and footer. onCreate must run initParam before anything that reads spUtils or getContext,
 * since both are assigned there. The advertising ID fetch, the attribution listeners and the
 * splash query then work asynchronously and write their results into shared preferences for other
 * code to read. An activity counter in the lifecycle callbacks detects each move to the foreground
 * and refreshes server time and the splash image URL, while the login and logout methods bind and
 * unbind the push account and its user-type tag.
 */
package cn.com.nortavo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.com.nortavo.common.Constants;
import cn.com.nortavo.common.greendao.dbUtils.DbManager;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.common.socket.WsManager;
import cn.com.nortavo.http.HttpReqUrl;
import cn.com.nortavo.page.common.bean.UserInfoDetail;
import cn.com.nortavo.page.home.bean.MainEventBean;
import cn.com.nortavo.util.DynamicTimeFormat;
import cn.com.nortavo.util.LanguageUtils;
import cn.com.nortavo.util.LogUtils;
import cn.com.nortavo.util.SPUtil;
import cn.com.nortavo.util.SPUtils;
import cn.com.nortavo.util.SystemUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.TimeSelection.utils.TextUtil;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.app.test.textgreendao.db.DaoSession;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class MyApplication extends MultiDexApplication {
    private static String DEBUGTAG = "DEBUGLOG";
    public static UserInfoDetail userInfo;

    static {
        // Runs once when the class loads, before any activity exists, so the two refresh factories
        // below are registered before any SmartRefreshLayout is created.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            SPUtils.getInstance("UserUID").getInt("saved_theme", 0);
            layout.setPrimaryColorsId(R.color.transparent,R.color.blue_031f45);
            new ClassicsHeader(context);
            // These texts are written into static fields of the header class, so each header
            // creation overwrites them for all headers, in the language of the context passed in
            // at that moment.
            ClassicsHeader.REFRESH_HEADER_PULLING = context.getString(R.string.pull_down_to_load_more);
            ClassicsHeader.REFRESH_HEADER_REFRESHING = context.getString(R.string.refreshing);
            ClassicsHeader.REFRESH_HEADER_LOADING = context.getString(R.string.loading);
            ClassicsHeader.REFRESH_HEADER_RELEASE = context.getString(R.string.release_to_refresh);
            ClassicsHeader.REFRESH_HEADER_FINISH = context.getString(R.string.successful_h);
            ClassicsHeader.REFRESH_HEADER_FAILED = context.getString(R.string.failed_h);
            // The time label is the localized update-time prefix followed by a space and the
            // formatted time in place of %s.
            return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat(context,context.getString(R.string.update_time)+" %s"));
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            SPUtils.getInstance("UserUID").getInt("saved_theme", 0);
            layout.setPrimaryColorsId(R.color.transparent,R.color.blue_031f45);
            ClassicsFooter classicsFooter = new ClassicsFooter(context);
            // Same pattern as the header: footer texts are static and refreshed from the current
            // context each time a footer is built.
            ClassicsFooter.REFRESH_FOOTER_PULLING  = context.getString(R.string.pull_up_to_load_more);
            ClassicsFooter.REFRESH_FOOTER_REFRESHING  = context.getString(R.string.refreshing);
            ClassicsFooter.REFRESH_FOOTER_LOADING  = context.getString(R.string.loading);
            ClassicsFooter.REFRESH_FOOTER_RELEASE  = context.getString(R.string.release_to_refresh);
            ClassicsFooter.REFRESH_FOOTER_FINISH  = context.getString(R.string.successful_f);
            ClassicsFooter.REFRESH_FOOTER_FAILED  = context.getString(R.string.failed_f);
            ClassicsFooter.REFRESH_FOOTER_NOTHING  = context.getString(R.string.no_more_data);
            return  classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        });

    }
    private SPUtils spUtils;

    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        // Any process whose name differs from the package name, or whose name cannot be read,
        // returns here without calling super.onCreate or any initialisation, so in such a process
        // mApplication stays null and getContext throws.
        String processName = getProcessName();
        if (TextUtils.isEmpty(processName) || !processName.equals(getPackageName())) {
            return;
        }
        super.onCreate();
        closeAndroidPDialog();


        // Registered before any activity starts so that activityCount counts from the very first
        // activity.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        // Must come before the theme block below, which reads spUtils, and before anything that
        // calls getContext.
        initParam();
        LanguageUtils.setApplicationLanguage(this);
        initAppsflyer();

        // With no stored preference the app follows the system: the night-mode bits of uiMode map
        // to saved_theme 1 for night and 0 for day or undefined, the key the refresh factories
        // also read from the same UserUID store.
        if(spUtils.getBoolean("follow_system_theme",true)){
            int systemTheme = getContext().getResources().getConfiguration().uiMode& Configuration.UI_MODE_NIGHT_MASK;
            Log.i("[MyApplication]","systemTheme: "+systemTheme+" | UI_MODE_NIGHT_NO: "+Configuration.UI_MODE_NIGHT_NO+" | UI_MODE_NIGHT_YES: "+Configuration.UI_MODE_NIGHT_YES);
            switch (systemTheme) {
                case Configuration.UI_MODE_NIGHT_YES:
                    spUtils.put("saved_theme",1);
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                default:
                    spUtils.put("saved_theme",0);
                    break;
            }
        }
        DbManager.getInstance().initGreenDao(this);
    }


    // Reads the current process name from /proc/<pid>/cmdline
    public static String getProcessName() {
        // The cmdline file holds the process name followed by NUL characters; trim strips them
        // because it removes every char at or below a space. An empty file makes readLine return
        // null, and the resulting exception is caught, so the method returns null as it does for
        // any read failure.
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Suppresses the hidden API usage warning dialog on Android P
    private void closeAndroidPDialog() {
        // Only looks up a hidden constructor and makes it accessible; any failure is printed and
        // ignored so startup continues.
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Sets the current ActivityThread's mHiddenApiWarningShown field to true, so the
            // warning counts as already shown; if the class, method or field is absent the
            // exception is printed and swallowed.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread", new Class[0]);
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null, new Object[0]);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initAdvertisingId() {
        // Runs on its own thread because the advertising ID lookup blocks; the result is stored
        // under AdvertisingId rather than returned, so readers may find the key absent until the
        // thread finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(MyApplication.getContext());
                String id = "";
                if(result == ConnectionResult.SUCCESS){
                    id = SystemUtils.getGoogleAdvertisingId();
                }
                // Without Play services, or when the lookup yields an empty ID, a fixed fallback
                // value is stored, so the saved key is never empty.
                id = TextUtils.isEmpty(id)?"1234":id;
                SPUtil.saveData(MyApplication.getContext(), "AdvertisingId", id);
            }
        }).start();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The system language is saved from the unwrapped base context before setLocal replaces it
        // with a context carrying the app's chosen locale.
        LanguageUtils.saveSystemCurrentLanguage(base);
        super.attachBaseContext(LanguageUtils.setLocal(base));
        MultiDex.install(this);
    }

    private void initAppsflyer() {

        // The conversion listener only logs each attribute key and value, or the error message;
        // nothing from it is stored.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                for (String attrName : conversionData.keySet())
                    LogUtils.d(DEBUGTAG, "attribute: " + attrName + " = " + conversionData.get(attrName));
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                LogUtils.d(DEBUGTAG, "error getting conversion data: " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                for (String attrName : attributionData.keySet()) {
                    LogUtils.d(DEBUGTAG, "attribute: " + attrName + " = " + attributionData.get(attrName));
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                LogUtils.d(DEBUGTAG, "error onAttributionFailure : " + errorMessage);
            }
        };

        // init always runs with the dev key, but tracking starts only when the key is non-empty;
        // the deep-link subscription is registered in both cases.
        AppsFlyerLib.getInstance().init(HttpReqUrl.AF_DEV_KEY, conversionListener, getApplicationContext());
        if (!TextUtil.isEmpty(HttpReqUrl.AF_DEV_KEY))
            AppsFlyerLib.getInstance().start(this);
        initAppsFlyerDeepLink();
    }

    private void initAppsFlyerDeepLink() {
        AppsFlyerLib.getInstance().subscribeForDeepLink(new DeepLinkListener() {
            @Override
            public void onDeepLinking(DeepLinkResult deepLinkResult) {
                LogUtils.d(DEBUGTAG, "onDeepLinking");
                DeepLinkResult.Status dlStatus = deepLinkResult.getStatus();
                if (dlStatus == DeepLinkResult.Status.FOUND) {
                    LogUtils.d(DEBUGTAG, "Deep link found");
                    try {
                        // The deep link value is a |-separated list of prefixed tokens. cid, cxd
                        // and raf exclude each other: storing one clears the other two, so when
                        // several appear the last one wins; ls and cp are stored independently.
                        // Example: "cid-42|ls-7" stores CID 42, clears CXD and RAF, and stores LS
                        // 7. A token starting with cid but lacking the hyphen is stored unchanged.
                        // A missing link or value throws inside the try and is only logged.
                        String shareRafValue = deepLinkResult.getDeepLink().getDeepLinkValue();
                        String[] shareValues = shareRafValue.split("\\|");
                        for (String value : shareValues) {
                            if (value.startsWith("cid")) {
                                SPUtil.saveData(MyApplication.getContext(), Constants.DeepLink_CID, value.replace("cid-", ""));
                                SPUtil.saveData(MyApplication.getContext(), Constants.DeepLink_CXD, "");
                                SPUtil.saveData(MyApplication.getContext(), Constants.DeepLink_RAF, "");
                            } else if (value.startsWith("cxd")) {
                                SPUtil.saveData(MyApplication.getContext(), Constants.DeepLink_CID, "");
                                SPUtil.saveData(MyApplication.getContext(), Constants.DeepLink_CXD, value.replace("cxd-", ""));
                                SPUtil.saveData(MyApplication.getContext(), Constants.DeepLink_RAF, "");
                            } else if (value.startsWith("raf")) {
                                SPUtil.saveData(MyApplication.getContext(), Constants.DeepLink_CID, "");
                                SPUtil.saveData(MyApplication.getContext(), Constants.DeepLink_CXD, "");
                                SPUtil.saveData(MyApplication.getContext(), Constants.DeepLink_RAF, value.replace("raf-", ""));
                            }
                            if (value.startsWith("ls")) {
                                SPUtil.saveData(MyApplication.getContext(), Constants.DeepLink_LS, value.replace("ls-", ""));
                            }
                            if(value.startsWith("cp")){
                                SPUtil.saveData(MyApplication.getContext(), Constants.DeepLink_CP, value.replace("cp-", ""));
                            }
                        }

                    } catch (Exception e) {
                        LogUtils.d(DEBUGTAG, "DeepLink data came back null");
                    }
                } else if (dlStatus == DeepLinkResult.Status.NOT_FOUND) {
                    LogUtils.d(DEBUGTAG, "Deep link not found");
                } else {
                    // Any status other than FOUND or NOT_FOUND is handled as an error and only
                    // logged.
                    DeepLinkResult.Error dlError = deepLinkResult.getError();
                    LogUtils.d(DEBUGTAG, "There was an error getting Deep Link data: " + dlError.toString());
                }
            }
        });
    }

    private void initParam() {
        // The advertising-ID thread started below calls getContext, so mApplication has to be
        // assigned before it.
        mApplication = this;
        spUtils = SPUtils.getInstance("UserUID");

        initAdvertisingId();

    }

    private static MyApplication mApplication;

    public static Context getContext() {
        // Throws if called before onCreate reaches initParam, including in processes that returned
        // early from onCreate.
        if (mApplication == null) {
            throw new NullPointerException("u should init first");
        }
        return mApplication;
    }

    /**
     * Counts activities started but not yet stopped. The step from 0 to 1 in onActivityStarted
     * marks entry to the foreground, both at launch and on return from the background; moving
     * between activities keeps the count above zero because the next activity starts before the
     * previous one stops.
     */
    private int activityCount = 0;
    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;
            if (activityCount == 1) {
                VFXSdkUtils.getServerTime();
                querySplashAD();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    public void initLoginAliYunPushInfo() {
        // Does nothing when no userId is stored. Otherwise binds the push account to the stored
        // userId with its first character dropped, e.g. "u123" binds as "123", and only after that
        // bind succeeds binds one tag chosen by user_type: ibuser when it equals the compared
        // code, commonuser for every other value. All failures are ignored.
        String userId = spUtils.getString("userId");

        if (TextUtils.isEmpty(userId)) {
            return;
        }
        PushServiceFactory.getCloudPushService().bindAccount(userId.substring(1, userId.length()), new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                if ("V10016".equals(spUtils.getString("user_type"))) {
                    PushServiceFactory.getCloudPushService().bindTag(2, new String[]{"ibuser"}, null, new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                        }

                        @Override
                        public void onFailed(String s, String s1) {
                        }
                    });
                } else {
                    PushServiceFactory.getCloudPushService().bindTag(2, new String[]{"commonuser"}, null, new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                        }

                        @Override
                        public void onFailed(String s, String s1) {
                        }
                    });
                }
            }

            @Override
            public void onFailed(String s, String s1) {

            }
        });
    }

    public void initExitAliYunPushInfo() {
        // Unbinds both tags regardless of which one was bound. Each successful tag unbind then
        // calls unbindAccount, so the account unbind runs once or twice depending on how many tag
        // unbinds succeed, and not at all if both fail.
        PushServiceFactory.getCloudPushService().unbindTag(2, new String[]{"ibuser"}, null, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFailed(String s, String s1) {

                    }
                });
            }

            @Override
            public void onFailed(String s, String s1) {

            }
        });
        PushServiceFactory.getCloudPushService().unbindTag(2, new String[]{"commonuser"}, null, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFailed(String s, String s1) {

                    }
                });
            }

            @Override
            public void onFailed(String s, String s1) {

            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Releases the VFXSdkUtils handler and breaks the websocket connection after the
        // framework's own teardown.
        VFXSdkUtils.removeHandler();
        WsManager.getInstance().breakSocket();
    }

    private void querySplashAD() {
        HashMap<String, Object> map = new HashMap<>();
        // userId and the account code are sent only when an account code is stored; imgType and
        // fitModel are always sent as "0".
        if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            map.put("userId", spUtils.getString("userId"));
            map.put("mt4AccountId", spUtils.getString("accountCd"));
        }
        map.put("imgType", "0");
        map.put("fitModel", "0");

        HttpUtils.loadData(RetrofitHelper.getHttpService().mainEventQuery(map), new BaseObserver<MainEventBean>() {
            @Override
            public void onNext(MainEventBean BaseResult) {
                // The subscription is disposed as soon as the first result or error arrives, so
                // only one emission is ever handled.
                getDisposable().dispose();
                // The URL is written only when the result code matches; the nested checks store it
                // when none is saved or when it differs from the saved one, so splashADUrl always
                // ends up holding the latest URL.
                if(BaseResult.getResultCode().equals("00000000")){
                    if (!TextUtils.isEmpty(spUtils.getString("splashADUrl"))) {
                        if(!spUtils.getString("splashADUrl").equals(
                            BaseResult.getData().getObj().getImgUrl())){
                            spUtils.put("splashADUrl",BaseResult.getData().getObj().getImgUrl());
                        }
                    }else{
                        spUtils.put("splashADUrl",BaseResult.getData().getObj().getImgUrl());
                    }
                }
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDisposable().dispose();
            }
        });
    }

    /**
     * Plain flag held on the application instance for other code to set and read; it is a boxed
     * Boolean, so setting null makes isSilenceUpdate return null.
     */
    private Boolean silenceUpdate = false;

    public void setSilenceUpdate(Boolean enable) {
        silenceUpdate = enable;
    }

    public Boolean isSilenceUpdate() {
        return silenceUpdate;
    }
}

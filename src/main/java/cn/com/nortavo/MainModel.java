/*
 * Runs the network calls that the main screen needs at startup and on demand, and turns each reply
 * into either a shared-preference write or a callback on the owning MainActivity. Startup runs as
 * a chain: checkMaintenance either sends the user to the maintenance page or goes on to
 * checkVersion and initNotifition, and initNotifition in turn posts the channel notification, the
 * login record, the home event query and the notification-permission prompt. Login state is read
 * from the preference keys "accountCd", "token", "userId" and "mt4State", and most calls return
 * early or leave out their user fields when "accountCd" is empty. Version details go into the
 * shared MainNetBean, and the live-account guide state is kept in public fields for the activity
 * to read. Account opening starts in queryMT4AccountType, which passes the apply type to
 * startMt4AccountApply, and that either shows a message, opens a screen directly or asks
 * getCurrentStep which step screen to open.
 */
package cn.com.nortavo;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.common.mvpframe.rx.RxManager;
import cn.com.nortavo.common.view.dialog.VFXDialog;
import cn.com.nortavo.login.OpenSameNameAccountActivity;
import cn.com.nortavo.login.bean.AccountOpeningGuideBean;
import cn.com.nortavo.login.bean.CurrentStepBean;
import cn.com.nortavo.login.bean.UploadAddressProofBean;
import cn.com.nortavo.models.responsemodels.BaseBean;
import cn.com.nortavo.models.responsemodels.MT4AccountTypeBean;
import cn.com.nortavo.models.responsemodels.ResCreditAmountModel;
import cn.com.nortavo.page.common.bean.MT4AccountTypeObj;
import cn.com.nortavo.page.common.bean.MainNetBean;
import cn.com.nortavo.page.common.bean.MaintenanceBean;
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.nortavo.page.common.fm.openAccountFifth.OpenAccountFifthActivity;
import cn.com.nortavo.page.common.fm.openAccountFirst.OpenAccountFirstActivity;
import cn.com.nortavo.page.common.fm.openAccountFourth.OpenAccountFourthActivity;
import cn.com.nortavo.page.common.fm.openAccountSecond.OpenAccountSecondActivity;
import cn.com.nortavo.page.common.fm.openAccountThird.OpenAccountThirdActivity;
import cn.com.nortavo.page.home.bean.MainEventBean;
import cn.com.nortavo.page.home.bean.UserOnlineBean;
import cn.com.nortavo.page.landing.LandingActivity;
import cn.com.nortavo.page.mine.bean.AppVersionBean;
import cn.com.nortavo.page.mine.bean.ResSetupBean;
import cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean;
import cn.com.nortavo.util.LogUtils;
import cn.com.nortavo.util.NotifitionUtil;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.MyLoadingView;

import com.alibaba.sdk.android.push.common.util.AppInfoUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * Package-private and stateful: one instance belongs to one MainActivity, and every reply callback
 * calls back into that activity.
 */
class MainModel {
    /**
     * Set only by checkUploadAddressProof, always just before activity.refreshLiveOpenGuide() is
     * called, so the new value is already in place when that refresh runs; it is true for proof
     * states "1" and "3" and false for "0" and "2".
     */
    public boolean isShowOpenLiveGuide = false;
    /**
     * Written only for proof states "1" and "3"; states "0" and "2" leave the earlier text as it
     * was and only clear the guide flag.
     */
    public String proofAddrMsg = "";
    public String proofAddrMsgDetails = "";
    /**
     * Every request and callback below dereferences this reference, so it must be non-null from
     * construction onward.
     */
    private MainActivity activity;
    /**
     * Shared with the activity; checkVersion writes the update flag, version name, download URL
     * and introduction here before it asks the activity to show the update dialog or the red dot.
     */
    private MainNetBean netBean;

    MainModel(MainActivity activity, MainNetBean bean){
        this.activity = activity;
        this.netBean = bean;
    }

    /**
     * 检测版本
     */
    void checkVersion(){
        // The token is added only when "accountCd" is non-empty, so a logged-out user sends just
        // the version name and the fixed apkType "android".
        HashMap<String,Object> map = new HashMap<>();
        map.put("versionName", AppInfoUtil.getAppVersionName(activity));
        map.put("apkType", "android");
        if (!TextUtils.isEmpty(activity.spUtils.getString("accountCd"))){
            map.put("token", VFXSdkUtils.spUtils.getString("token"));
        }

       // Uses a plain Observer rather than BaseObserver, so no shared error handling runs; the
       // onError below is the only failure path, and it still starts notification setup.
       HttpUtils.getData(RetrofitHelper.getHttpService().checkVersion(map), new Observer<AppVersionBean>() {
           @Override
           public void onSubscribe(Disposable d) {

           }

           @Override
           public void onNext(AppVersionBean appVersionBean) {
               // Any result code other than "00000000" ends processing here, with no toast, no
               // navigation and no change to netBean.
               if (!"00000000".equals(appVersionBean.getResultCode())){
                   return;
               }

               if (!"V50000".equals(appVersionBean.getResultCode())){
                   // resultType picks the outcome: "1" shows msgInfo as a short toast, "2" jumps
                   // to LandingActivity, "3" does nothing, and any other value goes on to read the
                   // update object.
                   if ("1".equals(appVersionBean.getResultType())){
                       activity.showMsgShort(appVersionBean.getMsgInfo());
                       return;
                   }

                   if ("2".equals(appVersionBean.getResultType())){
                       activity.showSkipActivity(LandingActivity.class);
                       return;
                   }

                   if ("3".equals(appVersionBean.getResultType())){
                       return;
                   }

                   AppVersionBean.DataBean.ObjBean objBean = appVersionBean.getData().getObj();
                   // An object id of 1 stops here, so netBean keeps its earlier values and no
                   // update UI appears.
                   if (objBean.getId() == 1)return;

                   // netBean is filled before either UI call, so showUpdateDialog or
                   // showUpdateRedDot can read the new version name, URL and text from it.
                   netBean.setForceFlag(objBean.getForceFlag());
                   netBean.setUpdateVersionName(objBean.getVersionName());
                   netBean.setAppUpdateUrl(objBean.getDlPath());
                   netBean.setUpdateContetn(objBean.getIntroduction());

                   // Only forceFlag 2 takes the quiet path; for example forceFlag 0, 1 or 3 all
                   // open the update dialog, while 2 only marks the red dot.
                   if (objBean.getForceFlag() != 2){
                       //更新
                       activity.showUpdateDialog();
                   }else{
                       //不更新
                       activity.showUpdateRedDot();
                   }


               }
           }

           @Override
           public void onError(Throwable e) {
                // A failed version request does not block startup: notification setup, the login
                // record, event data and the permission prompt still run.
                initNotifition();
           }

           @Override
           public void onComplete() {

           }
       });

    }

    /**
     * 检测系统维护
     */
    void checkMaintenance(){
        // The argument "13" is passed to the service as it stands.
        HttpUtils.getData(RetrofitHelper.getHttpService().checkMaintenance("13"), new BaseObserver<MaintenanceBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MaintenanceBean maintenanceBean) {
                // The page switch happens only when the bean exists and showMaintenance equals 1;
                // any other value goes on to the version check and notification setup, so on this
                // path the startup chain continues.
                if (maintenanceBean != null && maintenanceBean.getData().getObj().getShowMaintenance() == 1) {
                    //跳转到维护页面
                    if (activity != null) {
                        // The activity null check covers only the maintenance branch; the else
                        // branch calls methods that dereference activity directly.
                        activity.showMaintenance(maintenanceBean.getData().getObj().getMaintenanceMessage());
                    }
                } else {
                    checkVersion();
                    initNotifition();
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so BaseObserver's shared error handling still happens,
                // and then startup continues as if there were no maintenance, so a failed
                // maintenance check never leaves the app stuck.
                super.onError(e);
                checkVersion();
                initNotifition();
            }

        });
    }
    /**
     * The order is fixed: channel notification, then the login record (only when the "accountCd"
     * key exists at all, which contains() reports even for an empty stored value), then the event
     * query, then the permission prompt.
     */
    void initNotifition(){
        NotifitionUtil.showChannelNotification(activity);

        if (activity.spUtils.contains("accountCd")){
            initLoginRecord();
        }

        queryEventData();

        showNotificationPermissionDialog();
    }

    private void showNotificationPermissionDialog(){
        // Stored states: 0 means the prompt may show, 1 means it was dismissed once, 2 means it
        // was dismissed twice and is never shown again while notifications stay off.
        int notificationPermissionStatus = VFXSdkUtils.spUtils.getInt("notificationPermissionStatus", 0);
        // When notifications are enabled, the counter goes back to 0, so if the user later turns
        // them off again the prompt comes back.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()){
            VFXSdkUtils.spUtils.put("notificationPermissionStatus",0);
            return;
        }
        // After two cancels, for example 0 to 1 on one launch and 1 to 2 on the next, every later
        // call returns here without a dialog.
        if (notificationPermissionStatus == 2){
            return;
        }
        VFXDialog dialog = new VFXDialog(activity);
        dialog.setTitle(activity.getString(R.string.notify_authority_apply))
                .setMsg(activity.getString(R.string.notify_authority_apply_msg))
                .setButtonListener(new VFXDialog.CancelButtonListener() {
                    @Override
                    public void onCancelButtonListener() {
                        // Compares the value read when the dialog was built, not a fresh read, so
                        // each dialog moves the counter forward by exactly one step.
                        if (notificationPermissionStatus == 1){
                            VFXSdkUtils.spUtils.put("notificationPermissionStatus",2);
                        }else{
                            VFXSdkUtils.spUtils.put("notificationPermissionStatus",1);
                        }
                    }

                    @Override
                    public void onConfirmButtonListener() {
                        // Choosing to go to settings resets the counter, so the prompt can appear
                        // again on a later launch if notifications are still off.
                        VFXSdkUtils.spUtils.put("notificationPermissionStatus",0);
                        Intent intent = new Intent();
                        // Android 8.0 (API 26) and later have a per-app notification settings
                        // screen; older versions fall back to the app details page, addressed by a
                        // "package:" URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
                        } else {
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        }
                        activity.startActivity(intent);
                    }
                }).show();
    }

    /**
     * 获取首页运营位数据
     */
    private void queryEventData() {
        HashMap<String, Object> map = new HashMap<>();
        // User and account ids are sent only when logged in; fitModel 0 and imgType 1 are always
        // sent as they stand.
        if (!TextUtils.isEmpty(activity.spUtils.getString("accountCd"))) {
            map.put("userId",activity.spUtils.getString("userId"));
            map.put("mt4AccountId",activity.spUtils.getString("accountCd"));
        }
        map.put("fitModel", 0);
        map.put("imgType", 1);

        HttpUtils.loadData(RetrofitHelper.getHttpService().mainEventQuery(map), new BaseObserver<MainEventBean>() {

            @Override
            protected void onHandleSubscribe(Disposable d) {
                // The subscription is added to a new RxManager that is created here for this call.
                RxManager rxManager = new RxManager();
                rxManager.add(d);
            }

            @Override
            public void onNext(MainEventBean bean) {
                // A result code other than "00000000" means no event dialog is shown.
                if (!"00000000".equals(bean.getResultCode()))
                    return;

                MainEventBean.DataBean.ObjBean obj = bean.getData().getObj();
                // Whatever object the reply carries goes straight to the activity, which decides
                // how to show the event dialog.
                activity.showEventDialog(obj);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the observer's own disposable is disposed after the base error
                // handling has run.
                getDisposable().dispose();
            }
        });
    }

    /**
     * 运营位数据统计接口
     */
    public void eventAddClicksCount(int eventId){
        // Fire-and-forget: the token goes along only when logged in, and both the reply and any
        // error are ignored, so a failed count has no effect on the UI.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
            map.put("token", VFXSdkUtils.spUtils.getString("token"));
        }
        map.put("eventsId", eventId);
        HttpUtils.loadData(RetrofitHelper.getHttpService().addClicksCount(map), new BaseObserver<BaseBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean bean) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 上报登录记录
     */
    private void initLoginRecord() {
        // Reached only through initNotifition when "accountCd" is stored; it sends userId with the
        // fixed type "1" and ignores the reply.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId",activity.spUtils.getString("userId"));
        map.put("type","1");
        HttpUtils.loadData(RetrofitHelper.getHttpService().updateAddRecordTime(map), new BaseObserver<BaseBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean info) {

            }

        });
    }

    /**
     * 查询有多少的未读信息数量
     */
    void initMessageCount() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token",activity.spUtils.getString("token"));
        // When no "device_id" is stored, the literal "-1" is sent instead.
        map.put("deviceId",activity.spUtils.getString("device_id","-1"));
        map.put("appSys","android");

        HttpUtils.loadData(RetrofitHelper.getHttpService().statisticsMsgCount(map), new BaseObserver<UserOnlineBean>() {
            @Override
            public void onNext(UserOnlineBean loginBean) {
                if (loginBean.getResultCode().equals("00000000")){
                    // A successful reply with no object returns here before any field of it is
                    // read.
                    if (loginBean.getData().getObj() == null)return;

                    loginBean.getData().getObj().getFtdReport();
                }
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });
    }

    /**
     * 获取用户设置项，比如快速启动平仓方式
     */
    void getUserSetItems(){
        HashMap<String, Object> map = new HashMap<>();
        // The same stored token is sent under the key "userToken" for this endpoint.
        map.put("userToken",activity.spUtils.getString("token"));

        HttpUtils.loadData(RetrofitHelper.getHttpService().setupItems(map), new BaseObserver<ResSetupBean>() {

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResSetupBean bean) {
                if (!bean.getResultCode().equals("00000000")){
                    return;
                }
                List<ResSetupBean.DataBean.ObjBean> obj = bean.getData().getObj();
                String fastCloseOrder = null;

                // Scans every setting; if "us0003" appears more than once, the last match wins.
                for (int i = 0; i < obj.size(); i++) {
                    ResSetupBean.DataBean.ObjBean objBean = obj.get(i);
                    if ("us0003".equals(objBean.getCode())) {//快速平仓
                        fastCloseOrder = objBean.getValue();
                    }
                }
                // When the code is missing, including when the list is empty, "2" is stored, so
                // the "fastCloseOrder" preference is always written after a successful reply.
                if(fastCloseOrder == null){
                    fastCloseOrder = "2";//默认平仓方式
                }

                activity.spUtils.put("fastCloseOrder",fastCloseOrder);

            }

        });
    }

    /**
     * 后台记录登录
     */
    void initLoginTimeRecord() {
        // Returns early when logged out; the request key "acountCd" is spelled as it stands, and
        // renaming it changes what is sent.
        if (TextUtils.isEmpty(activity.spUtils.getString("accountCd"))) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId",activity.spUtils.getString("userId"));
        map.put("acountCd",activity.spUtils.getString("accountCd"));
        map.put("state",activity.spUtils.getString("mt4State"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().updateAccountLoginTime(map), new BaseObserver<AccountOpeningGuideBean>() {
            @Override
            public void onNext(AccountOpeningGuideBean loginBean) {
                LogUtils.d("okhttp--","后台记录登录帐号时间成功");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("okhttp--","后台记录登录帐号时间失败");
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });
    }

    /**
     * 查询有多少的未读信息数量
     */
    void statisticsMsgCount() {
        // Sends the same request as initMessageCount, but only when logged in, and it ignores the
        // reply.
        if (TextUtils.isEmpty(activity.spUtils.getString("accountCd"))){
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("token",activity.spUtils.getString("token"));
        map.put("deviceId",activity.spUtils.getString("device_id","-1"));
        map.put("appSys","android");

        HttpUtils.loadData(RetrofitHelper.getHttpService().statisticsMsgCount(map), new BaseObserver<UserOnlineBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserOnlineBean loginBean) {

            }
        });
    }

    /**
     * 查询我的圈子用户信息
     */
    void queryUserInfo(){
        // Returns early when logged out; no parameters are sent, only the service call itself.
        if (TextUtils.isEmpty(activity.spUtils.getString("accountCd"))){
            return;
        }

        HttpUtils.loadData(RetrofitHelper.getHttpService().getUserForum2(), new BaseObserver<HomeUserInfoBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeUserInfoBean userInfoBean) {
                // This endpoint succeeds on "V00000", unlike the "00000000" code checked by the
                // version, event and settings calls.
                if (!userInfoBean.getResultCode().equals("V00000")){
                    LogUtils.d("okhttp--","查询我的圈子个人信息失败" + userInfoBean.getResultCode());
                    return;
                }
                HomeUserInfoBean.DataBean.ObjBean objBean = userInfoBean.getData().getObj();

                // The community picture and nickname are cached in preferences for other screens
                // to read.
                activity.spUtils.put("communityPIC",objBean.getPic());
                activity.spUtils.put("communityNickName",objBean.getUserNick());
            }

        });
    }

    /**
     * 获取用户信用额度
     */
    void getCreditAmount(){
        // Runs only for a logged-in user whose "mt4State" is exactly "2"; for example a state of
        // "1" returns here with no request.
        if (TextUtils.isEmpty(activity.spUtils.getString("accountCd")) ||
                !TextUtils.equals(activity.spUtils.getString("mt4State"), "2")){
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId",activity.spUtils.getString("userId"));
        map.put("mt4AccountId",activity.spUtils.getString("accountCd"));

        HttpUtils.loadData(RetrofitHelper.getHttpService().getCreditAmount(map), new BaseObserver<ResCreditAmountModel>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResCreditAmountModel resCreditAmountModel) {
                if (resCreditAmountModel.getResultCode().equals("V00000")) {
                    // The credit value from the reply replaces any earlier "creditAmount"
                    // preference; on other result codes the old value stays.
                    activity.spUtils.put("creditAmount",resCreditAmountModel.getData().getObj().getCredit());
                }else{
                    LogUtils.d("okhttp--","获取信用额度失败" + resCreditAmountModel.getResultCode());
                }
            }

        });
    }

    /**
     * 记住密码
     */
    void rememberPWD(){
        // Uses the same login and "mt4State" == "2" gate as getCreditAmount, then sends the stored
        // "mt4PWD" with the account fields.
        if (TextUtils.isEmpty(activity.spUtils.getString("accountCd")) ||
                !TextUtils.equals(activity.spUtils.getString("mt4State"), "2")){
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", activity.spUtils.getString("userId"));
        map.put("acountCd", activity.spUtils.getString("accountCd"));
        map.put("state",activity.spUtils.getString("mt4State"));
        map.put("mt4Password",activity.spUtils.getString("mt4PWD"));

        HttpUtils.loadData(RetrofitHelper.getHttpService().updateAccountPwd(map), new BaseObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean info) {
                // Success and failure result codes are only logged; nothing in the UI changes.
                LogUtils.d("okhttp--","记住密码成功or失败" + info.getResultCode());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.d("okhttp--","记住密码失败");
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });

    }


    /**
     * 首页开启Live子账户提示，提交地址证明入口
     */

    public void checkUploadAddressProof() {
        // The token is passed directly as the service argument, not in a parameter map.
        String token = activity.spUtils.getString("token");
        HttpUtils.loadData(RetrofitHelper.getHttpService().getUploadAddressProof(token), new BaseObserver<UploadAddressProofBean>() {

            @Override
            public void onNext(UploadAddressProofBean bean) {
                // Disposed at the start of onNext, so this subscription handles one reply and then
                // stops.
                getDisposable().dispose();
                if (bean.getResultCode().equals("V00000")) {
                    String needUploadAddressProof = bean.getData().getObj().getNeedUploadAddressProof();
                    // Values other than "0" to "3" match no case, so the guide flag, message and
                    // activity are left unchanged.
                    switch (needUploadAddressProof) {
                        case "0":
                        case "2":
                            // States "0" and "2" also reset the stored "left_minute" to 0 before
                            // the guide is hidden.
                            activity.spUtils.put("left_minute",0);
                            isShowOpenLiveGuide = false;
                            activity.refreshLiveOpenGuide();
                            break;
                        case "1":

                            isShowOpenLiveGuide = true;
                            proofAddrMsg = activity.getString(R.string.address_certification);
                            activity.refreshLiveOpenGuide();

                            break;
                        case "3":
                            isShowOpenLiveGuide = true;
                            proofAddrMsg = activity.getString(R.string.pls_reupload_addr_proof);
                            activity.refreshLiveOpenGuide();
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDisposable().dispose();
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });
    }

    public void queryMT4AccountType(int openType) {
        // The progress dialog opened here is closed in both onNext and onError, so every way out
        // of the request must close it.
        MyLoadingView.showProgressDialog(activity);
        HashMap<String, Object> map = new HashMap<>();
        map.put("token",activity.spUtils.getString("token"));
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryMT4AccountType(), new BaseObserver<MT4AccountTypeBean>() {

            @Override
            public void onNext(MT4AccountTypeBean info) {
                MyLoadingView.closeProgressDialog();
                // A failed result code shows the server's msgInfo, and no account-opening flow
                // starts.
                if (!info.getResultCode().equals("V00000")) {
                    activity.showMsgShort(info.getMsgInfo());
                    return;
                }
                MT4AccountTypeObj obj = info.getData().getObj();
                int applyType = obj.getApplyType();
                String userType = obj.getUserType();
                startMt4AccountApply(applyType, userType, openType);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MyLoadingView.closeProgressDialog();
            }


            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });
    }

    //判断开户流程
    private void startMt4AccountApply(int applyType, String userType, int openType) {
        // The bundle is only filled and passed on in the applyType 2 branch.
        Bundle bundle = new Bundle();
        // Apply type 0 only shows an under-review message; types 1 and 3 to 7 share the step-based
        // flow; type 2 is the same-name flow; any other value does nothing.
        if (applyType == 0) {
            activity.showMsgShort(activity.getString(R.string.account_under_review));
        } else if (applyType == 1 || applyType == 3 || applyType == 4 || applyType == 5 || applyType == 6 || applyType == 7) {
            // Stored as the int 1 in VFXSdkUtils.spUtils before branching; this is separate from
            // the string "enterTheSource" put into the bundle for the same-name flow.
            VFXSdkUtils.spUtils.put("enterTheSource",1);
            // For example, applyType 3 with openType 1 shows the pending message, while applyType
            // 3 with openType 0 still fetches the current step.
            if (applyType == 3 && openType != 0) {
                activity.showMsgShort(activity.getString(R.string.your_account_is_pending));
            } else {
                getCurrentStep();
            }


        } else if (applyType == 2) {
            //同名开户流程
            if (openType == 0) {

                bundle.putString("enterTheSource", "afterLoggingIn");//登录后开户流程
                bundle.putString("userType", userType);//用户类型
                activity.showSkipActivity(OpenSameNameAccountActivity.class, bundle);
            } else if (openType == 2 || openType == 3) {
                bundle.putInt("isFrom", 2);
                activity.showSkipActivity(AccountManagerActivity.class, bundle);
            }
        }
    }

    private void getCurrentStep() {
        MyLoadingView.showProgressDialog(activity);
        String token = VFXSdkUtils.spUtils.getString("token");
        // The token is taken from VFXSdkUtils.spUtils and passed directly; the progress dialog is
        // closed on both reply and error.
        HttpUtils.loadData(RetrofitHelper.getHttpService().getCurrentStep(token), new BaseObserver<CurrentStepBean>() {

            @Override
            public void onNext(CurrentStepBean bean) {
                MyLoadingView.closeProgressDialog();
                if (bean.getResultCode().equals("V00000")) {
                    int currentStep = bean.getData().getObj();
                    // The step is saved as "current_step" before navigating, so the step screen
                    // opened next can read it from preferences.
                    VFXSdkUtils.spUtils.put("current_step",bean.getData().getObj());
                    switch (currentStep) {
                        // Steps 1 and 6 both open the first screen; for example step 4 opens the
                        // fourth screen, and a step outside 1 to 6 opens nothing.
                        case 1:
                        case 6:
                            activity.showSkipActivity(OpenAccountFirstActivity.class);
                            break;
                        case 2:
                            activity.showSkipActivity(OpenAccountSecondActivity.class);
                            break;
                        case 3:
                            activity.showSkipActivity(OpenAccountThirdActivity.class);
                            break;
                        case 4:
                            activity.showSkipActivity(OpenAccountFourthActivity.class);
                            break;
                        case 5:
                            activity.showSkipActivity(OpenAccountFifthActivity.class);
                            break;
                    }
                } else {
                    activity.showMsgShort(bean.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MyLoadingView.closeProgressDialog();
            }

            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });
    }

    public void getLiveApplyCurrentStep(boolean isNewOpenLive) {

    }

    /**
     * Checks that the session is still valid by calling the apply-type endpoint and using only its
     * result code.
     */
    public void checkToken() {
        MyLoadingView.showProgressDialog(activity);
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAccountApplyType(), new BaseObserver<MT4AccountTypeBean>() {

            @Override
            public void onNext(MT4AccountTypeBean info) {
                MyLoadingView.closeProgressDialog();
                // "V00000" hands control to activity.validToken(), "V50002" forces a logout with
                // the account-exception message, and any other code only shows msgInfo.
                if (info.getResultCode().equals("V00000")) {
                    activity.validToken();
                } else if (info.getResultCode().equals("V50002")) {
                    VFXSdkUtils.forceLogOut(activity.getString(R.string.account_exception));
                } else {
                    activity.showMsgShort(info.getMsgInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network failure only closes the progress dialog after the base handling; it
                // neither confirms the token nor logs the user out.
                MyLoadingView.closeProgressDialog();
            }


            @Override
            protected void onHandleSubscribe(Disposable d) {

            }
        });
    }
}

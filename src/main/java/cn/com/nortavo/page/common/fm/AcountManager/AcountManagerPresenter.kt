/*
 * Presenter for the account-management screen: it loads the demo, live and IB account lists,
 * switches the active trading account and decides which account-opening step to show. Switching an
 * account sends a bind request. On success the chosen account is written to the "UserUID"
 * preferences and the database user record, and selectCommonOperation then re-initialises push,
 * reconnects the VFX socket and posts EventBus strings. Demo balance and profit figures are
 * written into the commonAccountData entry whose state is "3". Most requests show the loading
 * dialog first and hide it in both onNext and onError. initMT4AccountType chains into
 * getAllAccountData, so one dialog covers both requests.
 */
package cn.com.nortavo.page.common.fm.AcountManager

import android.os.Bundle
import android.text.TextUtils

import cn.com.nortavo.MyApplication
import cn.com.nortavo.R
import cn.com.nortavo.common.Enums
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.greendao.dbUtils.JournalUtils
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.bean.CombinedThreeData
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.http.HttpReqUrl
import cn.com.nortavo.login.OpenSameNameAccountActivity
import cn.com.nortavo.login.bean.AccountListData
import cn.com.nortavo.login.bean.AccountOpeningGuideBean
import cn.com.nortavo.login.bean.BindMT4Bean
import cn.com.nortavo.login.bean.CurrentStepBean
import cn.com.nortavo.login.bean.StarAccountDemoInfo
import cn.com.nortavo.login.bean.StarAccountLiveInfo
import cn.com.nortavo.login.bean.UploadAddressProofBean
import cn.com.nortavo.models.IBAccountBean
import cn.com.nortavo.models.ResetAccountBean
import cn.com.nortavo.models.responsemodels.MT4AccountTypeBean
import cn.com.nortavo.models.responsemodels.ResBaseBean
import cn.com.nortavo.page.common.bean.AccountInfoBean
import cn.com.nortavo.page.common.bean.AcountIBDetail
import cn.com.nortavo.page.common.bean.AcountTradeBean
import cn.com.nortavo.page.common.fm.openAccountFifth.OpenAccountFifthActivity
import cn.com.nortavo.page.common.fm.openAccountFirst.OpenAccountFirstActivity
import cn.com.nortavo.page.common.fm.openAccountFourth.OpenAccountFourthActivity
import cn.com.nortavo.page.common.fm.openAccountSecond.OpenAccountSecondActivity
import cn.com.nortavo.page.common.fm.openAccountThird.OpenAccountThirdActivity
import cn.com.nortavo.page.market.bean.OrderHistoryBean
import cn.com.nortavo.page.mine.activity.ib.model.IBNewAccountListBean
import cn.com.nortavo.util.CommonUtil
import cn.com.nortavo.util.LogUtils
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

/**
 * Session values are read once in init. Request callbacks write their results into the public
 * fields below and then call freshView, so the view sees new data only after that call.
 */
class AcountManagerPresenter  : AcountManagerContract.Presenter() {

    private val DEBUGTAG = "DEBUGLOG"
    /**
     * Cached at construction from the "token" preference. modifyNickName, getAccountOpeningGuide
     * and getCurrentStep use this copy. bindMT4Login and checkUploadAddressProof read the
     * preference again on each call, so a token changed later reaches only those two.
     */
    private var loginToken: String? = null
    /**
     * Set to 1 when the stored "user_type" equals "V10017", and to 2 for any other value,
     * including a missing one.
     */
    private var userType: Int? = null
    /**
     * Written only by resetExpiredAccount, and only when the reset account is the one currently
     * stored under "accountCd".
     */
    private var resetAccountId: String? = null
    /**
     * getAllAccountData replaces this field together with demoAccountData and ibAccountData in one
     * step. queryMT4AccountType reads its maxAccount flag.
     */
    var liveAccountData: StarAccountLiveInfo? = null
    var demoAccountData: StarAccountDemoInfo? = null
    var ibAccountData:IBNewAccountListBean? = null
    /**
     * The demo-account updates look up the entry whose state is "3". When this list is null or has
     * no such entry, the index falls back to -1 and nothing is changed.
     */
    var commonAccountData: List<IBAccountBean>? = null

    /**
     * Set to true by checkUploadAddressProof when the server answers "1" or "3". Nothing in this
     * class sets it back to false.
     */
    var needUploadAddressProf = false;//是否需要上传地址证明
    var isRejected = false
    /**
     * queryMT4AccountType and initMT4AccountType declare local vals with the same name, so they do
     * not write this field.
     */
    var hasAudit = false //是否有同名未審核的紀錄
    private var userId: String? = null
    var spUtils: SPUtils? = null
    /**
     * Replaced in init from the database user record. An IB user type forces step "1" in
     * queryMT4AccountType and makes the open-account button visible for applyType 6.
     */
    var actualUserType: Enums.UserType = Enums.UserType.UnknownUserType
    /**
     * selectCommonOperation posts "FCM_SubscribeTopic" only while this equals 1, its initial
     * value.
     */
    var isFrom: Int = 1

    //MT4账户数据
    var listAllLiveData: MutableList<AcountTradeBean> = mutableListOf()
    var listAvailableLiveData: MutableList<AcountTradeBean> = mutableListOf()
    var listAuditingData: MutableList<AcountTradeBean> = mutableListOf()

    /**
     * The property initialisers already set these values, and init assigns them again. spUtils
     * must be obtained before token, user_type and userId can be read from it. The database user
     * record is dereferenced without a null check, so it has to be loaded before the presenter is
     * built.
     */
    init {
        actualUserType = Enums.UserType.UnknownUserType
        isFrom = 1
        
        listAllLiveData = mutableListOf()
        listAvailableLiveData = mutableListOf()
        listAuditingData = mutableListOf()
        spUtils = SPUtils.getInstance("UserUID")
        loginToken = spUtils?.getString("token")
        userType = if (spUtils?.getString("user_type")=="V10017") 1 else 2
        actualUserType = Enums.UserType.fromId((DbManager.getInstance().userInfo.userType))
        userId = spUtils?.getString("userId")
    }

    /**
     * 实盘账户请求信息失败时，将所有实盘账户标记为失败状态
     */
    override fun dealSecondAccountDataFail() {
        // Every entry gets secondSuccess "2" whatever its current value. An empty list leaves
        // nothing changed.
        listAllLiveData?.forEachIndexed { index, item ->
            if (item is AcountTradeBean) {
                item.secondSuccess = "2"
            }
        }
    }

    override fun modifyNickName(data: AccountListData, newNick: String,position:Int) {
        // The name is checked before any request. TextUtils.isEmpty rejects only null or zero
        // length, so a name of spaces passes. Together with the next check, a valid name has 1 to
        // 5 characters: "Gold1" passes and "Gold12" is rejected.
        if (TextUtils.isEmpty(newNick)) {
            ToastUtils.showToast(context.getString(R.string.pls_insert_account_name))
            return
        }
        if (newNick!!.length > 5) {
            ToastUtils.showToast(context.getString(R.string.nickname_save_error))
            return
        }
        // The dialog is shown only after validation passes. It is hidden in both onNext and
        // onError.
        mView?.showLoadingDialog()
        mModel.modifyNickName(
            loginToken,
            newNick,
            data.accountCd.toString(),
            "2",
            userId,
            object : BaseObserver<ResBaseBean?>() {
                override fun onNext(info: ResBaseBean) {
                    mView?.hideLoadingDialog()
                    // On "V00000" the AccountListData passed in is updated in place before the
                    // view is told the row position. The "mt4NickName" preference is then
                    // overwritten and the "refresh_account_nickname" string is posted. Any other
                    // code only toasts the server message.
                    if (info.resultCode == "V00000") {
                        ToastUtils.showToast(context.getString(R.string.successfully_modified))
                        data.nickName = newNick
                        mView?.modifyNickNameFinish(position)
                        spUtils?.put("mt4NickName", newNick)
                        EventBus.getDefault().post("refresh_account_nickname")
                    } else {
                        ToastUtils.showToast(info.msgInfo);
                    }
                }

                override fun onHandleSubscribe(d: Disposable?) {
                    mRxManager.add(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.hideLoadingDialog()
                }
            }
        )
    }

    /**
     * userId is read again from preferences here rather than taken from the cached field.
     */
    override fun addVirturalAccount() {
        mView?.showLoadingDialog()
        LogUtils.d(DEBUGTAG, "addVirturalAccount")
        mModel.addVirturalAccount(
            userId = spUtils?.getString("userId"),
            object : BaseObserver<ResetAccountBean?>() {
                override fun onNext(info: ResetAccountBean) {
                    LogUtils.d(DEBUGTAG, "申請模擬帳號 info.resultCode: " + info.resultCode)
                    LogUtils.d(DEBUGTAG, "申請模擬帳號 info.msgInfo: " + info.msgInfo)
                    mView?.hideLoadingDialog()
                    // Either "V00000" or "00000000" triggers freshView. The server message is
                    // toasted in both outcomes.
                    if (info.resultCode == "V00000" || info.resultCode == "00000000") {
                        mView?.freshView()
                    }
                    ToastUtils.showToast(info.msgInfo)
                }

                override fun onHandleSubscribe(d: Disposable?) {
                    mRxManager.add(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.hideLoadingDialog()
                }
            }
        )
    }

    /**
     * Resets the demo account identified by expiredDemoAccountId, using the same success codes and
     * toast behaviour as addVirturalAccount.
     */
    override fun resetExpiredAccount(expiredDemoAccountId:String?) {
        mView?.showLoadingDialog()
        LogUtils.d(DEBUGTAG, "resetExpiredAccount")
        mModel.resetExpiredAccount(
            userId = spUtils?.getString("userId"),
            accountCd = expiredDemoAccountId,
            object : BaseObserver<ResetAccountBean?>() {
                override fun onNext(info: ResetAccountBean) {
                    LogUtils.d(DEBUGTAG, "重置帳號 info.resultCode: " + info.resultCode)
                    LogUtils.d(DEBUGTAG, "重置帳號 info.msgInfo: " + info.msgInfo)
                    mView?.hideLoadingDialog()
                    if (info.resultCode == "V00000" || info.resultCode == "00000000") {
                        // The non-empty check keeps an empty id from matching an empty stored
                        // value. Example: with stored "8001", resetting "8001" copies the new
                        // accountId from the response, while resetting "8002" leaves
                        // resetAccountId untouched.
                        if (!TextUtils.isEmpty(spUtils!!.getString("accountCd"))
                            && expiredDemoAccountId == spUtils!!.getString("accountCd","")
                        ){
                            resetAccountId = info.data.obj.accountId
                        }
                        mView?.freshView()
                    }
                    ToastUtils.showToast(info.msgInfo)
                }

                override fun onHandleSubscribe(d: Disposable?) {
                    mRxManager.add(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.hideLoadingDialog()
                }
            }
        )
    }

    /**
     * Exceptions thrown while the bind request is built and sent are printed and dropped, so the
     * user sees no message for them.
     */
    override fun selectCommonAccount(data: AccountListData, type: Int) {
        try {
            //通知后台绑定mt4账号
            bindMT4Login(data, data.accountCd.toString(), true, type)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches to an IB account using preferences only, with no bind request. mt4State becomes
     * "4", the nickname is set to the account code, and the currency falls back to "" when
     * detailData or its currencyType is null.
     */
    override fun selectRakebackAcount(data: AcountIBDetail) {
        spUtils?.put("mt4State", "4")
        spUtils?.put("accountCd", data.acountCd)
        spUtils?.put("mt4NickName", data.acountCd)
        spUtils?.put("serverID", data.accountServer.toString())
        spUtils?.put("ib_account_currency", data.detailData?.currencyType ?: "")
        selectCommonOperation()
    }

    /**
     * Both callers write the new account to preferences before calling this. The order is push
     * re-initialisation, VFX reconnect, the "switch_account_vfx" post, and then the optional topic
     * post.
     */
    fun selectCommonOperation(){
        val app = MyApplication.getContext() as MyApplication
        app.initLoginAliYunPushInfo()
        //重新登录VFX websocket
        VFXSdkUtils.reconnectionSDKSocket()
        EventBus.getDefault().post("switch_account_vfx")
        //更新通知订阅topic
        if (isFrom==1) {
            EventBus.getDefault().post("FCM_SubscribeTopic")
        }
    }

    /**
     *
     * @param data 不传时切换demo账户使用
     */
    private fun bindMT4Login(
        data: AccountListData?,
        acountCd: String,
        isShowDialog: Boolean,
        type:Int
    ) {
        LogUtils.d(DEBUGTAG, "AccountManagerPresenter bindMT4Login")
        // The outer body has a single property, "data", whose value is the inner object serialised
        // as a string. Example: {"data":"{\"login\":\"8001\",\"serverId\":...,\"token\":...}"}.
        // getVirturalAcountInfo and getVirturalTradeInfo build the same envelope.
        val params = JsonObject()
        params.addProperty("login", acountCd)
        // A null data selects the demo server id constant. Otherwise the account's own serverId is
        // sent.
        if (data == null) {
            params.addProperty("serverId", HttpReqUrl.DEMO_SERVER_ID)
        } else {
            params.addProperty("serverId", data.serverId)
        }
        params.addProperty("token", spUtils?.getString("token"))

        LogUtils.d(DEBUGTAG, "bindMT4Login")
        val dataObject = JsonObject()
        dataObject.addProperty("data", params.toString())
        LogUtils.d(DEBUGTAG, "登入MT4 login:$acountCd")
        val body =
            RequestBody.create("application/json".toMediaTypeOrNull(), dataObject.toString())
        // With isShowDialog false no dialog is shown, but onNext and onError still call
        // hideLoadingDialog.
        if (isShowDialog) {
            mView?.showLoadingDialog()
        }
        mModel.bindMT4Login(body, object : BaseObserver<BindMT4Bean>() {
            // Starts as the generic resource text. The final else branch replaces it with the
            // server's info whenever that is non-null.
            var returnInfo: String = context.getString(R.string.returnInfo)
            override fun onNext(mt4Bean: BindMT4Bean) {
                LogUtils.d(DEBUGTAG, "登入MT4 result: ${mt4Bean.code}")
                LogUtils.d(DEBUGTAG, "登入MT4 info: ${mt4Bean.info}")
                // Demo path. Code 200 fetches the balance and the trade figures using the token
                // returned by the bind. Codes 10100026 and 10100027 toast and flag the state "3"
                // entry as expired. Codes 10100054 and 10100055 force a logout. Any other code
                // shows nothing on this path.
                if (data == null) {
                    //模拟账号
                    LogUtils.d(DEBUGTAG, "登入MT4 登入列表中 計算模擬帳戶資訊")
                    if (mt4Bean.code == 200) {
                        //更新模擬帳戶UI,餘額
                        getVirturalAcountInfo(acountCd, mt4Bean.obj.token);
                        getVirturalTradeInfo(acountCd, mt4Bean.obj.token);
                    } else if (mt4Bean.code == 10100026 || mt4Bean.code == 10100027) {
                        ToastUtils.showToast(mt4Bean.info)
                        val i = commonAccountData?.indexOfFirst { it.state == "3" } ?: -1
                        if (i != -1) {
                            commonAccountData?.get(i)?.isAccountExpired = true;
                            //更新账户列表
                            mView?.freshView()
                        }
                    }else if (mt4Bean.code == 10100054 || mt4Bean.code == 10100055) {
                        VFXSdkUtils.forceLogOut(mt4Bean.info)
                    }
                } else {
                    LogUtils.d(DEBUGTAG, "登入MT4 選定登入帳號")
                    // Code 200 saves the selected account through saveAcountData, which also runs
                    // selectCommonOperation.
                    if (mt4Bean.code == 200) {
                        //保存帳戶資訊
                        //更新当前账户的VFX SDK
                        saveAcountData(mt4Bean.obj.token, data,type)
                    } else if (mt4Bean.code == 10300008) {
                        // For this code only the nickname preference is written, falling back to
                        // the account code. accountCd and mt4Token keep their previous values.
                        spUtils?.put("mt4NickName", data.nickName ?: data.accountCd.toString())
                        val bundle = Bundle()
                        bundle.putString("accountCd", data.accountCd.toString())
                        bundle.putString("userId", userId)
                        bundle.putString("mt4State", type.toString())
                        bundle.putString("errorCN", mt4Bean.info)
                    } else if (mt4Bean.code == 10100026 || mt4Bean.code == 10100027) {
                        ToastUtils.showToast(mt4Bean.info)
                        // Same handling as the demo path: the entry with state "3" in
                        // commonAccountData is the one flagged, found by the same lookup.
                        val i = commonAccountData?.indexOfFirst { it.state == "3" } ?: -1
                        if (i != -1) {
                            commonAccountData?.get(i)?.isAccountExpired = true;
                            mView?.freshView()
                        }
                    }else if (mt4Bean.code == 10100054 || mt4Bean.code == 10100055) {
                        VFXSdkUtils.forceLogOut(mt4Bean.info)
                    } else {
                        if (mt4Bean.info != null) {
                            returnInfo = mt4Bean.info
                        }
                        ToastUtils.showToast(returnInfo)
                    }
                }
                // Reached after every branch above, so the dialog is hidden whichever code comes
                // back.
                mView?.hideLoadingDialog()
            }

            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.hideLoadingDialog()
            }
        })
        // The journal entry is written right after the request is subscribed, with the same body
        // and regardless of the result.
        JournalUtils.loginInstance().saveApiJournal("login", body)
    }

    //保存帳户数据
    private fun saveAcountData(mt4Token: String, data: AccountListData,type: Int) {
        // The preferences are written first, then the database record, and only then does
        // selectCommonOperation run. accountCd is stored as a string both in the preferences and
        // in the database record.
        spUtils?.put("accountCd", data.accountCd.toString())
        spUtils?.put("mt4Token", mt4Token)
        spUtils?.put("mt4State", type.toString())
        spUtils?.put("mt4NickName", data.nickName ?: data.accountCd.toString())
        spUtils?.put("serverID", data.serverId.toString())
        spUtils?.put("account_currency", data.currency.toString())
        // Platform 2 is stored as "5", and any other platform as "4". For example, platform 1
        // gives "4".
        var ib_account_state =4
        if(data.platform == 2)
            ib_account_state = 5
        spUtils?.put("platform", ib_account_state.toString())
        val userInfo = DbManager.getInstance().userInfo
        userInfo.accountCd = data.accountCd.toString()
        userInfo.readyOnlyAccount = data.readOnly
        DbManager.getInstance().dao.update(userInfo)
        selectCommonOperation()
    }

    /**
     * Fetches demo equity and margin using the token returned by a successful demo bind. A non-200
     * code changes nothing, and no loading dialog is involved.
     */
    override fun getVirturalAcountInfo(acountCd: String?, mt4Token: String?) {
        val params = JsonObject()
        params.addProperty("login", acountCd)
        params.addProperty("serverId", HttpReqUrl.DEMO_SERVER_ID)
        params.addProperty("token", mt4Token)

        val dataObject = JsonObject()
        dataObject.addProperty("data", params.toString())
        val body =
            RequestBody.create("application/json".toMediaTypeOrNull(), dataObject.toString())

        mModel.getVirturalAcountInfo(body, object : BaseObserver<AccountInfoBean?>() {
            override fun onNext(accountInfoBean: AccountInfoBean) {
                if (accountInfoBean.code == 200) {
                    val i = commonAccountData?.indexOfFirst { it.state == "3" } ?: -1
                    if(i != -1) {
                        commonAccountData?.get(i)?.activeAmount = accountInfoBean.obj.equity
                        // Equity divided by margin used, times 100, with zero margin giving 0.0.
                        // Example: equity 5000 and margin 1000 give 500.0; equity 5000 and margin
                        // 0 give 0.0. The next line also clamps any negative result to 0.0.
                        val payRate = if(accountInfoBean.obj.marginused == 0.0) 0.0 else accountInfoBean.obj.equity / accountInfoBean.obj.marginused * 100

                        commonAccountData?.get(i)?.payRate = if(payRate<=0) 0.0 else payRate
                        //更新账户列表
                        mView?.freshView()
                    }
                }
            }

            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }
        })
    }

    /**
     * Requests the demo trade history over a 180-day window and folds it into a total profit and a
     * winning-trade percentage on the state "3" entry.
     */
    override fun getVirturalTradeInfo(acountCd: String?, mt4Token: String?) {
        val params = JsonObject()
        params.addProperty("login", acountCd)
        params.addProperty("serverId", HttpReqUrl.DEMO_SERVER_ID)
        params.addProperty("token", mt4Token)
        //请求180天内的交易记录
        val endTimeStamp = CommonUtil.getdateToStamp(CommonUtil.getNowTime())
        val beginTimeStamp = CommonUtil.getdateToStamp(
            CommonUtil.getTimeReduceDay(
                CommonUtil.getNowTime(), 180, "yyyy.MM.dd HH:mm:ss")
        )
        // Both bounds are parsed to Long from their string form, so a non-numeric timestamp throws
        // NumberFormatException. The stored "season" value is added as hours in milliseconds to
        // each bound. Example: season 8 adds 8 × 3,600,000 = 28,800,000 ms.
        val from: String = (beginTimeStamp.toString().toLong()+spUtils!!.getInt("season") * 60 * 60 * 1000 ).toString()
        val to: String = (endTimeStamp.toString().toLong()+spUtils!!.getInt("season") * 60 * 60 * 1000 ).toString()
        params.addProperty("from", from)
        params.addProperty("to", to)
        val dataObject = JsonObject()
        dataObject.addProperty("data", params.toString())
        val body =
            RequestBody.create("application/json".toMediaTypeOrNull(), dataObject.toString())

        mModel.getVirturalTradeInfo(body, object : BaseObserver<OrderHistoryBean?>() {
            override fun onNext(virturalOrderRecordBean: OrderHistoryBean) {
                if (virturalOrderRecordBean.code == 200) {
                    val virturalOrderList = virturalOrderRecordBean.obj
                    val i = commonAccountData?.indexOfFirst { it.state == "3" } ?: -1
                    if (i != -1) {
                        var tollProfit = 0.0 //总盈亏
                        var winCount = 0.0 //盈利次数
                        // A profit of exactly 0 adds to the total but does not count as a win.
                        // Example: profits 10, -5, 0 and 20 give a profit of 25.0, 2 wins out of
                        // 4, and a profitRate of 50.0.
                        virturalOrderList.forEachIndexed { index, mt4Bean ->
                            tollProfit += mt4Bean.profit
                            if (mt4Bean.profit > 0) winCount++
                        }
                        commonAccountData?.get(i)?.profit = tollProfit

                        commonAccountData?.get(i)?.profitRate = winCount / virturalOrderList.size * 100
                        //更新账户列表
                        mView?.freshView()
                    }
                } else {
                    // Any non-200 code resets both figures to 0.0 instead of keeping the old
                    // values.
                    val i = commonAccountData?.indexOfFirst { it.state == "3" } ?: -1
                    if (i != -1) {
                        commonAccountData?.get(i)?.profit = 0.0
                        commonAccountData?.get(i)?.profitRate = 0.0

                        //更新账户列表
                        mView?.freshView()
                    }
                }
            }

            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }
        })
    }

    /**
     * Reads the apply type and either launches an opening step, shows review state or opens the
     * same-name account flow.
     */
    override fun queryMT4AccountType() {
        mView?.showLoadingDialog()
        mModel.getAccountApplyType(object : BaseObserver<MT4AccountTypeBean>() {
            override fun onNext(resMT4AccountTypeModel: MT4AccountTypeBean) {
                if (resMT4AccountTypeModel.resultCode == "V00000") {
                    val data = resMT4AccountTypeModel.data
                    val applyType = data?.obj?.applyType
                    val hasAudit = data?.obj?.hasAudit//是否有同名未審核的紀錄
                    val bundle = Bundle()
                    // The range check excludes null and covers 0 to 3 inclusive. Example: a non-IB
                    // user with applyType 2 calls goCurrentStep("2"), which opens
                    // OpenAccountThirdActivity. An IB user always gets step "1" instead.
                    if(applyType != null && applyType in 0..3){
                        //KYC
                        mView?.hideLoadingDialog()
                        spUtils?.put("enterTheSource",0)
                        AppsFlyerEventUtil.getInstance().logEvent(
                            "register_traffic_live_button_click",
                            hashMapOf("Position" to "Account"))
                        if(actualUserType==Enums.UserType.IBAccountUserType){
                            goCurrentStep("1")
                        }else{
                            goCurrentStep(applyType.toString())
                        }
                    }else if(applyType==4){
                        mView?.hideLoadingDialog()
                        ToastUtils.showToast(context.getString(R.string.account_under_review))
                    }else if(applyType==5){
                        mView?.hideLoadingDialog()
                        mView?.hideAuditPage(true)
                        //进入同名账户
                        liveAccountData?.let {
                            it.data?.let {
                                it.obj?.let {
                                    if (it.maxAccount) {
                                        ToastUtils.showToast(context.getString(R.string.max_five_acc_allowed))
                                        return
                                    }
                                }
                            }
                        }
                        // A null or false hasAudit opens the same-name activity. Only true shows
                        // the review notice.
                        if(hasAudit!=true){
                            bundle.putString("enterTheSource", "beforeLoggingIn")
                            bundle.putString("userType", data?.obj?.userType)
                            openActivity(OpenSameNameAccountActivity::class.java,bundle)
                        }else{
                            mView?.showSameNameReview()
                        }
                    }else if(applyType==6){
                        mView?.hideLoadingDialog()
                        mView?.hideAuditPage(true)
                        // For applyType 6 only IB users are sent on, to step "1". Other users just
                        // have the audit page hidden.
                        if(actualUserType==Enums.UserType.IBAccountUserType){
                            goCurrentStep("1")
                        }
                    }
                } else if (resMT4AccountTypeModel.resultCode == "V50002") {
                    // "V50002" leads to a forced logout with the account-exception text.
                    VFXSdkUtils.forceLogOut(context.getString(R.string.account_exception))
                } else {
                    mView?.hideLoadingDialog()
                    ToastUtils.showToast(resMT4AccountTypeModel.msgInfo)
                }
            }

            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.hideLoadingDialog()
            }
        })
    }

    /**
     * This call bypasses mModel and mRxManager: onHandleSubscribe is empty, and the observer's
     * disposable is disposed once a result or an error arrives. It uses the cached loginToken.
     */
    override fun getAccountOpeningGuide() {
        mView?.showLoadingDialog()
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getAccountOpeningGuide(loginToken),
            object : BaseObserver<AccountOpeningGuideBean>() {
                override fun onHandleSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    disposable?.dispose()
                    mView?.hideLoadingDialog()
                }

                override fun onNext(accountOpeningGuideBean: AccountOpeningGuideBean) {
                    disposable?.dispose()
                    mView?.hideLoadingDialog()
                    if (accountOpeningGuideBean.resultCode == "V00000") {
                        val step = accountOpeningGuideBean.data.obj.step
                        val regulator = accountOpeningGuideBean.data.obj.regulator
                        // The regulator is stored before the type is examined, so it is saved
                        // whichever branch runs.
                        spUtils?.put("regulator",regulator)
                        when (accountOpeningGuideBean.data.obj.type) {
                            //待录入状态
                            1,3 -> {
                                mView?.setupLiveAccStatus(accountOpeningGuideBean.data.obj.step,"",true)
                            }
                            //审核中
                            2 -> {
                                // For type 2 with step 0 the view is not updated. Example: type 2
                                // with step 3 calls checkUploadAddressProof(3), and an answer of
                                // "1" then passes step 3 with the reject text.
                                if(step!=0){
                                    checkUploadAddressProof(step)
                                }
                            }
                            //送审未通過
                            4,5 -> {
                                val rejectInfo = context.getString(R.string.reject_id_poa)
                                mView?.setupLiveAccStatus(accountOpeningGuideBean.data.obj.step,rejectInfo,true)
                            }
                            else -> {
                                mView?.setupLiveAccStatus(accountOpeningGuideBean.data.obj.step,"",false)
                            }
                        }
                    } else {
                        ToastUtils.showToast(accountOpeningGuideBean.msgInfo)
                    }
                }
            })
    }

    /**
     * Sends the demo, live and IB list requests and delivers them as one combined result. No
     * dialog is shown here, but it is hidden in both callbacks, which closes the one a caller such
     * as initMT4AccountType opened. The three fields are replaced together only on success.
     */
    override fun getAllAccountData() {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getDemoAccountInfo(),
            RetrofitHelper.getHttpService().getLiveAccountInfo(),
            RetrofitHelper.getHttpService().queryUserAccountList(),
            object : BaseObserver<CombinedThreeData<StarAccountDemoInfo,StarAccountLiveInfo, IBNewAccountListBean>>(){
                override fun onNext(result: CombinedThreeData<StarAccountDemoInfo,StarAccountLiveInfo, IBNewAccountListBean>) {
                    mView?.hideLoadingDialog()
                    demoAccountData = result.firstData
                    liveAccountData = result.secondData
                    ibAccountData = result.thirdData
                    mView?.freshView()
                    mView?.refreshSucceed()
                }
                // On failure the previous account data is kept, and the loading dialog and the
                // pull-to-refresh state are ended.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.hideLoadingDialog()
                    mView?.refreshSucceed()
                }
                override fun onHandleSubscribe(d: Disposable?) {

                }
            }
        )
    }

    /**
     * 判斷是否需要上传地址证明
     */
    private fun checkUploadAddressProof(openedPage:Int) {
        // The token is read again from preferences. Only the answers "1" and "3" change state. Any
        // other answer, or a result other than "V00000", leaves the view as it is and shows no
        // message.
        mView?.showLoadingDialog()
        val loginToken = spUtils?.getString("token")
        HttpUtils.loadData(
            RetrofitHelper.getHttpService()
                .getUploadAddressProof(loginToken),
            object : BaseObserver<UploadAddressProofBean>() {
                override fun onHandleSubscribe(d: Disposable) {

                }

                // On error, the subscription is disposed and the loading dialog shown above is
                // hidden.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    disposable?.dispose()
                    mView?.hideLoadingDialog()
                }

                override fun onNext(uploadAddressProofBean: UploadAddressProofBean) {
                    disposable?.dispose()
                    mView?.hideLoadingDialog()
                    if (uploadAddressProofBean.resultCode == "V00000") {
                        val needUploadAddressProof = uploadAddressProofBean.data.obj.needUploadAddressProof
                        when (needUploadAddressProof) {
                            "1", "3" -> {
                                val rejectInfo = context.getString(R.string.reject_id_poa)
                                needUploadAddressProf = true
                                mView?.setupLiveAccStatus(openedPage,rejectInfo,true)
                                return
                            }
                            else -> {}
                        }
                    }
                }
            })
    }

    /**
     * 判斷是開戶或者補資料資訊
     */
    override fun initMT4AccountType() {
        // Sets the open-account button text and visibility from the apply type. Every "V00000"
        // result, whatever its applyType, then calls getAllAccountData, so the dialog shown here
        // stays up until that second request finishes.
        mView?.showLoadingDialog()
        mModel.getAccountApplyType(object : BaseObserver<MT4AccountTypeBean>() {
            override fun onNext(resMT4AccountTypeModel: MT4AccountTypeBean) {
                if (resMT4AccountTypeModel.resultCode == "V00000") {
                    val data = resMT4AccountTypeModel.data
                    val applyType = data?.obj?.applyType
                    val hasAudit = data?.obj?.hasAudit//是否有同名未審核的紀錄
                    val addMaterial = data?.obj?.addMaterial//是否需补资料
                    val regulatorCity = data?.obj?.regulator
                    // A null regulator is stored as an empty string.
                    spUtils?.put("regulator",regulatorCity.orEmpty())
                    //是否能开户
                    if(applyType != null && applyType in 0..3){//KYC
                        mView?.setTvOpenAccountText(context.getString(R.string.open_live_account))
                        mView?.setButtonVisibility( true)
                    }else if(applyType==4){
                        // Example for applyType 4: with addMaterial true the button reads as
                        // verify-id and stays visible, otherwise it is hidden. A true hasAudit
                        // also shows the audit page, and the under-review toast appears in every
                        // case.
                        if(hasAudit==true) mView?.showAuditPage()
                        if (addMaterial == true) {
                            mView?.setTvOpenAccountText(context.getString(R.string.verify_id))
                            mView?.setButtonVisibility(true)
                        }
                        else mView?.hideOpenAccountBtn()
                        ToastUtils.showToast(context.getString(R.string.account_under_review))
                    }else if(applyType==5){
                        if (addMaterial == true) mView?.setTvOpenAccountText(context.getString(R.string.verify_id))
                        else mView?.setTvOpenAccountText(context.getString(R.string.open_new_account))
                        mView?.hideAuditPage(true)
                        mView?.setButtonVisibility(true)
                    }else if(applyType==6){
                        mView?.setTvOpenAccountText(context.getString(R.string.open_live_account))
                        if (actualUserType==Enums.UserType.IBAccountUserType){
                            mView?.setButtonVisibility(true)
                            mView?.hideAuditPage(true)
                        }else{
                            mView?.setButtonVisibility(false)
                            mView?.hideAuditPage(true)
                        }
                    }
                    getAllAccountData()
                } else if (resMT4AccountTypeModel.resultCode == "V50002") {
                    mView?.hideLoadingDialog()
                    VFXSdkUtils.forceLogOut(context.getString(R.string.account_exception))
                } else {
                    mView?.hideLoadingDialog()
                    ToastUtils.showToast(resMT4AccountTypeModel.msgInfo)
                }
            }

            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
            }
        })
    }
    /**
     * Maps "0" to the First, "1" to the Fourth, "2" to the Third, "3" to the Second and "4" to the
     * Fifth activity. Any other string opens nothing. getCurrentStep maps 1 and 2 the other way
     * round, so the two mappings cannot be swapped.
     */
    private fun goCurrentStep(type: String){
        when(type){
            "0" -> openActivity(OpenAccountFirstActivity::class.java)
            "1" -> openActivity(OpenAccountFourthActivity::class.java)
            "2" -> openActivity(OpenAccountThirdActivity::class.java)
            "3" -> openActivity(OpenAccountSecondActivity::class.java)
            "4" -> openActivity(OpenAccountFifthActivity::class.java)
        }
    }
    /**
     * Shows no dialog itself but hides one in both callbacks. The step is stored under
     * "current_step" before navigating, so a step outside 0 to 4 is still saved while no screen
     * opens.
     */
    override fun getCurrentStep() {
        mModel.getCurrentStep(loginToken, object : BaseObserver<CurrentStepBean?>() {
            override fun onHandleSubscribe(d: Disposable?) {
                mRxManager.add(d)
            }

            // A failure ends the attempt and hides the loading dialog.
            override fun onError(e: Throwable) {
                LogUtils.d(DEBUGTAG, "getCurrentStep Fail 獲取當前註冊頁失敗")
                super.onError(e)
                // The observer is registered with mRxManager through onHandleSubscribe.
                mView?.hideLoadingDialog()
            }

            override fun onNext(currentStepBean: CurrentStepBean) {
                LogUtils.d(
                    DEBUGTAG,
                    "getCurrentStep 獲取當前註冊頁 resultCode: " + currentStepBean.resultCode
                )
                mView?.hideLoadingDialog()
                if (currentStepBean.resultCode == "V00000") {
                    val currentStep = currentStepBean.data.obj
                    spUtils?.put("current_step", currentStepBean.data.obj)

                    when(currentStep){
                        0 -> {
                            openActivity(OpenAccountFirstActivity::class.java)
                        }
                        1 -> {
                            openActivity(OpenAccountThirdActivity::class.java)
                        }
                        2 -> {
                            openActivity(OpenAccountFourthActivity::class.java)
                        }
                        3 -> {
                            openActivity(OpenAccountSecondActivity::class.java)

                        }
                        4 -> {
                            openActivity(OpenAccountFifthActivity::class.java)
                        }
                    }
                } else {
                    ToastUtils.showToast(currentStepBean.msgInfo)
                }
            }
        }
        )
    }
}

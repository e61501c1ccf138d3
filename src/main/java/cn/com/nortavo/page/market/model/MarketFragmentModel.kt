/*
 * Loads market-screen data for MarketFragment: each public method sends an asynchronous request
 * through HttpUtils.loadData and handles the reply in a BaseObserver. Results go into netBean or
 * into this object's public fields, and then the fragment is called to redraw. The guide fields
 * are written by getLiveApplyCurrentStep before refreshLiveOpenGuide is called, and the banner
 * lists are rebuilt by getAdvertInfo before refreshBanner is called. The connectivity check runs
 * two requests in sequence: the trade endpoint first, then the non-trade endpoint, and only a
 * success on both reaches networkReconnect. Both fragment and netBean are nullable, and every
 * callback reaches them through safe calls, so a null fragment silently drops UI updates.
 */
package cn.com.nortavo.page.market.model

import android.content.Context
import android.text.TextUtils
import cn.com.nortavo.R
import cn.com.nortavo.common.Enums
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.AdvertInfoBean
import cn.com.nortavo.models.responsemodels.AdvertInfoObj
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.models.responsemodels.BaseTradeBean
import cn.com.nortavo.models.responsemodels.MT4AccountTypeBean
import cn.com.nortavo.page.common.bean.BasicBean
import cn.com.nortavo.page.home.bean.LastOnlineTimeBean
import cn.com.nortavo.page.market.MarketFragment
import cn.com.nortavo.page.market.bean.MarketFragmentNetBean
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.MyLoadingView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MarketFragmentModel {
    companion object {
        private const val DEBUGTAG = "DEBUGLOG"
    }

    /**
     * Receives every result callback; it is also the source of the Context and activity used for
     * strings and the loading dialog.
     */
    private val fragment: MarketFragment?
    private val netBean: MarketFragmentNetBean?
    var isShowOpenLiveGuide = false
    var guideTitle = ""
    var guideMessage = ""
    var guideButtonText = ""
    /**
     * Both lists are rebuilt together on each successful advert load. bannerPicList skips entries
     * without an image URL, so its indexes match bannerList only when every entry has one.
     */
    var bannerList: ArrayList<AdvertInfoObj> = ArrayList()
    var bannerPicList: ArrayList<String> = ArrayList()

    constructor(fragment: MarketFragment?, netBean: MarketFragmentNetBean?) {
        this.fragment = fragment
        this.netBean = netBean
    }

    /**
     * The notice time in netBean changes only when resultCode matches. refreshNoticeIV is called
     * on success, on any other result code and on error, so the fragment always gets a redraw
     * signal.
     */
    fun initOnlineTime() {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().lastOnlineTime(),
            object : BaseObserver<LastOnlineTimeBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(dataBean: LastOnlineTimeBean) {
                    if ("00000000" == dataBean.resultCode) {
                        netBean?.noticeTime = dataBean.data.obj
                        fragment?.refreshNoticeIV()
                    } else {
                        fragment?.refreshNoticeIV()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    fragment?.refreshNoticeIV()
                }
            })
    }

    /**
     * Returns a JSON array string of enabled symbols (enable 1 or 2) whose nameEn starts with the
     * given text, because indexOf equal to 0 is a prefix test. For example, "EUR" matches "EURUSD"
     * but not "USDEUR". Each element carries the symbol and its rose value, passed through
     * ParamUtils.format with 2 and followed by a "%" sign. A null argument returns null, and no
     * match returns "[]".
     */
    fun setPerChangeData(selectedItemSymbol: String?): String? {
        var s: String? = null
        if (selectedItemSymbol != null) {
            val jsonArray = JsonArray()
            for (bean in VFXSdkUtils.symbolList) {
                if (bean.enable==2||bean.enable==1) {
                    if (bean.nameEn.indexOf(selectedItemSymbol) == 0) {
                        val json = JsonObject()
                        json.addProperty("symbol", bean.nameEn)
                        json.addProperty("rate", ParamUtils.format(bean.rose, 2, false)+"%")
                        jsonArray.add(json)
                    }
                }
            }
            s = jsonArray.toString()
        }
        return s
    }

    /**
     * Serves two callers. With isBtnClick false, it only fills the guide fields and asks the
     * fragment to refresh the guide. With isBtnClick true, it shows a loading dialog and navigates
     * straight to the right flow without touching the refresh. The dialog is closed on both the
     * success and error paths.
     */
    fun getLiveApplyCurrentStep(isBtnClick: Boolean) {
        if (isBtnClick) {
            MyLoadingView.showProgressDialog(fragment?.activity)
        }
        val ob = RetrofitHelper.getHttpService().getAccountApplyType()
        HttpUtils.loadData(ob, object : BaseObserver<MT4AccountTypeBean>() {
            override fun onHandleSubscribe(d: Disposable) {}
            override fun onNext(dataBean: MT4AccountTypeBean) {
                disposable.dispose()
                MyLoadingView.closeProgressDialog()
                if ("V00000" == dataBean.resultCode) {
                    val applyType = dataBean.data?.obj?.applyType
                    val addMaterial = dataBean.data?.obj?.addMaterial
                    val uploadedMaterial = dataBean.data?.obj?.uploadedMaterial
                    val context: Context? = fragment?.context
                    // The branches are checked in order, so addMaterial true wins whatever
                    // applyType is. The second branch needs addMaterial to be exactly false: if
                    // addMaterial is null and applyType is 0, no branch before the else matches
                    // and the guide is hidden.
                    if (addMaterial == true) {//补件未完成，展示  待补资料  dialog
                        if (!isBtnClick) {
                            isShowOpenLiveGuide = true
                            guideTitle = context?.getString(R.string.incomplete_account_verification_desc)?:""
                            guideMessage = ""
                            guideButtonText = context?.getString(R.string.tv_continue)?:""
                        }else{
                            fragment?.goAddMaterial()//  点击事件走补资料流程
                        }
                    } else if(addMaterial == false && applyType != null && applyType ==0){ //补件 项关闭 开户未完成，展示「待完善资料」dialog
                        if (!isBtnClick) {
                            isShowOpenLiveGuide = true
                            guideTitle = context?.getString(R.string.pls_setup_account_to_access)?:""
                            guideMessage = ""
                            guideButtonText = context?.getString(R.string.open_account)?:""
                        }else{
                            // For a user whose stored type maps to IBAccountUserType, the step
                            // sent is "1" instead of the "0" that applyType would give here.
                            if (Enums.UserType.fromId(DbManager.getInstance().userInfo.userType)==Enums.UserType.IBAccountUserType){//IB用户固定传1
                                fragment?.goCurrentStep("1")//  点击事件走开户流程
                            }else{
                                fragment?.goCurrentStep(applyType.toString())//  点击事件走开户流程
                            }
                        }
                    }else if (applyType == 1 || applyType == 2 || applyType == 3) {
                        if (!isBtnClick) {
                            isShowOpenLiveGuide = true
                            guideTitle = context?.getString(R.string.pls_complete_account_to_access)?:""
                            guideMessage = ""
                            guideButtonText = context?.getString(R.string.open_account)?:""
                        }else{
                            fragment?.goCurrentStep(applyType.toString())//  点击事件走开户流程
                        }
                    } else {
                        // This reset also runs on a button click, but the fragment is told to
                        // refresh only in the passive mode, so a click that lands here leaves the
                        // screen unchanged.
                        isShowOpenLiveGuide = false
                        guideTitle = ""
                        guideMessage = ""
                        guideButtonText = ""
                    }
                    if (!isBtnClick) {
                        fragment?.refreshLiveOpenGuide()
                    }
                } else if ("V50002" == dataBean.resultCode) {
                    // This code forces a logout with the account-exception message instead of
                    // showing msgInfo.
                    VFXSdkUtils.forceLogOut(fragment?.getString(R.string.account_exception))
                } else {
                    ToastUtils.showToast(dataBean.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                disposable.dispose()
                MyLoadingView.closeProgressDialog()
            }
        })
    }

    //网络链接
    fun checkNetWorkConnecting() {
        // The public entry point; the trade check always runs first, and it starts the non-trade
        // check only if it succeeds.
        checkTradeApi()
    }

    //检查交易接口
    private fun checkTradeApi() {
        // The body is double-encoded: the inner map is turned into a JSON string and then stored
        // as the value of "data". The result looks like
        // {"data":"{\"login\":\"123\",\"serverId\":\"…\"}"}. When no accountCd is stored, the
        // inner map is empty and "data" is the string "{}".
        val gson = Gson()
        val hasMap: MutableMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
            hasMap["login"] = VFXSdkUtils.spUtils.getString("accountCd")
            hasMap["serverId"] = VFXSdkUtils.getServerId()
        }
        val requestJsonMap: MutableMap<String, String> = HashMap()
        requestJsonMap["data"] = gson.toJson(hasMap)
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), gson.toJson(requestJsonMap))
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseTrading().checkTradeApiConnect(requestBody),
            object : BaseObserver<BaseTradeBean>() {

                override fun onHandleSubscribe(d: Disposable) {}
                override fun onNext(baseTradeBean: BaseTradeBean) {
                    // Only a code of 200 moves on to the second check. Any other code, or a
                    // transport error, ends the chain at the failure page.
                    if (baseTradeBean.code == 200) { //交易接口连通，检测非交易接口
                        checkNonTradeApi()
                    } else { //交易接口未连通
                        fragment?.showNetworkConnectFailPage()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    fragment?.showNetworkConnectFailPage()
                }
            })
    }

    //检查非交易接口
    private fun checkNonTradeApi() {
        val map = HashMap<String, Any>()
        // The condition tests accountCd, not userId, so userId is sent only for a user who has an
        // account code stored.
        if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
            map["userId"] = VFXSdkUtils.spUtils.getString("userId")
        }
        HttpUtils.loadData(RetrofitHelper.getHttpService().checkNonTradeApiConnect(map), object :
            BaseObserver<BasicBean>() {

            override fun onHandleSubscribe(d: Disposable) {}
            override fun onNext(basicBean: BasicBean) {
                // This is the only path that reports reconnection, reached after both checks have
                // passed.
                if ("V00000" == basicBean.resultCode) { //非交易接口连通
                    fragment?.networkReconnect()
                } else { //非交易接口未连通
                    fragment?.showNetworkConnectFailPage()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                fragment?.showNetworkConnectFailPage()
            }
        })
    }

    /**
     * 获取最新广告信息
     */
    fun getAdvertInfo() {
        val accountCd = fragment?.spUtils?.getString("accountCd") ?: ""
        var isDemoAccount = ""
        val userId = fragment?.spUtils?.getString("userId") ?: ""
        // Maps the stored mt4State to the isDemoAccount field: "2" becomes "1", "3" becomes "0"
        // and "4" becomes "2". Any other value, or a missing one, leaves an empty string in the
        // request.
        when (fragment?.spUtils?.getString("mt4State")) {
            "2" -> {
                isDemoAccount = "1"
            }
            "3" -> {
                isDemoAccount = "0"
            }
            "4" -> {
                isDemoAccount = "2"
            }
        }
        // The dialog opened here is closed in onNext before the result code is examined, and again
        // in onError, so every outcome dismisses it.
        MyLoadingView.showProgressDialog(fragment?.context)
        // The body is plain JSON with one level; unlike checkTradeApi, nothing is wrapped in a
        // "data" string.
        val jsonBody = JsonObject().apply {
            addProperty("userId", userId)
            addProperty("mt4AccountId", accountCd)
            addProperty("serverId", VFXSdkUtils.getServerId())
            addProperty("isDemoAccount", isDemoAccount)
            addProperty("fitModel", 0)
        }
        val requestBody = jsonBody.toString().toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAdvertInfo(requestBody), object : BaseObserver<AdvertInfoBean>() {
            override fun onHandleSubscribe(d: Disposable?) {

            }

            override fun onNext(advertInfoBean: AdvertInfoBean) {
                MyLoadingView.closeProgressDialog(fragment?.activity)
                when (advertInfoBean.resultCode) {
                    "V00000" -> {
                        // Clearing both lists before filling them makes repeated loads replace the
                        // banners instead of appending to them. A null data or obj leaves both
                        // lists empty before refreshBanner runs.
                        bannerList.clear()
                        bannerPicList.clear()
                        bannerList.addAll(advertInfoBean.data?.obj ?: emptyList())
                        bannerList.forEach {
                            if (!it.imgUrl.isNullOrEmpty()) {
                                bannerPicList.add(it.imgUrl!!)
                            }
                        }
                        fragment?.refreshBanner()
                    }
                    "V50002" -> {
                        // The same code as in getLiveApplyCurrentStep: a forced logout with the
                        // account-exception message.
                        VFXSdkUtils.forceLogOut(fragment?.getString(R.string.account_exception))
                    }
                    else -> {
                        ToastUtils.showToast(advertInfoBean.msgInfo)
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                MyLoadingView.closeProgressDialog()
            }
        })

    }

    //广告点击次数上传
    fun eventAddClicksCount(eventsId: Int) {
        //eventsId 活动id
        val map = HashMap<String, Any>()
        // The token is added only when an account code is stored, so a visitor sends just
        // eventsId.
        if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
            map["token"] = VFXSdkUtils.spUtils.getString("token")
        }
        map["eventsId"] = eventsId
        // This is a fire-and-forget report: the reply and any error are ignored, and the fragment
        // is never notified.
        HttpUtils.loadData(RetrofitHelper.getHttpService().addClicksCount(map), object : BaseObserver<BaseBean>() {
            override fun onHandleSubscribe(d: Disposable) {}
            override fun onNext(baseBean: BaseBean) {}
            override fun onError(e: Throwable) {}
        })
    }


}

/*
 * Holds the settings screen's server calls and exposes their outcomes as LiveData for the activity
 * to observe. Most calls go through HttpUtils.loadData with a BaseObserver: getSetup fills the
 * selected-settings map, updateSetup sends one change and then stores it in shared preferences,
 * and the account and fund-password queries wrap their replies in Result. The version check works
 * differently: checkVersion sets a parameter map, and a switchMap turns each new map into a
 * coroutine request. updateSetup reads fastFlatIsOpened at the moment the reply arrives, so it
 * stores whatever flag value was last delivered before then.
 */
package cn.com.nortavo.page.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.common.socket.CommonUtil
import cn.com.nortavo.login.bean.StarAccountLiveInfo
import cn.com.nortavo.page.market.bean.MarketBaseBean
import cn.com.nortavo.page.mine.activity.SettingActivity
import cn.com.nortavo.page.mine.bean.AppVersionBean
import cn.com.nortavo.page.mine.bean.ResSetupBean
import cn.com.nortavo.page.wallet.bean.QueryUserFundPwdBean
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.MyLoadingView

import io.reactivex.disposables.Disposable

class SettingViewModel : ViewModel() {

    /**
     * A private mutable holder with a public read-only view, so only this class can post account
     * results.
     */
    private val _liveAccountModel:MutableLiveData<Result<StarAccountLiveInfo>> = MutableLiveData()
    val liveAccountModel : LiveData<Result<StarAccountLiveInfo>> = _liveAccountModel

    private val _queryWhetherPWDModel:MutableLiveData<Result<QueryUserFundPwdBean>> = MutableLiveData()
    val queryWhetherPWDModel : LiveData<Result<QueryUserFundPwdBean>> = _queryWhetherPWDModel

    /**
     * A 0/1 flag. updateSetup reads it when the reply arrives to decide what value to store in
     * preferences.
     */
    private var _fastFlatIsOpened = MutableLiveData<Int>()
    val fastFlatIsOpened : LiveData<Int> = _fastFlatIsOpened

    /**
     * Other code in the module can reassign this field, but selectedSetup keeps the object
     * assigned at construction. After a reassignment, observers of selectedSetup would no longer
     * see new posts.
     */
    internal var _selectedSetup = MutableLiveData<HashMap<String, String>>()
    val selectedSetup: LiveData<HashMap<String, String>> = _selectedSetup

    private var getUpdateSetupParam: MutableLiveData<HashMap<String, String>> = MutableLiveData()

    private var checkVersionParam: MutableLiveData<HashMap<String, String>> = MutableLiveData()

    private var queryWhetherPWD = MutableLiveData<HashMap<String, String>>()

    /**
     * Each new map in checkVersionParam starts a fresh liveData block, and the previous block's
     * source is dropped. Every block emits exactly one Result, and any exception is caught and
     * turned into a failure. The block runs only while something observes this LiveData.
     */
    val checkVersionParamLiveData : LiveData<Result<AppVersionBean>> =
        Transformations.switchMap(checkVersionParam) {
            liveData {
                val data = try {
                    Result.success(RetrofitHelper.getNetService().checkVersion(it))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Result.failure(e)
                }
                emit(data)
            }
        }


    /**
     * Adds userToken to the caller's own map, so the passed map is changed in place.
     */
    fun updateSetup(context: BaseActivity, params: HashMap<String, Any>) {
        // containsValue looks at the map's values, not its keys. A map holding "us0001" as any
        // value skips the dialog, but onNext and onError still call closeProgressDialog.
        if (!params.containsValue("us0001")) {
            MyLoadingView.showProgressDialog(context)
        }
        val token = context.spUtils.getString("token")
        params["userToken"] = token
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().updateUserSet(params),
            object : BaseObserver<MarketBaseBean?>() {
                override fun onHandleSubscribe(d: Disposable?) {}
                override fun onNext(t: MarketBaseBean) {
                    MyLoadingView.closeProgressDialog(context)
                    // On any other result code, only msgInfo is shown and no preference is
                    // written.
                    if (t.resultCode.equals("00000000")) {
                        if (params.containsValue("us0003")) {
                            // A flag of 1 writes "1" and 0 writes "0". A null or any other value
                            // writes nothing.
                            if (fastFlatIsOpened.value == 1)
                                context.spUtils.put("fastCloseOrder", "1")
                            else if (fastFlatIsOpened.value == 0)
                                context.spUtils.put("fastCloseOrder", "0")
                        } else if (params.containsValue("us0004")) {
                        } else if (params.containsValue("us0005")) {
                            // The same mapping as fastCloseOrder, stored under setting_KLineColor.
                            if (fastFlatIsOpened.value == 0)
                                context.spUtils.put("setting_KLineColor", "0")
                            else if (fastFlatIsOpened.value == 1)
                                context.spUtils.put("setting_KLineColor", "1")
                        } else if (params.containsValue("us0007")) {
                        }
                    } else {
                        context.showMsgShort(t.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    MyLoadingView.closeProgressDialog(context)
                    context.showMsgShort(e.message)
                }
            })

    }

    /**
     * Fetches all setup items and posts only the recognised codes as a string map for the screen
     * to render.
     */
    fun getSetup(context: SettingActivity) {
        MyLoadingView.showProgressDialog(context)
        val params = hashMapOf<String, Any>("userToken" to context.spUtils.getString("token"))
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().setupItems(params),
            object : BaseObserver<ResSetupBean?>() {
                override fun onHandleSubscribe(d: Disposable?) {}
                override fun onNext(t: ResSetupBean) {
                    MyLoadingView.closeProgressDialog(context)
                    if (t.resultCode.equals("00000000")) {
                        // Codes other than the four matched here are ignored, and a repeated code
                        // keeps its last value. For example, [us0001="1", us0009="x", us0005=null]
                        // gives {us0001="1", us0005="0"}.
                        val contents = t.data.obj
                        val setupItems: HashMap<String, String> = HashMap()
                        contents.forEach {
                            if (it.code.equals("us0001")) {
                                setupItems["us0001"] = it.value
                            } else if (it.code.equals("us0002")) {
                                setupItems["us0002"] = it.value
                            } else if (it.code.equals("us0003")) {
                                setupItems["us0003"] = it.value
                            } else if (it.code.equals("us0005")) {
                                setupItems["us0005"] = it.value ?: "0"
                            }
                        }
                        // postValue delivers the map to observers on the main thread.
                        _selectedSetup.postValue(setupItems)

                    } else {
                        context.showMsgShort(t.msgInfo)
                    }

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    MyLoadingView.closeProgressDialog(context)
                    context.showMsgShort(e.message)
                }

            }
        )
    }

    fun checkVersion(activity: SettingActivity) {
        val map: HashMap<String, String> = HashMap()
        map["versionName"] = CommonUtil.getVersionName(activity)
        map["apkType"] = "android"
        map["userToken"] = activity.spUtils.getString("token")
        // Assigning value must happen on the main thread. Each assignment triggers a new request
        // through checkVersionParamLiveData.
        checkVersionParam.value = map
    }

    /**
     * Uses postValue, so callers on any thread can set the flag, but readers see it only after the
     * main thread applies it.
     */
    fun setFastFlatOpened(isOpened: Int = 0) {
        _fastFlatIsOpened.postValue(isOpened)
    }

    /**
     * Shows no loading dialog. Observers receive a success on code "V00000", a failure on a
     * transport error, and nothing on any other code beyond a toast.
     */
    fun getAllAccountData() {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getLiveAccountInfo(),
            object : BaseObserver<StarAccountLiveInfo>() {
                override fun onHandleSubscribe(d: Disposable?) {}
                override fun onNext(t: StarAccountLiveInfo) {
                    if (t.resultCode == "V00000") {
                        if (t?.data?.obj != null) {
                            _liveAccountModel.postValue(Result.success(t))
                        } else {
                            // An empty StarAccountLiveInfo stands in when obj is null, so
                            // observers still get a success rather than no update.
                            _liveAccountModel.postValue(Result.success(StarAccountLiveInfo()))
                        }
                    } else {
                        ToastUtils.showToast(t.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    _liveAccountModel.postValue(Result.failure(e))
                }
            })
    }

    /**
     * Follows the same posting rules as getAllAccountData: an empty QueryUserFundPwdBean when obj
     * is null, and only a toast with no post on an unmatched code.
     */
    fun queryWhetherPWD(context: SettingActivity){
        MyLoadingView.showProgressDialog(context)
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryUserFundPassword(),object : BaseObserver<QueryUserFundPwdBean>(){
            override fun onHandleSubscribe(d: Disposable?) {
            }

            // The loading dialog shown when the request starts is closed on every reply or error.
            override fun onNext(dataBean: QueryUserFundPwdBean) {
                MyLoadingView.closeProgressDialog(context)
                if (dataBean.resultCode == "V00000") {
                    if (dataBean?.data?.obj != null) {
                        _queryWhetherPWDModel.postValue(Result.success(dataBean))
                    } else {
                        _queryWhetherPWDModel.postValue(Result.success(QueryUserFundPwdBean()))
                    }
                } else {
                    ToastUtils.showToast(dataBean.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                MyLoadingView.closeProgressDialog(context)
                _queryWhetherPWDModel.postValue(Result.failure(e))
            }
        })
    }
}

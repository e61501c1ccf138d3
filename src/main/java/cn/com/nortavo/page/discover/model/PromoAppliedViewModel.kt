/*
 * Backs a settings screen. getSetup fetches the user's setting items and publishes them as a
 * code-to-value map through selectedSetup. updateSetup sends a change to the server, and on
 * success it stores a local preference for that change. That stored value comes from
 * fastFlatIsOpened, so setFastFlatOpened has to run before updateSetup's response arrives.
 * checkVersion posts request parameters, and the switchMap on checkVersionParam turns them into a
 * network call whose Result is emitted to observers.
 */
package cn.com.nortavo.page.discover.model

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
import cn.com.nortavo.page.mine.activity.SettingActivity
import cn.com.nortavo.page.mine.bean.ResSetupBean
import cn.com.nortavo.page.market.bean.MarketBaseBean
import cn.com.nortavo.view.MyLoadingView
import io.reactivex.disposables.Disposable

class PromoAppliedViewModel : ViewModel() {

    /**
     * 快速closePosition是否开启 1 开启
     */
    private val _fastFlatIsOpened = MutableLiveData<Int>()
    /**
     * updateSetup reads this for us0003 and us0005: a value of 1 or 0 writes the matching
     * preference, while any other value, including unset null, writes nothing.
     */
    val fastFlatIsOpened: LiveData<Int> = _fastFlatIsOpened


    /**
     * 设置中已经选择的项目{key:value}
     */
    private val _selectedSetup = MutableLiveData<HashMap<String, String>>()
    val selectedSetup: LiveData<HashMap<String, String>> = _selectedSetup

    private val getUpdateSetupParam = MutableLiveData<HashMap<String, String>>()

    // 检查版本返回结果
    private val checkVersionParam = MutableLiveData<HashMap<String, String>>()
    /**
     * Each new params map starts a fresh liveData block, and that block runs only while
     * checkVersionParamLiveData is observed. It emits exactly one Result: an exception is caught,
     * printed and emitted as Result.failure instead of being thrown.
     */
    val checkVersionParamLiveData = Transformations.switchMap(checkVersionParam) {
        liveData {
            val checkVersionResult = try {
                Result.success(RetrofitHelper.netService.checkVersion(it))
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
            emit(checkVersionResult)
        }
    }

    /**
     * postValue delivers the value later on the main thread, so fastFlatIsOpened.value shows it
     * only after that dispatch.
     */
    fun setFastFlatOpened(isOpened: Int = 0) {
        _fastFlatIsOpened.postValue(isOpened)
    }

    /**
     * 更新设置的选择项目
     */

    fun updateSetup(context: BaseActivity, params: HashMap<String, Any>) {
        // The check is on map values, not keys, so any entry whose value is "us0001" suppresses
        // the loading dialog. The caller's map is also changed, because userToken is added to it.
        if (!params.containsValue("us0001")){
            MyLoadingView.showProgressDialog(context)
        }
        params["userToken"] = context.spUtils.getString("token")
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().updateUserSet(params),
            object : BaseObserver<MarketBaseBean>() {
                override fun onNext(t: MarketBaseBean) {
                    MyLoadingView.closeProgressDialog(context)
                    if (t.resultCode == "00000000") {
                        // Only the first matching branch runs, so a params map holding both
                        // "us0003" and "us0005" values updates only fastCloseOrder. Example:
                        // params containing "us0005" with fastFlatIsOpened at 1 stores
                        // setting_KLineColor as "1".
                        when {
                            params.containsValue("us0003") -> {
                                if (fastFlatIsOpened.value == 1) {
                                    context.spUtils.put("fastCloseOrder", "1")
                                } else if (fastFlatIsOpened.value == 0){
                                    context.spUtils.put("fastCloseOrder", "0")
                                }
                            }
                            // us0004 需要额外处理
                            params.containsValue("us0004") -> {}
                            params.containsValue("us0005") -> {
                                // 修改K线显示方式
                                if (fastFlatIsOpened.value == 0) {
                                    context.spUtils.put("setting_KLineColor", "0")
                                } else if (fastFlatIsOpened.value == 1){
                                    context.spUtils.put("setting_KLineColor", "1")
                                }
                            }
                        }
                    } else {
                        context.showMsgShort(t.msgInfo)
                    }
                }

                override fun onHandleSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // This runs even when the dialog was never shown for an us0001 update.
                    MyLoadingView.closeProgressDialog(context)
                    context.showMsgShort(e.message)
                }

            }
        )
    }


    fun getSetup(context: SettingActivity) {
        MyLoadingView.showProgressDialog(context)
        val params: HashMap<String, Any> = hashMapOf(
            "userToken" to context.spUtils.getString("token")
        )
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().setupItems(params),
            object : BaseObserver<ResSetupBean>() {
                override fun onNext(t: ResSetupBean) {
                    MyLoadingView.closeProgressDialog(context)
                    if (t.resultCode == "00000000") {
                        val hashMap = hashMapOf<String, String>()
                        val contentList = t.data.obj
                        contentList.forEach {
                            // Codes other than these four are dropped, including us0004. For
                            // us0001 to us0003, a null value makes !! throw inside onNext. A null
                            // us0005 falls back to "0".
                            when (it.code) {
                                "us0001" -> hashMap["us0001"] = it.value!!
                                "us0002" -> hashMap["us0002"] = it.value!!
                                "us0003" -> {
                                    hashMap["us0003"] = it.value!!
                                }

                                "us0005" -> {
                                    if(it.value == null){
                                        hashMap["us0005"] = "0"
                                    } else {
                                        hashMap["us0005"] = it.value!!
                                    }
                                }
                            }
                        }
                        // Observers receive a new whole map after each successful fetch; nothing
                        // is merged into the previous one.
                        _selectedSetup.postValue(hashMap)
                    } else {
                        context.showMsgShort(t.msgInfo)
                    }

                }

                override fun onHandleSubscribe(d: Disposable) {

                }

                // Unlike updateSetup, a failed fetch only closes the dialog and shows no message.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    MyLoadingView.closeProgressDialog(context)
                }

            }
        )
    }

    fun checkVersion(activity: SettingActivity) {
        val params: HashMap<String, String> = hashMapOf()
        params["versionName"] = CommonUtil.getVersionName(activity)
        params["apkType"] = "android"
        params["userToken"] = activity.spUtils.getString("token")
        // Assigning value requires the main thread. It triggers the switchMap on
        // checkVersionParam, which performs the actual request.
        checkVersionParam.value = params
    }
}

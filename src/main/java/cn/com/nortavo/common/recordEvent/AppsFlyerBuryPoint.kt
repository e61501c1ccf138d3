/*
 * Fetches the user's analytics attributes from the server and hands them to the AppsFlyerEventUtil
 * singleton, where addRequireParam attaches them to events logged by either logEvent overload. One
 * lazily created instance owns a single RxManager that collects the subscription of each request.
 */
package cn.com.nortavo.common.recordEvent

import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.common.mvpframe.rx.RxManager
import cn.com.nortavo.page.common.bean.AppsFlyerPointBean
import cn.com.nortavo.util.ifNull
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic

class AppsFlyerBuryPoint {

    private val mRxManager = RxManager()

    companion object {
        @JvmStatic
        val instance: AppsFlyerBuryPoint
            get() = Holder.instance
    }

    private object Holder {
        val instance = AppsFlyerBuryPoint()
    }


    fun requestRequireParam() {
        // A missing login token is passed through ifNull before the request is sent.
        val s = DbManager.getInstance()?.userInfo?.loginToken.ifNull()
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().appsFlyerStatisticEventValue(s),
            object : BaseObserver<AppsFlyerPointBean>() {
                override fun onNext(t: AppsFlyerPointBean) {
                    // Only a V00000 result updates requireParam, possibly to null when data is
                    // absent; any other code keeps the earlier value.
                    if ("V00000" == t.resultCode) {
                        AppsFlyerEventUtil.getInstance().requireParam = t.data?.Base
                    }
                }

                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }
            })
    }

}

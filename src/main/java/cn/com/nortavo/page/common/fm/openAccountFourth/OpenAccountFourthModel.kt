/*
 * Implements the fourth screen's model by building Retrofit requests from the shared HTTP service
 * and starting them through HttpUtils.loadData with the caller's observer. Most methods wrap a
 * single request. getPlatformAndCurrency starts two requests and passes both to a two-source
 * loadData, so one observer receives the combined result. Each method returns the Disposable held
 * by the observer it was given and keeps no state of its own.
 */
package cn.com.nortavo.page.common.fm.openAccountFourth

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.bean.CombinedData
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.CurrentStepDataBean
import cn.com.nortavo.login.bean.PlatFormAccountTypeCurrencyBean
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.models.responsemodels.CurrencyBean
import cn.com.nortavo.models.responsemodels.InvitationCodeBean
import cn.com.nortavo.models.responsemodels.PlatformBean

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.HashMap

import okhttp3.RequestBody

class OpenAccountFourthModel : OpenAccountFourthContract.Model {

    override fun goNextProcess(
        requestBody: RequestBody,
        baseObserver: BaseObserver<BaseBean>
    ): Disposable {
        // Submits the second step using the body the presenter built.
        val observable: Observable<BaseBean> =
            RetrofitHelper.getHttpService().openLiveAccountSecondStep(requestBody)
        HttpUtils.loadData(observable, baseObserver)
        return baseObserver.disposable
    }

    /**
     * 个人账户开户流程
     */
    override fun getCurrentStepData(
        loginToken: String?,
        step: String?,
        baseObserver: BaseObserver<CurrentStepDataBean>
    ): Disposable {
        // Token and step go to the service as given, nulls included; this is the same request the
        // first screen's model makes.
        val observable: Observable<CurrentStepDataBean> =
            RetrofitHelper.getHttpService().getCurrentStepData(loginToken, step)
        HttpUtils.loadData(observable, baseObserver)
        return baseObserver.disposable
    }

    override fun getPlatFormAccountTypeCurrency(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<PlatFormAccountTypeCurrencyBean>
    ): Disposable {
        // The map is passed to the service as given.
        val observable: Observable<PlatFormAccountTypeCurrencyBean> =
            RetrofitHelper.getHttpService().getPlatFormAccountTypeCurrency(map)
        HttpUtils.loadData(observable, baseObserver)
        return baseObserver.disposable
    }

    override fun getPlatformAndCurrency(
        requestBody: RequestBody,
        baseObserver: BaseObserver<CombinedData<PlatformBean, CurrencyBean>>
    ): Disposable {
        // The platform query takes no body; only the currency query uses the request body.
        val platformMono =
            RetrofitHelper.getHttpService().queryPlatform()
        val currencyMono =
            RetrofitHelper.getHttpService().queryCurrency(requestBody)
        // Both sources go to one loadData call, and the observer expects a CombinedData of the two
        // results.
        HttpUtils.loadData(platformMono, currencyMono, baseObserver)
        return baseObserver.disposable
    }


    override fun getCurrency(
        requestBody: RequestBody,
        baseObserver: BaseObserver<CurrencyBean>
    ): Disposable {
        // Sends the same currency query as getPlatformAndCurrency, but on its own, without the
        // platform query.
        val currencyMono =
            RetrofitHelper.getHttpService().queryCurrency(requestBody)
        HttpUtils.loadData(currencyMono, baseObserver)
        return baseObserver.disposable
    }


    override fun queryGroupAndCurrencyByInvitationCode(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<InvitationCodeBean>
    ): Disposable {
        // The same invitation lookup the first screen's model makes; the map is passed through
        // unchanged.
        val observable: Observable<InvitationCodeBean> =
            RetrofitHelper.getHttpService().queryGroupAndCurrencyByInvitationCode(
                map
            )
        HttpUtils.loadData(observable, baseObserver)
        return baseObserver.disposable
    }

}

/*
 * Implements the first screen's model by turning each call into a Retrofit request and passing it
 * to HttpUtils.loadData with the caller's observer. No method keeps state. Each one builds the
 * Observable from the shared HTTP service, starts it through loadData, and returns the Disposable
 * held by that same observer. Everything about the response is handled inside the observer the
 * presenter supplied.
 */
package cn.com.nortavo.page.common.fm.openAccountFirst

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.AccountSelectBean
import cn.com.nortavo.login.bean.CurrentStepDataBean
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.models.responsemodels.InvitationCodeBean
import cn.com.nortavo.page.common.bean.StarCheckMobileEmailBean
import cn.com.nortavo.page.wisdomnest.bean.SelectAddBean

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.HashMap

import okhttp3.RequestBody

class OpenAccountFirstModel : OpenAccountFirstContract.Model {
    override fun getAddress(baseObserver: BaseObserver<SelectAddBean>): Disposable {
        val observable: Observable<SelectAddBean> =
            RetrofitHelper.getHttpService().getAddress()
        // The return value is read from the observer after loadData, so it is whatever disposable
        // that observer holds at this point.
        HttpUtils.loadData(observable, baseObserver)
        return baseObserver.disposable

    }

    override fun getAccountTitleAndIdTypeSelect(baseObserver: BaseObserver<AccountSelectBean>): Disposable {
        val observable: Observable<AccountSelectBean> =
            RetrofitHelper.getHttpService().getAccountTitleAndIdTypeSelect()
        HttpUtils.loadData(observable, baseObserver)
        return baseObserver.disposable

    }

    /**
     * The token and step are passed to the service as given, nulls included.
     */
    override fun getCurrentStepData(
        loginToken: String?,
        step: String?,
        baseObserver: BaseObserver<CurrentStepDataBean>
    ): Disposable {
        val observable: Observable<CurrentStepDataBean> =
            RetrofitHelper.getHttpService().getCurrentStepData(loginToken, step)
        HttpUtils.loadData(observable, baseObserver)
        return baseObserver.disposable
    }

    /**
     * Maps the contract's goNextProcess to the service's first-step call, using the JSON body the
     * presenter built.
     */
    override fun goNextProcess(
        requestBody: RequestBody,
        baseObserver: BaseObserver<BaseBean>
    ): Disposable {
        val observable: Observable<BaseBean> =
            RetrofitHelper.getHttpService().openLiveAccountFirstStep(requestBody)
        HttpUtils.loadData(observable, baseObserver)
        return baseObserver.disposable
    }

    override fun checkEmail(
        requestBody: RequestBody,
        baseObserver: BaseObserver<StarCheckMobileEmailBean>
    ): Disposable {
        val observable: Observable<StarCheckMobileEmailBean> =
            RetrofitHelper.getHttpService().checkEmail(requestBody)
        HttpUtils.loadData(observable, baseObserver)
        return baseObserver.disposable
    }

    /**
     * The body holds the email and a businessType value, both set by the presenter.
     */
    override fun sendEmailVerificationCode(
        requestBody: RequestBody,
        baseObserver: BaseObserver<BaseBean>
    ): Disposable {
        val observable: Observable<BaseBean> =
            RetrofitHelper.getHttpService().sendEmailVerificationCode(requestBody)
        HttpUtils.loadData(observable, baseObserver)
        return baseObserver.disposable
    }

    /**
     * 根据邀请码获取信息
     */
    override fun queryGroupAndCurrencyByInvitationCode(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<InvitationCodeBean>
    ): Disposable {
        // The map is passed straight through; the presenter fills only the inviteCode key.
        val observable: Observable<InvitationCodeBean> =
            RetrofitHelper.getHttpService().queryGroupAndCurrencyByInvitationCode(
                map
            )
        HttpUtils.loadData(observable, baseObserver)
        return baseObserver.disposable
    }


}

/*
 * Implements the login Model by mapping each request onto RetrofitHelper.httpService and passing
 * it, with the caller's observer, to HttpUtils.loadData. Each method follows the same order: it
 * starts the request, then returns the observer's disposable, so the presenter holds the handle
 * for cancellation and receives results through the observer. The map-based calls forward the
 * caller's map unchanged, while loginStar sends a prebuilt RequestBody.
 */
package cn.com.nortavo.page.common.fm.login

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.LoginBean
import cn.com.nortavo.models.responsemodels.LoginStarBean
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

import okhttp3.RequestBody

class LoginModel : LoginContract.Model {
    override fun loginStar(body: RequestBody,
                           baseObserver: BaseObserver<LoginStarBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.httpService.login(body), baseObserver)
        return baseObserver.disposable
    }

    override fun thirdPartyLogin(map: HashMap<String,Any>, baseObserver: BaseObserver<LoginBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.httpService.thirdPartyLogin(map), baseObserver)
        return baseObserver.disposable
    }

    override fun thirdPartyBinding(map: HashMap<String,Any>, baseObserver: BaseObserver<LoginBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.httpService.thirdPartyBinding(map), baseObserver)
        return baseObserver.disposable
    }

    /**
     * Takes no parameters, so the country list request is sent with no body or map.
     */
    override fun queryCountry(baseObserver: BaseObserver<QueryCountryBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.httpService.queryCountry(), baseObserver)
        return baseObserver.disposable
    }
}

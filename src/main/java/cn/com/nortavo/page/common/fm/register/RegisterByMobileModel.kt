/*
 * Implements the mobile-registration Model by handing each Retrofit call to HttpUtils.loadData
 * with the caller's BaseObserver and then returning that observer's Disposable. Every method
 * follows these two steps in this order, so getDisposable is read only after loadData has received
 * the observer. Results and errors reach the presenter only through the observer. bindMT4Login
 * uses getHttpServiceBaseTrading, and every other call uses getHttpService.
 */
package cn.com.nortavo.page.common.fm.register

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.BindMT4Bean
import cn.com.nortavo.models.responsemodels.LoginBean
import cn.com.nortavo.models.responsemodels.LoginStarBean
import cn.com.nortavo.models.responsemodels.ResBaseBean
import cn.com.nortavo.page.common.bean.BasicBean
import cn.com.nortavo.page.common.bean.StarCheckMobileEmailBean
import io.reactivex.disposables.Disposable
import okhttp3.RequestBody

class RegisterByMobileModel : RegisterByMobileContract.Model {


    override fun validateSmsRegisterCode(
        map: HashMap<String, String>,
        baseObserver: BaseObserver<BasicBean>
    ): Disposable {
        // The map goes to the service unchanged, and the BasicBean result or an error reaches the
        // caller through baseObserver, not through the return value.
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().validateSmsRegisterCode(map),
            baseObserver
        )
        // Returns the Disposable held by the observer, which the caller can use to cancel this
        // request.
        return baseObserver.getDisposable()
    }

    override fun registerThirdPartyAccount(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<LoginBean>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().thirdPartyRegister(map),
            baseObserver
        )
        return baseObserver.getDisposable()

    }

    override fun bindMT4Login(
        body: RequestBody,
        baseObserver: BaseObserver<BindMT4Bean>
    ): Disposable {
        // Unlike the other calls here, this one goes to the trading service from
        // getHttpServiceBaseTrading, and it sends the body exactly as the caller built it.
        HttpUtils.loadData(
            RetrofitHelper.getHttpServiceBaseTrading().bindMT4Login(body),
            baseObserver
        )
        return baseObserver.getDisposable()
    }

    override fun thirdPartyLogin(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<LoginBean>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().thirdPartyLogin(map),
            baseObserver
        )
        return baseObserver.getDisposable()
    }

    override fun getCode(
        map: HashMap<String, String>,
        baseObserver: BaseObserver<ResBaseBean>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getRegistCode(map),
            baseObserver
        )
        return baseObserver.getDisposable()
    }

    override fun registerAccount(
        map: HashMap<String, String>,
        baseObserver: BaseObserver<LoginBean>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().registeAcount(map),
            baseObserver
        )
        return baseObserver.getDisposable()
    }

    override fun checkMobile(
        body: RequestBody,
        baseObserver: BaseObserver<StarCheckMobileEmailBean>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().checkMobile(body),
            baseObserver
        )
        return baseObserver.getDisposable()
    }

    override fun register(
        body: RequestBody,
        baseObserver: BaseObserver<LoginStarBean>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().register(body),
            baseObserver
        )
        return baseObserver.getDisposable()
    }


}

/*
 * Sends the three bind-mobile requests: bind the phone, get a code and check the mobile. Each
 * method gives the matching Retrofit service call, with the caller's observer, to
 * HttpUtils.loadData. It then returns that observer's disposable so the presenter can cancel the
 * request.
 */
package cn.com.nortavo.page.common.fm.loginBindMobile

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.LoginStarBean
import cn.com.nortavo.models.responsemodels.ResBaseBean
import cn.com.nortavo.page.common.bean.StarCheckMobileEmailBean
import io.reactivex.disposables.Disposable
import java.util.HashMap
import okhttp3.RequestBody

/**
 * Start the data business processing method
 */
class LoginBindMobileModel : LoginBindMobileContract.Model {
    override fun bindMobile(body: RequestBody, baseObserver: BaseObserver<LoginStarBean>): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().bindPhone(body), baseObserver
        )
        // The returned value is the observer's own disposable, so disposing it cancels the same
        // subscription that loadData attached.
        return baseObserver.disposable
    }

    override fun getCode(map: HashMap<String, Any>, baseObserver: BaseObserver<ResBaseBean>): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getLoginBindCode(map), baseObserver
        )
        return baseObserver.disposable
    }

    override fun checkMobile(body: RequestBody, baseObserver: BaseObserver<StarCheckMobileEmailBean>): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().checkMobile(body), baseObserver
        )
        return baseObserver.disposable
    }



}

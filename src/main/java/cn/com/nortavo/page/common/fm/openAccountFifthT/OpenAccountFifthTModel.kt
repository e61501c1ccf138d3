/*
 * Issues both requests through RetrofitHelper's service and HttpUtils.loadData; results reach the
 * caller's observer.
 */
package cn.com.nortavo.page.common.fm.openAccountFifthT

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.CurrentStepBean
import cn.com.nortavo.models.responsemodels.MT4AccountTypeBean

import io.reactivex.disposables.Disposable

class OpenAccountFifthTModel : OpenAccountFifthTContract.Model {

    /**
     * 获取MT4账户申请状态
     */
    override fun queryMT4AccountType(baseObserver: BaseObserver<MT4AccountTypeBean>): Disposable {
        // Returns baseObserver.disposable as read after loadData; the presenter ignores this and
        // collects disposables in onHandleSubscribe instead.
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryMT4AccountType(), baseObserver)
        return baseObserver.disposable
    }

    /**
     * 获取当前開戶步驟
     */
    override fun getCurrentStep(
        loginToken:String?,
        baseObserver: BaseObserver<CurrentStepBean>
    ): Disposable {
        // The token goes into the request unchanged, null included.
        HttpUtils.loadData(RetrofitHelper.getHttpService().getCurrentStep(loginToken), baseObserver)
        return baseObserver.disposable
    }
}

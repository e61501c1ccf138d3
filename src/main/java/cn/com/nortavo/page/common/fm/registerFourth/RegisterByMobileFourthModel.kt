/*
 * Implements the fourth-step Model: each call hands a Retrofit request to HttpUtils.loadData with
 * the presenter's observer and returns that observer's Disposable, so results arrive only through
 * the observer.
 */
package cn.com.nortavo.page.common.fm.registerFourth

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.CurrentStepBean
import cn.com.nortavo.models.responsemodels.MT4AccountTypeBean
import io.reactivex.disposables.Disposable

class RegisterByMobileFourthModel : RegisterByMobileFourthContract.Model {
    override fun queryMT4AccountType(baseObserver: BaseObserver<MT4AccountTypeBean>): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getAccountApplyType(),
            baseObserver
        )
        return baseObserver.getDisposable()
    }

    override fun getCurrentStep(
        loginToken: String?,
        baseObserver: BaseObserver<CurrentStepBean>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getCurrentStep(loginToken),
            baseObserver
        )

        return baseObserver.getDisposable()
    }


}

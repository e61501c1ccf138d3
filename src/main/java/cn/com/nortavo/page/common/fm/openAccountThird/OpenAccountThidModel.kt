/*
 * Serves the third account-opening step by wrapping calls to the Retrofit HTTP service. Every
 * method follows the same pattern: it builds one request, passes it and the caller's observer to
 * HttpUtils.loadData, then returns the observer's disposable. Results and errors reach the caller
 * only through that observer.
 */
package cn.com.nortavo.page.common.fm.openAccountThird

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.CurrentStepDataBean
import cn.com.nortavo.login.bean.EmploymentFinanceBean
import cn.com.nortavo.models.responsemodels.BaseBean
import io.reactivex.disposables.Disposable
import okhttp3.RequestBody

class OpenAccountThidModel : OpenAccountThirdContract.Model {
    override fun getCurrentStepData(
        loginToken: String?,
        step: String?,
        baseObserver: BaseObserver<CurrentStepDataBean>
    ): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().getCurrentStepData(loginToken, step), baseObserver)

        // The disposable is read only after loadData has run with this observer.
        return baseObserver.disposable
    }

    override fun goNextProcess(requestBody: RequestBody, baseObserver: BaseObserver<BaseBean>): Disposable {
        // Sends the caller-built body to the third-step endpoint for a live account.
        HttpUtils.loadData(RetrofitHelper.getHttpService().openLiveAccountThirdStep(requestBody), baseObserver)
        return baseObserver.disposable
    }

    override fun goIBNextProcess(requestBody: RequestBody, baseObserver: BaseObserver<BaseBean>): Disposable {
        // Uses the same body shape as goNextProcess, but sends it to the IB account endpoint.
        HttpUtils.loadData(RetrofitHelper.getHttpService().openLiveIBAccount(requestBody), baseObserver)

        return baseObserver.disposable
    }

    override fun getEmploymentFinance(
        loginToken: String?,
        baseObserver: BaseObserver<EmploymentFinanceBean>
    ): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().getEmploymentFinance(loginToken), baseObserver)

        return baseObserver.disposable
    }

    override fun getTrading(
        loginToken: String?,
        baseObserver: BaseObserver<EmploymentFinanceBean>
    ): Disposable {
        // Trading data comes back typed as EmploymentFinanceBean, the same type as the
        // employment/finance call.
        HttpUtils.loadData(RetrofitHelper.getHttpService().getTrading(loginToken), baseObserver)

        return baseObserver.disposable
    }


}

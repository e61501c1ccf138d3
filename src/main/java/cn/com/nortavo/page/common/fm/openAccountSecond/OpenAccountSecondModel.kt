/*
 * Implements the step-two Model. Each method passes a Retrofit call from RetrofitHelper's service
 * to HttpUtils.loadData together with the caller's observer, then returns that observer's
 * disposable as read once loadData returns.
 */
package cn.com.nortavo.page.common.fm.openAccountSecond

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.CurrentStepDataBean
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.models.responsemodels.UploadImageBean

import io.reactivex.disposables.Disposable

import okhttp3.RequestBody

class OpenAccountSecondModel : OpenAccountSecondContract.Model {
    override fun getCurrentStepData(loginToken: String?, step: String?, baseObserver: BaseObserver<CurrentStepDataBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().getCurrentStepData(loginToken,step), baseObserver)
        return baseObserver.disposable
    }

    override fun goNextProcess(body: RequestBody, baseObserver: BaseObserver<BaseBean>): Disposable {
        // The step data is sent through the service's openLiveAccountFourthStep endpoint.
        HttpUtils.loadData(RetrofitHelper.getHttpService().openLiveAccountFourthStep(body), baseObserver)
        return baseObserver.disposable
    }

    override fun uploadImage(body: RequestBody?, baseObserver: BaseObserver<UploadImageBean>): Disposable {
        // A null body is handed straight to the service call.
        HttpUtils.loadData(RetrofitHelper.getHttpService().uploadImage(body), baseObserver)
        return baseObserver.disposable
    }
}

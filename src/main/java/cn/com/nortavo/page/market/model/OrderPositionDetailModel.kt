/*
 * Sends prebuilt close-request bodies to the trading HTTP service and lets HttpUtils.loadData
 * subscribe the caller's observer. Neither method builds parameters or reads the reply, so request
 * shaping and result handling stay with the presenter.
 */
package cn.com.nortavo.page.market.model

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.BaseTradeBean
import cn.com.nortavo.page.market.bean.HedgeCloseBean
import cn.com.nortavo.page.market.presenter.OrderPositionDetailContract
import okhttp3.RequestBody

class OrderPositionDetailModel : OrderPositionDetailContract.Model {
    override fun hedgeClose(body: RequestBody, baseObserver: BaseObserver<HedgeCloseBean>) {
        var paramsObservable =
                RetrofitHelper.getHttpServiceBaseTrading().hedgeClose(body)
        HttpUtils.loadData(paramsObservable, baseObserver)
    }

    /**
     * Same path as hedgeClose, but the reply is typed as BaseTradeBean.
     */
    override fun batchClose(body: RequestBody, baseObserver: BaseObserver<BaseTradeBean>) {
        var paramsObservable =
                RetrofitHelper.getHttpServiceBaseTrading().batchClose(body)
        HttpUtils.loadData(paramsObservable, baseObserver)
    }
}

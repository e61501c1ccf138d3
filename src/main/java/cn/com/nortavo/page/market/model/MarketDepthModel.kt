/*
 * Implements the three operations of MarketDepthContract.Model, one each for closing orders,
 * opening orders and fetching pending orders.
 */
package cn.com.nortavo.page.market.model

import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.market.bean.DealBaseBean
import cn.com.nortavo.page.market.bean.NewOrderBean
import cn.com.nortavo.page.market.bean.TradeRecordsBean
import cn.com.nortavo.page.market.presenter.MarketDepthContract

import io.reactivex.disposables.Disposable

import okhttp3.RequestBody

/**
 * Each method takes an OkHttp RequestBody plus a BaseObserver typed to its response bean and
 * returns an RxJava Disposable.
 */
class MarketDepthModel:MarketDepthContract.Model {
    override fun tradeOrdersClose(
        requestBody: RequestBody,
        baseObserver: BaseObserver<DealBaseBean>
    ): Disposable {
        TODO("Not yet implemented")
    }

    override fun tradeOrdersOpen(
        body: RequestBody,
        baseObserver: BaseObserver<NewOrderBean>
    ): Disposable {
        TODO("Not yet implemented")
    }

    override fun getPendingOrder(body: RequestBody,  baseObserver: BaseObserver<TradeRecordsBean>
    ): Disposable {
        TODO("Not yet implemented")
    }

}

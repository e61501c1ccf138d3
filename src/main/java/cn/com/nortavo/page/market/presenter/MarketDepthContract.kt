/*
 * Declares the model, view and presenter contract for the market-depth trading screen. The
 * presenter takes screen-level values such as direction, volume and points, and its
 * implementations build request bodies for the Model. The View gets results back through dialog
 * and adapter-refresh callbacks.
 */
package cn.com.nortavo.page.market.presenter

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.market.bean.DealBaseBean
import cn.com.nortavo.page.market.bean.NewOrderBean
import cn.com.nortavo.page.market.bean.TradeRecordsBean
import io.reactivex.disposables.Disposable
import okhttp3.RequestBody

class MarketDepthContract {

    interface Model : BaseModel {
        /**
         * Each Model call returns the Disposable of its request, so the caller can track or cancel
         * it.
         */
        fun tradeOrdersOpen(body: RequestBody,baseObserver: BaseObserver<NewOrderBean>):Disposable

        /**
         * Closing takes a prebuilt body and replies with DealBaseBean, unlike opening, which
         * replies with NewOrderBean.
         */
        fun tradeOrdersClose(
            requestBody: RequestBody,
            baseObserver: BaseObserver<DealBaseBean>
        ):Disposable

        /**
         * The pending-order request replies with TradeRecordsBean, the same type that holds the
         * positions listed on this screen.
         */
        fun getPendingOrder(
            body: RequestBody,
            baseObserver: BaseObserver<TradeRecordsBean>
        ):Disposable
    }

    /**
     * The callbacks cover dialogs for general hints, a completed deal and insufficient funds, plus
     * list upkeep.
     */
    interface View : BaseView {
        fun showHintDataDialog(hintMsg: String)
        fun showDealSuccessDialog(msgContent: String)
        fun showFundLackDialog()

        fun deletePastOrder()

        fun refreshAdapter(state: Boolean)
    }

    /**
     * Presenter methods take no request bodies or observers, so each subclass builds its own
     * parameters and handles its own replies.
     */
    abstract class Presenter : BasePresenter<Model, View>() {
        /**
         * 下单请求
         * @param tradeType,交易方向，看空/看多
         * @param volume,下单量
         * @param tpPoints,止盈点
         * @param slPoints,止损点
         * @param checkDelay,延迟校验
         */
        abstract fun tradeOrdersOpen(
            tradeType: Int,
            volume: String,
            tpPoints: String,
            slPoints: String,
            checkDelay: Int = 1
        )

        /**
         * 平仓
         */
        abstract fun tradeOrdersClose(checkDelay: Int)

        /**
         * 获取挂单。
         */
        abstract fun getPendingOrder()

        /**
         * 过滤订单
         */
        abstract fun filterOrders()
    }
}

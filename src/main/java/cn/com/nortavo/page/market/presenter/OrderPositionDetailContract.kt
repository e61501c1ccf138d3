/*
 * Defines the contract for closing positions from the order detail screen. The presenter turns
 * position records into requests, the Model sends the built bodies and reports through the given
 * observer, and the View receives either the hedge-close or the batch-close result.
 */
package cn.com.nortavo.page.market.presenter

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.BaseTradeBean
import cn.com.nortavo.page.market.bean.HedgeCloseBean
import cn.com.nortavo.page.market.bean.TradeRecordsBean
import okhttp3.RequestBody

interface OrderPositionDetailContract {
    interface Model : BaseModel {
        /**
         * Model calls return nothing, so the caller cannot cancel the request through this
         * interface.
         */
        fun hedgeClose(body: RequestBody, baseObserver: BaseObserver<HedgeCloseBean>)
        fun batchClose(body: RequestBody, baseObserver: BaseObserver<BaseTradeBean>)
    }

    interface View : BaseView {
        fun showCloseResult(hedgeCloseBean: HedgeCloseBean)
        fun showBatchCloseSuccessPopup(baseTradeBean: BaseTradeBean)
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        /**
         * hedgeClose sends two positions, order and orderBy, together in one request; batchClose
         * sends any number of positions as a list.
         */
        abstract fun hedgeClose(order: TradeRecordsBean.ObjBean, orderBy: TradeRecordsBean.ObjBean)
        abstract fun batchClose(selectItem: MutableList<TradeRecordsBean.ObjBean>)
    }
}

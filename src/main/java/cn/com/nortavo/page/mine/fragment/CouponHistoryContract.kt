/*
 * Sets out the MVP contract for the coupon-history screens. The Model sends the request and
 * returns a Disposable, the Presenter takes a query type and loads the data, and the View only
 * needs a refresh callback once results arrive.
 */
package cn.com.nortavo.page.mine.fragment

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.mine.bean.coupon.CouponListBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

object CouponHistoryContract {
    /**
     * Model - 模型层
     */
    interface Model : BaseModel {
        fun usedOrOut(
            map: HashMap<String, Any?>,
            baseObserver: BaseObserver<CouponListBean>
        ): Disposable
    }

    /**
     * View - 视图层
     */
    interface View : BaseView {
        fun refreshAdapter()
    }

    /**
     * Presenter -管理器层
     */
    abstract class Presenter : BasePresenter<Model, View>() {
        /**
         * 获取交易优惠卷列表
         *
         * @param queryType 1已经使用, 2已经过期
         */
        abstract fun usedOrOut(queryType: Int)
    }
}

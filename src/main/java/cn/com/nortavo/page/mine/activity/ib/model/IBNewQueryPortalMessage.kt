/*
 * Nests portal figures as data.obj inside a BaseBean response, where each figure is a Double
 * rather than a string.
 */
package cn.com.nortavo.page.mine.activity.ib.model

import cn.com.nortavo.models.responsemodels.BaseBean

data class IBNewQueryPortalMessage(
    val data: Data
) : BaseBean() {

    data class Data(
        val obj: Obj
    ) {
        /**
         * Each figure defaults to 0.0 only when a Kotlin constructor call leaves it out.
         */
        data class Obj(
            /**
             * 返佣余额
             */
            val rebateBalance: Double = 0.0,

            /**
             * 待结算金额
             */
            val pendingRebate: Double = 0.0,

            /**
             * 交易量
             */
            val tradingVolume: Double = 0.0,

            /**
             * 净转账
             */
            val netDeposit: Double = 0.0
        )
    }
}

/*
 * Models the trade summary response as nested data, then obj, holding a Double total volume, an
 * Int total and a non-null list of per-account rebate rows.
 */
package cn.com.nortavo.page.mine.activity.ib.model

import cn.com.nortavo.models.responsemodels.BaseBean
import java.io.Serializable

/**
 * @Description: 交易明细
 */
data class IBRebateSummary(
    val data: Data
) : BaseBean() {

    data class Data(
        val obj: Obj
    ) {

        /**
         * Unlike the statement model, this list is not nullable, and totalVolume is a Double while
         * each row's volume is a Float.
         */
        data class Obj(
            val totalVolume: Double,
            val ibRebateSummaryList: List<IBRebate>,
            val total: Int
        ){

            /**
             * Only these rows implement Serializable, so each one can be serialized apart from its
             * wrappers.
             */
            data class IBRebate(
                val name: String,
                val rebate: Double,
                val tradeAccount: Int,
                val rebateAccount: Int,
                val volume: Float,
                val customerGroup: String,
                val rebateCurrency: String,
            ): Serializable

        }
    }

}

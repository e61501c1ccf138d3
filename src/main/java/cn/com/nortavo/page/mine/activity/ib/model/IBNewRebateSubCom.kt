/*
 * Response model that nests a rebate summary as data, then obj, then per-row rebate entries, on
 * top of the fields inherited from BaseBean.
 */
package cn.com.nortavo.page.mine.activity.ib.model

import cn.com.nortavo.models.responsemodels.BaseBean
import java.io.Serializable

data class IBNewRebateSubCom(
    val data: Data
) : BaseBean() {

    data class Data(
        val obj: Obj
    ) {
        /**
         * total is a separate Int beside the list, so nothing here ties it to
         * ibRebateSummaryList.size.
         */
        data class Obj(
            val totalVolume: Double,
            val ibRebateSummaryList: List<IBRebateSub>,
            val total: Int
        ){
           /**
            * Only this innermost row type implements Serializable among these classes, so a single
            * row can go through Java serialization without its wrapper.
            */
           data class IBRebateSub(
               val name: String,
               val rebate: Double,
               val tradeAccount: Int,
               val rebateAccount: Int,
               val volume: Double,
               val customerGroup: String,
               val subordinateTotalRebate: Double,
               val subordinateTotalVolume: Double,
               val rebateCurrency: String
           ): Serializable
        }
    }
}

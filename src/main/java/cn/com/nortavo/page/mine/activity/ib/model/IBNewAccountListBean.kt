package cn.com.nortavo.page.mine.activity.ib.model

import cn.com.nortavo.models.responsemodels.BaseBean
import java.io.Serializable

/**
 * Serializable lets this bean travel in a Bundle or Intent; nested Data and Obj are marked
 * Serializable too.
 */
data class IBNewAccountListBean(val data: Data) : BaseBean(), Serializable {

    data class Data(
        val obj: List<Obj>
    ) : Serializable {
        /**
         * Only rebateCurrency is nullable; amounts arrive as strings, not numbers.
         */
        data class Obj(
            val rebateAccount: Int,
            val rebateCurrency: String?,
            val ibNum: Int,
            val agentNum: Int,
            val allNum: Int,
            val allRebate: String,
            val balance: String
        ) : Serializable
    }
}

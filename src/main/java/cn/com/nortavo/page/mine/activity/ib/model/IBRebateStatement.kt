/*
 * Models the rebate statement response as nested data, then obj, holding an Int total, a rebate
 * balance and a nullable list of entries, with all money values kept as strings.
 */
package cn.com.nortavo.page.mine.activity.ib.model

import cn.com.nortavo.models.responsemodels.BaseBean
import java.io.Serializable

/**
 * @Description: 返佣明细
 */
data class IBRebateStatement(
	val data: Data
) : BaseBean() {

	data class Data(
		val obj: Obj
	) {

		/**
		 * The entry list may be null, so callers must treat a missing list apart from an empty
		 * one.
		 */
		data class Obj(
			val total: Int,
			val rebateBalance: String,
			val ibRebateStatementList: List<IBStatement>?
		) {

			/**
			 * Only the entries implement Serializable, so each one can be serialized apart from
			 * its wrappers.
			 */
			data class IBStatement(
				val id: Int,
				val changeAmount: String,
				val createTime: String,
				val rebateAccount: Int,
				val rebateCurrency: String,
				val remarks: String,
				val type: String,
				val surplusAmount: String
			) : Serializable
		}
	}
}

/*
 * Response model that nests data, then obj, holding the rebate account, its currency and a list of
 * rebate groups.
 */
package cn.com.nortavo.page.mine.activity.ib.model

import cn.com.nortavo.models.responsemodels.BaseBean

data class IBNewUserGroupList(
    val data: Data
) : BaseBean() {

    data class Data(
        val obj: Obj
    ) {
        data class Obj(
            val rebateAccount: Int,
            val rebateCurrency: String,
            val rebateGroupList: List<RebateGroup>
        ) {
            /**
             * groupName is the only var, so it can be changed after parsing, and since it is in
             * the data class's equals and hashCode, changing it changes equality.
             */
            data class RebateGroup(
                var groupName: String,
                val inviteCode: String,
                val linkUrl: String,
                val rebateGroupId: Int,
                val type: Int
            )
        }
    }
}

/*
 * Groups profit strings, trader account and leverage option lists, and a nullable audit flag.
 */
package cn.com.nortavo.page.mine.bean

data class LeverageListObj(
    val accNum01Profit: String?,
    val accNum02Profit: String?,
    val accNumTotalProfit: String?,
    val traderAccountVos: List<TraderAccountVosObj>?,
    val leverageVos: List<LeverageVosObj>?,
    val hasAudit: Boolean?,
)

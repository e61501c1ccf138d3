/*
 * Groups report rows in a non-null list with account currency and total commission and volume,
 * kept as nullable strings.
 */
package cn.com.nortavo.page.mine.activity.ib.model

data class Obj(
    val accountCurrency: String?,
    val ibReportListVoList: List<IbReportListData>,
    val totalCommission: String?,
    val totalVolume: String?
)

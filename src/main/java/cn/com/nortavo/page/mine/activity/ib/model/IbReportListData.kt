/*
 * Immutable report row holding account number, username, commission and volume, all as nullable
 * strings.
 */
package cn.com.nortavo.page.mine.activity.ib.model

data class IbReportListData(
    val accountNo: String?,
    val commission: String?,
    val username: String?,
    val volume: String?
)

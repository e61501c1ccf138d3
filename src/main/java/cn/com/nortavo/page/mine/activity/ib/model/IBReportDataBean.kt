/*
 * Holds a report response whose data, message and result fields are all nullable.
 */
package cn.com.nortavo.page.mine.activity.ib.model

data class IBReportDataBean(
    val data: Data?,
    val msgInfo: String?,
    val resultCode: String?,
    val resultType: String?
)

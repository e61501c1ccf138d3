package cn.com.nortavo.page.mine.bean

/**
 * One rebate row: settlement date, the period it covers, the commission in the row's own
 * currency and the status text. All fields are nullable Strings.
 */
data class IbRebateListData(
    val date: String?,
    val startDate: String?,
    val endDate: String?,
    val commission: String?,
    val accountCurrency: String?,
    val statusStr: String?
)

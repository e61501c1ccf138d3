package cn.com.nortavo.page.mine.bean

/**
 * One IB withdrawal or transfer row. Every field is a nullable String; the transfer fields are
 * absent on withdrawals and withdrawMethod on transfers.
 */
data class IBHistoryFundDetailsObj(
    val date: String?,
    val amount: String?,
    val currency: String?,
    val withdrawMethod: String?,
    val status: String?,
    val transferFrom: String?,
    val transferFromCurrency: String?,
    val transferTo: String?,
    val transferToCurrency: String?
)

/*
 * Result whose payload, message, code and type may all be null, unlike IBFundDetailsBean.
 */
package cn.com.nortavo.page.mine.bean

data class IBHistoryFundDetailsBean(
    val data: IBHistoryFundDetailsData?,
    val msgInfo: String?,
    val resultCode: String?,
    val resultType: String?
)

/*
 * Response wrapper in which resultCode is the only field that can never be null.
 */
package cn.com.nortavo.page.mine.bean

data class NeedFundPwdBean(
    val data: NeedFundPwdDataBean?,
    val msgInfo: String?,
    val resultCode: String,
    val resultType: String?
)

/*
 * Immutable result with a TradeLotDataBean payload; only resultCode is non-null, and the rest may
 * be absent.
 */
package cn.com.nortavo.page.mine.bean

data class CheckUserTradeLotBean(
    val data: TradeLotDataBean?,
    val msgInfo: String?,
    val resultCode: String,
    val resultType: String?
)

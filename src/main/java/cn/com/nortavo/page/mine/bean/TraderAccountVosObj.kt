/*
 * Immutable trader account record; every field is nullable, so callers must handle null.
 */
package cn.com.nortavo.page.mine.bean

data class TraderAccountVosObj(
    val traderAccount: Int?,
    val accountProfit: String?,
    val mam: Boolean?,
    val leverageLevel: String?,
    val leverage: Int?,
    val currency: String?,
    val platform: Int?
)

/*
 * Nullable fields for one leverage entry, with its balance cap kept as text.
 */
package cn.com.nortavo.page.mine.bean

data class LeverageVosObj(
    val id: Int?,
    val leverage: Int?,                     //倍数
    val maxBalance: String?,
    val status: Int?,                     //倍数状态
    val disabled: Boolean?,
)

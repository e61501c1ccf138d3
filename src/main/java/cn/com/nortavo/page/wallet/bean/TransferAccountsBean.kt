/*
 * One account entry: equity is required as a string, and every other field is nullable.
 */
package cn.com.nortavo.page.wallet.bean

data class TransferAccountsBean(
    val equity:String,
    val isBonus: Boolean?,
    val currency: String?,
    val account:String?,
    val accountType:String?,
    val mam:String?,
    val platform:String?,
    val cashbackAmount:String?
)

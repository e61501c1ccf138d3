/*
 * Carries the account currency, with a nullable balance and total commission, all as strings.
 */
package cn.com.nortavo.page.mine.activity.ib.model

data class IBHomePageObj(
    val accountCurrency: String,
    val balance: String?,
    val totalCommission: String?
)

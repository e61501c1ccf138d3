/*
 * Holds an account's currency, guarantee, equity, profit and rate figures as nullable strings,
 * plus two nullable flags; every field is mutable.
 */
package cn.com.nortavo.page.common.bean

data class AccountTradeSecondDetail(
    var acountCd: String?,
    var currencyType: String?,
    var guarantee: String?,
    var equity: String?,
    var profit: String?,
    var profitRate: String?,
    var payRate: String?,
    var readyOnlyAccount: Boolean?,
    var lastLoginDate: String?,
    var isArchive: Boolean?
)

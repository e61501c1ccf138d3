/*
 * Online-user record whose fields, including currency and amounts, are all nullable strings.
 */
package cn.com.nortavo.page.home.bean

data class UserOnlineObj(
    var ftdReport: String?,
    var userSource: String?,
    var currency: String?,
    var amountUSD: String?,
    var amount: String?
)

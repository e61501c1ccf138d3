/*
 * Wraps a server reply: result code, type, message and nested data.
 */
package cn.com.nortavo.login.bean

data class AccountSelectBean(
    var resultCode: String? = null,
    var resultType: String? = null,
    var msgInfo: String? = null,
    var data: AccountSelectData?,
)

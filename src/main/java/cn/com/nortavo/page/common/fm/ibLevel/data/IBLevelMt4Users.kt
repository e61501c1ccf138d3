/*
 * Holds an account's login, balance, currency and contact fields, all nullable strings.
 */
package cn.com.nortavo.page.common.fm.ibLevel.data

data class IBLevelMt4Users(
    var currency: String? = null,
    var balance: String?,
    var email: String? = null,
    var name: String? = null,
    var login: String? = null,
    var phone: String? = null
)

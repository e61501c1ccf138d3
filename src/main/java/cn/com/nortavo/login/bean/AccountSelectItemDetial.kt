/*
 * One option entry pairing an id with valueName and displayName.
 */
package cn.com.nortavo.login.bean

data class AccountSelectItemDetial(
    var id: Int?,
    var valueName: String?,
    var displayName: String?,
)

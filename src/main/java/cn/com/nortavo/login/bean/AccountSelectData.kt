/*
 * Carries only obj, the layer between the reply and CimaData.
 */
package cn.com.nortavo.login.bean

data class AccountSelectData(
    var obj: AccountSelectObj?,
)

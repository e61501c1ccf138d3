/*
 * Two nullable show flags for fund and login passwords, defaulting to false.
 */
package cn.com.nortavo.page.wallet.bean

data class QueryUserFundPwdObj(var fundPasswordShow: Boolean? = false, var loginPasswordShow: Boolean? = false)

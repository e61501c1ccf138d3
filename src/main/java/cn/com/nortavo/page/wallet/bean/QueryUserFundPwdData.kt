/*
 * Wraps an optional obj field that is null unless set.
 */
package cn.com.nortavo.page.wallet.bean

data class QueryUserFundPwdData(var obj: QueryUserFundPwdObj? = null)

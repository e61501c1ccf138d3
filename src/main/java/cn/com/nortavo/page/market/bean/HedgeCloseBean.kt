/*
 * Carries a numeric result code together with an info text that may be null.
 */
package cn.com.nortavo.page.market.bean

data class HedgeCloseBean(val code: Int, val info: String?)

/*
 * Wraps one nullable obj payload that can be replaced after construction.
 */
package cn.com.nortavo.page.wallet.bean

data class DataBean(var obj: ObjBean?)

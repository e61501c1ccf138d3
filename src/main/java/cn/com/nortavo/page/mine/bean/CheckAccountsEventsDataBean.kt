/*
 * Wraps a single nullable ObjBean; it is a var, so it can be reassigned after construction.
 */
package cn.com.nortavo.page.mine.bean

data class CheckAccountsEventsDataBean(
    var obj: ObjBean?
)

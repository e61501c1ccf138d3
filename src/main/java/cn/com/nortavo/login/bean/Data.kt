/*
 * Wraps one mutable obj property in a data class, giving value-based equality.
 */
package cn.com.nortavo.login.bean

data class Data(
    var obj: Obj
)

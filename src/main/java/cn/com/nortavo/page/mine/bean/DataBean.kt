/*
 * Wraps one nullable Obj value; data-class equality compares only that field.
 */
package cn.com.nortavo.page.mine.bean

data class DataBean(
    val obj: Obj?
)

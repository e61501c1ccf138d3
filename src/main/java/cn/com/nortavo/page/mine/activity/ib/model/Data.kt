/*
 * Wraps a single nullable Obj value, so callers must handle absence.
 */
package cn.com.nortavo.page.mine.activity.ib.model

data class Data(
    val obj: Obj?
)

/*
 * Holds a nullable Obj, so readers must null-check obj before using its list.
 */
package cn.com.nortavo.page.discover.bean

data class Data(
    val obj: Obj?,
)

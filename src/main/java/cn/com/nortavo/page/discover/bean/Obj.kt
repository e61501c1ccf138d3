/*
 * Pairs a mutable ArrayList of ListElement with a separate total count.
 */
package cn.com.nortavo.page.discover.bean

data class Obj(
    val list: java.util.ArrayList<ListElement>,
    val total: Int
)

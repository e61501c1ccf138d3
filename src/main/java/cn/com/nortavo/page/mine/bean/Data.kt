/*
 * Holds a non-null list of IBFundDetailsObj entries; the list itself may be empty.
 */
package cn.com.nortavo.page.mine.bean

data class Data(
    val obj: List<IBFundDetailsObj>
)

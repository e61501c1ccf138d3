/*
 * Holds a nullable list of IBHistoryFundDetailsObj, so a null list and an empty list are separate
 * states.
 */
package cn.com.nortavo.page.mine.bean

data class IBHistoryFundDetailsData(
    val obj: List<IBHistoryFundDetailsObj>?
)

/*
 * Wraps one nullable TradeLotObj, with no further fields or logic.
 */
package cn.com.nortavo.page.mine.bean

data class TradeLotDataBean(
    val obj: TradeLotObj?
)

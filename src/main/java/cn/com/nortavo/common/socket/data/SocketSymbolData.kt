/*
 * Quote for one symbol: ask, bid, high and low prices plus lasttime.
 */
package cn.com.nortavo.common.socket.data

class SocketSymbolData(
    val ask: Float,
    val bid: Float,
    val high: Float,
    val low: Float,
    val symbol: String,
    val lasttime: Long
)

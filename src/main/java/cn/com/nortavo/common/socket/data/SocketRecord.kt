/*
 * Pairs one trade record with an integer type.
 */
package cn.com.nortavo.common.socket.data

class SocketRecord(
    val TradeRecord: SocketTradeRecord, val type: Int
)

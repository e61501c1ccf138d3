/*
 * Trade record holding only its order key string.
 */
package cn.com.nortavo.common.socket.data

class SocketTradeRecord(
    val orderKey: String
)

/*
 * Groups one market's trade records together with its st string.
 */
package cn.com.nortavo.common.socket.data

class SocketDataBean(
    val market: String, val record: List<SocketRecord>, val st: String
)

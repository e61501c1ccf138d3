/*
 * Top-level socket payload: a message type, one data bean and messages.
 */
package cn.com.nortavo.common.socket.data

data class SocketData(
    val messageType: Int, val data: SocketDataBean, val message: List<MessageBean>
)

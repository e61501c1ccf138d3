package cn.com.nortavo.common.socket.data

/** 委托确认 */
data class OrderReplyData(
    val messageType: Int = 9, val notices: List<String>
)

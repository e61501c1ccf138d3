/*
 * Carries one socket message as nullable body, key and type strings.
 */
package cn.com.nortavo.common.socket.data

class MessageBean(
    val body: String?, val key: String?, val type: String?
)

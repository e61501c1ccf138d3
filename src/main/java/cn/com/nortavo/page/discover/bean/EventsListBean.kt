/*
 * Pairs the shared Data payload with string result code, result type and message fields.
 */
package cn.com.nortavo.page.discover.bean

data class EventsListBean(

    val data: Data,
    val msgInfo: String,
    val resultCode: String,
    val resultType: String
)

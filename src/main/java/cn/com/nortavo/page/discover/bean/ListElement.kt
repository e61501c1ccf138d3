/*
 * One entry of Obj.list: only activityId is required, and every other field defaults to null when
 * the constructor omits it.
 */
package cn.com.nortavo.page.discover.bean

data class ListElement(
    val activityId: String,
    val apply: Boolean? = null,
    val applyType: Long? = null,
    val banner: String? = null,
    val detailURL: String? = null,
    val endTime: String? = null,
    val id: String? = null,
    val smallBanner: String? = null,
    val startTime: String? = null,
    val status: String? = null,
    val title: String? = null,
    val url: String? = null
)

/*
 * Response wrapper; the log URL and upload time sit under nullable data, then nullable obj.
 */
package cn.com.nortavo.page.mine.bean

data class UserLogBean(
    val data: UserLogData?,
    val msgInfo: String?,
    val resultCode: String,
    val resultType: String?
) {
    data class UserLogData(
        val obj: UserLogObj?
    )

    data class UserLogObj(
        val logUrl: String?,
        val uploadTime: String?
    )
}

/*
 * Response wrapper with result code, type, message and nationality data, all nullable and
 * defaulting to null.
 */
package cn.com.nortavo.page.common.bean

data class SelectNationalityBean(
    var resultCode: String? = null,
    var resultType: String? = null,
    var msgInfo: String? = null,
    var data: SelectNationalityData? = null
)

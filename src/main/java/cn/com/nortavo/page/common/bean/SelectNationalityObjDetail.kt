/*
 * Serializable nationality entry with an id, two name fields and an isShow flag, all nullable
 * Strings defaulting to null.
 */
package cn.com.nortavo.page.common.bean

import java.io.Serializable

data class SelectNationalityObjDetail(
    var id: String? = null,
    var nationality: String? = null,
    var nationalityCn: String? = null,
    var isShow: String? = null
) : Serializable

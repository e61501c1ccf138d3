/*
 * Extends LoginObjBean with a required IBLevelData plus resultCode, resultType and msgInfo strings
 * that default to null.
 */
package cn.com.nortavo.models.responsemodels

import cn.com.nortavo.page.common.bean.LoginObjBean
import cn.com.nortavo.page.common.fm.ibLevel.data.IBLevelData

data class IBLevelBean(
    val data: IBLevelData,
    var resultCode: String? = null,
    var resultType: String? = null,
    var msgInfo: String? = null
) : LoginObjBean()

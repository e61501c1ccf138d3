/*
 * Says whether files must be resubmitted, and carries the rejected POI and POA file lists with
 * review statuses.
 */
package cn.com.nortavo.models.responsemodels

import java.io.Serializable

/**
 * This is not a data class, so equals compares references rather than fields.
 */
class MaterialData(
    //是否需要补件
    var enable: Boolean = false,
    //需要补的附件类型
    var supplementTypes: Int = 0,
    //未通过补件的POI文件
    val userFilesPoi: List<VerificationFile>? = null,
    //未通过补件的POA文件
    val userFilesPoa: List<VerificationFile>? = null,
    //POA审核状态
    var poaStatus: Int? = null,
    //用户审核状态
    var userStatus: Int? = null
) : Serializable

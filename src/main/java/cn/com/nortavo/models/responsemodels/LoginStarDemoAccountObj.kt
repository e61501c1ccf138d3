/*
 * Describes the demo account that comes with a login; every field is a nullable string.
 */
package cn.com.nortavo.models.responsemodels

import java.io.Serializable

/**
 * Serialization works here because every property is a String, which is itself Serializable.
 */
data class LoginStarDemoAccountObj(
    // 账号
    var acountCd: String? = null,
    // 昵称
    var nickName: String? = null,
    // 平台
    var platform: String? = null,
    // 账户类型
    var accountType: String? = null,
    // 账户币种
    var currencyType: String? = null,
    // 服务器
    var serverId: String? = null,
    var accountDealType: String? = null,
    //最后登录时间
    var lastLoginDate: String? = null
) : Serializable

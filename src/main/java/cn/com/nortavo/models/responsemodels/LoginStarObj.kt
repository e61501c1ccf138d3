package cn.com.nortavo.models.responsemodels

/**
 * All fields are nullable with null defaults, so a partial login response still builds. The nested
 * demoAccount is also null when no demo account is sent.
 */
data class LoginStarObj(
    // token
    var token: String? = null,
    // 区号
    var phoneCode: String? = null,
    // 电话
    var userTel: String? = null,
    // 邮箱
    var userEmail: String? = null,
    // crmId
    var crmUserId: String? = null,
    // userId
    var userId: String? = null,
    // 模拟账户
    var demoAccount: LoginStarDemoAccountObj? = null,
    // 邀请码
    var invitationCode: String? = null,
    // 居住地
    var residence: String? = null,
    // 用户类型
    var userType: String? = null
)

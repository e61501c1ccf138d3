package cn.com.nortavo.page.common.bean

/**
 * All fields are nullable, so missing values in the response do not fail parsing.
 */
data class AccountIBSecondDetail(
    var acountCd: String?,  //账户 ID
    var currencyType: String?,   //币种
    var comsion: String?, //佣金
    var todayComsion: String?, //今日佣金
    var custNum: String?,   //会员数
    var readyOnlyAccount: Boolean?,  //是否只读账户
    var lastLoginDate: String?, //最后登录时间
)

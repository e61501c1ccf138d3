/*
 * Holds one account-list response: user identity, a new token, email binding and appraisal flags,
 * plus rebate and trading account lists.
 */
package cn.com.nortavo.page.common.bean

/**
 * Every property is a nullable var, including both lists.
 */
data class AccountListFirstObj(
    var userId: String?,  //用户ID
    var token: String?,   //新token
    var email: String?,
    var bindingEmail: Boolean?, //是否绑定邮箱
    var havingAccount: Boolean?,    //顾客是否有账号
    var isAppraisal: Boolean?,  //是否做过测评
    var listRebateAccount: MutableList<AcountIBDetail>?,  //返佣账户列表
    var listTradingAccount: MutableList<AcountTradeBean>?,  //交易账户列表
)

package cn.com.nortavo.login.bean

/**
 * demo list返回信息
 */
data class DemoObj(
    var obj: AccountListData,
)

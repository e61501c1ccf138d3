package cn.com.nortavo.login.bean

/**
 * Stays null when the reply carries no cima section.
 */
data class AccountSelectObj(
    var cima: CimaData? = null,
)

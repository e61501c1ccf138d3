/*
 * Extends BaseBean with a LoginStarData in data that defaults to null.
 */
package cn.com.nortavo.models.responsemodels

data class LoginStarBean(
    var data: LoginStarData? = null
) : BaseBean()

/*
 * Wraps the login payload object, which defaults to null until it is set.
 */
package cn.com.nortavo.models.responsemodels

data class LoginStarData(
    var obj: LoginStarObj? = null
)

/*
 * Open base whose code is non-null with a default, so code is never null, while msg may be null.
 */
package cn.com.nortavo.models.responsemodels

open class BaseStarBean (
    var code: String = "",
    var msg: String? = null,
)

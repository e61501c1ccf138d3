/*
 * Open base that response classes subclass to inherit the result code, message and result type,
 * all nullable.
 */
package cn.com.nortavo.models.responsemodels

open class BaseBean(
        var resultCode: String? = null,
        var msgInfo: String? = null,
        var resultType: String? = null
)

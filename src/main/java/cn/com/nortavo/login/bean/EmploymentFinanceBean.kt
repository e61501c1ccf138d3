/*
 * Wraps a response with code, type and message strings, and a nullable data payload.
 */
package cn.com.nortavo.login.bean

data class EmploymentFinanceBean(
        var resultCode: String? = null,
        var resultType: String? = null,
        var msgInfo: String? = null,
        var data: EmploymentFinanceData?
)

/*
 * Holds the mutable list of question objects carried in the response data.
 */
package cn.com.nortavo.login.bean

data class EmploymentFinanceData(
        var obj: MutableList<EmploymentFinanceObj>
)

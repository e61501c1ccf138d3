/*
 * One option of a question, with id, priority and description, all nullable.
 */
package cn.com.nortavo.login.bean

data class EmploymentFinanceItemDetail(
        var id : Int?,
        var priority: Int?,
        var desc: String?
)

/*
 * A question with id, priority and text, plus its option list, which must always be passed.
 */
package cn.com.nortavo.login.bean

data class EmploymentFinanceObj(
        var questionId: Int? = null,
        var priority: Int? = null,
        var desc: String? = null,
        var questionOptions: MutableList<EmploymentFinanceItemDetail>
)

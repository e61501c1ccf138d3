/*
 * Holds a nullable list of SelectNationalityObj groups, null until assigned.
 */
package cn.com.nortavo.page.common.bean

data class SelectNationalityData(
    var obj: List<SelectNationalityObj>? = null
)

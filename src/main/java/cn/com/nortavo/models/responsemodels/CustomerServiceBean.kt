/*
 * Extends BaseBean with a nullable CustomerServiceData payload named data.
 */
package cn.com.nortavo.models.responsemodels

data class CustomerServiceBean(
    var data: CustomerServiceData?
) : BaseBean()

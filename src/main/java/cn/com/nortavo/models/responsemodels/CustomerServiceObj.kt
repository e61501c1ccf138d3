/*
 * Groups a nullable list of CustomerServiceDetail items with a nullable CustomerServiceTime in
 * extInfo.
 */
package cn.com.nortavo.models.responsemodels

data class CustomerServiceObj(
    var items: List<CustomerServiceDetail>?,
    var extInfo: CustomerServiceTime?
)

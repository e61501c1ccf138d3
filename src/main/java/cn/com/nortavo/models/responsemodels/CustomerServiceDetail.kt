/*
 * Pairs a nullable code with a nullable name, both strings.
 */
package cn.com.nortavo.models.responsemodels

data class CustomerServiceDetail(
    var code:String?,
    var name:String?
)

/*
 * Wraps a nullable CustomerServiceObj, so callers must handle a null obj.
 */
package cn.com.nortavo.models.responsemodels

data class CustomerServiceData(
    var obj: CustomerServiceObj?
)

/*
 * Holds one nullable string, contactUsTime, which CustomerServiceObj.extInfo carries.
 */
package cn.com.nortavo.models.responsemodels

data class CustomerServiceTime(
    var contactUsTime:String?
)

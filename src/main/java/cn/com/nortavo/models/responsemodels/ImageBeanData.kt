/*
 * Holds a single non-null string under the property obj.
 */
package cn.com.nortavo.models.responsemodels

data class ImageBeanData(
    var obj: String
)

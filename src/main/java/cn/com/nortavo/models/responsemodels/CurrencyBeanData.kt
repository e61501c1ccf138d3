/*
 * Holds a mutable list of strings under the property obj.
 */
package cn.com.nortavo.models.responsemodels

data class CurrencyBeanData(
    var obj: MutableList<String>
)

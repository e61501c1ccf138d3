/*
 * Response wrapper whose data is required and non-null, plus the result fields inherited from
 * BaseBean.
 */
package cn.com.nortavo.models.responsemodels

data class CurrencyBean(
    var data: CurrencyBeanData
) : BaseBean()

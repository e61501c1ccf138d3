/*
 * Response wrapper whose nullable data holds the advert list next to the inherited result fields.
 */
package cn.com.nortavo.models.responsemodels

data class AdvertInfoBean(
    var data: AdvertInfoData? = null
) : BaseBean()

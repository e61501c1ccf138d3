/*
 * Holds a nullable list of AdvertInfoObj entries, so a null list and an empty list can both occur.
 */
package cn.com.nortavo.models.responsemodels

data class AdvertInfoData(
    var obj: List<AdvertInfoObj>? = null
)

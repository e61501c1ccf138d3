/*
 * Extends BaseStarBean with a nullable data payload of any type.
 */
package cn.com.nortavo.models.responsemodels

data class ResStarBaseBean(
    val data: Any? = null
) : BaseStarBean()

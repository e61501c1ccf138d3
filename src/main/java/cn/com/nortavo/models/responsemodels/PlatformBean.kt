/*
 * Extends BaseBean with a nullable data field that holds the platform list wrapper.
 */
package cn.com.nortavo.models.responsemodels

data class PlatformBean(
    var data: PlatformBeanData?
) : BaseBean()

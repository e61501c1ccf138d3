/*
 * Mutable data holder pairing a nullable platform string with a nullable integer imgRes.
 */
package cn.com.nortavo.models.responsemodels

data class PlatformBeanObj (var platform:String? = null, var imgRes:Int? = null)

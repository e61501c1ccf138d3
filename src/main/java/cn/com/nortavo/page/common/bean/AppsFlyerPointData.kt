/*
 * Wraps one required AppsFlyerPointBase under the mutable property Base.
 */
package cn.com.nortavo.page.common.bean

data class AppsFlyerPointData(
    var Base: AppsFlyerPointBase
)

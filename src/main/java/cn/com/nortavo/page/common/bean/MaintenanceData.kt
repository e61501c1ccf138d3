/*
 * Wraps one required MaintenanceObj under the mutable property obj.
 */
package cn.com.nortavo.page.common.bean

data class MaintenanceData(
    var obj: MaintenanceObj
)

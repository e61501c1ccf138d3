/*
 * Carries a maintenance message and an Int show flag, defaulting to empty and zero.
 */
package cn.com.nortavo.page.common.bean

data class MaintenanceObj(
    var maintenanceMessage:String = "",
    var showMaintenance: Int = 0
)

/*
 * Extends BaseBean with a required, non-null MaintenanceData held in data.
 */
package cn.com.nortavo.page.common.bean

import cn.com.nortavo.models.responsemodels.BaseBean

data class MaintenanceBean(
    var data: MaintenanceData
) : BaseBean()

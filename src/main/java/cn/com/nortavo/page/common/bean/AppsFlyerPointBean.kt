/*
 * Extends BaseBean with a required, non-null AppsFlyerPointData held in data.
 */
package cn.com.nortavo.page.common.bean

import cn.com.nortavo.models.responsemodels.BaseBean

data class AppsFlyerPointBean(var data: AppsFlyerPointData) : BaseBean()

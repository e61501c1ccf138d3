package cn.com.nortavo.page.common.fm.selectAreaCode.bean

import cn.com.nortavo.models.responsemodels.BaseBean

/**
 * @Desc : 获取国家电话接口
 */
data class QueryCountryBean(
        var data: QueryCountryData? = null
) : BaseBean()

/*
 * BaseBean response whose nullable data wraps a single nullable Boolean.
 */
package cn.com.nortavo.page.common.bean

import cn.com.nortavo.models.responsemodels.BaseBean

data class StarCheckMobileEmailBean(
    var data: StarCheckMobileEmailData? = null
) : BaseBean()

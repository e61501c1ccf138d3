/*
 * BaseBean response whose nested Data holds one non-null promoTab Boolean, required at
 * construction.
 */
package cn.com.nortavo.page.common.bean

import cn.com.nortavo.models.responsemodels.BaseBean

data class PromoTabBean(
    val data: Data
) :
    BaseBean() {
    data class Data(
        val promoTab: Boolean
    )
}

/*
 * Extends BaseBean with an optional data payload, null by default.
 */
package cn.com.nortavo.page.wallet.bean

import cn.com.nortavo.models.responsemodels.BaseBean

data class QueryUserFundPwdBean(var data: QueryUserFundPwdData? = null) : BaseBean()

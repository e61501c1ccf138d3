/*
 * Response wrapper that adds a nullable online-user payload to BaseBean.
 */
package cn.com.nortavo.page.home.bean

import cn.com.nortavo.models.responsemodels.BaseBean

data class UserOnlineBean(
    var data: UserOnlineData?,
) : BaseBean()

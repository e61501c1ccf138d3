/*
 * Response wrapper that adds a nullable DemoObj payload to the result fields inherited from
 * BaseBean.
 */
package cn.com.nortavo.login.bean

import cn.com.nortavo.models.responsemodels.BaseBean

data class StarAccountDemoInfo (
    var data:DemoObj? = null
): BaseBean() {
}

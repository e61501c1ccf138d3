/*
 * Response wrapper that adds a nullable Data payload to the result fields inherited from BaseBean.
 */
package cn.com.nortavo.login.bean

import cn.com.nortavo.models.responsemodels.BaseBean

data class StarAccountLiveInfo (
        var data: Data? = null
): BaseBean(){
}

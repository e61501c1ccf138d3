/*
 * Sends the email-binding request through the shared Retrofit service and HttpUtils. Results go to
 * the given observer, and the observer's disposable is returned to the caller.
 */
package cn.com.nortavo.page.common.fm.loginBindEmail

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.LoginBindEmailBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

class LoginBindEmailModel : LoginBindEmailContract.Model {
    override fun bindingEmail(
        map: HashMap<String, String>,
        baseObserver: BaseObserver<LoginBindEmailBean>,
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().loginBindEmail(map),
            baseObserver,
        )
        return baseObserver.disposable
    }
}

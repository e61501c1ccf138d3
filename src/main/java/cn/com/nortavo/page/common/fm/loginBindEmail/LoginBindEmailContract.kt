/*
 * Defines the MVP contract for email binding. The activity implements View, LoginBindEmailModel
 * implements Model to send the request, and LoginBindEmailPresenter extends Presenter to check
 * input and call back into View.
 */
package cn.com.nortavo.page.common.fm.loginBindEmail

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.LoginBindEmailBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

interface LoginBindEmailContract {
    interface View : BaseView {
        fun showOrHiddenPwd()
        fun goAcounntManager()
        fun close()
    }

    interface Model : BaseModel {
        fun bindingEmail(
            map: HashMap<String, String>,
            baseObserver: BaseObserver<LoginBindEmailBean>,
        ): Disposable
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        /**
         * Takes the raw field text, nullable, and leaves all validation to the implementation.
         */
        abstract fun bindingEmail(emailAddr: String?, pwd: String?)
    }
}

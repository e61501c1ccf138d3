/*
 * Declares the contract for the screen shown after registration: the Model fetches the account
 * apply type and the current registration step, and the Presenter exposes matching actions. The
 * View adds nothing, because the presenter uses only BaseView members such as the loading dialog.
 */
package cn.com.nortavo.page.common.fm.registerFourth

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.CurrentStepBean
import cn.com.nortavo.models.responsemodels.MT4AccountTypeBean
import io.reactivex.disposables.Disposable

interface RegisterByMobileFourthContract {

    interface Model : BaseModel {
        fun queryMT4AccountType(baseObserver: BaseObserver<MT4AccountTypeBean>): Disposable
        fun getCurrentStep(
            loginToken: String?,
            baseObserver: BaseObserver<CurrentStepBean>
        ): Disposable



    }

    interface View : BaseView {

    }

    abstract class Presenter : BasePresenter<Model, View>() {

        abstract fun getCurrentStep()
        abstract fun queryMT4AccountType()


    }
}

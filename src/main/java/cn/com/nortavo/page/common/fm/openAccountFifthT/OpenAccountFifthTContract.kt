/*
 * Declares the MVP contract for the step-five completion flow. The presenter queries the MT4
 * application status and the current opening step, and the model performs both requests, returning
 * a Disposable for each. The view exposes finishReg to leave the flow.
 */
package cn.com.nortavo.page.common.fm.openAccountFifthT

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.CurrentStepBean
import cn.com.nortavo.models.responsemodels.MT4AccountTypeBean

import io.reactivex.disposables.Disposable

interface OpenAccountFifthTContract {
    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun queryMT4AccountType()
        abstract fun getCurrentStep()
    }

    interface Model : BaseModel {
        fun queryMT4AccountType(baseObserver: BaseObserver<MT4AccountTypeBean>): Disposable
        /**
         * loginToken is nullable and is passed through as given.
         */
        fun getCurrentStep(
            loginToken: String?,
            baseObserver: BaseObserver<CurrentStepBean>
        ): Disposable
    }

    interface View : BaseView {
        fun finishReg()
    }
}

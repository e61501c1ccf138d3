/*
 * Declares the MVP contract for this account-opening step. The Model issues requests whose results
 * go to a BaseObserver, and each call returns a nullable Disposable. The Presenter exposes the
 * loading, validation and navigation operations the screen triggers. The View offers the callbacks
 * the presenter uses to refill fields, open a picker and show per-field validation.
 */
package cn.com.nortavo.page.common.fm.openAccountThird

import android.widget.TextView

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.CurrentStepDataBean
import cn.com.nortavo.login.bean.EmploymentFinanceBean
import cn.com.nortavo.login.bean.EmploymentFinanceItemDetail
import cn.com.nortavo.models.responsemodels.BaseBean

import io.reactivex.disposables.Disposable

import okhttp3.RequestBody

interface OpenAccountThirdContract {
    /**
     * Results arrive through the observer, not the return value; the returned Disposable, if any,
     * lets the presenter cancel a pending request.
     */
    interface Model : BaseModel {
        fun getCurrentStepData(
            loginToken: String?,
            step: String?,
            baseObserver: BaseObserver<CurrentStepDataBean>
        ): Disposable?

        fun goNextProcess(
            requestBody: RequestBody,
            baseObserver: BaseObserver<BaseBean>
        ): Disposable?

        fun goIBNextProcess(
            requestBody: RequestBody,
            baseObserver: BaseObserver<BaseBean>
        ): Disposable?

        fun getEmploymentFinance(
            loginToken: String?,
            baseObserver: BaseObserver<EmploymentFinanceBean>
        ): Disposable?

        fun getTrading(
            loginToken: String?,
            baseObserver: BaseObserver<EmploymentFinanceBean>
        ): Disposable?
    }

    /**
     * showValidatedContainer receives a field code in num; the activity reacts only to 0, 1 and 5.
     */
    interface View : BaseView {
        fun initCurrentStepData()

        fun showCommonPop(
            type: Int,
            tvType: TextView
        )

        fun showValidatedContainer(
            num: Int,
            isValid: Boolean,
            msgString: String
        )
    }

    /**
     * The type parameters tie this presenter to this contract's Model and View, so the base class
     * can hold both with their exact types.
     */
    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getCurrentStepData(step: String?)
        abstract fun goNextProcess(isIb: Boolean)
        abstract fun goIBNextProcess(isIb: Boolean)
        abstract fun goNext()
        abstract fun goNextPlus()
        abstract fun getEmploymentFinance()
        abstract fun getTrading()
        /**
         * The lookup results are nullable, so callers must handle null for a given questionId.
         */
        abstract fun getEmploymentFinanceQuestionOptions(questionId: Int): List<EmploymentFinanceItemDetail>?
        abstract fun getTradingQuestionOptions(questionId: Int): List<EmploymentFinanceItemDetail>?
    }
}

/*
 * Declares the contract for the first screen of opening a personal account, split into View,
 * Presenter and Model roles. The Presenter reads form input, reports each field's result back
 * through the View, and drives the Model's network calls. Each Model call takes a BaseObserver for
 * the response and returns a Disposable so the subscription can be tracked. Control runs from View
 * to Presenter to Model, and results return through the observers to the View.
 */
package cn.com.nortavo.page.common.fm.openAccountFirst

import android.widget.TextView

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.AccountSelectBean
import cn.com.nortavo.login.bean.CurrentStepDataBean
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.models.responsemodels.InvitationCodeBean
import cn.com.nortavo.page.common.bean.StarCheckMobileEmailBean
import cn.com.nortavo.page.wisdomnest.bean.SelectAddBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

import okhttp3.RequestBody

interface OpenAccountFirstContract {

    interface View : BaseView {

        /**
         * num picks the form slot the presenter checks, 0 through 7 in field order; isValid false
         * comes with the error text to show, and true comes with an empty string.
         */
        fun showValidatedContainer(num: Int, isValid: Boolean, msgString: String)
        fun showCommonPop(type: Int, tvType: TextView)
        fun initDateSelector()
        /**
         * Called after an invitation code check that had no email, once the presenter has stored
         * or cleared the code.
         */
        fun handleInvitationVisibility()

        fun showEmailExistDialog()

        /**
         * 个人账户开户流程
         */
        fun initCurrentStepData()
    }

    /**
     * goNext validates the form, then either calls checkInvitationCode when an invitation code was
     * typed or goes straight to goNextProcess.
     */
    abstract class Presenter : BasePresenter<Model, View>() {

        abstract fun goNext(
            email: String,
            verificationCode: String,
            residence: String,
            nationality: String,
            placeOfBirth: String,
            isIslamic: String,
            islamicVisibility: Boolean,
            invitationCode: String
        )

        abstract fun checkEmailIsExist(email: String)
        abstract fun goNextProcess(
            email: String,
            verificationCode: String,
            isIslamicAccountText: String
        )

        /**
         * Every argument defaults to empty. An empty email makes the check only record the result
         * and refresh the view instead of moving on.
         */
        abstract fun checkInvitationCode(
            email: String = "",
            verificationCode: String = "",
            isIslamicAccountText: String = "",
            invitationCode: String = ""
        )
    }

    /**
     * Each call wraps one request. The response arrives at the given observer, and the returned
     * Disposable lets the caller track or cancel it.
     */
    interface Model : BaseModel {
        abstract fun getAddress(
            baseObserver: BaseObserver<SelectAddBean>
        ): Disposable

        abstract fun getAccountTitleAndIdTypeSelect(
            baseObserver: BaseObserver<AccountSelectBean>
        ): Disposable


        /**
         * 个人账户开户流程
         */
        abstract fun getCurrentStepData(
            loginToken: String?,
            step: String?,
            baseObserver: BaseObserver<CurrentStepDataBean>
        ): Disposable

        /**
         * 个人开户第一步
         */
        abstract fun goNextProcess(
            requestBody: RequestBody,
            baseObserver: BaseObserver<BaseBean>
        ): Disposable


        /**
         * The body carries the email to check; the presenter reads data.obj from the reply.
         */
        abstract fun checkEmail(
            requestBody: RequestBody,
            baseObserver: BaseObserver<StarCheckMobileEmailBean>
        ): Disposable

        abstract fun sendEmailVerificationCode(
            requestBody: RequestBody,
            baseObserver: BaseObserver<BaseBean>
        ): Disposable

        /**
         * 校验邀请码
         */
        abstract fun queryGroupAndCurrencyByInvitationCode(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<InvitationCodeBean>
        ): Disposable


    }
}

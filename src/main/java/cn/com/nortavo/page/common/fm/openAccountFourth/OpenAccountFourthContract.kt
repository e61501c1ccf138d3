/*
 * Declares the contract for the fourth screen of the personal account flow as View, Presenter and
 * Model roles. The Presenter loads the current step data, platform, account type and currency
 * options, and invitation code details through the Model, and the View shows them in pickers and a
 * list. goNext takes the chosen account type, application, currency and a visibility flag, and the
 * View reports each form slot through showValidatedContainer. Each Model call takes a BaseObserver
 * and returns a Disposable.
 */
package cn.com.nortavo.page.common.fm.openAccountFourth

import cn.com.nortavo.common.http.bean.CombinedData
import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.CurrentStepDataBean
import cn.com.nortavo.login.bean.PlatFormAccountTypeCurrencyBean
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.models.responsemodels.CurrencyBean
import cn.com.nortavo.models.responsemodels.InvitationCodeBean
import cn.com.nortavo.models.responsemodels.InvitationData
import cn.com.nortavo.models.responsemodels.PlatformBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

import okhttp3.RequestBody

interface OpenAccountFourthContract {

    interface View : BaseView {

        fun initRecyclerview()
        fun showAccountTypePop()
        fun showCurrencyPop()
        /**
         * The list to show is nullable.
         */
        fun showPlatFormTypePop(listType: List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean>?)
        /**
         * num selects a form slot; isValid false comes with a message to show, and true comes with
         * the slot cleared.
         */
        fun showValidatedContainer(num: Int, isValid: Boolean, msgString: String)
        /**
         * The invitation data is nullable, and the View adjusts what it shows from it.
         */
        fun showBasedOnInvitation(data: InvitationData?)

        /**
         * 个人账户开户流程
         */
        fun initCurrentStepData()
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        /**
         * 个人账户开户流程
         */
        abstract fun getCurrentStepData(step: String)

        abstract fun getPlatFormAccountTypeCurrency()

        abstract fun getPlatform()

        abstract fun queryInvitationCode()
        abstract fun getCurrencies()

        abstract fun goNext(
            accountType: String,
            application: String,
            accountCurrency: String,
            visibility: Boolean
        )

        /**
         * This submit entry point, like goIBNextProcess below, takes no arguments, so it can only
         * use state the presenter already holds.
         */
        abstract fun goNextProcess()

        abstract fun goIBNextProcess()
    }

    interface Model : BaseModel {

        /**
         * 个人开户第二步
         */
        abstract fun goNextProcess(
            requestBody: RequestBody,
            baseObserver: BaseObserver<BaseBean>
        ): Disposable

        /**
         * 个人账户开户流程
         */
        abstract fun getCurrentStepData(
            loginToken: String?,
            step: String?,
            baseObserver: BaseObserver<CurrentStepDataBean>
        ): Disposable

        abstract fun getPlatFormAccountTypeCurrency(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<PlatFormAccountTypeCurrencyBean>
        ): Disposable

        /**
         * Both results are returned together in one CombinedData, with the platform type first and
         * the currency type second.
         */
        abstract fun getPlatformAndCurrency(
            requestBody: RequestBody,
            baseObserver: BaseObserver<CombinedData<PlatformBean, CurrencyBean>>
        ): Disposable

        /**
         * Takes the same kind of body as the currency half of getPlatformAndCurrency.
         */
        abstract fun getCurrency(
            requestBody: RequestBody,
            baseObserver: BaseObserver<CurrencyBean>
        ): Disposable

        /**
         * 查询邀请码信息
         */
        abstract fun queryGroupAndCurrencyByInvitationCode(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<InvitationCodeBean>
        ): Disposable
    }
}

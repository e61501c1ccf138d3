/*
 * Declares the three roles of the account-management screen: a View that the presenter drives with
 * results, a Model that starts network calls, and a Presenter base class typed on both through
 * BasePresenter. Every Model call takes a BaseObserver that receives the response and returns a
 * Disposable the caller can keep to cancel the request. Presenter methods take screen-level values
 * such as AccountListData, a new nickname or a list position.
 */
package cn.com.nortavo.page.common.fm.AcountManager

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.AccountListData
import cn.com.nortavo.login.bean.AccountOpeningGuideBean
import cn.com.nortavo.login.bean.BindMT4Bean
import cn.com.nortavo.login.bean.CurrentStepBean
import cn.com.nortavo.models.ResetAccountBean
import cn.com.nortavo.models.responsemodels.MT4AccountTypeBean
import cn.com.nortavo.models.responsemodels.ResBaseBean
import cn.com.nortavo.page.common.bean.AccountInfoBean
import cn.com.nortavo.page.common.bean.AcountIBDetail
import cn.com.nortavo.page.market.bean.OrderHistoryBean
import cn.com.nortavo.page.mine.activity.ib.model.IBNewAccountListBean

import io.reactivex.disposables.Disposable

import okhttp3.RequestBody

/**
 * desc : 账户管理
 */
interface AcountManagerContract {

    /**
     * Callbacks the presenter invokes on the screen. The positional ones (selectRakebackAcount,
     * modifyNickNameFinish, modifyNickName) identify an item only by its index, so they rely on
     * the screen's list order staying the same between the request and the callback.
     */
    interface View : BaseView {
        fun selectCommonAcount(data: AccountListData)
        fun selectDemoAccount(data: AccountListData)
        fun selectIBAccount(data: IBNewAccountListBean.Data.Obj)
        fun selectRakebackAcount(position:Int)
        fun hideOpenAccountBtn()
        fun setButtonVisibility(isVisible: Boolean)
        fun setTvOpenAccountText(text:String)
        fun setPopUpFilterData()
        fun refreshSucceed()
        fun refreshfail()
        fun showWarning()
        fun showAuditPage()
        fun hideAuditPage(isRejected:Boolean)
        fun setupLiveAccStatus(step:Int,text:String, showStatus: Boolean)
        fun freshView()
        fun showSameNameReview()
        fun resetExpiredAccount(expiredDemoAccountId: String)
        fun modifyNickNameFinish(position: Int)

        fun addVirturalAccount()
        fun modifyNickName(position: Int,newNick: String)
    }


    /**
     * Each method only starts a request; its result arrives later through the given observer, so
     * the returned Disposable is a handle for cancelling, not the data.
     */
    interface Model : BaseModel {
        fun modifyNickName(token: String?, nickName: String?, acountCd: String?, state: String?, loginUserId: String?, baseObserver: BaseObserver<ResBaseBean?>): Disposable
        fun bindMT4Login(body: RequestBody, baseObserver: BaseObserver<BindMT4Bean>): Disposable
        fun addVirturalAccount(userId: String?, baseObserver: BaseObserver<ResetAccountBean?>): Disposable
        fun resetExpiredAccount(userId: String?, accountCd: String?, baseObserver: BaseObserver<ResetAccountBean?>): Disposable

        fun getAccountApplyType(baseObserver: BaseObserver<MT4AccountTypeBean>): Disposable

        fun getVirturalAcountInfo(body: RequestBody, baseObserver: BaseObserver<AccountInfoBean?>):Disposable
        fun getVirturalTradeInfo(body: RequestBody, baseObserver: BaseObserver<OrderHistoryBean?>):Disposable
        fun getCurrentStep(loginToken: String?, baseObserver: BaseObserver<CurrentStepBean?>):Disposable
        fun getAccountOpeningGuide(loginToken: String?, baseObserver: BaseObserver<AccountOpeningGuideBean?>):Disposable
        fun getIBAccountList(baseObserver: BaseObserver<IBNewAccountListBean?>): Disposable
    }

    /**
     * Parameters here are nullable strings or screen beans, and turning them into the tokens and
     * RequestBody values the Model methods need is left to the concrete subclass.
     */
    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun queryMT4AccountType()
        abstract fun initMT4AccountType()
        abstract fun selectCommonAccount(data: AccountListData, type: Int)
        abstract fun selectRakebackAcount(data: AcountIBDetail)
        abstract fun modifyNickName(data: AccountListData, newNick: String, position: Int)
        abstract fun getVirturalAcountInfo(acountCd: String?,token: String?)
        abstract fun getVirturalTradeInfo(acountCd: String?,token: String?)
        abstract fun getCurrentStep()
        abstract fun getAccountOpeningGuide()
        abstract fun getAllAccountData()
        abstract fun dealSecondAccountDataFail()
        abstract fun addVirturalAccount()
        /**
         * Takes a nullable id although View.resetExpiredAccount requires a non-null one, so a null
         * must be dealt with before calling back into the View.
         */
        abstract fun resetExpiredAccount(expiredDemoAccountId: String?)
    }

}

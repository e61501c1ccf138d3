/*
 * Declares the wallet screen's MVP contract: the Model requests, the View callbacks, and an
 * abstract Presenter tied to both through BasePresenter<Model, View>.
 */
package cn.com.nortavo.page.wallet.presenter

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.MT4AccountTypeBean
import cn.com.nortavo.page.mine.bean.H5WithdrawBean
import cn.com.nortavo.page.wallet.bean.FundListingBean
import cn.com.nortavo.page.wallet.bean.QueryUserFundPwdBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

import okhttp3.RequestBody

interface WalletContract {

    /**
     * Each call takes the BaseObserver that receives the response and returns a Disposable for
     * that request.
     */
    interface Model : BaseModel {
        fun checkToken(baseObserver: BaseObserver<MT4AccountTypeBean?>): Disposable
        fun goWithDraw(map: HashMap<String, Any>, baseObserver: BaseObserver<H5WithdrawBean?>): Disposable
        fun transferOrderList(requestBody: RequestBody,  baseObserver: BaseObserver<FundListingBean?>): Disposable
        fun queryUserFundPassword(baseObserver: BaseObserver<QueryUserFundPwdBean?>): Disposable
    }

    /**
     * These are the callbacks a wallet presenter invokes with results or state changes.
     */
    interface View : BaseView {
        fun validToken()
        fun goWithDrawResult(t: H5WithdrawBean)
        fun endLoad(isSuccess: Boolean)
        fun goToUpdateFundPwd()
        fun transferOrderListResult(t: FundListingBean)

    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun queryWhetherPWD()
        abstract fun checkToken()
        abstract fun goWithDraw()


        /**
         * Takes plain strings, while Model.transferOrderList takes a RequestBody, so an
         * implementation must build the body before it calls the Model.
         */
        abstract fun transferOrderList(
            account: String?,
            createStartTime: String,
            createEndTime: String,
            page: String,
            payType: String
        )


    }
}

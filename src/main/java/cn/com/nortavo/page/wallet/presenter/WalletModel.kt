/*
 * Implements the wallet Model as one shared instance that is built on first use. Each request
 * method passes a Retrofit call from RetrofitHelper's service, together with the caller's
 * observer, to HttpUtils.loadData. It then returns that observer's disposable. Results reach the
 * presenter only through the observer it passed in, and the model keeps no request state of its
 * own.
 */
package cn.com.nortavo.page.wallet.presenter

import android.annotation.SuppressLint

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.MT4AccountTypeBean
import cn.com.nortavo.page.mine.bean.H5WithdrawBean
import cn.com.nortavo.page.wallet.bean.FundListingBean
import cn.com.nortavo.page.wallet.bean.QueryUserFundPwdBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

import kotlin.jvm.JvmStatic

import okhttp3.RequestBody

class WalletModel : WalletContract.Model {
    /**
     * Lint's CheckResult warning is suppressed here; the Disposable this method returns comes from
     * the observer, not from loadData.
     */
    @SuppressLint("CheckResult")
    override fun goWithDraw(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<H5WithdrawBean?>
    ): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().isH5Withdraw(map), baseObserver
        )
        return baseObserver.disposable
    }

    @SuppressLint("CheckResult")
    override fun transferOrderList(
        requestBody: RequestBody,
        baseObserver: BaseObserver<FundListingBean?>,
    ): Disposable {
        // The caller's request body is passed on as it is.
        HttpUtils.loadData(RetrofitHelper.getHttpService().getFundListing( requestBody), baseObserver)
        return baseObserver.disposable
    }

    @SuppressLint("CheckResult")
    override fun queryUserFundPassword(baseObserver: BaseObserver<QueryUserFundPwdBean?>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryUserFundPassword(), baseObserver)
        return baseObserver.disposable
    }

    override fun checkToken(baseObserver: BaseObserver<MT4AccountTypeBean?>): Disposable {
        // checkToken is served by the HTTP service's getAccountApplyType call, and its response is
        // typed as MT4AccountTypeBean.
        HttpUtils.loadData(RetrofitHelper.getHttpService().getAccountApplyType(), baseObserver)
        return baseObserver.disposable
    }

    companion object {

        private var instance : WalletModel?=null

        @JvmStatic
        fun getInstance(): WalletModel {
            // The first check skips the lock once the instance exists. The second check, inside
            // the lock, stops two threads that both saw null from each creating a model.
            if (instance == null) {
                synchronized(
                    WalletModel::class.java
                ) {
                    if (instance == null) {
                        instance = WalletModel()
                    }
                }
            }
            // Non-null at this point, because the block above assigns it whenever it was null.
            return instance!!
        }

    }
}

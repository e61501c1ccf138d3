/*
 * Implements each contract request the same way. It takes the matching call from
 * RetrofitHelper.getHttpService(), passes that call and the observer to HttpUtils.loadData, and
 * returns the observer's disposable. The parameter map reaches the service without change, so the
 * caller fills every key.
 */
package cn.com.nortavo.page.wallet.presenter

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.common.bean.AccountListFirstBean
import cn.com.nortavo.page.common.bean.AccountListSecondBean
import cn.com.nortavo.page.common.bean.BasicBean
import cn.com.nortavo.page.mine.bean.deposit.DepositPayTypesBean
import cn.com.nortavo.page.mine.bean.deposit.DepositWebPrePayBean
import cn.com.nortavo.page.mine.bean.deposit.FundDepositBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

/**
 * Holds no state, so one instance can serve any number of requests.
 */
class DepositModel : DepositContract.Model {
    override fun getAccountFirst(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<AccountListFirstBean>
    ): Disposable {
        // The observer is the only path by which the response bean or an error reaches the
        // presenter. This method returns no data itself.
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getAccountFirst(map),
            baseObserver
        )
        // The disposable is read after loadData returns, so it holds whatever loadData left in the
        // observer.
        return baseObserver.disposable
    }

    override fun getAccountSecond(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<AccountListSecondBean>
    ): Disposable {
        // Same pattern as getAccountFirst, but it uses the second-level account endpoint and bean.
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getAccountSecond(map),
            baseObserver
        )
        return baseObserver.disposable
    }

    override fun queryPayType(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<DepositPayTypesBean>
    ): Disposable {
        // The pay types arrive as a DepositPayTypesBean through the observer.
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().queryPayType(map),
            baseObserver
        )
        return baseObserver.disposable
    }

    override fun depositPreCheck(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<BasicBean>
    ): Disposable {
        // The pre-check response is the generic BasicBean, with no deposit-specific fields.
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().depositPreCheck(map),
            baseObserver
        )
        return baseObserver.disposable
    }

    override fun fundDeposit(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<FundDepositBean>
    ): Disposable {
        // The fund deposit request yields a FundDepositBean.
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().fundDeposit(map),
            baseObserver
        )
        return baseObserver.disposable
    }

    override fun h5Prepay(
        map: HashMap<String, Any>,
        baseObserver: BaseObserver<DepositWebPrePayBean>
    ): Disposable {
        // The H5 pre-order request yields a DepositWebPrePayBean.
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().h5Prepay(map),
            baseObserver
        )
        // Every method in this class ends by returning the observer's disposable, like this one.
        return baseObserver.disposable
    }
}

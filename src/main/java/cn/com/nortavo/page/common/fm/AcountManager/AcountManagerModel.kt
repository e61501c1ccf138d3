/*
 * Fulfils the Model contract with the same three steps in every method: get an observable from a
 * Retrofit service held by RetrofitHelper, pass it with the caller's observer to
 * HttpUtils.loadData, and return that observer's disposable. Three calls go through the trading
 * service: MT4 binding, account info and order history. The rest use the general HTTP service. No
 * method keeps state, so one instance can serve any number of requests.
 */
package cn.com.nortavo.page.common.fm.AcountManager

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.AccountOpeningGuideBean
import cn.com.nortavo.login.bean.BindMT4Bean
import cn.com.nortavo.login.bean.CurrentStepBean
import cn.com.nortavo.models.ResetAccountBean
import cn.com.nortavo.models.responsemodels.MT4AccountTypeBean
import cn.com.nortavo.models.responsemodels.ResBaseBean
import cn.com.nortavo.page.common.bean.AccountInfoBean
import cn.com.nortavo.page.market.bean.OrderHistoryBean
import cn.com.nortavo.page.mine.activity.ib.model.IBNewAccountListBean

import io.reactivex.disposables.Disposable

import okhttp3.RequestBody

class AcountManagerModel : AcountManagerContract.Model {

    override fun modifyNickName(token: String?, nickName: String?, acountCd: String?, state: String?, loginUserId: String?, baseObserver: BaseObserver<ResBaseBean?>): Disposable {
        val observable = RetrofitHelper.getHttpService().modifyNickName(token,nickName,acountCd,state,loginUserId)
        HttpUtils.loadData(
            observable,
            baseObserver
        )
        // Read only after loadData has been handed the observer, so it reflects whatever the
        // observer holds once loadData returns; moving this line above loadData would change that.
        return baseObserver.disposable
    }

    override fun bindMT4Login(body: RequestBody, baseObserver: BaseObserver<BindMT4Bean>): Disposable {
        // Uses the trading service rather than the general one used by the nickname, account and
        // step calls.
        val observable = RetrofitHelper.getHttpServiceBaseTrading().bindMT4Login(body)
        HttpUtils.loadData(
            observable,
            baseObserver
        )
        return baseObserver.disposable
    }

    override fun addVirturalAccount(userId: String?, baseObserver: BaseObserver<ResetAccountBean?>): Disposable {
        val observable = RetrofitHelper.getHttpService().addVirturalAccount(userId)
        HttpUtils.loadData(
            observable,
            baseObserver
        )
        return baseObserver.disposable
    }

    override fun resetExpiredAccount(userId: String?, accountCd: String?, baseObserver: BaseObserver<ResetAccountBean?>): Disposable {
        val observable = RetrofitHelper.getHttpService().resetExpiredAccount(userId,accountCd)
        HttpUtils.loadData(
            observable,
            baseObserver
        )
        return baseObserver.disposable
    }

    override fun getAccountApplyType(baseObserver: BaseObserver<MT4AccountTypeBean>): Disposable {
        val observable = RetrofitHelper.getHttpService().getAccountApplyType()
        HttpUtils.loadData(
            observable,
            baseObserver
        )
        return baseObserver.disposable
    }

    override fun getVirturalAcountInfo(body: RequestBody, baseObserver: BaseObserver<AccountInfoBean?>): Disposable {
        // The contract name and the service name differ here: account info comes from the trading
        // service's acountInfo call, with the caller-built body passed on unchanged.
        val observable = RetrofitHelper.getHttpServiceBaseTrading().acountInfo(body)
        HttpUtils.loadData(
            observable,
            baseObserver
        )
        return baseObserver.disposable
    }

    override fun getVirturalTradeInfo(body: RequestBody, baseObserver: BaseObserver<OrderHistoryBean?>): Disposable {
        val observable = RetrofitHelper.getHttpServiceBaseTrading().orderHistory(body)
        HttpUtils.loadData(
            observable,
            baseObserver
        )
        return baseObserver.disposable
    }

    override fun getCurrentStep(loginToken: String?,baseObserver: BaseObserver<CurrentStepBean?>): Disposable {
        // The login token is passed through as given, including null; this method does not read it
        // from storage.
        val observable = RetrofitHelper.getHttpService().getCurrentStep(loginToken)
        HttpUtils.loadData(
            observable,
            baseObserver
        )
        return baseObserver.disposable
    }

    override fun getAccountOpeningGuide(loginToken: String?,baseObserver: BaseObserver<AccountOpeningGuideBean?>): Disposable {
        val observable = RetrofitHelper.getHttpService().getAccountOpeningGuide(loginToken)
        HttpUtils.loadData(
            observable,
            baseObserver
        )
        return baseObserver.disposable
    }

    override fun getIBAccountList(baseObserver: BaseObserver<IBNewAccountListBean?>): Disposable {
        // Unlike the other calls, this one takes no token or user id from the caller; the list
        // comes from the service's queryUserAccountList call.
        val observable = RetrofitHelper.getHttpService().queryUserAccountList()
        HttpUtils.loadData(
            observable,
            baseObserver
        )
        return baseObserver.disposable
    }
}

/*
 * Implements the transfer model by handing each endpoint of the shared Retrofit service to
 * HttpUtils.loadData together with the caller's observer. Results and errors reach the presenter
 * only through that observer.
 */
package cn.com.nortavo.page.wallet.presenter

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.common.bean.BasicBean
import cn.com.nortavo.page.mine.bean.CheckAccountsEventsBean
import cn.com.nortavo.page.wallet.bean.TransferAccountsListBean

import io.reactivex.disposables.Disposable

import okhttp3.RequestBody

class TransferModel : TransferContract.Model {


    /**
     * 查询转账账户列表
     */
    override fun QueryTransferAccounts(baseObserver: BaseObserver<TransferAccountsListBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryTransferAccounts(), baseObserver)
        // Returns the observer's own disposable, so cancelling goes through the same observer that
        // receives the results.
        return baseObserver.disposable
    }

    /**
     * 转账汇率列表
     */
    override fun queryTransferRate(
        map: HashMap<String, String>,
        baseObserver: BaseObserver<BasicBean>
    ): Disposable {
        // The query map is passed on as given; no defaults are added here.
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryTransferRate(map), baseObserver)
        return baseObserver.disposable
    }

    /**
     * 检测转账账户是否在活动列表内
     */
    override fun checkEvents(
        body: RequestBody,
        baseObserver: BaseObserver<CheckAccountsEventsBean>
    ): Disposable {
        // The body is sent unchanged; building it is left to the caller.
        HttpUtils.loadData(RetrofitHelper.getHttpService().checkEvents(body), baseObserver)
        return baseObserver.disposable
    }

    /**
     * 金额转账
     */
    override fun fundTransfer(
        body: RequestBody,
        baseObserver: BaseObserver<BasicBean>
    ): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().fundTransfer(body), baseObserver)
        return baseObserver.disposable
    }
}

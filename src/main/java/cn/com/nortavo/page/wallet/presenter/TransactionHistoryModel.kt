/*
 * Runs the transaction history request by passing the parameter map to the fund index endpoint
 * through HttpUtils.loadData, with the given observer receiving the result.
 */
package cn.com.nortavo.page.wallet.presenter

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.ResFundManageModel

import io.reactivex.disposables.Disposable

class TransactionHistoryModel:TransactionHistoryContract.Model {
    override fun getTransactionHistory(
        map: HashMap<String, String>,
        baseObserver: BaseObserver<ResFundManageModel>
    ): Disposable {
        HttpUtils.loadData(
                RetrofitHelper.getHttpService().getFundIndex(map),baseObserver)
        // Returns the disposable held by the passed observer rather than one created here.
        return baseObserver.disposable
    }

}

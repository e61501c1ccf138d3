/*
 * Sets the MVP contract for transaction history. It pairs a View that takes a ResFundManageModel,
 * a Presenter with a parameterless getTransactionHistory, and a Model that takes string parameters
 * plus an observer and returns a Disposable.
 */
package cn.com.nortavo.page.wallet.presenter

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.ResFundManageModel

import io.reactivex.disposables.Disposable

interface TransactionHistoryContract {
    interface View : BaseView {
        fun showTransactionHistory(resFundManageModel: ResFundManageModel)
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getTransactionHistory()
    }

    interface Model : BaseModel {
        fun getTransactionHistory(
            map: HashMap<String, String>,
            baseObserver: BaseObserver<ResFundManageModel>
        ): Disposable
    }
}

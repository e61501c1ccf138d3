/*
 * Defines the MVP contract for moving funds between accounts. Four presenter operations (account
 * list, rate between two currencies, event check and the transfer) each pair with a model request
 * of the same name. The view exposes dialogs and updates for the presenter to drive.
 */
package cn.com.nortavo.page.wallet.presenter

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.common.bean.BasicBean
import cn.com.nortavo.page.mine.bean.CheckAccountsEventsBean
import cn.com.nortavo.page.wallet.bean.TransferAccountsBean
import cn.com.nortavo.page.wallet.bean.TransferAccountsListBean

import io.reactivex.disposables.Disposable

import okhttp3.RequestBody

interface TransferContract {
    /**
     * Each request reports through the given observer and returns a Disposable the caller can use
     * to cancel it. Parameters arrive already packed as a query map or request body.
     */
    interface Model:BaseModel{
        /**
         * 查询转账账户列表
         */
        fun QueryTransferAccounts(baseObserver: BaseObserver<TransferAccountsListBean>):Disposable
        /**
         * 转账汇率列表
         */
        fun queryTransferRate(map: HashMap<String,String>, baseObserver: BaseObserver<BasicBean>):Disposable

        /**
         * 检测转账账户是否在活动列表内
         */
        fun checkEvents(body: RequestBody, baseObserver: BaseObserver<CheckAccountsEventsBean>):Disposable

        /**
         * 金额转账
         */
        fun fundTransfer(body: RequestBody, baseObserver: BaseObserver<BasicBean>):Disposable
    }

    /**
     * Callbacks the presenter invokes with results, such as the source account and currency used
     * to pick destination accounts.
     */
    interface View:BaseView{
        /**
         * 显示转账成功弹窗
         */
        fun showTransferSuccessfulDialog()

        /**
         * 从MT4账户列表中调出可转账MT4账户列表
         */
        fun getToMT4AccountList(fromAccount:String,currency:String)

        /**
         * 更新账户转账中转金额
         */
        fun updateTransferAmount(transferRate:String,currency: String)

        /**
         * 打开转账账户选择弹窗
         */
        fun showTransferPopDialog()

        /**
         * 显示活动规则弹窗
         */
        fun showEventPopDialog()
    }
    /**
     * Takes plain strings and account beans, so implementations must pack them into the map or
     * RequestBody the model expects. fundTransfer accepts null accounts.
     */
    abstract class Presenter: BasePresenter<Model, View>(){

        /**
         * 查询转账账户列表
         */
        abstract fun QueryTransferAccounts(accountFromId:String)

        /**
         * 转账汇率列表
         */
        abstract fun queryTransferRate(srcCurrency:String,targetCurrency:String)

        /**
         * 检测转账账户是否在活动列表内
         */
        abstract fun checkEvents(accountFrom:String,accountTo:String)

        /**
         * 金额转账
         */
        abstract fun fundTransfer(fromAccount:TransferAccountsBean?,toAccount:TransferAccountsBean?,amount:String)
    }
}

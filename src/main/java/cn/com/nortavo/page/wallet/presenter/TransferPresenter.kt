/*
 * Drives the transfer screen between trading accounts: it loads the account list, looks up the
 * rate between two currencies, checks whether both accounts may transfer, and submits the
 * transfer. Each method sends one request through mModel with an inline BaseObserver whose onNext
 * checks resultCode and then calls back into mView. Most methods show a loading dialog first and
 * hide it in onNext or onError. QueryTransferAccounts keeps the account list and the matched
 * source account in fields that stay on the presenter. User values from stored preferences are
 * read once, in init.
 */
package cn.com.nortavo.page.wallet.presenter

import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.common.bean.BasicBean
import cn.com.nortavo.page.mine.bean.CheckAccountsEventsBean
import cn.com.nortavo.page.mine.bean.deposit.DepositPayTypesBean
import cn.com.nortavo.page.wallet.bean.TransferAccountsBean
import cn.com.nortavo.page.wallet.bean.TransferAccountsListBean
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.TimeSelection.utils.TextUtil

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Describe: 转账页面
 *
 */
class TransferPresenter : TransferContract.Presenter() {
    val dataList: MutableList<DepositPayTypesBean.DataBean.ObjBean> = ArrayList()
    /**
     * Both this and toMT4AccountListBeanList are set to the same list reference from the response;
     * neither is copied.
     */
    var fromMT4AccountListBeanList: List<TransferAccountsBean>? = null
    var toMT4AccountListBeanList: List<TransferAccountsBean>? = null
    /**
     * Every row of the response is appended on each successful QueryTransferAccounts, and this
     * class never clears the list.
     */
    var fromList: MutableList<TransferAccountsBean> = ArrayList()
    var toList: MutableList<TransferAccountsBean> = ArrayList()
    /**
     * Uses the shared account's currency when it is present, otherwise "USD". It is evaluated only
     * once, when the presenter is built.
     */
    var mCurrency: String = VFXSdkUtils.shareAccountBean?.accountCurrency ?: "USD"
    var spUtils: SPUtils? = null
    private var loginToken: String? = null
    private var userType: Int? = null
    private var userId: String? = null
    /**
     * Set to the last row in fromList whose account equals the id passed to QueryTransferAccounts.
     * It keeps its old value if no row matches.
     */
    var accountFrom: TransferAccountsBean?=null

    init {
        // The UserUID preferences are read only here, so values saved after construction are not
        // seen by this instance.
        spUtils = SPUtils.getInstance("UserUID")
        loginToken = spUtils?.getString("token")
        // Becomes 1 only when the stored user_type equals the code below; any other value,
        // including a missing one, gives 2.
        userType = when (spUtils?.getString("user_type")) {
            "V10017" -> {
                1
            }
            else -> {
                2
            }
        }
        userId = spUtils?.getString("userId")
    }

    /**
     * 转入账户, 转出账户 列表数据
     * */
    override fun QueryTransferAccounts(accountFromId: String) {
        mView.showLoadingDialog()
        mModel?.QueryTransferAccounts(object :
            BaseObserver<TransferAccountsListBean>() {
            override fun onHandleSubscribe(d: Disposable) {
            }

            override fun onNext(t: TransferAccountsListBean) {
                // The dialog is hidden before resultCode is checked, so it closes on both the
                // success path and the toast path.
                mView?.hideLoadingDialog()
                if (t.resultCode == "00000000") {
                    this@TransferPresenter.fromMT4AccountListBeanList =
                        t.data?.obj?.transferAccountsResp
                    this@TransferPresenter.toMT4AccountListBeanList =
                        t.data?.obj?.transferAccountsResp

                    val fromMT4List=fromMT4AccountListBeanList!!
                    for (index in fromMT4List.indices) {
                        fromList!!.add(fromMT4List[index])
                    }

                    // Stays empty if no row matches accountFromId. If several rows match, the last
                    // one wins.
                    var accountFromCurrency : String = ""
                    fromList!!.forEachIndexed { index, transferAccountsBean ->
                        if (transferAccountsBean.account.equals(accountFromId)){
                            accountFromCurrency = transferAccountsBean.currency.toString()
                            accountFrom = fromList!![index]
                        }
                    }
                    // The view always gets the requested id, even when nothing matched; in that
                    // case the currency is the empty string.
                    mView?.getToMT4AccountList(accountFromId!!,accountFromCurrency)
                } else {
                    // Any other result code only shows the server message, and the lists and
                    // accountFrom are left unchanged.
                    ToastUtils.showToast(t.msgInfo)
                    return
                }
            }

            override fun onError(e: Throwable) {
                // The base handling runs first; hiding the dialog afterwards keeps a failed
                // request from leaving it open.
                super.onError(e)
                mView?.hideLoadingDialog()
            }
        })
    }



    /**
     * 查询两种币种之间的转账汇率
     * */
    override fun queryTransferRate(srcCurrency: String, targetCurrency: String) {
        // Returns without a request when either currency is empty, so no rate lookup goes out with
        // a missing side.
        if (TextUtil.isEmpty(srcCurrency) || TextUtil.isEmpty(targetCurrency)) {
            return
        }
        val map = HashMap<String, String>()
        map["srcCurrency"] = srcCurrency
        map["targetCurrency"] = targetCurrency


        mModel?.queryTransferRate(map, object :
            BaseObserver<BasicBean>() {
            override fun onHandleSubscribe(d: Disposable) {
            }

            // This request shows no loading dialog and overrides no onError. A result code other
            // than the one checked here produces no view callback.
            override fun onNext(t: BasicBean) {
                if (t.resultCode == "00000000") {
                    val data1: String? = t.data.obj
                    mView?.updateTransferAmount(data1.toString(), targetCurrency)
                }
            }
        })
    }

    /**
     * 检查转出、转入账户的活动状态，status 为 0 时可以转账
     * */
    override fun checkEvents(accountFrom: String, accountTo: String) {
        mView.showLoadingDialog()

        // Builds the body {"accounts":{"1":accountFrom,"2":accountTo}}, with the source account
        // always under key "1".
        val jsAccount = JsonObject()
        jsAccount.addProperty("1", accountFrom)
        jsAccount.addProperty("2", accountTo)

        val jsObject = JsonObject()
        jsObject.add("accounts", jsAccount)


        val requestBody : RequestBody = jsObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        mModel?.checkEvents(requestBody, object :
            BaseObserver<CheckAccountsEventsBean>() {
            override fun onHandleSubscribe(d: Disposable) {
            }

            override fun onNext(t: CheckAccountsEventsBean) {
                mView?.hideLoadingDialog()
                // This request checks V00000, a different code from the other requests here. On
                // any other code the dialog is only hidden and no popup opens.
                if (t.resultCode == "V00000") {
                    val checkEventsDataBean = t.data?.obj
                    // A null obj or status compares as null rather than 0, so it leads to the
                    // event dialog; only status 0 opens the transfer dialog.
                    val isCheckAccountSuccess : Boolean = checkEventsDataBean?.status?.toInt() == 0
                    if (isCheckAccountSuccess){
                        mView?.showTransferPopDialog()
                    }else{
                        mView?.showEventPopDialog()
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.hideLoadingDialog()
            }
        })
    }

    /**
     * 平台间转账
     * */
    override fun fundTransfer(
        fromAccount: TransferAccountsBean?,
        toAccount: TransferAccountsBean?,
        amount: String
    ) {
        mView.showLoadingDialog()

        // If an account is null, Gson's addProperty stores a JSON null for that field rather than
        // leaving the field out.
        val reqObj = JsonObject()
        reqObj.addProperty("fromAccount", fromAccount?.account)
        reqObj.addProperty("toAccount", toAccount?.account)
        // The amount must parse as a number. For example, "100.5" is sent as 100.5, while a
        // non-numeric string throws here before any request is made.
        reqObj.addProperty("transferAmount", amount.toDouble())
        reqObj.addProperty("accountType", fromAccount?.accountType)
        reqObj.addProperty("isMam", toAccount?.mam)
        reqObj.addProperty("srcCurrency", fromAccount?.currency)
        reqObj.addProperty("targetCurrency", toAccount?.currency)

        val requestBody : RequestBody = reqObj.toString().toRequestBody("application/json".toMediaTypeOrNull())

        mModel?.fundTransfer(requestBody, object :
            BaseObserver<BasicBean>() {
            override fun onHandleSubscribe(d: Disposable) {
            }

            override fun onNext(t: BasicBean) {
                mView?.hideLoadingDialog()
                if (t.resultCode == "00000000") {
                    // toBoolean is true only for "true" in any letter case. Any other obj,
                    // including null, shows the server message instead of the success dialog.
                    if (t.data.obj.toBoolean()){
                        mView?.showTransferSuccessfulDialog()
                    }else{
                        ToastUtils.showToast(t.msgInfo)
                    }
                } else {
                    ToastUtils.showToast(t.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.hideLoadingDialog()
            }
        })
    }

}

/*
 * Loads the user's fund flow history. getTransactionHistory builds its parameters from the
 * "UserUID" preference store and sends them through the model. On success it flags the entries
 * that start a new date group, then passes the response to the view. The loading dialog is hidden
 * once a response or an error arrives.
 */
package cn.com.nortavo.page.wallet.presenter

import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.ResFundManageModel
import cn.com.nortavo.util.SPUtils

import io.reactivex.disposables.Disposable

class TransactionHistoryPresenter : TransactionHistoryContract.Presenter() {
    var resFundManageModel: ResFundManageModel? = null

    /**
     * 资金流水列表
     */
    val dataList: MutableList<ResFundManageModel.DataBean.ObjBean.FundFlowsBean> = ArrayList()
    val test: MutableList<ResFundManageModel.DataBean.ObjBean.FundFlowsBean> = ArrayList()

    var spUtils: SPUtils? = SPUtils.getInstance("UserUID")
    private var loginToken: String? = spUtils?.getString("token")
    private var userId: String? = spUtils?.getString("userId")


    override fun getTransactionHistory() {
        mView?.showLoadingDialog()
        val map = HashMap<String, String>()
        map["userToken"]= spUtils?.getString("token")?:""
        map["accountId"]= spUtils?.getString("accountCd")?:""
        // Only an mt4State of exactly "3" sends isDemo "0"; any other value, including a missing
        // one, sends "1".
        if (spUtils?.getString("mt4State")=="3"){
            map["isDemo"]="0"
        }else{
            map["isDemo"]="1"
        }
        mModel?.getTransactionHistory(map, object : BaseObserver<ResFundManageModel>() {
            override fun onHandleSubscribe(d: Disposable?) {
            }
            override fun onNext(t: ResFundManageModel) {
                mView?.hideLoadingDialog()
                // Other result codes only dismiss the dialog; the view and dataList stay
                // unchanged.
                if (t.resultCode=="00000000") {
                    // index of the last entry that starts a new date group
                    var titleIndex = 0
                    resFundManageModel=t
                    if(t.data.obj.fundFlows.size>0){
                        for (i in 0 until t.data.obj.fundFlows.size){
                            // Each entry is compared with the first entry of its current group.
                            // Example: dates A, A, B, B, C flag indices 2 and 4; index 0 is never
                            // flagged because it matches itself.
                            if (t.data.obj.fundFlows[titleIndex].createDate!=t.data.obj.fundFlows[i].createDate){
                                t.data.obj.fundFlows[i].showTile=true
                                titleIndex=i
                            }
                        }
                    }
                    // Appends without clearing, so repeated calls accumulate entries.
                    dataList.addAll(t.data.obj.fundFlows)
                    mView?.showTransactionHistory(t)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.hideLoadingDialog()
            }

        })
    }


}

/*
 * Builds and sends close requests for positions: hedgeClose closes a pair in one request, and
 * batchClose closes a selected list. Each volume is scaled by 10000 for MT5 users or 100 otherwise
 * and cut to its integer part. Each order is priced at its closePrice formatted to its digits, and
 * the orders are wrapped with login, serverId and token as a JSON string under "data". On code 200
 * or 10500076 the view shows the result, and account info and trade records are reloaded. Any
 * other code toasts the server's info, and the loading dialog is hidden on every reply or error.
 */
package cn.com.nortavo.page.market.presenter

import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.BaseTradeBean
import cn.com.nortavo.page.market.bean.HedgeCloseBean
import cn.com.nortavo.page.market.bean.TradeRecordsBean
import cn.com.nortavo.util.CommonUtil
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.util.model.VFXMathUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class OrderPositionDetailPresenter : OrderPositionDetailContract.Presenter() {
    override fun hedgeClose(order: TradeRecordsBean.ObjBean, orderBy: TradeRecordsBean.ObjBean) {
        // Example: a volume of 0.015 with multiplier 100 gives 1.5, which the split below turns
        // into "1".
        val multiplier = if (VFXSdkUtils.isMt5User()) "10000" else "100"

        var beforeVolume = VFXMathUtils.mul(order.volume, multiplier)
        // Keeping only the text before the dot truncates rather than rounds, so 1.99 becomes "1".
        if (beforeVolume.contains(".")) {
            beforeVolume = beforeVolume.split(".")[0]
        }

        var afterVolume = VFXMathUtils.mul(orderBy.volume, multiplier)
        if (afterVolume.contains(".")) {
            afterVolume = afterVolume.split(".")[0]
        }

        // The dialog opens before the request; onNext and onError both hide it, so every outcome
        // closes it.
        mView.showLoadingDialog()
        //A单
        val orderParams = HashMap<String, Any>()

        var orderNo = order.order
        orderParams["order"] = orderNo
        orderParams["volume"] = beforeVolume
        orderParams["maxOffset"] = "999999999"
        var symbol = order.symbol
        orderParams["symbol"] = symbol
        orderParams["cmd"] = order.cmd
        var askBidStr = CommonUtil.getAskBidStr(order.closePrice.toFloat(), order.digits)
        orderParams["price"] = askBidStr
        //B单
        val orderByParams = HashMap<String, Any>()
        var orderByNo = orderBy.order
        orderByParams["order"] = orderByNo
        orderByParams["volume"] = afterVolume
        orderByParams["maxOffset"] = "999999999"
        var orderBySymbol = orderBy.symbol
        orderByParams["symbol"] = orderBySymbol
        orderByParams["cmd"] = orderBy.cmd
        var orderByAskBidStr = CommonUtil.getAskBidStr(orderBy.closePrice.toFloat(), orderBy.digits)
        orderByParams["price"] = orderByAskBidStr
        val params = HashMap<String, Any>()
        val serverId = VFXSdkUtils.getServerId()
        params["serverId"] = serverId
        val mt4Token = VFXSdkUtils.spUtils.getString("mt4Token")
        params["token"] = mt4Token
        val accountCd = VFXSdkUtils.spUtils.getString("accountCd")
        params["login"] = accountCd
        // Both positions go in as nested maps under "order" and "orderby", and Gson serializes
        // these inner maps into the same data string.
        params["order"] = orderParams
        params["orderby"] = orderByParams
        val gson = Gson()
        val dataObject = JsonObject()
        dataObject.addProperty("data", gson.toJson(params))
        // Same wrapping as the pending-order request: escaped JSON under "data", sent as
        // application/json.
        val body = dataObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        (mModel as OrderPositionDetailContract.Model).hedgeClose(
            body,
            object : BaseObserver<HedgeCloseBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(hedgeCloseBean: HedgeCloseBean) {
                    mView.hideLoadingDialog()
                    // Both codes take the success path.
                    if (hedgeCloseBean.code == 200 || hedgeCloseBean.code == 10500076) {
                        mView.showCloseResult(hedgeCloseBean)
                        // Reloading account info and trade records after a close lets balances and
                        // the position list reflect it.
                        VFXSdkUtils.getAccountInfo()
                        VFXSdkUtils.tradeRecords()
                    } else {
                        ToastUtils.showToast(hedgeCloseBean.info)
                    }
                }

                // The loading dialog is hidden after the base error handling, so a failed request
                // does not leave it open.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.hideLoadingDialog()
                }
            })
    }

    override fun batchClose(selectItem: MutableList<TradeRecordsBean.ObjBean>) {
        // Uses the same volume scaling rule as hedgeClose.
        val multiplier = if (VFXSdkUtils.isMt5User()) "10000" else "100"

        mView.showLoadingDialog()
        var params = HashMap<String, Any>()
        var serverId = VFXSdkUtils.getServerId()
        params["serverId"] = serverId
        var mt4Token = VFXSdkUtils.spUtils.getString("mt4Token")
        params["token"] = mt4Token
        var accountCd = VFXSdkUtils.spUtils.getString("accountCd")
        params["login"] = accountCd
        var orders = arrayListOf<HashMap<String, Any>>()
        // Each selected position becomes one map in orders. An empty selection still sends a
        // request, with an empty orders list and a count of 0.
        selectItem.forEachIndexed { _, objBean ->
            var beforeVolume = VFXMathUtils.mul(objBean.volume, multiplier)
            if (beforeVolume.contains(".")) {
                beforeVolume = beforeVolume.split(".")[0]
            }
            var orderParams = HashMap<String, Any>()
            var orderNo = objBean.order
            orderParams["order"] = orderNo
            orderParams["maxOffset"] = "999999999"


                // Each order is priced from its own closePrice and digits, so positions in
                // different symbols keep their own precision.
                var askBidStr = CommonUtil.getAskBidStr(objBean.closePrice.toFloat(), objBean.digits)
                orderParams["price"] = askBidStr

            orderParams["volume"] = beforeVolume
            orderParams["cmd"] = objBean.cmd
            var symbol = objBean.symbol
            orderParams["symbol"] = symbol
            orders.add(orderParams)
        }
        params["orders"] = orders
        // count always equals the number of maps in orders, because each item adds exactly one.
        params["count"] = selectItem.size

        var gson = Gson()
        var dataObject = JsonObject()
        dataObject.addProperty("data", gson.toJson(params))
        val body = dataObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        (mModel as OrderPositionDetailContract.Model).batchClose(
            body,
            object : BaseObserver<BaseTradeBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(baseTradeBean: BaseTradeBean) {
                    mView.hideLoadingDialog()
                    // Same success codes and refresh steps as hedgeClose, but the view gets the
                    // batch popup.
                    if (baseTradeBean.code == 200 || baseTradeBean.code == 10500076) {
                        mView.showBatchCloseSuccessPopup(baseTradeBean)
                        VFXSdkUtils.getAccountInfo()
                        VFXSdkUtils.tradeRecords()
                    } else {
                        ToastUtils.showToast(baseTradeBean.info)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // As in hedgeClose, the dialog is hidden on errors as well as on replies.
                    mView.hideLoadingDialog()
                }
            })
    }

}

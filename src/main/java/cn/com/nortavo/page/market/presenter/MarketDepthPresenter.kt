/*
 * Holds the market-depth screen's state for one product and fills two lists from it.
 * getPendingOrder fetches the account's pending orders from the trading service into
 * pendingOrderList and announces success on the EventBus. filterOrders narrows the shared
 * VFXSdkUtils.shareOrderList to the current productName into dataDepthList and finds the selected
 * order again by orderId. Both methods depend on productName being set first: getPendingOrder does
 * nothing while it is empty, and filterOrders then only empties the list.
 */
package cn.com.nortavo.page.market.presenter

import android.text.TextUtils
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.common.bean.ShareGoodsBean
import cn.com.nortavo.page.market.bean.TradeRecordsBean
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

/**
 * 交易
 */
class MarketDepthPresenter constructor() : MarketDepthContract.Presenter() {
    /**
     *  描述：商品数据
     */
    var productData: ShareGoodsBean.DataBean? = null

    /**
     * 持仓单
     */
    var orderData: TradeRecordsBean.ObjBean? = null

    //最大交易量，最小交易量，手步长......
    var maxVolume = 0f
    var minVolume = 0f
    var stepVolume = 0f

    /**
     *  描述：持仓界面数据
     */
    var dataSize = -1

    /**
     *  描述：产品名称
     */
    var productName: String = ""

    /**
     *  描述：SP工具
     */
    val spUtils: SPUtils

    /**
     *  描述：挂单
     */
    val pendingOrderList: ArrayList<TradeRecordsBean.ObjBean> = ArrayList()

    /**
     *  描述：产品交易面板
     */
    var dataDepthList = arrayListOf<TradeRecordsBean.ObjBean>()

    //选中订单在 dataDepthList 中的位置，没有为 -1
    var selectOrderIndex = -1

    /**
     * 选中的订单号
     */
    var orderId = "-1"

    /**
     * Opens the "UserUID" preference store, from which getPendingOrder reads the accountCd and
     * mt4Token values.
     */
    init {
        spUtils = SPUtils.getInstance("UserUID")
    }

    override fun tradeOrdersOpen(
        tradeType: Int,
        volume: String,
        tpPoints: String,
        slPoints: String,
        checkDelay: Int
    ) {

    }

    override fun tradeOrdersClose(checkDelay: Int) {
    }

    override fun getPendingOrder() {
        //没有商品，不管
        if (TextUtils.isEmpty(productName)) {
            // With no product chosen, no request is sent and pendingOrderList keeps its previous
            // contents.
            return
        }

        val gson = Gson()
        val params = HashMap<String, String>()
        val accountCd = spUtils.getString("accountCd")
        params["login"] = accountCd
        val serverId = VFXSdkUtils.getServerId()
        params["serverId"] = serverId
        params["type"] = "0"
        val mt4Token = spUtils.getString("mt4Token")
        params["token"] = mt4Token
        val dataObject = JsonObject()
        // The parameters are serialized once by Gson and then stored as a string under "data", so
        // the body is a JSON object whose single field holds escaped JSON, e.g.
        // {"data":"{\"login\":...}"}.
        dataObject.addProperty("data", gson.toJson(params))
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), dataObject.toString())
        val paramsObservable =
            RetrofitHelper.getHttpServiceBaseTrading().pendingPosition(body)
        HttpUtils.loadData(
            paramsObservable,
            object : BaseObserver<TradeRecordsBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                    // Registering the subscription with mRxManager ties it to the presenter's
                    // other requests, so it is disposed along with them.
                    mRxManager.add(d)
                }

                override fun onNext(tradeBean: TradeRecordsBean) {
                    if (tradeBean.code == 200) {
                        // Clearing before addAll replaces the list rather than appending, so
                        // repeated fetches do not duplicate orders.
                        pendingOrderList.clear()
                        pendingOrderList.addAll(tradeBean.obj)
                        // Listeners react to this exact string, so it must match on both sides.
                        EventBus.getDefault().post("order_guadan_loading_succeed")
                    } else {
                        // On a non-200 code the server's info is shown and the old
                        // pendingOrderList stays as it was.
                        ToastUtils.showToast(tradeBean.info)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

            }
        )
    }


    /**
     *  按照商品来筛选出所有的【持仓、挂单 】 订单。
     */
    override fun filterOrders() {
        if (TextUtils.isEmpty(productName)) {
            dataDepthList.clear()
            // An empty product name still refreshes the adapter so that the list shows empty.
            mView?.refreshAdapter(true)
            return
        }
        // The list is rebuilt from scratch on each call from the shared order list, keeping only
        // entries whose symbol equals productName.
        dataDepthList.clear()
        dataDepthList.addAll(VFXSdkUtils.shareOrderList.filter {
            this.productName == it.symbol
        })
        // indexOfFirst yields -1 when no entry's order equals orderId, matching the field's "-1
        // when none" rule; the default orderId "-1" gives -1 unless an order number is literally
        // "-1".
        selectOrderIndex = dataDepthList.indexOfFirst {
            this.orderId == it.order
        }

        mView?.refreshAdapter(true)
    }
}

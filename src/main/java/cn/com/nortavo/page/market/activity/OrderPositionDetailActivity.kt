/*
 * Shows the details of one open trading order, keeps its price and profit figures refreshing while
 * the screen is visible, and offers actions that act on that order. initParam finds the order in
 * the shared order list, initView fills the fields and loads the chart fragment, and onResume
 * starts a loop of updateData every 333 ms that onPause stops. Button clicks either start other
 * trading screens with the order as an extra or open BottomCloseOrderListPopup, whose choices go
 * to the presenter's hedgeClose or batchClose. The presenter's results come back through the View
 * callbacks, which post them on EventBus and close the screen.
 */
package cn.com.nortavo.page.market.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.models.responsemodels.BaseTradeBean
import cn.com.nortavo.page.market.bean.HedgeCloseBean
import cn.com.nortavo.page.market.bean.OptionalIntentBean
import cn.com.nortavo.page.market.bean.TradeRecordsBean.ObjBean
import cn.com.nortavo.page.market.fragment.ViewChartFragment
import cn.com.nortavo.page.market.model.OrderPositionDetailModel
import cn.com.nortavo.page.market.presenter.OrderPositionDetailContract
import cn.com.nortavo.page.market.presenter.OrderPositionDetailPresenter
import cn.com.nortavo.util.CommonUtil
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView
import cn.com.nortavo.view.Popup.BottomCloseOrderListPopup

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderPositionDetailActivity : BaseFrameActivity<OrderPositionDetailPresenter, OrderPositionDetailModel>(),
    OrderPositionDetailContract.View {

    private var mDirection = 0 //0买 1卖
    /**
     * The ObjBean taken from ordersList in initParam, not the deserialized extra, so updateData
     * reads whatever that list entry holds. While it is null, every view method and click handler
     * returns early.
     */
    private var ordersBean: ObjBean? = null
    /**
     * The shared list read once in initParam; checkOrderPosition and the close-by and
     * close-multiple popups all work on this reference.
     */
    private lateinit var ordersList: List<ObjBean>
    /**
     * Deserialized from the "selectedOrder" extra and used only for its order number, to find the
     * matching entry in ordersList.
     */
    private var selectedOrdersBean: ObjBean? = null
    private var itemPosition = -1
    /**
     * Tracks whether the chart container is shown; it starts true because initChartView makes the
     * container visible.
     */
    private var showChart = true
    /**
     * Built on first use; since updateData calls its updateData on every tick, this happens on the
     * first refresh tick even if no popup is ever opened.
     */
    private val bottomCloseOrderListPopup: BottomCloseOrderListPopup by lazy {
        BottomCloseOrderListPopup(
            this
        )
    }

    /**
     * Drives the refresh loop: each updateData posts message 9 again after 333 ms, and
     * handleMessage calls updateData back.
     */
    private val mHandler = MyHandler(this)
    /**
     * Holds the activity through a WeakReference, so a pending message does not keep a finished
     * activity alive; the no-argument Handler binds to the looper of the thread that builds the
     * activity's fields.
     */
    class MyHandler(activity: OrderPositionDetailActivity) : Handler() {
        private var mActivityReference: WeakReference<OrderPositionDetailActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            val activity = mActivityReference.get()
            // Only message 9 is handled, and only while the activity is still reachable.
            if (msg.what == 9 && activity != null) {
                activity.updateData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_position_detail)
        // Registered here and unregistered in onDestroy, so onRefresh can receive
        // "close_order_detail" for the whole life of the activity, including while paused.
        EventBus.getDefault().register(this)
    }

    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        // The order is matched by its order number, so if several entries share one, the first in
        // list order wins; if none matches, ordersBean stays null and the screen stays blank.
        ordersList = VFXSdkUtils.shareOrderList
        selectedOrdersBean = bundle?.getSerializable("selectedOrder") as ObjBean?
        for (ordersBean in ordersList) {
            if (ordersBean.order == selectedOrdersBean?.order) {
                this.ordersBean = ordersBean
                break
            }
        }
    }

    override fun initView() {
        super.initView()
        // With no order, any pending refresh messages are dropped and no views are filled or chart
        // loaded.
        if (ordersBean == null) {
            mHandler.removeCallbacksAndMessages(null)
            return
        }
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Ordernumber).text = "#${ordersBean!!.order}"
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Symbol).text = ordersBean?.symbol
        findViewById<TextView>(R.id.tv_title).text = ordersBean?.symbol
        // Sets mDirection, which the copy, new-order and close-by actions read; a cmd outside 0 to
        // 5 leaves mDirection at 0 and the trade type text untouched.
        when (ordersBean!!.cmd) {
            0,
            2,
            4 -> {
                findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TradeType).text = getString(R.string.buy)
                mDirection = 0
            }

            1,
            3,
            5 -> {
                findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TradeType).text = getString(R.string.sell)
                mDirection = 1
            }
        }
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Volume).text =
            "${ordersBean!!.volume} ${getString(R.string.lots)}"
        //开仓价
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Openprice).text =
            ParamUtils.format(ordersBean!!.openPrice, ordersBean!!.digits, false)
        //平仓价
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Closeprice).text =
            ParamUtils.format(ordersBean!!.closePrice, ordersBean!!.digits, false)
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Floatingincome).text =
            CommonUtil.totalMoney(ordersBean!!.profit)
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Currency).text =
            VFXSdkUtils.shareAccountBean.accountCurrency
        // A profit of exactly 0 counts as positive and takes the blue colour; updateData applies
        // the same rule on every tick.
        if (ordersBean!!.profit >= 0) {
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Closeprice).setTextColor(
                getColor(
                    R.color.blue_0ca69c
                )
            )
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Floatingincome).setTextColor(
                getColor(
                    R.color.blue_0ca69c
                )
            )
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Currency).setTextColor(getColor(R.color.blue_0ca69c))
        } else {
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Closeprice).setTextColor(
                getColor(
                    R.color.red_red
                )
            )
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Floatingincome).setTextColor(
                getColor(
                    R.color.red_red
                )
            )
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Currency).setTextColor(getColor(R.color.red_red))
        }
        // A stop loss or take profit of 0.0 is shown as the plain text "0" instead of a price
        // formatted to the order's digits.
        if (ordersBean!!.stopLoss == 0.0) {
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Stoplossprice).text = "0"
        } else {
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Stoplossprice).text =
                CommonUtil.getAskBidStr(ordersBean!!.stopLoss.toFloat(), ordersBean!!.digits)
        }
        if (ordersBean!!.takeProfit == 0.0) {
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Takeprofit).text = "0"
        } else {
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Takeprofit).text =
                CommonUtil.getAskBidStr(ordersBean!!.takeProfit.toFloat(), ordersBean!!.digits)
        }
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Swap).text = CommonUtil.totalMoney(ordersBean!!.swap)
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_ServiceCharge).text =
            CommonUtil.totalMoney(ordersBean!!.commission)
        // openTime is first formatted as a date string, then passed with the stored "season"
        // integer to getTimeReduceHour, which gives the shown open time.
        val time = CommonUtil.getStrTime("${ordersBean!!.openTime}", "yyyy.MM.dd HH:mm:ss")
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Open_Time).text =
            CommonUtil.getTimeReduceHour(time, spUtils.getInt("season"), "yyyy.MM.dd HH:mm:ss")

        // The depth-of-market row is hidden here, but its click listener is still set in
        // initListener.
        findViewById<LinearLayout>(R.id.ll_DepthMarket).visibility = View.GONE//屏蔽
        initChartView(ordersBean!!)
    }

    /**
     * Loads ViewChartFragment for the order's symbol, passing its English and Chinese names as
     * arguments.
     */
    private fun initChartView(obj: ObjBean) {

        var fg = ViewChartFragment()
        var bundle = Bundle()
        bundle.putString("product_name_en", obj.symbol)
        bundle.putString("product_name_cn", obj.nameCn)
        fg.arguments = bundle
        // The fragment replace is committed before the container is made visible, which matches
        // the initial true value of showChart.
        supportFragmentManager.beginTransaction().replace(com.zendesk.sdk.R.id.fragment_container, fg).commit()
        findViewById<FrameLayout>(R.id.fragment_container).visibility = View.VISIBLE

    }

    /**
     * Every listener is the activity itself, so all clicks are handled by onClick.
     */
    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_Edit_Action).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_Copy_Action).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_New_Action).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_LookMarket).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_PartialClose).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_closeMultiple).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_closeBy).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_DepthMarket).setOnClickListener(this)
    }

    /**
     * Rewrites only the fields that can change while the order stays open (close price, profit,
     * swap, commission and the direction badge), then schedules the next call. The order's open
     * details, stop loss and take profit stay as initView set them.
     */
    private fun updateData() {
        if (ordersBean == null) {
            return
        }
        //平仓价
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Closeprice).text =
            ParamUtils.format(ordersBean!!.closePrice, ordersBean!!.digits, false)
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Floatingincome).text =
            CommonUtil.totalMoney(ordersBean!!.profit)
        // Unlike initView, this also treats cmd 6 as buy and 7 as sell, and it only changes the
        // direction badge, not mDirection.
        when (ordersBean!!.cmd) {
            //买单
            0,
            2,
            4,
            6,
            -> {
                findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Direction).text = "Buy"
                findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Direction).setTextColor(getColor(R.color.blue_0ca69c))
                findViewById<LinearLayout>(R.id.ll_Direction).background =
                    getDrawable(R.drawable.shape_bluedaf1f0_topleft_botleft_radiusx12)
            }
            //卖单
            1,
            3,
            5,
            7,
            -> {
                findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Direction).text = "Sell"
                findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Direction).setTextColor(getColor(R.color.red_red))
                findViewById<LinearLayout>(R.id.ll_Direction).background =
                    getDrawable(R.drawable.shape_redffe1e1_topleft_botleft_radiusx12)
            }
        }
        if (ordersBean!!.profit >= 0) {
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Closeprice).setTextColor(
                getColor(
                    R.color.blue_0ca69c
                )
            )
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Floatingincome).setTextColor(
                getColor(
                    R.color.blue_0ca69c
                )
            )
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Currency).setTextColor(getColor(R.color.blue_0ca69c))
        } else {
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Closeprice).setTextColor(
                getColor(
                    R.color.red_red
                )
            )
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Floatingincome).setTextColor(
                getColor(
                    R.color.red_red
                )
            )
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Currency).setTextColor(getColor(R.color.red_red))
        }
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Swap).text = CommonUtil.totalMoney(ordersBean!!.swap)
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_ServiceCharge).text =
            CommonUtil.totalMoney(ordersBean!!.commission)
        // Keeps an open close-by or close-multiple popup in step with the same refresh rate.
        bottomCloseOrderListPopup.updateData()

        // 1000 / 3 is integer division, so the delay is 333 ms; the loop keeps going until onPause
        // clears the handler.
        mHandler.sendEmptyMessageDelayed(9, 1000 / 3)
    }

    override fun onClick(v: View) {
        // With no order loaded even the back button does nothing.
        if (ordersBean == null) {
            return
        }
        when (v.id) {
            R.id.iv_left -> {
                finish()
            }
            R.id.ll_PartialClose -> {
                // The edit actions go ahead only if the order is still found in ordersList; the
                // analytics event is logged either way.
                val index = checkOrderPosition()
                if (index != -1) {
                    val partialWarehouseIntent = Intent(this, PartialWarehouseActivity::class.java)
                    partialWarehouseIntent.putExtra("selectedOrder", ordersBean!!)
                    startActivity(partialWarehouseIntent)

                }
                // mt4State "2" or "4" is logged as a Live account; any other value, including a
                // missing one, as Demo. The same mapping is repeated for each action.
                AppsFlyerEventUtil.getInstance().logEvent("trade_instruments_page_view_2", hashMapOf(
                        "Instrument_name" to "${ordersBean?.symbol}",
                        "Account_type" to if ("2" == spUtils?.getString(
                                "mt4State"
                            )
                    ) {
                        "Live"
                    } else if ("4" == spUtils?.getString(
                            "mt4State"
                        )
                    ) {
                        "Live"
                    } else {
                        "Demo"
                    },
                    "Edit_trade" to "Partial-close",
                ))
            }
            R.id.ll_Edit_Action -> {
                //修改止损止盈
                val index = checkOrderPosition()
                if (index != -1) {
                    val setStopLossIntent = Intent(this, SetStopLossActivity::class.java)
                    setStopLossIntent.putExtra("selectedOrder", ordersBean!!)
                    startActivity(setStopLossIntent)

                }
                AppsFlyerEventUtil.getInstance().logEvent("trade_instruments_page_view_2", hashMapOf(
                        "Instrument_name" to "${ordersBean?.symbol}",
                        "Account_type" to if ("2" == spUtils?.getString(
                                "mt4State"
                            )
                    ) {
                        "Live"
                    } else if ("4" == spUtils?.getString(
                            "mt4State"
                        )
                    ) {
                        "Live"
                    } else {
                        "Demo"
                    },
                    "Edit_trade" to "Edit",
                ))
            }
            R.id.ll_Copy_Action -> {
                //复制开仓
                val newOrderIntent = Intent(this, NewOrderActivity::class.java)
                // Copy passes the order's symbol, volume, direction, stop loss and take profit,
                // with null stop or take values becoming 0.0, and flags the screen with "isCopy".
                newOrderIntent.putExtra(
                    "prod_param_optional",
                    OptionalIntentBean(
                        ordersBean?.symbol,
                        ordersBean?.symbol,
                        ordersBean?.volume!!.toFloat(),
                        mDirection,
                        false,
                        ordersBean?.stopLoss ?: 0.0,
                        ordersBean?.takeProfit ?: 0.0
                    )
                )
                newOrderIntent.putExtra("isCopy", true)
                startActivity(newOrderIntent)
                AppsFlyerEventUtil.getInstance().logEvent("trade_instruments_page_view_2", hashMapOf(
                    "Instrument_name" to "${ordersBean?.symbol}",
                    "Account_type" to if ("2" == spUtils?.getString(
                            "mt4State"
                        )
                    ) {
                        "Live"
                    } else if ("4" == spUtils?.getString(
                            "mt4State"
                        )
                    ) {
                        "Live"
                    } else {
                        "Demo"
                    },
                    "Edit_trade" to "Copy-order",
                ))
            }
            R.id.ll_New_Action -> {
                //直接跳转新开仓页面
                val newOrderIntent = Intent(this, NewOrderActivity::class.java)
                // New-order passes only symbol, volume and direction, with no stop levels and no
                // isCopy flag.
                newOrderIntent.putExtra(
                    "prod_param_optional",
                    OptionalIntentBean(
                        ordersBean?.symbol,
                        ordersBean?.symbol,
                        ordersBean?.volume!!.toFloat(),
                        mDirection,
                        false
                    )
                )
                startActivity(newOrderIntent)
                AppsFlyerEventUtil.getInstance().logEvent("trade_instruments_page_view_2", hashMapOf(
                    "Instrument_name" to "${ordersBean?.symbol}",
                    "Account_type" to if ("2" == spUtils?.getString(
                            "mt4State"
                        )
                    ) {
                        "Live"
                    } else if ("4" == spUtils?.getString(
                            "mt4State"
                        )
                    ) {
                        "Live"
                    } else {
                        "Demo"
                    },
                    "Edit_trade" to "New-order",
                ))
            }
            // Opens the depth screen for the symbol and closes this one, so going back from it
            // does not return here.
            R.id.ll_DepthMarket -> {
                val marketDetailIntent = Intent(this, MarketDepthActivity::class.java)
                marketDetailIntent.putExtra("product_name_en", ordersBean?.symbol)
                startActivity(marketDetailIntent)
                this.finish()
            }

            // Toggles only the container's visibility and icon; the chart fragment stays attached
            // while hidden.
            R.id.cl_LookMarket -> {
                //查看行情
                if (showChart) {
                    showChart = false
                    findViewById<ImageView>(R.id.iv_LookMarket).setImageResource(R.mipmap.eye_close_green)
                    findViewById<FrameLayout>(R.id.fragment_container).visibility = View.GONE
                } else {
                    showChart = true
                    findViewById<ImageView>(R.id.iv_LookMarket).setImageResource(R.mipmap.eye_green)
                    findViewById<FrameLayout>(R.id.fragment_container).visibility = View.VISIBLE
                }
            }
            // Close-by offers only orders on the same symbol with the opposite basic direction.
            // For example, a buy on EURUSD (mDirection 0) lists EURUSD orders whose cmd is exactly
            // 1, and leaves out other sell types such as cmd 3.
            R.id.ll_closeBy -> {
                val selectIndex = checkOrderPosition()
                if (selectIndex != -1) {
                    //筛选出订单表中对应的方向并且商品名称是持仓订单对应的商品名称的订单
                    val closeOrderList = ArrayList<ObjBean>()
                    for (objBean in ordersList) {
                        if (ordersBean!!.symbol == objBean.symbol) {
                            if (mDirection == 0 && objBean.cmd == 1) {
                                closeOrderList.add(objBean)
                            } else if (mDirection == 1 && objBean.cmd == 0) {
                                closeOrderList.add(objBean)
                            }
                        }
                    }
                    // With no opposite order a toast is shown and no popup opens.
                    if (closeOrderList.size > 0) {
                        bottomCloseOrderListPopup.setBottomListInitData(0, closeOrderList, ordersList[selectIndex])
                        bottomCloseOrderListPopup.showAtLocation(
                            findViewById<View>(R.id.ll_order_detail),
                            Gravity.BOTTOM, 0, 0
                        )
                        // A new listener is set on each click, replacing the one left by an
                        // earlier close-by or close-multiple choice.
                        bottomCloseOrderListPopup.setOnSelectListener(object : BottomCloseOrderListPopup.OnSelectListener {
                            override fun onCloseMultipleSelect(selectItem: MutableList<ObjBean>) {

                            }

                            override fun onFinishSelect(selectItem: ObjBean) {
                                // Sends the shown order and the picked opposite one to the
                                // presenter; the result arrives through showCloseResult.
                                mPresenter.hedgeClose(ordersBean!!, selectItem)
                                bottomCloseOrderListPopup.dismiss()
                            }
                        })
                    } else {
                        ToastUtils.showToast(getString(R.string.no_hedged_order_exist))
                    }
                }
            }
            R.id.ll_closeMultiple -> {
                val selectIndex = checkOrderPosition()
                if (selectIndex != -1) {
                    // The result comes back through showBatchCloseSuccessPopup, which posts it and closes this screen.
                    bottomCloseOrderListPopup.setBottomListInitData(1, ordersList, ordersList[selectIndex])
                    bottomCloseOrderListPopup.showAtLocation(findViewById<View>(R.id.ll_order_detail), Gravity.BOTTOM, 0, 0)
                    bottomCloseOrderListPopup.setOnSelectListener(object : BottomCloseOrderListPopup.OnSelectListener {
                        // The chosen orders go to the presenter in one batch and the popup is
                        // closed before any result returns.
                        override fun onCloseMultipleSelect(selectItem: MutableList<ObjBean>) {
                            mPresenter.batchClose(selectItem)
                            bottomCloseOrderListPopup.dismiss()
                        }

                        override fun onFinishSelect(selectItem: ObjBean) {}
                    })
                }
            }
            else -> {
            }
        }

    }

    /**
     * Posts the batch result on EventBus for other screens, then closes this one, since its order
     * may no longer be open.
     */
    override fun showBatchCloseSuccessPopup(baseTradeBean: BaseTradeBean) {
        EventBus.getDefault().post(baseTradeBean)
        this@OrderPositionDetailActivity.finish()
    }

    /**
     * Handles the hedge-close result the same way: post it, then finish.
     */
    override fun showCloseResult(hedgeCloseBean: HedgeCloseBean) {
        EventBus.getDefault().post(hedgeCloseBean)
        this@OrderPositionDetailActivity.finish()
    }

    /**
     * Linear search by order number; the index found here picks the entry passed to the popup as
     * the selected order. Returns -1 when the order is not in ordersList.
     */
    private fun checkOrderPosition(): Int {
        for ((index, mOrderBean) in ordersList.withIndex()) {
            if (ordersBean!!.order == mOrderBean.order) {
                return index
            }
        }
        return -1
    }

    /**
     * Starts the refresh loop each time the screen comes to the front; onPause clears it, so only
     * one loop runs at a time.
     */
    override fun onResume() {
        super.onResume()
        mHandler.sendEmptyMessageDelayed(9, 1000 / 3)
    }

    /**
     * Other screens can close this one by posting the string "close_order_detail"; any other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(tag: String) {
        if ("close_order_detail" == tag) {
            finish()
        }
    }

    /**
     * Removing all callbacks and messages stops the refresh loop while the screen is not visible.
     */
    override fun onPause() {
        super.onPause()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Matches the register call in onCreate; events are received even while the activity is
     * paused.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

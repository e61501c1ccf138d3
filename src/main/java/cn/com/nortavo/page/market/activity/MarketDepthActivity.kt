/*
 * Shows the details of one shared order for a product, plus a list of that product's depth orders,
 * and lets the user open buy or sell trades or close a trade through the presenter. initParam
 * reads the product name from the intent. initView builds the list adapter over the presenter's
 * dataDepthList. initData asks the presenter for orders, picks the first shared order with a
 * matching symbol, and resolves the product's volume limits. While the activity is resumed, the
 * handler posts message 9, and each tick runs updateData, which redraws the details and posts the
 * next tick. The presenter holds all shared state: productName, orderData, productData, the volume
 * bounds and the selected row.
 */
package cn.com.nortavo.page.market.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.common.socket.WsManager
import cn.com.nortavo.page.market.adapter.MarketDepthOrdersRecyclerAdapter
import cn.com.nortavo.page.market.model.MarketDepthModel
import cn.com.nortavo.page.market.presenter.MarketDepthContract
import cn.com.nortavo.page.market.presenter.MarketDepthPresenter
import cn.com.nortavo.util.AttrResourceUtil
import cn.com.nortavo.util.CommonUtil
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.StringToNumberUtil
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

import java.lang.ref.WeakReference

class MarketDepthActivity : BaseFrameActivity<MarketDepthPresenter, MarketDepthModel>(),
    MarketDepthContract.View {

    /**
     * Created as a field, so the handler is bound to the thread that builds the activity; it
     * drives the repeating updateData loop.
     */
    private val mHandler = MyHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_depth)
        findViewById<RelativeLayout>(R.id.title_bar).setBackgroundColor(
            AttrResourceUtil.getInstance().getColor(this, R.attr.bgColorThird)
        )
    }

    /**
     * Depends on productName, which initParam fills from the intent; if no shared order has that
     * symbol, orderData stays null and the details stay hidden.
     */
    override fun initData() {
        super.initData()
        mPresenter.getPendingOrder()
        mPresenter.filterOrders()
        WsManager.getInstance().init()
        mPresenter.orderData = VFXSdkUtils.shareOrderList.firstOrNull {
            it.symbol == mPresenter.productName
        }
        // The watcher is attached before resetProductParam writes the minimum volume, so that
        // first text also passes through the watcher.
        initDealDigitsFormatText()
        resetProductParam()
    }

    override fun initParam() {
        super.initParam()
        // A missing extra, or a null intent, leaves productName as an empty string rather than
        // null.
        mPresenter.productName = intent?.getStringExtra("product_name_en") ?: ""
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_title).text = mPresenter.productName
        // The details panel stays hidden until updateData finds an order to show.
        findViewById<View>(R.id.layoutDetails).visibility = View.GONE
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        // The adapter is built over the presenter's dataDepthList; refreshAdapter notifies rows by
        // index up to that list's size.
        adapterDepthOrders = MarketDepthOrdersRecyclerAdapter(
            context,
            mPresenter.dataDepthList
        )
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapterDepthOrders
    }

    private var adapterDepthOrders: MarketDepthOrdersRecyclerAdapter? = null

    /**
     * With no order, this hides the details and clears every pending handler message, which ends
     * the loop. Otherwise it fills the fields, repaints the rows and posts message 9 again after
     * 333 ms, so the loop keeps itself alive.
     */
    private fun updateData() {
        if (mPresenter.orderData == null) {
            findViewById<View>(R.id.layoutDetails).visibility = View.GONE
            mHandler.removeCallbacksAndMessages(null)
            return
        }
        findViewById<View>(R.id.layoutDetails).visibility = View.VISIBLE
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_order_id).text =
            "#${mPresenter.orderData!!.order}"
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Floatingincome).text =
            CommonUtil.totalMoney(mPresenter.orderData!!.profit).toString()
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Closeprice).text = ParamUtils.format(
            mPresenter.orderData!!.closePrice, mPresenter.orderData!!.digits, false
        ).toString()
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Openprice).text = ParamUtils.format(
            mPresenter.orderData!!.openPrice, mPresenter.orderData!!.digits, false
        ).toString()
        // cmd values 0, 2, 4 and 6 get the buy label; every other value gets sell.
        if (mPresenter.orderData?.cmd == 0 || mPresenter.orderData?.cmd == 2 || mPresenter.orderData?.cmd == 4) {
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TradeType).text = getString(R.string.buy)
        } else if (mPresenter.orderData?.cmd == 6) {
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TradeType).text = getString(R.string.buy)
        } else {
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TradeType).text = getString(R.string.sell)
        }
        // A profit of exactly 0.0 is colored green, the same as a gain.
        if (mPresenter.orderData!!.profit >= 0.0) {
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Closeprice)
                .setTextColor(getColor(R.color.green_1fd187))
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Floatingincome)
                .setTextColor(getColor(R.color.green_1fd187))
        } else {
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Closeprice)
                .setTextColor(getColor(R.color.red_red))
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Floatingincome)
                .setTextColor(getColor(R.color.red_red))
        }
        // The volume is shown as its raw number followed by the lot_s string.
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Volume).text =
            "${mPresenter.orderData?.volume} ${getString(R.string.lot_s)}"
        refreshAdapter(false)
        mHandler.sendEmptyMessageDelayed(9, 333)
    }

    /**
     * Looks up symbols with enable == 2 in three passes and stops at the first pass that finds
     * one: an exact nameEn match, then a nameEn that contains productName, then a productName that
     * contains nameEn. For example, "EURUSD" with only "EURUSD.x" enabled matches on the second
     * pass.
     */
    private fun resetProductParam() {
        mPresenter.productData = VFXSdkUtils.symbolList.firstOrNull {
            it.nameEn == mPresenter.productName && it.enable == 2
        }
        if (mPresenter.productData == null) {
            mPresenter.productData = VFXSdkUtils.symbolList.firstOrNull {
                it.nameEn.contains(mPresenter.productName) && it.enable == 2
            }
            if (mPresenter.productData == null) {
                mPresenter.productData = VFXSdkUtils.symbolList.firstOrNull {
                    mPresenter.productName.contains(it.nameEn) && it.enable == 2
                }
            }
        }
        // If no symbol matched, the volume field and the min and max bounds are left unchanged.
        mPresenter.productData?.also {
            findViewById<EditText>(R.id.edVolume).setText("${it.minvolume}")
            mPresenter.minVolume = it.minvolume
            mPresenter.maxVolume = it.maxvolume
        }
    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this)
        findViewById<View>(R.id.layoutDetails).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivSlSub).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivSlAdd).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivVolumeSub).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivVolumeAdd).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivTpSub).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivTpAdd).setOnClickListener(this)
        findViewById<CustomAutoLowerCaseTextView>(R.id.tvBuy).setOnClickListener(this)
        findViewById<CustomAutoLowerCaseTextView>(R.id.tvClose).setOnClickListener(this)
        findViewById<CustomAutoLowerCaseTextView>(R.id.tvSell).setOnClickListener(this)
    }

    // Keeps the volume input to at most two decimals and normalises a leading "." or "0"
    private fun initDealDigitsFormatText() {
        val digits = 2
        val edVolume = findViewById<EditText>(R.id.edVolume)
        edVolume.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Calling setText inside onTextChanged starts the watcher again with the new text.
            // Example: "1.234" has its dot at index 1, and 5-1-1 = 3 is more than 2, so the text
            // is cut to "1.23".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var mS = s
                if (mS.toString().contains(".")) {
                    if (mS.length - 1 - mS.toString().indexOf(".") > digits) {
                        mS = mS.toString().subSequence(0, (mS.toString().indexOf(".") + digits + 1))
                        findViewById<EditText>(R.id.edVolume).setText(mS)
                        findViewById<EditText>(R.id.edVolume).setSelection(mS.length)
                    }
                }
                // substring(0) returns the whole trimmed text, so this only matches input that is
                // exactly "."; it becomes "0." with the cursor after the dot.
                if (mS.toString().trim { it <= ' ' }.substring(0) == ".") {
                    mS = "0$mS"
                    findViewById<EditText>(R.id.edVolume).setText(mS)
                    findViewById<EditText>(R.id.edVolume).setSelection(2)
                }
                // A leading zero not followed by a dot is cut back to just "0". For example,
                // typing "05" leaves "0", and the return skips any later checks.
                if (mS.toString().startsWith("0")
                    && mS.toString().trim { it <= ' ' }.length > 1
                    && mS.toString().substring(1, 2) != "."
                ) {
                    findViewById<EditText>(R.id.edVolume).setText(mS.subSequence(0, 1))
                    findViewById<EditText>(R.id.edVolume).setSelection(1)
                    return
                }
            }
            override fun afterTextChanged(editable: Editable) {}
        })
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // The minus buttons pass 0 to their helpers and the plus buttons pass 1.
        when (view?.id) {
            R.id.layoutDetails -> {
                showRecycleView()
            }
            R.id.ivTpSub -> {
                editTakeProfitPoints(0)
            }
            R.id.ivTpAdd -> {
                editTakeProfitPoints(1)
            }
            R.id.ivSlSub -> {
                editStopLossPoints(0)
            }
            R.id.ivSlAdd -> {
                editStopLossPoints(1)
            }
            R.id.ivVolumeSub -> {
                volumeChange(0)
            }
            R.id.ivVolumeAdd -> {
                volumeChange(1)
            }
            // Buy passes 0 and sell passes 1 as the first argument. Both pass 0 as the last
            // argument, and the volume, take-profit and stop-loss texts are handed over unparsed.
            R.id.tvBuy -> {
                mPresenter.tradeOrdersOpen(
                    0,
                    findViewById<EditText>(R.id.edVolume).text.toString(),
                    findViewById<EditText>(R.id.edTp).text.toString(),
                    findViewById<EditText>(R.id.edSl).text.toString(),
                    0
                )
            }
            R.id.tvSell -> {
                mPresenter.tradeOrdersOpen(
                    1,
                    findViewById<EditText>(R.id.edVolume).text.toString(),
                    findViewById<EditText>(R.id.edTp).text.toString(),
                    findViewById<EditText>(R.id.edSl).text.toString(),
                    0
                )
            }
            R.id.tvClose -> {
                mPresenter.tradeOrdersClose(0)
            }
            // If the order list is showing, back returns to the details panel; only otherwise does
            // it close the keyboard and finish the activity.
            R.id.iv_left -> {
                if (showRecycleView) {
                    showRecycleView = false
                    findViewById<RelativeLayout>(R.id.layoutdetails).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.layoutrecycle).visibility = View.GONE
                } else {
                    ScreenUtils.closeKeyboard(this)
                    finish()
                }
            }
        }
    }

    /**
     * The parsed value is stepped by one, and any result at or below zero empties the field; for
     * example, "1" minus gives 0, which shows as "".
     */
    private fun editTakeProfitPoints(type: Int) {
        var tp = StringToNumberUtil.StringToInt(findViewById<EditText>(R.id.edTp).text.toString())
        when (type) {
            0 -> tp--
            else -> tp++
        }
        findViewById<EditText>(R.id.edTp).setText(if (tp <= 0) "" else tp.toString())
    }

    private fun editStopLossPoints(type: Int) {
        var sl = StringToNumberUtil.StringToInt(findViewById<EditText>(R.id.edSl).text.toString())
        when (type) {
            0 -> sl--
            else -> sl++
        }
        findViewById<EditText>(R.id.edSl).setText(if (sl <= 0) "" else sl.toString())
    }

    /**
     * Volume moves in steps of minVolume. A step that would go below minVolume or above maxVolume
     * returns without writing, but stepVolume in the presenter already holds the stepped value.
     * Example with min 0.01: "0.01" minus gives 0.0, which is below 0.01, so the field keeps
     * "0.01".
     */
    private fun volumeChange(type: Int) {
        // Empty or non-numeric text makes a volume button press do nothing, and the field
        // keeps its current text.
        mPresenter.stepVolume = findViewById<EditText>(R.id.edVolume).text.toString().toFloatOrNull() ?: return
        when (type) {
            0 -> {
                mPresenter.stepVolume -= mPresenter.minVolume
                if (mPresenter.stepVolume < mPresenter.minVolume) return
            }
            else -> {
                mPresenter.stepVolume += mPresenter.minVolume
                if (mPresenter.stepVolume > mPresenter.maxVolume) return
            }
        }
        findViewById<EditText>(R.id.edVolume)
            .setText("${CommonUtil.totalMoney(mPresenter.stepVolume)}")
    }

    /**
     * Drops the current order and picks another shared order with the same symbol and a different
     * order id; if there is none, updateData hides the details and stops the loop.
     */
    override fun deletePastOrder() {
        val stringOrder = mPresenter.orderData?.order
        mPresenter.orderData = null
        mPresenter.orderData = VFXSdkUtils.shareOrderList.firstOrNull {
            it.symbol == mPresenter.productName && it.order != stringOrder
        }
        updateData()
    }

    /**
     * With true, the selection is pushed and the whole list redrawn. With false, each row gets the
     * "vfx" payload so the adapter can do a partial bind.
     */
    override fun refreshAdapter(state: Boolean) {
        if (state) {
            adapterDepthOrders?.setSelectOrderIndex(mPresenter.selectOrderIndex)
            adapterDepthOrders?.notifyDataSetChanged()
        } else {
            for (i in 0 until mPresenter.dataDepthList.size) {
                adapterDepthOrders?.notifyItemChanged(i, "vfx")
            }
        }
    }

    /**
     * Set to true while the order list is showing; the back button reads it to choose between
     * closing the list and finishing.
     */
    var showRecycleView = false

    /**
     * The item listener is set again each time the list opens. A click on an already selected row
     * keeps orderId unchanged, so resetOrderView does nothing for it.
     */
    private fun showRecycleView() {
        showRecycleView = true
        findViewById<RelativeLayout>(R.id.layoutdetails).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.layoutrecycle).visibility = View.VISIBLE
        adapterDepthOrders?.setOnItemClickListener(object :
            MarketDepthOrdersRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                if (mPresenter.selectOrderIndex != position) {
                    mPresenter.selectOrderIndex = position
                    mPresenter.orderId = mPresenter.dataDepthList.getOrNull(position)!!.order
                }
                adapterDepthOrders?.notifyDataSetChanged()
                showRecycleView = false
                findViewById<RelativeLayout>(R.id.layoutdetails).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.layoutrecycle).visibility = View.GONE
                resetOrderView()
            }
        })
    }

    /**
     * orderData is reloaded only when the chosen orderId differs from the order being shown;
     * updateData then restarts the loop if that order is found.
     */
    private fun resetOrderView() {
        if (mPresenter.orderId != mPresenter.orderData?.order) {
            mPresenter.orderData = VFXSdkUtils.shareOrderList.firstOrNull {
                it.order == mPresenter.orderId
            }
            updateData()
        }
    }

    /**
     * onResume starts the loop and onPause clears every pending message, so no ticks run while the
     * activity is paused.
     */
    override fun onResume() {
        super.onResume()
        mHandler.sendEmptyMessageDelayed(9, 333)
    }

    override fun onPause() {
        super.onPause()
        mHandler.removeCallbacksAndMessages(null)
    }

    // Periodically refreshes the order details while the activity is alive
    class MyHandler(activity: MarketDepthActivity) : Handler() {
        /**
         * Holding the activity only weakly lets it be collected; a message that arrives after that
         * is ignored.
         */
        private var mActivityReference: WeakReference<MarketDepthActivity> = WeakReference(activity)

        /**
         * Only message 9 is acted on; any other value falls through with no effect.
         */
        override fun handleMessage(msg: Message) {
            val activity = mActivityReference.get()
            when (msg.what) {
                9 -> {
                    if (activity != null) {
                        activity.updateData()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The contract's dialog callbacks have empty bodies, so presenter calls to them change nothing
     * on this screen.
     */
    override fun showDealSuccessDialog(msgContent: String) {}
    override fun showFundLackDialog() {}
    override fun showHintDataDialog(hintMsg: String) {}
}

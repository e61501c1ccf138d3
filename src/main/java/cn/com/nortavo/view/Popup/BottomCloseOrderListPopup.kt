/*
 * Shows a bottom popup listing trade orders and reports which ones the user picks, either one
 * order (type 0) or up to ten orders (type 1). The popup keeps the working list, the chosen index
 * and the multi-selection, and hands the list to CloseOrderListAdapter. The adapter draws each row
 * and flips each order's isClicked flag, then calls back into the popup's click handler. One of
 * the setBottomListInitData overloads must run before the popup is shown, because they fill the
 * list and dim the activity; dismissing restores the activity's alpha. Tapping the done button
 * passes the result to OnSelectListener and closes the popup.
 */
package cn.com.nortavo.view.Popup

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseViewHolder
import cn.com.nortavo.page.market.bean.TradeRecordsBean
import cn.com.nortavo.util.CommonUtil
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView
import cn.com.nortavo.view.Popup.BottomCloseOrderListPopup.CloseOrderListAdapter.ItemHolder

/**
 * Every setting made in init applies to the window before any showAt or showAsDropDown call, so
 * the caller only needs to load data and show it.
 */
class BottomCloseOrderListPopup(private val mContext: Activity) : PopupWindow() {
    private var mAdapter: CloseOrderListAdapter
    private var mPopupType = 0    //0关闭仓位弹窗，1：批量平仓弹窗
    private val mView: View
    private val layoutInflater: LayoutInflater
    private var listener: OnSelectListener? = null
    /**
     * Index into mOrderList of the order chosen in type 0. Each init resets it to 0, so tapping
     * done without picking a row returns the first order.
     */
    private var mNewSelectIndex = 0
    private var mOrderList: MutableList<TradeRecordsBean.ObjBean> = ArrayList()
    /**
     * Orders picked in type 1. The row click handler keeps it at no more than ten entries, and
     * this same list instance is the one passed to onCloseMultipleSelect.
     */
    private var selectedList: MutableList<TradeRecordsBean.ObjBean> = ArrayList()
    /**
     * Only the type 1 path reads this order: it is overwritten with the first order of the list
     * and used to find the row to scroll to.
     */
    private var mCurrentOrder: TradeRecordsBean.ObjBean? = null
    private val tv_done: TextView
    private val tv_alertdecs: TextView
    private val ll_popup: LinearLayout
    private val mRecyclerView: RecyclerView

    init {
        layoutInflater = LayoutInflater.from(mContext)
        mView = layoutInflater.inflate(R.layout.popup_select_order, null)

        tv_done = mView.findViewById(R.id.tv_Done)
        tv_alertdecs = mView.findViewById(R.id.tv_AlertDecs)
        ll_popup = mView.findViewById(R.id.ll_Popup)
        mRecyclerView = mView.findViewById(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mAdapter = CloseOrderListAdapter(mContext)
        mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : CloseOrderListAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, holder: ItemHolder?) {

                // Type 0 is single choice: the button label shows the tapped order's number, and
                // that index is stored for the done button.
                if (mPopupType == 0) {
                    tv_done.text = "${mContext.getText(R.string.close_by)}\n#${mOrderList[position].order}"
                    mNewSelectIndex = position
                } else {
                    tv_done.text = mContext.getString(R.string.close_multiple)
                    // By the time this runs, the adapter has already toggled isClicked, so the
                    // flag holds the new state. A checked row is added and an unchecked one is
                    // removed.
                    if (mOrderList[position].isClicked) {
                        selectedList.add(mOrderList[position])
                    } else {
                        selectedList.remove(mOrderList[position])
                    }
                    // The button turns gray when nothing is selected and blue once at least one
                    // order is selected.
                    if (selectedList.size < 1) {
                        tv_done.setBackgroundResource(R.drawable.shape_gray93959a_r8)
                    } else {
                        tv_done.setBackgroundResource(R.drawable.shape_blue0ca69c_radiusx8)
                        // Enforces the limit of ten selections. Example: with 10 selected, tapping
                        // an 11th row adds it (size 11), then its flag is flipped back and it is
                        // removed (size 10). A full rebind then redraws its checkbox unchecked.
                        if (selectedList.size > 10) {
                            mOrderList[position].isClicked = !mOrderList[position].isClicked
                            selectedList.remove(mOrderList[position])
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        })

        tv_done.setOnClickListener {
            if (mPopupType == 0) {
                // This calls the listener with a non-null assertion, so setOnSelectListener must
                // be called before the user can tap done.
                listener!!.onFinishSelect(mOrderList[mNewSelectIndex])
                dismiss()
            } else {
                // A tap with an empty selection, or one outside 1..10, does nothing and leaves the
                // popup open.
                if (selectedList.size > 0 && selectedList.size <= 10) {
                    listener!!.onCloseMultipleSelect(selectedList)
                    dismiss()
                }
            }
        }

        // mView fills the whole window and ll_popup is the visible panel. Lifting a finger outside
        // the panel's bounds dismisses the popup. The listener returns true, so it consumes every
        // touch that reaches mView.
        mView.setOnTouchListener(OnTouchListener { v, event ->
            //点击弹窗布局以外的区域时关闭弹窗
            val height: Int = ll_popup.top //弹窗布局的顶部
            val height2: Int = ll_popup.bottom //弹窗布局的底部
            val x_left: Int = ll_popup.left //左边
            val x_right: Int = ll_popup.right //右边
            // The event coordinates are relative to mView, while ll_popup's top, bottom, left and
            // right are relative to its parent. The two compare correctly only while ll_popup sits
            // directly inside mView.
            val x = event.x
            val y = event.y
            if (event.action == MotionEvent.ACTION_UP) {
                if (y < height) {
                    dismiss()
                } else if (y > height2) {
                    dismiss()
                } else if (x < x_left) {
                    dismiss()
                } else if (x > x_right) {
                    dismiss()
                }
            }
            true
        })
        this.contentView = mView
        //设置弹出窗体的宽
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        //设置弹出窗体的高

        val dm = DisplayMetrics()
        mContext.windowManager.defaultDisplay.getMetrics(dm)
        val screenHeight = dm.heightPixels
        // Sets the height to 60% of the screen, rounded down. Example: 2000 px tall gives 1200 px.
        this.height = (screenHeight * 0.6).toInt()

        //设置弹出窗体可获取焦点
        this.isFocusable = true

        //设置弹出窗体动画效果
        this.animationStyle = R.style.PopupWindow_anim_style
        // Undoes the 0.2 dimming applied by the init methods, however the popup is closed.
        this.setOnDismissListener {
            ScreenUtils.setAlpha(mContext, 1f)
        }
    }

    fun setOnSelectListener(listener: OnSelectListener?) {
        this.listener = listener
    }

    //适配多种类型
    fun setBottomListInitData(popupType: Int, dataList: List<TradeRecordsBean.ObjBean>, currentOrder: TradeRecordsBean.ObjBean) {
        // The passed orders themselves have their isClicked cleared, because addAll copies
        // references rather than the objects. The caller's objects therefore lose any earlier
        // selection too.
        mNewSelectIndex = 0
        selectedList.clear()
        mOrderList.clear()
        mOrderList.addAll(dataList)
        mOrderList.forEach { it.isClicked = false }
        mCurrentOrder = currentOrder
        mPopupType = popupType
        // The adapter keeps a reference to mOrderList, not a copy, so later changes to this list
        // are what the adapter draws.
        mAdapter.setData(mOrderList, popupType)
        mAdapter.notifyDataSetChanged()
        // currentOrder is a non-null parameter, so type 0 always takes this branch. It shows the
        // first order's number on the button, which requires dataList to hold at least one order.
        if (mPopupType == 0 && mCurrentOrder != null) {
            mView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Done).visibility = View.VISIBLE
            mView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AlertDecs).visibility = View.GONE
            val cmd = mCurrentOrder?.cmd
            when (cmd) {
                0 -> {}
                1 -> {}
                2 -> {}
                3 -> {}
                4 -> {}
                else -> {}
            }
            tv_done.text = "${mContext.getText(R.string.close_by)}\n#${mOrderList[mNewSelectIndex]?.order}"
        } else if (mPopupType == 1) {
            mView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Done).visibility = View.VISIBLE
            mView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AlertDecs).visibility = View.VISIBLE
            // Type 1 preselects the first order. It replaces the passed currentOrder, is added to
            // selectedList and is marked clicked. The rows bind on the next layout pass, so its
            // checkbox appears checked.
            mCurrentOrder = dataList[0]
            mView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Done).text =
                mContext.resources.getString(R.string.close_multiple)
            selectedList.add(dataList[0])
            mCurrentOrder?.isClicked = true
            // The preselected order is dataList[0], so the match is normally found at index 0 and
            // the list scrolls to the top.
            for ((i, item) in mOrderList.withIndex()) {
                if (item.order == mCurrentOrder!!.order) {
                    mRecyclerView.smoothScrollToPosition(i)
                    break
                }
            }
        }
        ScreenUtils.setAlpha(mContext, 0.2f)
    }

    /**
     * Prepares the popup without any preselection: selectedList stays empty and the button always
     * gets the multi-close label, whatever popupType is passed.
     */
    fun setBottomListInitData(popupType: Int, dataList: List<TradeRecordsBean.ObjBean>) {
        mNewSelectIndex = 0
        selectedList.clear()
        mOrderList.clear()
        mOrderList.addAll(dataList)
        mOrderList.forEach { it.isClicked = false }
        mPopupType = popupType
        mAdapter.setData(mOrderList, popupType)
        mAdapter.notifyDataSetChanged()
        mView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Done).visibility = View.VISIBLE
        mView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AlertDecs).visibility = View.VISIBLE
        mView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Done).text =
            mContext.resources.getString(R.string.close_multiple)
        mRecyclerView.smoothScrollToPosition(0)
        ScreenUtils.setAlpha(mContext, 0.2f)
    }

    /**
     * Rebinds only the rows whose order has isRefresh set. The adapter does not override the
     * payload version of onBindViewHolder, so the "vfx" payload leads to a full onBindViewHolder.
     * This method does not clear isRefresh.
     */
    fun updateData() {
        if (mPopupType == 0) {
            if (mCurrentOrder != null) {
                when (mCurrentOrder?.cmd) {
                    0 -> {}
                    3 -> {}
                    2 -> {}
                    4 -> {}
                    1 -> {}
                    else -> {}
                }
            }
        }
        val size = mOrderList.size
        for (i in 0 until size) {
            if (mOrderList[i].isRefresh) {
                mAdapter.notifyItemChanged(i, "vfx")
            }
        }
    }

    /**
     * Only dims the activity, and the next dismiss undoes it. It loads no data.
     */
    fun setInitData() {
        ScreenUtils.setAlpha(mContext, 0.2f)
    }

    /**
     * onFinishSelect serves type 0 and onCloseMultipleSelect serves type 1. The list passed to
     * onCloseMultipleSelect is the popup's own selectedList, which the next init clears.
     */
    interface OnSelectListener {
        fun onFinishSelect(selectItem: TradeRecordsBean.ObjBean)
        fun onCloseMultipleSelect(selectItem: MutableList<TradeRecordsBean.ObjBean>)
    }

    /**
     * Draws one row per order, and its click handlers write isClicked back into the order objects
     * before notifying the popup.
     */
    class CloseOrderListAdapter(private val mContext: Context) : RecyclerView.Adapter<ItemHolder>() {
        private var mList: MutableList<TradeRecordsBean.ObjBean>? = null
        private var mOnItemClickListener: OnItemClickListener? = null
        private var mSelectedItemPos: Int? = 0
        private var popupType = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val view =
                LayoutInflater.from(mContext).inflate(R.layout.item_recycler_close_order_popup, parent, false)
            return ItemHolder(view)
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            // Reads the item through bindingAdapterPosition rather than the position argument.
            val item = mList!![holder.bindingAdapterPosition]
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_order_number).text =
                "#" + item.order
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_symbol).text = item.symbol
            // cmd values 0, 2 and 4 are shown as Buy in green, and 1, 3 and 5 as Sell in red.
            when (item.cmd) {
                0 -> {
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_direction).text = "Buy"
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_direction)
                        .setTextColor(mContext.getColor(R.color.green_green))
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_direction)
                        .setBackgroundResource(R.drawable.shape_bluedaf1f0_topleft_botleft_radiusx12)
                }
                2 -> {
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_direction).text = "Buy"
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_direction)
                        .setTextColor(mContext.getColor(R.color.green_green))
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_direction)
                        .setBackgroundResource(R.drawable.shape_bluedaf1f0_topleft_botleft_radiusx12)
                }
                1 -> {
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_direction).text = "Sell"
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_direction)
                        .setTextColor(mContext.getColor(R.color.red_red))
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_direction)
                        .setBackgroundResource(R.drawable.shape_redffe1e1_topleft_botleft_radiusx12)
                }
                3 -> {
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_direction).text = "Sell"
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_direction)
                        .setTextColor(mContext.getColor(R.color.red_red))
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_direction)
                        .setBackgroundResource(R.drawable.shape_redffe1e1_topleft_botleft_radiusx12)
                }
                5 -> {
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_direction).text = "Sell"
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_direction)
                        .setTextColor(mContext.getColor(R.color.red_red))
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_direction)
                        .setBackgroundResource(R.drawable.shape_redffe1e1_topleft_botleft_radiusx12)
                }
                4 -> {
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_direction).text = "Buy"
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_direction)
                        .setTextColor(mContext.getColor(R.color.green_green))
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_direction)
                        .setBackgroundResource(R.drawable.shape_bluedaf1f0_topleft_botleft_radiusx12)
                }
            }
            // The checkbox is set from the model on every bind, so a recycled row shows its
            // current order's selection rather than the previous one's.
            holder.cbClose.isChecked = item.isClicked
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_volume).text =
                item.volume.toString() + " " + mContext.getString(R.string.lot_s)
            // Profit is formatted by CommonUtil and followed by the currency of the shared account
            // bean.
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_floating_income).text =
                CommonUtil.totalMoney(item.profit) + " " + VFXSdkUtils.shareAccountBean.accountCurrency
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_open_price).text =
                ParamUtils.format(item.openPrice, item.digits, false)
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_close_price).text =
                ParamUtils.format(item.closePrice, item.digits, false)
            // A profit of exactly zero counts as non-negative and is shown in green.
            if (item.profit >= 0) {
                holder.tv_floatingIncome.setTextColor(
                    mContext.getColor(
                        R.color.green_green
                    )
                )
                holder.tv_closePrice.setTextColor(
                    mContext.getColor(
                        R.color.green_green
                    )
                )
            } else {
                holder.tv_floatingIncome.setTextColor(mContext.getColor(R.color.red_red))
                holder.tv_closePrice.setTextColor(
                    mContext.getColor(
                        R.color.red_red
                    )
                )
            }
            // The row click handler is attached only if a listener was registered before this
            // bind. The popup registers its listener in init, before any data is set.
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener {
                    // In type 0 a row tap only reports the position. In type 1 it flips the
                    // checkbox, copies the new state into isClicked, and then reports, which is
                    // the order the popup's handler relies on.
                    if (popupType == 0) {
                        mSelectedItemPos = holder.bindingAdapterPosition
                        mOnItemClickListener!!.onItemClick(holder.itemView, position, holder)
                    } else {
                        holder.itemView.findViewById<CheckBox>(R.id.cb_close).isChecked = !holder.itemView.findViewById<CheckBox>(R.id.cb_close).isChecked
                        item.isClicked = holder.itemView.findViewById<CheckBox>(
                            R.id.cb_close
                        ).isChecked
                        mOnItemClickListener!!.onItemClick(holder.itemView, position, holder)
                    }
                }
            }
            // A CheckBox toggles itself before its click listener runs, so isChecked already holds
            // the new state here. In type 0 this still updates isClicked and calls the same
            // callback.
            holder.itemView.findViewById<CheckBox>(R.id.cb_close).setOnClickListener {
                item.isClicked =
                    holder.itemView.findViewById<CheckBox>(R.id.cb_close).isChecked
                // The callback receives position as it was when the row was bound, not as it is
                // when the tap happens.
                mOnItemClickListener!!.onItemClick(holder.itemView, position, holder)
            }
        }

        override fun getItemCount(): Int {
            // With no data set yet, the list shows no rows.
            return if (mList != null) {
                mList!!.size
            } else {
                0
            }
        }

        fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener?) {
            this.mOnItemClickListener = mOnItemClickListener
        }

        /**
         * onBindViewHolder uses the cached cbClose, tv_floatingIncome and tv_closePrice fields,
         * and looks up the other views again through itemView.
         */
        inner class ItemHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
            var tv_orderNumber: TextView = BaseViewHolder.get(itemView, R.id.tv_order_number)
            var tv_Symbol: TextView = BaseViewHolder.get(itemView, R.id.tv_symbol)
            var tv_floatingIncome: TextView = BaseViewHolder.get(itemView, R.id.tv_floating_income)
            var tv_volume: TextView = BaseViewHolder.get(itemView, R.id.tv_volume)
            var tv_openPrice: TextView = BaseViewHolder.get(itemView, R.id.tv_open_price)
            var tv_closePrice: TextView = BaseViewHolder.get(itemView, R.id.tv_close_price)
            var cbClose: CheckBox = BaseViewHolder.get(itemView, R.id.cb_close)
        }

        /**
         * Stores the list reference and the mode and resets mSelectedItemPos. The caller must then
         * call a notify method so the rows are redrawn.
         */
        fun setData(list: MutableList<TradeRecordsBean.ObjBean>?, mPopupType: Int) {
            mList = list
            this.popupType = mPopupType
            mSelectedItemPos = 0
        }

        interface OnItemClickListener {
            /**
             * position is the row's adapter position at bind time, and it indexes the same list
             * the popup holds as mOrderList.
             */
            fun onItemClick(view: View?, position: Int, holder: ItemHolder?)
        }
    }
}

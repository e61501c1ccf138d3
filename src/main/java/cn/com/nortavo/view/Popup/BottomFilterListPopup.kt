/*
 * Shows a full-screen popup that lists accounts under an "all accounts" entry and lets the user
 * pick one as a filter, keeping the chosen index in preferences under "accountFilterIndex".
 * setBottomListData builds the list and feeds the adapter, and setInitData dims the activity and
 * highlights the saved index. A row tap, or the done button, compares the new index with the saved
 * one. Only when they differ does it call the listener and save the index, and then it closes the
 * popup. Closing restores the activity's alpha.
 */
package cn.com.nortavo.view.Popup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.base.BaseViewHolder
import cn.com.nortavo.page.common.bean.AcountTradeBean
import cn.com.nortavo.util.AttrResourceUtil
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

class BottomFilterListPopup(mContext: Activity) : PopupWindow() {
    private var listener: OnSelectListener? = null
    private var mDataList: MutableList<AcountTradeBean> = mutableListOf()
    /**
     * 1 means a row tap commits at once and the done button is hidden; any other value shows the
     * done button and a tap only records the choice.
     */
    private var mSelectType = 0
    private val mContext: Activity
    /**
     * Stays -1 until the first row tap; the done button reads -1 as nothing chosen.
     */
    private var mNewSelectIndex = -1
    private val mView: View
    private val ll_popup: LinearLayout
    private val tv_done: TextView
    private val layoutInflater: LayoutInflater
    private val mRecyclerView: RecyclerView
    private val mAdapter: BottomFilterListAdapter
    /**
     * Preferences store named "UserUID"; it holds the saved filter index read and written below.
     */
    private val spUtils: SPUtils = SPUtils.getInstance("UserUID")
    fun setOnSelectListener(listener: OnSelectListener?) {
        this.listener = listener
    }

     /**
      * Highlights the single row at mSelectedItemPos; row 0 shows only its name, and every other
      * row adds an equity line.
      */
     class BottomFilterListAdapter(private val mContext: Context) : RecyclerView.Adapter<BottomFilterListAdapter.ItemHolder>() {
        private var mList: List<AcountTradeBean>? = null

        //OnItemClick事件
        private var mOnItemClickListener: OnItemClickListener? = null
        /**
         * Starts at 0, the "all accounts" row, until setSelectItemPos or a tap changes it.
         */
        private var mSelectedItemPos = 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_recycler_bottom_filter_popup, parent, false)
            return ItemHolder(view)
        }

        @SuppressLint("RecyclerView")
        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_item).text = mList!![position].acountCd

            // Both branches set background, check icon and text colour, so a recycled view never
            // keeps the last row's selected look.
            if (mSelectedItemPos != position) {
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_item)
                    .setBackgroundColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.bgColorMain))
                 holder.itemView.findViewById<ImageView>(R.id.iv_check).visibility = View.GONE
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_item)
                    .setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorMain))
            } else {
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_item)
                    .setBackgroundColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.historyTabSelected))
                holder.itemView.findViewById<ImageView>(R.id.iv_check).visibility = View.VISIBLE
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_item)
                    .setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorSecondary))
            }

            // Position 0 is the entry that setBottomListData puts in front, which has no detail
            // data, so its description is hidden. For other rows the text is the equity label, the
            // amount formatted for its currency, and the currency type, joined by spaces.
            if (position != 0) {
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_item_desc).visibility = View.VISIBLE
                val string = mContext.getString(R.string.equity) // 权益
                val equity = mList!![position].getDetailData().equity!!.toDouble()
                val s = ParamUtils.formatCurrency(equity, true, mList!![position].getDetailData().currencyType)
                val str = string + " " + s + " " + mList!![position].getDetailData().currencyType
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_item_desc).text = str
                // Size depends on the length of the bean's toString(), not the shown text: over 30
                // characters gives 10sp, otherwise 12sp.
                if (mList!![position].toString().length > 30) holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_item_desc).textSize =
                    10f else holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_item_desc).textSize = 12f
            } else {
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_item_desc).visibility = View.GONE
            }
            // The click handler is only attached if a listener was set before binding; the popup
            // sets it in init, before any data arrives.
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener {
                    // Uses the position captured at bind time, then rebinds all rows so the
                    // highlight moves to the tapped one.
                    mSelectedItemPos = position
                    mOnItemClickListener!!.onItemClick(holder.itemView, position, holder)
                    notifyDataSetChanged()
                }
            }
        }

        override fun getItemCount(): Int {
            return mList?.size ?: 0
        }

        fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener?) {
            this.mOnItemClickListener = mOnItemClickListener
        }

        /**
         * Does not notify; callers must call notifyDataSetChanged themselves.
         */
        fun setData(list: List<AcountTradeBean>?) {
            mList = list
        }

        fun setSelectItemPos(pos: Int) {
            mSelectedItemPos = pos
            notifyDataSetChanged()
        }

        interface OnItemClickListener {
            fun onItemClick(view: View, position: Int, holder: ItemHolder)
        }

        inner class ItemHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var tv_item: TextView
            var iv_check: ImageView
            var gap_line: TextView

            init {
                tv_item = BaseViewHolder.get<TextView>(itemView, R.id.tv_item)
                iv_check = BaseViewHolder.get<ImageView>(itemView, R.id.iv_check)
                gap_line = BaseViewHolder.get<TextView>(itemView, R.id.gap_line)
            }
        }
    }

    interface OnSelectListener {
        fun onFinishSelect(selectedIndex: Int)
    }

    /**
     * dataList must be non-null. The listener gets indexes into the combined list, so accounts [A,
     * B] become [all, A, B], where 0 is all and A is 1.
     */
    fun setBottomListData(selectType: Int, dataList: List<AcountTradeBean>?) {
        //list保存的是“全部”accountCd 和 所有的账户
        val tradeBean = AcountTradeBean.getInstance()
        tradeBean.acountCd = mContext.getString(R.string.all_accounts)
        mDataList.clear()
        mDataList.addAll(dataList!!)
        mDataList.add(0,tradeBean)
        mSelectType = selectType
         if (selectType == 1) {
            tv_done.visibility = View.GONE
        } else {
            tv_done.visibility = View.VISIBLE
        }
        // mDataList is handed over as the adapter's list, so later clear/add calls here change
        // what the adapter reads.
        mAdapter.setData(mDataList)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Call before showing: it dims the activity to 0.2 alpha, which the dismiss listener restores
     * to 1.0, and it highlights the saved index, defaulting to 0.
     */
    fun setInitData() {
        ScreenUtils.setAlpha(mContext, 0.2f)
        mAdapter.setSelectItemPos(spUtils.getInt("accountFilterIndex", 0))
    }

    init {
        this.mContext = mContext

        layoutInflater = LayoutInflater.from(mContext)
        mView = layoutInflater.inflate(R.layout.popup_account_filter, null)

        tv_done = mView.findViewById(R.id.tv_done)
        ll_popup = mView.findViewById(R.id.ll_popup)

        mRecyclerView = mView.findViewById(R.id.mRecyclerView)
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mRecyclerView.layoutManager = layoutManager
        mAdapter = BottomFilterListAdapter(mContext)
        mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(object :
            BottomFilterListAdapter.OnItemClickListener {
            // In mode 1, tapping the already-saved index just closes the popup; any other index
            // notifies, saves, then closes. In other modes the tap only records mNewSelectIndex,
            // and the adapter moves the highlight.
            override fun onItemClick(view: View, position: Int, holder: BottomFilterListAdapter.ItemHolder) {
                mNewSelectIndex = position
                if (mSelectType == 1) {
                    if (position == spUtils.getInt("accountFilterIndex", 0)) {
                        dismiss()
                    } else {
                        // Requires setOnSelectListener to have been called with a non-null
                        // listener before a new index is picked.
                        listener!!.onFinishSelect(position)
                        // 保存index
                        spUtils.put("accountFilterIndex", position)
                        dismiss()
                    }
                }
            }
        })
        tv_done.setOnClickListener {
            // Commits only when a row was tapped and it differs from the saved index; otherwise it
            // closes without notifying.
            if (mNewSelectIndex != -1 && mNewSelectIndex != spUtils.getInt("accountFilterIndex", 0)) {
                listener!!.onFinishSelect(mNewSelectIndex)
                spUtils.put("accountFilterIndex", mNewSelectIndex)
                dismiss()
            } else {
                dismiss()
            }
        }
        // On ACTION_UP, a touch outside ll_popup's rectangle closes the popup. Its bounds are in
        // its parent's coordinates and are checked against event coordinates on mView. Returning
        // true consumes every touch on mView.
        mView.setOnTouchListener(View.OnTouchListener { v, event ->
            val top = ll_popup.top
            val bottom = ll_popup.bottom
            val left = ll_popup.left
            val right = ll_popup.right
            val x = event.x
            val y = event.y
            if (event.action == MotionEvent.ACTION_UP) {
                if (y < top) {
                    dismiss()
                } else if (y > bottom) {
                    dismiss()
                } else if (x < left) {
                    dismiss()
                } else if (x > right) {
                    dismiss()
                }
            }
            true
        })
        // Match-parent size makes mView cover the screen so the outside-tap check above receives
        // those touches; focusable lets the popup take key input.
        contentView = mView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        animationStyle = R.style.PopupWindow_anim_style
        // Pairs with setInitData's dimming, so every way of closing restores full opacity.
        setOnDismissListener{
            ScreenUtils.setAlpha(mContext, 1.0f)
        }
    }
}

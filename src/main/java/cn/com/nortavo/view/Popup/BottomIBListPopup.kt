/*
 * Shows a full-screen list popup over an Activity and reports the chosen row index through
 * OnSelectListener; the Activity is dimmed while it is open and restored when it is dismissed. The
 * popup keeps a committed index (mLastSelectIndex) and a pending one (mNewSelectIndex), while the
 * nested adapter only tracks which row is highlighted. In select type 1, tapping a row commits it
 * at once and closes the popup; in any other type, a tap only moves the highlight and the Done
 * text commits it. Callers fill the rows with setBottomListData and call setInitData before each
 * showing so the highlight matches the committed choice.
 */
package cn.com.nortavo.view.Popup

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
import cn.com.nortavo.util.AttrResourceUtil
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

class BottomIBListPopup(private val mContext: Activity) : PopupWindow() {
    private var listener: OnSelectListener? = null
    private val spUtils: SPUtils
    private val layoutInflater: LayoutInflater
    private val mView: View
    private val tv_done: TextView
    private val ll_popup: LinearLayout
    private val mRecyclerView: RecyclerView
    private val mAdapter: BottomIBListAdapter
    private var mDataList: MutableList<String> = ArrayList()
    /**
     * Index last reported to the listener; it starts at 0, so row 0 is highlighted on first show
     * even before anything has been chosen.
     */
    private var mLastSelectIndex = 0
    /**
     * Row tapped since the last setInitData, or -1 when none; Done treats -1 and a tap on the
     * already committed row the same way, by closing without a callback.
     */
    private var mNewSelectIndex = -1
    /**
     * 1 means tap-to-commit with Done hidden; every other value needs Done to commit.
     */
    private var mSelectType = 0
    fun setOnSelectListener(listener: OnSelectListener?) {
        this.listener = listener
    }

    /**
     * Copies the rows into mDataList, which the adapter then holds by reference; a null dataList
     * throws at the !! below. The committed index is kept as it is.
     */
    fun setBottomListData(selectType: Int, dataList: List<String>?) {
        mDataList.clear()
        mDataList.addAll(dataList!!)
        mSelectType = selectType
        if (selectType == 1) {
            tv_done.visibility = View.GONE
        } else {
            tv_done.visibility = View.VISIBLE
        }
        mAdapter.setData(mDataList)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Dims the Activity to 0.2 alpha and moves the highlight back to the committed row, discarding
     * any pending tap from an earlier showing closed without Done; e.g. committed 2, tapped 4,
     * dismissed: this restores row 2 and sets the pending index to -1.
     */
    fun setInitData() {
        ScreenUtils.setAlpha(mContext, 0.2f)
        mAdapter.setSelectItemPos(mLastSelectIndex)
        mNewSelectIndex = -1
    }

    init {
        spUtils = SPUtils.getInstance("UserUID")
        layoutInflater = LayoutInflater.from(mContext)
        //绑定布局
        mView = layoutInflater.inflate(R.layout.popup_account_filter, null)
        //初始化控件
        tv_done = mView.findViewById(R.id.tv_done)
        ll_popup = mView.findViewById(R.id.ll_popup)
        mRecyclerView = mView.findViewById(R.id.mRecyclerView)

        mRecyclerView.setLayoutManager(LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false))
        mAdapter = BottomIBListAdapter(mContext)
        mRecyclerView.setAdapter(mAdapter)
        // By the time this runs, the adapter has already moved its highlight to the tapped
        // position, and it redraws every row right after.
        mAdapter.setOnItemClickListener(object : BottomIBListAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int, holder: BottomIBListAdapter.ItemHolder?) {
                mNewSelectIndex = position
                // For other select types nothing is reported here; the pending index waits for
                // Done.
                if (mSelectType == 1) {
                    if (position == mLastSelectIndex) {
                        dismiss()
                    } else {
                        // Throws if no listener was set; the committed index is updated only after
                        // the callback returns.
                        listener!!.onFinishSelect(position)
                        mLastSelectIndex = position
                        dismiss()
                    }
                }
            }
        })
        // Commits the pending row; e.g. committed 2, tapped 4: Done calls onFinishSelect(4) and
        // makes 4 committed, while with nothing tapped or row 2 tapped again it only closes.
        tv_done.setOnClickListener(View.OnClickListener {
            if (mNewSelectIndex == -1 || mNewSelectIndex == mLastSelectIndex) {
                dismiss()
                return@OnClickListener
            }
            listener!!.onFinishSelect(mNewSelectIndex)
            mLastSelectIndex = mNewSelectIndex
            dismiss()
        })
        //设置弹窗的View
        this.contentView = mView
        //设置弹出窗体的宽
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        //设置弹出窗体的高
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        //设置弹出窗体可点击
        this.isFocusable = true
        //设置弹出窗体动画效果
        this.animationStyle = R.style.PopupWindow_anim_style
        // Closes the popup when a finger lifts outside ll_popup, comparing the touch point in
        // mView's coordinates with ll_popup's edges, which are relative to ll_popup's parent.
        // Returning true consumes each event reaching this listener, so a lift inside the panel
        // does nothing.
        mView.setOnTouchListener { v, event -> //获取内容区域边界
            val top = ll_popup.top
            val bottom = ll_popup.bottom
            val left = ll_popup.left
            val right = ll_popup.right
            val x = event.x
            val y = event.y
            when (event.action) {
                MotionEvent.ACTION_UP -> {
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
            }
            true
        }
        // Restores full Activity alpha on every dismissal (row tap, Done or outside touch),
        // pairing with the dimming in setInitData.
        setOnDismissListener(OnDismissListener { ScreenUtils.setAlpha(mContext, 1f) })
    }

    /**
     * 自定义回调接口
     */
    interface OnSelectListener {
        /**
         * 选择结束
         * @param selectedIndex
         */
        fun onFinishSelect(selectedIndex: Int)
    }

    /**
     * Renders each string as a row and marks the row equal to mSelectedItemPos with the check icon
     * and the selected colours.
     */
    class BottomIBListAdapter(private val mContext: Context) : RecyclerView.Adapter<BottomIBListAdapter.ItemHolder>() {
        private var mList: List<String>? = null
        private var mOnItemClickListener: OnItemClickListener? = null
        /**
         * Null, or a value matching no position, leaves every row unhighlighted.
         */
        private var mSelectedItemPos: Int? = 0

        interface OnItemClickListener {
            fun onItemClick(view: View?, position: Int, holder: ItemHolder?)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_bottom_filter_popup, parent, false)

            return ItemHolder(view)
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            // Views are found by id on every bind rather than through the ItemHolder fields, and
            // the description line is always hidden.
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_item_desc).visibility = View.GONE
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_item).text = mList!![position]
            if (mSelectedItemPos == null || mSelectedItemPos != position) {
                //未选中
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_item).setBackgroundColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.bgColorMain))
                holder.itemView.findViewById<ImageView>(R.id.iv_check).visibility = View.GONE
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_item).setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorMain))
            } else {
//选中
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_item).setBackgroundColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.historyTabSelected))
                holder.itemView.findViewById<ImageView>(R.id.iv_check).visibility = View.VISIBLE
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_item).setTextColor(AttrResourceUtil.getInstance().getColor(mContext, R.attr.textColorSecondary))
            }
            if (mOnItemClickListener != null) {
                // The position is captured at bind time; the handler sets the highlight, notifies
                // the popup, then rebinds every row so the old highlight is cleared.
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        mSelectedItemPos = position
                        mOnItemClickListener!!.onItemClick(holder.itemView, position, holder)
                        notifyDataSetChanged()
                    }
                })
            }
        }

        override fun getItemCount(): Int {
            // Zero rows until setData has been given a list.
            return mList?.size ?: 0
        }

        fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
            mOnItemClickListener = onItemClickListener
        }

        /**
         * Keeps the caller's list by reference, not a copy, so the caller must notify the adapter
         * after changing it, as setBottomListData does.
         */
        fun setData(mList: List<String>?) {
            this.mList = mList
        }

        fun setSelectItemPos(pos: Int) {
            mSelectedItemPos = pos
            notifyDataSetChanged()
        }

        /**
         * Looks up three child views through BaseViewHolder when it is created; a null itemView
         * throws at the !! in the constructor call, and a gap_line that is not a TextView fails
         * the cast.
         */
        inner class ItemHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
            var tv_item: TextView
            var iv_check: ImageView
            var gap_line: TextView

            init {
                tv_item = BaseViewHolder.get(itemView, R.id.tv_item) as TextView
                iv_check = BaseViewHolder.get(itemView, R.id.iv_check) as ImageView
                gap_line = BaseViewHolder.get(itemView, R.id.gap_line) as TextView
            }
        }
    }
}

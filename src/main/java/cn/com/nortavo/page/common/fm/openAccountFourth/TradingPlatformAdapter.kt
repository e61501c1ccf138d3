/*
 * Shows a fixed pair of trading-platform tiles, each with the image from dataList.data.obj at that
 * position when present, and highlights the row whose index equals selectIndex. A tap on an
 * unselected tile stores its position, tells the registered OnItemClickListener and redraws all
 * rows. autoSelectPlatform sets the selection from outside and can turn taps off. Both paths end
 * in notifyDataSetChanged, because selectIndex and isEnabled are only read in onBindViewHolder.
 */
package cn.com.nortavo.page.common.fm.openAccountFourth

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.models.responsemodels.PlatformBean

class TradingPlatformAdapter(var mContext: Context, dataList: PlatformBean) :
    RecyclerView.Adapter<TradingPlatformAdapter.ViewHolder>() {

    var dataList: PlatformBean
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Zero-based index of the highlighted row; -1 leaves every row unhighlighted.
     */
    var selectIndex = 0

    var isEnabled = true

    init {
        this.dataList = dataList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Missing data or a list shorter than the position means no image is set for that row.
        dataList.data?.obj?.getOrNull(position)?.imgRes?.let {
            holder.itemView.findViewById<ImageView>(R.id.iv_TradingPlatform).setImageResource(it)
        }
        if (selectIndex == position) {
            holder.itemView.findViewById<ImageView>(R.id.iv_TradingPlatform)
                .setBackgroundResource(R.drawable.shape_blue0ca69c_stroke_radiusx8)//选择的背景
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_TradingPlatform)
                .setBackgroundResource(R.drawable.shape_white_radiusx8)
        }
        if (isEnabled) {
            holder.itemView.setOnClickListener {
                if (position == selectIndex)//选择相同下标return
                    return@setOnClickListener
                selectIndex = position
                mOnItemClickListener?.onItemClick(position)
                selectIndex = position
                notifyDataSetChanged()
            }
        } else {
            holder.itemView.setOnClickListener(null)
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_open_account_platform, parent,false))
    }

    public fun autoSelectPlatform(platform: Int = 0, enable: Boolean = true,) {
        // platform is 1-based: autoSelectPlatform(2) selects row 1, while the default 0 gives -1,
        // so no row is highlighted and the listener is called with -1.
        selectIndex = platform - 1
        mOnItemClickListener?.onItemClick(selectIndex)
        isEnabled = enable
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Always two rows, whatever dataList holds.
        return 2
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}

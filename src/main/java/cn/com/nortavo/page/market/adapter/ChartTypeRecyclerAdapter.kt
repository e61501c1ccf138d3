/*
 * Binds ChartTypeBean items as tabs in which each bean's isSelected flag sets both the name colour
 * and whether a bottom indicator shows. The adapter never changes selection itself. A click only
 * reports the row position, so the listener's owner must update the flags and notify the adapter
 * before the highlight moves. Two or more selected beans would all be highlighted, and none
 * selected leaves every tab gray.
 */
package cn.com.nortavo.page.market.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.page.market.bean.ChartTypeBean

class ChartTypeRecyclerAdapter(
    private val context: Context,
    dataList: MutableList<out ChartTypeBean>
) : RecyclerView.Adapter<ChartTypeRecyclerAdapter.ChartTypeViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    var textcolor: TypedValue? = null
    private val dataList: MutableList<ChartTypeBean>

    init {
        // The cast keeps the caller's list object, so changes the caller makes to it show after a
        // notify call.
        this.dataList = dataList as MutableList<ChartTypeBean>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartTypeViewHolder {
        return ChartTypeViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_recycler_kchart_type, parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ChartTypeViewHolder, position: Int) {
        val chartTypeBean = dataList[position]
        holder.tvName.text = chartTypeBean.name
        // INVISIBLE keeps the indicator's space, so selected and unselected tabs keep the same
        // height.
        holder.bottomView.visibility = if (chartTypeBean.isSelected) View.VISIBLE else View.INVISIBLE
        holder.tvName.setTextColor(if (chartTypeBean.isSelected) ContextCompat.getColor(
            context,
            R.color.blue_0ca69c
        ) else ContextCompat.getColor(context, R.color.gray_656f7d))
        // Rows bound before a listener is set stay unclickable until they are rebound.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener { v: View? ->
                val pos = holder.layoutPosition
                onItemClickListener!!.onItemClick(pos)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class ChartTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView
        var bottomView: View

        /**
         * Both views are found once per holder, and binding only updates them.
         */
        init {
            tvName = itemView.findViewById(R.id.tv_name)
            bottomView = itemView.findViewById(R.id.view_bottom)
        }
    }
}

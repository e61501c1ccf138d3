/*
 * Lists chart type titles as a single-choice strip in which the row equal to the stored selection
 * string is blue and the rest are gray. A click passes the title to the listener, then stores it
 * as the selection and rebinds all rows. refreshData changes the selection from outside without
 * calling the listener. Unlike the sub-type adapter, titles are compared exactly as given, with no
 * special values rewritten.
 */
package cn.com.nortavo.page.market.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.base.BaseViewHolder

class ChartTypeAdapter(
    private val mContext: Context,
    private var selectedType: String,
    private val mList: List<String>
) :
    RecyclerView.Adapter<ChartTypeAdapter.ItemHolder>() {
    /**
     * Only rows bound after this is set become clickable. Rows already on screen gain clicks on
     * their next rebind.
     */
    private var mOnItemClickLitener: OnItemClickLitener? = null

    @SuppressLint("ResourceAsColor")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_recycler_chart_type, parent, false)
        )
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val typeTitle = mList[position]
        holder.tv_title.text = typeTitle

        // Exact string equality decides the colour. With selection "K" and titles ["K","Line"],
        // only "K" is blue.
        holder.tv_title.setTextColor(
            if (selectedType == typeTitle) {
                ContextCompat.getColor(mContext, R.color.blue_0ca69c)
            } else {
                ContextCompat.getColor(mContext, R.color.gray_656f7d)
            }
        )

        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener {
                mOnItemClickLitener!!.onItemClick(holder.itemView, typeTitle)
                // Set after the callback, so the listener sees the title as an argument and not
                // through the adapter.
                selectedType = typeTitle
                notifyDataSetChanged() // Update the adapter
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(typeTitle: String) {
        selectedType = typeTitle
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setOnItemClickLitener(mOnItemClickLitener: OnItemClickLitener?) {
        this.mOnItemClickLitener = mOnItemClickLitener
    }

    inner class ItemHolder(v: View?) : RecyclerView.ViewHolder(v!!) {
        /**
         * Resolved once per holder and reused on every bind.
         */
        var tv_title: TextView = BaseViewHolder.get(itemView, R.id.tv_title) as TextView
    }

    interface OnItemClickLitener {
        fun onItemClick(v: View?, typeTitle: String?)
    }
}

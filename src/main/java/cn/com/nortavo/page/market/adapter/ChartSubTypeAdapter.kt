/*
 * Shows sub-type titles in a RecyclerView and colours the one equal to the current selection blue
 * and every other title gray. The selection is one string held by the adapter. It changes when a
 * row is clicked, after the listener has been told, or when refreshData is called, and each change
 * rebinds every row. A stored "NONESUB" is turned into "NONE" while binding, so a row titled
 * "NONE" shows as selected.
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

class ChartSubTypeAdapter(
    private val mContext: Context,
    private var selectedType: String,
    private val mList: List<String>
) :
    RecyclerView.Adapter<ChartSubTypeAdapter.ItemHolder>() {
    /**
     * Rows bound while this is null get no click handler, so set it before the list is first
     * shown.
     */
    private var mOnItemClickLitener: OnItemClickLitener? = null

    @SuppressLint("ResourceAsColor")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_recycler_chart_type, parent, false)
        )
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val typeTitle = mList[position]
        holder.tv_title.text = typeTitle

        // Handle the case where selectedType is "NONESUB"
        if (selectedType == "NONESUB") {
            // The rewrite goes into the field, so it lasts. After refreshData("NONESUB") the next
            // bind turns it into "NONE" again.
            selectedType = "NONE"
        }

        // Set text color based on the selected type
        holder.tv_title.setTextColor(
            if (selectedType == typeTitle) {
                ContextCompat.getColor(mContext, R.color.blue_0ca69c)
            } else {
                ContextCompat.getColor(mContext, R.color.gray_656f7d)
            }
        )


        // Handle item click listener
        if (mOnItemClickLitener != null) {
            // The lambda captures the title from this bind. A recycled holder gets a new lambda on
            // each rebind, so a click always reports the row's current title.
            holder.itemView.setOnClickListener {
                mOnItemClickLitener!!.onItemClick(holder.itemView, typeTitle)
                // The listener gets the title before the field changes. The full refresh recolours
                // both the old and the new row because the old row's position is not kept.
                selectedType = typeTitle
                notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(typeTitle: String) {
        // Selects without calling the listener. refreshData("MA") turns the "MA" row blue, and a
        // title not in the list leaves every row gray.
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
         * Looked up once when the holder is made, so binding only sets text and colour.
         */
        var tv_title: TextView = BaseViewHolder.get(itemView, R.id.tv_title) as TextView

    }

    interface OnItemClickLitener {
        fun onItemClick(v: View?, typeTitle: String?)
    }
}

/*
 * Lists DealLogInfo entries, one row per element of mList, each showing a date and a log text.
 */
package cn.com.nortavo.page.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.common.greendao.dbUtils.DealLogInfo
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

class UserJourneyAdapter(
    val mContext: Context?,
    val mList: ArrayList<DealLogInfo>
) :
    RecyclerView.Adapter<UserJourneyAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_journal, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull turns an out-of-range position into null, and bindTo then leaves the row's
        // views unchanged.
        holder.bindTo(mList.getOrNull(position))
    }

    override fun getItemCount() = mList.size


    /**
     * Provide a reference to the views for each data item.
     *
     * @param itemView The item view.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindTo(dataBean: DealLogInfo?) {
            // A null date or log is shown as empty text, so a recycled row does not keep the
            // previous entry's values.
            dataBean?.let {
                itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvDate).text =
                    it.date ?: ""
                itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvLog).text =
                    it.log ?: ""
            }
        }
    }
}

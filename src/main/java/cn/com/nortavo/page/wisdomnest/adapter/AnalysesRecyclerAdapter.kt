/*
 * Binds analysis entries, one ObjBean per row, into item_recycler_prod_item_news rows and reports
 * row taps to an optional listener. Each bind fills the title, intro, read count and date, and
 * styles a rate badge by the sign of the rate. Register the listener with setOnItemClickLitener
 * before rows bind, because onBindViewHolder attaches a click handler only when a listener already
 * exists. A null list is treated as empty.
 */
package cn.com.nortavo.page.wisdomnest.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseViewHolder.get
import cn.com.nortavo.page.wisdomnest.bean.AnalysesListBean

class AnalysesRecyclerAdapter(private val mContext: Context, private val mList: List<AnalysesListBean.DataBean.ObjBean>?) :
    RecyclerView.Adapter<AnalysesRecyclerAdapter.ItemHolder>() {

    interface OnItemClickLitener {
        fun onItemClick(v: View?, position: Int, holder: ItemHolder?)
    }

    private var adapter: PerChangeAdapter? = null
    private var mOnItemClickLitener: OnItemClickLitener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_prod_item_news, parent, false)
        return ItemHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Skips positions past the end of the list; a null list gives size 0, so nothing binds.
        if ((mList?.size ?: 0) > position) {
            val bean = mList?.get(position)
            bean?.let {
                holder.tvContent.text = bean.title
                // A missing rate counts as 0.0, and its sign picks the badge: 1.5 shows green as
                // "+1.5%" with the low string, -2 shows red as "-2.0%" with the high string, and 0
                // shows grey as "0.0%".
                val rate = bean.rate?.toDouble() ?: 0.0
                if (rate > 0) {
                    holder.tvHighLow.setTextColor(mContext.getColor(R.color.green_green))
                    holder.tvHighLow.text = "+${rate}% ${mContext.getString(R.string.low)}"
                    holder.tvHighLow.setBackgroundResource(R.drawable.shape_daf1f0_r4)
                } else if (rate < 0) {
                    holder.tvHighLow.setTextColor(mContext.getColor(R.color.red_red))
                    holder.tvHighLow.text = "${rate}% ${mContext.getString(R.string.high)}"
                    holder.tvHighLow.setBackgroundResource(R.drawable.shape_ffe1e1_r4)
                } else {
                    holder.tvHighLow.setTextColor(mContext.getColor(R.color.c93959a))
                    holder.tvHighLow.text = "${rate}%"
                    holder.tvHighLow.setBackgroundResource(R.drawable.shape_whitef8f8f8_radiusx4)
                }
                holder.tvIntro.text = bean.intro
                // views must be non-null here or the !! throws; counts above 9999 are capped, so
                // 12000 shows as 9999+ while 9999 shows as is.
                holder.tvReadCount.text = if (bean.views!! > 9999) "9999+" else "${bean.views}"
                holder.tvDate.text = "${bean.date} ${bean.time}"
                // Rows bound while no listener is set get no click handler until they bind again;
                // the lambda keeps the position from bind time.
                if (mOnItemClickLitener != null) {
                    holder.itemView.setOnClickListener {
                        mOnItemClickLitener?.onItemClick(holder.itemView, position, holder)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    fun setOnItemClickLitener(listener: OnItemClickLitener?) {
        mOnItemClickLitener = listener
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder, and the !! throws if get returns null for an id
         * missing from the row layout.
         */
        var tvIntro: TextView = get(itemView, R.id.tv_intro)!!
        var tvContent: TextView = get(itemView, R.id.tv_content)!!
        var tvReadCount: TextView = get(itemView, R.id.tv_view)!!
        var tvDate: TextView = get(itemView, R.id.tv_date)!!
        var tvHighLow: TextView = get(itemView, R.id.tv_high_low)!!
    }
}

/*
 * Renders product news entries as cards, each showing date and time, title, intro, a capped view
 * count and a rate badge colored by sign. RecyclerView calls onCreateViewHolder to inflate a row
 * binding, then onBindViewHolder hands the matching entry to ItemHolder.bind, which fills the
 * views. One optional listener, set through setOnItemClickListener, is shared by every row and
 * receives the tapped row's position.
 */
package cn.com.nortavo.page.market.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.databinding.ItemRecyclerProdItemNewsBinding
import cn.com.nortavo.page.market.bean.ProductItemBean

class ProdItemNewsRecyclerAdapter(
    private val mContext: FragmentActivity,
    private val dataList: List<ProductItemBean.DataBean.ObjBean.ProductNewsBean?>,
    private val mCurrentSymbol: String
) : RecyclerView.Adapter<ProdItemNewsRecyclerAdapter.ItemHolder>() {
    private lateinit var binding: ItemRecyclerProdItemNewsBinding

    /**
     * Receives only the row position, not the entry itself.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    // 1. 定义成员变量
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemRecyclerProdItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        this.binding = binding
        return ItemHolder(binding);
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // The list type allows null entries, but a null at the bound position throws here.
        holder.bind(dataList[position]!!)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ItemHolder(private val binding: ItemRecyclerProdItemNewsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(newDataBean: ProductItemBean.DataBean.ObjBean.ProductNewsBean) {
            binding.tvDate.text = "${newDataBean.pubDate} ${newDataBean.pubTime}"
            binding.tvContent.text = newDataBean.title
            binding.tvIntro.text = newDataBean.intro
            // views must be non-null; counts above 9999 are capped, so 12345 shows 9999+ while 42
            // shows 42.
            binding.tvView.text = if (newDataBean.views!!.toInt() > 9999) "9999+" else newDataBean.views.toString()
            // A missing rate counts as 0.0 and falls into the neutral branch below.
            val rate = newDataBean.rate?.toDouble() ?: 0.00
            // The sign picks the badge: 1.5 gives green text reading 1.5% plus the low string,
            // -2.0 gives red text with the high string, and 0.0 gives just 0.0% in the neutral
            // style.
            if (rate > 0.0) {
                binding.tvHighLow.setTextColor(mContext.getColor(R.color.green_green));
                binding.tvHighLow.text = "$rate% ${mContext.getString(R.string.low)}"
                binding.tvHighLow.setBackgroundResource(R.drawable.shape_daf1f0_r4)
            } else if (rate < 0.0) {
                binding.tvHighLow.setTextColor(mContext.getColor(R.color.red_red));
                binding.tvHighLow.text = "$rate% ${mContext.getString(R.string.high)}"
                binding.tvHighLow.setBackgroundResource(R.drawable.shape_ffe1e1_r4)
            } else {
                binding.tvHighLow.setTextColor(mContext.getColor(R.color.c93959a));
                binding.tvHighLow.text = "${rate}%"
                binding.tvHighLow.setBackgroundResource(R.drawable.shape_whitef8f8f8_radiusx4)
            }

            // The listener is checked at bind time, so rows bound before a listener is set stay
            // unclickable until rebound; position is the holder's own position, read when the tap
            // happens.
            if (onItemClickListener != null) {
                binding.root.setOnClickListener { v: View? ->
                    onItemClickListener!!.onItemClick(position)
                }
            }
        }
    }
    /**
     * 设置点击事件的接口
     */
    // 2. 添加设置监听的方法
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        // Set this before rows are bound so that bind attaches their click handlers.
        this.onItemClickListener = listener
    }

}

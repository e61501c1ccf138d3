/*
 * Shows past searches as rows holding only each entry's nameEn. Each row forwards taps to one
 * optional listener, passing the row view and its position.
 */
package cn.com.nortavo.page.market.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.databinding.ItemSearchHistoryBinding
import cn.com.nortavo.page.common.bean.ShareGoodsBean

class SearchHistoryAdapter(private val mContext: Context, private val dataList: List<ShareGoodsBean.DataBean>) : RecyclerView.Adapter<SearchHistoryAdapter.ItemHolder>() {
    private lateinit var binding: ItemSearchHistoryBinding

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    private var mOnItemClickListener: OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        binding = ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(holder,dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
    inner class ItemHolder(private val binding: ItemSearchHistoryBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(holder:ItemHolder,searchHistoryStr: ShareGoodsBean.DataBean ){
            binding.tvSearchHistoryCode.text = searchHistoryStr.nameEn
            // The handler is attached only if a listener exists when the row is bound, so rows
            // bound earlier stay unclickable until rebound.
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener {
                    // position is the holder's own position, read when the tap happens.
                    mOnItemClickListener!!.onItemClick(holder.itemView, position)
                }
            }
        }
    }

    /**
     * Set this before the adapter binds rows, since bind checks the listener at that moment.
     */
    fun setOnItemClickListener(mOnItemClickLitener: OnItemClickListener?) {
        mOnItemClickListener = mOnItemClickLitener
    }
}

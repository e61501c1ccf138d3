/*
 * Lists search suggestions with a name and an add button styled by the entry's isAddOptional flag.
 * SearchHintViewHolder.bind fills each row and attaches two click handlers, one for the row and
 * one for the button, that forward to one optional listener. The list passed to the constructor is
 * the only data, and nothing here replaces it.
 */
package cn.com.nortavo.page.market.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.databinding.ItemSearchHintBinding
import cn.com.nortavo.page.common.bean.ShareGoodsBean

class SearchHintAdapter(private val context: Context, private val results: List<ShareGoodsBean.DataBean>) : RecyclerView.Adapter<SearchHintAdapter.SearchHintViewHolder>() {
    private lateinit var binding: ItemSearchHintBinding

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
        fun onHeartClick(view: View?, position: Int)
    }
    // 1. 定义成员变量
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHintViewHolder {
        binding = ItemSearchHintBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchHintViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchHintViewHolder, position: Int) {
        holder.bind(holder, results[position])
    }

    override fun getItemCount(): Int {
        return results.size
    }

    inner class SearchHintViewHolder(private val binding: ItemSearchHintBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(holder: SearchHintViewHolder, dataBean: ShareGoodsBean.DataBean ) {
            binding.tvNameEn.text = dataBean.nameEn
            // A set flag shows the added label in the light style; otherwise the add label appears
            // on the filled shape.
            if (dataBean.isAddOptional) {
                binding.tvAdd.text = context.getString(R.string.added)
                binding.tvAdd.setTextColor(ContextCompat.getColor(context, R.color.blue_0ca69c))
                binding.tvAdd.setBackgroundResource(R.drawable.shape_cf1f9f9_r4)
            } else {
                binding.tvAdd.text = context.getString(R.string.add)
                binding.tvAdd.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.tvAdd.setBackgroundResource(R.drawable.shape_c0ca69c_r4)
            }

            // Handlers are always attached and the listener is checked on each tap, so a listener
            // set after binding still works.
            binding.root.setOnClickListener {
                if (onItemClickListener != null) {
                    // adapterPosition is read at tap time and is RecyclerView.NO_POSITION (-1) if
                    // the row was removed before the layout caught up.
                    onItemClickListener!!.onItemClick(holder.itemView, holder.adapterPosition)
                }
            }
            // Button taps go to onHeartClick, while taps elsewhere on the row go to onItemClick.
            binding.tvAdd.setOnClickListener {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onHeartClick(holder.itemView, holder.adapterPosition)
                }
            }
        }
    }

    /**
     * Passing null makes later taps do nothing, since each handler checks the field when tapped.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }
}

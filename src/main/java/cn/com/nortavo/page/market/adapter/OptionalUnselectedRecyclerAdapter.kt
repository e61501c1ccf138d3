/*
 * Lists goods by their English name, each with an add button that is styled from the item's
 * isAddOptional flag. A tap on the button passes the row position to the registered listener. The
 * adapter holds a read-only list and changes nothing itself, so any change to the flag has to
 * happen elsewhere, and the row must be bound again before its new state shows.
 */
package cn.com.nortavo.page.market.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.databinding.ItemRecyclerOptionalUnselectedBinding
import cn.com.nortavo.page.common.bean.ShareGoodsBean

class OptionalUnselectedRecyclerAdapter(
    private val context: Context,
    private val dataList: List<ShareGoodsBean.DataBean>
) : RecyclerView.Adapter<OptionalUnselectedRecyclerAdapter.OptionalUnselectedViewHolder>() {
    private lateinit var binding: ItemRecyclerOptionalUnselectedBinding
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionalUnselectedViewHolder {
        binding = ItemRecyclerOptionalUnselectedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OptionalUnselectedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionalUnselectedViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class OptionalUnselectedViewHolder(private val binding: ItemRecyclerOptionalUnselectedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(dataBean: ShareGoodsBean.DataBean) {
            binding.tvNameEn.text = dataBean.nameEn

            // There are two styles: an item already added shows the added text in blue on a light
            // shape, and any other item shows the add text in white on a filled shape.
            if (dataBean.isAddOptional) {
                binding.tvAdd.text = context.getString(R.string.added)
                binding.tvAdd.setTextColor(ContextCompat.getColor(context, R.color.blue_0ca69c))
                binding.tvAdd.setBackgroundResource(R.drawable.shape_cf1f9f9_r4)
            } else {
                binding.tvAdd.text = context.getString(R.string.add)
                binding.tvAdd.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.tvAdd.setBackgroundResource(R.drawable.shape_c0ca69c_r4)
            }
            // The listener is checked when the tap happens, so a listener set after binding still
            // receives taps.
            binding.tvAdd.setOnClickListener {
                if (mOnItemClickListener != null) {
                    // Reports this holder's adapter position at the moment of the tap.
                    mOnItemClickListener!!.onItemAddClickListener(this.position)
                }
            }
        }

    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mOnItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemAddClickListener(position: Int)
    }


}

/*
 * Shows search results as rows with a product name and an add button styled by the entry's
 * isAddOptional flag. onBindViewHolder passes each entry to ItemHolder.bind, which sets the name,
 * styles the button and wires two callbacks to one optional listener, one for the whole row and
 * one for the button. refreshList swaps in a new list and redraws every row.
 */
package cn.com.nortavo.page.market.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.databinding.ItemSearchProductListBinding
import cn.com.nortavo.page.common.bean.ShareGoodsBean

class ProductListAdapter(private val mContext: Context, private var mList: List<ShareGoodsBean.DataBean>) :
    RecyclerView.Adapter<ProductListAdapter.ItemHolder>() {
    private lateinit var binding: ItemSearchProductListBinding

    /**
     * 替换数据并刷新列表
     */
    fun refreshList(dataList: List<ShareGoodsBean.DataBean>) {
        // The adapter keeps the given list itself, and notifyDataSetChanged rebinds all rows, so
        // button styles follow the new flags.
        mList = dataList
        notifyDataSetChanged()
    }

    private var mOnItemClickListener: OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        binding = ItemSearchProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(holder, mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ItemHolder(private val binding: ItemSearchProductListBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

        /**
         * holder is the same object as this ItemHolder; it is passed on so the callbacks receive
         * it.
         */
        fun bind(holder: ItemHolder, dataBean: ShareGoodsBean.DataBean) {
            binding.tvNameEn.text = dataBean.nameEn
            // A set flag shows the added label in the light style; an unset flag shows the add
            // label in white on the filled shape.
            if (dataBean.isAddOptional) {
                binding.tvAdd.text = mContext.getString(R.string.added)
                binding.tvAdd.setTextColor(ContextCompat.getColor(mContext, R.color.blue_0ca69c))
                binding.tvAdd.setBackgroundResource(R.drawable.shape_cf1f9f9_r4)
            } else {
                binding.tvAdd.text = mContext.getString(R.string.add)
                binding.tvAdd.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                binding.tvAdd.setBackgroundResource(R.drawable.shape_c0ca69c_r4)
            }

            //添加到自选
            if (mOnItemClickListener != null) {
                // Both handlers are attached only if a listener exists at bind time; position is
                // the holder's own position, read when the tap happens.
                binding.root.setOnClickListener {
                    mOnItemClickListener!!.onItemClick(holder.itemView, position,holder)
                }
                // Taps on the button go to onHeartClick instead of onItemClick.
                binding.tvAdd.setOnClickListener {
                    mOnItemClickListener!!.onHeartClick(holder.itemView, position,holder)
                }
            }
        }
    }

    /**
     * Both callbacks get the row view, its position and the holder itself.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int,holder: ItemHolder)
        fun onHeartClick(view: View?, position: Int,holder: ItemHolder)
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = mOnItemClickListener
    }
}

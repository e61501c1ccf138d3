/*
 * Lists sub-IB rebate entries in the common rebate item layout, one row per entry. setData swaps
 * in a new list and redraws all rows. onBindViewHolder passes each entry and the registered click
 * listener to ViewHolder.bind, which fills the name, account, volume and formatted rebate texts
 * and wires the row click.
 */
package cn.com.nortavo.page.mine.activity.ib.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.databinding.ItemRebateCommonBinding
import cn.com.nortavo.page.mine.activity.ib.model.IBNewRebateSubCom
import cn.com.nortavo.util.ParamUtils

class IBRebateSubIbAdapter : RecyclerView.Adapter<IBRebateSubIbAdapter.ViewHolder>() {

    private var onClickListener: OnItemClickListener? = null
    /**
     * Starts empty, so no rows appear until setData is called.
     */
    private var mList = emptyList<IBNewRebateSubCom.Data.Obj.IBRebateSub>()
    private var mIbCurrency = ""
    private var selectedAccNo : String = ""

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<IBNewRebateSubCom.Data.Obj.IBRebateSub>) {
        // The caller's list is kept by reference; changing it later without calling setData again
        // leaves the rows out of step.
        mList = list;
        notifyDataSetChanged()
    }

    /**
     * The listener is captured at each bind, so set it before data arrives or already bound rows
     * keep the old value.
     */
    fun setOnClickListener(onItemClickListener: OnItemClickListener) {
        this.onClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(holder.itemView, mList[position], selectedAccNo, position, holder, onClickListener)
    }

    class ViewHolder(private val binding: ItemRebateCommonBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(
            view: View,
            item: IBNewRebateSubCom.Data.Obj.IBRebateSub,
            selectedAccNo: String,
            position: Int, viewHolder: ViewHolder, onItemClickListener: OnItemClickListener?
        ) {
            // Bind the data to the binding
            binding.root.rootView.setOnClickListener {
                // The item is non-null here, so only a missing listener suppresses the click. The
                // callback receives the itemView, the position at bind time and the entry.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position, item)
                }
            }
            // Uses the same layout type value as the statement rows, since both adapters inflate
            // ItemRebateCommonBinding.
            binding.type = "3"
            binding.tvTitleDetails.text = String.format(
                "%s %s",
                binding.root.resources.getString(R.string.rebate),
                item.name
            )
            binding.tvDate.text = String.format(
                "%s %s",
                binding.root.resources.getString(R.string.rebate_account),
                item.rebateAccount
            )
            // Volume comes first, then the lots label.
            binding.tvLot.text = String.format(
                "%s %s",
                item.volume,
                binding.root.resources.getString(R.string.lots)
            )
            // The rebate goes through ParamUtils.formatCurrency with the entry's currency and a
            // false flag, and then the currency code is appended after a space.
            binding.tvBalance.text = String.format(
                "%s %s",
                ParamUtils.formatCurrency(item.rebate, false, item.rebateCurrency),
                item.rebateCurrency
            )

        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemRebateCommonBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

    }

    // Interface for item click listener
    interface OnItemClickListener {
        /**
         * When a caller omits position it defaults to 0; this adapter always passes one.
         */
        fun onItemClick(view: View, position: Int = 0, rebateAccNo: IBNewRebateSubCom.Data.Obj.IBRebateSub)
    }
}

/*
 * Lists rebate accounts, marks the one in use, and reports taps through the listener. setData
 * stores the list and the selected account number and then redraws every row. onBindViewHolder
 * passes each row's item, the listener and that number to ViewHolder.bind, which sets the row's
 * text and visibility. setOnClickListener has to be called before the list is first shown.
 */
package cn.com.nortavo.page.mine.activity.ib.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.databinding.ItemRebateAccountBinding
import cn.com.nortavo.page.mine.activity.ib.IBAccountListActivity
import cn.com.nortavo.page.mine.activity.ib.model.IBNewAccountListBean

class IBRebateAccountAdapter : RecyclerView.Adapter<IBRebateAccountAdapter.ViewHolder>() {

    private var mList: List<IBNewAccountListBean.Data.Obj> = emptyList()
    private var mIbCurrency = ""

    /**
     * Must be set before the first bind, otherwise onBindViewHolder throws on the uninitialized
     * listener.
     */
    private lateinit var listener: IBAccountListActivity.OnItemClickListener

    // 选中的OfficeAccount 传入的IB账户选中的OfficeAccount
    private var selectedAccNo = 0

    fun setOnClickListener(listener: IBAccountListActivity.OnItemClickListener) {
        this.listener = listener
    }

    /**
     * ibAccount 0 means no account was passed, so the first item's rebateAccount is marked; with 0
     * and an empty list, no account is marked.
     */
    fun setData(list: List<IBNewAccountListBean.Data.Obj>, ibAccount: Int) {
        this.mList = list
        // With ibAccount 0 and a first item whose rebateAccount is 1234, 1234 is marked. With
        // ibAccount 5678, 5678 is kept even if no item has it, and then no row is marked.
        selectedAccNo = if(ibAccount == 0) {
            list.firstOrNull()?.rebateAccount ?: 0
        }else {
            ibAccount
        }
        // Every row is redrawn because the marked account can move to any row.
        this.notifyDataSetChanged()
    }

    class ViewHolder(private val binding: ItemRebateAccountBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(
            view: View,
            item: IBNewAccountListBean.Data.Obj?,
            listener: IBAccountListActivity.OnItemClickListener,
            selectedAccNo: Int,
            position: Int,
            viewHolder: ViewHolder
        ) {
            binding.root.rootView.setOnClickListener {
                // A null item reports account 0.
                listener.onItemClicked(item?.rebateAccount ?: 0)
            }

            binding.tvAccountNumber.text = item?.rebateAccount.toString()
            // The status view is made visible on each bind, so it never stays hidden on a reused
            // row.
            binding.tvAccountStatus.isVisible = true

            // Only the row whose rebateAccount matches selectedAccNo shows the in-use label.
            if (item == null || selectedAccNo != item.rebateAccount){
                // Both branches set visibility because a reused row may still show the label from
                // its earlier item.
                binding.tvInUseLabel.isVisible = false
            }else {
                binding.tvInUseLabel.isVisible = true
            }

            // Equity shows only for a non-empty balance, as balance then currency, e.g. "100.00
            // USD".
            binding.tvEquity.isVisible = false
            // The hide on the line above runs first, so a reused row with no balance does not keep
            // an earlier row's equity.
            item?.balance?.let{
                if (it.isNotEmpty()) {
                    binding.tvEquity.isVisible = true
                    binding.tvEquity.text = String.format(
                        "%s %s",
                        item.balance,
                        item.rebateCurrency
                    )
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                val binding = ItemRebateAccountBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IBRebateAccountAdapter.ViewHolder {
        return IBRebateAccountAdapter.ViewHolder.from(parent)
    }

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position stays within mList because getItemCount reports mList.size.
        val item = mList[position]
        holder.bind(holder.itemView, item, listener, selectedAccNo, position, holder)
    }

}

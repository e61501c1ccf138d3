/*
 * Shows a list of rebate summary entries in a RecyclerView, with one ItemRebateCommonBinding row
 * per entry. setData replaces the whole list and redraws every row. setOnClickListener only stores
 * the listener. onBindViewHolder hands the listener to ViewHolder.bind, which captures it in that
 * row's click handler. So a listener set after rows are bound reaches only rows bound later.
 */
package cn.com.nortavo.page.mine.activity.ib.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.databinding.ItemRebateCommonBinding
import cn.com.nortavo.page.mine.activity.ib.model.IBRebateSummary
import cn.com.nortavo.util.ParamUtils

class IBRebateSummaryAdapter :
    RecyclerView.Adapter<IBRebateSummaryAdapter.ViewHolder>() {
    /**
     * Holds the caller's list reference as given. Its size is the item count, and it is indexed
     * directly by adapter position.
     */
    private var mList =
        listOf<IBRebateSummary.Data.Obj.IBRebate>()
    private var mIbCurrency: String = ""
    private var selectedAccNo: String = ""

    /**
     * No diff is computed, so notifyDataSetChanged rebinds every visible row even when only some
     * entries changed.
     */
    fun setData(list: List<IBRebateSummary.Data.Obj.IBRebate>) {
        this.mList = list
        notifyDataSetChanged()
    }

    fun setOnClickListener(onItemClickListener: OnItemClickListener) {
        this.onClickListener = onItemClickListener
    }

    /**
     * position defaults to 0 only when a caller omits it; the adapter always passes the bound
     * position.
     */
    interface OnItemClickListener {
        fun onItemClick(
            view: View,
            position: Int = 0,
            rebateSummaryItem: IBRebateSummary.Data.Obj.IBRebate
        )
    }

    private var onClickListener: OnItemClickListener? = null

    class ViewHolder(private val binding: ItemRebateCommonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Inflates with attachToRoot false because RecyclerView attaches the row itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemRebateCommonBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

        fun bind(
            view: View,
            item: IBRebateSummary.Data.Obj.IBRebate,
            selectedAccNo: String,
            position: Int,
            viewHolder: ViewHolder,
            onItemClickListener: OnItemClickListener?
        ) {
            // The handler captures this bind's position, item and listener. A row keeps reporting
            // them until it is rebound.
            binding.root.rootView.setOnClickListener {
                onItemClickListener?.onItemClick(view, position, item)
            }
            binding.type = "3"
            binding.tvTitleDetails.text = item.name
            // Shows the localized rebate-account label, a space, then the account. For example,
            // label "L" and account "A" give "L A".
            binding.tvDate.text = String.format(
                "%s %s",
                binding.root.resources.getString(R.string.rebate_account), item.rebateAccount
            )
            binding.tvLot.text = String.format(
                "%s %s",
                item.volume,
                binding.root.resources.getString(R.string.lots)
            )
            // The rebate is formatted by ParamUtils.formatCurrency using the entry's own currency,
            // and the currency code is appended after a space.
            binding.tvBalance.text = String.format(
                "%s %s", ParamUtils.formatCurrency(item.rebate, false, item.rebateCurrency),
                "${item.rebateCurrency}"
            )
        }
    }

    override fun getItemCount(): Int {
        return this.mList.size
    }

    /**
     * The holder's itemView is passed as the view that a click reports.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            holder.itemView,
            mList[position],
            selectedAccNo,
            position,
            holder,
            onClickListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }
}

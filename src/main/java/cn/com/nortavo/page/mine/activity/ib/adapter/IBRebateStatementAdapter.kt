/*
 * Shows one month's rebate statements as rows of the common rebate item layout, and serves as the
 * inner list inside IBRebateStatementParentAdapter. The parent builds it with a list it has
 * already filtered and then installs a click callback of the parent's listener type.
 * onBindViewHolder hands each statement and that callback to ViewHolder.bind, which fills the
 * title, amount and date texts and forwards row clicks upward. The list is fixed when the adapter
 * is built, so new data needs a new adapter.
 */
package cn.com.nortavo.page.mine.activity.ib.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.databinding.ItemRebateCommonBinding
import cn.com.nortavo.page.mine.activity.ib.model.IBRebateStatement

/**
 * The constructor list is the only data source: item count and binding both read it, and no setter
 * replaces it.
 */
class IBRebateStatementAdapter (
    val list: List<IBRebateStatement.Data.Obj.IBStatement>, val context: Context) :
    RecyclerView.Adapter<IBRebateStatementAdapter.ViewHolder>() {

    private var onClickListener: IBRebateStatementParentAdapter.OnItemClickListener? = null
    private var mList: List<IBRebateStatement.Data.Obj.IBStatement> = emptyList()
    private var mIbCurrency = ""
    private var selectedAccNo : String = ""

    /**
     * Call this before rows are bound. Each bind captures the listener present at that moment, so
     * a later change only reaches rows bound afterwards.
     */
    fun setOnClickListener(onItemClickListener: IBRebateStatementParentAdapter.OnItemClickListener) {
        this.onClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(holder.itemView, list[position], selectedAccNo, position, holder, onClickListener)
    }

    /**
     * Keeps the parent's context so that statement type codes can be turned into localized
     * strings.
     */
    class ViewHolder(private val binding: ItemRebateCommonBinding, private val mContext: Context) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(
            view: View,
            item: IBRebateStatement.Data.Obj.IBStatement?,
            selectedAccNo: String,
            position: Int, viewHolder: ViewHolder, onItemClickListener: IBRebateStatementParentAdapter.OnItemClickListener?
        ) {
            // Bind the data to the binding
            binding.root.rootView.setOnClickListener {
                // A click does nothing while either the statement or the listener is null;
                // otherwise the item and the row's itemView go to the parent's callback.
                if (item != null && onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, view)
                }
            }
            binding.type = "3"
            // The title is the type label followed by the rebate account in parentheses; with a
            // null item it comes out as "Name (null)", since String.format prints a null argument
            // as null.
            binding.tvTitleDetails.text = String.format(
                "%s (%s)",
                getStatementType(item?.type,mContext),
                item?.rebateAccount
            )
            // The lot field shows the fixed "more" string rather than a value from the statement.
            binding.tvLot.text = binding.root.resources.getString(R.string.more)
            // Prints the amount exactly as received, then a space and the currency, without
            // passing the amount through a currency formatter.
            binding.tvBalance.text = String.format(
                "%s %s",
                item?.changeAmount,
                item?.rebateCurrency
            )
            binding.tvDate.text = item?.createTime

        }

        /**
         * Maps type codes "1" to "6" to string resources; any other code, including null, yields
         * the literal text Name.
         */
        private fun getStatementType(type: String?, mContext: Context): String {
            return when (type) {
                "1" -> mContext.getString(R.string.rebate)
                "2" -> mContext.getString(R.string.commission_repair)
                "3" -> mContext.getString(R.string.withdrawal_review_refund)
                "4" -> mContext.getString(R.string.withdraw)
                "5" -> mContext.getString(R.string.transfer)
                "6" -> mContext.getString(R.string.rebate_adjustment)
                else -> "Name"
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemRebateCommonBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding, parent.context)
            }
        }
    }

    // Interface for item click listener
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int = 0, rebateAccNo: IBRebateStatement.Data.Obj.IBStatement)
    }
}

/*
 * Shows wallet statement rows (deposits, withdrawals and transfers) in a RecyclerView, one
 * FundListing per row. setData supplies the list together with the account id and redraws every
 * row. onBindViewHolder picks the title, icon, amount and date by transaction type. For transfers
 * it also compares the sender with the stored account id. Taps go to an optional
 * OnItemClickListener.
 */
package cn.com.nortavo.page.wallet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.databinding.ItemRebateCommonBinding
import cn.com.nortavo.page.wallet.bean.FundListing

/**
 * 流水
 */
class StatementAdapter(val mContext: Context) :
    RecyclerView.Adapter<StatementAdapter.ViewHolder>() {
    /**
     * Replaced as a whole by setData; it stays empty until then, so no rows are shown.
     */
    private var mList: List<FundListing> = emptyList()
    var updateTime: String = ""
    var createTime: String = ""
    var completeTime: String = ""
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Used by onBindViewHolder to tell whether a transfer row was sent from this account.
     */
    var accountID: String = ""

    /**
     * Both the list and the id must arrive together, because transfer amounts depend on the id;
     * notifyDataSetChanged rebinds every row since no diff is computed.
     */
    fun setData(list: List<FundListing>, id: String) {
        mList = list
        this.accountID = id
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemRebateCommonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the item view itself.
                val binding = ItemRebateCommonBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fundListing = mList[position]
        // The match is exact and case-sensitive; any type other than "Deposit" or "Withdraw" is
        // shown as a transfer.
        if (fundListing.transactionType.equals("Deposit")) {
            holder.binding.tvTitleDetails.text = mContext.getString(R.string.deposit)
            holder.binding.tvTitleDetails.setTextColor(mContext.getColor(R.color.c0ca69c))
            holder.binding.imageView6.setImageDrawable(mContext.getDrawable(R.drawable.ic_menu_deposit_click))
            holder.binding.tvBalance.text = fundListing.applyAmount
            // A finished deposit shows its completion time; a pending one falls back to its
            // creation time.
            if (fundListing.completeTime!=null){
                holder.binding.tvDate.text = fundListing.completeTime
            }else{
                holder.binding.tvDate.text = fundListing.createTime
            }
        } else if (fundListing.transactionType.equals("Withdraw")) {
            holder.binding.tvTitleDetails.text = mContext.getString(R.string.withdraw)
            holder.binding.imageView6.setImageDrawable(mContext.getDrawable(R.drawable.ic_menu_wallet_click))
            holder.binding.tvBalance.text = fundListing.applyAmount
            if (fundListing.completeTime!=null){
                holder.binding.tvDate.text = fundListing.completeTime
            }else{
                holder.binding.tvDate.text = fundListing.createTime
            }
        } else {
            holder.binding.tvTitleDetails.text = mContext.getString(R.string.transfer)
            holder.binding.imageView6.setImageDrawable(mContext.getDrawable(R.drawable.ic_transfer_money))
            // With accountID "A", a transfer whose fromAccount is "A" shows transferAmount as
            // outgoing; any other sender shows transferInAmount.
            if (fundListing.fromAccount == accountID) {
                holder.binding.tvBalance.text = fundListing.transferAmount
            } else {
                holder.binding.tvBalance.text = fundListing.transferInAmount
            }
            // Transfers use updateTime rather than completeTime as their date.
            if (fundListing.updateTime!=null){
                holder.binding.tvDate.text = fundListing.updateTime
            }else{
                holder.binding.tvDate.text = fundListing.createTime
            }
        }
        holder.binding.tvLot.text = fundListing.statusMsg
        // The listener is only read at bind time, so rows bound before it is set get no click
        // handler until they are rebound.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener {
                mOnItemClickListener!!.onItemClick(holder.itemView, position, holder)
            }
        }
    }

    /**
     * Call this before setData so that the first bind already wires the clicks.
     */
    fun setOnItemClickListener(l: OnItemClickListener?) {
        mOnItemClickListener = l
    }

    /**
     * 短按事件
     */
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, holder: ViewHolder?)
    }
}

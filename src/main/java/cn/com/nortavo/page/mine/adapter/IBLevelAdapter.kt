/*
 * Binds a fixed list of IBLevelObj records to rows showing name, contacts, account number,
 * currency, volume, commission and balance. The type value switches the profit column: type 1
 * shows the account-type and rebate labels, and any other value shows total profit formatted in
 * the account's currency. A row tap reports its adapter position to the supplied listener.
 */
package cn.com.nortavo.page.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.page.common.fm.ibLevel.data.IBLevelObj
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

class IBLevelAdapter(
    val mContext: FragmentActivity?,
    val mList: List<IBLevelObj>,
    val type: Int,
    val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<IBLevelAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_ib_level, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]

        // Views are looked up by id on every bind, because ViewHolder keeps no references to them.
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvUserNick).text =
            item.user?.real_name
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvUserContact).text =
            item.mt4Users?.phone + "\n" + item.mt4Users?.email
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvAccuntNo).text =
            item.mt4Users?.login
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvCurrency).text =
            item.mt4Users?.currency

        // With type 1, both profit views get fixed label text and profitCount is not read, so only
        // the other branch needs it to be non-null.
        if (type == 1) {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_total_profit_title).text =
                mContext?.getString(R.string.account_type)
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvTotalProfit).text =
                mContext?.getString(R.string.rebate)


        } else {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_total_profit_title).text =
                mContext?.getString(R.string.total_profit)
            // profitCount is non-null asserted, so a null value throws during binding. The
            // currency code is appended after the formatted amount, separated by a space.
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvTotalProfit).text =
                    ParamUtils.formatCurrency(item.profitCount!!.toDouble(), true, item.mt4Users?.currency) + " " + item.mt4Users?.currency
        }

        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvVolume).text = item.volume

        // Non-null asserted like profitCount, so a row with a missing commission throws during
        // binding; a missing balance is left blank.
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvCommission).text =
                ParamUtils.formatCurrency(item.pipCommission!!.toDouble(), true, item.mt4Users?.currency)

        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvBalance).text =
            item.mt4Users?.balance?.let { ParamUtils.formatCurrency(it.toDouble(), true, item.mt4Users?.currency) }


        // Reports the position captured when this row was bound.
        holder.itemView.setOnClickListener { onItemClickListener.onItemClick(position) }
    }

    override fun getItemCount() = mList.size

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Provide a reference to the views for each data item.
     *
     * @param itemView The item view.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

/*
 * Renders table rows in a RecyclerView using a 4-column or 5-column layout, chosen by the column
 * count fixed at construction. onCreateViewHolder only inflates the layout. onBindViewHolder picks
 * the cells to fill by checking each item's runtime type against IbReportListData,
 * IbRebateListData or IBHistoryFundDetailsObj. Fund-history items use the column count a second
 * time to choose between two cell arrangements. Every bind looks cells up by id, so the inflated
 * layout must contain the ids that branch uses.
 */
package cn.com.nortavo.page.mine.activity.ib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.page.mine.activity.ib.model.IbReportListData
import cn.com.nortavo.page.mine.bean.IBHistoryFundDetailsObj
import cn.com.nortavo.page.mine.bean.IbRebateListData
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

/**
 * T is unconstrained, so the binding step depends on runtime type checks rather than the type
 * parameter. A null list is treated as empty. mIbCurrency is used only when formatting report-list
 * commissions.
 */
class TableAdapter<T>(
    private val mContext: Context,
    private var mList: List<T>?,
    private val mColumnCount: Int,
    private val mIbCurrency: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var clickListener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener?) {
        clickListener = listener
    }


    /**
     * viewType is not consulted. Every branch returns a TableHolder, which onBindViewHolder
     * requires before it fills any cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any column count other than 5 uses the 4-column layout
        when (this.mColumnCount) {
            4 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_table_4_column, parent, false)
                return TableHolder(itemView)
            }

            // The 5-column layout has its own ids, tv_TableCol5Title1 to 5. Only the fund-history
            // branch with a column count of 5 fills them.
            5 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_table_5_column, parent, false)
                return TableHolder(itemView)
            }

            else -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_table_4_column, parent, false)
                return TableHolder(itemView)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder is never called while mList is null.
        return mList?.size ?: 0
    }

    class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    class TableHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    interface OnItemClickListener {
        fun onItemClick(index: Int)
    }

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_HEADER = 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TableHolder) {
            // The position always falls within 0 until getItemCount, so get stays in bounds when
            // the list is non-null.
            val data = mList?.get(position)
            when (data) {
                is IbReportListData -> {
                    // Report rows fill four cells in order: user name, account number, volume,
                    // then commission.
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Table_title1).text =
                        data.username
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Table_title2).text =
                        data.accountNo
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Table_title3).text =
                        data.volume
                    // The commission goes through ParamUtils.pricePrecisionFormat with precision 2
                    // and the adapter-wide currency. The currency code is then appended after a
                    // space.
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Table_title4).text =
                        ParamUtils.pricePrecisionFormat(
                            data.commission,
                            2,
                            mIbCurrency
                        ) + " " + mIbCurrency
                }

                is IbRebateListData -> {
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Table_title1).text =
                        data.date
                    // The period is shown as "start - end". For example, startDate "S" and endDate
                    // "E" give "S - E".
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Table_title2).text =
                        "${data.startDate} - ${data.endDate}"
                    // Unlike report rows, rebate rows format the amount with each row's own
                    // accountCurrency rather than the adapter-wide currency.
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Table_title3).text =
                        ParamUtils.pricePrecisionFormat(
                            data.commission,
                            2,
                            data.accountCurrency
                        ) + " " + data.accountCurrency
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Table_title4).text =
                        data.statusStr
                }

                is IBHistoryFundDetailsObj -> {
                    // The same bean type fills different cells depending on the column count. Four
                    // columns show date, amount, withdraw method and status; five columns show
                    // date, source, destination, amount and status.
                    when (this.mColumnCount) {
                        4 -> {
                            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Table_title1).text =
                                data.date
                            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Table_title2).text =
                                ParamUtils.pricePrecisionFormat(
                                    data.amount,
                                    2,
                                    data.currency
                                ) + " " + data.currency
                            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Table_title3).text =
                                data.withdrawMethod
                            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Table_title4).text =
                                data.status
                        }

                        5 -> {
                            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TableCol5Title1).text =
                                data.date
                            // The account and its currency go on two lines. For example,
                            // transferFrom "X" with currency "Y" gives "X", a newline, then "(Y)".
                            // The next cell does the same for the destination.
                            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TableCol5Title2).text =
                                data.transferFrom + "\n(" + data.transferFromCurrency + ")"
                            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TableCol5Title3).text =
                                data.transferTo + "\n(" + data.transferToCurrency + ")"
                            // In the 5-column arrangement the formatted amount moves to the fourth
                            // cell, after source and destination.
                            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TableCol5Title4).text =
                                ParamUtils.pricePrecisionFormat(
                                    data.amount,
                                    2,
                                    data.currency
                                ) + " " + data.currency
                            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TableCol5Title5).text =
                                data.status
                        }
                    }
                }
            }
        }
    }


}

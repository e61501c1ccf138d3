/*
 * Shows IB fund records in a RecyclerView, with a date header on each row whose createDate differs
 * from the row before it. Rows come from the constructor or from setData, and each amount is
 * followed by the given currency. Only rows whose actionCode is "00" or "01" show the detail icon,
 * and only those rows pass clicks to the listener.
 */
package cn.com.nortavo.page.mine.activity.ib.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.page.mine.bean.IBFundDetailsObj
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

class IBFundsAdapter(
    private val mContext: Context,
    private var mList: List<IBFundDetailsObj>?,
    private var ibCurrency: String?
) :
    RecyclerView.Adapter<IBFundsAdapter.IBFundsViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IBFundsViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_ib_funds, parent, false)
        return IBFundsViewHolder(view)
    }

    override fun onBindViewHolder(holder: IBFundsViewHolder, position: Int) {
        val item = mList?.getOrNull(position)
        // For position 0, getOrNull(-1) returns null, so the first row has no previous item.
        val beforeItem = mList?.getOrNull(position - 1)
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvDateYM).text = item?.createDate
        // Show the date header only when the date differs from the previous item
        if (item?.createDate == beforeItem?.createDate ?: ""){
            // The elvis operator binds tighter than ==, so the first row's date is compared with
            // "". Its header is hidden only when that date is empty, and a null date still shows
            // it.
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvDateYM).visibility = View.GONE
            holder.itemView.findViewById<View>(R.id.line1).visibility = View.GONE
        }else{
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvDateYM).visibility = View.VISIBLE
            holder.itemView.findViewById<View>(R.id.line1).visibility = View.VISIBLE
        }
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvDate).text = item?.createTimeStr
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvTitle).text = item?.action
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvState).text = item?.status
        // For example, flag "+", amount "100" and currency "USD" give "+100 USD". A null field
        // prints as "null".
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvMoney).text = "${item?.amountflag}${item?.amount} ${ibCurrency}"
        if (item?.actionCode == "00" || item?.actionCode == "01"){
            holder.itemView.findViewById<ImageView>(R.id.ivFoundDetail).visibility = View.VISIBLE
        }else{
            // INVISIBLE, unlike GONE, keeps the icon's space in the layout.
            holder.itemView.findViewById<ImageView>(R.id.ivFoundDetail).visibility = View.INVISIBLE
        }
        // The listener is read when the row is bound, so rows bound before setOnItemClickListener
        // get no click handler until they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener {
                if (TextUtils.equals(item?.actionCode, "00") || TextUtils.equals(item?.actionCode, "01")) {
                    onItemClickListener!!.onItemClick(
                        it, position
                    )
                }
            }
        }
    }

    inner class IBFundsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setData(list: MutableList<IBFundDetailsObj>){
        /**
         * notifyDataSetChanged rebinds every row, which also recomputes each header, since every
         * header depends on the row above it.
         */
        this.mList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return mList?.size ?: 0
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        onItemClickListener = itemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

}

/*
 * Shows TradeRecordsBean.ObjBean orders in item_order_market_depth rows: order number, buy or sell
 * side, volume, open and close price, and profit. Close price and profit are colored green when
 * profit is zero or more and red when it is negative. selectOrderIndex marks one row by showing
 * its layoutmain image. A row tap stores that row's bind-time position and reports it to the
 * single OnItemClickListener. Neither a tap nor setSelectOrderIndex notifies the adapter, so the
 * marked row changes only after the caller triggers a rebind.
 */
package cn.com.nortavo.page.market.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.page.market.bean.TradeRecordsBean
import cn.com.nortavo.util.CommonUtil
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

class MarketDepthOrdersRecyclerAdapter(
    var mContext: Context,
    var dataList: ArrayList<TradeRecordsBean.ObjBean>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index into dataList of the marked row; it starts at 0, so the first row is marked until this
     * is changed.
     */
    private var selectOrderIndex=0
    private var mOnItemClickListener: OnItemClickListener?=null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_order_market_depth, parent, false)
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Each distinct order value becomes its own view type, and a missing row or null order
        // gives -1. onCreateViewHolder ignores the type, so this only limits which holders
        // RecyclerView reuses for which rows.
        return dataList.getOrNull(position)?.order?.toInt() ?: -1
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mData: TradeRecordsBean.ObjBean = dataList[position]

        VFXSdkUtils.shareAccountBean.accountCurrency

        holder.itemView.findViewById<ImageView>(R.id.layoutmain)
            .setVisibility(if (position == selectOrderIndex) View.VISIBLE else View.GONE)
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_order_id).text = "#" + mData.order
        // cmd 0/2/4/6 are the buy order types
        if (mData.cmd==0||mData.cmd==2||mData.cmd==4||mData.cmd==6) {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TradeType).text = mContext.getString(R.string.buy)
        } else {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TradeType).text = mContext.getString(R.string.sell)
        }
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Volume).text =
            "${mData.volume} ${mContext.getString(R.string.lot_s)}"
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Openprice).text = "${
            ParamUtils.format( mData.openPrice, mData.digits, false)
        }"

        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Closeprice).text =
            "${ParamUtils.format(mData.closePrice, mData.digits, false)}"
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Floatingincome).text =
            "${CommonUtil.totalMoney(mData.profit)}"
        if (mData.profit>=0){
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Closeprice).setTextColor( mContext.getColor(R.color.green_1fd187))
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Floatingincome).setTextColor( mContext.getColor(R.color.green_1fd187))
        }else{
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Closeprice).setTextColor( mContext.getColor(R.color.red_red))
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Floatingincome).setTextColor( mContext.getColor(R.color.red_red))
        }
        // position is captured at bind time, so if rows shift without a rebind, the stored index
        // and the reported position still refer to the old place.
        holder.itemView.setOnClickListener { view: View ->
            selectOrderIndex=position
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    fun setSelectOrderIndex(selectOrderIndex: Int) {
        this.selectOrderIndex=selectOrderIndex
    }

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view)

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }


}

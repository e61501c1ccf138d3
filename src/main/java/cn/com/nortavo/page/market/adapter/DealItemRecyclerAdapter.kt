/*
 * Binds a list of ShareGoodsBean.DataBean quotes into item_optional rows, one DealItemViewHolder
 * per row. onBindViewHolder passes each item to the holder's bind, which looks up views by id on
 * every call. bind sets the trend chart or change badge, last-update time, trading-status badge,
 * bid, ask and spread. The global Constants flags TRADE_SHOW_MODE, ROSE_MODE and SHOW_SPREAD
 * choose which of these are visible. Because rows are recycled, a branch that does not set a view
 * keeps whatever the previous row left there. Taps on bid, ask and the whole row go to the single
 * OnItemClickListener installed through setOnItemClickListener.
 */
package cn.com.nortavo.page.market.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.common.Constants
import cn.com.nortavo.databinding.ItemOptionalBinding
import cn.com.nortavo.page.common.bean.ShareGoodsBean
import cn.com.nortavo.util.CommonUtil
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView
import cn.com.nortavo.view.VFXTrendChart

/**
 * dataList changes only through updateData, and positions reported to the listener index into
 * whatever list is current when the tap happens.
 */
class DealItemRecyclerAdapter(private val mContext: Context, private var dataList: List<ShareGoodsBean.DataBean>) :
    RecyclerView.Adapter<DealItemRecyclerAdapter.DealItemViewHolder>() {
    /**
     * The click handlers installed in bind read this field when tapped, so a listener set or
     * cleared after binding still takes effect; while it is null, taps do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

 /**
  * Holds only the binding from the latest onCreateViewHolder call; each holder keeps the binding
  * passed to its own constructor, and bind reaches views through itemView.
  */
 private lateinit var binding :ItemOptionalBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealItemViewHolder {
        binding = ItemOptionalBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return DealItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DealItemViewHolder, position: Int) {
        val data = dataList[position]
        holder.bind(holder,data)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateData(mDataList: List<ShareGoodsBean.DataBean>) {
        // Swaps the list reference, then notifyDataSetChanged rebinds every visible row, which
        // also recomputes which row shows view_Bottom.
        this.dataList = mDataList
        notifyDataSetChanged()
    }

    // 设置点击事件监听器

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Bid taps report onItemSellClick and ask taps report onItemBuyClick; all three receive the
     * holder's layoutPosition at the moment of the tap.
     */
    interface OnItemClickListener {
        fun onItemBuyClick(position: Int)
        fun onItemSellClick(position: Int)
        fun onItemClick(position: Int)
    }


    inner class DealItemViewHolder(private val binding: ItemOptionalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Runs once per holder rather than on every bind, so the dash size set here carries
            // over when the holder is recycled.
            itemView.findViewById<VFXTrendChart>(R.id.trendChart).setReferenceDashLineSize(2)
        }
        /**
         * One params object per holder, reused on every bind. A CENTER_IN_PARENT rule added for an
         * earlier row stays until mode 1 removes it, and a TRADE_SHOW_MODE other than 0 or 1
         * leaves it unchanged.
         */
        var layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        fun bind(holder:DealItemViewHolder, dataBean: ShareGoodsBean.DataBean) {
            if (Constants.TRADE_SHOW_MODE == 1) {
                holder.layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
                // The tv_LastTime visibility set in this block is set again by the
                // enable/marketClose check below, which decides its final state.
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_LastTime).visibility = View.VISIBLE
            } else if (Constants.TRADE_SHOW_MODE == 0) {
                holder.layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_LastTime).visibility = View.GONE
            }
            holder.itemView.findViewById<LinearLayout>(R.id.ll_MarketPrice).layoutParams = holder.layoutParams
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NameEn).text = dataBean.getNameEn()
            // The chart needs a non-null list of at least two trend points and ROSE_MODE 0; for
            // example, one point or ROSE_MODE 1 falls back to the percentage badge.
            if (dataBean.getTrendPoints() != null && dataBean.getTrendPoints().size >= 2 && Constants.ROSE_MODE == 0) {
                holder.itemView.findViewById<VFXTrendChart>(R.id.trendChart).visibility = View.VISIBLE
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Rose).visibility = View.GONE
                holder.itemView.findViewById<VFXTrendChart>(R.id.trendChart).setData(dataBean)
            } else {
                holder.itemView.findViewById<VFXTrendChart>(R.id.trendChart).visibility = View.GONE
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Rose).visibility = View.VISIBLE
                // A roseType other than 0, 1 or 2 leaves the background from the row last bound to
                // this holder.
                when (dataBean.getRoseType()) {
                    0 -> holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Rose)
                        .background = ContextCompat.getDrawable(mContext, R.drawable.shape_graygray_r4)

                    1 -> holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Rose)
                        .background = ContextCompat.getDrawable(mContext, R.drawable.shape_greengreen_radiusx4)

                    2 -> holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Rose)
                        .background = ContextCompat.getDrawable(mContext, R.drawable.shape_redred_radiusx4)
                }

                // Only negative values skip the plus sign, so a zero change is shown with a
                // leading "+".
                if (dataBean.getRose() < 0) {
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Rose).text =
                        ParamUtils.format(dataBean.getRose(), 2, false)+"%"
                }else {
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Rose).text =
                        "+"+ ParamUtils.format(dataBean.getRose(), 2, false)+"%"
                }
            }
            val lastTime: String
            // A null or zero value shows 00:00:00. Otherwise the value is treated as seconds:
            // "season" hours from shared prefs (default 0) are subtracted, and ×1000 gives
            // milliseconds for HH:mm:ss. For example, 7200 with season 1 gives (7200 − 3600) ×
            // 1000 = 3600000.
            lastTime = if (dataBean.getLastTime() == null || dataBean.getLastTime()
                    .toLong() == 0L) "00:00:00" else CommonUtil.getLongTime(
                (dataBean.getLastTime().toLong() - VFXSdkUtils.spUtils
                    .getInt("season", 0) * 3600L) * 1000, "HH:mm:ss"
            )
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_LastTime).text = lastTime
            if (Constants.SHOW_SPREAD == 0) {
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Spread).visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the spread's space in the row layout.
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Spread).visibility = View.INVISIBLE
            }
            // Only enable 2 with the market open hides the badge and shows the time. Enable 1
            // shows close_only while the market is open, and every other case shows close3.
            if (dataBean.getEnable() == 2 && !dataBean.marketClose) {
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NoteBadge).visibility = View.GONE
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_LastTime).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NoteBadge).visibility = View.VISIBLE
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_LastTime).visibility = View.GONE
                if (dataBean.getEnable() == 1) {
                    if (dataBean.marketClose) holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NoteBadge).text =
                        mContext.getString(
                            R.string.close3
                        )
                    else holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NoteBadge).text =
                        mContext.getString(
                            R.string.close_only
                        )
                } else {
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NoteBadge).text =
                        mContext.getString(
                            R.string.close3
                        )
                }
            }

            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Bid).text =
                ParamUtils.format(dataBean.getBid(), dataBean.getDigits(), false)
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Ask).text =
                ParamUtils.format(dataBean.getAsk(), dataBean.getDigits(), false)
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Spread).text = ParamUtils.getSpread(dataBean.getAsk(), dataBean.getBid(), dataBean.getDigits())
            // The check uses the length of the spread text just set: "15" stays at 10f, while
            // "150" drops to 8f.
            if (holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Spread).length() > 2) {
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Spread).textSize = 8f
            } else {
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Spread).textSize = 10f
            }
            // bidType and askType each pick gray, green or red; any other value keeps the text
            // color from the previously bound row.
            when (dataBean.getBidType()) {
                0 -> holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Bid).setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.gray_lighterGray
                    )
                )

                1 -> holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Bid).setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.green_green
                    )
                )

                2 -> holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Bid).setTextColor(
                    ContextCompat.getColor(
                        mContext,R.color.red_red
                    )
                )
            }
            when(dataBean.getAskType()){
                0 -> holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Ask).setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.gray_lighterGray
                    )
                )

                1 -> holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Ask).setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.green_green
                    )
                )

                2 -> holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Ask).setTextColor(
                    ContextCompat.getColor(
                        mContext,R.color.red_red
                    )
                )
            }
            // Listeners are reinstalled on each bind and read layoutPosition only when tapped, so
            // the reported position follows the row's current place in the adapter.
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Bid)
                .setOnClickListener { v: View? ->
                    if (onItemClickListener != null) {
                        onItemClickListener!!.onItemSellClick(layoutPosition)
                    }
                }
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Ask)
                .setOnClickListener { v: View? ->
                    if (onItemClickListener != null) {
                        onItemClickListener!!.onItemBuyClick(layoutPosition)
                    }
                }
            holder.itemView.setOnClickListener { v: View? ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(layoutPosition)
                }
            }

            // Only the row at the last index shows view_Bottom. A row bound as last before items
            // were appended keeps it until it is rebound, which the full refresh in updateData
            // handles.
            holder.itemView.findViewById<View>(R.id.view_Bottom)
                .setVisibility(if (layoutPosition == dataList.size - 1) View.VISIBLE else View.GONE)
        }

    }

}

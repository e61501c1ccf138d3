/*
 * Shows the economic calendar entries of a product. Each row has a country flag loaded by Glide,
 * the country name, title and time, the previous, consensus and actual values, a reminder icon and
 * an importance badge. Row taps go to onItemClick and taps on the reminder icon go to
 * onFollowClick, each with the row position. Those handlers are attached only if a listener is set
 * when the row is bound.
 */
package cn.com.nortavo.page.market.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.databinding.ItemEconomicdataBinding
import cn.com.nortavo.page.market.bean.ProductItemBean
import com.bumptech.glide.Glide

class ProdItemCalendarRecyclerAdapter(
    private val mContext: Context,
    private val dataList: List<ProductItemBean.DataBean.ObjBean.FinIndexBean>,

    ) : RecyclerView.Adapter<ProdItemCalendarRecyclerAdapter.ProdItemCalendarViewHolder>() {

    private var onItemClickListener:OnItemClickListener? = null
    /**
     * This is replaced on each onCreateViewHolder call. Binding code uses holder.binding, so every
     * row writes to its own views.
     */
    private lateinit var binding: ItemEconomicdataBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProdItemCalendarViewHolder {
        binding = ItemEconomicdataBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ProdItemCalendarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProdItemCalendarViewHolder, position: Int) {

        val finIndex = dataList[position]
        // Glide ties the image load to mContext.
        Glide.with(mContext).load(finIndex.countryImg).into(holder.binding.ivCountry)
        holder.binding.tvCountry.text = finIndex.country
        holder.binding.tvContent.text = finIndex.title
        holder.binding.tvDate.text = finIndex.timeShow
        // TextUtils.isEmpty covers both null and "", so either one shows "---".
        holder.binding.tvPrevious.text =

            if (TextUtils.isEmpty(finIndex.previous)) "---" else finIndex.previous

        holder.binding.tvConsensus.text =

            if (TextUtils.isEmpty(finIndex.consensus)) "---" else finIndex.consensus

        holder.binding.tvActualVal.text =

            if (TextUtils.isEmpty(finIndex.actualVal)) "---" else finIndex.actualVal

        // A value of 0 shows the outlined icon and 1 shows the filled one; any other value, such
        // as 2 or -1, shows the expired icon.
        when (finIndex.isRemind) {
            0 -> {
                holder.binding.ivState.setImageResource(R.drawable.ic_alert_no_fill)
            }

            1 -> {
                holder.binding.ivState.setImageResource(R.drawable.ic_alert_filled)
            }

            else -> {
                holder.binding.ivState.setImageResource(R.drawable.ic_alert_expire)
            }
        }
        // The comparison is exact and case-sensitive, so a value such as "High", or null, matches
        // no branch, and tvImportance keeps the text, colour and background it already had.
        when (finIndex.importance) {
            "high" -> {
                holder.binding.tvImportance.text = mContext.getString(R.string.high)
                holder.binding.tvImportance.setTextColor(mContext.getColor(R.color.red_red))
                holder.binding.tvImportance.background =
                    AppCompatResources.getDrawable(mContext, R.drawable.shape_ffe1e1_r4)
            }

            "medium" -> {
                holder.binding.tvImportance.text = mContext.getString(R.string.medium)
                holder.binding.tvImportance.setTextColor(mContext.getColor(R.color.c235392))
                holder.binding.tvImportance.background =
                    AppCompatResources.getDrawable(mContext, R.drawable.shape_e1edff_r4)
            }

            "low" -> {
                holder.binding.tvImportance.text = mContext.getString(R.string.low)
                holder.binding.tvImportance.setTextColor(mContext.getColor(R.color.c0ca69c))
                holder.binding.tvImportance.background =
                    AppCompatResources.getDrawable(mContext, R.drawable.shape_daf1f0_r4)
            }
        }

        // Without a listener at bind time, neither the row nor the icon gets a click handler.
        if (onItemClickListener != null) {
            // The position is read once here, at bind time, and every later click reports this
            // value.
            val layoutPosition = holder.layoutPosition
            holder.itemView.setOnClickListener {
                onItemClickListener!!.onItemClick(layoutPosition)
            }
            // Taps on the reminder icon go to onFollowClick, separately from taps on the whole
            // row.
            holder.binding.ivState.setOnClickListener {
                onItemClickListener!!.onFollowClick(layoutPosition)
            }
        }

    }

    override fun getItemCount(): Int = dataList.size

    inner class ProdItemCalendarViewHolder(val binding: ItemEconomicdataBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?){
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Both callbacks receive the position that was captured when the row was bound.
     */
    interface OnItemClickListener{

        fun onItemClick(position: Int)

        fun onFollowClick(position: Int)
    }
}

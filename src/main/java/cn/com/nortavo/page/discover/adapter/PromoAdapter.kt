/*
 * Shows promotion banners in a RecyclerView, loading each image with Glide and reporting row and
 * "apply" taps to an OnItemClickListener. The fragment type passed in decides the row style. Type
 * "1" shows an apply button, and any other type hides it and marks status "3" items as expired.
 * Each holder keeps the bottom bar's inflated look, so recycled rows can be restored. Data arrives
 * through setData, which does not notify the adapter.
 */
package cn.com.nortavo.page.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.databinding.ItemRecyclerPromoEventBinding
import cn.com.nortavo.page.discover.bean.ListElement
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class PromoAdapter(fragmentType: String) : RecyclerView.Adapter<PromoAdapter.ViewHolder>() {

    /**
     * Replaced by reference in setData, so later changes to the caller's list show up here.
     */
    private var mListData: ArrayList<ListElement> = ArrayList<ListElement>()
    var onItemClickListener: OnItemClickListener? = null
    private var mFragmentType = ""
    /**
     * Set in onCreateViewHolder before any bind, which is the only place it is read.
     */
    private lateinit var mContext: Context

    init {
        mFragmentType = fragmentType
    }

    inner class ViewHolder(val binding: ItemRecyclerPromoEventBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read right after inflation, before any bind changes them, so they hold the layout's own
         * defaults.
         */
        val defaultBottomBackground = binding.clBottom.background
        val defaultStatusText: CharSequence = binding.tvPromoStatus.text
        val defaultStatusColors = binding.tvPromoStatus.textColors
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onApplyClick(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val binding = ItemRecyclerPromoEventBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val options =
            RequestOptions().placeholder(R.mipmap.default_banner).error(R.mipmap.default_banner)
        // The same default banner shows while loading and on failure.
        Glide.with(holder.itemView.context).load(mListData[position].banner).apply(options)
            .into(holder.binding.mImageView)


        // Captures the position at bind time. The listener is replaced on every bind, so it stays
        // current as long as moved rows are rebound.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position)
        }

        if (mFragmentType == "1") {
            holder.binding.tvApplyNow.visibility = View.VISIBLE
            holder.binding.tvApplyNow.setOnClickListener {
                onItemClickListener?.onApplyClick(position)
            }
        } else {
            holder.binding.tvApplyNow.visibility = View.GONE
            // Only status "3" restyles the bottom bar. Other statuses restore the inflated look, so
            // a recycled row does not keep the expired style.
            if (mListData[position].status == "3") {
                holder.binding.clBottom.background =
                    AppCompatResources.getDrawable(mContext, R.drawable.shape_gray93959a_r8)
                holder.binding.tvPromoStatus.text = mContext.getText(R.string.expired)
                holder.binding.tvPromoStatus.setTextColor(mContext.getColor(R.color.white))
            } else {
                holder.binding.clBottom.background = holder.defaultBottomBackground
                holder.binding.tvPromoStatus.text = holder.defaultStatusText
                holder.binding.tvPromoStatus.setTextColor(holder.defaultStatusColors)
            }

        }


    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    /**
     * A null argument empties whichever list is currently held, which may be one a caller passed
     * in earlier. Callers must call a notify method afterwards.
     */
    fun setData(listData: ArrayList<ListElement>?) {
        if (listData != null) {
            mListData = listData
        }else{
            mListData.clear()
        }

    }


}

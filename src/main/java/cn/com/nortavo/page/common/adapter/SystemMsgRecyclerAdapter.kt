/*
 * Lists system messages in a RecyclerView, each row showing category, time, title, an optional
 * subtitle and content through view binding. Each holder keeps the binding created with it. A
 * click reports the row's current layout position to a listener that may be set at any time.
 */
package cn.com.nortavo.page.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.databinding.ItemRecyclerSystemMsgBinding
import cn.com.nortavo.page.common.bean.SystemMsgBean

class SystemMsgRecyclerAdapter(private val context: FragmentActivity, private val dataList: List<SystemMsgBean.DataBean.ObjBean>) : RecyclerView.Adapter<SystemMsgRecyclerAdapter.SystemMsgViewHolder>() {
    /**
     * This field is overwritten on every inflate and only hands the fresh binding to the new
     * holder. Each holder reads its own binding, not this field.
     */
    private lateinit var binding: ItemRecyclerSystemMsgBinding
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SystemMsgViewHolder {
        binding =
            ItemRecyclerSystemMsgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SystemMsgViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SystemMsgViewHolder, position: Int) {
        val any = dataList[position]
            holder.bind(holder,any)

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class SystemMsgViewHolder(private val binding: ItemRecyclerSystemMsgBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(holder:SystemMsgViewHolder,objBean: SystemMsgBean.DataBean.ObjBean) {
            binding.tvMsgType.text = objBean.cateName
            binding.tvDate.text = objBean.createTime
            binding.tvMsgTitle.text = objBean.firstTile
            val secondTitles = objBean.secondTitles
            // Only the first subtitle is shown. A null or empty list hides the view, so a recycled
            // row does not keep an old subtitle.
            if (secondTitles != null && secondTitles.size > 0) {
                binding.tvSecondTitle.visibility = View.VISIBLE
                binding.tvSecondTitle.text = secondTitles[0]
            } else {
                binding.tvSecondTitle.visibility = View.GONE
            }
            binding.tvContent.text = objBean.content
            // The listener is read when the click happens, so it may be set after rows are bound.
            // layoutPosition gives the row's place in the latest layout rather than the position
            // it was bound at.
            binding.root.setOnClickListener { v -> onItemClickListener?.onItemClick(holder.layoutPosition) }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}

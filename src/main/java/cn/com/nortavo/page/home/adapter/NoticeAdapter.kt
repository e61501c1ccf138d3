/*
 * Shows notice rows, each with a publish time and title, from a list the caller owns, and reports
 * row taps to an optional listener by adapter position. onCreateViewHolder inflates an
 * ItemNoticeBinding for each holder, and onBindViewHolder passes the bean at that position to
 * ItemHolder.bind, which fills the two text fields. The adapter reads mList directly, so the
 * caller must notify it after changing the list.
 */
package cn.com.nortavo.page.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.databinding.ItemNoticeBinding
import cn.com.nortavo.page.home.bean.NoticeListBean

class NoticeAdapter(
    private val mContext : Context,
    private val mList : List<NoticeListBean.DataBean.ObjBean>

): RecyclerView.Adapter<NoticeAdapter.ItemHolder>(){
    private  var mOnItemClickLitener  : OnItemClickLitener? = null
    /**
     * Holds only the most recently inflated binding; each ItemHolder keeps its own binding through
     * its constructor parameter.
     */
    private lateinit var binding:ItemNoticeBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        binding = ItemNoticeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val objBean = mList[position]
        holder.bind(objBean)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ItemHolder(private val binding: ItemNoticeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun  bind(objBean: NoticeListBean.DataBean.ObjBean){
            binding.tvDate.text = objBean.publishTime
            binding.tvTitle.text = objBean.title
            // The listener is checked at bind time, so one set after rows are bound reaches those
            // rows only when they are bound again. The position reported is the holder's position
            // when the tap happens.
            if (mOnItemClickLitener != null) {
                binding.root.setOnClickListener { mOnItemClickLitener!!.onItemClick(this.position) }
            }
        }
    }

    interface OnItemClickLitener {
        fun onItemClick(position: Int)
    }
    fun setOnItemClickLitener(mOnItemClickLitener: OnItemClickLitener?) {
        this.mOnItemClickLitener = mOnItemClickLitener
    }
}

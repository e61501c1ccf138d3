/*
 * Shows a list of strings through data binding and marks one row, chosen by position rather than
 * by value, with a tick. The host submits strings through ListAdapter, registers a click listener
 * with setListener, and moves the tick with setSelectedItem. Each bound row reports its own
 * position back through that listener.
 */
package cn.com.nortavo.page.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.databinding.ItemCommonBinding
import cn.com.nortavo.page.mine.activity.LanguageActivity.OnTestClickListener

/**
 * 重复复用组件
 */
class CommonItemAdapter 
   (private var selectedItem:Int):ListAdapter<String,CommonItemAdapter.MyViewHolder>(DiffCallBack()) {

       
    // Must be set through setListener before the first row is bound, because onBindViewHolder
    // reads it and an unset lateinit field throws on access.
    private lateinit var onClickListener: OnTestClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):MyViewHolder {
        return MyViewHolder.from(parent);
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item,onClickListener,position,selectedItem)
    }

    fun setListener(clickListener: OnTestClickListener){
        onClickListener = clickListener
    }

    class MyViewHolder(private val binding:ItemCommonBinding):RecyclerView.ViewHolder(binding.root) {

        //通过接口回调把点击位置交给activity处理
        fun bind(item:String,onItemClicked:OnTestClickListener,position: Int,selectedItem: Int){
            binding.item = item
            binding.rvItem.setOnClickListener{
                onItemClicked.onItemLClick(position)
            }
            //选中效果
            binding.ivSelected.visibility = if (position == selectedItem) View.VISIBLE else View.GONE
            // Applies the bound item at once, so the row is measured with its text instead of
            // waiting for the next frame.
            binding.executePendingBindings()
        }

        companion object{
            fun from(parent: ViewGroup):MyViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context);
                val binding = ItemCommonBinding.inflate(layoutInflater,parent,false);
                return MyViewHolder(binding);
            }
        }
    }
    // Equal strings count as the same item, so an edited string shows up as a removal plus an
    // insertion, not as a change.
    class DiffCallBack : DiffUtil.ItemCallback<String>(){
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

    }


    // Both rows are rebound: moving the tick from 2 to 5 redraws row 2 without the tick and row 5
    // with it.
    fun setSelectedItem(position: Int, oldPosition: Int) {
        selectedItem = position
        this.notifyItemChanged(oldPosition)
        this.notifyItemChanged(position) // position表示当前选中的位置
    }
}

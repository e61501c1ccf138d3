/*
 * Shows message entries in a RecyclerView and forwards row taps to an optional listener as
 * positions. onCreateViewHolder inflates one item binding per holder. onBindViewHolder hands the
 * item at a position to the holder's bind. bind chooses between a follow-only layout and a
 * detailed layout, and reads up to two strings from the item's content list. The listener is
 * looked up only when a tap happens, so it can be set or replaced after rows are bound.
 */
package cn.com.nortavo.page.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.databinding.ItemWisdomnestMsgBinding
import cn.com.nortavo.page.common.bean.ReplyListBean

/**
 * 智囊团消息通知适配器
 * @description 显示消息通知的RecyclerView适配器
 * @note 根据消息类型（follow或其他）显示不同的UI
 */
class WisdomnestMsgRecyclerAdapter(
    private val context: Context,           // 上下文对象
    private val dataList: List<ReplyListBean.DataBean.ObjBean>  // 消息数据列表
) : RecyclerView.Adapter<WisdomnestMsgRecyclerAdapter.WisdomnestMsgViewHolder>() {

    /**
     * Each onCreateViewHolder call overwrites this field, so it only refers to the most recently
     * created row; each holder uses its own binding parameter instead.
     */
    private lateinit var binding: ItemWisdomnestMsgBinding  // 布局绑定对象

    /**
     * ViewHolder类
     * @param binding 布局绑定对象
     */
    inner class WisdomnestMsgViewHolder(private val binding: ItemWisdomnestMsgBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * 绑定数据到视图
         * @param mViewHolder ViewHolder对象，用于设置点击监听器
         * @param mObjBean 消息对象
         */
        fun bind(mViewHolder: WisdomnestMsgViewHolder, mObjBean: ReplyListBean.DataBean.ObjBean) {
            binding.tvDate.text = mObjBean.createTime        // 设置创建时间
            binding.tvTitle.text = mObjBean.title            // 设置标题

            val content = mObjBean.content            // 获取内容列表
            // Both branches set the visibility of both views because holders are reused; without
            // this, a row recycled from the other branch would keep the wrong views showing.
            if ("203001" == mObjBean.category) {             // 判断消息类型
                binding.tvFollow.visibility = View.VISIBLE    // 显示跟随提示
                binding.llBottom.visibility = View.GONE       // 隐藏详细内容
                // 设置跟随提示文本
                binding.tvFollow.text = if (content.size > 0) content[0] else ""
            } else {
                binding.tvFollow.visibility = View.GONE       // 隐藏跟随提示
                binding.llBottom.visibility = View.VISIBLE    // 显示详细内容
                // 设置内容文本
                binding.tvContent.text = if (content.size > 0) content[0] else ""
                binding.tvName.text = mObjBean.replyNick      // 设置回复者昵称
                // 设置内容名称
                binding.tvContentName.text = if (content.size > 1) content[1] else ""
            }

            // 设置点击事件
            binding.root.setOnClickListener {
                // The position is read at tap time rather than captured at bind time, so it
                // matches the row's current place in the list.
                val position = mViewHolder.layoutPosition  // 获取当前位置
                onItemClickListener?.onItemClick(position) // 触发点击回调
            }
        }
    }

    /**
     * 创建ViewHolder
     * @param parent 父视图组
     * @param viewType 视图类型
     * @return 创建的ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WisdomnestMsgViewHolder {
        binding = ItemWisdomnestMsgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WisdomnestMsgViewHolder(binding)
    }

    /**
     * 绑定数据到ViewHolder
     * @param holder ViewHolder对象
     * @param position 数据位置
     */
    override fun onBindViewHolder(holder: WisdomnestMsgViewHolder, position: Int) {
        // The holder is passed to itself so its click handler can read layoutPosition.
        holder.bind(holder, dataList[position])  // 绑定数据
    }

    /**
     * 获取数据项数量
     * @return 消息列表大小
     */
    override fun getItemCount() = dataList.size

    /**
     * 点击监听器
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Passing null stops click callbacks; rows that are already bound pick up the change on their
     * next tap.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * 点击事件回调接口
     */
    interface OnItemClickListener {
        /**
         * 项目点击回调
         * @param position 项目位置
         */
        fun onItemClick(position: Int)
    }
}

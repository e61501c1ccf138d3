/*
 * Shows the customer-service screen as a vertical list: the first row is a fixed heading, and each
 * other row holds a nested list of contact options and FAQ questions. setData sorts the sections
 * by code in descending order, diffs them against the current list and dispatches the changes.
 * Each section row then builds its own child adapter in ParentViewHolder.bind. Taps in a child
 * list come back through one listener, which tracks which question is expanded and forwards email,
 * phone or FAQ taps to the caller's OnItemClickListener. setDataAns pushes answer data into the
 * child adapter of the most recently bound section row.
 */
package cn.com.nortavo.page.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.databinding.ItemParentCustomerServiceBinding
import cn.com.nortavo.databinding.ItemTitleBinding
import cn.com.nortavo.models.responsemodels.CustomerServiceDetail
import cn.com.nortavo.models.responsemodels.ResCustomerServiceAnswerModel
import cn.com.nortavo.models.responsemodels.ResCustomerServiceContactusModel
import cn.com.nortavo.models.responsemodels.ResCustomerServiceQuestsModel

class CustomerServiceParentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sections in display order, replaced only by setData. Index 0 is also read for the heading
     * row, so that entry's own data is never displayed.
     */
    private var parentList: List<CustomerServiceDetail> = listOf()
    private var questionList: List<ResCustomerServiceQuestsModel.DataBean.ObjBean> = emptyList()
    private var contactUsList: ResCustomerServiceContactusModel.DataBean.ObjBean? = null
    private var answerList: ResCustomerServiceAnswerModel.DataBean.ObjBean = ResCustomerServiceAnswerModel.DataBean.ObjBean()
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Reassigned on every section-row bind, so it points at the child adapter of the last bound
     * row. Calling setDataAns before any section row is bound throws, because this lateinit field
     * is still unset.
     */
    private lateinit var  childAdapterInstance: CustomerServiceChildAdapter

    fun setOnItemClickListener(clickListener: OnItemClickListener) {
        this.onItemClickListener = clickListener
    }


    companion object {
        private const val TITLE_VIEW_TYPE = 1
        private const val CONTENT_VIEW_TYPE = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {

            TITLE_VIEW_TYPE -> {
              val  titleViewHolder = ItemTitleBinding.inflate(inflater, parent, false)
                TitleViewHolder(titleViewHolder)
            }

            CONTENT_VIEW_TYPE -> {
              val  tempView = ItemParentCustomerServiceBinding.inflate(inflater, parent, false)
                ParentViewHolder(tempView)
            }

            else -> {
              val  tempView = ItemParentCustomerServiceBinding.inflate(inflater, parent, false)
                ParentViewHolder(tempView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Read before the holder type is checked; the heading row at position 0 ignores it.
        val item = parentList[position]

        when (holder) {
            is TitleViewHolder -> {
                holder.bind(holder.itemView.resources.getString(R.string.how_can_we_help))
            }
            is ParentViewHolder -> {
                // Labels go in as email then tel; bind reports a child tap with i == 0 as email
                // and i == 1 as phone.
                childAdapterInstance = holder.bind(
                            item,
                            mutableListOf(
                                holder.itemView.resources.getString(R.string.email),
                                holder.itemView.resources.getString(R.string.tel)
                            ),
                            questionList, contactUsList, answerList,
                            onItemClickListener
                        )
            }
        }
    }

    override fun getItemCount(): Int = parentList.size

    //点击条目回调
    interface OnItemClickListener {
        fun onItemClick(
            isEmail: Boolean = false,
            isPhone: Boolean = false,
            isFaq: Boolean = false,
            quest: String = "",
            view: View?
        )
    }

    internal class ParentViewHolder(private val binding: ItemParentCustomerServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val viewPool = RecyclerView.RecycledViewPool()

        /**
         * Index of the last tapped question in this row, or -1 before any tap. It lives in the
         * holder, so it persists across rebinds.
         */
        private var num: Int = -1

        // 分发点击操作
        fun bind(
            parentItem: CustomerServiceDetail,
            contactList: List<Any>,
            questionList: List<Any>,
            contactUsList: ResCustomerServiceContactusModel.DataBean.ObjBean?,
            answer: ResCustomerServiceAnswerModel.DataBean.ObjBean,
            onItemClickListener: OnItemClickListener?
        ): CustomerServiceChildAdapter {
            binding.title = parentItem.name
            val childLayoutManager = LinearLayoutManager(
                binding.rvChild.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            var childAdapter: CustomerServiceChildAdapter? = null
            contactList?.let {
                // toList copies the list but not its elements, so the isExt flags set below are
                // seen by the child adapter as well.
                childAdapter = CustomerServiceChildAdapter(
                    it as List<String>,
                    questionList?.toList() as List<ResCustomerServiceQuestsModel.DataBean.ObjBean>,
                    parentItem.code ?: "",
                    contactUsList
                ).apply {
                    this.setOnClickListener(object : CustomerServiceChildAdapter.OnItemClickListener {
                        override fun onItemClick(
                            view: View,
                            position: Int,
                            i: Int,
                            quest: String
                        ) {
                            // A question tap (i == 2) toggles that question and closes the one
                            // tapped before it. Example: tapping 3 expands 3 (num becomes 3);
                            // tapping 5 then closes 3 and expands 5; tapping 5 again only toggles
                            // 5 closed, and num stays 5.
                            if (i == 2) {
                                if (num != position ) {
                                    if (num != -1) {
                                        (questionList[num] as ResCustomerServiceQuestsModel.DataBean.ObjBean).isExt = false
                                    }
                                }
                                (questionList[position] as ResCustomerServiceQuestsModel.DataBean.ObjBean).isExt =
                                    !(questionList[position] as ResCustomerServiceQuestsModel.DataBean.ObjBean).isExt

                                num = position;
                            }
                            onItemClickListener?.onItemClick(i == 0, i == 1, i == 2, quest, view)
                        }
                    })
                }
            }
            binding.rvChild.run {
                layoutManager = childLayoutManager
                adapter = childAdapter
                // Each ParentViewHolder owns its own pool, so child rows are not shared across parent
                // rows.
                setRecycledViewPool(viewPool)
            }
            return childAdapter ?: CustomerServiceChildAdapter()

        }
    }

    private inner class TitleViewHolder(val binding: ItemTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.tvBigTitle.text = item
        }
    }


    /**
     * The new questions and contact details reach only rows bound after this call; answerList is
     * reset to an empty object.
     */
    fun setData(newData: List<CustomerServiceDetail>, newQuestion: List<ResCustomerServiceQuestsModel.DataBean.ObjBean>, newContactUs: ResCustomerServiceContactusModel.DataBean.ObjBean?) {
        this.questionList =  newQuestion
        this.answerList = ResCustomerServiceAnswerModel.DataBean.ObjBean()
        this.contactUsList = newContactUs
        // 计算DiffUtil的差异并一次性更新数据
        val diffResult = DiffUtil.calculateDiff(ItemDiffUtil(this.parentList, newData.sortedByDescending { it.code }))

        // 更新数据并通知更改
        parentList = newData.sortedByDescending { it.code }
        // The diff is computed against the old list before parentList is replaced and dispatched
        // afterwards, so RecyclerView sees the new size when it applies the changes.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Only the child adapter of the last bound section row receives the answer, and that list is
     * then fully redrawn.
     */
    fun setDataAns(answer: ResCustomerServiceAnswerModel.DataBean.ObjBean) {
        this.childAdapterInstance.run {
            setAnswerData(answer)
            notifyDataSetChanged()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 2
    }
}

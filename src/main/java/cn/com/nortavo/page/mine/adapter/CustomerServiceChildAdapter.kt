/*
 * Shows either contact rows or FAQ rows in a RecyclerView. The type string passed at construction
 * picks the row kind once: "cs01" gives FAQ rows and anything else gives contact rows. The item
 * count is the larger of the two lists, and onBindViewHolder collapses any position with missing
 * or filtered-out data to zero height. Both row kinds report clicks to the one OnItemClickListener
 * set through setOnClickListener, with an integer code: 0 for email copy, 1 for phone copy and 2
 * for a FAQ tap.
 */
package cn.com.nortavo.page.mine.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.databinding.ItemContactUsBinding
import cn.com.nortavo.databinding.ItemFaqBinding
import cn.com.nortavo.models.responsemodels.ResCustomerServiceAnswerModel
import cn.com.nortavo.models.responsemodels.ResCustomerServiceContactusModel
import cn.com.nortavo.models.responsemodels.ResCustomerServiceQuestsModel

class CustomerServiceChildAdapter(
    private val contactList: List<String> = emptyList(),
    private var questionList: List<ResCustomerServiceQuestsModel.DataBean.ObjBean> = emptyList(),
    private val type: String = "",
    private var contactUsList: ResCustomerServiceContactusModel.DataBean.ObjBean? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    //答案数据
    private var answerList = ResCustomerServiceAnswerModel.DataBean.ObjBean()
    fun setOnClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // type is fixed for the adapter's lifetime and viewType is ignored, so all rows in one
        // adapter use the same holder kind.
        return when {
            type == "cs03" -> {
                val binding = ItemContactUsBinding.inflate(inflater, parent, false)
                ContactUsViewHolder(binding)
            }
            type == "cs01" -> {
                val binding = ItemFaqBinding.inflate(inflater, parent, false)
                FaqViewHolder(binding)
            }
            else -> {
                val binding = ItemContactUsBinding.inflate(inflater, parent, false)
                ContactUsViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, 3 contact strings and 5 questions give 5 rows; in contact mode, positions 3
        // and 4 have no contact item and are hidden.
        return if (questionList.size > contactList.size) questionList.size else contactList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the end of a list yield null instead of throwing, because the count can
        // exceed either list.
        val contactItem = if (position < contactList.size) contactList[position] else null
        val questionItem = if (position < questionList.size) questionList[position] else null

        when (holder) {
            is ContactUsViewHolder -> {
                // A null or empty string, or one containing the R.string.tel text, hides the row
                // by setting GONE and a height of 0 so it takes no space.
                if (contactItem.isNullOrEmpty() ||
                    contactItem.contains(holder.itemView.resources.getString(R.string.tel))
                ) {
                    // 隐藏项
                    holder.itemView.visibility = View.GONE
                    // 修改布局参数
                    val layoutParams = holder.itemView.layoutParams
                    layoutParams.height = 0
                    // 判断是否是第一项
                    if (position == 0) {
                        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    }
                } else {
                    holder.bind(contactItem, contactUsList)
                }
            }

            is FaqViewHolder -> {
                // With an empty questionList nothing is bound, and positions past its end are
                // collapsed.
                if (questionList.isNotEmpty()) {
                    if (questionItem != null) {
                        holder.bind(questionItem, position)
                    } else {
                        // 隐藏项
                        holder.itemView.visibility = View.GONE
                        // 修改布局参数
                        val layoutParams = holder.itemView.layoutParams
                        layoutParams.height = 0
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAnswerData(answer: ResCustomerServiceAnswerModel.DataBean.ObjBean) {
        answerList = answer
    }

    private inner class ContactUsViewHolder(val binding: ItemContactUsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: String,
            contactUsItem: ResCustomerServiceContactusModel.DataBean.ObjBean?,
        ) {
            // A case-insensitive match on the R.string.email text shows the email address; any
            // other string shows phones.
            binding.title.text =
                if(item.contains(binding.root.resources.getString(R.string.email),true))
                 contactUsItem?.email
             else
                contactUsItem?.phones

            binding.ivIcon.setImageResource(
                 if(item.contains(binding.root.resources.getString(R.string.email),true))
                     R.drawable.ic_email
                 else
                     R.drawable.ic_cellular
            )

            binding.ivCopy.setOnClickListener {
                // position is always sent as 0 here; the type code is 0 for an email row and 1
                // otherwise, and quest is empty.
                onItemClickListener?.onItemClick(binding.root, 0,  (if(item.contains(binding.root.resources.getString(R.string.email),true))
                    0
                else
                    1), "")
            }
        }
    }

    private inner class FaqViewHolder(val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: ResCustomerServiceQuestsModel.DataBean.ObjBean?, position: Int) {
            binding.tvTitle.text = item?.quest
            // Numbering starts at 1, so position 0 shows "1.".
            binding.tvClassificationId.text = String.format("%s.", (position + 1))

            // Reads questionList by position directly; bind is only reached with a position inside
            // that list.
            if (questionList[position].isExt) {
                binding.tvDesc.text = answerList.answer
                // A rotationX of 180 flips the arrow to mark the row as expanded.
                binding.ivArrow.rotationX = 180f
                binding.tvDesc.visibility = View.VISIBLE
            } else {
                binding.tvDesc.visibility = View.GONE
                binding.ivArrow.rotationX = 0f
            }

            binding.root.rootView.setOnClickListener {
                // Sends type code 2 and the question id as text; a null item would send "null".
                onItemClickListener?.onItemClick(binding.root, position, 2, item?.id.toString())
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int = 0, type: Int, quest: String = "")
    }

}

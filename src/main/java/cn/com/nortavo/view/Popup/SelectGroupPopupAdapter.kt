/*
 * Binds a list of strings to rows and marks as selected every row whose text equals the stored
 * account string. Each row reports taps on its item view to the constructor callback, passing the
 * view, position, holder and item.
 */
package cn.com.nortavo.view.Popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.databinding.ItemSelectGroupBinding

class SelectGroupPopupAdapter(private val onItemClicked: (view: View, position: Int, viewHolder: SelectGroupPopupAdapter.ViewHolder, item: String) -> Unit) :
    RecyclerView.Adapter<SelectGroupPopupAdapter.ViewHolder>() {

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    private var mList: List<String> = emptyList()
    private var currentSelectedAccNo: String = ""

    fun setData(list: List<String>) {
        mList = list
    }

    fun setSelectedIndex(accountNo: String) {
        currentSelectedAccNo =
            accountNo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            holder.itemView,
            mList[position],
            onItemClicked,
            position,
            holder,
            currentSelectedAccNo
        )

    }

    class ViewHolder(private val binding: ItemSelectGroupBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * The click listener is set on `tvItem`, not on the whole row. If the list contains the
         * selected value more than once, each matching row is marked selected.
         */
        fun bind(
            view: View,
            item: String,
            onItemClicked: (view: View, position: Int, viewHolder: SelectGroupPopupAdapter.ViewHolder, item: String) -> Unit,
            position: Int,
            viewHolder: ViewHolder,
            currentSelectedAccNo: String
        ) {
            binding.tvItem.setOnClickListener {
                onItemClicked(view, position, viewHolder, item)
            }
            binding.text = item
            binding.isSelected = (currentSelectedAccNo == item)
            binding.position = position
        }

        companion object {
            /**
             * Inflated against the parent with attachToRoot false, because RecyclerView adds the
             * view itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemSelectGroupBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}

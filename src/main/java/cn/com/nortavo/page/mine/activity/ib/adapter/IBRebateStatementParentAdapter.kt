/*
 * Groups rebate statements under month headings: each row shows one heading and a nested list of
 * the statements whose creation time formats to that heading. setData stores the headings and the
 * full statement list together and redraws everything. Every bind then filters the whole statement
 * list against that row's heading, builds a fresh IBRebateStatementAdapter for the matches and
 * plugs it into the row's nested RecyclerView. Clicks from inner rows come back through the
 * listener from setOnItemClickListener, which should be set before setData so the first binds
 * capture it.
 */
package cn.com.nortavo.page.mine.activity.ib.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.databinding.ItemRebateStatementParentBinding
import cn.com.nortavo.page.mine.activity.ib.model.IBRebateStatement
import cn.com.nortavo.page.mine.adapter.CustomerServiceChildAdapter
import cn.com.nortavo.util.DateUtils

class IBRebateStatementParentAdapter : RecyclerView.Adapter<IBRebateStatementParentAdapter.ViewHolder>() {
    private var parentList: List<String> = listOf()
    private var childAdapterInstance: CustomerServiceChildAdapter? = null
    /**
     * Full, unfiltered statement list shared by every heading row. It stays null until setData
     * runs, and while it is null each row gets no inner adapter.
     */
    private var childList: List<IBRebateStatement.Data.Obj.IBStatement>? = null
    private var onItemClickListener: OnItemClickListener? = null


    @SuppressLint("NotifyDataSetChanged")
    fun setData(plist: List<String>, cList: List<IBRebateStatement.Data.Obj.IBStatement>) {
        // Both references are replaced rather than copied, and the whole list is redrawn because
        // no finer change set is computed.
        parentList = plist
        childList = cList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    class ViewHolder(private val binding: ItemRebateStatementParentBinding,private val context: Context) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each parent holder owns its own pool, so inner row views recycle across rebinds of this
         * holder but not between different heading rows.
         */
        private val viewPool = RecyclerView.RecycledViewPool()

        @SuppressLint("NotifyDataSetChanged")
        fun bind(
            parentDateTitle: String,
            childRebateList: List<IBRebateStatement.Data.Obj.IBStatement>?,
            onItemClickListener: OnItemClickListener?
        ) {

            // Bind the data to the binding
            binding.tvTitleDate.text = parentDateTitle
            val layoutManagerChildList =
                LinearLayoutManager(binding.rvRebateList.context, RecyclerView.VERTICAL, false)

            // Matching is plain string equality between createTime formatted as MMM yyyy and the
            // heading, so headings must be built with the same pattern. With 3 headings and 10
            // statements, each of the 3 binds scans all 10.
            val childFiltered = childRebateList?.filter { statement ->
                val createTimeFormatted = DateUtils.formatDateTime(
                    DateUtils.convertStringToDate(statement.createTime, "yyyy-MM-dd HH:mm"),
                    "MMM yyyy"
                )
                createTimeFormatted == parentDateTitle
            }

            // A new inner adapter is created on every bind, so nothing from the previous binding
            // of this holder is reused.
            val filteredListAdapterChild = childFiltered?.let { IBRebateStatementAdapter(it, context) }

            // Bridges the inner adapter's clicks to this adapter's listener, using the listener
            // value captured when bind was called.
            filteredListAdapterChild?.setOnClickListener(object :IBRebateStatementParentAdapter.OnItemClickListener {
                override fun onItemClick(item: IBRebateStatement.Data.Obj.IBStatement, view : View) {
                    onItemClickListener?.onItemClick(item, view)
                }
            })

            // Each bind attaches a new layout manager, the new adapter and the holder's pool,
            // replacing whatever the recycled holder showed before.
            binding.rvRebateList.apply {
                layoutManager = layoutManagerChildList
                adapter = filteredListAdapterChild
                setRecycledViewPool(viewPool)
            }
            filteredListAdapterChild?.notifyDataSetChanged()

        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemRebateStatementParentBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding, parent.context)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every row receives the same full childList; bind does the filtering.
        holder.bind(parentList[position], childList, onItemClickListener)
    }

    override fun getItemCount(): Int {
        return parentList.size
    }

    // Interface for item click listener
    interface OnItemClickListener {
        /**
         * The inner statement adapter reports clicks through this type as well, so both levels
         * pass along the statement and the clicked view.
         */
        fun onItemClick(item: IBRebateStatement.Data.Obj.IBStatement, view: View)
    }

}

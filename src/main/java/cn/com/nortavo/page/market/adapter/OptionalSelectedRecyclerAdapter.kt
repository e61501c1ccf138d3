/*
 * Shows the product code of each selected item in a list that can be narrowed by a text filter.
 * The constructor list is kept twice: dataList is what the rows display, and dataListFull is the
 * source that every filter pass searches. The filter builds a matching list and then swaps it into
 * dataList before redrawing the rows. Delete taps and long presses on the edit icon are passed to
 * the listener with the row's current position. The listener must be registered before rows are
 * bound, because only then does bind attach the click handlers.
 */
package cn.com.nortavo.page.market.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.databinding.ItemRecyclerOptionalSelectedBinding
import cn.com.nortavo.page.market.bean.UserProductBean
import cn.com.nortavo.util.SPUtils
import java.util.ArrayList
import java.util.Locale

class OptionalSelectedRecyclerAdapter(
    private var dataList: List<UserProductBean.DataBean.ObjBean>
) : RecyclerView.Adapter<OptionalSelectedRecyclerAdapter.ManageOptionalViewHolder>(), Filterable {
    private lateinit var binding: ItemRecyclerOptionalSelectedBinding
    /**
     * Set through setOnItemClickLitener and checked in bind each time a row is bound.
     */
    private var mOnItemClickLitener: OnItemClickListener? = null
    var spUtils: SPUtils? =null
    /**
     * dataList完整数据源
     */
    var dataListFull: List<UserProductBean.DataBean.ObjBean> = dataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageOptionalViewHolder {

        binding = ItemRecyclerOptionalSelectedBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ManageOptionalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ManageOptionalViewHolder, position: Int) {
        // The holder itself is passed in so that the click lambdas can read its position when the
        // click happens.
        holder.bind(holder, dataList[position])
    }

    override fun getItemCount() = dataList.size
    inner class ManageOptionalViewHolder(private val binding: ItemRecyclerOptionalSelectedBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(holder: ManageOptionalViewHolder, objBean: UserProductBean.DataBean.ObjBean) {
            binding.tvNameEn.text = objBean.prodCode

            // With no listener at bind time, no handlers are attached, and rows bound earlier stay
            // without them until they are bound again.
            if (mOnItemClickLitener == null) return
            binding.tvDelete.setOnClickListener {
                // layoutPosition is read inside the lambda, so it matches the row's place at click
                // time rather than at bind time.
                val layoutPosition = holder.layoutPosition
                mOnItemClickLitener!!.onItemDeleteClickListener(layoutPosition)
            }
            binding.ivEdit.setOnLongClickListener {
                val layoutPosition = holder.layoutPosition
                mOnItemClickLitener!!.onItemEditLongClickListener(holder, layoutPosition)
                // Returning true consumes the long press.
                true
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val filterList: MutableList<UserProductBean.DataBean.ObjBean> = ArrayList()
                // The query and each prodCode are both lowercased with the default locale, so
                // matching ignores case; for example, "ab" matches "XAB1".
                val string = charSequence.toString().lowercase(Locale.getDefault())
                // An empty query returns the whole of dataListFull as it is.
                if (string.isNotEmpty()) {
                    for (strings in dataListFull) {
                        if (strings.prodCode.lowercase(Locale.getDefault()).contains(string)) {
                            filterList.add(strings)
                        }
                    }
                    filterResults.values = filterList
                    filterResults.count = filterList.size
                } else {
                    filterResults.values = dataListFull
                    filterResults.count = dataListFull.size
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {

                val localList: List<UserProductBean.DataBean.ObjBean> =
                    filterResults.values as List<UserProductBean.DataBean.ObjBean>

                // getItemCount and onBindViewHolder read dataList, so replacing it changes what
                // the rows show.
                dataList = localList
                notifyDataSetChanged()

            }

        }
    }

    fun setOnItemClickLitener(onItemClickLitener: OnItemClickListener?) {
        mOnItemClickLitener = onItemClickLitener
    }

    interface OnItemClickListener {

        fun onItemDeleteClickListener(position: Int)

        fun onItemEditLongClickListener(holder: RecyclerView.ViewHolder, position: Int)

    }
}

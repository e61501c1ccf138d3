/*
 * Lists places for a location filter, showing each ListBean's country, province or city name for
 * selectType 0, 1 or 2. When the set locale equals Locale.CHINA the Chinese name is used, falling
 * back to English when it is null; any other locale shows English only. Taps report the row
 * position to the optional listener, and refreshData swaps in a new list and rebinds every row.
 */
package cn.com.nortavo.page.wisdomnest.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.page.wisdomnest.bean.SelectAddBean
import cn.com.nortavo.util.LanguageUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView
import java.util.Locale

class SearchFilterAdapter(
    var mContext: Context,
    var list: List<SelectAddBean.DataBean.ObjBean.ListBean>?,
    var selectType: Int,
    var listener: onItemClickListener?,
) :
    RecyclerView.Adapter<SearchFilterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_productselection, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // list must be non-null whenever rows bind or are counted, since both this line and
        // getItemCount use !!.
        val bean = list!![position]
        // A selectType outside 0 to 2 sets no text, so a recycled row keeps the name it showed
        // before.
        when (selectType) {
            0 -> {
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_ProductName)
                    .text = if (LanguageUtils.getSetLanguageLocale() ==
                    Locale.CHINA
                ) bean?.countryNameCn ?: bean?.countryNameEn else bean?.countryNameEn
            }

            1 -> {
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_ProductName)
                    .text = if (LanguageUtils.getSetLanguageLocale() ==
                    Locale.CHINA
                ) bean?.provinceNameCn ?: bean?.provinceNameEn else bean?.provinceNameEn
            }

            2 -> {
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_ProductName)
                    .text = if (LanguageUtils.getSetLanguageLocale() ==
                    Locale.CHINA
                ) bean?.cityNameCn ?: bean?.cityNameEn else bean?.cityNameEn
            }

        }
        holder.itemView.setOnClickListener {
            listener?.onItemSelect(position)
        }
    }


    fun refreshData(list: List<SelectAddBean.DataBean.ObjBean.ListBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    interface onItemClickListener {
        fun onItemSelect(position: Int)
    }
}

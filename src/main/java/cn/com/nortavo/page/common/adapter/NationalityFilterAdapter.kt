/*
 * Shows a flat RecyclerView list of nationality entries, using the same row layout as the grouped
 * picker. refreshData swaps in a new list and redraws every row, and a tap reports the row's
 * position in the list currently held.
 */
package cn.com.nortavo.page.common.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.page.common.bean.SelectNationalityObjDetail
import cn.com.nortavo.util.LanguageUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView
import java.util.ArrayList
import java.util.Locale

class NationalityFilterAdapter(var mContext:Context,var list: ArrayList<SelectNationalityObjDetail>?, var listener: onItemClickListener?):
    RecyclerView.Adapter<NationalityFilterAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(mContext)
            .inflate(R.layout.item_select_country_number, parent, false)
        return ViewHolder(itemView)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // list must be non-null whenever rows are bound or counted, because both here and in
        // getItemCount a null list throws.
        val detail = list!![position]
        if(LanguageUtils.getSetLanguageLocale() == Locale.CHINA){
            if(TextUtils.isEmpty(detail?.nationalityCn)){
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvCountryName)!!.text = detail?.nationality?:""
            }else{
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvCountryName)!!.text = detail?.nationalityCn?:""
            }
        }else{
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvCountryName)!!.text = detail?.nationality?:""
        }
        // The bold style is reapplied on every bind, after the label has been set.
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvCountryName).setTextAppearance(R.style.bold_semi_font_600)
        holder.itemView.setOnClickListener {
            // position is captured at bind time and indexes the list held here, so the caller must
            // resolve it against that same list.
            listener?.onItemSelect(position)
        }
    }

    /**
     * The new list is stored by reference, not copied, and all rows are redrawn because no single
     * changed item is known.
     */
    fun refreshData(list: ArrayList<SelectNationalityObjDetail>) {
        this.list = list
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    interface onItemClickListener {
        fun onItemSelect(position: Int)
    }


}

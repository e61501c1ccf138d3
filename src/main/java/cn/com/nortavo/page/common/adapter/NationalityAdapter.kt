/*
 * Feeds an ExpandableListView with nationalities grouped under header rows: each group supplies an
 * optional letter header, and its children are the nationality entries. Group and child rows are
 * inflated once and then reused through holders kept in the view tag. A child's label is taken
 * from the Chinese or the default name according to the app's set locale. A tap on a child reaches
 * the listener as a group and child position pair, not through the list's own child click
 * handling.
 */
package cn.com.nortavo.page.common.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.nortavo.R
import cn.com.nortavo.page.common.bean.SelectNationalityObj
import cn.com.nortavo.page.common.bean.SelectNationalityObjDetail
import cn.com.nortavo.util.LanguageUtils
import java.util.Locale

class NationalityAdapter(var mContext: Context, val listData: List<SelectNationalityObj>, var listener:OnItemClickListener) : BaseExpandableListAdapter() {
    override fun getGroup(groupPosition: Int): SelectNationalityObj {
        return this.listData[groupPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ParentViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_select_country_number_letter, parent, false)
            holder = ParentViewHolder(view)
            view.tag = holder
        } else {
            holder = convertView.tag as ParentViewHolder
            view = convertView
        }
        val groupData = getGroup(groupPosition)
        // Only a name of exactly one character shows the header, while null, empty or longer names
        // hide it. The GONE branch matters because a recycled row may still be showing the header
        // of an earlier group.
        if (groupData.lettername?.length == 1) {
            holder.llItemLetter!!.visibility = View.VISIBLE
            holder.letterView!!.text = groupData.lettername
        } else {
            holder.llItemLetter!!.visibility = View.GONE
        }
        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A group whose list is null reports zero children, so it renders as a header alone.
        if (listData[groupPosition].list != null) {
            return listData[groupPosition].list!!.size
        }
        return 0
    }

    override fun getChild(groupPosition: Int, childPosition: Int): SelectNationalityObjDetail {
        // A blank detail is returned when the group has no list or the slot holds null, so callers
        // always get a non-null object.
        if (listData[groupPosition].list != null && listData[groupPosition].list!!.get(childPosition)!==null) {
            return listData[groupPosition].list!![childPosition]!!
        }
        return SelectNationalityObjDetail()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ChildViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_select_country_number, parent, false)
            holder = ChildViewHolder(view)
            view.tag = holder
        } else {
            holder = convertView.tag as ChildViewHolder
            view = convertView
        }
        val detail = listData[groupPosition].list?.get(childPosition)
        // The Chinese name is used only when the set locale equals Locale.CHINA and that name is
        // non-empty. Otherwise the default name is shown, and a null detail gives an empty label.
        if(LanguageUtils.getSetLanguageLocale() == Locale.CHINA){
            if(TextUtils.isEmpty(detail?.nationalityCn)){
                holder.tvCountryName!!.text = detail?.nationality?:""
            }else{
                holder.tvCountryName!!.text = detail?.nationalityCn?:""
            }
        }else{
            holder.tvCountryName!!.text = detail?.nationality?:""
        }

        // Each bind replaces the click listener, so a recycled row reports its current positions.
        view.setOnClickListener {
            listener.onItemSelected(groupPosition,childPosition)
        }
        return view
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Returning false leaves taps to the row click listener set in getChildView.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    override fun getGroupCount(): Int {
        return listData.size
    }

    class ParentViewHolder(convertView: View) {
        var letterView: TextView? = null
        var llItemLetter: LinearLayout? = null
        init {
            letterView = convertView.findViewById(R.id.tvItemLetter)
            llItemLetter = convertView.findViewById(R.id.ll_ItemLetter)
        }
    }
    class ChildViewHolder(convertView: View) {
        var tvCountryName: TextView? = null
        init {
            tvCountryName = convertView.findViewById(R.id.tvCountryName)
        }
    }
    interface OnItemClickListener {
        fun onItemSelected(groupPosition: Int, childPosition: Int)
    }
}

/*
 * Feeds an ExpandableListView with area-code entries. Each SelectAreaObj is a group and the
 * SelectAreaObjDetail entries in its list are that group's children. A group row shows a letter
 * header only when the group's lettername is exactly one character; otherwise the header is
 * hidden. Child rows show the name with its code in brackets and the number with a "+" in front. A
 * tap on a child row is passed to OnItemClickListener as group and child positions. Inflated rows
 * keep their view holder in the view tag, so recycled rows skip the lookup.
 */
package cn.com.nortavo.page.common.fm.selectAreaCode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.nortavo.R
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.SelectAreaObj
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.SelectAreaObjDetail

class AreaCodeAdapter(var mContext: Context, val listData: List<SelectAreaObj>, var listener: OnItemClickListener) :BaseExpandableListAdapter() {

    override fun getGroupCount(): Int {
        return listData.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A group whose list is null counts as having zero children.
        return listData[groupPosition].list?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): SelectAreaObj {
        return listData[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): SelectAreaObjDetail {
        // A null list yields an empty detail, but an out-of-range child index on a non-null list
        // still throws.
        return listData[groupPosition].list?.get(childPosition) ?: SelectAreaObjDetail()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Child ids restart at zero in each group, so they are unique only together with the group
     * position.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        val parentViewHolder: ParentViewHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_select_country_number_letter,
                    parent, false)
            parentViewHolder = ParentViewHolder(convertView)
            convertView.tag = parentViewHolder
        } else {
            // A recycled group row already carries the ParentViewHolder that was stored in its tag
            // when it was inflated.
            parentViewHolder = convertView.tag as ParentViewHolder
        }
        val group = getGroup(groupPosition)
        val str = group.lettername
        // For example, "A" shows the header, while null, "" or a longer name hides the whole
        // header container.
        if ((str?.length == 1)) {
            parentViewHolder.llItemLetter!!.visibility = View.VISIBLE
            parentViewHolder.letterView!!.text = group.lettername
        } else {
            parentViewHolder.llItemLetter!!.visibility = View.GONE
        }
        return convertView
    }


    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        val childViewHolder: ChildViewHolder
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_country_number, parent, false)
            childViewHolder = ChildViewHolder(convertView)
            convertView.tag = childViewHolder
        } else {
            childViewHolder = convertView.tag as ChildViewHolder
        }
        val detail = listData[groupPosition].list?.get(childPosition)
        // For example, countryName "China" and code "CN" give "China(CN)". Null fields become
        // empty text, which gives "()".
        childViewHolder.tvCountryName!!.text = StringBuilder().append(detail?.countryName ?: "").append("(").append(detail?.countryCode ?: "").append(")").toString()
        // For example, countryNum "86" gives "+86".
        childViewHolder.tvCountryNumber!!.text = StringBuilder().append("+").append(detail?.countryNum ?: "").toString()

        // The listener is reattached on every bind, so a recycled row reports its current
        // positions and not the ones it had before.
        convertView!!.setOnClickListener { listener.onItemSelected(groupPosition, childPosition) }
        return convertView
    }

    /**
     * Child rows are not selectable, so a choice is reported only through the row's click
     * listener.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    interface OnItemClickListener {
        fun onItemSelected(groupPosition: Int, childPosition: Int)
    }


    class ParentViewHolder(convertView: View) {
        var letterView: TextView? = convertView.findViewById(R.id.tvItemLetter)
        var llItemLetter: LinearLayout? = convertView.findViewById(R.id.ll_ItemLetter)
    }


    class ChildViewHolder(convertView: View) {
        var tvCountryName: TextView? = convertView.findViewById(R.id.tvCountryName)
        var tvCountryNumber: TextView? = convertView.findViewById(R.id.tvCountryNumber)
    }

}

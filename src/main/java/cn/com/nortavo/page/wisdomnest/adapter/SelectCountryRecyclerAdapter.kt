/*
 * Feeds an ExpandableListView with alphabetical sections of places. Each group is an ObjBean whose
 * header shows its letter, and each child is one entry of that group's list, named as a country,
 * province or city depending on selectType. Both view builders reuse recycled rows through a
 * holder kept in the view's tag, so findViewById runs only when a row is inflated. A child row
 * shows its check icon from isSelect, and a tap on it is passed to listener with the group and
 * child positions rather than through the list's own child-click callback.
 */
package cn.com.nortavo.page.wisdomnest.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.nortavo.R
import cn.com.nortavo.page.wisdomnest.bean.SelectAddBean
import cn.com.nortavo.util.LanguageUtils

import java.util.Locale

class SelectCountryRecyclerAdapter(var mContext: Context,val listData: List<SelectAddBean.DataBean.ObjBean>,var selectType:Int,var listener: OnItemClickListener) : BaseExpandableListAdapter(){

    override fun getGroup(groupPosition: Int): SelectAddBean.DataBean.ObjBean {
        return listData[groupPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }
    override fun hasStableIds(): Boolean = true

    @SuppressLint("SetTextI18n")
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        val holder: ParentViewHolder
        // A row is inflated only when there is nothing to recycle; otherwise the holder saved in
        // the tag is reused, which relies on recycled group views having come from this same
        // method.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_country_number_letter, parent, false)
            holder = ParentViewHolder(convertView)
            convertView.tag = holder

        } else{
            holder = convertView.tag as ParentViewHolder
        }
        val item=getGroup(groupPosition)
        // The letter bar is shown only when lettername is exactly one character, e.g. "A"; a null,
        // empty or longer name hides it, and the else branch keeps a recycled row from showing the
        // bar of its previous group.
        if(item.lettername!=null && item.lettername.length==1){
            holder.llItemLetter!!.visibility = View.VISIBLE
            holder.letterView!!.text=item.lettername
        }else{
            holder.llItemLetter!!.visibility = View.GONE
        }
        return convertView!!
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A group whose list is null counts as having no children.
        return listData[groupPosition].list?.size ?:0
    }

    override fun getChild(groupPosition: Int, childPosition: Int): SelectAddBean.DataBean.ObjBean.ListBean {
        // A null list yields a fresh empty ListBean instead of throwing.
        return listData[groupPosition].list?.get(childPosition) ?: SelectAddBean.DataBean.ObjBean.ListBean()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    @SuppressLint("SetTextI18n")
    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?,
        parent: ViewGroup?
    ): View {
        var convertView = convertView
        val holder: ChildViewHolder

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_productselection, parent, false)
            holder = ChildViewHolder(convertView)
            convertView.tag = holder
        } else{
            holder = convertView.tag as ChildViewHolder
        }

        val data = listData.get(groupPosition).list?.get(childPosition)
        // selectType picks the name family: 0 is country, 1 is province and 2 is city. Under the
        // Chinese locale the Chinese name is used, falling back to the English one when it is
        // null; otherwise only the English name is used. Any other selectType leaves the recycled
        // text unchanged.
        when(selectType){
            0->{
                holder.tvName!!.text=if(LanguageUtils.getSetLanguageLocale()== Locale.CHINA) data?.countryNameCn
                ?: data?.countryNameEn
                else data?.countryNameEn
            }
            1->{
                holder.tvName!!.text=if(LanguageUtils.getSetLanguageLocale()== Locale.CHINA) data?.provinceNameCn
                    ?: data?.provinceNameEn
                    else data?.provinceNameEn
            }
            2->{
                holder.tvName!!.text= if(LanguageUtils.getSetLanguageLocale()== Locale.CHINA) data?.cityNameCn?: data?.cityNameEn
                else data?.cityNameEn
            }
        }
        holder.ivIcon!!.visibility = if (data?.isSelect == true) View.VISIBLE else View.GONE
        //itemView添加点击事件
        convertView!!.setOnClickListener {
            data?.isSelect = false
            listener.onItemSelected(groupPosition, childPosition)
        }
        return convertView
    }

    /**
     * Returning false means the list does not treat children as selectable, so taps reach this
     * adapter only through the click listener set on each row.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }
    override fun getGroupCount(): Int {
        return listData.size
    }

    /**
     * Caches the name text and the check icon of a child row.
     */
    class ChildViewHolder(convertView: View) {
        var tvName:TextView? = convertView.findViewById(R.id.tv_ProductName)
        var ivIcon:ImageView? = convertView.findViewById(R.id.img_ProductPic)
    }

    class ParentViewHolder(convertView: View) {
        var letterView:TextView? = convertView.findViewById(R.id.tvItemLetter)
        var llItemLetter:LinearLayout? = convertView.findViewById(R.id.ll_ItemLetter)
    }
    /**
     * Receives the group and child positions of a tapped child row.
     */
    interface OnItemClickListener {
        fun onItemSelected(groupPosition:Int,childPosition: Int)
    }
}

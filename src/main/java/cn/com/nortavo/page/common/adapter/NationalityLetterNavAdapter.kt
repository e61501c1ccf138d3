/*
 * Builds a vertical letter index beside the nationality list, with one slot per group, each sized
 * to an equal share of the screen height. Single-letter group names appear as the letter with a
 * leading space, and other groups appear as blank slots. The slot matching selectedName is tinted
 * blue and the rest gray. A tap reports the slot's position, which equals the index of the group
 * in the same list.
 */
package cn.com.nortavo.page.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.page.common.bean.SelectNationalityObj
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

class NationalityLetterNavAdapter(val context: Context, val listData:List<SelectNationalityObj>, val listener:OnLetterClickListener):
    RecyclerView.Adapter<NationalityLetterNavAdapter.ViewHolder>() {

    /**
     * Holds the bare letter to highlight. Empty highlights nothing, since no slot's text is a lone
     * space.
     */
    var selectedName = ""
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val params = holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).layoutParams
        // Share the usable screen height evenly among 27 letter slots
        params.height = (ScreenUtils.getScreenHeight(context)-ScreenUtils.dip2px(context, 100f) - ScreenUtils.getStatusHeight(context))/27
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).layoutParams = params
        if(listData[position].lettername?.length==1){
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).text = " " + listData[position].lettername
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        }else{
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).text = ""
        }
        // The comparison adds the same leading space as the label, so showSelectedName must
        // receive the letter without it.
        if(holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).text==" $selectedName"){
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).setTextColor(context.resources.getColor(R.color.blue_primary))
        }else{
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).setTextColor(context.resources.getColor(R.color.gray_lightGray))
        }
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).setOnClickListener {
            listener.onClick(position)
        }
    }
    /**
     * Every slot is redrawn, so the old highlight clears in the same pass that sets the new one.
     */
    fun showSelectedName(name:String){
        selectedName = name
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_nav_letter,parent,false)
        return ViewHolder(itemView)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface OnLetterClickListener{
        fun onClick(position: Int)
    }
}

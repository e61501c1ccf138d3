/*
 * Binds a letter index bar with one row per SelectAreaObj. Each row's height is a 27th of the
 * screen height minus the status bar and 100dp. A row shows the group's letter only when it is one
 * character and stays blank otherwise, so row positions still line up with listData. The row whose
 * text equals selectedName is coloured and set bold. A tap reports the row's position to
 * OnLetterClickListener. showSelectedName moves the highlight by rebinding every row.
 */
package cn.com.nortavo.page.common.fm.selectAreaCode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.SelectAreaObj
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

class LetterNavAdapter(val context: Context, val listData: List<SelectAreaObj>, val listener: OnLetterClickListener) : RecyclerView.Adapter<LetterNavAdapter.ViewHolder>() {

    /**
     * Trimmed text of the row to highlight. It is set only through showSelectedName.
     */
    var selectedName = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_nav_letter, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var param = holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).layoutParams

        // If the helpers return 1920, 300 and 72 pixels, each row is (1920 − 300 − 72) / 27 = 57
        // pixels after integer division.
        param.height = (ScreenUtils.getScreenHeight(context)
                - ScreenUtils.dip2px(context, 100F)
                - ScreenUtils.getStatusHeight(context)) / 27
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).layoutParams = param

        // Rows for names that are not one character keep their slot but show no text.
        if (listData[position].lettername?.length == 1) {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).text = listData[position].lettername.toString().trim()
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).text = ""
        }
        // The displayed text is compared with the trimmed selectedName, so showSelectedName(" B ")
        // highlights the "B" row.
        if (holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).text == selectedName) {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).setTextColor(context.resources.getColor(R.color.blue_0ca69c))
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).setTextAppearance(R.style.bold_font_700)
        } else {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).setTextColor(context.resources.getColor(R.color.gray_93959a))
        }

        // The position captured at bind time is the index into listData that the listener
        // receives.
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).setOnClickListener {
            listener.onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    interface OnLetterClickListener {
        fun onClick(position: Int)
    }

    /**
     * Every row is rebound because the row that was highlighted before must also be redrawn.
     */
    fun showSelectedName(name: String) {
        selectedName = name.trim()
        notifyDataSetChanged()
    }
}

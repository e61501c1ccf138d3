/*
 * Shows a vertical letter index in which each ObjBean becomes one item_nav_letter row showing its
 * lettername. Every row gets a 27th of the screen height left after a 100dp margin and the status
 * bar. showSelectedName stores the chosen letter and rebinds all rows, which then colour the
 * matching letter blue and the rest grey. Taps pass the row position to the OnLetterClickListener
 * given at construction.
 */
package cn.com.nortavo.page.wisdomnest.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.page.wisdomnest.bean.SelectAddBean
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

class LetterAdapter(
    val context: Context,
    val listData: List<SelectAddBean.DataBean.ObjBean>,
    val listener: OnLetterClickListener
) :
    RecyclerView.Adapter<LetterAdapter.ViewHolder>() {

    var selectedName = ""

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val layoutParams =
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).layoutParams
        // Uses integer division by 27, so a 2400px screen with 300px for 100dp and a 72px status
        // bar gives (2400 - 300 - 72) / 27 = 75px per row.
        layoutParams.height =
            (ScreenUtils.getScreenHeight(context) - ScreenUtils.dip2px(
                context,
                100f
            ).toInt() - ScreenUtils.getStatusHeight(
                context
            )) / 27
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).layoutParams =
            layoutParams

        // The length test runs before trimming, so only names of exactly one character show; " A"
        // or "AB" leaves the row blank.
        if (listData[position].lettername.length != 1) {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).text =
                ""
        } else {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).text =
                listData[position].lettername.trim()
            // Clears any compound drawables so a letter row shows text only.
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot)
                .setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
        }

        // Compares against the trimmed name from showSelectedName, and each call to it repaints
        // every row through a rebind.
        if (holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot).text == selectedName) {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot)
                .setTextColor(context.resources.getColor(R.color.blue_0ca69c))
        } else {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot)
                .setTextColor(context.resources.getColor(R.color.gray_aaaaaf))
        }

        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_NavLetterRoot)
            .setOnClickListener {
                // Passes the bind-time position, which indexes listData.
                listener.onClick(position)
            }
    }

    fun showSelectedName(name: String) {
        selectedName = name.trim()
        notifyDataSetChanged()
    }


    override fun getItemCount() = listData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_nav_letter,
                parent,
                false
            )
        )
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface OnLetterClickListener {
        fun onClick(position: Int)
    }
}

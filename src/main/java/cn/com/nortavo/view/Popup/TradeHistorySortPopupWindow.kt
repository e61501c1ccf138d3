/*
 * Shows a focusable popup, 40% of the screen wide, that lists string options in a vertical
 * RecyclerView and keeps track of the chosen one. The constructor stores its arguments, then
 * initPram sets up the window and initView attaches the adapter. The adapter reports each tap to
 * an OnItemClickListener with the row position and the newly selected string.
 * setOnItemClickListener depends on the adapter that the constructor builds.
 */
package cn.com.nortavo.view.Popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

class TradeHistorySortPopupWindow : PopupWindow {
    lateinit var context: Context
    /**
     * The view is inflated on first access, which happens in initPram, so context must already be
     * assigned by then. Because the parent is null, the layout params of the root element are not
     * applied.
     */
    private val popView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.popup_sort_history_trades, null)
    }
    private lateinit var adapter: TradesHistoryPopupAdapter
    val data: List<String>
    var dataType: String


    constructor(context: Context, data: List<String>, dataType: String) {
        this.context = context
        this.data = data
        this.dataType = dataType
        initPram()
        initView()
    }

    private fun initPram() {
        contentView = popView
        // Multiplying before dividing keeps integer division from losing precision. For example, a
        // 1080-pixel-wide screen gives 1080 * 40 / 100 = 432 pixels.
        width = (ScreenUtils.getScreenWidth(context) * 40) / 100
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
    }

    private fun initView() {
        popView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = TradesHistoryPopupAdapter(context, data, this.dataType)
        popView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.notifyDataSetChanged()
    }

    fun setBackground(resId: Int) {
        popView.setBackgroundResource(resId)
    }

    /**
     * Call this only after construction. It passes the listener on to the adapter and replaces any
     * earlier one.
     */
    fun setOnItemClickListener(itemClickListener: TradesHistoryPopupAdapter.OnItemClickListener) {
        adapter.setOnItemClickListener(itemClickListener)
    }

    class TradesHistoryPopupAdapter(
        val context: Context,
        var dataList: List<String>,
        var dataType: String
    ) : RecyclerView.Adapter<TradesHistoryPopupAdapter.ViewHolder>() {
        private var itemClickListener: OnItemClickListener? = null
        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_recycler_history_trades, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = dataList[position]
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_title).setText(data)
            holder.itemView.setOnClickListener {
                // The tapped string becomes the adapter's dataType, and that value is what the
                // listener receives.
                if (data != null) this.dataType = data
                itemClickListener?.OnItemClick(position, this.dataType)
                // Every row is rebound after the selection changes.
                notifyDataSetChanged()
            }
        }

        fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
            this.itemClickListener = itemClickListener
        }

        interface OnItemClickListener {
            fun OnItemClick(position: Int, dataType: String)
        }
    }

}

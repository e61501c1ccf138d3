/*
 * Shows a full-width dropdown that lists strings in a RecyclerView, marking the entry equal to the
 * current selection with a visible icon and a different text colour. A row click in
 * CommonPopupAdapter stores the chosen string and forwards it to the outer popup's item callback.
 * That callback records it in selectAccountName, passes it to any OnSelectListener and redraws the
 * list. The popup and its adapter each keep their own selectAccountName, and rows are painted from
 * the adapter's copy.
 */
package cn.com.nortavo.view.Popup

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

/**
 * 通用样式popup
 */
class CommonPopupWindow(
    val context: Context,
    val data: List<String>,
    var selectAccountName: String,
    var dataType: Int
) : PopupWindow() {
    /**
     * Null until setOnSelectListener is called, so clicks made before then reach no listener.
     */
    private var listener: OnSelectListener? = null

    private val popView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.popup_common_window, null)
    }
    /**
     * Assigned in initView during construction, so it is already set when the click callback reads
     * it.
     */
    private lateinit var adapter: CommonPopupAdapter

    /**
     * initPram runs first so the content view and size are set; popView is inflated lazily the
     * first time it is used there.
     */
    init {
        initPram()
        initView()
    }

    private fun initPram() {
        contentView = popView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        if (data.isEmpty()) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // The height grows with the item count, so 3 items give 168f, which is passed to
            // ScreenUtils.dip2px for the final height; an empty list falls back to WRAP_CONTENT
            // instead.
            height = ScreenUtils.dip2px(context, data.size * 56f)
        }
        isFocusable = true
    }


    private fun initView() {
        popView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter =
            CommonPopupAdapter(context, data, selectAccountName, dataType, object :
                CommonPopupAdapter.OnItemClickLitener {
                override fun OnItemClick(dataName: String, position: Int) {
                    selectAccountName = dataName
                    listener?.onSelect(dataName, position)
                    // Redraws every row so the check icon and colour move to the new selection.
                    adapter.notifyDataSetChanged()
                }
            })
        popView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    fun setBackground(res: Int) {
        popView.setBackgroundResource(res)
    }

    fun setOnSelectListener(listener: OnSelectListener): CommonPopupWindow? {
        this.listener = listener
        return this
    }

    fun interface OnSelectListener {
        fun onSelect(select: String, position: Int)
    }

    class CommonPopupAdapter(
        val context: Context,
        var dataList: List<String>,
        var selectAccountName: String,
        var dataType: Int,
        var itemClickListener: OnItemClickLitener
    ) :
        RecyclerView.Adapter<CommonPopupAdapter.ViewHolder>() {
        interface OnItemClickLitener {
            /**
             * 菜单项点击事件
             * @param dataType  菜单项所传的数据
             * @param position  当前点击的position
             */
            fun OnItemClick(dataType: String, position: Int)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_recycler_select_common, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        /**
         * Selection is matched by TextUtils.equals, so if the list holds the same string twice,
         * every copy shows as selected.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val dataName = dataList[position]
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvTitle).text = dataName
            if (TextUtils.equals(selectAccountName, dataName)) {
                holder.itemView.findViewById<ImageView>(R.id.layoutmain).visibility = View.VISIBLE
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvTitle)
                    .setTextColor(context.getColor(R.color.blue_0ca69c))
            } else {
                holder.itemView.findViewById<ImageView>(R.id.layoutmain).visibility = View.GONE
                holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvTitle)
                    .setTextColor(context.getColor(R.color.blue_031f45))
            }

            holder.itemView.setOnClickListener {
                selectAccountName = dataName
                // dataType is overwritten with the clicked position, so the callback's second
                // argument is the row index; the value given to the constructor lasts only until
                // the first click.
                dataType = position
                //调用自定义接口方法
                itemClickListener.OnItemClick(dataName, dataType)
                notifyDataSetChanged()
            }
        }

        fun setOnItemClickListener(itemClickListener: OnItemClickLitener) {
            this.itemClickListener = itemClickListener
        }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }
}

/*
 * Shows a full-width popup that lists account strings in a vertical RecyclerView and reports which
 * account the user picks. The popup and its adapter share the caller's `data` list. The adapter
 * styles three header strings (available, attended, no available account) differently from account
 * rows, and ignores taps on them. A tap on an account row goes through the adapter's callback,
 * which stores the value in `selectAccountNumber` and then calls the optional `OnSelectListener`.
 * The listener field is read when the tap happens, so it can be set after construction.
 */
package cn.com.nortavo.view.Popup

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.cardview.widget.CardView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

class PromoSelectAccountPopupWindow
constructor(
    val context: Context,
    val data: MutableList<String>,
    var selectAccountNumber: String
) : PopupWindow() {

    // Inflated with no parent, so the layout's root params are not applied; `initPram` makes this
    // view the popup's content.
    private val popView: View =
        LayoutInflater.from(context).inflate(R.layout.popup_common_window, null)
    // Stays null until `setOnSelectListener` is called; until then a tap still updates
    // `selectAccountNumber` but notifies no one.
    private var listener: OnSelectListener? = null
    private lateinit var adapter: PromoSelectAccountAdapter
    fun setBackground(resId: Int) {
        popView.setBackgroundResource(resId)
    }

    init {
        initPram()
        initView()
    }

    /**
     * 初始化参数
     */
    private fun initPram() {
        contentView = popView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
    }

    /**
     * 加载View
     */
    private fun initView() {

        val recyclerView = popView.findViewById<RecyclerView>(R.id.recyclerView)
        // Margins are 40dp on the left and right, 6dp at the top and 10dp at the bottom, converted
        // to pixels by `ScreenUtils.dip2px`. The cast throws if the card's parent does not supply
        // margin layout params.
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val bottomLayoutParams = popView.findViewById<CardView>(R.id.card_view_content)
            .layoutParams as ViewGroup.MarginLayoutParams
        bottomLayoutParams.setMargins(
            ScreenUtils.dip2px(context, 40F),
            ScreenUtils.dip2px(context, 6F),
            ScreenUtils.dip2px(context, 40F),
            ScreenUtils.dip2px(context, 10F)
        )
        // Assigning the params back is what makes the card lay out again with the new margins.
        popView.findViewById<CardView>(R.id.card_view_content)
            .layoutParams = bottomLayoutParams

        recyclerView.layoutManager = layoutManager
        // The adapter gets the same list instance, so changes made to `data` elsewhere show up in
        // the adapter once it is notified.
        adapter = PromoSelectAccountAdapter(
            context,
            data,
            object :
                PromoSelectAccountAdapter.OnItemClickLitener {
                // Header rows never reach this point because the adapter's click handler filters
                // them out.
                override fun onItemClick(dataName: String, position: Int) {
                    selectAccountNumber = dataName
                    listener?.onSelect(dataName, position)
                }

            })

        recyclerView.adapter = adapter


    }

    // Returns the popup so the call can be chained after the constructor.
    fun setOnSelectListener(listener: OnSelectListener): PromoSelectAccountPopupWindow {
        this.listener = listener
        return this
    }

    interface OnSelectListener {
        fun onSelect(select: String, position: Int)
    }

    class PromoSelectAccountAdapter(
        val context: Context,
        var dataList: MutableList<String>,
        var itemClickListener: OnItemClickLitener
    ) : RecyclerView.Adapter<PromoSelectAccountAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_recycler_promo_select_account, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount() = dataList.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // For example, if the list holds the available header followed by an account string,
            // position 0 gets the header style and position 1 gets the default style.
            val dataName = dataList[position]
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvTitle).text =
                dataName
            // Header rows get restyled here and account rows get back the look their view had
            // when it was created, so a recycled header view does not carry its style over.
            when (dataName) {
                // Rows are classified by comparing their text with localized strings at bind time.
                // An account whose text equals one of these strings is treated as a header.
                context.getString(R.string.available), context.getString(R.string.attended) -> {
                    TextViewCompat.setTextAppearance(
                        holder.itemView.findViewById(R.id.tvTitle),
                        R.style.bold_font_700
                    )
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvTitle).setBackgroundColor(context.getColor(R.color.white_f8f8f8))
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvTitle).gravity =
                        Gravity.CENTER_VERTICAL
                    holder.itemView.findViewById<View>(R.id.ll_divider).visibility = View.GONE
                }

                // Same as the headers above, except the text is centered rather than vertically
                // centered only.
                context.getString(R.string.no_available_account) -> {
                    TextViewCompat.setTextAppearance(
                        holder.itemView.findViewById(R.id.tvTitle),
                        R.style.bold_font_700
                    )
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvTitle).setBackgroundColor(context.getColor(R.color.white_f8f8f8))
                    holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvTitle).gravity =
                        Gravity.CENTER
                    holder.itemView.findViewById<View>(R.id.ll_divider).visibility = View.GONE
                }

                else -> {
                    // Puts back each property the header branches change, so a view recycled from
                    // a header row looks like a freshly inflated account row.
                    val title = holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvTitle)
                    title.typeface = holder.defaultTypeface
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize)
                    title.setTextColor(holder.defaultTextColors)
                    // A new drawable from the constant state keeps rows from sharing one Drawable
                    // instance. If there is no constant state, the stored object itself is reused.
                    title.background = holder.defaultBackground?.constantState?.newDrawable()
                        ?: holder.defaultBackground
                    title.gravity = holder.defaultGravity
                    holder.itemView.findViewById<View>(R.id.ll_divider).visibility =
                        holder.defaultDividerVisibility
                }

            }
            // Replaced on every bind. The `dataName` and `position` captured here are those of the
            // current binding.
            holder.itemView.setOnClickListener {
                if (dataName != context.getString(R.string.available) &&
                    dataName != context.getString(R.string.attended) &&
                    dataName != context.getString(R.string.no_available_account)
                ) {
                    itemClickListener.onItemClick(dataName, position)
                }

            }
        }


        //itemClick的接口
        interface OnItemClickLitener {
            fun onItemClick(dataName: String, position: Int)
        }


        //自定义一个ViewHolder
        class ViewHolder : RecyclerView.ViewHolder {
            /**
             * The defaults below are read once, from the view as inflated, before any bind changes
             * it.
             */
            constructor(view: View) : super(view)

            // The title's and divider's look as inflated, used to restore account rows.
            private val title: CustomAutoLowerCaseTextView = itemView.findViewById(R.id.tvTitle)
            val defaultTypeface = title.typeface
            val defaultTextSize = title.textSize
            val defaultTextColors = title.textColors
            val defaultBackground = title.background?.constantState?.newDrawable()
            val defaultGravity = title.gravity
            val defaultDividerVisibility = itemView.findViewById<View>(R.id.ll_divider).visibility
        }

        //设置監聽器
        fun setOnItemClickListener(itemClickListener: OnItemClickLitener) {
            // The click lambdas read this field when a tap happens, so a new listener also applies
            // to rows that are already bound.
            this.itemClickListener = itemClickListener

        }

    }
}

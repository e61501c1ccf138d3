/*
 * Shows a list of economic calendar entries as RecyclerView rows, one layout per entry, filling
 * time, flag, country, importance badge, reminder bell, title and the previous, forecast and
 * actual values. Row taps and bell taps are passed to an OnItemClickListener as adapter positions.
 * The bell's look comes from each entry's isRemind value, and notifyRemindBell rewrites that value
 * and refreshes just that row. setDateText only stores a date, a weekday and a Calendar for
 * callers to read back through dateText.
 */
package cn.com.nortavo.page.discover.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.page.wisdomnest.bean.EconomyCalendarListBean
import cn.com.nortavo.view.CustomAutoLowerCaseTextView
import com.bumptech.glide.Glide
import java.util.Calendar

class CalendarAdapter(private val mContext: Context, private val mList: List<EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean>) :
    RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

    /**
     * Receives both row clicks and bell clicks. A null listener means taps do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null
    private var date: String? = null
    private var weekDay: String? = null
    /**
     * Readable by anyone but only assigned through setDateText.
     */
    var dateText: Calendar? = null
        private set

    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onFollowClick(position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_calendar, parent, false)
        val holder = ViewHolder(view)
        /**
         * The position is read when the tap happens, not when the view is created, so a recycled
         * view reports the row it currently shows. It can be -1 (RecyclerView.NO_POSITION) while
         * the row is being removed.
         */
        view.setOnClickListener {
            onItemClickListener?.onItemClick(holder.adapterPosition)
        }
        view.findViewById<ImageFilterView>(R.id.ivState).setOnClickListener {
            onItemClickListener?.onFollowClick(holder.adapterPosition)
        }
        return holder
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun notifyRemindBell(position: Int, mRemind: Int) {
        // Positions past the end are ignored. Otherwise the entry object in the list itself is
        // changed, and only that row is rebound.
        if (mList.size > position) {
            mList[position].isRemind = mRemind
            notifyItemChanged(position)
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position gives null, so every field below is set to null rather than
        // throwing.
        val mData = mList.getOrNull(position)
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvTime).text =
            mData?.timeShow
        Glide.with(mContext)
            .load(mData?.countryImg)
            .into(holder.itemView.findViewById<ImageFilterView>(R.id.ivNationalFlag))
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvCountry).text =
            mData?.country

        //importance
        var mImportance = mContext.getString(R.string.low)
        var mCOlor = mContext.getColor(R.color.c0ca69c)
        var mShape = R.drawable.shape_daf1f0_r4
        if (!TextUtils.isEmpty(mData?.importance)) {
            when (mData?.importance) {
                "high" -> {
                    mImportance = mContext.getString(R.string.high)
                    mCOlor = mContext.getColor(R.color.red_red)
                    mShape = R.drawable.shape_ffe1e1_r4
                }
                "medium" -> {
                    mImportance = mContext.getString(R.string.medium)
                    mCOlor = mContext.getColor(R.color.c235392)
                    mShape = R.drawable.shape_e1edff_r4
                }
                "low" -> {
                    mImportance = mContext.getString(R.string.low)
                    mCOlor = mContext.getColor(R.color.c0ca69c)
                }
            }
        }

        //是否提醒
        when (mData?.isRemind) {
            0 -> holder.itemView.findViewById<ImageFilterView>(R.id.ivState)
                .setBackgroundResource(R.drawable.ic_alert_no_fill)
            1 -> holder.itemView.findViewById<ImageFilterView>(R.id.ivState)
                .setBackgroundResource(R.drawable.ic_alert_filled)
            else -> holder.itemView.findViewById<ImageFilterView>(R.id.ivState)
                .setBackgroundResource(R.drawable.ic_alert_expire)

        }


        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvImportance).text =
            mImportance
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvImportance)
            .setTextColor(mCOlor)
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvImportance)
            .setBackgroundResource(mShape)
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvTitle).text =
            mData?.title
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvPrevious).text =
            mData?.previous
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvForecast).text =
            mData?.consensus
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tvActual).text =
            mData?.actualVal

    }

    override fun getItemCount(): Int {
        return mList.size
    }


    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    fun setDateText(mDate: String?, mWeedDay: String?, mCalendar: Calendar?) {
        date = mDate
        weekDay = mWeedDay
        dateText= mCalendar
    }
}

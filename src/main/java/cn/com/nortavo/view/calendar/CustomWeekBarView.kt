/*
 * Draws the calendar's weekday header from an inflated layout whose children are the day labels,
 * on white with 10 dp side padding. The calendar library calls onWeekStartChange to relabel the
 * children for the chosen first day. It calls onDateSelected to move the selected state to the
 * selected date's column, and mPreSelectedIndex keeps the last column between calls.
 */
package cn.com.nortavo.view.calendar

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView

import cn.com.nortavo.R

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekBar

class CustomWeekBarView(context: Context) : WeekBar(context) {

    private var mPreSelectedIndex = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.english_week_bar, this, true)
        setBackgroundColor(Color.WHITE)
        val padding: Int = dipToPx(context, 10f)
        setPadding(padding, 0, padding, 0)
    }

    override fun onDateSelected(calendar: Calendar, weekStart: Int, isClick: Boolean) {
        // The previous column is cleared first. Before any selection it is index 0.
        getChildAt(mPreSelectedIndex).setSelected(false)
        val currentSelectedIndex: Int = getViewIndexByCalendar(calendar, weekStart)
        getChildAt(currentSelectedIndex).setSelected(true)
        mPreSelectedIndex = currentSelectedIndex
    }

    override fun onWeekStartChange(weekStart: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).text = getWeekString(i, weekStart)
        }
    }

    private fun getWeekString(index: Int, weekStart: Int): String {
        val weeks: Array<String> = arrayOf<String>(
            context.getString(R.string.sun),
            context.getString(R.string.mon),
            context.getString(R.string.tue),
            context.getString(R.string.wed),
            context.getString(R.string.thu),
            context.getString(R.string.fri),
            context.getString(R.string.sat)
        )
        // 1: week starts on Sunday, 2: week starts on Monday, otherwise on Saturday
        return when (weekStart) {
            1 -> weeks[index]
            // With a Monday start, index 0 maps to weeks[1] (Mon) and index 6 wraps around to
            // weeks[0] (Sun).
            2 -> weeks[if (index == 6) 0 else index + 1]
            else -> weeks[if (index == 0) 6 else index - 1]
        }
    }

    private fun dipToPx(context: Context, dpValue: Float): Int {
        val scale: Float = context.getResources().getDisplayMetrics().density
        // Adding 0.5 rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 +
        // 0.5 = 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }
}

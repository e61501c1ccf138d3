/*
 * Shows a paged list of rebate statements grouped by month, plus the pending rebate balance, and
 * lets the user narrow the list to a date range picked in a calendar. Every request goes through
 * the view model, and every response comes back through the single observer set up in onCreate.
 * That observer replaces the list or appends to it, depending on isLoadMore. Range selection and
 * the clear button reset pageNo to 1 and isLoadMore to false before requesting again, while
 * load-more bumps pageNo and reuses range.
 */
package cn.com.nortavo.page.mine.activity.ib

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.databinding.ActivityRebateStatementBinding
import cn.com.nortavo.page.mine.activity.ib.adapter.IBRebateStatementParentAdapter
import cn.com.nortavo.page.mine.activity.ib.model.IBRebateStatement
import cn.com.nortavo.page.mine.activity.ib.model.IBViewModel
import cn.com.nortavo.page.mine.model.JournalViewModel
import cn.com.nortavo.util.DateUtils
import cn.com.nortavo.view.MyLoadingView
import cn.com.nortavo.view.Popup.CustomHorizontalBubbleAttachPopup
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Comparator
import java.util.Locale

/**
 * 返佣
 */
class RebateStatementActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds the response most recently received by the observer.
     */
    private var ibSummList: IBRebateStatement.Data.Obj? = null

    /**
     * Tells the observer whether a response is a further page to append (true, set by load-more)
     * or a first page that replaces the list (false, set by range selection and clear).
     */
    private var isLoadMore = false

    private lateinit var binding: ActivityRebateStatementBinding

    private val mAdapter: IBRebateStatementParentAdapter by lazy {
        IBRebateStatementParentAdapter()
    }
    private val viewModel: IBViewModel by lazy {
        ViewModelProvider(this).get(
            IBViewModel::class.java
        )
    }

    /**
     * Holds the statements gathered across pages; after each response it goes to the adapter
     * together with the sorted month labels.
     */
    private var listOfRebate: MutableList<IBRebateStatement.Data.Obj.IBStatement> = ArrayList()

    /**
     * Holds the last date tapped in the calendar: day, month and year joined with slashes through
     * JournalViewModel.fill0, then read back with the dd/MM/yyyy pattern.
     */
    private var curDate = ""

    /** Start and end times of the range picked in the calendar, sent again with later pages; null without a range. */
    private var range: Pair<String, String>? = null

    /**
     * Anchor date in dd/MM/yyyy for the arrow buttons; prevMonth and nextMonth shift it by a
     * month, range taps overwrite it, and clear resets it to today.
     */
    private var curSelectedDate = DateUtils.formatDateTime(System.currentTimeMillis(),"dd/MM/yyyy")

    val monthSet = HashSet<String>()

    /**
     * Tracks whether the calendar panel is open; each change is copied into binding.isShow so the
     * layout follows.
     */
    private var isShowCalendar = false

    /**
     * Month title in the "MMMM yyyy" pattern, shown in tvCalendar and rewritten by the
     * month-change listener and both arrow methods.
     */
    private var curDateDisplay = DateUtils.formatDateTime(DateUtils.convertStringToDate(DateUtils.formatDateTime(System.currentTimeMillis(),"dd/MM/yyyy"),"dd/MM/yyyy"),"MMMM yyyy")

    private val curDateDisplayTitle = DateUtils.formatDateTime(DateUtils.convertStringToDate(DateUtils.formatDateTime(System.currentTimeMillis(),"dd/MM/yyyy"),"dd/MM/yyyy"),"MMM yyyy")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRebateStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.clickListener = this
        initTitleRight("",R.drawable.ic_help)
        initTitleLeft(getString(R.string.rebate_statement),R.drawable.ic_back)
        setImageColorRight(R.color.blue_0ca69c)
        // This loading dialog is closed only inside the observer, once a response arrives.
        MyLoadingView.showProgressDialog(this)
        viewModel.getRebateStatementList()
        viewModel.ibRebateStatementList.observe(this){
            ibSummList = it
            if (isLoadMore) {
                // On load-more, a page is appended only while the held list is shorter than total;
                // for example, with total 25 and 25 already held, a further response adds nothing.
                if (listOfRebate.size != it.total) {
                    listOfRebate.addAll(it.ibRebateStatementList?.toMutableList()?: emptyList())
                }
            }else{
                listOfRebate = it.ibRebateStatementList?.toMutableList()?: ArrayList()
            }
            // Each createTime, read with the yyyy-MM-dd HH:mm pattern, becomes a "MMM yyyy" month
            // label; these labels are the adapter's section keys.
            val tmpMonthLst = listOfRebate.map {
                DateUtils.formatDateTime(DateUtils.convertStringToDate(it.createTime,"yyyy-MM-dd HH:mm"),"MMM yyyy")
            }
            // The set drops duplicate months, then the comparator parses both labels and compares
            // b with a, so "Apr 2024" sorts before "Mar 2024", newest first.
            val monthSorted = tmpMonthLst.toHashSet().sortedWith( Comparator<String> { p0, p1 ->
                val dateFormat = SimpleDateFormat("MMM yyyy",Locale.getDefault())
                val a = dateFormat.parse(p0)
                val b = dateFormat.parse(p1)
                return@Comparator b?.compareTo(a)?:0
            })

            mAdapter.setData(monthSorted, listOfRebate)
            // Ends the load-more animation after 800 ms; the last argument marks that there is no
            // more data once the held count equals total.
            binding.refreshlayout.finishLoadMore(800, true, listOfRebate.size == it.total)
            MyLoadingView.closeProgressDialog()
            binding.tvPendingRbt.text = String.format("%s %s",it.rebateBalance,"USD")
        }
        binding.tvCalendar.text = curDateDisplay
        binding.rvRebateList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        binding.rvRebateList.adapter = mAdapter
        binding.rvRebateList.setEmptyView(binding.llEmpty)
        binding.calendarView1.setDefaultMonthViewSelectDay()
        mAdapter.setOnItemClickListener(object : IBRebateStatementParentAdapter.OnItemClickListener {
            override fun onItemClick(item: IBRebateStatement.Data.Obj.IBStatement, view: View) {
                val bundle = Bundle()
                // The tapped statement goes to the details screen as a Serializable under the key
                // "rebateInfo".
                bundle.putSerializable("rebateInfo",item)
                showSkipActivity(RebateStatementDetailsActivity::class.java,bundle)
            }

        })

        binding.tvCalendar.text = DateUtils.formatDateTime(
            DateUtils.convertStringToDate(
                DateUtils.formatDateTime(
                    System.currentTimeMillis(),
                    "dd/MM/yyyy"
                ), "dd/MM/yyyy"
            ), "MMMM yyyy"
        )
        binding.rvRebateList.setHasFixedSize(false)
        val activity = this
        binding.refreshlayout.setEnableRefresh(false)
        binding.refreshlayout.setEnableLoadMore(true)
        // Load-more asks for the next page of the range picked in the calendar, if any.
        binding.refreshlayout.setOnLoadMoreListener {
            isLoadMore = true
            // The page number lives in the view model; range selection and clear set it back to 1.
            viewModel.pageNo = viewModel.pageNo+1
            range?.let { viewModel.getRebateStatementList(startTime = it.first, endTime = it.second) } ?: viewModel.getRebateStatementList()
        }
        binding.calendarView1.setOnMonthChangeListener { year, month ->
            val cal = Calendar.getInstance()
            // Avoid rolling over into the next month when today's day does not exist in the target month
            cal.set(Calendar.DAY_OF_MONTH,1)
            // The listener's month is treated as 1-based while java.util.Calendar months start at
            // 0, hence month-1.
            cal.set(Calendar.MONTH,month-1)
            cal.set(Calendar.YEAR,year)
            curDateDisplay = DateUtils.formatDateTime(cal.time,"MMMM yyyy")
            binding.tvCalendar.text = curDateDisplay
        }
        binding.calendarView1.setOnCalendarRangeSelectListener(object :
            CalendarView.OnCalendarRangeSelectListener {
            override fun onCalendarRangeSelect(calendar: com.haibin.calendarview.Calendar?, isEnd: Boolean) {
                if (calendar != null) {
                    curDate = String.format(
                        "%s/%s/%s",
                        JournalViewModel.fill0(calendar.day),
                        JournalViewModel.fill0(calendar.month),
                        calendar.year.toString()
                    )

                    curSelectedDate = curDate
                    val displayText = DateUtils.formatDateTime(
                        DateUtils.convertStringToDate(
                            curDate,
                            "dd/MM/yyyy"
                        ), "MMMM yyyy"
                    )
                    binding.tvCalendar.text = displayText
                    // The first tap of a range only fills the start label; the second tap (isEnd)
                    // fills the end label, closes the panel and starts a fresh page-1 query.
                    if (!isEnd) {
                        binding.tvStartDate.text = curDate
                    } else {
                        binding.tvEndDate.text = curDate
                        viewModel.pageNo = 1
                        isLoadMore = false
                        isShowCalendar = false
                        binding.isShow = isShowCalendar
                        MyLoadingView.showProgressDialog(activity)
                        // Both ends are read back from the labels and converted, so 05/03/2024 to
                        // 20/03/2024 becomes "2024-03-05 00:00" and "2024-03-20 23:59"; storing
                        // the pair lets load-more reuse it.
                        range = convertDateToServerFormat(binding.tvStartDate.text.toString(),false) to
                            convertDateToServerFormat(binding.tvEndDate.text.toString(),true)
                        viewModel.getRebateStatementList(startTime = range!!.first, endTime = range!!.second)
                    }
                }


            }

            override fun onSelectOutOfRange(calendar: com.haibin.calendarview.Calendar?, isOutOfMinRange: Boolean) {
            }

            override fun onCalendarSelectOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
            }

        })
    }

    /**
     * Reformats a dd/MM/yyyy date as yyyy-MM-dd and appends 23:59 for an end date or 00:00 for a
     * start date, so the last day counts in full; for example, "31/12/2023" with isEndDate true
     * gives "2023-12-31 23:59".
     */
    fun convertDateToServerFormat(date:String, isEndDate:Boolean):String{
        val dateResult = if(isEndDate){
            String.format("%s %s", DateUtils.formatDateTime(
                DateUtils.convertStringToDate(
                    date,
                    "dd/MM/yyyy"
                ), "yyyy-MM-dd"
            ), "23:59")
        }else{
            String.format("%s %s", DateUtils.formatDateTime(
                DateUtils.convertStringToDate(
                    date,
                    "dd/MM/yyyy"
                ), "yyyy-MM-dd"
            ), "00:00")
        }
        return  dateResult
    }

    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }

    override fun rightBtnClick() {
        super.rightBtnClick()
        val activity = this
        // Shows the help bubble with the rebate_bubble_note text, attached to the right title icon
        // and shifted 5 dp and 100 dp from it; the bubble is destroyed when dismissed.
        XPopup.Builder(this)
            .atView(binding.commonTitleLayout.ivRight)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .isViewMode(true)
            .offsetX(XPopupUtils.dp2px(activity,5.0f))
            .offsetY(XPopupUtils.dp2px(activity,100.0f))
            .hasShadowBg(false) // 去掉半透明背景
            .asCustom(CustomHorizontalBubbleAttachPopup(activity,getString(R.string.rebate_bubble_note)))
            .show()
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.cl_choose_date -> {
                // Tapping the date bar opens or closes the calendar panel without changing the
                // query.
                isShowCalendar = !isShowCalendar
                binding.isShow = isShowCalendar
            }
            // Clearing closes the panel, restores the placeholder labels, the calendar selection
            // and the title to today's month, drops range, and reloads page 1 with no dates.
            R.id.iv_clear_date -> {
               isShowCalendar = false
                binding.isShow = isShowCalendar
                curSelectedDate = DateUtils.formatDateTime(System.currentTimeMillis(),"dd/MM/yyyy")
                binding.tvStartDate.text = getString(R.string.start_date_s)
                binding.tvEndDate.text = getString(R.string.end_date_s)
                binding.calendarView1.clearSelectRange()
                binding.calendarView1.scrollToCurrent()
                binding.tvCalendar.text = DateUtils.formatDateTime(
                    DateUtils.convertStringToDate(
                        DateUtils.formatDateTime(
                            System.currentTimeMillis(),
                            "dd/MM/yyyy"
                        ), "dd/MM/yyyy"
                    ), "MMMM yyyy"
                );
                viewModel.pageNo = 1
                isLoadMore = false
                range = null
                viewModel.getRebateStatementList()
            }
            R.id.iv_left_c -> {
                // The arrows scroll the calendar and, in step, shift curSelectedDate by a month so
                // the title matches the shown month.
                binding.calendarView1.scrollToPre()
                prevMonth()
            }
            R.id.iv_right_c -> {
                binding.calendarView1.scrollToNext()
                nextMonth()
            }
        }

    }

    /**
     * Parses curSelectedDate and adds one month with Calendar.add, which carries into the year by
     * itself, so 15/12/2023 becomes 15/01/2024; a day missing from the target month is clamped, so
     * 31/01/2024 becomes 29/02/2024.
     */
    fun nextMonth(){
        val currentCal = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(curSelectedDate)
        var calendar = Calendar.getInstance()
        calendar.setTime(currentCal!!)
        calendar.add(Calendar.MONTH, 1)
        if(calendar.get(Calendar.MONTH) > 11){
            calendar.add(Calendar.YEAR,1)
            calendar.set(Calendar.MONTH,0)
        }
        curDateDisplay = DateUtils.formatDateTime(calendar.time, "MMMM yyyy")

        curSelectedDate = DateUtils.formatDateTime(calendar.time, "dd/MM/yyyy")
        binding.tvCalendar.text = curDateDisplay
    }

    fun prevMonth(){
        val currentCal = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(curSelectedDate)
        var calendar = Calendar.getInstance()
        calendar.setTime(currentCal!!)
        // January is handled by subtracting a year and setting month 11, so 10/01/2024 becomes
        // 10/12/2023; other months step back with add(MONTH, -1).
        if(calendar.get(Calendar.MONTH) == 0){
            calendar.add(Calendar.YEAR, -1)
            calendar.set(Calendar.MONTH,11)
        }else{
            calendar.add(Calendar.MONTH, -1)
        }
        curDateDisplay = DateUtils.formatDateTime(calendar.time, "MMMM yyyy")

        curSelectedDate = DateUtils.formatDateTime(calendar.time, "dd/MM/yyyy")
        binding.tvCalendar.text = curDateDisplay
    }

}

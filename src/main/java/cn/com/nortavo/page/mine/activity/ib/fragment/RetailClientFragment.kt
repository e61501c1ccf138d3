/*
 * Shows a paged list of retail-client rebate summaries with a total traded volume, filtered by one
 * rebate account and by a date range picked in an inline calendar. On creation it asks IBViewModel
 * for the account list and the first summary page; the account list is kept for the dropdown, and
 * each summary result either replaces the shown rows or, during load-more, is added to them. The
 * handlers share state: selectedAccNo, range and the start and end date labels decide what later
 * requests send, and each filter change sets viewModel.pageNo back to 1 and clears isLoadMore
 * before it requests again. The month arrows move the calendar and curSelectedDate together so the
 * header follows the shown month, and tapping a row opens a details screen through the host
 * activity.
 */
package cn.com.nortavo.page.mine.activity.ib.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseFragment
import cn.com.nortavo.databinding.FragmentRetailClientBinding
import cn.com.nortavo.page.mine.activity.ib.IBSummaryDetailsActivity
import cn.com.nortavo.page.mine.activity.ib.RebateSummaryActivity
import cn.com.nortavo.page.mine.activity.ib.adapter.IBRebateSummaryAdapter
import cn.com.nortavo.page.mine.activity.ib.model.IBNewAccountListBean
import cn.com.nortavo.page.mine.activity.ib.model.IBRebateSummary
import cn.com.nortavo.page.mine.activity.ib.model.IBViewModel
import cn.com.nortavo.page.mine.model.JournalViewModel
import cn.com.nortavo.util.DateUtils
import cn.com.nortavo.view.MyLoadingView
import cn.com.nortavo.view.Popup.SelectGroupPopup
import com.haibin.calendarview.CalendarView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RetailClientFragment: BaseFragment(), View.OnClickListener {

    /**
     * Label of the account picked in the dropdown, starting as the "all" label set in
     * onCreateView; only the range-complete handler turns that label into an empty account before
     * requesting.
     */
    private var selectedAccNo: String? = ""
    /**
     * Rows given to the adapter: replaced by the first page of each new query and extended by
     * load-more pages.
     */
    private var listOfRebate = mutableListOf<IBRebateSummary.Data.Obj.IBRebate>()
    private var curDate = ""
    /** Start and end times of the range picked in the calendar, sent again with later pages; null without a range. */
    private var range: Pair<String, String>? = null
    /**
     * Day in dd/MM/yyyy that prevMonth and nextMonth parse and step; each calendar pick overwrites
     * it, and clearing resets it to today.
     */
    private var curSelectedDate = DateUtils.formatDateTime(System.currentTimeMillis(),"dd/MM/yyyy")
    /**
     * Today is formatted as dd/MM/yyyy and parsed back, which drops the time of day, then shown as
     * the full month name and year in the calendar header.
     */
    private var curDateDisplay = DateUtils.formatDateTime(DateUtils.convertStringToDate(DateUtils.formatDateTime(System.currentTimeMillis(),"dd/MM/yyyy"),"dd/MM/yyyy"), "MMMM yyyy")
    private val curDateDisplayTitle = DateUtils.formatDateTime(DateUtils.convertStringToDate(DateUtils.formatDateTime(System.currentTimeMillis(),"dd/MM/yyyy"),"dd/MM/yyyy"), "MMM yyyy")
    private var selectGroupPopup: SelectGroupPopup?=null
    private var accountList: IBNewAccountListBean? = null
    private var ibSummList: IBRebateSummary.Data.Obj? = null
    private var _binding: FragmentRetailClientBinding?=null
    /**
     * Mirrors binding.isShow, which controls whether the calendar is visible.
     */
    private var isShowCalendar = false
    /**
     * Picks append or replace in the summary observer; only the load-more listener sets it, and
     * every filter change clears it.
     */
    private var isLoadMore = false
    private val binding: FragmentRetailClientBinding
        get() = _binding!!

    private val mAdapter: IBRebateSummaryAdapter by lazy {
        IBRebateSummaryAdapter()
    }
    private val viewModel : IBViewModel by lazy {
        ViewModelProvider(this).get(IBViewModel::class.java)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRetailClientBinding.inflate(inflater,container,false)
        binding.clickListener = this
        selectedAccNo = getString(R.string.all)
        // Closed only in the summary observer, so it stays up until a summary result arrives.
        MyLoadingView.showProgressDialog(requireContext())
        viewModel.getIbAccountList_2()
        viewModel.getRetailClientSummaryList()
        viewModel.ibAccountList.observe(viewLifecycleOwner){ account ->
            accountList = account
        }
        viewModel.ibSummaryList.observe(viewLifecycleOwner){ ib ->
            MyLoadingView.closeProgressDialog()
            binding.tvTradingVol.text = String.format("%s %s",ib.totalVolume,getString(R.string.lots))
            ibSummList = ib
            // Load-more case: with 20 rows shown and ib.total 25, a 5-row page brings the list to
            // 25; once size equals total, further pages are not added, so repeated load-more calls
            // do not duplicate rows.
            if (isLoadMore){
                if(listOfRebate.size!=ib.total){
                    listOfRebate.addAll(ib.ibRebateSummaryList.toMutableList())
                }
            }else{
                listOfRebate = ib.ibRebateSummaryList.toMutableList()
            }
            mAdapter.setData(listOfRebate)
            // Ends the load-more animation after 800 ms as a success and marks no more data once
            // every row reported by ib.total is shown.
            binding.refreshlayout.finishLoadMore(800,true,listOfRebate.size==ib.total)
        }
        binding.rvRebateList.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        binding.rvRebateList.adapter = mAdapter
        binding.tvCalendar.text = curDateDisplay
        binding.rvRebateList.setEmptyView(binding.llEmpty)
        binding.calendarView1.setDefaultMonthViewSelectDay()
        binding.rvRebateList.setHasFixedSize(false)
        binding.refreshlayout.setEnableRefresh(false)
        binding.refreshlayout.setEnableLoadMore(true)
        // Pull-to-refresh is turned off; only load-more is on, and it requests the next page
        // of the picked account and range through the view model.
        binding.refreshlayout.setOnLoadMoreListener {
            isLoadMore = true
            viewModel.pageNo += 1
            // Without a range the account label is sent exactly as stored, including the "all"
            // label.
            range?.let { viewModel.getRetailClientSummaryList(selectedIbAccount = selectedAccNo ?: "", startTime = it.first, endTime = it.second) }
                ?: viewModel.getRetailClientSummaryList(selectedIbAccount = selectedAccNo ?: "")
        }
        // The calendar reports a 1-based month, so it is lowered by one for java.util.Calendar.
        // The day is set to 1 first: on the 31st, setting April would otherwise roll over to 1 May
        // and show the wrong month.
        binding.calendarView1.setOnMonthChangeListener { year, month ->
            val c = Calendar.getInstance()
            c[Calendar.DAY_OF_MONTH] = 1
            c[Calendar.MONTH] = month - 1
            c[Calendar.YEAR] = year
            curDateDisplay = DateUtils.formatDateTime(c.time, "MMMM yyyy")
            binding.tvCalendar.text = curDateDisplay
        }
        binding.calendarView1.setOnCalendarRangeSelectListener(object : CalendarView.OnCalendarRangeSelectListener{
            override fun onCalendarSelectOutOfRange(calendar: com.haibin.calendarview.Calendar?) {

            }
            override fun onSelectOutOfRange(
                calendar: com.haibin.calendarview.Calendar?,
                isOutOfMinRange: Boolean
            ) {

            }

            // The first tap of a range arrives with isEnd false and only fills the start label;
            // the second tap fills the end label and starts the filtered reload.
            override fun onCalendarRangeSelect(calendar: com.haibin.calendarview.Calendar?, isEnd: Boolean) {
                if(calendar!=null){
                    // Builds day/month/year in the dd/MM/yyyy layout that convertStringToDate and
                    // convertDateToServerFormat parse; the library month is 1-based, the same as
                    // in the month-change listener.
                    curDate = StringBuilder().append(JournalViewModel.fill0(calendar.day)).append("/").append(JournalViewModel.fill0(calendar.month)).append("/").append(calendar.year).toString()
                    curSelectedDate = StringBuilder().append(JournalViewModel.fill0(calendar.day)).append("/").append(JournalViewModel.fill0(calendar.month)).append("/").append(calendar.year).toString()
                    val date = DateUtils.formatDateTime(DateUtils.convertStringToDate(
                        curDate,"dd/MM/yyyy"), "MMMM yyyy")
                    val tvCalTitle = DateUtils.formatDateTime(DateUtils.convertStringToDate(curDate,"dd/MM/yyyy"),"MMM yyyy")
                    binding.tvCalendar.text = date
                    if (!isEnd){
                        binding.tvStartDate.text = curDate
                    }else{
                        // Range complete: hide the calendar and reload with the chosen dates
                        binding.tvEndDate.text = curDate
                        viewModel.pageNo=1
                        isLoadMore = false
                        isShowCalendar = false
                        binding.isShow = isShowCalendar
                        MyLoadingView.showProgressDialog(requireContext())
                        // Both dates are read back from the labels, so the start label must
                        // already hold a date from the first tap.
                        val start = convertDateToServerFormat(binding.tvStartDate.text.toString(),false)
                        val end = convertDateToServerFormat(binding.tvEndDate.text.toString(),true)
                        range = start to end
                        // The "all" entry means no account filter, so it is sent as an empty
                        // account.
                        val accountNo = if (selectedAccNo==getString(R.string.all)) "" else selectedAccNo ?: ""
                        viewModel.getRetailClientSummaryList(selectedIbAccount = accountNo, startTime = start, endTime = end)
                    }
                }
            }

        })
        mAdapter.setOnClickListener(object : IBRebateSummaryAdapter.OnItemClickListener{
            override fun onItemClick(
                view: View,
                position: Int,
                rebateSummaryItem: IBRebateSummary.Data.Obj.IBRebate
            ) {
                val bundle = Bundle()
                // The row travels under the key "rebateInfo"; the cast requires the host to be
                // RebateSummaryActivity and throws a ClassCastException otherwise.
                bundle.putSerializable("rebateInfo",rebateSummaryItem)
                activity.let {
                    (it as RebateSummaryActivity).showSkipActivity(
                        IBSummaryDetailsActivity::class.java,bundle)
                }
            }

        })
        return binding.root
    }
    /**
     * Parses a dd/MM/yyyy label and rewrites it as yyyy-MM-dd, then adds 00:00 for a start or
     * 23:59 for an end, so the whole last day falls inside the range: DD/MM/YYYY becomes
     * YYYY-MM-DD 23:59 as an end.
     */
    fun convertDateToServerFormat(date: String, isEndDate: Boolean): String {
        return if(isEndDate){
            "${DateUtils.formatDateTime(DateUtils.convertStringToDate(date,"dd/MM/yyyy"),"yyyy-MM-dd")} ${"23:59"}"
        }else{
            "${DateUtils.formatDateTime(DateUtils.convertStringToDate(date,"dd/MM/yyyy"),"yyyy-MM-dd")} ${"00:00"}"
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_left_c -> {
                // Each arrow scrolls the calendar and moves curSelectedDate by one month; the
                // month-change listener also writes the header when the calendar scrolls.
                binding.calendarView1.scrollToPre()
                prevMonth()
            }
            R.id.iv_right_c -> {
                binding.calendarView1.scrollToNext()
                nextMonth()
            }
            R.id.cl_choose_date -> {
                // Tapping the date bar shows a hidden calendar or hides a shown one.
                isShowCalendar = !isShowCalendar
                binding.isShow = isShowCalendar
            }
            R.id.iv_clear_date -> {
                isShowCalendar = false
                binding.isShow = isShowCalendar
                // Clearing restores the header month to today and reloads the picked account
                // without a date range.
                curSelectedDate = DateUtils.formatDateTime(System.currentTimeMillis(),"dd/MM/yyyy")
                binding.tvStartDate.text = getString(R.string.start_date_s)
                binding.tvEndDate.text = getString(R.string.end_date_s)
                binding.calendarView1.clearSelectRange()
                binding.calendarView1.scrollToCurrent()
                binding.tvCalendar.text = DateUtils.formatDateTime(DateUtils.convertStringToDate(DateUtils.formatDateTime(System.currentTimeMillis(),"dd/MM/yyyy"),"dd/MM/yyyy"), "MMMM yyyy")
                viewModel.pageNo = 1
                isLoadMore = false
                range = null
                viewModel.getRetailClientSummaryList(selectedIbAccount = selectedAccNo ?: "")
            }
            R.id.cl_dropdown -> {
                // A new popup is built on each tap, with the current label passed in as its
                // selection.
                selectGroupPopup = SelectGroupPopup(
                    requireContext(), selectedAccNo ?: "", getString(R.string.account2)
                )
                // The "all" label comes first, then each account's rebateAccount; if the account
                // list has not arrived yet, only "all" is offered.
                val list = mutableListOf(getString(R.string.all)).plus(accountList?.data?.obj?.map { "${it.rebateAccount}" }.orEmpty())
                selectGroupPopup?.setBottomListData(list)
                selectGroupPopup?.setOnSelectListener { _, str ->
                    selectedAccNo = str
                    binding.tvFilterSelect.text = str
                    viewModel.pageNo = 1
                    isLoadMore = false
                    MyLoadingView.showProgressDialog(requireContext())
                    // Whether a range is active is decided by comparing the labels with their
                    // placeholder strings; page 1 is passed explicitly in the range request.
                    if (binding.tvStartDate.text != getString(R.string.start_date_s) && binding.tvEndDate.text != getString(R.string.end_date_s)){
                        viewModel.getRetailClientSummaryList(1, selectedIbAccount = str, startTime = convertDateToServerFormat(binding.tvStartDate.text.toString(), false), endTime = convertDateToServerFormat(binding.tvEndDate.text.toString(),true))
                    }else{
                        viewModel.getRetailClientSummaryList(selectedIbAccount = str)
                    }
                    selectGroupPopup?.dismiss()
                }
                // The popup is shown at the bottom centre of the window, with the dropdown view
                // passed as its parent.
                selectGroupPopup!!.showAtLocation(
                    binding.clDropdown,
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0
                )
            }
        }
    }

    /**
     * Calendar.add carries into the next year, so December steps to January of the following year.
     * It also clamps the day: 31 January becomes the last day of February, and curSelectedDate
     * keeps that clamped day from then on.
     */
    fun nextMonth() {
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val d = simpleDateFormat.parse(curSelectedDate)
        val cal = Calendar.getInstance()
        cal.time = d!!
        cal.add(Calendar.MONTH, 1)
        if (cal[Calendar.MONTH] > 11) {
            cal.add(Calendar.YEAR, 1)
            cal[Calendar.MONTH] = Calendar.JANUARY
        }
        curDateDisplay = DateUtils.formatDateTime(cal.time, "MMMM yyyy")
        curSelectedDate = DateUtils.formatDateTime(cal.time, "dd/MM/yyyy")
        binding.tvCalendar.text = curDateDisplay
    }

    /**
     * January is handled by hand: one year back, then month set to December, keeping the day, so
     * 31 January becomes 31 December. Other months use add, which clamps the day, so 31 March
     * becomes the last day of February.
     */
    fun prevMonth() {
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val d = simpleDateFormat.parse(curSelectedDate)
        val cal = Calendar.getInstance()
        cal.time = d!!
        if (cal[Calendar.MONTH] == Calendar.JANUARY) {
            cal.add(Calendar.YEAR, -1)
            cal[Calendar.MONTH] = Calendar.DECEMBER
        } else {
            cal.add(Calendar.MONTH, -1)
        }
        curDateDisplay = DateUtils.formatDateTime(cal.time, "MMMM yyyy")
        curSelectedDate = DateUtils.formatDateTime(cal.time, "dd/MM/yyyy")
        binding.tvCalendar.text = curDateDisplay
    }
}

/*
 * Shows a paged list of IB sub-commission rebate rows, filtered by a rebate account picked in a
 * popup and an optional date range picked on a calendar. Each request goes through IBViewModel:
 * the fragment sets viewModel.pageNo and calls getSubCommissionList, and the ibSubComList observer
 * then either replaces listOfRebate or, when isLoadMore is set, appends to it before passing it to
 * the adapter. Each new filter (a range end picked, an account chosen, the range cleared) sets
 * pageNo to 1 and isLoadMore to false before it requests, so the result replaces the list.
 * Load-more raises pageNo and sends the account and range again. The start and end date labels
 * also hold state, since their placeholder strings mean no range is set.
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
import cn.com.nortavo.databinding.FragmentSubIbBinding
import cn.com.nortavo.page.mine.activity.ib.IBRebateSubIbDetailsActivity
import cn.com.nortavo.page.mine.activity.ib.RebateSummaryActivity
import cn.com.nortavo.page.mine.activity.ib.adapter.IBRebateSubIbAdapter
import cn.com.nortavo.page.mine.activity.ib.model.IBNewAccountListBean
import cn.com.nortavo.page.mine.activity.ib.model.IBNewRebateSubCom
import cn.com.nortavo.page.mine.activity.ib.model.IBViewModel
import cn.com.nortavo.page.mine.model.JournalViewModel
import cn.com.nortavo.util.DateUtils
import cn.com.nortavo.view.MyLoadingView
import cn.com.nortavo.view.Popup.SelectGroupPopup
import com.haibin.calendarview.CalendarView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Serves as the click listener for every view bound through binding.clickListener, and onClick
 * routes each click by view id.
 */
class SubIBFragment : BaseFragment(), View.OnClickListener {
    private var _binding: FragmentSubIbBinding? = null
    /**
     * Non-null access to _binding, usable only after onCreateView has inflated it.
     */
    private val binding get() = _binding!!
    /**
     * Whether the calendar panel is open; each change is copied into binding.isShow.
     */
    private var isShowCalendar = false
    private var selectGroupPopup: SelectGroupPopup? = null
    /**
     * Latest account list from the view model; while it is still null the dropdown offers only the
     * all entry.
     */
    private var accountList: IBNewAccountListBean? = null
    private var ibSummList: IBNewRebateSubCom.Data.Obj? = null
    /**
     * True while the pending request is a further page, so the observer appends rather than
     * replaces.
     */
    private var isLoadMore = false
    private val mAdapter: IBRebateSubIbAdapter by lazy { IBRebateSubIbAdapter() }
    private val viewModel: IBViewModel by lazy { ViewModelProvider(this)[IBViewModel::class.java] }
    /**
     * Account filter, set to the localized all string in onCreateView and to the popup's picked
     * name afterwards.
     */
    private var selectedAccNo: String? = ""
    /**
     * Rows handed to the adapter, gathered across pages.
     */
    private var listOfRebate: MutableList<IBNewRebateSubCom.Data.Obj.IBRebateSub> = arrayListOf()
    /**
     * Last day picked on the calendar, as dd/MM/yyyy.
     */
    private var curDate = ""
    /** Start and end times of the range picked in the calendar, sent again with later pages; null without a range. */
    private var range: Pair<String, String>? = null
    /**
     * Day the arrow buttons step from, as dd/MM/yyyy; it starts at today, takes each picked
     * calendar day and goes back to today on clear.
     */
    private var curSelectedDate =
        DateUtils.formatDateTime(System.currentTimeMillis(), "dd/MM/yyyy")
    /**
     * Header month text (month name and year), rebuilt by the arrows and by the calendar's month
     * listener.
     */
    private var curDateDisplay = DateUtils.formatDateTime(
        DateUtils.convertStringToDate(
            DateUtils.formatDateTime(System.currentTimeMillis(), "dd/MM/yyyy"), "dd/MM/yyyy"
        ), "MMMM yyyy"
    )

    private val curDateDisplayTitle = DateUtils.formatDateTime(
        DateUtils.convertStringToDate(
            DateUtils.formatDateTime(System.currentTimeMillis(), "dd/MM/yyyy"), "dd/MM/yyyy"
        ), "MMM yyyy"
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubIbBinding.inflate(inflater, container, false)
        binding.clickListener = this
        // The calendar path turns this all entry into an empty account string before it requests;
        // load-more and the dropdown send the name as it is.
        selectedAccNo = getString(R.string.all)

        // The ibSubComList observer closes this dialog when the first page arrives.
        MyLoadingView.showProgressDialog(requireContext())
        viewModel.getIbAccountList_2()
        viewModel.getSubCommissionList()


        viewModel.ibAccountList.observe(viewLifecycleOwner) {
            accountList = it
        }

        binding.rvRebateList.setHasFixedSize(false)
        // Only load-more paging is offered; pull-to-refresh is off.
        binding.refreshlayout.setEnableRefresh(false)
        binding.refreshlayout.setEnableLoadMore(true)
        binding.refreshlayout.setOnLoadMoreListener {
            isLoadMore = true
            viewModel.pageNo += 1
            // The next page keeps the current account and, if set, the range, so appended rows
            // match the filter already shown.
            range?.let { viewModel.getSubCommissionList(selectedIbAccount = selectedAccNo ?: "", startTime = it.first, endTime = it.second) }
                ?: viewModel.getSubCommissionList(selectedIbAccount = selectedAccNo ?: "")
        }

        viewModel.ibSubComList.observe(viewLifecycleOwner) {
            MyLoadingView.closeProgressDialog()
            ibSummList = it
            binding.tvTradingVol.text =
                String.format("%s %s", it.totalVolume, getString(R.string.lots))
            if (isLoadMore) {
                // Appends only while fewer rows are held than the server total, so a page that
                // arrives after everything is loaded is not added.
                if (listOfRebate.size != it.total) {
                    listOfRebate.addAll(it.ibRebateSummaryList)
                }
            } else {
                listOfRebate = it.ibRebateSummaryList.toMutableList()
            }
            mAdapter.setData(listOfRebate)
            // The third argument marks no more data once the held count equals total, e.g. 25 rows
            // held of total 25, which stops further load-more.
            binding.refreshlayout.finishLoadMore(800, true, listOfRebate.size == it.total)
        }

        binding.tvCalendar.text = curDateDisplay

        binding.rvRebateList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvRebateList.adapter = mAdapter
        // llEmpty shows in place of the list when the adapter has no rows.
        binding.rvRebateList.setEmptyView(binding.llEmpty)

        binding.calendarView1.setDefaultMonthViewSelectDay()
        binding.calendarView1.setOnMonthChangeListener { year, month ->
            val cal = Calendar.getInstance()
            // Day 1 is set first so moving to a shorter month cannot overflow; the listener's
            // month is 1-based while Calendar.MONTH is 0-based, hence month - 1.
            cal[Calendar.DAY_OF_MONTH] = 1
            cal[Calendar.MONTH] = month - 1
            cal[Calendar.YEAR] = year
            curDateDisplay = DateUtils.formatDateTime(cal.time, "MMMM yyyy")
            binding.tvCalendar.text = curDateDisplay
        }
        binding.calendarView1.setOnCalendarRangeSelectListener(
            object : CalendarView.OnCalendarRangeSelectListener {
                override fun onCalendarSelectOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
                }

                override fun onSelectOutOfRange(
                    calendar: com.haibin.calendarview.Calendar?, isOutOfMinRange: Boolean
                ) {

                }

                override fun onCalendarRangeSelect(
                    calendar: com.haibin.calendarview.Calendar?, isEnd: Boolean
                ) {
                    // Fires with isEnd false for the start day and isEnd true for the end day;
                    // only the end day sends a request.
                    calendar?.let {
                        curDate = String.format(
                            "%s/%s/%s",
                            JournalViewModel.fill0(it.day),
                            JournalViewModel.fill0(it.month),
                            it.year.toString()
                        )
                        // Later arrow presses step from this picked day.
                        curSelectedDate = curDate
                        val selectedDisplay = DateUtils.formatDateTime(
                            DateUtils.convertStringToDate(curDate, "dd/MM/yyyy"), "MMMM yyyy"
                        )
                        DateUtils.formatDateTime(
                            DateUtils.convertStringToDate(curDate, "dd/MM/yyyy"), "MMM yyyy"
                        )
                        binding.tvCalendar.text = selectedDisplay
                        if (!isEnd) {
                            binding.tvStartDate.text = curDate
                        } else {
                            binding.tvEndDate.text = curDate
                            isShowCalendar = false
                            binding.isShow = isShowCalendar
                            MyLoadingView.showProgressDialog(requireContext())
                            viewModel.pageNo = 1
                            isLoadMore = false
                            // The range is built from the shown labels, with start at 00:00 and
                            // end at 23:59, and is kept for load-more requests.
                            range = convertDateToServerFormat(
                                binding.tvStartDate.text.toString(), false
                            ) to convertDateToServerFormat(binding.tvEndDate.text.toString(), true)
                            // The all entry is sent as an empty account string.
                            viewModel.getSubCommissionList(
                                startTime = range!!.first, endTime = range!!.second,
                                selectedIbAccount = if (selectedAccNo.equals(getString(R.string.all))
                                ) "" else selectedAccNo ?: ""
                            )
                        }
                    }
                }
            })

        mAdapter.setOnClickListener(object : IBRebateSubIbAdapter.OnItemClickListener {
            override fun onItemClick(
                view: View, position: Int, rebateAccNo: IBNewRebateSubCom.Data.Obj.IBRebateSub
            ) {
                val bundle = Bundle()
                // Passes the tapped row as a Serializable under rebateInfo; the host activity must
                // be RebateSummaryActivity or the cast throws.
                bundle.putSerializable("rebateInfo", rebateAccNo)
                (activity as RebateSummaryActivity).showSkipActivity(
                    IBRebateSubIbDetailsActivity::class.java, bundle
                )
            }
        })
        return binding.root
    }

    // Turns "dd/MM/yyyy" into "yyyy-MM-dd HH:mm", at the start or end of that day
    fun convertDateToServerFormat(date: String, isEndDate: Boolean): String {
        // The end date gets 23:59 and the start 00:00, so a range whose start and end are the same
        // day covers that whole day; the input must parse as dd/MM/yyyy.
        return if (isEndDate) {
            "${
                DateUtils.formatDateTime(
                    DateUtils.convertStringToDate(date, "dd/MM/yyyy"), "yyyy-MM-dd"
                )
            }" + " " + "23:59"
        } else {
            "${
                DateUtils.formatDateTime(
                    DateUtils.convertStringToDate(date, "dd/MM/yyyy"), "yyyy-MM-dd"
                )
            }" + " " + "00:00"
        }
    }

    /**
     * Null views and ids not listed here do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // The arrows scroll the calendar and also move the header text and curSelectedDate by
            // one month.
            R.id.iv_right_c -> {
                binding.calendarView1.scrollToNext()
                nextMonth()
            }

            R.id.cl_choose_date -> {
                isShowCalendar = !isShowCalendar
                binding.isShow = isShowCalendar
            }

            R.id.iv_left_c -> {
                binding.calendarView1.scrollToPre()
                prevMonth()
            }

            // Puts the labels back to their placeholder strings, which the account popup checks to
            // see if a range exists, then reloads page 1 for the current account with no dates.
            R.id.iv_clear_date -> {
                isShowCalendar = false
                binding.isShow = isShowCalendar
                curSelectedDate =
                    DateUtils.formatDateTime(System.currentTimeMillis(), "dd/MM/yyyy")
                binding.tvStartDate.text = getString(R.string.start_date_s)
                binding.tvEndDate.text = getString(R.string.end_date_s)
                binding.calendarView1.clearSelectRange()
                binding.calendarView1.scrollToCurrent()
                binding.tvCalendar.text = DateUtils.formatDateTime(
                    DateUtils.convertStringToDate(
                        DateUtils.formatDateTime(System.currentTimeMillis(), "dd/MM/yyyy"),
                        "dd/MM/yyyy"
                    ), "MMMM yyyy"
                )
                viewModel.pageNo = 1
                isLoadMore = false
                range = null
                viewModel.getSubCommissionList(selectedIbAccount = selectedAccNo ?: "")
            }

            R.id.cl_dropdown -> {
                selectGroupPopup = SelectGroupPopup(
                    requireContext(),
                    selectedAccNo ?: "",
                    getString(R.string.account2)
                )

                // The all entry always comes first, then each account's rebateAccount as text.
                val value = listOf(getString(R.string.all)) + (accountList?.data?.obj?.map {
                    it.rebateAccount.toString()
                } ?: emptyList())

                selectGroupPopup?.let { popup ->
                    popup.setBottomListData(value)
                    popup.setOnSelectListener { code, name ->
                        selectedAccNo = name
                        binding.tvFilterSelect.text = name
                        viewModel.pageNo = 1
                        isLoadMore = false
                        MyLoadingView.showProgressDialog(requireContext())
                        // Placeholder text on either label means no full range has been picked, so
                        // only the account is sent.
                        if (binding.tvStartDate.text == getString(R.string.start_date_s) || binding.tvEndDate.text == getString(
                                R.string.end_date_s
                            )
                        ) {
                            viewModel.getSubCommissionList(selectedIbAccount = name)
                        } else {
                            // The dates are read from the labels rather than from range, using the
                            // same start 00:00 and end 23:59 conversion.
                            viewModel.getSubCommissionList(
                                1,
                                startTime = convertDateToServerFormat(
                                    binding.tvStartDate.text.toString(), false
                                ), endTime = convertDateToServerFormat(
                                    binding.tvEndDate.text.toString(), true
                                ), selectedIbAccount = name
                            )
                        }
                        selectGroupPopup?.dismiss()
                    }
                }
                // The popup was created just above, so the non-null assertion holds.
                selectGroupPopup!!.showAtLocation(
                    binding.clDropdown, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0
                )
            }
        }
    }

    /**
     * Moves curSelectedDate back one month and shows that month; curSelectedDate must parse as
     * dd/MM/yyyy or the assertion throws.
     */
    fun prevMonth() {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val date: Date = dateFormat.parse(curSelectedDate)!!
        val cal = Calendar.getInstance()
        cal.time = date
        // January (index 0) becomes December (index 11) of the year before; setting the month
        // keeps the day, and day 31 is valid in December.
        if (cal[Calendar.MONTH] == 0) {
            cal.add(Calendar.YEAR, -1)
            cal[Calendar.MONTH] = 11
        } else {
            // add fits the day to the shorter month, e.g. day 31 becomes 30 in a 30-day month, and
            // that day is kept for later steps.
            cal.add(Calendar.MONTH, -1)
        }
        curDateDisplay = DateUtils.formatDateTime(cal.time, "MMMM yyyy")
        curSelectedDate = DateUtils.formatDateTime(cal.time, "dd/MM/yyyy")
        binding.tvCalendar.text = curDateDisplay
    }

    fun nextMonth() {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val date: Date = dateFormat.parse(curSelectedDate)!!
        val cal = Calendar.getInstance()
        cal.time = date
        // add carries past December by itself, e.g. index 11 plus one gives index 0 with the year
        // raised by one, and the day is fitted to the month as in prevMonth.
        cal.add(Calendar.MONTH, 1)
        if (cal[Calendar.MONTH] > 11) {
            cal.add(Calendar.YEAR, 1)
            cal[Calendar.MONTH] = 0
        }

        curDateDisplay = DateUtils.formatDateTime(cal.time, "MMMM yyyy")
        curSelectedDate = DateUtils.formatDateTime(cal.time, "dd/MM/yyyy")
        binding.tvCalendar.text = curDateDisplay
    }

}

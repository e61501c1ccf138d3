/*
 * Shows the journal entries for one day in a list, lets the user pick another day from a
 * collapsible month calendar, and submits a log entry. The chosen day lives in
 * JournalViewModel.likeDateStr as dd/MM/yyyy. A calendar tap only stages a day in curDate, and
 * that day is copied into likeDateStr and the list refreshed when isShowCalendar emits false.
 * Submitting first checks viewModel.permissions: missing ones are requested with code 100, and
 * userLogsAddLog runs only once none are missing, either straight from the click or from
 * onRequestPermissionsResult.
 */
package cn.com.nortavo.page.mine.activity

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.databinding.ActivityJournalBinding
import cn.com.nortavo.page.mine.adapter.UserJourneyAdapter
import cn.com.nortavo.page.mine.model.JournalViewModel
import cn.com.nortavo.util.DateUtils
import cn.com.nortavo.util.ToastUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class JournalActivity : BaseActivity(), View.OnClickListener {

    private lateinit var userJourneyAdapter: UserJourneyAdapter
    private lateinit var binding: ActivityJournalBinding
    private val viewModel: JournalViewModel by lazy {
        ViewModelProvider(this)[JournalViewModel::class.java]
    }

    /**
     * Day staged by a calendar tap, in dd/MM/yyyy form. It stays blank until the first tap and is
     * never cleared, so every later close of the calendar applies it again.
     */
    private var curDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJournalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitleLeft(getString(R.string.journal), R.drawable.ic_back)

        // Toasts the message returned for a log submission. Failed and null results are dropped
        // without any feedback.
        viewModel.addLogLiveData.observe(this) {
            if (it.isFailure) return@observe
            val bean = it.getOrNull() ?: return@observe
            ToastUtils.showToast(bean.msgInfo)
        }

        binding.tvCalendar.text = viewModel.currentSelectedDateForDisplay.value
        viewModel.currentSelectedDateForDisplay.observe(this) {
            binding.tvCalendar.text = it
        }
        binding.calendarView1.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {

                calendar?.let {
                    // Only selections reported with isClick true are staged; all others are
                    // ignored.
                    if (isClick) {
                        // Builds day/month/year in the same order that likeDateStr is parsed with
                        // (dd/MM/yyyy), passing day and month through fill0.
                        curDate = "%s/%s/%s".format(
                            JournalViewModel.fill0(it.day),
                            JournalViewModel.fill0(it.month),
                            it.year.toString()
                        )
                    }
                }
            }

            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }
        })
        binding.rvJournal.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        userJourneyAdapter = UserJourneyAdapter(this, viewModel.dataList)
        binding.rvJournal.setAdapter(userJourneyAdapter)
        binding.rvJournal.setEmptyView(binding.llEmpty)
        binding.setClickListener(this)
        binding.tvDate.text = DateUtils.formatDateTime(
            DateUtils.convertStringToDate(
                viewModel.likeDateStr,
                "dd/MM/yyyy"
            ), "dd MMM yyyy"
        )
        // Replaces the header text set from currentSelectedDateForDisplay above with likeDateStr
        // rendered as full month name and year. The observer overwrites it again when that
        // LiveData next emits.
        binding.tvCalendar.text = DateUtils.formatDateTime(
            DateUtils.convertStringToDate(
                viewModel.likeDateStr,
                "dd/MM/yyyy"
            ), "MMMM yyyy"
        )

        // Starts collapsed with the calendar hidden, matching the false branch of isShowCalendar,
        // until the view model emits.
        binding.appbarlayout.setExpanded(false)
        binding.calendarView1.visibility = View.GONE
        viewModel.isShowCalendar.observe(this) {
            if (it) {
                binding.appbarlayout.setExpanded(true)
                binding.calendarView1.visibility = View.VISIBLE
                binding.ivLeftC.visibility = View.VISIBLE
                binding.ivRightC.visibility = View.VISIBLE
                binding.tvCalendar.visibility = View.VISIBLE
                binding.setCalendarIsShow(true)
            } else {
                binding.appbarlayout.setExpanded(false)
                binding.calendarView1.visibility = View.GONE
                binding.ivLeftC.visibility = View.GONE
                binding.ivRightC.visibility = View.GONE
                binding.tvCalendar.visibility = View.GONE
                binding.setCalendarIsShow(false)
                // A staged tap is applied only on close. likeDateStr is set first so that
                // formatDataList(true) works on the new day.
                if (curDate.isNotBlank()) {
                    viewModel.likeDateStr = curDate
                    viewModel.formatDataList(true)
                }
                binding.tvDate.text =
                    DateUtils.formatDateTime(
                        DateUtils.convertStringToDate(viewModel.likeDateStr, "dd/MM/yyyy"),
                        "dd MMM yyyy"
                    )
                // Redraws the list on every close, even when no day was staged.
                userJourneyAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_submit -> {
                initPermission()
            }
            R.id.imageView,R.id.cl_date -> {
                viewModel.setShowCalendar()
            }

            // Steps the calendar page and the view model's month together. Calling only one of the
            // two leaves them on different months.
            R.id.iv_left_c -> {
                binding.calendarView1.scrollToPre()
                viewModel.prevMonth()
            }

            R.id.iv_right_c -> {
                binding.calendarView1.scrollToNext()
                viewModel.nextMonth()
            }
        }
    }

    /**
     * Rebuilds mPermissionList from scratch, clearing it first so entries from an earlier click
     * don't carry over. It then requests the missing permissions with code 100, or submits at once
     * if none are missing.
     */
    private fun initPermission() {
        viewModel.mPermissionList.clear()
        val permissions = viewModel.permissions
        val allPermissionList = viewModel.mPermissionList
        for (perm in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    perm
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                allPermissionList.add(perm)
            }
        }

        if (allPermissionList.isNotEmpty()) {
            val perms = viewModel.mPermissionList.toTypedArray()
            ActivityCompat.requestPermissions(this, perms, 100)
        } else {
            viewModel.userLogsAddLog(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A non-zero grant result means a permission was denied (PERMISSION_DENIED is -1). Any
        // denial shows a non-cancelable notice whose button only dismisses it, and the log is not
        // submitted.
        if (requestCode == 100) {
            for (grantResult in grantResults) {
                if (grantResult != 0) {
                    AlertDialog.Builder(this)
                        .setMessage(R.string.please_give_us_settings)
                        .setNegativeButton(
                            R.string.ok
                        ) { dialog, which -> }.setCancelable(false).create().show()
                    return
                }
            }
            viewModel.userLogsAddLog(this)
        }
    }

    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }
}

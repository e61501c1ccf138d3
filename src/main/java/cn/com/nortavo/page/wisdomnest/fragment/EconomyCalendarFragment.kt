/*
 * Shows the economic indicators for one chosen day and lets the user follow or unfollow each one.
 * EconomyCalendarListModel is given the same netBean query object and the same finIndexList
 * instance that CalendarAdapter reads, so each load runs with whatever netBean currently holds.
 * The date picker, a CalendarScreenEvent from the filter flow and some string events each update
 * netBean or call finCalendarList again. refreshAdapter and refreshCalendarState then redraw the
 * list from finIndexList. initParam must run before initView and initData, because it creates
 * netBean and the model and registers with EventBus; onDestroy unregisters.
 */
package cn.com.nortavo.page.wisdomnest.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.common.mvpframe.common.BaseFragment
import cn.com.nortavo.databinding.FragmentEconomicCalendarBinding
import cn.com.nortavo.models.eventbus.event.CalendarScreenEvent
import cn.com.nortavo.page.common.fm.login.LoginActivity
import cn.com.nortavo.page.discover.adapter.CalendarAdapter
import cn.com.nortavo.page.discover.fragment.AppBarStateChangeListener
import cn.com.nortavo.page.home.activity.ScreenActivity
import cn.com.nortavo.page.wisdomnest.activity.EconomyCalendarDetailActivity
import cn.com.nortavo.page.wisdomnest.bean.EconomyCalendarListBean.DataBean.ObjBean.FinIndexsBean
import cn.com.nortavo.page.wisdomnest.bean.EconomyCalendarListNetBean
import cn.com.nortavo.page.wisdomnest.model.EconomyCalendarListModel
import cn.com.nortavo.R
import cn.com.nortavo.util.DateUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView
import cn.com.nortavo.view.ScrollGridLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.haibin.calendarview.CalendarView

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EconomyCalendarFragment : BaseFragment(), View.OnClickListener {
    private var mBinding: FragmentEconomicCalendarBinding? = null
    private var model: EconomyCalendarListModel? = null
    private var economicDataAdapter: CalendarAdapter? = null
    /**
     * Whether the collapsible calendar panel is open; only onClick on the date field flips it.
     */
    var showCalendar = false

    /**
     * Position of the last follow click, used only for the bounds check before reading the list.
     */
    private var tempPosition = 0
    var showWeek = false
    /**
     * Taken when the fragment is created; initView reads it once for the weekday label, and other
     * code named calendar is a local or a parameter.
     */
    var calendar = Calendar.getInstance()
    private var netBean: EconomyCalendarListNetBean? = null
    /**
     * The model and the adapter both hold this same instance, so reassigning the field would leave
     * them on the old list.
     */
    var finIndexList: List<FinIndexsBean> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is stored nullable, so later view access goes through safe calls.
        mBinding = FragmentEconomicCalendarBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun initParam() {
        super.initParam()
        // EventBus throws if one subscriber is registered twice, so this guard makes a repeated
        // initParam harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // "all" is the starting importance and also the fallback sent to the filter screen when
        // netBean is null.
        netBean = EconomyCalendarListNetBean().apply {
            importance = "all"
        }
        // Later edits to netBean fields change what the next finCalendarList call sends, without
        // rebuilding the model.
        model = EconomyCalendarListModel(this, netBean!!, finIndexList)
    }

    override fun initView() {
        super.initView()
        val gridLayoutManager: ScrollGridLayoutManager =
            ScrollGridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        mBinding?.recyclerEconomicData?.layoutManager = gridLayoutManager
        // The adapter exists only when the fragment has an activity; otherwise it stays null and
        // every later adapter call is skipped.
        economicDataAdapter = activity?.let { CalendarAdapter(it, finIndexList) }
        mBinding?.recyclerEconomicData?.adapter = economicDataAdapter
        val tvWeek = requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_week)
        // This label is written again below from the current time.
        tvWeek.text = DateUtils.getWeekDayFormatEN(calendar.time)
        mBinding?.recyclerEconomicData?.setEmptyView(requireView().findViewById(R.id.ll_empty))
        val currentTime = System.currentTimeMillis()

        // Today in yyyy-MM-dd is the query format; the two display strings use month names
        // instead.
        var queryDate =
            DateUtils.formatDateTime(currentTime, "yyyy-MM-dd")
        var dateTime = DateUtils.formatDateTime(
            currentTime,
            "dd MMM yyyy"
        )

        var calendar: String =DateUtils.formatDateTime(currentTime, "MMM yyyy")
        mBinding?.tvCalendar?.text = calendar
        mBinding?.etDateTime?.setText(dateTime)
        // initData loads with this date, so it has to be set before the first load.
        netBean?.queryDate = queryDate

        val date = Date(System.currentTimeMillis())
        val tv_week = requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_week)
        tv_week?.text = DateUtils.getWeekDayFormatEN(date)
        // The panel starts collapsed with its arrows and month title hidden, which matches
        // showCalendar being false.
        mBinding?.appbarlayout?.setExpanded(false)
        mBinding?.calendarView1?.visibility = View.GONE
        mBinding?.ivLeft?.visibility = View.GONE
        mBinding?.ivRight?.visibility = View.GONE
        mBinding?.tvCalendar?.visibility = View.GONE
    }

    override fun initListener() {
        super.initListener()
        mBinding?.etDateTime?.setOnClickListener(this)
        mBinding?.tvFilter?.setOnClickListener(this)
        mBinding?.ivRight?.setOnClickListener(this)
        mBinding?.ivLeft?.setOnClickListener(this)
        economicDataAdapter?.onItemClickListener = object :
            CalendarAdapter.OnItemClickListener {
            override fun onFollowClick(position: Int) {
                // The presence of "accountCd" counts as logged in; without it the user is sent to
                // the login screen.
                if (spUtils.contains("accountCd")) {
                    tempPosition = position
                    if (tempPosition >= finIndexList.size) return
                    val isRemind = finIndexList[position].isRemind
                    // isRemind 0 subscribes and 1 cancels; any other value does nothing. The row
                    // position goes to the model along with dataId.
                    if (isRemind == 0) {
                        //订阅
                        model?.setUpRemind(
                            spUtils.getString("token"),
                            finIndexList[position].dataId,
                            position
                        )
                    } else if (isRemind == 1) {
                        //取消订阅
                        model?.cancelRemind(
                            spUtils.getString("token"),
                            finIndexList[position].dataId,
                            position
                        )
                    }
                } else {
                    showSkipActivity(LoginActivity::class.java)
                }
            }

            // Opens the detail screen for the row's dataId, with a request code so
            // onActivityResult can reload after it returns.
            override fun onItemClick(position: Int) {
                if (finIndexList.size > position) {
                    val bundle = Bundle()

                    bundle.putInt(
                        "dataId",
                        finIndexList[position].dataId
                    )
                    openActivity(
                        EconomyCalendarDetailActivity::class.java,
                        bundle,
                        REQUEST_CALENDAR
                    )
                }
            }
        }
        mBinding?.calendarView1?.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar) {}
            // Pads day and month to two digits, so month 3 and day 7 become "03" and "07", for
            // both the MM/dd parse and the hyphenated queryDate.
            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
                var day: String = calendar.day.toString()
                var year: String = calendar.year.toString()
                var month: String = calendar.month.toString()
                if (month.length < 2) {
                    month = "0$month"
                }
                if (day.length < 2) {
                    day = "0$day"
                }
                // Parses the numeric date back into a Date and reformats it, so the header and
                // field show the same month-name styles as initView.
                mBinding?.tvCalendar?.text =
                    DateUtils.formatDateTime(
                        DateUtils.convertStringToDate(
                            "$month $year",
                            "MM yyyy"
                        ), "MMM yyyy"
                    )
                mBinding?.etDateTime?.setText(
                    DateUtils.formatDateTime(
                        DateUtils.convertStringToDate(
                            "$day $month $year",
                            "dd MM yyyy"
                        ), "dd MMM yyyy"
                    )
                )

                netBean?.queryDate = "$year-$month-$day"

                val date = Date(calendar.timeInMillis)

                val tv_week = requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_week)
                tv_week?.text = DateUtils.getWeekDayFormatEN(date)

                // Reloads for the newly chosen day, then collapses the panel the same way initView
                // does.
                model?.finCalendarList(spUtils.getString("token"))
                mBinding?.appbarlayout?.setExpanded(false)
                mBinding?.calendarView1?.visibility = View.GONE
                mBinding?.ivLeft?.visibility = View.GONE
                mBinding?.ivRight?.visibility = View.GONE
                mBinding?.tvCalendar?.visibility = View.GONE
            }
        })
        // The app bar state is only logged here.
        mBinding?.appbarlayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                Log.i("EconomyCalendar", "state.name()" + state.name)
            }
        })
    }

    override fun initData() {
        model?.finCalendarList(spUtils.getString("token"))
    }

    /**
     * 刷新适配器
     */
    fun refreshAdapter() {
        // Switches between the list and the empty view. notifyDataSetChanged redraws every row
        // because the whole list may have changed.
        if (finIndexList.isNotEmpty()) {
            mBinding?.recyclerEconomicData?.visibility = View.VISIBLE
            mBinding?.llEmpty?.visibility = View.GONE
            //刷新适配器
            economicDataAdapter?.notifyDataSetChanged()
        } else {
            mBinding?.recyclerEconomicData?.visibility = View.GONE
            mBinding?.llEmpty?.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Each click alternates between expanding the calendar with its controls and
            // collapsing it.
            R.id.img_DateTime, R.id.et_DateTime -> {

                if (showCalendar) {
                    mBinding?.appbarlayout?.setExpanded(false)
                    mBinding?.calendarView1?.visibility = View.GONE
                    mBinding?.ivLeft?.visibility = View.GONE
                    mBinding?.ivRight?.visibility = View.GONE
                    mBinding?.tvCalendar?.visibility = View.GONE
                    showCalendar = false
                } else {
                    mBinding?.appbarlayout?.setExpanded(true)
                    mBinding?.calendarView1?.visibility = View.VISIBLE
                    mBinding?.ivLeft?.visibility = View.VISIBLE
                    mBinding?.ivRight?.visibility = View.VISIBLE
                    mBinding?.tvCalendar?.visibility = View.VISIBLE
                    showCalendar = true
                }
            }
            R.id.iv_left -> {
                // The arrows page the calendar view only; no data loads until a day is selected.
                mBinding?.calendarView1?.scrollToPre()
            }
            R.id.iv_right -> {
                mBinding?.calendarView1?.scrollToNext()
            }
            R.id.tv_filter -> {
                val bundle = Bundle()
                // Passes the current filter along so the screen can show it; area code may be
                // null.
                bundle.putString("importance", netBean?.importance ?: "all")
                bundle.putString("AreaCode", netBean?.areaCode)
                openActivity(ScreenActivity::class.java, bundle)
            }
            else -> {}
        }
    }

    /**
     * Runs on the main thread because it triggers a reload. It replaces importance and area code
     * but keeps queryDate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CalendarScreenEvent) {
        netBean?.importance = event.importance
        netBean?.areaCode = event.countryCodeStr
        model?.finCalendarList(spUtils.getString("token"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(tag: String) {
        when (tag) {

            "logout_account_vfx", "switch_account_vfx" -> {
                mBinding?.scrollView?.scrollTo(0, 0)
            }
            "refresh_economy_calendar_follow" -> {
                model?.finCalendarList(spUtils.getString("token"))
            }
            else -> {}
        }
    }

    /**
     * Unregistration happens in onDestroy, so events can still arrive between onDestroyView and
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 刷新提醒状态
     */
    fun refreshCalendarState(position: Int, isRemind: Int) {
        if (finIndexList.size > position) {
            finIndexList[position].isRemind = isRemind
            economicDataAdapter?.notifyItemChanged(position, isRemind)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when the detail screen opened with REQUEST_CALENDAR returns RESULT_OK;
        // other results leave the list as it is.
        if (requestCode == REQUEST_CALENDAR && resultCode == Activity.RESULT_OK)
            model?.finCalendarList(spUtils.getString("token"))
    }

    companion object {
        /**
         * Marks detail-screen launches so their results can be told apart in onActivityResult.
         */
        private const val REQUEST_CALENDAR = 10
    }
}

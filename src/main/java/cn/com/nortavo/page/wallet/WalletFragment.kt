/*
 * Runs the wallet screen: an account header with the balance, the account type and the platform,
 * plus a list of fund statements for a date range. onCreateView fills the header. Becoming visible
 * runs initStatementList, which wires the range calendar and calls getFundList. getFundList
 * chooses the time range and asks the presenter for transferOrderList, and transferOrderListResult
 * builds the list from the presenter's fundList. While the fragment is resumed and not hidden,
 * MyHandler re-runs initViewData every 333 ms. Button taps lead to the transfer, deposit,
 * withdraw, coupon and account pages, and the presenter answers through the WalletContract.View
 * overrides.
 */
package cn.com.nortavo.page.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.nortavo.MainActivity
import cn.com.nortavo.R
import cn.com.nortavo.common.Enums
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.mvpframe.base.BaseFrameFragment
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.common.view.dialog.VFXDialog
import cn.com.nortavo.databinding.FragmentWalletBinding
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.nortavo.page.common.fm.openAccountFifth.OpenAccountFifthActivity
import cn.com.nortavo.page.common.activity.MsgActivity
import cn.com.nortavo.page.landing.LandingActivity
import cn.com.nortavo.page.mine.activity.CouponManageActivity
import cn.com.nortavo.page.mine.activity.UpdateFundPwdActivity
import cn.com.nortavo.page.mine.bean.H5WithdrawBean
import cn.com.nortavo.page.mine.model.JournalViewModel
import cn.com.nortavo.page.wallet.activity.StatementDetailActivity
import cn.com.nortavo.page.wallet.activity.TransferActivity
import cn.com.nortavo.page.wallet.adapter.StatementAdapter
import cn.com.nortavo.page.wallet.bean.FundListingBean
import cn.com.nortavo.page.wallet.presenter.WalletContract
import cn.com.nortavo.page.wallet.presenter.WalletModel
import cn.com.nortavo.page.wallet.presenter.WalletPresenter
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.util.DateUtils
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat

/**
 * Bound to WalletPresenter and WalletModel through BaseFrameFragment, so mPresenter issues the
 * requests. The fragment is also the single click listener for every view registered in
 * initListener.
 */
class WalletFragment : BaseFrameFragment<WalletPresenter, WalletModel>(), View.OnClickListener, WalletContract.View{

    /**
     * Controls whether the balance is shown or masked. initViewData re-applies it on every refresh
     * tick, so the choice survives the periodic refresh.
     */
    private var isEyeShow: Boolean = true
    /**
     * Start of the default window, rebuilt in initStatementList. getFundList uses it only when
     * both date fields are empty.
     */
    private var DefaultStartDate: String = ""
    /**
     * Filled by the calendar listener, always at 00:00:00 of the chosen day. It stays "" until a
     * start day is picked.
     */
    private var SearchStartDate: String = ""
    /**
     * Filled when an end day is picked, always at 23:59:59 so the whole end day is included.
     */
    private var SearchEndDate: String = ""
    /**
     * createTime and completeTime hold the range last sent with transferOrderList.
     */
    private var createTime: String = ""
    private var completeTime: String = ""
    /**
     * The current month as "MMMM yyyy". The clear button restores this label.
     */
    private var calMonth: String = ""
    private var mBinding: FragmentWalletBinding? = null
    var mCurrency: String? = null
    /**
     * Set by onRefresh. While true, becoming visible does not reload the statement list.
     */
    var refresh: Boolean = false
    var spUtils: SPUtils? = null
    var startDate: Calendar? = null
    var endDate: Calendar? = null
    /**
     * Mirrors whether cl_calendarView is shown. Every branch that changes it sets the view's
     * visibility right after.
     */
    private var isShowCalendar = false
    /**
     * Assigned only in transferOrderListResult when the list is non-empty.
     */
    private lateinit var statementAdapter: StatementAdapter
    var platform: String = ""
    /**
     * Nothing in this class changes it, and load-more is disabled, so each request asks for page
     * "1".
     */
    var pageNo = 1
    /**
     * Uses the default locale, so the month name follows the device language.
     */
    var monthSdf: SimpleDateFormat = SimpleDateFormat("MMMM")
    var yearSdf: SimpleDateFormat = SimpleDateFormat("yyyy")
    /**
     * Handler() binds to the looper of the thread that constructs the fragment, and handleMessage
     * runs there.
     */
    var myHandler: MyHandler = MyHandler(this)
    /**
     * A shared instance. initStatementList resets it to now before subtracting days, so repeated
     * calls never accumulate offsets.
     */
    val cal: java.util.Calendar = java.util.Calendar.getInstance()

    /**
     * EventBus delivers every posted String to both this method and onRefresh on the main thread.
     * These two tags only re-read the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSynEvent(tag: String) {
        if ("switch_account_vfx" == tag) {
            initViewData()
        }
        if ("refresh_order_data" == tag) {
            initViewData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before initViewData, because every view access goes through
        // mBinding and would otherwise be skipped.
        mBinding = FragmentWalletBinding.inflate(inflater, container, false)
        initViewData()
        initListener()
        return mBinding?.root
    }

    override fun onVisibleToUserChanged(
        isVisibleToUser: Boolean,
        invokeInResumeOrPause: Boolean
    ) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        // Reloads the list on each visible transition, except after a transfer-success event has
        // already reloaded it.
        if (isVisibleToUser && !refresh) {
            initStatementList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Pending messages are cleared first so that only one refresh loop is ever queued. The
        // first tick comes after 333 ms and MyHandler reposts from there.
        myHandler.removeCallbacksAndMessages(null)
        myHandler.sendEmptyMessageDelayed(9, 333)
    }

    override fun onPause() {
        super.onPause()
        // Stops the refresh loop while paused.
        myHandler.removeCallbacksAndMessages(null)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding stops the loop. Showing again clears any queue and ticks at once with a delay of
        // 0.
        if (hidden) {
            myHandler.removeCallbacksAndMessages(null)
        } else {
            myHandler.removeCallbacksAndMessages(null)
            myHandler.sendEmptyMessageDelayed(9, 0)
        }
    }

    override fun initView() {
        // This store supplies accountCd, mt4State, user_type and userId to the rest of the class.
        spUtils = SPUtils.getInstance("UserUID")
        // The check avoids a second register, which EventBus rejects with an exception. The
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mBinding?.titleLayout?.apply {
            titleBar?.setBackgroundResource(R.color.transparent)
            ivLeft.visibility = View.GONE
            ivProfile.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray_ededed))
            ivRight.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray_ededed))
        }
        setRefreshLayout()
    }

    private fun initStatementList() {
        // Formatting to dd/MM/yyyy and parsing back strips the time of day from now.
        val calMonthTime = DateUtils.convertStringToDate(
            DateUtils.formatDateTime(
                System.currentTimeMillis(),
                "dd/MM/yyyy"
            ),
            "dd/MM/yyyy"
        )
        calMonth = DateUtils.formatDateTime(calMonthTime, "MMMM yyyy")
        // The month label is only reset while no start date is chosen, so a picked range keeps its
        // own label.
        if (mBinding?.tvStartDate?.text.toString() == "") {
            mBinding?.tvCalendar?.setText(calMonth)
        }
        cal.timeInMillis = System.currentTimeMillis()
        // The default range covers the last 31 days up to now. For example, if now is 2024-03-31
        // 10:00:00, DefaultStartDate becomes 2024-02-29 10:00:00. The end is the exact time of each
        // load (getFundList), not the end of the day.
        cal.add(java.util.Calendar.DAY_OF_MONTH, -31)
        DefaultStartDate = DateUtils.formatDateTime(
            cal.time,
            "yyyy-MM-dd HH:mm:ss"
        )
        // Each call replaces the previous listener. The two out-of-range callbacks are left empty,
        // so such taps are ignored.
        mBinding?.calendarView1?.setOnCalendarRangeSelectListener(object :
            CalendarView.OnCalendarRangeSelectListener {
            override fun onCalendarSelectOutOfRange(calendar: Calendar) {
            }

            override fun onSelectOutOfRange(
                calendar: Calendar,
                isOutOfMinRange: Boolean
            ) {
            }

            //isEnd 为true时为结束时间，false为开始时间
            override fun onCalendarRangeSelect(calendar: Calendar, isEnd: Boolean) {
                // The same picked day yields two strings: "d/m/y" for display and "y-m-d" for the
                // query. For 15 November 2024, with fill0 giving "15" and "11", the label becomes
                // "15/11/2024" and SearchEndDate becomes "2024-11-15 23:59:59".
                if (isEnd) {
                    endDate = calendar
                    val fDay: String? = endDate?.day?.let {
                        JournalViewModel.fill0(it)
                    }
                    val fYear: String? = endDate?.year?.toString()
                    val fMonth: String? = endDate?.month?.let {
                        JournalViewModel.fill0(it)
                    }
                    val endDateNum: String =
                        java.lang.String.format("%s/%s/%s", fDay, fMonth, fYear)
                    val endData: String =
                        java.lang.String.format("%s-%s-%s", fYear, fMonth, fDay)
                    // The display string is parsed back so the month label can be shown as "MMMM
                    // yyyy", for example "November 2024".
                    val st = DateUtils.convertStringToDate(endDateNum, "dd/MM/yyyy")
                    mBinding?.tvCalendar?.setText(
                        DateUtils.formatDateTime(
                            st,
                            "MMMM yyyy"
                        )
                    )
                    SearchEndDate = "$endData 23:59:59"
                    mBinding?.tvEnddate?.setText(endDateNum)
                    // Picking the end day closes the panel and loads the list. Picking only a
                    // start day stores it without loading.
                    isShowCalendar = false
                    requireView().findViewById<ConstraintLayout>(R.id.cl_calendarView).visibility =
                        if (isShowCalendar) View.VISIBLE else View.GONE
                    getFundList()
                } else {
                    startDate = calendar
                    val fDay: String? = startDate?.day?.let {
                        JournalViewModel.fill0(it)
                    }
                    val fYear: String? = startDate?.year?.toString()
                    val fMonth: String? = startDate?.month?.let {
                        JournalViewModel.fill0(it)
                    }
                    val startDateNum: String = java.lang.String.format("%s/%s/%s", fDay, fMonth, fYear)
                    val startData: String = java.lang.String.format("%s-%s-%s", fYear, fMonth, fDay)
                    val st = DateUtils.convertStringToDate(
                        startDateNum,
                        "dd/MM/yyyy"
                    )
                    mBinding?.tvCalendar?.setText(
                        DateUtils.formatDateTime(
                            st,
                            "MMMM yyyy"
                        )
                    )
                    // The start always begins at midnight of the picked day.
                    SearchStartDate = "$startData 00:00:00"
                    mBinding?.tvStartDate?.setText(startDateNum)
                }
            }
        })
        // Runs when the user scrolls months. The day is forced to 1 first so a current day such as
        // 31 cannot overflow into the next month. The month minus 1 converts to
        // java.util.Calendar's zero-based months: year 2024, month 3 sets index 2 and shows "March
        // 2024" in English.
        mBinding?.calendarView1?.setOnMonthChangeListener { year, month ->
            val calendar = java.util.Calendar.getInstance()
            calendar[java.util.Calendar.DAY_OF_MONTH] = 1
            calendar[java.util.Calendar.MONTH] = month - 1
            calendar[java.util.Calendar.YEAR] = year
            mBinding?.tvCalendar?.setText(
                monthSdf.format(calendar.time) + " "
                        + yearSdf.format(calendar.time)
            )
        }
        // First load with whatever range the date fields now imply.
        getFundList()
    }

    private fun initViewData() {
        // Falls back to "USD" when there is no shared account bean or its currency is null.
        mCurrency = VFXSdkUtils.shareAccountBean?.accountCurrency ?: "USD"
        // The account number label is only overwritten when a non-empty value is stored.
        if (!TextUtils.isEmpty(spUtils?.getString("accountCd"))) {
            mBinding?.tvNober?.setText(spUtils?.getString("accountCd"))
        }

        // An mt4State of "2" or "4" shows the live label. Any other value, including a missing
        // one, shows demo.
        mBinding?.tvAccountType?.let { accountType ->
            accountType.setText(
                if (spUtils?.getString("mt4State") == "2") {
                    getString(R.string.live)
                } else if (spUtils?.getString("mt4State") == "4") {
                    getString(R.string.live)
                } else {
                    getString(R.string.demo)
                }
            )

            // When the fragment has no context, let yields null and the background is cleared.
            accountType.background = context?.let {
                if (spUtils?.getString("mt4State") == "2") {
                    ContextCompat.getDrawable(it, R.drawable.shape_blue031f45_radiusx4)
                } else if (spUtils?.getString("mt4State") == "4") {
                    ContextCompat.getDrawable(it, R.drawable.shape_blue031f45_radiusx4)
                } else {
                    ContextCompat.getDrawable(it, R.drawable.shape_c0ca69c_r4)
                }
            }
        }

        // Read from VFXSdkUtils.spUtils, a different store from the spUtils field, and shown after
        // the R.string.star text.
        platform = VFXSdkUtils.spUtils.getString("platform")
        mBinding?.tvStartNum?.setText(
            java.lang.String.format(
                "%s %s",
                getString(R.string.star),
                platform
            )
        )
        // Re-applying the eye state rewrites the balance, so each tick shows the latest equity.
        changeEyeView(isEyeShow)
    }

    /**
     * Icon and text pairs, such as ivDeposit and tvDeposit, land in the same onClick branch.
     */
    override fun initListener() {
        mBinding?.ifvAccountEnd?.setOnClickListener(this)
        mBinding?.ivDeposit?.setOnClickListener(this)
        mBinding?.tvDeposit?.setOnClickListener(this)
        mBinding?.ivWithdraw?.setOnClickListener(this)
        mBinding?.tvWithdraw?.setOnClickListener(this)
        mBinding?.ivTransfer?.setOnClickListener(this)
        mBinding?.tvTransfer?.setOnClickListener(this)
        mBinding?.clCoupon?.setOnClickListener(this)
        mBinding?.ivEye?.setOnClickListener(this)
        mBinding?.titleLayout?.ivProfile?.setOnClickListener(this)
        mBinding?.titleLayout?.ivRight?.setOnClickListener(this)
        mBinding?.tvStartDate?.setOnClickListener(this)
        mBinding?.tvEnddate?.setOnClickListener(this)
        mBinding?.ivClear?.setOnClickListener(this)
        mBinding?.clStatement?.setOnClickListener(this)
        mBinding?.clSd?.setOnClickListener(this)
        mBinding?.clEd?.setOnClickListener(this)
        mBinding?.ivLeftC?.setOnClickListener(this)
        mBinding?.ivRightC?.setOnClickListener(this)
        mBinding?.clFund?.setOnClickListener(this)
        mBinding?.llEmpty?.setOnClickListener(this)
        mBinding?.cltop?.setOnClickListener(this)
    }


    /**
     * Stores the state and renders it. When shown, the text is formatCurrency(equity) followed by
     * a space and mCurrency, for example "… USD". If the shared bean is null, the text is left as
     * it was, which may still be "*****".
     */
    private fun changeEyeView(isShow: Boolean) {
        isEyeShow = isShow
        if (isShow) {
            mBinding?.ivEye?.setBackgroundResource(R.mipmap.eye_green)
            VFXSdkUtils.shareAccountBean?.let { bean ->
                mBinding?.tvAmountValue?.setText(
                    ParamUtils.formatCurrency(
                        bean.equity, false, mCurrency
                    ) + " " + mCurrency
                )
            }
        } else {
            mBinding?.ivEye?.setBackgroundResource(R.mipmap.eye_close_green)
            mBinding?.tvAmountValue?.setText("*****")
        }
    }

    override fun onClick(view: View) {
        // 防重点
        if (ButtonUtils.isFastDoubleClick()) return
        when (view.id) {
            R.id.iv_transfer, R.id.tv_transfer -> {
                // Both the icon and the text check the iv_transfer key, so they count as one
                // button.
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_transfer)) {
                    // An mt4State of "3" blocks the action and offers the account switch dialog
                    // instead. The same check guards deposit, withdraw and coupons.
                    if (spUtils?.getString("mt4State") == "3") {
                        showLiveDialog()
                    } else {
                        // Read-only users are sent to the account-opening page with isSubmission
                        // false instead of the transfer page.
                        if (DbManager.getInstance().userInfo.readyOnlyAccount) {
                            val bundle = Bundle()
                            bundle.putBoolean("isSubmission", false)
                            openActivity(OpenAccountFifthActivity::class.java, bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("accountId", spUtils?.getString("accountCd"))
                            bundle.putString("platform", platform)
                            // The balance is passed as a formatted string, not as a number.
                            bundle.putString(
                                "balance",
                                ParamUtils.formatCurrency(
                                    VFXSdkUtils.shareAccountBean.equity,
                                    false,
                                    mCurrency
                                )
                            )
                            bundle.putString("currency", mCurrency)
                            startActivity(
                                Intent(activity, TransferActivity::class.java).putExtras(bundle)
                            )
                        }
                    }
                }
            }
            R.id.ifvAccountEnd -> {
                // The gate key R.id.ll_account_no is shared with the dialog's confirm button, so
                // the two share one debounce.
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_account_no)) {
                    val bundle = Bundle()
                    // The value is 2 only when user_type equals "V10016". TextUtils.equals treats
                    // a null stored value as no match, giving 1.
                    bundle.putInt(
                        "ibOrdinaryType",
                        if (TextUtils.equals(
                                spUtils?.getString("user_type"),
                                "V10016"
                            )
                        ) 2 else 1
                    )
                    bundle.putInt("isFrom", 2)
                    val userId = spUtils?.getString("userId")
                    bundle.putString("userId", userId)
                    startActivity(
                        Intent(
                            activity,
                            AccountManagerActivity::class.java
                        ).putExtras(bundle)
                    )
                }
            }
            R.id.iv_deposit, R.id.tv_deposit -> {
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_deposit)) {
                    // The event is logged before the state checks, so it is recorded even when the
                    // dialog or token check follows.
                    AppsFlyerEventUtil.getInstance().logEvent(
                        "deposit_traffic_button_click",
                        hashMapOf("Position" to "Wallet")
                    )
                    if (spUtils?.getString("mt4State") == "3") {
                        showLiveDialog()
                    } else {
                        if (DbManager.getInstance().userInfo.readyOnlyAccount) {
                            // Read-only users go through checkToken. The validToken callback also
                            // ends in navigateToDeposit.
                            mPresenter?.checkToken()
                        } else {
                            navigateToDeposit()
                        }
                    }
                }
            }
            R.id.iv_withdraw, R.id.tv_withdraw -> {
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_withdraw)) {
                    if (spUtils?.getString("mt4State") == "3") {
                        showLiveDialog()
                    } else {
                        // What happens next is decided by the presenter's query.
                        mPresenter?.queryWhetherPWD()
                    }
                }
            }
            R.id.cl_coupon -> {
                if (!ButtonUtils.isFastDoubleClick(R.id.cl_coupon)) {
                    if (spUtils?.getString("mt4State") == "3") {
                        showLiveDialog()
                    } else {
                        if (DbManager.getInstance().userInfo.readyOnlyAccount) {
                            val bundle = Bundle()
                            bundle.putBoolean("isSubmission", false)
                            openActivity(OpenAccountFifthActivity::class.java, bundle)
                        } else {
                            showSkipActivity(CouponManageActivity::class.java)
                        }
                    }
                }
            }
            R.id.iv_eye -> {
                changeEyeView(!isEyeShow)
            }
            R.id.iv_right -> {
                // With a stored account number the messages page opens; without one the landing
                // page opens.
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_right)) {
                    if (!TextUtils.isEmpty(spUtils?.getString("accountCd"))) {
                        showSkipActivity(MsgActivity::class.java)
                    } else {
                        showSkipActivity(LandingActivity::class.java)
                    }
                }
            }
            R.id.iv_profile -> {
                (activity as MainActivity?)!!.goToProfile()
            }
            // Tapping a date entry toggles the calendar panel. Tapping the statement, fund, top or
            // empty areas always closes it.
            R.id.cl_sd, R.id.tv_start_date, R.id.cl_ed, R.id.tv_enddate, R.id.cl_statement, R.id.cl_fund, R.id.cltop, R.id.ll_empty -> {
                isShowCalendar = if (view.id == R.id.cl_statement
                    || view.id == R.id.cl_fund
                    || view.id == R.id.cltop
                    || view.id == R.id.ll_empty
                )
                    false
                else !isShowCalendar
                requireView().findViewById<ConstraintLayout>(R.id.cl_calendarView).visibility =
                    if (isShowCalendar) View.VISIBLE else View.GONE
            }
            // The scroll arrows fire the month-change listener, which updates tvCalendar.
            R.id.iv_left_c -> {
                mBinding?.calendarView1?.scrollToPre(true)
            }
            R.id.iv_right_c -> {
                mBinding?.calendarView1?.scrollToNext(true)
            }
            // Emptying both date fields makes getFundList fall back to the default 31-day window.
            // The month label, the selection and the visible month are all reset before reloading.
            R.id.iv_clear -> {
                isShowCalendar = false
                requireView().findViewById<ConstraintLayout>(R.id.cl_calendarView).visibility =
                    if (isShowCalendar) View.VISIBLE else View.GONE
                requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_start_date)
                    .setText(
                        ""
                    )
                requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_enddate).text = ""
                mBinding?.tvCalendar?.setText(calMonth)
                mBinding?.calendarView1?.clearSelectRange()
                mBinding?.calendarView1?.scrollToCurrent()
                getFundList()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 跳轉至出金頁面或出金H5頁面
     */
    override fun goWithDrawResult(h5WithdrawBean: H5WithdrawBean) {
        // Only resultCode "00000000" opens a page; any other code does nothing here. An isH5page
        // of "0" opens type 14 with no URL, and anything else opens type 15 with a title and
        // data.h5Url.
        if (h5WithdrawBean.resultCode == "00000000") {
            val data = h5WithdrawBean.data.obj
            val bundle = Bundle()
            if (data.isH5page == "0"){
                bundle.putInt("type", 14)
            }else {
                bundle.putString("title", getString(R.string.withdraw))
                bundle.putInt("type", 15)
                bundle.putString("url", data.h5Url)
            }
            startActivity(
                Intent(activity, DetailsPageActivity::class.java).putExtras(bundle)
            )
        }
    }

    private fun getFundList() {
        // Both fields empty gives the default window ending at this moment. Otherwise the Search
        // values are used as stored, and either may still be "" or hold an earlier pick.
        if (mBinding?.tvStartDate?.text.toString() == "") {
            if (mBinding?.tvEnddate?.text.toString() == "") {
                createTime = DefaultStartDate
                completeTime = DateUtils.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            } else {
                createTime = SearchStartDate
                completeTime = SearchEndDate
            }
        } else {
            createTime = SearchStartDate
            completeTime = SearchEndDate
        }
        // The end time is passed before the start time, followed by the page number and "2".
        mPresenter?.transferOrderList(
            spUtils?.getString("accountCd"),
            completeTime,
            createTime,
            pageNo.toString(),
            "2"
        )
    }

    override fun transferOrderListResult(t: FundListingBean) {
        val accountCd = spUtils?.getString("accountCd")
        // The list comes from the presenter's fundList, not from the t argument.
        if (mPresenter?.fundList?.size!! > 0) {
            // A new adapter and layout manager are created on each non-empty result, replacing the
            // earlier ones.
            statementAdapter = StatementAdapter(requireContext())
            mBinding?.rvStatement?.setLayoutManager(
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            mBinding?.rvStatement?.adapter = statementAdapter
            statementAdapter.setData(mPresenter?.fundList!!, accountCd!!)
            mBinding?.llEmpty?.visibility = View.GONE
            mBinding?.rvStatement?.visibility = View.VISIBLE
            statementAdapter.setOnItemClickListener(object : StatementAdapter.OnItemClickListener {
                override fun onItemClick(
                    view: View?,
                    position: Int,
                    holder: StatementAdapter.ViewHolder?
                ) {
                    val bundle = Bundle()
                    // The position indexes the presenter's fundList as it is at click time.
                    bundle.putSerializable("fundList", mPresenter?.fundList!![position]);
                    startActivity(
                        Intent(
                            activity, StatementDetailActivity::class.java
                        ).putExtras(bundle)
                    )
                }
            })
        } else {
            // An empty result shows llEmpty, and tapping it also closes the calendar.
            mBinding?.llEmpty?.visibility = View.VISIBLE
            mBinding?.rvStatement?.visibility = View.GONE
        }
    }

    private fun setRefreshLayout() {
        // Only pull-to-refresh is enabled, and it reloads the current range.
        mBinding?.refreshlayout?.setEnableLoadMore(false)
        mBinding?.refreshlayout?.setOnRefreshListener { refreshlayout ->
            getFundList()
        }
    }

    /**
     * On success the spinner closes after a 500 ms delay. On failure it closes in the failed
     * state.
     */
    override fun endLoad(success: Boolean) {
        if (success) {
            mBinding?.refreshlayout?.finishRefresh(500)
        } else {
            mBinding?.refreshlayout?.finishRefresh(false)
        }
    }

    /**
     * Holds the fragment weakly so queued messages do not keep it alive. Message 9 reposts itself
     * every 333 ms, and only removeCallbacksAndMessages stops the loop.
     */
    class MyHandler(fragment: WalletFragment) : Handler() {
        var mFragmentReference: WeakReference<WalletFragment> = WeakReference<WalletFragment>(
            fragment
        )

        override fun handleMessage(msg: Message) {
            val mFragment = mFragmentReference.get()
            when (msg.what) {
                9 -> {
                    mFragment!!.initViewData()
                    mFragment.myHandler.sendEmptyMessageDelayed(9, 333)
                }
            }
        }
    }

    /**
     * The dialog is built only while a context exists. Cancel dismisses it, and confirm opens the
     * account manager with the same extras as the ifvAccountEnd branch.
     */
    private fun showLiveDialog() {
        val dialog = context?.let { VFXDialog(it) }
        dialog?.apply {
            setMsg(getString(R.string.this_frature_only_applicable_on_live_accounts))
                ?.setConfirm(getString(R.string.switch_account))
                ?.setCancelStr(getString(R.string.cancel))
                ?.setButtonListener(object : VFXDialog.CancelButtonListener {
                    override fun onCancelButtonListener() {
                        dismiss()
                    }

                    override fun onConfirmButtonListener() {
                        if (!ButtonUtils.isFastDoubleClick(R.id.ll_account_no)) {
                            val bundle = Bundle()
                            bundle.putInt(
                                "ibOrdinaryType",
                                if (TextUtils.equals(
                                        spUtils?.getString("user_type"),
                                        "V10016"
                                    )
                                ) 2 else 1
                            )
                            bundle.putInt("isFrom", 2)
                            bundle.putString("userId", spUtils?.getString("userId"))
                            startActivity(
                                Intent(
                                    activity,
                                    AccountManagerActivity::class.java
                                ).putExtras(bundle)
                            )
                        }
                    }
                })
                ?.show()
        }
    }

    /**
     * Matches any tag containing the substring. It reloads the list and then sets refresh so the
     * next visibility change skips a second load. Any other String post, including the tags
     * handled in onDataSynEvent, clears the flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(tag: String) {
        // 成功刷新资金列表
        if (tag.contains("finish_TransferAccounts_Success")) {
            getFundList()
            refresh = true
        } else {
            refresh = false
        }
    }

    /**
     * Started with REQUEST_FUND_PWD so that the outcome returns to onActivityResult.
     */
    override fun goToUpdateFundPwd() {
        openActivity(UpdateFundPwdActivity::class.java, null, REQUEST_FUND_PWD)
    }


    /**
     * 去入金
     */
    override fun validToken() {
        navigateToDeposit()
    }

    private fun navigateToDeposit() {
        val bundle = Bundle()
        // Type 19 selects the deposit content in DetailsPageActivity.
        bundle.putInt("type", 19)
        startActivity(
            Intent(activity, DetailsPageActivity::class.java).putExtras(bundle)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on RESULT_OK from the fund-password page. A verified POA status goes on to
        // withdraw; a null or any other status asks for more material.
        if (requestCode == REQUEST_FUND_PWD && resultCode == Activity.RESULT_OK) {
            if (mPresenter?.POAStatusType != null
                && mPresenter?.POAStatusType == Enums.POAStatusType.VerifiedPOAStatusType.id
            ) {
                mPresenter?.goWithDraw()
            } else {
                mPresenter?.goAddMaterial()
            }
        }
    }

    companion object {
        /**
         * The request code that ties goToUpdateFundPwd to onActivityResult.
         */
        private const val REQUEST_FUND_PWD = 11
    }
}

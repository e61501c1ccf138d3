/*
 * Shows three paged history lists for one account: rebate, withdraw and transfer fragments, all
 * filtered by one shared date range. The account id and currency come from the launching intent's
 * extras. The same extras Bundle also becomes the arguments of every fragment, so writing the
 * start and end times into it reaches all three. Tapping the date row opens DateSelectionActivity,
 * whose result updates the view model, the label and the Bundle, then asks each fragment to
 * refresh. Tab buttons set the pager page, and each page change restyles the buttons.
 */
package cn.com.nortavo.page.mine.activity.ib

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import cn.com.nortavo.common.Constants
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.page.market.activity.DateSelectionActivity
import cn.com.nortavo.page.mine.fragment.IBHistoryRebateFragment
import cn.com.nortavo.page.mine.fragment.IBHistoryTransferFragment
import cn.com.nortavo.page.mine.fragment.IBHistoryWithdrawFragment
import cn.com.nortavo.page.wisdomnest.adapter.MyViewPagerAdapter
import cn.com.nortavo.util.AttrResourceUtil
import cn.com.nortavo.util.LanguageUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

import kotlinx.android.synthetic.main.activity_ib_history.*

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * One onClick handles the back icon, the date row and the three tab buttons, switching on the view
 * id.
 */
class IBHistoryActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in initParam, so touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bundle: Bundle
    /**
     * Scoped to this activity through ViewModelProvider; holds the account, the currency and each
     * date in two forms, one for requests and one for display.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(IBHistoryViewModel::class.java)
    }

    /**
     * List order fixes the page indexes: 0 rebate, 1 withdraw, 2 transfer, matching both onClick
     * and onPageSelected.
     */
    private val fragmentList = ArrayList<Fragment>()
    private val ibRebateFragment = IBHistoryRebateFragment()
    private val ibWithdrawFragment = IBHistoryWithdrawFragment()
    private val ibTransferFragment = IBHistoryTransferFragment()
    private lateinit var adapter: MyViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ib_history)

        // The call order matters: initParam fills the Bundle and date range before initView hands
        // them to the fragments and label; the empty hooks before it cannot read the Bundle yet.
        initObserve()
        initParam()
        initData()
        initView()
        initListener();
    }

    private fun initParam() {
        // Without extras this throws NullPointerException; a missing key gives an empty string.
        bundle = intent.extras!!
        var ibAccountId = bundle.getString("ibAccountId", "")
        viewModel.ibAccount = ibAccountId
        val ibCurrency = bundle.getString("ibCurrency", "")
        viewModel.ibCurrency = ibCurrency

        // Default range: first day of the current month up to today
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", LanguageUtils.getSetLanguageLocale())
        // The yyyy-MM-dd form goes into the Bundle for the fragments, while the dd/MM/yyyy form is
        // only shown in the label.
        val simpleDateFormatDisplay = SimpleDateFormat("dd/MM/yyyy", LanguageUtils.getSetLanguageLocale())
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        val initialFromTime = simpleDateFormat.format(calendar.time)
        viewModel.startTime = initialFromTime
        val initialFromTimeDisplay = simpleDateFormatDisplay.format(calendar.time)
        viewModel.startTimeDisplay = initialFromTimeDisplay
        bundle.putString("startTime", viewModel.startTime)
        // A fresh Calendar is needed because the first one was moved to day 1; reusing it would
        // make the end equal the start, for example both being day 1 when today is the 17th.
        val currentDate = Calendar.getInstance().time
        val initialToTime = simpleDateFormat.format(currentDate)
        viewModel.endTime = initialToTime
        val initialToTimeDisplay = simpleDateFormatDisplay.format(currentDate)
        viewModel.endTimeDisplay = initialToTimeDisplay
        bundle.putString("endTime", viewModel.endTime)
    }

    private fun initView() {



        // All three receive the same Bundle object, which updateFragment later edits in place.
        ibRebateFragment.arguments = bundle
        ibWithdrawFragment.arguments = bundle
        ibTransferFragment.arguments = bundle

        fragmentList.add(ibRebateFragment)
        fragmentList.add(ibWithdrawFragment)
        fragmentList.add(ibTransferFragment)

        adapter = MyViewPagerAdapter(supportFragmentManager, fragmentList)
        viewpager.adapter = adapter
        // With three pages, a limit of 3 keeps every fragment loaded, so updateFragment reaches
        // pages that are not visible.
        viewpager.offscreenPageLimit = 3

        tv_title.text = getString(R.string.history)
        iv_left.visibility = View.VISIBLE
        tv_ib_account_title.text = getString(R.string.rebate_account) + " :"
        tv_ib_account.text = viewModel.ibAccount

        title_bar.setBackgroundColor(
            AttrResourceUtil.getInstance().getColor(this, R.attr.bgColorFour)
        )

        // Built from the display strings, giving a label like "01/MM/yyyy - 17/MM/yyyy".
        tv_date.text = viewModel.startTimeDisplay  + " - " + viewModel.endTimeDisplay

    }

    private fun initListener() {
        iv_left.setOnClickListener(this)
        rl_date.setOnClickListener(this)
        tv_rebate_btn.setOnClickListener(this)
        tv_withdraw_btn.setOnClickListener(this)
        tv_transfer_btn.setOnClickListener(this)

        // Fires for swipes and for currentItem changes made in onClick, so the button styling
        // follows the page either way.
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The selected tab gets the themed textColorSecondary and the click background;
                // the other two get gray_aaaaaf and the unclick background.
                when (position) {
                    0 -> {
                        tv_rebate_btn.setTextColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textColorSecondary))
                        tv_rebate_btn.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25)

                        tv_withdraw_btn.setTextColor(getColor(R.color.gray_aaaaaf))
                        tv_withdraw_btn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25)

                        tv_transfer_btn.setTextColor(getColor(R.color.gray_aaaaaf))
                        tv_transfer_btn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25)
                    }
                    1 -> {
                        tv_rebate_btn.setTextColor(getColor(R.color.gray_aaaaaf))
                        tv_rebate_btn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25)

                        tv_withdraw_btn.setTextColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textColorSecondary))
                        tv_withdraw_btn.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25)

                        tv_transfer_btn.setTextColor(getColor(R.color.gray_aaaaaf))
                        tv_transfer_btn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25)
                    }
                    2 -> {
                        tv_rebate_btn.setTextColor(getColor(R.color.gray_aaaaaf))
                        tv_rebate_btn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25)

                        tv_withdraw_btn.setTextColor(getColor(R.color.gray_aaaaaf))
                        tv_withdraw_btn.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25)

                        tv_transfer_btn.setTextColor(AttrResourceUtil.getInstance().getColor(context, R.attr.textColorSecondary))
                        tv_transfer_btn.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_date -> {
                var intent = Intent(this, DateSelectionActivity::class.java)
                // The picked range comes back in onActivityResult under the same request code.
                startActivityForResult(intent, Constants.REQUEST_CALENDAR_SELECT)
            }
            R.id.tv_rebate_btn -> {
                viewpager.currentItem = 0
            }
            R.id.tv_withdraw_btn -> {
                viewpager.currentItem = 1
            }
            R.id.tv_transfer_btn -> {
                viewpager.currentItem = 2
            }

            R.id.iv_left -> {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any returned Intent that has extras is applied. Missing
        // keys become empty strings and are stored as they are.
        if (data != null && requestCode == Constants.REQUEST_CALENDAR_SELECT) {
            // 选择的日期
            val dataBundle = data.extras
            if (dataBundle != null) {
                val fromTimeStr = dataBundle.getString("fromTimeStr", "")
                viewModel.startTime = fromTimeStr
                val toTimeStr = dataBundle.getString("toTimeStr", "")
                viewModel.endTime = toTimeStr

                val fromTimeDisplay = dataBundle.getString("fromTimeDisplay", "")
                viewModel.startTimeDisplay = fromTimeDisplay
                val toTimeDisplay = dataBundle.getString("toTimeDisplay", "")
                viewModel.endTimeDisplay = toTimeDisplay

                // The label is rebuilt from the new display strings, in the same format initView
                // uses.
                tv_date.text = viewModel.startTimeDisplay  + " - " +  viewModel.endTimeDisplay

                // 日期处理
                updateFragment()
            }
        }
    }

    /**
     * The Bundle is written before the updateDate calls, so the new range is already in place when
     * each fragment refreshes.
     */
    private fun updateFragment() {
        bundle.putString("startTime", viewModel.startTime)
        bundle.putString("endTime", viewModel.endTime)
        ibRebateFragment.arguments = bundle
        ibWithdrawFragment.arguments = bundle
        ibTransferFragment.arguments = bundle

        ibRebateFragment.updateDate()
        ibWithdrawFragment.updateDate()
        ibTransferFragment.updateDate()
    }

    /**
     * Adds nothing beyond the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Empty hook, called first in onCreate.
     */
    private fun initObserve() {
    }

    /**
     * Empty hook; it runs after initParam and before initView.
     */
    private fun initData() {
    }
}

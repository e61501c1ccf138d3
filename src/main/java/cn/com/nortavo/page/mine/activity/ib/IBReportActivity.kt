/*
 * Shows an IB commission report for a date range, with one table row per entry and the total
 * commission and lots above it. initParam stores the account, currency and default range in
 * IbReportViewModel, and initView hands the view model's list to the table adapter. getIBReport
 * shows a progress dialog and asks the view model to load. The observer hides the dialog, refills
 * that shared list and the totals. Picking new dates in DateSelectionActivity replaces the range
 * in the view model and loads again. The observer uses the lateinit adapter, so initView must have
 * run before a successful result arrives.
 */
package cn.com.nortavo.page.mine.activity.ib

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.nortavo.common.Constants
import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.common.BaseActivity
import cn.com.nortavo.page.market.activity.DateSelectionActivity
import cn.com.nortavo.page.mine.activity.ib.adapter.TableAdapter
import cn.com.nortavo.page.mine.activity.ib.model.IBReportDataBean
import cn.com.nortavo.page.mine.activity.ib.model.IbReportListData
import cn.com.nortavo.util.AttrResourceUtil
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.util.LanguageUtils
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView
import cn.com.nortavo.view.MyRecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar

public class IBReportActivity : BaseActivity() {
    private val viewModel: IbReportViewModel by lazy {
        ViewModelProvider(this)[IbReportViewModel::class.java]
    }
    private lateinit var adapter: TableAdapter<IbReportListData>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ib_report)
        initObserve()
    }

    private fun initObserve() {
        // Every result hides the progress dialog first, so a failed load does not leave it
        // showing.
        viewModel.ibReportLiveData.observe(this) { result ->
            hideNetProgressDialog()
            result.onSuccess {
                // A null payload ends handling here, with nothing updated and no toast.
                val ibReportDataBean: IBReportDataBean = it as IBReportDataBean? ?: return@observe
                // Only result code "00000000" counts as success. Any other code shows the server's
                // msgInfo and leaves the table unchanged.
                if (ibReportDataBean.resultCode == "00000000") {
                    // The adapter holds this same list instance, so it is cleared and refilled in
                    // place instead of replaced, and then redrawn.
                    viewModel.ibReportListVoList.clear()
                    viewModel.ibReportListVoList.addAll(ibReportDataBean.data?.obj?.ibReportListVoList!!)
                    adapter.notifyDataSetChanged()
                    val totalCommission: String? = ibReportDataBean.data?.obj?.totalCommission
                    findViewById<CustomAutoLowerCaseTextView>(R.id.tv_total_rebate).text =
                            ParamUtils.pricePrecisionFormat(totalCommission, 2, viewModel.ibCurrency).toString()
                    findViewById<CustomAutoLowerCaseTextView>(R.id.tv_total_rebate_currency).text =
                            viewModel.ibCurrency.toString()
                    if (totalCommission != null) {
                        // The font size steps down with the length of the raw commission string,
                        // not the formatted one. Longer than 12 gives 14sp, 10 to 12 gives 18sp, 8
                        // or 9 gives 20sp, and otherwise 22sp. For example "1234567.89" has 10
                        // characters and gets 18sp.
                        if (totalCommission.length > 12) findViewById<CustomAutoLowerCaseTextView>(R.id.tv_total_rebate).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f) else if (totalCommission.length > 9) findViewById<CustomAutoLowerCaseTextView>(R.id.tv_total_rebate).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f) else if (totalCommission.length > 7) findViewById<CustomAutoLowerCaseTextView>(R.id.tv_total_rebate).setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f) else findViewById<CustomAutoLowerCaseTextView>(R.id.tv_total_rebate).setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                    }
                    findViewById<CustomAutoLowerCaseTextView>(R.id.tv_total_lots).text =
                            ibReportDataBean.data?.obj?.totalVolume.toString() //总手数
                } else {
                    ToastUtils.showToast(ibReportDataBean.msgInfo)
                }
            }
        }
    }

    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        if (bundle != null) {
            // Both values default to an empty string when the launching intent omits them.
            viewModel.ibAccount = bundle.getString("ibAccountId", "")
            viewModel.ibCurrency = bundle.getString("ibCurrency", "")
        }
        // Request dates use yyyy-MM-dd and on-screen dates use dd/MM/yyyy, both in the app's
        // chosen language locale.
        val yyyyMMdd = SimpleDateFormat("yyyy-MM-dd", LanguageUtils.setLanguageLocale)
        val ddMMyyyy = SimpleDateFormat("dd/MM/yyyy", LanguageUtils.setLanguageLocale)
        val calendar: Calendar = Calendar.getInstance()
        // The default range starts on the first day of the current month. For example, opened on
        // day 17, the start moves to day 1 of the same month while the end stays on day 17.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        viewModel.startTime = yyyyMMdd.format(calendar.time)
        viewModel.startTimeDisplay = ddMMyyyy.format(calendar.time)
        val end = Calendar.getInstance().time
        viewModel.endTime = yyyyMMdd.format(end)
        viewModel.endTimeDisplay = ddMMyyyy.format(end)
    }

    override fun initData() {
        super.initData()
        getIBReport()
    }

    /**
     * GET IB REPORT
     */
    private fun getIBReport() {
        showNetProgressDialog()
        viewModel.getIBReport()
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.ib_reports)
        findViewById<ImageView>(R.id.iv_left).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.title_bar).setBackgroundColor(
                AttrResourceUtil.getInstance().getColor(
                        this, R.attr.bgColorFour
                )
        )
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_date).text =
                viewModel.startTimeDisplay + " - " + viewModel.endTimeDisplay
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_ib_account_title).text =
                getString(R.string.rebate_account) + " :"
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_ib_account).text = viewModel.ibAccount
        findViewById<MyRecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false)
        // The adapter gets the view model's list by reference, which is why the observer mutates
        // that list rather than assigning a new one.
        adapter = TableAdapter(this, viewModel.ibReportListVoList, 4, viewModel.ibCurrency)
        findViewById<MyRecyclerView>(R.id.recyclerView).adapter = adapter
        // The no-data text is used as the list's empty view.
        findViewById<MyRecyclerView>(R.id.recyclerView).setEmptyView(findViewById<CustomAutoLowerCaseTextView>(R.id.tv_no_data))
    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_date).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Ignores a second tap that arrives too quickly, so one click cannot open the date picker
        // twice.
        if (ButtonUtils.isFastDoubleClick) {
            return
        }
        when (view.id) {
            R.id.iv_left -> finish()
            R.id.rl_date -> {
                val intent1: Intent = Intent(this, DateSelectionActivity::class.java) //日期选择
                startActivityForResult(intent1, Constants.REQUEST_CALENDAR_SELECT)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the date-picker request is handled, and only when it returns data. The result code
        // itself is not checked.
        if (data != null && requestCode == Constants.REQUEST_CALENDAR_SELECT) {
            val bundle = data.extras
            if (bundle != null) {
                // Any key missing from the returned bundle becomes an empty string.
                viewModel.startTime = bundle.getString("fromTimeStr", "")
                viewModel.endTime = bundle.getString("toTimeStr", "")
                viewModel.startTimeDisplay = bundle.getString("fromTimeDisplay", "")
                viewModel.endTimeDisplay = bundle.getString("toTimeDisplay", "")
                findViewById<CustomAutoLowerCaseTextView>(R.id.tv_date).text =
                        viewModel.startTimeDisplay + " - " + viewModel.endTimeDisplay
                // Reloads the report so the table and totals match the newly chosen range.
                getIBReport()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

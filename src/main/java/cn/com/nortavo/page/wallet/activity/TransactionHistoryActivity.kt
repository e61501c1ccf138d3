/*
 * Lists transaction records in a RecyclerView and keeps a floating date bar (suspensionBar) above
 * them, showing the createDate of the group now at the top. initView builds the list around the
 * presenter's dataList and asks the presenter to load history. The presenter then calls back into
 * showTransactionHistory, which fills the bar and refreshes the adapter. The scroll listener
 * shares mCurrentPosition and mSuspensionHeight across its callbacks: each scroll event checks
 * whether the row below the first visible one starts a new date group, and if so moves the bar up
 * so the new group's first row pushes it out.
 */
package cn.com.nortavo.page.wallet.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.common.zenDesk.ZenDeskCustomerService
import cn.com.nortavo.models.responsemodels.ResFundManageModel
import cn.com.nortavo.page.mine.activity.FundManagementDetailsActivity
import cn.com.nortavo.page.wallet.adapter.TransactionHistoryAdapter
import cn.com.nortavo.page.wallet.presenter.TransactionHistoryContract
import cn.com.nortavo.page.wallet.presenter.TransactionHistoryModel
import cn.com.nortavo.page.wallet.presenter.TransactionHistoryPresenter
import cn.com.nortavo.view.CustomAutoLowerCaseTextView
import cn.com.nortavo.view.MyRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 *交易历史
 */
class TransactionHistoryActivity : BaseFrameActivity<TransactionHistoryPresenter, TransactionHistoryModel>(), TransactionHistoryContract.View {

    var layoutManager: LinearLayoutManager? = null
    private var adapterTransactionhistory: TransactionHistoryAdapter? = null
    /**
     * First visible adapter position, saved at the end of each onScrolled that finds a view; the
     * next event looks at the row after it.
     */
    private var mCurrentPosition: Int = 0
    /**
     * Height of the floating bar in pixels; it stays 0 until the first scroll state change, so
     * earlier scroll events treat the bar as having no height.
     */
    private var mSuspensionHeight = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_history)
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.transaction_history)
        findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_right).setImageResource(R.mipmap.service)
        findViewById<ImageView>(R.id.iv_right).setOnClickListener(this)
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<MyRecyclerView>(R.id.recyclerView)?.setHasFixedSize(true)
        findViewById<MyRecyclerView>(R.id.recyclerView)?.isNestedScrollingEnabled = false
        findViewById<MyRecyclerView>(R.id.recyclerView)?.layoutManager = layoutManager
        // The adapter holds mPresenter.dataList itself rather than a copy, and
        // showTransactionHistory only calls notifyDataSetChanged, so loaded rows reach the screen
        // through this shared list.
        adapterTransactionhistory = TransactionHistoryAdapter(this, mPresenter.dataList)
        findViewById<MyRecyclerView>(R.id.recyclerView)?.adapter = adapterTransactionhistory
        findViewById<MyRecyclerView>(R.id.recyclerView)?.emptyView = findViewById<LinearLayout>(R.id.ll_empty)
        adapterTransactionhistory?.setOnItemClickListener { v, position, holder ->
            val bundle = Bundle()
            // Only actionCode "00" and "01" open the details screen, with the same keys and only
            // "type" differing; a tap on a row with any other code does nothing.
            if (mPresenter.dataList[position].actionCode == "00") {
                bundle.putString("type", "00")
                bundle.putString("accountId", mPresenter?.resFundManageModel?.data?.obj?.accountId)
                bundle.putString("orderNo", mPresenter.dataList[position].orderNo)
                showSkipActivity(FundManagementDetailsActivity::class.java, bundle)
            } else if (mPresenter.dataList[position].actionCode == "01") {
                bundle.putString("type", "01")
                bundle.putString("accountId", mPresenter?.resFundManageModel?.data?.obj?.accountId)
                bundle.putString("orderNo", mPresenter.dataList[position].orderNo)
                showSkipActivity(FundManagementDetailsActivity::class.java, bundle)
            }
        }
        initLinstener()
        // Called last so the adapter and listeners exist before the result arrives in
        // showTransactionHistory.
        mPresenter.getTransactionHistory()
    }

    private fun initLinstener() {
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this)
        // Pull-to-refresh and load-more are turned off, and their listeners below are empty, so
        // the whole history comes from the single load in initView.
        findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!.setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!.setOnRefreshListener {

        }
        findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!.setOnLoadMoreListener {

        }

        findViewById<MyRecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The height is read here rather than in initView because by the time the user
                // scrolls the bar has been laid out; if the view is missing it falls back to 0.
                mSuspensionHeight = findViewById<ConstraintLayout>(R.id.suspensionBar)?.height
                        ?: 0
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Looks at the row just below the one that was first visible on the previous scroll
                // event, so the header push-up effect is computed against the row now reaching the bar.
                val view = layoutManager?.findViewByPosition(mCurrentPosition + 1)
                if (view != null) {
                    val position: Int = layoutManager?.getPosition(view) ?: 0
                    // When the next row starts a group and its top has entered the bar, the bar is
                    // shifted up by the overlap: with a 40px bar and row top at 10, y becomes -30.
                    // Otherwise the bar sits at 0 and shows that row's date.
                    if (isItemHeader(position)) {
                        //头部后面遮挡边界值
                        if (view.top <= mSuspensionHeight) {
                            //手动设置它滑动到此界面时的Y
                            findViewById<ConstraintLayout>(R.id.suspensionBar).y = (-(mSuspensionHeight - view.top)).toFloat()
                        } else {
                            //跟随
                            findViewById<ConstraintLayout>(R.id.suspensionBar).y = (0).toFloat()
                        }
                    } else {
                        //不是头部时悬浮顶部设置为原始位置
                        findViewById<ConstraintLayout>(R.id.suspensionBar).y = (0).toFloat()
                        //更新上面的内容
                        updateSuspentionBar(position)
                    }
                    // With no visible item this returns -1, which getCurGroupName turns into an
                    // empty header, and the next event then looks at position 0.
                    mCurrentPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
                    updateSuspentionBar(mCurrentPosition)
                }
            }
        })
    }

    private fun updateSuspentionBar(position: Int) {
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_headerTime).text = getCurGroupName(position)
    }

    private fun getCurGroupName(mCurrentPosition: Int): String {
        // Negative positions, such as -1 from an empty layout, return an empty string instead of
        // indexing the list.
        return if (mPresenter.dataList != null && mPresenter.dataList.size >= mCurrentPosition && mCurrentPosition >= 0) {
            mPresenter.dataList[mCurrentPosition].createDate
        } else {
            ""
        }
    }

    /**
     * 判断当前位置是不是头部
     */
    fun isItemHeader(position: Int): Boolean {
        // A row is a group header when its createDate differs from the row before it: for dates A,
        // A, B, only positions 0 and 2 are headers.
        return if (position == 0) {
            true
        } else {
            mPresenter.dataList[position - 1].createDate != getCurGroupName(position)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_left -> finish()
            R.id.iv_right -> {// 在线客服
                customerServicesSystem()
            }
        }
    }

    private fun customerServicesSystem() {
        ZenDeskCustomerService.getInstance().callOnLineCustomerService(this, true)
    }


    override fun showTransactionHistory(resFundManageModel: ResFundManageModel) {
        // The bar starts with the first record's date; with an empty list it keeps whatever text
        // it had.
        if (mPresenter?.dataList != null && mPresenter.dataList.size > 0) {
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_headerTime).text = mPresenter.dataList[0].createDate
        }
        //刷新界面
        adapterTransactionhistory?.notifyDataSetChanged()
    }

}

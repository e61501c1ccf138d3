/*
 * Shows a table of "withdraw" records, loaded the same way: observer first, then arguments copied
 * into a fragment-scoped IBHistoryViewModel, then the request, then the adapter. It reuses the
 * fragment_ib_history_rebate layout and overwrites its four header cells with date, amount,
 * destination and state labels. The observer and the adapter share one list in the view model;
 * each response clears it, then refills it or shows a toast. updateDate repeats the request with
 * dates read again from the arguments.
 */
package cn.com.nortavo.page.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseFragment
import cn.com.nortavo.page.mine.activity.ib.IBHistoryViewModel
import cn.com.nortavo.page.mine.activity.ib.adapter.TableAdapter
import cn.com.nortavo.page.mine.bean.IBHistoryFundDetailsBean
import cn.com.nortavo.page.mine.bean.IBHistoryFundDetailsObj
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.MyRecyclerView

class IBHistoryWithdrawFragment : BaseFragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created lazily on first use in
     * initObserve, so this fragment's list and query fields are separate from any other
     * fragment's.
     */
    private val viewModel: IBHistoryViewModel by lazy {
        ViewModelProvider(this)[IBHistoryViewModel::class.java]
    }

    private lateinit var adapter: TableAdapter<IBHistoryFundDetailsObj>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setMyContentView(R.layout.fragment_ib_history_rebate)
        //初始化监听
        initObserve()
        //初始化数据
        initParam()
        //获取数据
        initData()
        //初始化UI
        initView()
        //初始化UI监听
        initListener()
        return getMyContentView()
    }

    private fun initObserve() {
        // Callbacks come only after viewLifecycleOwner reaches started, which is after
        // onCreateView, so adapter is initialized before any notifyDataSetChanged call.
        viewModel.ibHistoryFundDetailLiveData.observe(viewLifecycleOwner) {
            hideNetProgressDialog()
            when {
                it.isFailure -> {

                }
                it.getOrNull() != null -> {
                    it.getOrNull().let { bean: IBHistoryFundDetailsBean? ->
                        if (bean?.resultCode != "00000000") {
                            viewModel.ibHistoryFundDetailList.clear()
                            ToastUtils.showToast(bean?.msgInfo)
                        } else {
                            viewModel.ibHistoryFundDetailList.clear()
                            viewModel.ibHistoryFundDetailList.addAll(bean.data?.obj!!)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * 入参
     */
    fun initParam() {
        // All four keys are required; a missing one makes !! throw NullPointerException during
        // onCreateView.
        viewModel.ibAccount = arguments?.getString("ibAccountId")!!
        viewModel.ibCurrency = arguments?.getString("ibCurrency")!!
        viewModel.startTime = arguments?.getString("startTime")!!
        viewModel.endTime = arguments?.getString("endTime")!!
    }

    /**
     * 获取数据
     */
    fun initData() {
        //获取交易记录列表数据
        getIBHistoryFundDetail()
    }

    /**
     * 筛选后的最新数据
     */
    fun updateDate() {
        // Only the dates are read again, so new values must be written into this fragment's
        // arguments before the call; ibAccount and ibCurrency stay as first set.
        viewModel.startTime = arguments?.getString("startTime")!!
        viewModel.endTime = arguments?.getString("endTime")!!
        getIBHistoryFundDetail()
    }

    /**
     * 获取交易记录列表数据
     */
    private fun getIBHistoryFundDetail() {
        showNetProgressDialog()
        viewModel.getIBHistoryFundDetail("withdraw")
    }


    /**
     * 初始化UI
     */
    fun initView() {
        // These header cells belong to the shared rebate layout, and their text is replaced here,
        // before the list is bound.
        val tvDate = getMyContentView().findViewById<TextView>(R.id.tv_table_title1)
        val tvAmount = getMyContentView().findViewById<TextView>(R.id.tv_table_title2)
        val tvDestination = getMyContentView().findViewById<TextView>(R.id.tv_table_title3)
        val tvState = getMyContentView().findViewById<TextView>(R.id.tv_table_title4)
        tvDate.text = getString(R.string.date)
        tvAmount.text = getString(R.string.amount)
        tvDestination.text = getString(R.string.destination)
        tvState.text = getString(R.string.state)

        val rvTable = getMyContentView().findViewById<MyRecyclerView>(R.id.recyclerView)
        val tvTableIsEmpty = getMyContentView().findViewById<TextView>(R.id.tv_no_data)
        rvTable.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The adapter wraps the view model's list itself, so the observer's in-place clear and
        // addAll show up after notifyDataSetChanged; the currency is fixed at this point.
        adapter = TableAdapter(requireContext(), viewModel.ibHistoryFundDetailList, 4, viewModel.ibCurrency)
        rvTable.adapter = adapter
        rvTable.emptyView = tvTableIsEmpty
    }

    /**
     * 初始化监听
     */
    fun initListener() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}

/*
 * Shows a table of "transfer" records fetched through this fragment's own IBHistoryViewModel.
 * onCreateView sets things up in a fixed order: it registers the LiveData observer, copies the
 * account, currency and date range from the arguments into the view model, and fires the request
 * under a progress dialog. Only after that does it build the adapter over the view model's list.
 * Each response clears that shared list, then refills it or shows a toast, and notifies the
 * adapter.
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

/**
 * 佣金转账（记录）
 */
class IBHistoryTransferFragment : BaseFragment() {

    /**
     * ViewModelProvider(this) scopes the instance to this fragment, so no other fragment shares
     * it; lazy creates it on first access, which is in initObserve.
     */
    private val viewModel: IBHistoryViewModel by lazy {
        ViewModelProvider(this)[IBHistoryViewModel::class.java]
    }

    private lateinit var adapter: TableAdapter<IBHistoryFundDetailsObj>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setMyContentView(R.layout.fragment_ib_history_transfer)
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
        // LiveData delivers only once viewLifecycleOwner is started, which happens after
        // onCreateView returns, so the lateinit adapter from initView is already set when this
        // runs.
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
        // Each key must be in the arguments bundle; a missing one throws NullPointerException
        // while the view is being created.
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
        // Only the dates are read again, so the caller must put the new startTime and endTime into
        // this fragment's arguments before calling; account and currency keep their initParam
        // values.
        viewModel.startTime = arguments?.getString("startTime")!!
        viewModel.endTime = arguments?.getString("endTime")!!
        getIBHistoryFundDetail()
    }

    /**
     * 获取交易记录列表数据
     */
    private fun getIBHistoryFundDetail() {
        showNetProgressDialog()
        viewModel.getIBHistoryFundDetail("transfer")
    }

    /**
     * 初始化UI
     */
    fun initView() {
        val rvTable = getMyContentView().findViewById<MyRecyclerView>(R.id.recyclerView)
        val tvTableIsEmpty = getMyContentView().findViewById<TextView>(R.id.tv_no_data)
        rvTable.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The adapter holds the view model's list itself, which is why the observer changes it in
        // place rather than replacing it; the currency is read only here, so updateDate does not
        // change it.
        adapter = TableAdapter(requireContext(), viewModel.ibHistoryFundDetailList, 5, viewModel.ibCurrency)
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

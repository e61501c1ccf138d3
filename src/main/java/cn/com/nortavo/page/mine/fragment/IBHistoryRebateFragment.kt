/*
 * Lists an IB's historical rebate records for a date range in a table-style list backed by
 * IBHistoryViewModel. onCreateView sets the content view, starts observing the rebate LiveData,
 * and copies the account, currency and dates from the arguments into the view model. It then sends
 * the request under a progress dialog. Each result replaces ibHistoryRebateList, which
 * TableAdapter holds directly.
 */
package cn.com.nortavo.page.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.nortavo.R
import cn.com.nortavo.base.BaseFragment
import cn.com.nortavo.page.mine.activity.ib.IBHistoryViewModel
import cn.com.nortavo.page.mine.activity.ib.adapter.TableAdapter
import cn.com.nortavo.page.mine.bean.IBHistoryRebateBean
import cn.com.nortavo.page.mine.bean.IbRebateListData
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.MyRecyclerView

class IBHistoryRebateFragment : BaseFragment() {
    private val viewModel: IBHistoryViewModel by lazy {
        ViewModelProvider(this)[IBHistoryViewModel::class.java]
    }
    private lateinit var adapter : TableAdapter<IbRebateListData>
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setMyContentView(R.layout.fragment_ib_history_rebate)
        // The order matters: initParam must fill the view model before initData sends the request,
        // and the observer set up here uses the lateinit adapter that initView creates.
        initObserve()
        initParam()
        initData()
        initView()
        initListener()
        return getMyContentView()
    }

    private fun initObserve() {
        viewModel.ibHistoryRebateLiveData.observe(viewLifecycleOwner) {
            hideNetProgressDialog();
            // A failed Result stops here after the dialog is hidden, so the current rows stay
            // unchanged.
            val resultBean: IBHistoryRebateBean = it.getOrNull() ?: return@observe
            // On this resultCode the list is replaced with the returned rows. Any other code
            // empties the list and shows msgInfo as a toast, so earlier rows are not left on
            // screen.
            if (resultBean.resultCode == "00000000"){
                viewModel.ibHistoryRebateList.clear()
                viewModel.ibHistoryRebateList.addAll(resultBean.data?.obj?.datas!!)
            }else{
                viewModel.ibHistoryRebateList.clear()
                ToastUtils.showToast(resultBean.msgInfo)
            }
            adapter.notifyDataSetChanged()

        }
    }

    fun initParam(){
        viewModel.ibAccount = arguments?.getString("ibAccountId")!!
        viewModel.ibCurrency = arguments?.getString("ibCurrency")!!
        viewModel.startTime = arguments?.getString("startTime")!!
        viewModel.endTime = arguments?.getString("endTime")!!
    }

    fun initData(){
        getIBHistoryRebate()
    }

    /**
     * Re-reads only startTime and endTime from the arguments; the account and currency keep the
     * values set by initParam.
     */
    fun updateDate(){
        viewModel.startTime = arguments?.getString("startTime")!!
        viewModel.endTime = arguments?.getString("endTime")!!
        getIBHistoryRebate()
    }
    private fun getIBHistoryRebate(){
        showNetProgressDialog();
        viewModel.getIBHistoryRebate()
    }

    fun initView(){
        val recyclerView = getMyContentView().findViewById<MyRecyclerView>(R.id.recyclerView)
        val emptyView = getMyContentView().findViewById<TextView>(R.id.tv_no_data)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = TableAdapter(requireContext(), viewModel.ibHistoryRebateList, 4, viewModel.ibCurrency);
        recyclerView.adapter = adapter
        recyclerView.setEmptyView(emptyView)
    }

    fun initListener(){

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

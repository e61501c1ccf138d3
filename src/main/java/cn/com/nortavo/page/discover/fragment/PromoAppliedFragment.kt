/*
 * Shows the promotions the user has joined as a list with pull-to-refresh and load-more.
 * onCreateView sets things up in a fixed order: the LiveData observer, the view model's
 * fragmentType, the first request, and then the RecyclerView and its listeners. Refresh and
 * load-more gestures go to the view model, and each reply comes back through the observer. The
 * observer fills the view model's mEventList and redraws the adapter from it. EventBus string
 * events also trigger a refresh, and the registration lasts from onCreateView to onDestroyView.
 */
package cn.com.nortavo.page.discover.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.base.BaseFragment
import cn.com.nortavo.databinding.FragmentPromoAllBinding
import cn.com.nortavo.page.discover.adapter.PromoAdapter
import cn.com.nortavo.page.discover.bean.EventsListBean
import cn.com.nortavo.page.discover.model.PromoAllViewModel
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity
import cn.com.nortavo.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 参加的活动
 */
class PromoAppliedFragment : BaseFragment(), View.OnClickListener {
    private lateinit var adapter: PromoAdapter
    private var mBinding: FragmentPromoAllBinding? = null
    /**
     * Scoped to this fragment and created on first access, which is the observe call in
     * initObserve.
     */
    private val viewModel: PromoAllViewModel by lazy {
        ViewModelProvider(this).get(PromoAllViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPromoAllBinding.inflate(inflater, container, false)
        initObserve()
        // initParam must run before initData and initView, because the first request and the
        // adapter both read the fragmentType it sets.
        initParam()
        initData()
        initView()
        initListener()
        return mBinding!!.root
    }

    override fun onClick(v: View?) {
    }

    private fun initObserve() {
        viewModel.getEventListLiveData().observe(viewLifecycleOwner) {
            // Every reply, success or failure, closes the progress dialog opened by initData or
            // getEventList.
            hideNetProgressDialog()
            it.onFailure {
                mBinding?.refreshLayout?.finishRefresh(false)
                mBinding?.refreshLayout?.finishLoadMore(false)
            }
            it.onSuccess {
                // A null result is ignored and leaves the list unchanged.
                val bean = it as EventsListBean?
                if (bean == null) return@onSuccess
                // Only this result code updates the list; any other code shows the server's
                // msgInfo and ends both refresh and load-more as failed.
                if (bean.resultCode == "V00000") {
                    mBinding?.refreshLayout?.finishRefresh(500)
                    // For an empty page, a refresh also empties the list, and load-more ends with
                    // its last flag true, unlike the false passed when items arrive.
                    if (bean.data.obj == null || bean.data.obj.list.size == 0) {
                        if (viewModel.isRefresh) {
                            viewModel.mEventList.clear()
                            adapter.notifyDataSetChanged()
                        }
                        mBinding?.refreshLayout?.finishLoadMore(500, true, true)
                    } else {
                        // A refresh replaces the list while load-more appends to it, e.g. 10 shown
                        // items plus a 5-item page give 15.
                        if (viewModel.isRefresh) {
                            viewModel.mEventList.clear()
                        } else {
                            mBinding?.refreshLayout?.finishLoadMore(500, true, false)
                        }
                        viewModel.mEventList.addAll(bean.data.obj.list)
                        // Click positions below are looked up in mEventList, so this list and the
                        // adapter's data must stay in the same order.
                        adapter.setData(viewModel.mEventList)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    ToastUtils.showToast(bean.msgInfo)
                    mBinding?.refreshLayout?.finishRefresh(false)
                    mBinding?.refreshLayout?.finishLoadMore(false)
                }
            }
        }
    }

    private fun initParam() {
        EventBus.getDefault().register(this)
        viewModel.fragmentType = "2"//2 参加的活动
    }

    private fun initData() {
        showNetProgressDialog()
        viewModel.refreshData()
    }

    private fun initView() {
        mBinding?.recyclerPromo?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Built after initParam, so the adapter receives fragmentType "2".
        adapter = PromoAdapter(viewModel.fragmentType)
        mBinding?.recyclerPromo?.adapter = adapter
        mBinding?.recyclerPromo?.setEmptyView(mBinding?.llEmpty)
    }

    private fun initListener() {
        mBinding?.refreshLayout?.setEnableLoadMore(true)
        // Both gestures only ask the view model for data; the observer then branches on isRefresh
        // to replace the list or append to it.
        mBinding?.refreshLayout?.setOnRefreshListener {
            viewModel.refreshData()
        }
        mBinding?.refreshLayout?.setOnLoadMoreListener {
            viewModel.loadMoreData()
        }
        adapter.onItemClickListener = object : PromoAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val bundle = Bundle()
                bundle.putInt("type", 3)//健

                // position indexes mEventList directly, which relies on the list handed to the
                // adapter in setData.
                bundle.putString("title", viewModel.mEventList[position].title)//标题
                bundle.putString("url", viewModel.mEventList[position].url)//URL
                showSkipActivity(DetailsPageActivity::class.java, bundle)
            }

            override fun onApplyClick(position: Int) {
            }
        }
    }

    private fun getEventList() {
        showNetProgressDialog()
        viewModel.getEventList()
    }


    /**
     * Delivered on the main thread; the logout, account-switch and join events reload from the
     * first page so the list matches the current account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(type: String?) {
        type?.let {
            when (it) {
                "logout_account_vfx", "switch_account_vfx", "join_promo_succeed" -> {
                    // 刷新数据
                    viewModel.refreshData()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initParam, so events stop reaching this fragment once
        // its view is gone.
        EventBus.getDefault().unregister(this)
        // Released with the view; the mBinding?. calls elsewhere then do nothing.
        mBinding = null
    }
}

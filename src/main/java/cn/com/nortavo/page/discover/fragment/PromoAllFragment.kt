/*
 * Shows a pull-to-refresh, pageable list of promotions and lets the user join one with a chosen
 * trade account. onCreateView registers LiveData observers and then asks the view model for the
 * first page. The observers update the shared mEventList, the adapter and the refresh layout.
 * Tapping apply stores the item's activityId, queries trade accounts and shows a selection popup.
 * Confirming joins at once, or first asks again when the account is already in attendAccountList.
 * Account switch and logout events from EventBus reload the list.
 */
package cn.com.nortavo.page.discover.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseFragment
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.common.view.dialog.VFXDialog
import cn.com.nortavo.databinding.FragmentPromoAllBinding
import cn.com.nortavo.page.discover.adapter.PromoAdapter
import cn.com.nortavo.page.discover.bean.ListElement
import cn.com.nortavo.page.discover.bean.TradeAccountsBean
import cn.com.nortavo.page.discover.model.PromoAllViewModel
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.Popup.PromoSelectPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 优惠_全部
 */
class PromoAllFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and nulled in onDestroyView, so every access uses safe calls and becomes
     * a no-op once the view is gone.
     */
    private var mBinding: FragmentPromoAllBinding? = null
    private val viewModel by lazy { ViewModelProvider(this)[PromoAllViewModel::class.java] }
    /**
     * Assigned in initView, which runs after initObserve. This is safe because LiveData delivers
     * to a viewLifecycleOwner observer only once that lifecycle is started, after onCreateView has
     * returned.
     */
    private lateinit var adapter: PromoAdapter
    private var promoSelectPopup: PromoSelectPopup? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentPromoAllBinding.inflate(inflater, container, false)
        // initParam must set fragmentType before initView passes it to the PromoAdapter
        // constructor.
        initObserve()
        initParam()
        initData()
        initView()
        initListener()
        return mBinding?.root
    }

    private fun initObserve() {
        // 告示牌
        viewModel.getEventListLiveData().observe(viewLifecycleOwner) {
            hideNetProgressDialog()
            // A failed request ends both the refresh and the load-more spinners as unsuccessful,
            // whichever one was running.
            if (it.isFailure) {
                mBinding?.refreshLayout?.finishRefresh(false)
                mBinding?.refreshLayout?.finishLoadMore(false)
                return@observe
            }
            val result = it.getOrNull() ?: return@observe
            // "V00000" is the only result code treated as success; any other code shows msgInfo
            // and fails both spinners.
            if (result.resultCode == "V00000") {
                mBinding?.refreshLayout?.finishRefresh(500)
                // An empty or missing page empties the list only on refresh; a load-more keeps the
                // rows it has. Either way, load-more finishes with the third flag true, unlike the
                // non-empty branch below.
                if (result.data.obj == null || result.data.obj.list.size == 0) {
                    if (viewModel.isRefresh) {
                        viewModel.mEventList.clear()
                        adapter.notifyDataSetChanged()
                    }
                    mBinding?.refreshLayout?.finishLoadMore(500, true, true)
                } else {
                    // A refresh replaces the list and a load-more appends to it. For example, 10
                    // rows plus a 10-row page gives 20 rows.
                    if (viewModel.isRefresh) {
                        viewModel.mEventList.clear()
                    } else {
                        mBinding?.refreshLayout?.finishLoadMore(500, true, false)
                    }
                    viewModel.mEventList.addAll(result.data.obj.list)
                    adapter.setData(viewModel.mEventList)
                    adapter.notifyDataSetChanged()
                }
            } else {
                ToastUtils.showToast(result.msgInfo)
                mBinding?.refreshLayout?.finishRefresh(false)
                mBinding?.refreshLayout?.finishLoadMore(false)
            }
        }

        // 查询交易账号
        viewModel.getTradeAccountListLiveData().observe(viewLifecycleOwner) {
            hideNetProgressDialog()
            if (it.isFailure) {
                return@observe
            }
            val result = it.getOrNull() ?: return@observe
            if (result.resultCode == "V00000") {
                // Accounts from oldAccounts are kept so the popup's confirm handler can tell
                // whether the chosen account is already among them.
                if (result.data.obj.oldAccounts.isNotEmpty()) {
                    viewModel.attendAccountList.addAll(result.data.obj.oldAccounts)
                }
                showPop(result.data.obj)
            } else {
                ToastUtils.showToast(result.msgInfo)
            }
        }

        // 参与活动
        viewModel.getJoinActivityLiveData().observe(viewLifecycleOwner) {
            hideNetProgressDialog()
            if (it.isFailure) {
                return@observe
            }
            val result = it.getOrNull() ?: return@observe
            if (result.resultCode == "V00000") {
                // Only status 1 counts as joined. The posted tag is not handled by this fragment's
                // own onEventBus.
                if (result.data.obj.status == 1) {
                    EventBus.getDefault().post("join_promo_succeed")
                    ToastUtils.showToast(getString(R.string.success))
                } else {
                    ToastUtils.showToast(getString(R.string.failure))
                }
            }
        }
    }

    private fun initParam() {
        // Registration follows the view lifecycle and is undone in onDestroyView.
        EventBus.getDefault().register(this)
        viewModel.fragmentType = "1"
    }

    private fun initData() {
        // The progress dialog is hidden by the event-list observer when the result arrives.
        showNetProgressDialog()
        viewModel.refreshData()
    }

    private fun initView() {
        mBinding?.recyclerPromo?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = PromoAdapter(viewModel.fragmentType)
        mBinding?.recyclerPromo?.adapter = adapter
        mBinding?.recyclerPromo?.setEmptyView(mBinding?.llEmpty)
        // One popup instance per view is reused for every apply click; showPop refills it with
        // fresh account data.
        promoSelectPopup = PromoSelectPopup(context)
    }

    private fun initListener() {
        mBinding?.refreshLayout?.setEnableLoadMore(true)

        mBinding?.refreshLayout?.setOnRefreshListener {
            viewModel.refreshData()
        }

        mBinding?.refreshLayout?.setOnLoadMoreListener {
            viewModel.loadMoreData()
        }

        // 列表 条目点击
        adapter.onItemClickListener = object : PromoAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // 跳转详情页
                val bundle = Bundle()
                bundle.putInt("type", 3)
                // Every element of mEventList is cast to ListElement here; any other type would
                // throw ClassCastException.
                bundle.putString("title", (viewModel.mEventList[position] as ListElement).title)
                bundle.putString("url", (viewModel.mEventList[position] as ListElement).url)
                showSkipActivity(DetailsPageActivity::class.java, bundle)
                AppsFlyerEventUtil.getInstance().logEvent(
                    "promo_traffic_button_click",
                    hashMapOf(
                        Pair("Promoted_page_name", (viewModel.mEventList[position] as ListElement).title.toString()),
                        Pair("Position", "Promotion_button")
                    )
                )
            }

            override fun onApplyClick(position: Int) {
                // The activity id is stored on the view model before the account query, so the
                // later join runs against this item.
                viewModel.activityId = (viewModel.mEventList[position] as ListElement).activityId
                queryTradeAccount()
            }
        }

        // 选择参与账号弹窗
        promoSelectPopup?.setOnPopClickListener(object : PromoSelectPopup.OnPopClickListener {
            /**
             * 确认 按钮监听
             */
            override fun onConfirmButtonListener(activityAccounts: String) {
                // The loop sets flag if the selected account equals any stored account. For
                // example, choosing "A" with ["A","B"] stored opens the double-check dialog, while
                // choosing "C" joins directly.
                var flag = false
                for (i in viewModel.attendAccountList) {
                    if (activityAccounts == i) {
                        flag = true
                    }
                }
                if (flag) {
                    showDoubleCheckDialog(activityAccounts)
                } else {
                    joinActivity(activityAccounts)
                }
            }

            /**
             * 取消 按钮监听
             */
            override fun onCancelButtonListener() {
                // Cancel only closes the popup; no request is sent.
                promoSelectPopup?.dismiss()
            }
        })
    }

    override fun onClick(v: View) {
    }

    private fun getEventList() {
        showNetProgressDialog()
        viewModel.getEventList()
    }

    private fun queryTradeAccount() {
        showNetProgressDialog()
        viewModel.queryTradeAccount()
    }

    private fun joinActivity(activityAccounts: String) {
        showNetProgressDialog()
        viewModel.joinActivity(activityAccounts)
    }

    private fun showPop(tradeAccountsObj: TradeAccountsBean.Data.Obj) {
        promoSelectPopup?.setData(tradeAccountsObj)
        // The popup is centred on the activity's ll_parent view. requireActivity throws if the
        // fragment is no longer attached.
        promoSelectPopup?.showAtLocation(
            requireActivity().findViewById<View>(R.id.ll_parent),
            Gravity.CENTER,
            0,
            0
        )
    }

    /**
     * 二次确认弹窗
     */
    private fun showDoubleCheckDialog(activityAccounts: String) {
        // Only the confirm button triggers the join; this dialog sets no other handler.
        val dialog = VFXDialog(requireContext())
        dialog.setCustomView(R.layout.layout_promo_double_check_notice)
        dialog
            .setButtonListener(object : VFXDialog.ConfirmButtonListener {
                override fun onConfirmButtonListener() {
                    joinActivity(activityAccounts)
                }
            }).show()
    }

    /**
     * Delivered on the main thread because the handler triggers requests whose results update
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(tag: String) {
        // Any other string tag, including join_promo_succeed, is ignored.
        when (tag) {
            "switch_account_vfx",
            "logout_account_vfx" -> {
                viewModel.refreshData()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here matches the register call in initParam, so a recreated view registers
        // once again.
        EventBus.getDefault().unregister(this)
        mBinding = null
    }

}

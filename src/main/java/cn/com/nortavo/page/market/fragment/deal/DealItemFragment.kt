/*
 * Shows one deal tab's list of tradable goods and repaints it every 333 ms while the tab is
 * visible. DealItemModel fills a list that is also handed to the adapter. On each tick,
 * refreshAdapter reorders that list and either replaces the adapter data or updates only the rows
 * whose isRefresh flag is set. EventBus string tags trigger a reload, a forced full refresh or a
 * scroll back to the top. The model is created in initParam, so initData does nothing if it runs
 * earlier.
 */
package cn.com.nortavo.page.market.fragment.deal

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cn.com.nortavo.common.mvpframe.common.BaseFragment
import cn.com.nortavo.common.view.WrapContentLinearLayoutManager
import cn.com.nortavo.databinding.FragmentForeignexchangeBinding
import cn.com.nortavo.page.common.bean.ShareGoodsBean
import cn.com.nortavo.page.market.activity.ProductDetailsActivity
import cn.com.nortavo.page.market.adapter.DealItemRecyclerAdapter
import cn.com.nortavo.page.market.model.DealItemModel
import cn.com.nortavo.util.ButtonUtils
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 行情-交易-交易tab页
 */
class DealItemFragment : BaseFragment() {
    /**
     * Holds the fragment weakly; visibility changes start and stop its repeating refresh loop.
     */
    private val mHandler = MyHandler(this)
    private lateinit var binding: FragmentForeignexchangeBinding
    private var dealIndex = 0
    var mRecyclerView: RecyclerView? = null

    private var adapter: DealItemRecyclerAdapter? = null
    private var model: DealItemModel? = null
    /**
     * The same instance is passed to the model and the adapter, so sorting it here changes the
     * order both of them work on.
     */
    private val dataList: MutableList<ShareGoodsBean.DataBean> = ArrayList()

    @JvmField
    var allRefresh = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentForeignexchangeBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun initParam() {
        super.initParam()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Throws if the arguments are missing or "index_deal" is not an Int.
        dealIndex = requireArguments()["index_deal"] as Int
        model = DealItemModel(this, dataList)
    }

    override fun initView() {
        super.initView()
        val linearLayoutManager = WrapContentLinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerview.layoutManager = linearLayoutManager
        binding.recyclerview.setHasFixedSize(true)
        (binding.recyclerview.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        adapter = DealItemRecyclerAdapter(requireContext(), dataList)
        binding.recyclerview.adapter = adapter
    }

    override fun initData() {
        super.initData()
        model?.initData(dealIndex)
        // Set after requesting data so the next tick redraws every row, not just the flagged ones.
        allRefresh = true
    }

    override fun initListener() {
        super.initListener()
        adapter?.setOnItemClickListener(object : DealItemRecyclerAdapter.OnItemClickListener {
            override fun onItemSellClick(position: Int) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    // The second argument is 1 from the sell button and 0 from the buy button.
                    model?.startNewOrderActivity(position, 1)
                }
            }

            override fun onItemBuyClick(position: Int) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    model?.startNewOrderActivity(position, 0)
                }
            }

            override fun onItemClick(position: Int) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    // The position indexes dataList directly, so it relies on the adapter showing
                    // rows in the list's current order.
                    val dataBean = dataList[position]
                    val intent = Intent(context, ProductDetailsActivity::class.java)
                    intent.putExtra("product_name_en", dataBean.nameEn)
                    intent.putExtra("product_name_cn", dataBean.nameCn)
                    intent.putExtra("isRankingTade", false)
                    startActivity(intent)
                }
            }
        })
    }

    fun refreshAdapter() {
        // A snapshot of the element references, taken before sorting, used to detect whether the
        // sorts moved anything.
        val oldOrder = ArrayList(dataList)
        // 先把 禁止开仓 的放到列表底部
        if (dataList.size > 1) {
            dataList.sortByDescending { it.enable }
        }

        // 再把休市的放到列表底部
        if (dataList.size > 1) {
            // Both sorts are stable, so this second sort keeps the enable ordering within each
            // marketClose group.
            dataList.sortBy { it.marketClose }
        }

        // 排序改变了顺序时需要全刷
        if (oldOrder.indices.any { oldOrder[it] !== dataList[it] }) {
            allRefresh = true
        }

        // 没必要每次全刷，只按照标志是否刷新和更新
        if (allRefresh) {
            // 所有的都判断一遍，要么全更新，要么就是之前那项需要更新
            adapter?.updateData(dataList)
            allRefresh = false
        } else {
            // Without a full refresh, only rows marked by the model are rebound, using the "vfx"
            // payload for a partial bind.
            for (i in dataList.indices) {
                val dataBean = dataList[i]
                if (dataBean.isRefresh) {
                    // 有数据刷新，只局部更新该项
                    adapter?.notifyItemChanged(i, "vfx")
                    // Clearing the flag stops this row from being rebound on every tick until the
                    // model marks it again.
                    dataBean.isRefresh = false
                }
            }
        }
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        if (isVisibleToUser) {
            // Drops any pending tick first, so becoming visible again never starts a second loop.
            mHandler.removeCallbacksAndMessages(null)
            mHandler.sendEmptyMessage(333)
        } else {
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    private class MyHandler(fragment: BaseFragment) : Handler() {
        var weakReference: WeakReference<BaseFragment> =
            WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            val viewActivity =
                (weakReference.get() ?: return) as DealItemFragment
            when (msg.what) {
                333 -> {
                    viewActivity.refreshAdapter()
                    // Re-arms itself, so refreshes repeat every 333 ms until the messages are
                    // removed.
                    viewActivity.mHandler.sendEmptyMessageDelayed(333, 333)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(tag: String) {
        if ("refresh_data_goods" == tag) {
            initData()
        } else if ("switch_type_product" == tag) {
            allRefresh = true
            // Rebinds every row without re-sorting; allRefresh still makes the next tick push the
            // full list.
            adapter?.notifyDataSetChanged()
        } else if ("switch_type_rose" == tag) {
            allRefresh = true
            refreshAdapter()
        } else if ("switch_spread" == tag) {
            allRefresh = true
            refreshAdapter()
        } else if ("logout_account_vfx" == tag || "switch_account_vfx" == tag) {
            // After a logout or account switch the list is scrolled back to the top.
            binding.recyclerview.scrollToPosition(0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing messages here prevents a pending tick from refreshing a destroyed fragment.
        EventBus.getDefault().unregister(this)
        mHandler.removeCallbacksAndMessages(null)
    }
}

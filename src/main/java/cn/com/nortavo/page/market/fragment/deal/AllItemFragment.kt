/*
 * Shows the enabled trading symbols from VFXSdkUtils.symbolList in a RecyclerView and opens order
 * or detail screens when rows are tapped. initData copies the enabled beans into dataList,
 * originalList and the shared symbolAllList, and initView hands dataList to the adapter. EventBus
 * string tags and switchRoseMode reorder or redraw the list. While the fragment is visible,
 * MyHandler calls refreshAdapter every 333 ms. Each call either pushes the whole list to the
 * adapter, when allRefresh is set or the order changed, or updates only the rows whose isRefresh
 * flag is set.
 */
package cn.com.nortavo.page.market.fragment.deal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.com.nortavo.common.Constants
import cn.com.nortavo.common.SwitchAccountDialog
import cn.com.nortavo.common.mvpframe.common.BaseFragment
import cn.com.nortavo.common.view.WrapContentLinearLayoutManager
import cn.com.nortavo.databinding.FragmentForeignexchangeBinding
import cn.com.nortavo.page.common.bean.ShareGoodsBean
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.nortavo.page.common.fm.login.LoginActivity
import cn.com.nortavo.page.market.activity.NewOrderActivity
import cn.com.nortavo.page.market.activity.ProductDetailsActivity
import cn.com.nortavo.page.market.adapter.DealItemRecyclerAdapter
import cn.com.nortavo.page.market.bean.OptionalIntentBean
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.util.VFXSdkUtils

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllItemFragment : BaseFragment() {

    private var mBinding: FragmentForeignexchangeBinding? = null
    /**
     * Rows in display order. refreshAdapter and switchRoseMode sort it in place, and positions
     * from the click callbacks index into it.
     */
    private val dataList: ArrayList<ShareGoodsBean.DataBean> = arrayListOf()
    /**
     * Enabled beans in symbolList order. switchRoseMode uses it to restore the unsorted order when
     * ROSE_MODE is neither 1 nor 2.
     */
    private val originalList: ArrayList<ShareGoodsBean.DataBean> = arrayListOf()
    private var adapter: DealItemRecyclerAdapter? = null
    private val mHandler = MyHandler(this)
    /**
     * When true, the next refreshAdapter sends the whole list to the adapter instead of per-row
     * updates, then sets this back to false.
     */
    private var allRefresh = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentForeignexchangeBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun initParam() {
        super.initParam()
        // EventBus rejects a second registration of the same subscriber, so this check lets
        // initParam run again without failing; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initData() {
        super.initData()
        dataList.clear()
        originalList.clear()
        // symbolAllList is rebuilt here, so after this runs it holds the same enabled beans as
        // dataList.
        VFXSdkUtils.symbolAllList.clear()
        allRefresh = true
        // With no symbols the lists stay empty and allRefresh stays true, so the next
        // refreshAdapter sends an empty list.
        if (VFXSdkUtils.symbolList.size == 0) return

        for (bean in VFXSdkUtils.symbolList) {
             // Only beans with enable equal to 0 are skipped; any other value counts as enabled.
             if (bean.enable!=0) {
                dataList.add(bean)
                originalList.add(bean)
                VFXSdkUtils.symbolAllList.add(bean)
            }
        }
        allRefresh = true
    }

    override fun initView() {
        super.initView()
        val linearLayoutManager = WrapContentLinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mBinding?.recyclerview?.layoutManager = linearLayoutManager
        mBinding?.recyclerview?.setHasFixedSize(true)
        (mBinding?.recyclerview?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = DealItemRecyclerAdapter(requireContext(), dataList)
        mBinding?.recyclerview?.adapter = adapter
    }

    override fun initListener() {
        super.initListener()
        // Relies on initView having created the adapter first.
        adapter!!.setOnItemClickListener(object : DealItemRecyclerAdapter.OnItemClickListener {
            override fun onItemSellClick(position: Int) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Sell passes type 1 and buy passes type 0; the value becomes the type field
                    // of OptionalIntentBean.
                    startNewOrderActivity(position, 1)
                }
            }

            override fun onItemBuyClick(position: Int) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    startNewOrderActivity(position, 0)
                }
            }

            override fun onItemClick(position: Int) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    // The position is used directly as an index into dataList, so it matches only
                    // while the adapter's rows follow dataList's order.
                    val bean = dataList[position]
                    val intent = Intent(context, ProductDetailsActivity::class.java)
                    intent.putExtra("product_name_en", bean.nameEn)
                    intent.putExtra("product_name_cn", bean.nameCn)
                    intent.putExtra("isRankingTade", false)
                    startActivity(intent)
                }
            }

        })
    }

    fun refreshAdapter() {
        // Snapshot of the current order, compared by object identity after sorting.
        val oldOrder = ArrayList(dataList)
        if (dataList.size > 1) {
            // These are two stable sorts: enable descending, then marketClose ascending, so rows
            // with equal marketClose keep the enable order. For example, (enable 1, close 1), (2,
            // 1), (2, 0) ends as (2, 0), (2, 1), (1, 1).
            dataList.sortByDescending { it.enable }
        }
        if (dataList.size > 1) {
            dataList.sortBy { it.marketClose }
        }
        // If any slot now holds a different object, the whole list is resent. Otherwise only rows
        // flagged isRefresh are redrawn.
        if (oldOrder.indices.any { oldOrder[it] !== dataList[it] }) {
            allRefresh = true
        }

        if (allRefresh) {
            adapter?.updateData(dataList)
            allRefresh = false
        } else {
            for (i in 0 until dataList.size) {
                val bean = dataList[i]
                if (bean.isRefresh) {
                    // The "vfx" payload asks the adapter for a partial rebind. Clearing the flag
                    // stops the row from being redrawn again until the flag is set once more.
                    adapter!!.notifyItemChanged(i, "vfx")
                    bean.isRefresh = false
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(tag: String) {
        // "refresh_data_goods" rebuilds the lists without notifying the adapter; the next handler
        // tick sends them, because initData sets allRefresh.
        when (tag) {
            "refresh_data_goods" -> {
                // 重置刷新标记
               initData()
            }
            "switch_type_product" -> {
                allRefresh = true
                // Redraws the rows in their current order without re-sorting.
                adapter?.notifyDataSetChanged()
            }
            "switch_type_rose" -> {
                allRefresh = true
                // refreshAdapter re-sorts by enable and marketClose and resends the whole list,
                // because allRefresh is set.
                refreshAdapter()
            }
            "switch_spread" -> {
                allRefresh = true
                refreshAdapter()
            }
            "switch_account_vfx" -> {
                // Switching or logging out of an account only scrolls back to the top; the data is
                // left as it is.
                mBinding?.recyclerview?.scrollToPosition(0)
            }
            "logout_account_vfx" -> {
                mBinding?.recyclerview?.scrollToPosition(0)
            }
        }
    }

    fun switchRoseMode() {
        // ROSE_MODE 2 sorts by rose ascending and ROSE_MODE 1 sorts descending. For example, rose
        // values 3, 1, 2 become 1, 2, 3 in mode 2 and 3, 2, 1 in mode 1. refreshAdapter then
        // re-sorts by enable and marketClose, so rose order survives only among rows that tie on
        // both.
        if (Constants.ROSE_MODE == 2) {
            dataList.sortWith { o1, o2 ->
                if (o1!!.rose > o2!!.rose) {
                    1
                } else {
                    if (o1.rose == o2.rose) {
                        0
                    } else {
                        -1
                    }
                }
            }
        } else if (Constants.ROSE_MODE == 1) {
            dataList.sortWith { o1, o2 ->
                if (o1!!.rose < o2!!.rose) {
                    1
                } else {
                    if (o1.rose == o2.rose) {
                        0
                    } else {
                        -1
                    }
                }
            }

        } else {
            // Any other mode puts back the symbolList order kept in originalList.
            dataList.clear()
            dataList.addAll(originalList)
        }
        allRefresh = true
        refreshAdapter()
    }

    /**
     * 去下单
     */
    fun startNewOrderActivity(position: Int, type: Int) {
        //未登录则跳转到登陆
        if (!spUtils.contains("accountCd")) {
            // No saved accountCd means no login, so the login screen opens with isFrom -1 and no
            // order screen starts.
            val bundle = Bundle()
            bundle.putInt("isFrom", -1)
            openActivity(LoginActivity::class.java, bundle)
            return
        }
        // When mt4State is "4", a dialog opens instead of the order screen. Its button opens
        // AccountManagerActivity with ibOrdinaryType 2 for user_type "V10016" and 1 for any other
        // type.
        if ("4" == spUtils.getString("mt4State")) {
            SwitchAccountDialog(requireContext()).setButtonListener {
                val bundle = Bundle()
                bundle.putInt(
                    "ibOrdinaryType", if (TextUtils.equals(
                            spUtils.getString("user_type"), "V10016"
                        )
                    ) 2 else 1
                )
                bundle.putInt("isFrom", 2)
                bundle.putString("userId", spUtils.getString("userId"))
                requireContext().startActivity(
                    Intent(
                        context, AccountManagerActivity::class.java
                    ).putExtras(
                        bundle
                    )
                )
            }.show()
            return
        }
        // The tapped row's names and the buy or sell type go to NewOrderActivity inside
        // OptionalIntentBean.
        val intent = Intent(activity, NewOrderActivity::class.java)
        intent.putExtra("fromPage", 0)
        val bean = OptionalIntentBean(
            dataList[position].nameCn,
            dataList[position].nameEn,
            0f,
            type,
            false
        )
        intent.putExtra("prod_param_optional", bean)
        startActivity(intent)
    }

    /**
     * The handler holds the fragment only weakly. Message 333 refreshes the list and posts itself
     * again 333 ms later, looping until its messages are removed.
     */
    class MyHandler(fragment: AllItemFragment) : Handler() {
        private var mFragmentReference: WeakReference<AllItemFragment> = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            val fragment = mFragmentReference.get()
            if (msg.what == 333) {
                fragment!!.refreshAdapter()
                fragment.mHandler.sendEmptyMessageDelayed(333, 333)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Stops the refresh loop so that no tick runs after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the mBinding?. calls in onRefresh do nothing until a new view is inflated.
        mBinding = null
    }

    override fun onVisibleToUserChanged(
        isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean
    ) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)

        if (isVisibleToUser) {
            // Clearing the queue first makes sure only one refresh loop runs; becoming hidden
            // stops the loop.
            mHandler.removeCallbacksAndMessages(null)
            mHandler.sendEmptyMessage(333)
        } else {
            mHandler.removeCallbacksAndMessages(null)
        }
    }
}

/*
 * Shows a vertical list of popular products and keeps it refreshed. initHotProduct builds
 * dataList: it takes the enabled symbols from VFXSdkUtils.symbolList whose nameEn contains any hot
 * product string, and saves a copy in originalList so switchRoseMode can restore that order.
 * refreshAdapter either pushes the whole list to the adapter or notifies only rows whose bean has
 * isRefresh set, depending on allRefresh. While the fragment is visible, MyHandler calls
 * refreshAdapter every 333 ms, and EventBus string tags trigger extra refreshes. Item taps first
 * confirm the product is still in symbolList, then open the order or details screen.
 */
package cn.com.nortavo.page.market.fragment.deal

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
import cn.com.nortavo.R
import cn.com.nortavo.common.Constants
import cn.com.nortavo.common.SwitchAccountDialog
import cn.com.nortavo.common.mvpframe.common.BaseFragment
import cn.com.nortavo.common.view.WrapContentLinearLayoutManager
import cn.com.nortavo.databinding.FragmentPopularBinding
import cn.com.nortavo.page.common.bean.ShareGoodsBean
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.nortavo.page.common.fm.login.LoginActivity
import cn.com.nortavo.page.market.activity.NewOrderActivity
import cn.com.nortavo.page.market.activity.ProductDetailsActivity
import cn.com.nortavo.page.market.adapter.DealItemRecyclerAdapter
import cn.com.nortavo.page.market.bean.HotProductsListBean
import cn.com.nortavo.page.market.bean.OptionalIntentBean
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils
import java.lang.ref.WeakReference
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PopularFragment : BaseFragment() {
    private  var mBinding: FragmentPopularBinding?=null
    private var adapter: DealItemRecyclerAdapter? = null
    /**
     * Replaced by the data from VFXSdkUtils.hotProductsListData. Each value list holds strings
     * that are matched as substrings of symbol names, not as exact names.
     */
    private var hotProductMap: MutableMap<String, MutableList<String>>? = HashMap()
    /**
     * Copy of dataList in symbolList order, taken right after it is built. switchRoseMode restores
     * it when neither rose sort mode is active.
     */
    private  val  originalList:MutableList<ShareGoodsBean.DataBean> = ArrayList()
    /**
     * The list handed to the adapter at construction and again through updateData. All sorting and
     * rebuilding happens on it in place.
     */
    private  val  dataList:MutableList<ShareGoodsBean.DataBean> = ArrayList()
    /**
     * When true, the next refreshAdapter replaces the adapter data wholesale; when false, it only
     * notifies rows flagged isRefresh. It is reset to false after each full update.
     */
    private var allRefresh: Boolean = true
    private val mHandler: MyHandler? = MyHandler(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding= FragmentPopularBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }
    override fun initData() {
        super.initData()
        initHotProduct()
        // Forces the next refresh to be full even if initHotProduct returned early without
        // touching the lists.
        allRefresh = true
    }

    override fun initParam() {
        super.initParam()
        // EventBus throws if the same subscriber registers twice, so this guard lets initParam run
        // more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initView() {
        super.initView()
        val linearLayoutManager = WrapContentLinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mBinding?.recyclerview?.layoutManager = linearLayoutManager
        mBinding?.recyclerview?.setHasFixedSize(true)
        (mBinding?.recyclerview?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = DealItemRecyclerAdapter(requireContext(),dataList)
        mBinding?.recyclerview?.adapter = adapter
    }

    override fun initListener() {
        super.initListener()
        adapter!!.setOnItemClickListener(object : DealItemRecyclerAdapter.OnItemClickListener {
            override fun onItemSellClick(position: Int) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    // dataList is built from an earlier snapshot, so the symbol may have been
                    // removed from symbolList since then.
                    if (!checkProductExist(dataList[position].nameEn)) {
                        ToastUtils.showToast(getString(R.string.product_not_found))
                        return
                    }
                    startNewOrderActivity(position, 1)
                }
            }

            override fun onItemBuyClick(position: Int) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (!checkProductExist(dataList[position].nameEn)) {
                        ToastUtils.showToast(getString(R.string.product_not_found))
                        return
                    }
                    startNewOrderActivity(position, 0)
                }
            }

            override fun onItemClick(position: Int) {
                // Ignores a click whose position lies past the end of dataList, for example one
                // delivered after the list shrank.
                if (position >= dataList.size) {
                    return
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (!checkProductExist(dataList[position].nameEn)) {
                        ToastUtils.showToast(getString(R.string.product_not_found))
                        return
                    }
                    val intent = Intent(context, ProductDetailsActivity::class.java)
                    intent.putExtra("product_name_en", dataList[position].nameEn)
                    intent.putExtra("product_name_cn", dataList[position].nameCn)
                    intent.putExtra("isRankingTade", false)
                    startActivity(intent)
                }
            }
        })
    }
    fun initHotProduct(){
        val mBean:HotProductsListBean= VFXSdkUtils.hotProductsListData
        var tempList = ArrayList<String>()
        // These early returns happen before anything is cleared, so missing hot data leaves the
        // previous list on screen.
        if (mBean.data==null)return
        if (mBean.data.obj==null)return
        if(mBean.data.obj == null&& mBean.data.obj.size ==0)return
        hotProductMap=mBean.data.obj
        // Merges every value list into tempList with duplicates removed. The map keys are not used
        // for matching.
        for (entry in hotProductMap!!.entries) {
            val key = entry.key
            val value = entry.value
            for (s in value) {
                if (!tempList.contains(s)) {
                    tempList.add(s)
                }
            }
        }
        // 处理hotProductList

        dataList.clear()
        originalList.clear()
        // This shared list is rebuilt below in the same order as dataList.
        VFXSdkUtils.symbolPopularList.clear()
        val symbolList: MutableList<ShareGoodsBean.DataBean> = VFXSdkUtils.symbolList
        val enList: MutableList<String> = ArrayList()
        val finalList = ArrayList<String>()
        for (dataBean in symbolList) {
            // Symbols whose enable value is 0 are never considered.
            if (dataBean.getEnable() != 0) {
                enList.add(dataBean.getNameEn())
            }
        }
        // Substring matching: a hot string "ABC" selects symbol "ABCDEF". The break adds each
        // symbol once even when several hot strings match it.
        for (en in enList) {
            for (s in tempList) {
                if (en.contains(s)) {
                    finalList.add(en)
                    break
                }
            }
        }
        // Walking symbolList, not finalList, keeps dataList in symbolList order.
        for (i in symbolList.indices) {
            for (se in finalList) {
                if (symbolList[i].nameEn == se) {
                    dataList.add(symbolList[i])
                    VFXSdkUtils.symbolPopularList.add(symbolList[i])
                }
            }
        }
        originalList.addAll(dataList)
        allRefresh = true
        refreshAdapter()
    }

    /**
     * @param position:产品在列表中的位置
     * @param type:请求类型 0买入 1卖出
     */
    fun startNewOrderActivity(position: Int, type: Int) {
        // Without a stored accountCd the user is sent to login with isFrom -1, and no order screen
        // opens.
        if (!spUtils.contains("accountCd")) {
            val bundle = Bundle()
            bundle.putInt("isFrom", -1)
            openActivity(LoginActivity::class.java, bundle)
        } else {
            // For mt4State "4", a dialog opens instead of the order screen. Its button opens the
            // account manager, passing ibOrdinaryType 2 when user_type is "V10016" and 1
            // otherwise.
            if("4" == spUtils.getString("mt4State")){
                SwitchAccountDialog(requireContext()).setButtonListener(object :
                    SwitchAccountDialog.ButtonListeners {
                    override fun set() {
                        val bundle = Bundle()
                        bundle.putInt("ibOrdinaryType", if (TextUtils.equals(spUtils.getString("user_type"), "V10016")) 2 else 1)
                        bundle.putInt("isFrom", 2)
                        bundle.putString("userId", spUtils.getString("userId"))
                        startActivity(Intent(context, AccountManagerActivity::class.java).putExtras(bundle))
                    }
                }).show()
            }else{
                // The order screen receives the tapped product's Chinese and English names, a
                // price of 0f, the buy/sell type and false.
                val intent = Intent(context, NewOrderActivity::class.java)
                intent.putExtra("fromPage", 0)
                intent.putExtra(
                    "prod_param_optional",
                    OptionalIntentBean(
                        this.dataList[position].getNameCn(),
                        this.dataList[position].getNameEn(),
                        0f,
                        type,
                        false
                    )
                )
                startActivity(intent)
            }

        }
    }

    fun refreshAdapter() {
        // Before initView creates the adapter this does nothing, not even sorting.
        if (adapter == null) return
        val oldOrder = ArrayList(dataList)
        // sortBy is stable and orders by marketClose ascending. A rose order set by switchRoseMode
        // therefore survives only among items with equal marketClose.
        if (dataList.size > 1) dataList.sortBy { it.marketClose }
        // Per-row notifications are valid only if every row still holds the same object. For
        // example, [A(marketClose 1), B(marketClose 0)] becomes [B, A], index 0 differs by
        // identity, and the update becomes a full one.
        if (oldOrder.indices.any { oldOrder[it] !== dataList[it] }) allRefresh = true

        if (allRefresh) {
            adapter?.updateData(dataList)
            allRefresh = false
        } else {
            var bean: ShareGoodsBean.DataBean
            for (i in dataList.indices) {
                bean = dataList[i]
                if (!bean.isRefresh) {
                    continue
                }
                // The "vfx" payload asks the adapter for a partial rebind. Clearing the flag
                // afterwards means each change is notified once.
                adapter!!.notifyItemChanged(i, "vfx")
                bean.isRefresh = false
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Drops any queued 333 message so the refresh loop cannot outlive the fragment.
        mHandler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding=null
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(tag: String) {
        // "refresh_ranking_data" refreshes without forcing a full update, and "refresh_data_goods"
        // rebuilds the list through initData. "switch_type_product" redraws all rows without
        // sorting and leaves allRefresh set, so the next refreshAdapter also does a full update.
        when (tag) {
            "switch_type_rose" -> {
                allRefresh = true
                refreshAdapter()
            }

            "switch_spread" -> {
                allRefresh = true
                refreshAdapter()
            }

            "refresh_data_goods" -> initData()
            "refresh_ranking_data" -> refreshAdapter()
            "switch_type_product" -> {
                allRefresh = true
                adapter?.notifyDataSetChanged()
            }
        }
    }
    private fun checkProductExist(clickProductSymbol: String): Boolean {
        // Linear scan by exact nameEn, so the cost grows with the size of symbolList.
        val list = VFXSdkUtils.symbolList
        for (i in list.indices) {
            if (list[i].nameEn == clickProductSymbol) {
                return true
            }
        }
        return false
    }
    /**
     * 涨跌幅的升降序
     */
    fun switchRoseMode() {
        // ROSE_MODE 2 sorts by rose ascending and 1 sorts descending. Any other value restores the
        // order saved in originalList.
        if (Constants.ROSE_MODE == 2) {
            Collections.sort(dataList, object : Comparator<ShareGoodsBean.DataBean> {
                override fun compare(current: ShareGoodsBean.DataBean, o2: ShareGoodsBean.DataBean): Int {
                    if (current.rose > o2.rose) {
                        return 1
                    } else if (current.rose == o2.rose) {
                        return 0
                    } else {
                        return -1
                    }
                }
            })
        } else if (Constants.ROSE_MODE == 1) {
            Collections.sort(dataList, object : Comparator<ShareGoodsBean.DataBean> {
                override fun compare(current: ShareGoodsBean.DataBean, o2: ShareGoodsBean.DataBean): Int {
                    if (current.rose < o2.rose) {
                        return 1
                    } else if (current.rose == o2.rose) {
                        return 0
                    } else {
                        return -1
                    }
                }
            })
        } else {
            // Restores the symbolList-based order captured by initHotProduct, discarding any
            // earlier rose sort.
            dataList.clear()
            dataList.addAll(originalList)
        }
        allRefresh = true
        refreshAdapter()
    }
    /**
     * Handler() binds to the looper of the thread that constructs the fragment. The weak reference
     * does not keep the fragment alive.
     */
    class MyHandler(fragment: PopularFragment) : Handler() {
        private val mFragmentReference: WeakReference<PopularFragment>?
        init {
            mFragmentReference = WeakReference(fragment)
        }
        override fun handleMessage(msg: Message) {
            val fragment: PopularFragment? = mFragmentReference?.get()
            when (msg.what) {
                // Each 333 message refreshes the list, then posts itself again after 333 ms, so
                // the loop runs until the pending messages are removed.
                333 -> {
                    fragment!!.refreshAdapter()
                    fragment.mHandler?.sendEmptyMessageDelayed(333, 333L)
                }
            }
        }
    }
    override fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        if (isVisibleToUser) {
            // Clearing before posting keeps at most one loop running when visibility flips
            // repeatedly. Hiding the fragment stops the loop.
            mHandler?.removeCallbacksAndMessages(null)
            mHandler?.sendEmptyMessage(333)
        } else {
            mHandler?.removeCallbacksAndMessages(null)
        }
    }
}

/*
 * Shows the enabled symbols of one product group from VFXSdkUtils.shareGoodList in a RecyclerView,
 * with the group chosen by the "index_deal" argument. dataList is one list shared by
 * ProductListAdapter and ProductListModel, so rows and model actions refer to the same items by
 * position. Tapping a row opens ProductDetailsActivity unless the fragment was opened with
 * fragment_from "add"; tapping the heart passes the item to the model. A DataBean posted on
 * EventBus redraws every row with the same nameEn, and the subscription lasts from initParam until
 * onDestroy.
 */
package cn.com.nortavo.page.market.fragment

import android.content.Intent
import android.os.Bundle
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
import cn.com.nortavo.page.market.adapter.ProductListAdapter
import cn.com.nortavo.page.market.adapter.ProductListAdapter.ItemHolder
import cn.com.nortavo.page.market.model.ProductListModel
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SubProductListFragment : BaseFragment() {
    private var mBinding: FragmentForeignexchangeBinding? = null

    var fragmentfrom: String? = null

    private val dataList: MutableList<ShareGoodsBean.DataBean> = ArrayList()
    private var adapter: ProductListAdapter? = null
    private var model: ProductListModel? = null

    /**
     * Index into VFXSdkUtils.shareGoodList of the group this fragment lists.
     */
    private var dealIndex: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentForeignexchangeBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun initParam() {
        super.initParam()
        // EventBus throws when a subscriber that is already registered registers again, so the
        // check keeps repeat calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The cast fails with an exception if the argument is missing or is not an Int.
        dealIndex = requireArguments()["index_deal"] as Int
        fragmentfrom = requireArguments().getString("fragment_from")
        // The model gets the same list instance that the adapter is built on.
        model = ProductListModel(this, dataList)
    }

    override fun initData() {
        // An index past the end of the shared list leaves dataList as it is.
        if (VFXSdkUtils.shareGoodList.size <= dealIndex) return
        val productList = VFXSdkUtils.shareGoodList[dealIndex].symbols
        if (productList != null && productList.isNotEmpty()) {
            for (symbol in productList) {
                // Only symbols with enable 1 or 2 are kept; for example, symbols with enable 0, 1
                // and 2 give two rows. Kept symbols are appended to what dataList already holds.
                if (symbol.enable == 2 || symbol.enable == 1) {
                    dataList.add(symbol)
                }
            }
        } else {
            // A null or empty symbol list empties the rows.
            dataList.clear()
        }
    }

    override fun initView() {
        val linearLayoutManager = WrapContentLinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mBinding?.recyclerview?.layoutManager = linearLayoutManager
        // Change animations are switched off on the next statement, so notifyItemChanged from
        // refreshResult redraws a row in place without a cross-fade.
        mBinding?.recyclerview?.setHasFixedSize(true)
        (mBinding?.recyclerview?.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations =
            false
        adapter = ProductListAdapter(requireContext(), dataList)
        mBinding?.recyclerview?.adapter = adapter
    }

    override fun initListener() {
        if (adapter != null) {
            adapter!!.setOnItemClickListener(object : ProductListAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, position: Int, holder: ItemHolder) {
                    // Opened with fragment_from "add", a row tap does nothing and only the heart
                    // acts.
                    if (fragmentfrom != "add") {
                        val intent = Intent(activity, ProductDetailsActivity::class.java)
                        intent.putExtra("product_name_en", dataList[position].nameEn)
                        intent.putExtra("product_name_cn", dataList[position].nameCn)
                        intent.putExtra("isRankingTade", false)
                        startActivity(intent)
                    }
                }

                // The position comes from the adapter and indexes the same dataList, so it names
                // the tapped item.
                override fun onHeartClick(view: View?, position: Int, holder: ItemHolder) {
                    val item = dataList[position]
                    if (model != null) {
                        model!!.editProd(item)
                    }
                }
            })
        }
    }

    /**
     * Redraws a single row; it does nothing before initView has created the adapter.
     */
    fun refreshResult(clickPos: Int) {
        if (adapter != null) {
            adapter!!.notifyItemChanged(clickPos)
        }
    }

    override fun showMsgShort(msg: String) {
        ToastUtils.showToast(msg)
    }

    /**
     * Events are delivered on the main thread whatever thread posts them, so the adapter can be
     * touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(data: ShareGoodsBean.DataBean) {
        for (i in dataList.indices) {
            // The match is on nameEn only, so every row with that name is redrawn.
            if (dataList[i].nameEn == data.nameEn) {
                refreshResult(i)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initParam so the bus stops holding this fragment.
        EventBus.getDefault().unregister(this)
    }

    var allRefresh: Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding reference is dropped once the view is gone, while the fragment itself may
        // live on.
        mBinding = null
    }
}

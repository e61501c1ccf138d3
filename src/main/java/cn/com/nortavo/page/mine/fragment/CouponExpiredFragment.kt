/*
 * Lists the user's expired coupons vertically, with an empty-state layout when none come back.
 * initData asks the shared CouponHistoryPresenter for query type 2. The presenter appends the
 * results to its dataList, which the adapter reads directly, and then calls refreshAdapter to
 * redraw the list and switch between the list and empty views. Tapping a row's detail button opens
 * DetailsPageActivity with that coupon's infoUrl.
 */
package cn.com.nortavo.page.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameFragment
import cn.com.nortavo.common.view.WrapContentLinearLayoutManager
import cn.com.nortavo.page.mine.adapter.CouponExpiredAdapter
import cn.com.nortavo.page.mine.model.CouponHistoryModel
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity
import cn.com.nortavo.view.TimeSelection.utils.TextUtil

class CouponExpiredFragment : BaseFrameFragment<CouponHistoryPresenter, CouponHistoryModel>(),
    CouponHistoryContract.View {
    private var adapter: CouponExpiredAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with no parent, so the root gets no layout params from a container; the
        // used-coupon screen inflates this same layout.
        return View.inflate(context, R.layout.fragment_used_coupon, null)
    }

    override fun initParam() {
        super.initParam()
    }

    override fun initData() {
        super.initData()
        // Query type 2 selects expired coupons, as the contract's queryType note says.
        mPresenter.usedOrOut(2)
    }

    override fun initView() {
        super.initView()
        val linearLayoutManager = WrapContentLinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = linearLayoutManager
        // The adapter receives the presenter's own list instance, so rows the presenter appends
        // later show up after notifyDataSetChanged without passing data again.
        adapter = CouponExpiredAdapter(requireContext(), mPresenter.dataList)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
    }

    override fun initListener() {
        super.initListener()
        // The click handler is only registered if initView has already built the adapter.
        if (adapter != null) {
            adapter!!.setOnItemClickListener(object : CouponExpiredAdapter.OnItemClickListener {
                override fun onDetailBtnClick(position: Int) {
                    val infoUrl = mPresenter.dataList?.get(position)?.infoUrl
                    // Rows without an infoUrl do nothing when tapped; the detail screen receives
                    // type 3 and an empty title along with the URL.
                    if (!TextUtil.isEmpty(infoUrl)) {
                        val bundle = Bundle()
                        bundle.putInt("type", 3)
                        bundle.putString("title", "")
                        bundle.putString("url", mPresenter.dataList?.get(position)?.infoUrl)
                        openActivity(DetailsPageActivity::class.java, bundle)
                    }
                }
            })
        }
    }

    override fun refreshAdapter() {
        if (mPresenter.dataList!!.size > 0) {
            adapter!!.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.recyclerview).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

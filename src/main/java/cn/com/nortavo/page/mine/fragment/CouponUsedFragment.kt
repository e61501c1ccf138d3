/*
 * Lists the user's used coupons. It works like the expired-coupon screen but uses query type 1, a
 * different adapter and no row click handling. The presenter's dataList is shared with
 * CouponUsedAdapter, and refreshAdapter switches between the list and the empty layout depending
 * on whether any items loaded.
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
import cn.com.nortavo.page.mine.adapter.CouponUsedAdapter
import cn.com.nortavo.page.mine.model.CouponHistoryModel

class CouponUsedFragment : BaseFrameFragment<CouponHistoryPresenter, CouponHistoryModel>(),
    CouponHistoryContract.View {
    private var adapter: CouponUsedAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return View.inflate(context, R.layout.fragment_used_coupon, null)
    }

    override fun initParam() {
        super.initParam()
    }

    override fun initData() {
        super.initData()
        // Query type 1 asks the presenter for used coupons; the result arrives later through
        // refreshAdapter.
        mPresenter.usedOrOut(1)
    }

    override fun initView() {
        super.initView()

        val linearLayoutManager = WrapContentLinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = linearLayoutManager
        // Passing the presenter's list itself lets notifyDataSetChanged show whatever the
        // presenter appended.
        adapter = CouponUsedAdapter(requireContext(), mPresenter.dataList)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
    }

    override fun initListener() {
        super.initListener()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
        }
    }

    override fun refreshAdapter() {
        // Relies on initView having set the adapter. On an empty result the recycler view is
        // hidden, ll_empty is shown, and the adapter is not notified.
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

/*
 * Shows a list of reply messages with pull-to-refresh and load-more. initData creates
 * WisdomnestMsgFragmentModel and starts the first query, and initView builds the adapter; both
 * receive the same dataList instance, so the list must be changed in place rather than replaced.
 * refreshAdapter redraws after that list changes: it swaps between the empty view and the list and
 * ends any pending refresh or load-more gesture.
 */
package cn.com.nortavo.page.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.nortavo.common.mvpframe.common.BaseFragment
import cn.com.nortavo.databinding.FragmentOtherMsgBinding
import cn.com.nortavo.page.common.adapter.WisdomnestMsgRecyclerAdapter
import cn.com.nortavo.page.common.bean.ReplyListBean
import cn.com.nortavo.page.common.bean.WisdomnestMsgNetBean
import cn.com.nortavo.page.common.model.WisdomnestMsgFragmentModel
import cn.com.nortavo.util.VFXStartUtils

/**
 * 其他消息
 */
class OtherMsgFragment : BaseFragment() {
    private var mBinding: FragmentOtherMsgBinding? = null

    private var model: WisdomnestMsgFragmentModel? = null
    var dataList: MutableList<ReplyListBean.DataBean.ObjBean> = ArrayList()
    private var adapter: WisdomnestMsgRecyclerAdapter? = null
    private var netBean: WisdomnestMsgNetBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOtherMsgBinding.inflate(inflater, container, false)
        mBinding = binding
        return binding.root
    }

    override fun initData() {
        super.initData()
        netBean = WisdomnestMsgNetBean()
        // netBean is passed non-null here because it was assigned on the line above.
        model = WisdomnestMsgFragmentModel(this, netBean!!, dataList)
        model?.queryReplylist(false)
    }

    override fun initView() {
        super.initView()

        // The adapter reads from dataList directly, so it only sees changes after
        // notifyDataSetChanged in refreshAdapter.
        adapter = WisdomnestMsgRecyclerAdapter(requireContext(), dataList)

        mBinding?.recyclerview?.setHasFixedSize(false)
        mBinding?.recyclerview?.layoutManager = LinearLayoutManager(context)
        mBinding?.recyclerview?.adapter = adapter
    }

    override fun initListener() {
        super.initListener()
        // adapter is null until initView runs, so the click listener is attached only if initView
        // has already run.
        adapter?.setOnItemClickListener(object : WisdomnestMsgRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val bean: ReplyListBean.DataBean.ObjBean = dataList[position]
                // Items without a jumpValue ignore the click.
                if (bean.jumpValue != null) {
                    VFXStartUtils.openActivity(context, bean.jumpValue!!)
                }
            }
        })
        mBinding?.refreshlayout?.setOnRefreshListener {
            model?.refreshReplyList()
        }
        mBinding?.refreshlayout?.setOnLoadMoreListener {
            model?.loadmoreReplyList()
        }
    }

    fun refreshAdapter(isSucceed: Boolean) {
        if (dataList.size > 0) {
            mBinding?.llEmpty?.visibility = View.GONE
            mBinding?.refreshlayout?.visibility = View.VISIBLE
        } else {
            mBinding?.llEmpty?.visibility = View.VISIBLE
            mBinding?.refreshlayout?.visibility = View.GONE
        }
        this.adapter?.notifyDataSetChanged()
        mBinding?.refreshlayout?.finishRefresh(800, isSucceed, false)
        // Both calls close after 800 ms; when netBean is null, the no-more-data flag falls back to
        // true.
        mBinding?.refreshlayout?.finishLoadMore(800, isSucceed, netBean?.isBanLoadMore ?: true)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Once the binding is cleared, every mBinding?. call above does nothing until onCreateView
        // inflates a new one.
        mBinding = null
    }
}

/*
 * Shows a paged, pull-to-refresh list of system messages and opens the target of a tapped one. The
 * fragment, its SystemMsgFragmentModel and the adapter share one dataList, and netBean holds the
 * paging state. The model fills the list from network replies, then calls refreshAdapter to redraw
 * it and end the spinners.
 */
package cn.com.nortavo.page.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.nortavo.common.mvpframe.common.BaseFragment
import cn.com.nortavo.databinding.FragmentSystemMsgBinding
import cn.com.nortavo.page.common.adapter.SystemMsgRecyclerAdapter
import cn.com.nortavo.page.common.bean.SystemMsgBean
import cn.com.nortavo.page.common.bean.SystemMsgNetBean
import cn.com.nortavo.page.common.model.SystemMsgFragmentModel
import cn.com.nortavo.util.VFXStartUtils

class SystemMsgFragment : BaseFragment() {

    /**
     * The model and the adapter hold this same instance, so it is filled and cleared in place and
     * never reassigned.
     */
    private val dataList = mutableListOf<SystemMsgBean.DataBean.ObjBean>()
    private var mBinding: FragmentSystemMsgBinding? = null
    private var netBean: SystemMsgNetBean? = null
    private var model: SystemMsgFragmentModel? = null
    private var adapter: SystemMsgRecyclerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSystemMsgBinding.inflate(inflater, container, false)
        mBinding = binding
        return binding.root
    }

    override fun initParam() {
        super.initParam()
        netBean = SystemMsgNetBean()
        model = SystemMsgFragmentModel(this, netBean, dataList)
    }

    override fun initView() {
        super.initView()
        adapter = SystemMsgRecyclerAdapter(requireActivity(), dataList)
        val layoutManager = LinearLayoutManager(context)
        mBinding?.recyclerview?.layoutManager = layoutManager
        mBinding?.recyclerview?.setHasFixedSize(false)
        mBinding?.recyclerview?.adapter = adapter
        mBinding?.recyclerview?.setEmptyView(mBinding?.llEmpty)
    }

    override fun initData() {
        super.initData()
        // The first load passes isRefresh false with load-more off, so it sends no createTime and
        // appends the first page to the still empty list.
        netBean?.isLoadmoreing = false
        //查询系统通知列表
        model?.querySystemMsgList(false)
    }

    override fun initListener() {
        super.initListener()
        adapter?.setOnItemClickListener {
            // it is the adapter position, used directly as an index because the adapter shows this
            // same list.
            val objBean: SystemMsgBean.DataBean.ObjBean = dataList[it]
            VFXStartUtils.openActivity(context, objBean.jumpValue)
        }
        mBinding?.refreshlayout?.setOnRefreshListener {
            model?.refreshSystemMsgList()
        }
        mBinding?.refreshlayout?.setOnLoadMoreListener {
            model?.loadMoreSystemMsgList()
        }
    }

    fun refreshAdapter(isSucceed: Boolean) {
        adapter?.notifyDataSetChanged()
        mBinding?.refreshlayout?.finishRefresh(800, isSucceed, false)
        // One method serves both gestures, so both are finished after 800 ms; noMoreData is set
        // when the last page had fewer than 15 items.
        mBinding?.refreshlayout?.finishLoadMore(800, isSucceed, netBean?.isBanLoadMore == true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this is null, a late reply still notifies the adapter, but the layout calls in
        // refreshAdapter are skipped.
        mBinding = null
    }
}

/*
 * Lists notices in a pull-to-refresh RecyclerView and opens a notice's details when one is tapped.
 * initData builds NoticeNetData and a NoticeModel that receives this fragment and dataList, and
 * starts the first query. It then sets up a NoticeAdapter over the same dataList instance. Refresh
 * and load-more gestures are passed to the model, and refreshAdapter redraws from dataList,
 * toggles the empty view and ends both animations. The binding is dropped in onDestroyView, so
 * later calls through mBinding?. reach no views.
 */
package cn.com.nortavo.page.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.nortavo.common.mvpframe.common.BaseFragment
import cn.com.nortavo.databinding.FragmentNoticeBinding
import cn.com.nortavo.page.home.adapter.NoticeAdapter
import cn.com.nortavo.page.home.bean.NoticeListBean
import cn.com.nortavo.page.home.data.NoticeNetData
import cn.com.nortavo.page.home.model.NoticeModel
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity

class NoticeFragment : BaseFragment() {
    private var mBinding: FragmentNoticeBinding? = null

    private var model: NoticeModel? = null
    /**
     * One list instance is given to both the model and the adapter. refreshAdapter reads its size
     * to choose between the empty view and the list.
     */
    private val dataList = ArrayList<NoticeListBean.DataBean.ObjBean>()
    private var adapter: NoticeAdapter? = null
    private var netData: NoticeNetData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentNoticeBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun initData() {
        super.initData()
        netData = NoticeNetData()
        // netData!! holds because netData was assigned on the line above.
        model = NoticeModel(this, netData!!, dataList)
        model!!.queryNotice()
        adapter = NoticeAdapter(requireContext(), dataList)
        mBinding?.recyclerview?.layoutManager = LinearLayoutManager(context)
        mBinding?.recyclerview?.adapter = adapter

    }

    override fun initListener() {
        super.initListener()
        adapter?.setOnItemClickLitener(object : NoticeAdapter.OnItemClickLitener {
            override fun onItemClick(position: Int) {
                val bundle = Bundle()
                bundle.apply {
                    putInt("type", 4)
                    // position indexes dataList directly, so it must match the adapter's item
                    // order.
                    putString("id", dataList[position].id.toString())
                }
                openActivity(DetailsPageActivity::class.java, bundle)
            }
        })

        mBinding?.refreshlayout?.setOnRefreshListener {
            model?.refreshNoticeList()
        }
        mBinding?.refreshlayout?.setOnLoadMoreListener {
            model?.loadMoreNoticeList()
        }


    }

    /**
     * The view that shows depends only on dataList.size. For example, with 0 items llEmpty shows
     * and the refresh layout hides even after a successful request. isSucceed only reaches the two
     * finish calls.
     */
    fun refreshAdapter(isSucceed: Boolean) {
        if (dataList.size > 0) {
            mBinding?.llEmpty?.visibility = View.GONE
            mBinding?.refreshlayout?.visibility = View.VISIBLE
        } else {
            mBinding?.llEmpty?.visibility = View.VISIBLE
            mBinding?.refreshlayout?.visibility = View.GONE
        }
        adapter?.notifyDataSetChanged()
        mBinding?.refreshlayout?.finishRefresh(800, isSucceed, false)
        // The third argument is netData.banLoadMore, or true when netData is null.
        mBinding?.refreshlayout?.finishLoadMore(800, isSucceed, netData?.banLoadMore ?: true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}

/*
 * Shows a paged list of level records in a RecyclerView with pull-to-refresh and load-more.
 * newInstance packs type, level type and account into arguments, and onCreate copies them onto the
 * presenter. initView then builds the adapter from the presenter's type and its dateList. Refresh
 * and load-more gestures call the presenter, which fills dateList and calls back showLevelList and
 * endLoad to redraw and stop the indicator.
 */
package cn.com.nortavo.page.common.fm.ibLevel

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameFragment
import cn.com.nortavo.page.common.fm.ibLevel.data.IBLevelObj
import cn.com.nortavo.page.common.fm.login.IBLevelModel
import cn.com.nortavo.page.mine.adapter.IBLevelAdapter
import cn.com.nortavo.util.ToastUtils
import kotlinx.android.synthetic.main.fragment_iblevel.*

class IBLevelFragment :
    BaseFrameFragment<IBLevelPresenter?, IBLevelModel?>(), IBLevelContract.View {
    var adapter: IBLevelAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments exist only when the fragment was built through newInstance; otherwise the
        // presenter keeps its defaults (type 1, levelType 1, no account).
        if (arguments != null) {
            mPresenter!!.type = requireArguments().getInt(TYPE)
            mPresenter!!.levelType = requireArguments().getInt(LEVEL_TYPE)
            mPresenter!!.mt4Acoount = requireArguments().getString(MT4_ACOOUNT)
        }

    }

    override fun initView() {
        super.initView()
        adapter = IBLevelAdapter(
            activity,
            mPresenter!!.dateList, mPresenter!!.type, object : IBLevelAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Only type 1 reacts to taps, and a row whose accountMt4SubCount is 0 or below
                    // shows a message.
                    if (mPresenter!!.type == 1) {
                        val bundle = Bundle()
                        bundle.putInt("levelType", 0)
                        val obj: IBLevelObj = mPresenter!!.dateList[position]
                        bundle.putString("mt4Acoount", obj.mt4Users?.login)
                        bundle.putString("agentName", obj.user?.real_name)
                        if (obj.accountMt4SubCount <= 0) {
                            ToastUtils.showToast(getString(R.string.ib_level_msg))
                        }
                    }
                }
            })
        recycler_view.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recycler_view.adapter = adapter
        recycler_view.setEmptyView(ll_no_search)

        // Listeners are attached before the first fetch, and getLevelList(true) also shows the
        // loading dialog.
        setPageLimit()
        mPresenter!!.getLevelList(true)
    }

    override fun getContentView(): Int = R.layout.fragment_iblevel
    override fun showLevelList() {
        adapter?.notifyDataSetChanged()
    }

    override fun setPageLimit() {
        refresh_layout.setEnableLoadMore(true)
        refresh_layout.setOnRefreshListener { mPresenter!!.refreshData() }
        refresh_layout.setOnLoadMoreListener { mPresenter!!.rloadMoreData() }
    }

    override fun endLoad() {
        // The presenter sets isRefresh before each request, so the matching indicator is stopped;
        // the first load leaves it true, so finishRefresh is called.
        if (mPresenter!!.isRefresh) {
            refresh_layout.finishRefresh()
        } else {
            refresh_layout.finishLoadMore()
        }
    }

    companion object {
        private const val TYPE = "type"
        private const val LEVEL_TYPE = "levelType"
        private const val MT4_ACOOUNT = "mt4Acoount"

        fun newInstance(type: Int, levelType: Int, accountCd: String?): IBLevelFragment {
            val fragment = IBLevelFragment()
            val args = Bundle()
            args.putInt(TYPE, type)
            args.putInt(LEVEL_TYPE, levelType)
            // A null account is stored as empty, which the presenter later replaces with the saved
            // accountCd.
            args.putString(MT4_ACOOUNT, accountCd ?: "")
            fragment.arguments = args
            return fragment
        }
    }
}

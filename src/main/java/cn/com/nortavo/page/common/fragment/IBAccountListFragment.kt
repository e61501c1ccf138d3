/*
 * Shows the IB account list in a vertical RecyclerView, or an empty view with white backgrounds
 * when there is nothing to show. initView reads the isFrom argument and registers IBAccountManager
 * as the binder for the list entries. refreshData is called from outside with the fetched bean,
 * and either fills the adapter or calls setEmptyView. refreshData depends on initView having built
 * the adapter and on the view existing, because it reads view!!.
 */
package cn.com.nortavo.page.common.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameFragment
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.nortavo.page.common.fm.AcountManager.IBAccountManager
import cn.com.nortavo.page.common.model.AccountListModel
import cn.com.nortavo.page.mine.activity.ib.model.IBNewAccountListBean

import com.wenld.multitypeadapter.MultiTypeAdapter

class IBAccountListFragment : BaseFrameFragment<AccountListPresenter, AccountListModel>(), AccountListContract.View {
    /**
     * Holds the last list passed to refreshData. It is assigned before the emptiness check, so it
     * is null or empty whenever the empty view is shown.
     */
    private var mData: List<IBNewAccountListBean.Data.Obj>? = null
    var adapter: MultiTypeAdapter? = null
    /**
     * Value of the isFrom argument, or 0 when the argument is absent. It is passed to
     * IBAccountManager at registration, so it must be read before the adapter is built.
     */
    private var mIsFrom = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return View.inflate(context, R.layout.fragment_ib_account, null)
    }

    override fun initView() {
        super.initView()
        // Without an activity the adapter is never created, and later refreshData calls then
        // update no items through adapter?.
        activity ?: return
        arguments?.apply {
            mIsFrom = getInt("isFrom")
        }
        adapter = MultiTypeAdapter().apply {
            // This cast throws if the host activity is not an AccountManagerActivity.
            register(IBNewAccountListBean.Data.Obj::class.java, IBAccountManager(activity as AccountManagerActivity, mIsFrom))
            setItems(mutableListOf())
        }

        view!!.findViewById<RecyclerView>(R.id.rcy_ListData).layoutManager = (LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        view!!.findViewById<RecyclerView>(R.id.rcy_ListData).adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun refreshData(data: IBNewAccountListBean?) {
        mData = data?.data?.obj
        // A null bean, null data, null obj or an empty obj list all lead to the empty view.
        if (data?.data?.obj.isNullOrEmpty()) {
            setEmptyView()
            return
        }
        data?.data?.obj?.let {
            view!!.findViewById<RecyclerView>(R.id.rcy_ListData).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.ll_EmptyView).visibility = View.GONE
            // The whole item list is replaced and no finer change is reported, so the full
            // notifyDataSetChanged is what redraws the rows.
            adapter?.setItems(it)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun setEmptyView() {

        // Nothing switches the list back to visible here; refreshData does that for a later
        // non-empty list.
        view!!.findViewById<RecyclerView>(R.id.rcy_ListData).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.ll_EmptyView).visibility = View.VISIBLE
        // Both the fragment root and the host activity turn white, so the empty state has one
        // background colour from edge to edge.
        view!!.findViewById<LinearLayout>(R.id.llMainView).setBackgroundColor(
            requireContext().getColor(
                R.color.white
            )
        )
        (activity as? AccountManagerActivity)?.setBackgroundColor(requireContext().getColor(R.color.white))

    }
}

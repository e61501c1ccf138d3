/*
 * Shows the user's live accounts, or one of two fallback panels: an empty view or an under-review
 * panel. refreshData takes the fetched StarAccountLiveInfo and records in the stored user info
 * whether any live account exists. It then either fills the list or, when no audit is pending,
 * shows the empty view. showAuditPage and hideAuditPage are called from outside to toggle the
 * review panel. hideAuditPage also stores a rejection flag that makes later setEmptyView and
 * showAuditPage calls return without changes.
 */
package cn.com.nortavo.page.common.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.nortavo.R
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.mvpframe.base.BaseFrameFragment
import cn.com.nortavo.databinding.FragmentLiveAccountBinding
import cn.com.nortavo.login.bean.AccountListData
import cn.com.nortavo.login.bean.StarAccountLiveInfo
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.nortavo.page.common.fm.AcountManager.CommonAccountManager
import cn.com.nortavo.page.common.model.AccountListModel

import com.wenld.multitypeadapter.MultiTypeAdapter

class LiveAccountListFragment : BaseFrameFragment<AccountListPresenter, AccountListModel>(), AccountListContract.View {
    var mData: StarAccountLiveInfo? = null
    var adapter: MultiTypeAdapter? = null
    private lateinit var binding: FragmentLiveAccountBinding
    private var mIsFrom = 0
    /**
     * Set only by hideAuditPage. While it is true, setEmptyView and showAuditPage leave the layout
     * as it is.
     */
    private var isRejected = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLiveAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        super.initView()
        activity ?: return
        arguments?.apply {
            mIsFrom = getInt("isFrom")
        }
        adapter = MultiTypeAdapter().apply {
            register(AccountListData::class.java, CommonAccountManager(activity as AccountManagerActivity, mIsFrom))
            setItems(mutableListOf())
        }

        binding.rcyListData.layoutManager =
            (LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        binding.rcyListData.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun refreshData(data: StarAccountLiveInfo?) {
        mData = data
        // The user record from DbManager gets its live-account flag updated on every refresh,
        // whether the list is empty or not.
        val userInfo = DbManager.getInstance().getUserInfo()
        if (data?.data?.obj?.accountList.isNullOrEmpty()) {
            userInfo.setHasLiveAccount(false)
            // Keep the empty view hidden while an account is under audit
            data?.data?.obj?.hasAudit?.let {
                if (!it) setEmptyView()
            } ?: setEmptyView()
            return
        }
        userInfo.setHasLiveAccount(true)
        ensureBindingInitialized()
        binding.rcyListData.visibility = View.VISIBLE
        binding.llEmpty.visibility = View.GONE

        // The !! holds because the empty check above has already returned for a null list.
        adapter?.setItems(data?.data?.obj?.accountList!!)
        adapter?.notifyDataSetChanged()
    }

    private fun setEmptyView() {
        ensureBindingInitialized()
        // After hideAuditPage(true), this early return keeps the layout that hideAuditPage set,
        // with the list visible, instead of switching to the empty view.
        if (isRejected) return
        binding.rcyListData.visibility = View.GONE
        binding.llReview.visibility = View.GONE
        binding.llEmpty.visibility = View.VISIBLE
        binding.llMainView.setBackgroundColor(requireContext().getColor(R.color.white))
        (activity as? AccountManagerActivity)?.setBackgroundColor(requireContext().getColor(R.color.white))
    }

    fun showAuditPage() {
        ensureBindingInitialized()
        if (isRejected) return
        binding.rcyListData.visibility = View.GONE
        binding.llEmpty.visibility = View.GONE
        binding.llReview.visibility = View.VISIBLE
        // The review panel uses the white_f8f8f8 background on both the fragment root and the
        // activity, unlike the plain white of the empty view.
        binding.llMainView.setBackgroundColor(requireContext().getColor(R.color.white_f8f8f8))
        (activity as? AccountManagerActivity)?.setBackgroundColor(requireContext().getColor(R.color.white_f8f8f8))
    }

    /**
     * Shows the list again and stores isRejected. Passing false clears an earlier rejection, so
     * the empty and audit panels can be shown again.
     */
    fun hideAuditPage(isRejected: Boolean) {
        ensureBindingInitialized()
        this.isRejected = isRejected
        binding.rcyListData.visibility = View.VISIBLE
        binding.llEmpty.visibility = View.GONE
        binding.llReview.visibility = View.GONE
        binding.llMainView.setBackgroundColor(requireContext().getColor(R.color.white_f8f8f8))
        (activity as? AccountManagerActivity)?.setBackgroundColor(requireContext().getColor(R.color.white_f8f8f8))
    }

    private fun ensureBindingInitialized() {
        // If this is called before onCreateView has assigned the binding, a binding is inflated
        // from layoutInflater so the lateinit access does not throw.
        if (!this::binding.isInitialized) {
            binding = FragmentLiveAccountBinding.inflate(layoutInflater)
        }
    }
}

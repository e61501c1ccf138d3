/*
 * Fragment for the IB rebate account screen: it reads an optional preselected rebate account from
 * its arguments, observes one combined LiveData that pairs the weekly report with the account
 * list, and fills the balances and account details once both have arrived. The cached list and the
 * selected account number are written by the observer and by refreshData, then read by the click
 * handlers when they build bundles for other screens. The observer is registered before the two
 * fetches start. Every click branch except the eye toggle hands off to the hosting
 * IBProfileActivity.
 */
package cn.com.nortavo.page.mine.activity.ib

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseFragment
import cn.com.nortavo.databinding.FragmentIbBinding
import cn.com.nortavo.page.mine.activity.IBProfileActivity
import cn.com.nortavo.page.mine.activity.ib.model.IBNewAccountListBean
import cn.com.nortavo.page.mine.activity.ib.model.IBNewQueryPortalMessage
import cn.com.nortavo.page.mine.activity.ib.model.IBViewModel
import cn.com.nortavo.page.wallet.activity.TransferActivity
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.view.MyLoadingView

class IBFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentIbBinding
    /**
     * Set only when the observer receives a non-empty list; refreshData and the transfer branch
     * look accounts up in it.
     */
    private var ibAccountListData:IBNewAccountListBean ?= null
    var mCurrency:String ?= null
    /**
     * rebateAccount of the account on show; it stays null until an argument or the first list
     * entry supplies it, and clicks send null as 0.
     */
    private var selectedIBAccountNo:Int?= null
    /**
     * Toggled by the eye icon and pushed to the layout's isShow variable.
     */
    private var isShow = true
    /**
     * Created on first access and scoped to this fragment.
     */
    private val viewModel: IBViewModel by lazy {
        ViewModelProvider(this).get(IBViewModel::class.java)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIbBinding.inflate(inflater, container, false)
        mCurrency = getString(R.string.usd)

        arguments?.let {
            // getInt returns 0 when the key is absent, so a missing or non-positive id leaves the
            // selection null and the observer later picks the first account.
            val id = it.getInt("ib_account_rebate_id")

            if (id > 0) {
                selectedIBAccountNo = id
            }
        }

        // Sets the initial visibility state before any data arrives.
        binding.isShow = isShow

        initView()
        // 监听两个LiveData
        viewModel.mediatorLiveData.observe(viewLifecycleOwner) { pair ->
            val ibWeeklyQuery = pair.first
            val data = pair.second
            // Needs both sources and at least one account; otherwise only the empty layout is
            // shown.
            if (ibWeeklyQuery != null && data != null && data.data.obj.isNotEmpty()) {
                binding.llEmpty.visibility = View.GONE
                binding.clMainItem.visibility = View.VISIBLE
                ibAccountListData = data

                // A preselected or earlier choice is kept; only a null selection falls back to the
                // first entry.
                if (selectedIBAccountNo == null)
                   selectedIBAccountNo = ibAccountListData?.data?.obj?.first()?.rebateAccount
                (activity as? IBProfileActivity)?.selectedAccNo = selectedIBAccountNo
                // Missing amounts are formatted as 0.0 in mCurrency, which onCreateView sets from
                // the USD string resource.
                binding.tvRebateBalance.text = String.format("%s %s", ParamUtils.formatCurrency(ibWeeklyQuery.rebateBalance ?: 0.0, false, mCurrency), mCurrency)
                binding.tvPendingRebate.text = String.format("%s %s", ParamUtils.formatCurrency(ibWeeklyQuery.pendingRebate?: 0.0, false, mCurrency), mCurrency)
                binding.tvTradingVol.text = String.format("%s %s", ibWeeklyQuery.tradingVolume, getString(R.string.lots))
                binding.tvNetDep.text = String.format("%s %s", ParamUtils.formatCurrency(ibWeeklyQuery.netDeposit ?: 0.0, false, mCurrency), mCurrency)
                refreshData(selectedIBAccountNo)
                MyLoadingView.closeProgressDialog()
            } else {
                binding.llEmpty.visibility = View.VISIBLE
                binding.clMainItem.visibility = View.GONE
            }
        }

        // Both requests start after the observer is attached, so their results reach it through
        // the mediator.
        viewModel.getIbWeeklyReport()
        viewModel.getIbAccountList_2()
        return binding.root
    }

    fun refreshData(selectedAccNo: Int?) {
        // firstOrNull { } gives null when no entry's rebateAccount equals selectedAccNo, as when
        // an argument id is not in the fetched list; a null list skips the lookup and leaves
        // ibAccInfo null.
        val ibAccInfo = ibAccountListData?.data?.obj?.firstOrNull {
            it.rebateAccount == selectedAccNo
        }
        // Stored so later clicks act on the account that was just shown.
        selectedIBAccountNo = selectedAccNo
        binding.tvIbAccNo.text = ibAccInfo?.rebateAccount.toString()
        // Goes to a binding variable rather than directly to a view's text.
        binding.amount = String.format("%s %s", ibAccInfo?.balance, ibAccInfo?.rebateCurrency)
        binding.tvRetailClientNo.text = ibAccInfo?.ibNum.toString()
        binding.tvSubIbNo.text = ibAccInfo?.agentNum.toString()
    }

    private fun initView() {
        binding.clickListener = this
        binding.accountType = "4"
    }

    /**
     * Every branch except iv_eye casts the host to IBProfileActivity, so this fragment expects
     * that activity as its host.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_eye -> {
                isShow = !isShow
                binding.isShow = isShow
            }
            R.id.cl_invite -> {
                val bundle = Bundle().apply {
                    // The receiving screen gets 0 when no account is selected.
                    this.putInt("selectedIbAccNo", selectedIBAccountNo ?: 0)
                }
                (activity as IBProfileActivity).showSkipActivity(IBShareActivity::class.java, bundle)
            }
            R.id.ivArrow -> {
                val bundle = Bundle().apply {
                    this.putInt("selectedIbAccNo", selectedIBAccountNo ?: 0)
                }

                (activity as IBProfileActivity).apply {
                    // Started through the host's accountListingResult instead of from the
                    // fragment.
                    accountListingResult.launch(Intent(this, IBAccountListActivity::class.java).putExtras(bundle))
                }
            }
            R.id.cl_rebate_statement -> {
                (activity as IBProfileActivity).showSkipActivity(RebateStatementActivity::class.java)
            }
            R.id.cl_rebate_summary -> {
                val bundle = Bundle().apply {
                    this.putInt("selectedIbAccNo", selectedIBAccountNo ?: 0)
                }
                (activity as IBProfileActivity).showSkipActivity(RebateSummaryActivity::class.java, bundle)
            }
            R.id.tv_withdraw,
            R.id.iv_withdraw -> {
                // Both withdraw views debounce under the iv_withdraw id, so a quick tap on the
                // text and then the icon counts as one double click.
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_withdraw))
                    (activity as IBProfileActivity).checkWithdrawPWD()
            }
            R.id.tv_transfer,
            R.id.iv_transfer -> {
                // As with withdraw, the text and the icon share the iv_transfer debounce id.
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_transfer)) {
                    val activity = (activity as IBProfileActivity)
                    val bundle = Bundle()
                    val ibAccountBean = ibAccountListData?.data?.obj?.first {
                        it.rebateAccount == selectedIBAccountNo
                    }
                    lateinit var ibaccbalanceformat: String
                    // Without a matching account the bundle stays empty, but TransferActivity
                    // still opens.
                    if (ibAccountBean != null) {
                        bundle.putString("accountId", ibAccountBean.rebateAccount.toString() )
                        bundle.putString("platform", getString(R.string.rebate))
                        // The balance is kept to two decimals before being formatted in the
                        // account's own rebate currency.
                        val keepDecimal = ScreenUtils.keepPrecision(ibAccountBean.balance, 2)
                        ibaccbalanceformat = ParamUtils.formatCurrency(keepDecimal.toDouble(), false, ibAccountBean.rebateCurrency)
                        bundle.putString("balance",  ibaccbalanceformat)
                        bundle.putString("currency", ibAccountBean.rebateCurrency)
                    }
                    activity.showSkipActivity(TransferActivity::class.java, bundle)
                }
            }
        }
    }
}

/*
 * An IB account screen: it loads the user's IB accounts, picks one, then loads that account's
 * commission and balance into the data-bound layout. Control runs in a chain: onCreate asks for
 * the account list, the list observer chooses an account and asks for the home page, and the
 * home-page observer fills the amounts and stores the currency and total commission on the view
 * model. Click handlers later read the account and currency from the view model. Claiming a rebate
 * or returning from the account picker restarts the home-page load, and withdraw and transfer are
 * blocked while the stored "mt4State" is "3".
 */
package cn.com.nortavo.page.mine.activity.ib

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.common.view.dialog.VFXDialog
import cn.com.nortavo.common.zenDesk.ZenDeskCustomerService
import cn.com.nortavo.databinding.ActivityIbBinding
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.nortavo.page.mine.activity.ib.model.IBAccountListBean
import cn.com.nortavo.page.mine.activity.ib.model.IBHomePageBean
import cn.com.nortavo.page.mine.activity.ib.model.IBViewModel
import cn.com.nortavo.page.wallet.activity.TransferActivity
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.util.ParamUtils

class IBActivity : BaseActivity(), View.OnClickListener {

    /**
     * The view model is the shared state between requests and clicks: ibAccount and ibCurrency set
     * here are what withdraw, transfer and share send on.
     */
    private val viewModel: IBViewModel by lazy {
        ViewModelProvider(this)[IBViewModel::class.java]
    }
    private lateinit var binding: ActivityIbBinding
    /**
     * Assigned only when the list request succeeds; the no-argument path of setSelectedIBAccount
     * reads it, so that path needs a loaded list first.
     */
    private lateinit var selectedAccountList: IBAccountListBean
    /**
     * Starts true and is flipped by the eye icon; the layout reads it through binding.isShow.
     */
    private var isShow = true
    private var selectedAccNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIbBinding.inflate(layoutInflater)
        binding.isShow = isShow
        binding.clickListener = this
        setContentView(binding.root)
        binding.accountType = spUtils.getString("mt4State")
        initTitleRight("", R.drawable.ic_customer_support)
        initTitleLeft(getString(R.string.ib), R.drawable.ic_back)
        binding.commonTitleLayout.tvTitle.setTextColor(getColor(R.color.blue_031f45))
        binding.commonTitleLayout.ivRight.setColorFilter(
            ContextCompat.getColor(this,
                R.color.blue_031f45)
        )
        binding.commonTitleLayout.ivRight.visibility = View.VISIBLE
        // Starts the load chain; the home page is not requested here but only after the account
        // list arrives.
        viewModel.getIbAccountList(this)

        viewModel.ibAccountListLiveData.observe(this) {
            hideLoadingDialog()
            // A failed account-list request leaves the screen as it is after the loading dialog
            // is hidden.
            selectedAccountList = it.getOrNull() ?: return@observe
            setSelectedIBAccount()
        }
        viewModel.ibHomePageLiveData.observe(this) {
            hideLoadingDialog()
            setHomePageData(it.getOrNull() ?: return@observe)
        }

        // The result value is ignored; any emission reloads the home page so the shown commission
        // and balance follow the claim.
        viewModel.applyRebateLiveData.observe(this) {
            viewModel.getIbHomePage(this)
        }

        // When isH5page is "0" only type 14 is sent; any other value sends type 15 with a title,
        // the h5Url and the current account and currency, so the details screen gets a page to
        // open.
        viewModel.withDrawLiveData.observe(this){
            val bundle = Bundle()
            if (it.isH5page == "0") {
                bundle.putInt("type", 14)
            } else {
                bundle.putString("title", getString(R.string.withdraw))
                bundle.putInt("type", 15)
                bundle.putString("ibAccountId", viewModel.ibAccount)
                bundle.putString("ibCurrency", viewModel.ibCurrency)
                bundle.putString("url", it.h5Url)
            }
            showSkipActivity(DetailsPageActivity::class.java, bundle)
        }

    }

    /**
     * An explicit account wins; otherwise the first entry of the list is used, e.g. accounts
     * "1001" and "1002" with no argument selects "1001". An empty or missing list gives "", and
     * the home page is still requested with that empty account.
     */
    private fun setSelectedIBAccount(selectedAcc: String = "") {
        if (selectedAcc.isNotEmpty()) {
            selectedAccNo = selectedAcc
            viewModel.ibAccount = selectedAcc
            binding.userId = selectedAcc
        } else {
            // No explicit choice: fall back to the first IB account in the list
            selectedAccNo = selectedAccountList.data.obj?.firstOrNull()?.accountNo ?: ""
            viewModel.ibAccount = selectedAccNo
            binding.userId = selectedAccNo
        }
        viewModel.getIbHomePage(this)
    }

    /**
     * A response without data returns early, leaving the previous currency, commission and balance
     * on screen. The currency is stored before formatting because both amount strings pass it to
     * pricePrecisionFormat and append it after a space.
     */
    private fun setHomePageData(dateBean: IBHomePageBean) {
        if (dateBean.data == null) return
        val obj = dateBean.data?.obj
        viewModel.ibCurrency = obj?.accountCurrency ?: ""
        viewModel.ibTotalCommission = obj?.totalCommission?.toFloat() ?: 0F
        binding.tvAmountRebate.text =
            "${ParamUtils.pricePrecisionFormat(obj?.totalCommission, 2, viewModel.ibCurrency)} ${viewModel.ibCurrency}"
        binding.amount =
            "${ParamUtils.pricePrecisionFormat(obj?.balance, 2, viewModel.ibCurrency)} ${viewModel.ibCurrency}"
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_eye -> {
                isShow = !isShow
                binding.isShow = isShow
            }
            R.id.cl_withdraw -> {
                // Account state "3" may not use this feature; offer switching to a live account
                if (spUtils.getString("mt4State") == "3") {
                    if (!ButtonUtils.isFastDoubleClick()) showLiveDialog()
                } else
                    viewModel.withdrawIB(this)

            }
            R.id.cl_transfer -> {
                // Same guard as withdraw: account state "3" never opens the transfer screen.
                if (spUtils.getString("mt4State") == "3") {
                    if (!ButtonUtils.isFastDoubleClick()) showLiveDialog()
                } else{
                    val bundle = Bundle()
                    bundle.putString("accountId", viewModel.ibAccount)
                    // the transfer screen reads platform, balance and currency too (as IBFragment sends them)
                    bundle.putString("platform", getString(R.string.rebate))
                    // Takes the text before the first space, so the formatted balance is sent
                    // without its currency suffix; a null amount sends "".
                    bundle.putString("balance", binding.amount?.substringBefore(" ").orEmpty())
                    bundle.putString("currency", viewModel.ibCurrency)
                    showSkipActivity(TransferActivity::class.java, bundle)
                }
            }
            R.id.ifvAccountEnd -> {
                val bundle = Bundle()
                bundle.putString("ibAccountId",selectedAccNo)
                bundle.putString("ibCurrency",viewModel.ibCurrency)
                bundle.putString("ibServerId",viewModel.ibServerId)
                val intent = Intent(this, IBAccountListActivity::class.java)
                intent.putExtras(bundle)
                // Request code 683 is what onActivityResult matches to read the picked account.
                startActivityForResult(intent, 683)
            }
            R.id.tv_claim -> {
                viewModel.applyRebate(this)
            }
            R.id.tv_share -> {
                val bundle = Bundle()
                bundle.putString("ibAccountId",viewModel.ibAccount)
                bundle.putString("ibServerId",viewModel.ibServerId)
                // the share screen loads the groups of the account under "selectedIbAccNo"
                bundle.putInt("selectedIbAccNo", viewModel.ibAccount.toIntOrNull() ?: 0)
                showSkipActivity(IBShareActivity::class.java,bundle)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 683: result of the IB account picker
        if (null != data && requestCode == 683) {
            // The result code is not checked, so any returned data for 683 reselects; a missing
            // "accountCd" becomes "" and falls back to the first listed account.
            viewModel.ibAccount = data.extras?.getString("accountCd").orEmpty()
            setSelectedIBAccount(viewModel.ibAccount)
        }
    }

    private fun showLiveDialog() {
        // With no context the dialog is not shown and the click does nothing.
        val dialog = context?.let { VFXDialog(it) } ?: return
        dialog.setMsg(this.getString(R.string.this_frature_only_applicable_on_live_accounts))
            ?.setConfirm(getString(R.string.switch_account))
            ?.setCancelStr(getString(R.string.cancel))
            ?.setButtonListener(object : VFXDialog.ConfirmButtonListener,
                VFXDialog.CancelButtonListener {
                override fun onCancelButtonListener() {
                    dialog.dismiss()
                }

                override fun onConfirmButtonListener() {
                    // The double-click guard is keyed on R.id.ll_account_no, not on the dialog
                    // button itself.
                    if (ButtonUtils.isFastDoubleClick(R.id.ll_account_no)) return
                    val bundle = Bundle()
                    // ibOrdinaryType is 2 when the stored "user_type" equals "V10016" and 1
                    // otherwise; isFrom is fixed at 2.
                    bundle.putInt(
                        "ibOrdinaryType",
                        if (TextUtils.equals(
                                spUtils?.getString("user_type"),
                                "V10016"
                            )
                        ) 2 else 1
                    )
                    bundle.putInt("isFrom", 2)
                    bundle.putString("userId", spUtils?.getString("userId"))
                    startActivity(
                        Intent(
                            activity,
                            AccountManagerActivity::class.java
                        ).putExtras(bundle)
                    )
                }
            })
            ?.show()
    }

    /**
     * The left title button closes the screen after the base handling.
     */
    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }

    /**
     * The right title button, given the support icon in onCreate, opens online customer service.
     */
    override fun rightBtnClick() {
        super.rightBtnClick()
        ZenDeskCustomerService.getInstance().callOnLineCustomerService(this, true)
    }
}

/*
 * Shows the user's account screen as a two-tab pager (IB portal, then profile), which is built
 * only after the view model delivers the account material data. onCreate wires the LiveData
 * observers and then sets up the pager listener and the account-listing result launcher. When the
 * accountFileInfo observer fires, initData creates the adapter and the two fragments, passing them
 * arguments from the launching intent and from the material data. For the withdraw-password flow,
 * checkWithdrawPWD asks the view model, which may route to a screen for result; a RESULT_OK for
 * REQUEST_FUND_PWD then calls goWithdraw with the stored token.
 */
package cn.com.nortavo.page.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.base.BasePagerAdapter
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.common.view.BaseText
import cn.com.nortavo.common.zenDesk.ZenDeskCustomerService
import cn.com.nortavo.databinding.ActivityIbProfileBinding
import cn.com.nortavo.models.responsemodels.MaterialData
import cn.com.nortavo.page.mine.activity.ib.IBFragment
import cn.com.nortavo.page.mine.activity.ib.ProfileFragment
import cn.com.nortavo.page.mine.model.IBProfileViewModel
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.MyLoadingView
import com.google.android.material.tabs.TabLayout

/**
 * IB账户
 */
class IBProfileActivity : BaseActivity(), View.OnClickListener {

    private val binding: ActivityIbProfileBinding by lazy {
        ActivityIbProfileBinding.inflate(layoutInflater)
    }

    private val viewModel: IBProfileViewModel.VM by lazy {
        ViewModelProvider(
            this,
            IBProfileViewModel.ViewModelFactory(this.activity, intent)
        ).get(IBProfileViewModel.VM::class.java)
    }

    /**
     * Registered in initViewPager during onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountListingResult: ActivityResultLauncher<Intent>

    /**
     * Page index matching fragmentList order: 0 is the IB tab, 1 the profile tab.
     */
    private var currentPosition = 0
    var mAdapter: BasePagerAdapter? = null
    private val fragmentList: ArrayList<Fragment> = arrayListOf()
    private var profileFragment = ProfileFragment()
    /**
     * A default instance that initData replaces with one carrying the rebate id when the intent
     * supplies a non-zero id.
     */
    private var ibFragment: IBFragment = IBFragment()

    /**
     * Account number sent to checkWithdrawPWD and to IBFragment.refreshData; set from the intent's
     * rebate id or from the account-listing result.
     */
    var selectedAccNo: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvTitle.text = getString(R.string.frame_user)
        binding.setClickListener(this)
        setUpViewModelObserver()
        initViewPager()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the subscriptions held by the view model's rxManager so they do not outlive the
        // activity.
        viewModel.rxManager.clear()
    }

    private fun setUpViewModelObserver() {
        viewModel.showLoadingView.observe(this) {
            // Null emissions are ignored, so they neither show nor hide the dialog.
            if (it != null) {
                if (it) showLoadingDialog() else hideLoadingDialog()
            }
        }
        viewModel.accountFileInfo.observe(this) {
            if (it != null) {
                initData(it)
            }
        }

        viewModel.toastMessage.observe(this) {
            if (!TextUtils.isEmpty(it)) ToastUtils.showToast(it)
        }

        viewModel.routeToScreen.observe(this) {
            if (it != null) {
                showSkipActivityForResult(it.activityClass, it.bundle, REQUEST_FUND_PWD)
            }
        }
    }


    private fun initViewPager() {
        MyLoadingView.showProgressDialog(this)
        // Tab text is 12 in both states and bold only on the selected tab.
        buildText<BaseText>(binding.tabLayout).setNormalTextSize_2(12f)
            .setSelectTextSize_2(12f)
            .setNormalTextBold_2(false)
            .setSelectTextBold_2(true).bind()

        val context = this

        accountListingResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only result code 13579 is handled; any other result, including a cancel, leaves
                // selectedAccNo unchanged.
                if (it.resultCode == 13579) {
                    // A missing extra gives 0, while a null result intent gives null.
                    selectedAccNo = it.data?.getIntExtra("selectedAccountNo", 0)
                    // Refreshes whichever ibFragment is current, which after initData is the one
                    // placed in the pager.
                    context.ibFragment.refreshData(selectedAccNo)
                }
            }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position

                // Hidden on every page change and shown again only on the profile tab.
                binding.llSwitchAccount.visibility = View.GONE
                if (position == 1) {
                    var account: String? = spUtils?.getString("accountCd")
                    // The stored tel is checked only when accountCd is null; an empty accountCd
                    // shows the switch row without checking tel.
                    if (account == null) {
                        account = spUtils?.getString("tel")
                    }
                    if (TextUtils.isEmpty(account)) {
                        binding.llSwitchAccount.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        binding.viewPager.currentItem = currentPosition
    }

    private fun initData(accountFileInfo: MaterialData) {
        // Called before the adapter exists; TabLayout listens for the adapter being set and then
        // builds its tabs from the titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        mAdapter = BasePagerAdapter(supportFragmentManager, fragmentList)
        // Title order must match the fragmentList order added below.
        mAdapter!!.setTitleList(listOf(getString(R.string.ib_portal), getString(R.string.account2)))
        binding.viewPager.adapter = mAdapter

        val bundle = intent?.extras
        if (bundle != null) {
            // getInt returns 0 for a missing key, so 0 means no rebate id was passed.
            val ibAccountRebateId = bundle.getInt("ib_account_rebate_id")
            if (ibAccountRebateId != 0) {
                ibFragment = IBFragment()
                val ibBundle = Bundle().apply {
                    putInt("ib_account_rebate_id", ibAccountRebateId)
                }
                ibFragment.arguments = ibBundle
                selectedAccNo = ibAccountRebateId
            }
        }

        // Rebuilt with a fresh bundle; fields that are null are left out, so the fragment sees no
        // value for them.
        profileFragment = ProfileFragment()
        val pBundle = Bundle().apply {
            val poaVerified = accountFileInfo.poaStatus
            if (poaVerified != null) putInt("verificationType", poaVerified.toInt())
            val userStatus = accountFileInfo.userStatus
            if (userStatus != null) {
                putInt("userStatus", userStatus.toInt())
            }
        }
        profileFragment.arguments = pBundle
        // Index 0 is ibFragment and index 1 is profileFragment, which the onPageSelected check for
        // position 1 relies on.
        fragmentList.addAll(listOf(ibFragment, profileFragment))
        mAdapter?.notifyDataSetChanged()
    }

    fun checkWithdrawPWD() {
        // A missing token is sent as an empty string.
        viewModel.checkWithdrawPWD(spUtils?.getString("token") ?: "", selectedAccNo)
    }

    private fun <T : BaseText> buildText(tabLayout: TabLayout): T {
        // Creates a BaseText through its no-argument constructor and attaches it to the tab
        // layout; the cast to T is unchecked.
        return BaseText::class.java.newInstance().apply { bindTabLayout(tabLayout) } as T
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivLeft -> finish()
            R.id.iv_setting -> showSkipActivity(SettingActivity::class.java)
            R.id.iv_cust_support -> {
                // Opens the online customer-service chat and then logs the button click tagged
                // with the Profile page name.
                ZenDeskCustomerService.getInstance().callOnLineCustomerService(
                    this,
                    true
                )

                val params: HashMap<String, String> =
                    HashMap()
                params["Page_name"] = "Profile"
                AppsFlyerEventUtil.getInstance().logEvent(
                    "profile_cs_button_click", params
                )
            }
            R.id.ll_switch_account -> {
                // RESULT_OK tells the caller that the user asked to switch account.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a RESULT_OK return from the routed screen goes on to the withdraw step.
            REQUEST_FUND_PWD -> if (resultCode == RESULT_OK) {
                viewModel.goWithdraw(spUtils?.getString("token") ?: "")
            }
        }
    }

    companion object {
        private const val REQUEST_FUND_PWD = 11
    }
}

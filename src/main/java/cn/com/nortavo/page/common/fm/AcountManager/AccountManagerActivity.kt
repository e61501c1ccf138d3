/*
 * Shows the account manager screen: a ViewPager of account list fragments (IB, live and demo, with
 * the IB tab only for IB users), an open-account button and pull-to-refresh. onCreate reads isFrom
 * and passes it to the presenter. initView then builds the fragments and tab titles in matching
 * order and asks the presenter to load the account types. The presenter answers through the
 * contract View methods, which push its data into the fragments and toggle the controls. isFrom
 * decides whether leaving asks for confirmation and how an IB profile opens, and EventBus string
 * tags can finish or reload the screen.
 */
package cn.com.nortavo.page.common.fm.AcountManager

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.com.nortavo.R
import cn.com.nortavo.base.BasePagerAdapter
import cn.com.nortavo.common.Enums
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.common.view.BaseText
import cn.com.nortavo.common.view.dialog.VFXDialog
import cn.com.nortavo.databinding.ActivityAccountManagerBinding
import cn.com.nortavo.databinding.LayoutOpenAcountStepBinding
import cn.com.nortavo.login.bean.AccountListData
import cn.com.nortavo.page.common.bean.AcountIBDetail
import cn.com.nortavo.page.common.bean.AcountTradeBean
import cn.com.nortavo.page.common.fragment.DemoAccountListFragment
import cn.com.nortavo.page.common.fragment.IBAccountListFragment
import cn.com.nortavo.page.common.fragment.LiveAccountListFragment
import cn.com.nortavo.page.mine.activity.IBProfileActivity
import cn.com.nortavo.page.mine.activity.ProofUploadActivity
import cn.com.nortavo.page.mine.activity.ib.model.IBNewAccountListBean
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.view.Popup.BottomFilterListPopup
import cn.com.nortavo.view.Popup.RegisterX1Popup

import com.google.android.material.tabs.TabLayout
import com.wenld.multitypeadapter.MultiTypeAdapter

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountManagerActivity : BaseFrameActivity<AcountManagerPresenter, AcountManagerModel>(),
    AcountManagerContract.View {

    /** 来源：1 或 2，未传入时为1 */
    var isFrom: Int = 1
    /**
     * Set in onCreate, so any method that touches the views, setBackgroundColor included, throws
     * if called before onCreate has run.
     */
    private lateinit var binding: ActivityAccountManagerBinding
    /**
     * The last page handled by the page listener, so that updateUI runs once for each real page
     * change.
     */
    private var mCurrentPosition: Int = 0
    private var basePagerAdapter: BasePagerAdapter? = null
    private var registerX1Popup: RegisterX1Popup? = null
    private lateinit var bottomFilterListPopup: BottomFilterListPopup
    private val fragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * The fragments are created once as fields, so freshView and the other callbacks always reach
     * the same instances that sit in the pager.
     */
    private val ibAccountFragment = IBAccountListFragment()
    private val liveAccountFragment = LiveAccountListFragment()
    private val demoAccountFragment = DemoAccountListFragment()
    private val titleList = ArrayList<String>()
    var adapter: MultiTypeAdapter? = null
    var needHideOpenAccountBtn = false
    var mListData: MutableList<AcountTradeBean> = ArrayList()

    fun setBackgroundColor(backgroundColor: Int) {
        binding.llAcountManagerRoot.setBackgroundColor(backgroundColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //注册当前类
        EventBus.getDefault().register(this)
        // A missing extras bundle or a missing key both give 1.
        isFrom = intent.extras?.getInt("isFrom", 1) ?: 1

        mPresenter.isFrom = isFrom
    }

    override fun initView() {
        super.initView()
        bottomFilterListPopup = BottomFilterListPopup(this)
        // When isFrom is 2 the back arrow is shown and the right icon is hidden, and the back
        // arrow then simply finishes (see onClick).
        if (isFrom == 2) {
            binding.commonTitleLayout.ivLeft.visibility = View.VISIBLE
            binding.commonTitleLayout.ivRight.visibility = View.GONE
        }
        binding.commonTitleLayout.tvTitle.text = activity.getString(R.string.account2)
        binding.refreshlayout.setEnableLoadMore(false)
        // Pull-to-refresh only reloads from the presenter, and refreshSucceed or refreshfail ends
        // the spinner.
        binding.refreshlayout.setOnRefreshListener {
            mPresenter.initMT4AccountType()
        }
        initFragmentList()


        // This IB check must give the same result as the one in initFragmentList, or the tab
        // titles will not line up with the fragments.
        if (mPresenter?.actualUserType == Enums.UserType.IBAccountUserType) {
            titleList.add(getString(R.string.ib))
        }
        titleList.add(getString(R.string.live))
        titleList.add(getString(R.string.demo))
        binding.mTabLayout?.setupWithViewPager(binding.mViewPager)

        basePagerAdapter = BasePagerAdapter(supportFragmentManager, fragmentList)
        basePagerAdapter?.setTitleList(titleList)
        // Called while the adapter already exists, so page 0 gets its long title before the pager
        // shows anything.
        updateUI(0)
        binding.mViewPager.adapter = basePagerAdapter
        // With a limit of 2, all three pages (IB, live, demo) stay alive, so refreshData calls
        // reach fragments whose views still exist.
        binding.mViewPager.offscreenPageLimit = 2
        mPresenter.initMT4AccountType()
    }

    private inline fun <reified T : BaseText> TabLayout.buildText(): T {
        // Reflection needs a public no-argument constructor on T, or newInstance throws.
        val text = T::class.java.newInstance()
        text.bindTabLayout(this)
        return text
    }

    private fun initFragmentList() {
        // One Bundle is shared by every fragment, so a later change to it would show up in all of
        // them.
        val bundle = Bundle()
        bundle.putInt("isFrom", isFrom)
        liveAccountFragment.arguments = bundle
        demoAccountFragment.arguments = bundle
        if (mPresenter?.actualUserType == Enums.UserType.IBAccountUserType) {
            ibAccountFragment.arguments = bundle
            // The order here (IB, live, demo) must match the order of titleList built in initView.
            fragmentList.add(0, ibAccountFragment)
            fragmentList.add(1, liveAccountFragment)
            fragmentList.add(2, demoAccountFragment)
        } else {
            fragmentList.add(0, liveAccountFragment)
            fragmentList.add(1, demoAccountFragment)
        }
    }

    override fun setupLiveAccStatus(step: Int, text: String, showStatus: Boolean) {
        // The container is cleared on each call, so repeated calls do not stack step layouts, and
        // a false showStatus leaves it empty.
        binding.llOpenAcountCommonTitle.removeAllViews()

        if (!showStatus) {
            return
        }
        val layoutBinding =
            LayoutOpenAcountStepBinding.inflate(LayoutInflater.from(this), binding.llOpenAcountCommonTitle, false)
        binding.llOpenAcountCommonTitle.addView(layoutBinding.root)
        layoutBinding.tvRegistrationTitle.visibility = View.GONE
    }

    override fun initListener() {
        super.initListener()

        binding.commonTitleLayout.ivLeft.setOnClickListener(this)
        binding.commonTitleLayout.ivRight.setOnClickListener(this)
        binding.tvOpenAccount.setOnClickListener(this)
        binding.mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Example: on tab 0, a swipe to 1 stores 1 and retitles the tabs, and a repeated
                // callback for 1 is ignored.
                if (mCurrentPosition != position) {
                    mCurrentPosition = position
                    updateUI(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // mCurrentPosition is still 0 here unless it was changed earlier, so this normally selects
        // the first page.
        binding.mViewPager.setCurrentItem(mCurrentPosition)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_left -> {
                if (isFrom == 2) {
                    finish()
                } else {
                    showWarning()
                }
            }
            R.id.iv_right -> {
                showWarning()
            }
            //开户
            R.id.tvOpenAccount -> {
                // The choice rests on the button's visible text: if the presenter set it to the
                // verify-ID string, the tap goes to identity proof upload, and otherwise it starts
                // MT4 account opening.
                if (findViewById<TextView>(R.id.tvOpenAccount).text.toString() == getString(R.string.verify_id)) {
                    routeToAccountVerification()
                } else {
                    queryMT4AccountType()
                }
            }
            // Dismisses the popup created in showSameNameReview, and does nothing if that popup
            // was never shown.
            R.id.tv_Finish -> {
                registerX1Popup?.dismiss()
            }

        }
    }

    private fun routeToAccountVerification() {
        val proofUploadActivity = ProofUploadActivity::class.java
        val intent = Intent(this, proofUploadActivity)
        intent.putExtra("verificationType", Enums.AccountVerificationType.POIAccountVerificationType.id)
        // The result returns to the startActivityForResult callback, which may reload the data and
        // switch to the live tab.
        startActivityForResult.launch(intent)
    }

    private fun updateUI(position: Int) {
        // The list is copied so that titleList keeps its short names, and only the selected tab
        // gets the long title. Example with three tabs at position 1: ib, live_acc, demo.
        val currentTitleList = ArrayList<String>()
        for (title in titleList) {
            currentTitleList.add(title)
        }
        // More than two titles means the IB layout. There the open-account button is hidden on the
        // IB tab and shown on the others, while in the two-tab layout its visibility is left
        // alone.
        if (currentTitleList.size > 2) {
            binding.tvOpenAccount.visibility = View.VISIBLE
            when (position) {
                0 -> {
                    currentTitleList[position] = getString(R.string.ib_acc)
                    binding.tvOpenAccount.visibility = View.GONE
                }
                1 -> currentTitleList[position] = getString(R.string.live_acc)
                2 -> currentTitleList[position] = getString(R.string.demo_acc)
            }
        } else {
            when (position) {
                0 -> currentTitleList[position] = getString(R.string.live_acc)
                1 -> currentTitleList[position] = getString(R.string.demo_acc)
            }
        }

        basePagerAdapter?.setTitleList(currentTitleList)
    }

    override fun freshView() {
        liveAccountFragment.refreshData(mPresenter.liveAccountData)
        demoAccountFragment.refreshData(mPresenter.demoAccountData)
        if (mPresenter?.actualUserType == Enums.UserType.IBAccountUserType) {
            ibAccountFragment.refreshData(mPresenter.ibAccountData)
        }
        // Saves 0 as the account filter index each time the lists are refreshed.
        spUtils.put("accountFilterIndex", 0)
    }

    override fun setPopUpFilterData() {
        bottomFilterListPopup.setBottomListData(1, mPresenter.listAvailableLiveData)
    }

    /**
     * 选择2-普通账号
     */
    override fun selectCommonAcount(data: AccountListData) {
        // 2 marks a live (common) account and 3 marks a demo account in the presenter call.
        mPresenter.selectCommonAccount(data, 2)
    }

    /**
     * 选择3-demo账号
     */
    override fun selectDemoAccount(data: AccountListData) {
        mPresenter.selectCommonAccount(data, 3)
    }

    /**
     * 选择IB账号
     */
    override fun selectIBAccount(data: IBNewAccountListBean.Data.Obj) {
        // From source 1 the profile opens for a result and this screen stays, otherwise the
        // profile opens and this screen finishes.
        if (isFrom == 1) {
            val intent = Intent(context, IBProfileActivity::class.java)
            intent.putExtra("ib_account_rebate_id", data.rebateAccount)
            startActivityForResult.launch(intent)
        } else {
            val bundle = Bundle()
            bundle.putInt("ib_account_rebate_id", data.rebateAccount)
            openActivityAndFinish(IBProfileActivity::class.java, bundle)
        }
    }

    /**
     * 添加demo账户
     */
    override fun addVirturalAccount() {
        mPresenter.addVirturalAccount()
    }

    /**
     * 重置demo账户
     */
    override fun resetExpiredAccount(expiredDemoAccountId: String) {
        mPresenter.resetExpiredAccount(expiredDemoAccountId)
    }


    override fun modifyNickName(position: Int, newNick: String) {
        var accountList: List<AccountListData>? = null
        // Only the live account list is used, and a null or empty list makes the call do nothing.
        if (mPresenter.liveAccountData?.data?.obj?.accountList?.isNotEmpty() == true) {
            accountList = mPresenter.liveAccountData?.data?.obj?.accountList
        }
        accountList?.let {
            // position must be a valid index into the live list, or this throws.
            val data = it[position]
            mPresenter.modifyNickName(data, newNick, position)
        }
    }

    override fun modifyNickNameFinish(position: Int) {
        // The live list fragment draws the renamed account (the adapter field is never set).
        liveAccountFragment.refreshData(mPresenter.liveAccountData)
    }

    /**
     * 选择返佣账号
     */
    override fun selectRakebackAcount(position: Int) {
        // The cast throws if the item at position is not an AcountIBDetail.
        val acountTradeDetail = mPresenter.listAllLiveData[position] as AcountIBDetail
        mPresenter.selectRakebackAcount(acountTradeDetail)
    }

    /**
     * MT4开户
     */
    fun queryMT4AccountType() {
        // Taps within 5000 ms of the last one on this button are ignored, so the query is not sent
        // twice.
        if (ButtonUtils.isFastDoubleClick(R.id.tvOpenAccount, 5000)) return
        mPresenter.queryMT4AccountType()
    }

    override fun setTvOpenAccountText(text: String) {
        // Setting any text also makes the button container visible.
        binding.llOpenAccountBtn.visibility = View.VISIBLE
        binding.tvOpenAccount.text = text

    }

    override fun setButtonVisibility(isVisible: Boolean) {
        // The button stays visible either way. false gives it the grey background and removes its
        // click listener, so taps do nothing, and true restores both.
        if (isVisible) {
            binding.tvOpenAccount.setBackgroundResource(R.drawable.shape_blue0ca69c_radiusx8)
            binding.tvOpenAccount.setOnClickListener(this)
        } else {
            binding.tvOpenAccount.setBackgroundResource(R.drawable.shape_gray93959a_r8)
            binding.tvOpenAccount.setOnClickListener(null)
        }
    }

    override fun showAuditPage() {
        liveAccountFragment.showAuditPage()
    }

    override fun hideAuditPage(isRejected: Boolean) {
        liveAccountFragment.hideAuditPage(isRejected)
    }

    override fun showSameNameReview() {
        registerX1Popup = RegisterX1Popup(this, this)
        registerX1Popup?.showAtLocation(findViewById<View>(R.id.ll_acount_manager_root), Gravity.CENTER, 0, 0)
    }

    override fun hideOpenAccountBtn() {
        // The flag is only set here, and the container is hidden at once.
        needHideOpenAccountBtn = true
        binding.llOpenAccountBtn.visibility = View.GONE
    }


    /**
     * Receives plain String events posted on EventBus and handles them on the main thread, since
     * both branches act on the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetVirTrualAcountInfo(tag: String) {
        if (tag == "switch_account_vfx") {
            finish()
        }
        if (tag == "refresh_optionAccount_data") {
            mPresenter.initMT4AccountType()
        }
    }


    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val startActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A missing result bundle or a missing key counts as false, and then nothing is
            // reloaded.
            val isPOISuccess = result.data?.extras?.getBoolean("isPOISuccess") ?: false
            if (isPOISuccess) {
                mPresenter.initMT4AccountType()
            }
            var selectedTab = -1
            var index = 0
            // Looks for the live tab: index 1 when the IB tab exists, otherwise 0. initView always
            // adds the live title, so it is found.
            for (title in titleList) {
                if (title == getString(R.string.live)) {
                    selectedTab = index
                    break
                }
                index++
            }
            binding.mViewPager.setCurrentItem(selectedTab)
            // Called directly because setCurrentItem fires no page change if that tab is already
            // selected.
            updateUI(selectedTab)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the destroyed activity gets no more events.
        EventBus.getDefault().unregister(this)
    }


    override fun onBackPressed() {
        // Back goes through the same confirmation as the close icon, not the default finish.
        showWarning()
    }

    override fun showWarning() {
        // From source 1 leaving needs confirmation in a dialog, and from any other source the
        // screen closes at once.
        if (isFrom == 1) {
            VFXDialog(this).setMsg(getString(R.string.login_cancel))
                .setButtonListener(object : VFXDialog.ConfirmButtonListener {
                    override fun onConfirmButtonListener() {
                        finish()
                    }
                }).show()

        } else {
            finish()
        }
    }

    override fun refreshSucceed() {
        // Ends the refresh animation after a 500 ms delay.
        binding.refreshlayout.finishRefresh(500)
    }

    override fun refreshfail() {
        // Ends the refresh and marks it as failed.
        binding.refreshlayout.finishRefresh(false)
    }

}

package cn.com.nortavo

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.common.Enums
import cn.com.nortavo.databinding.ActivityMainBinding
import cn.com.nortavo.databinding.DialogMainEventBinding
import cn.com.nortavo.page.common.activity.FcmSkipActivity
import cn.com.nortavo.page.common.activity.MaintenanceActivity
import cn.com.nortavo.page.common.activity.UpdateActivity
import cn.com.nortavo.page.common.bean.MainNetBean
import cn.com.nortavo.page.discover.DiscoverFragment
import cn.com.nortavo.page.home.bean.MainEventBean
import cn.com.nortavo.page.landing.LandingActivity
import cn.com.nortavo.page.market.MarketFragment
import cn.com.nortavo.page.market.OrdersFragment
import cn.com.nortavo.page.mine.MineActivity
import cn.com.nortavo.page.mine.ProfileGuestActivity
import cn.com.nortavo.page.mine.activity.ProofUploadActivity
import cn.com.nortavo.page.wallet.WalletFragment
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.util.VFXStartUtils

import com.bumptech.glide.Glide

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Main screen: bottom tabs market, orders, deposit (an action, not a page), wallet and discover;
 * the view of MainModel, whose start tasks it runs and whose callbacks it answers.
 */
class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var model: MainModel
    private val netBean = MainNetBean()
    private var currentTab = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        model = MainModel(this, netBean)
        EventBus.getDefault().register(this)

        binding.layoutConnecting.visibility = View.GONE
        binding.tvNetworkconnection.visibility = View.GONE
        initTabs()
        selectTab(TAB_MARKET)
        refreshLiveOpenGuide()

        // Loads the products (binding the account first when there is one) and opens the quote socket.
        VFXSdkUtils.reconnectionSDKSocket()
        model.checkMaintenance()
        runAccountTasks()

        // Started from a notification tap: FcmSkipActivity routes it, as when this screen already runs.
        if (intent.extras?.getSerializable("appJumpDefModel") != null) {
            showSkipActivity(FcmSkipActivity::class.java, intent.extras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** The model's tasks for a logged-in user. */
    private fun runAccountTasks() {
        if (TextUtils.isEmpty(spUtils.getString("accountCd"))) return
        model.getUserSetItems()
        model.initLoginTimeRecord()
        model.statisticsMsgCount()
        model.queryUserInfo()
        model.getCreditAmount()
        model.checkUploadAddressProof()
    }

    private fun initTabs() {
        val tab = binding.tabLayout
        val pages = arrayOf(tab.dealPage, tab.ordersPage, tab.depositPage, tab.walletPage, tab.wisdomPage)
        val buttons = arrayOf(tab.dealButton, tab.orderButton, tab.depositButton, tab.walletButton, tab.wisdomButton)
        for (i in pages.indices) {
            val listener = View.OnClickListener {
                if (i == TAB_DEPOSIT) {
                    goDeposit()
                    // The deposit tab opens a page and keeps the current tab selected.
                    selectTab(currentTab)
                } else {
                    selectTab(i)
                }
            }
            pages[i].setOnClickListener(listener)
            buttons[i].setOnClickListener(listener)
        }
        tab.tvOpenLiveAccount.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("verificationType", Enums.AccountVerificationType.POAAccountVerificationType.id)
            showSkipActivity(ProofUploadActivity::class.java, bundle)
        }
    }

    /** Marks the tab and shows its fragment, hiding the others (created on first use). */
    private fun selectTab(index: Int) {
        val tab = binding.tabLayout
        val buttons = arrayOf(tab.dealButton, tab.orderButton, tab.depositButton, tab.walletButton, tab.wisdomButton)
        val lines = arrayOf(tab.marketLine, tab.orderLine, tab.depositLine, tab.walletLine, tab.discoverLine)
        for (i in buttons.indices) {
            buttons[i].isChecked = i == index
            lines[i].visibility = if (i == index) View.VISIBLE else View.INVISIBLE
        }
        if (index == currentTab) return
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        for (i in buttons.indices) {
            if (i != index) fm.findFragmentByTag("tab$i")?.let { transaction.hide(it) }
        }
        val target = fm.findFragmentByTag("tab$index")
        if (target == null) {
            transaction.add(binding.fragmentContainer.id, newTabFragment(index), "tab$index")
        } else {
            transaction.show(target)
        }
        // Tab events can arrive while another screen is on top, after the state was saved.
        transaction.commitAllowingStateLoss()
        currentTab = index
    }

    private fun newTabFragment(index: Int): Fragment = when (index) {
        TAB_MARKET -> MarketFragment()
        TAB_ORDERS -> OrdersFragment()
        TAB_WALLET -> WalletFragment()
        else -> DiscoverFragment()
    }

    /** Deposit needs a login and a live account; the token is checked first (answer: validToken). */
    private fun goDeposit() {
        when {
            TextUtils.isEmpty(spUtils.getString("accountCd")) -> showSkipActivity(LandingActivity::class.java)
            spUtils.getString("mt4State") != "2" -> model.queryMT4AccountType(OPEN_TYPE_DEPOSIT)
            else -> model.checkToken()
        }
    }

    fun goToProfile() {
        if (TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            showSkipActivity(ProfileGuestActivity::class.java)
        } else {
            showSkipActivity(MineActivity::class.java)
        }
    }

    /** Token valid: opens the deposit page. */
    fun validToken() {
        val bundle = Bundle()
        bundle.putInt("type", 19)
        showSkipActivity(DetailsPageActivity::class.java, bundle)
    }

    fun showUpdateDialog() {
        val bundle = Bundle()
        bundle.putSerializable("updateData", netBean)
        showSkipActivity(UpdateActivity::class.java, bundle)
    }

    /**
     * Optional update (forceFlag 2): the version details stay in netBean. No screen of the app has a
     * view for an update dot, so nothing is drawn.
     */
    fun showUpdateRedDot() {
    }

    /** The service is under maintenance: only the maintenance page remains. */
    fun showMaintenance(msg: String?) {
        val bundle = Bundle()
        bundle.putString("maintenance_msg", msg)
        showSkipActivity(MaintenanceActivity::class.java, bundle)
        finish()
    }

    /** The home event image; a tap opens its target and is counted. */
    fun showEventDialog(obj: MainEventBean.DataBean.ObjBean?) {
        if (obj == null || TextUtils.isEmpty(obj.imgUrl) || isFinishing) return
        val dialogBinding = DialogMainEventBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.Dialog)
        dialog.setContentView(dialogBinding.root)
        Glide.with(this).load(obj.imgUrl).into(dialogBinding.imageView)
        dialogBinding.ivClose.setOnClickListener { dialog.dismiss() }
        dialogBinding.imageView.setOnClickListener {
            dialog.dismiss()
            model.eventAddClicksCount(obj.eventId)
            VFXStartUtils.openActivity(this, obj.appJumpDefModel)
        }
        dialog.show()
    }

    /** The address-proof bar above the tabs, driven by MainModel.checkUploadAddressProof. */
    fun refreshLiveOpenGuide() {
        binding.tabLayout.llCompleteApplication.visibility = if (model.isShowOpenLiveGuide) View.VISIBLE else View.GONE
        binding.tabLayout.tvCompleteApplication.text = model.proofAddrMsg
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(tag: String) {
        when (tag) {
            "socket_heartbeat_normal" -> {
                binding.layoutConnecting.visibility = View.GONE
                binding.tvNetworkconnection.visibility = View.GONE
            }
            "socket_heartbeat_error" -> {
                binding.layoutConnecting.visibility = View.VISIBLE
                binding.tvNetworkconnection.visibility = View.GONE
            }
            "socket_disconnected" -> {
                binding.layoutConnecting.visibility = View.GONE
                binding.tvNetworkconnection.text = getString(R.string.network_connect_fail)
                binding.tvNetworkconnection.visibility = View.VISIBLE
            }
            "show_market" -> selectTab(TAB_MARKET)
            "show_orders" -> selectTab(TAB_ORDERS)
            "open_wallet" -> selectTab(TAB_WALLET)
            "show_wisdom", "show_promo" -> selectTab(TAB_DISCOVER)
            "show_profile" -> goToProfile()
            "open_account_guide" -> model.queryMT4AccountType(OPEN_TYPE_ACCOUNT)
            "check_open_account_state_for_deposit" -> model.queryMT4AccountType(OPEN_TYPE_DEPOSIT)
            "check_open_account_state_for_coupon" -> model.queryMT4AccountType(OPEN_TYPE_COUPON)
            "switch_account_vfx" -> runAccountTasks()
            "logout_account_vfx" -> {
                model.isShowOpenLiveGuide = false
                refreshLiveOpenGuide()
            }
            // The sender opens a new main screen in the new language or theme.
            "language_change" -> finish()
        }
    }

    companion object {
        private const val TAB_MARKET = 0
        private const val TAB_ORDERS = 1
        private const val TAB_DEPOSIT = 2
        private const val TAB_WALLET = 3
        private const val TAB_DISCOVER = 4

        // MainModel.queryMT4AccountType: 0 opens an account (same-name account when one exists);
        // 2 and 3 lead to the account manager when a live account exists, else to the open steps.
        private const val OPEN_TYPE_ACCOUNT = 0
        private const val OPEN_TYPE_DEPOSIT = 2
        private const val OPEN_TYPE_COUPON = 3
    }
}

/*
 * Builds the profile screen: account equity, MT version label, personal details, a verification
 * badge, and navigation from each tapped view to other screens. onCreate inflates the binding,
 * registers for EventBus, and observes the view-model LiveData streams before starting the
 * user-info and account-file loads. String events posted on EventBus refresh the view or close the
 * screen. While the screen is resumed, MyHandler re-runs initOrRefreshViewData every 333 ms. The
 * verification screen returns its status through a result launcher that updates the same badge the
 * account-file observer sets.
 */
package cn.com.nortavo.page.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.common.Enums
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.common.zenDesk.ZenDeskCustomerService
import cn.com.nortavo.databinding.ActivityMineBinding
import cn.com.nortavo.models.responsemodels.MaterialData
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.nortavo.page.mine.activity.AccountVerificationActivity
import cn.com.nortavo.page.mine.activity.ModifyLeverActivity
import cn.com.nortavo.page.mine.activity.PersonalInformationActivity
import cn.com.nortavo.page.mine.activity.SettingActivity
import cn.com.nortavo.page.mine.activity.ib.IBActivity
import cn.com.nortavo.page.mine.activity.ib.model.ImageBean
import cn.com.nortavo.page.mine.model.MineViewModel
import cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.MyLoadingView
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Data binding sets clickListener to this activity, so every bound view's tap goes through the
 * single onClick dispatch below.
 */
class MineActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityMineBinding
    private val viewModel by lazy { ViewModelProvider(this)[MineViewModel::class.java] }
    private var mCurrency: String? = null
    private var personalInfoBean: HomeUserInfoBean.DataBean.ObjBean? = null
    /**
     * Pushed to binding.isShow and flipped by the eye icon; it starts true and is held only in
     * this instance, so a recreated activity shows the amount again.
     */
    private var isShow = true
    /**
     * Drives the periodic refresh loop; the handler reaches this activity only through a weak
     * reference.
     */
    var myHandler: MyHandler = MyHandler(this)
    private var accountInfoBean: MaterialData? = null


    /**
     * 启动后续界面并监听
     */
    private val startActivityForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only a RESULT_OK reply whose "POAStatus" extra casts to POAStatusType changes the badge;
        // a cancel, missing extras or another type leaves it as it was.
        if(it.resultCode== Activity.RESULT_OK) {
            it.data?.extras?.let {bundle ->
                val typeStatus = bundle.getSerializable("POAStatus") as? Enums.POAStatusType
                if (typeStatus != null) {
                    updateAccountVerificationStatus(typeStatus)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // EventBus register throws if the subscriber is already registered, so the check keeps a
        // repeated call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.clickListener = this

        //账户类型
        binding.accountType = spUtils.getString("mt4State")
        // Fills the amount and star label at once; the resumed handler loop then keeps them
        // current.
        initOrRefreshViewData()
        binding.isShow = isShow
        binding.tvTitle.text = getString(R.string.frame_user)

        // Stores the loaded info because the info and settings screens receive it as
        // "personalInfoObj"; a failed result only dismisses the loading dialog.
        viewModel.personalInfoModel.observe(this) {
            MyLoadingView.closeProgressDialog(this)
            it.onSuccess { info ->
                binding.personalInfo = info
                binding.imageBean = ImageBean(info.pic, true, false)
                binding.userId = spUtils.getString("accountCd")
                personalInfoBean = info
            }
        }
        // Answers the token check started by a read-only account's leverage tap: 0 opens the
        // leverage screen, 1 forces logout with an exception message, and any other value does
        // nothing.
        viewModel.isTokenValid().observe(this) { type ->
            MyLoadingView.closeProgressDialog()
            when (type) {
                0 -> showSkipActivity(ModifyLeverActivity::class.java)
                1 -> VFXSdkUtils.forceLogOut(context.getString(R.string.account_exception))
                else -> {}
            }

        }


        // true is re-posted as "refresh_user_info" on the default bus, which reaches every
        // subscriber, including onDataSynEvent here, which reloads user info.
        viewModel.refreshUserInfo.observe(this) {
            if (it) EventBus.getDefault().post("refresh_user_info")
        }

        /**
         * 监听用户账户信息
         */
        viewModel.accountFileInfoModel.observe(this){
            // The verification row is shown only for the review or verified user status, and then
            // the badge follows poaStatus when present; a null status leaves visibility as the
            // layout set it, and any other status hides the row.
            it.onSuccess {data ->
                this.accountInfoBean = data
                //展示POA认证功能
                when(data.userStatus?.toInt()){
                    null -> {}
                    Enums.UserStatusType.ReviewUserStatusType.id,
                    Enums.UserStatusType.VerifiedUserStatusType.id->{
                        binding.clAccountVerification.visibility = View.VISIBLE
                        binding.viewLineAccountVerification.visibility = View.VISIBLE
                        //更新POA认证状态
                        accountInfoBean?.poaStatus?.toInt()?.let { status->
                            updateAccountVerificationStatus(status = Enums.POAStatusType.fromId(status))
                        }
                    } else->{
                    binding.clAccountVerification.visibility = View.GONE
                    binding.viewLineAccountVerification.visibility = View.GONE
                    }
                }
            }
        }

        // Starts both loads; their results reach the observers registered above.
        viewModel.getUserInfo(this)

        //获取用户账户信息
        viewModel.accountFileInfo()
    }

    /**
     * Receives every String posted to the default bus on the main thread; unknown tags are
     * ignored, and "refresh_user_info" is checked separately from the switch, logout and
     * order-refresh tags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSynEvent(tag: String) {
        if ("switch_account_vfx" == tag) {
            initOrRefreshViewData()
        } else if ("logout_account_vfx" == tag) {
            finish()
        } else if ("refresh_order_data" == tag) {
            initOrRefreshViewData()
        }
        if ("refresh_user_info" == tag)
            viewModel.getUserInfo(this)
    }


    /**
     * Uses the localized usd string when the shared account or its currency is null, and shows the
     * formatted equity followed by the currency code. The star label reads the star text plus "5"
     * for an MT5 user, otherwise "4".
     */
    private fun initOrRefreshViewData() {
        mCurrency = VFXSdkUtils.shareAccountBean?.accountCurrency ?: getString(R.string.usd)
        binding.amount = String.format(
            "%s %s", ParamUtils.formatCurrency(
                VFXSdkUtils.shareAccountBean.equity, false, mCurrency
            ), mCurrency
        )
        val accountType: String = if (VFXSdkUtils.isMt5User()) {
            "5"
        } else {
            "4"
        }
        binding.tvStartNum.text = String.format("%s %s", getString(R.string.star), accountType)
    }

    /**
     * 更新最新的POA状态
     */
    private fun updateAccountVerificationStatus(status: Enums.POAStatusType){
        // Any status other than review or verified, including unknown ids from fromId, falls to
        // the unverified text and background.
        when(status){
            Enums.POAStatusType.ReviewPOAStatusType->{
                binding.tvAccountVerificationType.text = getString(R.string.review)
                binding.tvAccountVerificationType.background = getDrawable(R.drawable.shape_purple620ca6_radiusx4)
            }
            Enums.POAStatusType.VerifiedPOAStatusType->{
                binding.tvAccountVerificationType.text = getString(R.string.verified)
                binding.tvAccountVerificationType.background = getDrawable(R.drawable.shape_c0ca69c_r4)
            }
            else->{
                binding.tvAccountVerificationType.text = getString(R.string.unverified)
                binding.tvAccountVerificationType.background = getDrawable(R.drawable.shape_eb0139_radius4)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing first means a second onResume cannot start a second parallel 333 ms loop.
        myHandler.removeCallbacksAndMessages(null)
        myHandler.sendEmptyMessageDelayed(9, 333)
    }

    override fun onPause() {
        super.onPause()
        // Stops the refresh loop while the screen is not in the foreground.
        myHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Drops queued refresh messages so none runs after destruction.
        myHandler.removeCallbacksAndMessages(null)
    }

    override fun onClick(v: View?) {
        // Filled only by the branches that pass extras; the others ignore it.
        val bundle = Bundle()
        when (v?.id) {
            R.id.iv_eye -> {
                isShow = !isShow
                binding.isShow = isShow
            }
            R.id.ivLeft -> {
                finish()
            }
            R.id.ivArrow, R.id.civ_head, R.id.tv_nickname, R.id.cl_userInfo -> {//个人信息界面
                bundle.putSerializable("personalInfoObj", personalInfoBean)
                showSkipActivity(PersonalInformationActivity::class.java, bundle)
            }
            R.id.iv_setting -> {//设置界面
                bundle.putSerializable("personalInfoObj", personalInfoBean)
                showSkipActivity(SettingActivity::class.java, bundle)
            }

            R.id.iv_cust_support -> {//客服界面
                ZenDeskCustomerService.getInstance().callOnLineCustomerService(this, true)
                AppsFlyerEventUtil.getInstance().logEvent("profile_cs_button_click", hashMapOf("Page_name" to "Profile"))
            }
            R.id.ifvAccountEnd -> {//账户管理界面
                // ibOrdinaryType is 2 when the stored user type equals "5", otherwise 1; isFrom is
                // always 2 from this screen.
                bundle.putInt(
                    "ibOrdinaryType",
                    if (TextUtils.equals(DbManager.getInstance().userInfo.userType, "5")
                    ) 2 else 1
                )
                bundle.putInt("isFrom", 2)
                showSkipActivity(AccountManagerActivity::class.java, bundle)
            }
            R.id.cl_ib -> {
                showSkipActivity(IBActivity::class.java)
            }
            R.id.cl_leverage -> {//跳转修改杠杆页面
                // Rapid repeat taps are dropped. A demo account (mt4State "3") gets a toast, a
                // read-only account waits on the token check observed in onCreate, and any other
                // account opens the leverage screen directly.
                if (ButtonUtils.isFastDoubleClick(R.id.iv_deposit)) return
                if (spUtils?.getString("mt4State") == "3") {
                    ToastUtils.showToast(getString(R.string.not_avail_in_demo_acct))
                    return
                }
                if (DbManager.getInstance().userInfo.readyOnlyAccount) {
                    MyLoadingView.showProgressDialog(this)
                    viewModel.checkToken()
                } else {
                    showSkipActivity(ModifyLeverActivity::class.java)
                }
            }
            R.id.cl_help_center -> {//帮助中心
                ZenDeskCustomerService.getInstance().callOnLineCustomerService(this, true)
            }
            R.id.cl_account_verification->{
                if(ButtonUtils.isFastDoubleClick(R.id.cl_account_verification)) return
                // Launched through the result launcher so the returned POA status updates the
                // badge without a reload.
                startActivityForResult.launch(Intent(this,AccountVerificationActivity::class.java))
            }
        }
    }

    /**
     * Holds the activity weakly so queued messages do not keep a destroyed screen in memory. The
     * no-argument Handler binds to the looper of the thread that creates it, here the main thread
     * during field initialization.
     */
    class MyHandler : Handler {
        var mAcitvityReference: WeakReference<MineActivity>
        constructor(activity: MineActivity) : super() {
            mAcitvityReference = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            // Null once the activity is collected; then the refresh is skipped and no new message
            // is posted, so the loop ends.
            val teaDetailActivity = mAcitvityReference.get()
            when (msg.what) {
                9 -> {
                    teaDetailActivity?.initOrRefreshViewData()
                    // Re-posting itself keeps the 333 ms cycle going until onPause or onDestroy
                    // clears the queue.
                    teaDetailActivity?.myHandler?.sendEmptyMessageDelayed(9, 333)
                }
            }
        }
    }
}

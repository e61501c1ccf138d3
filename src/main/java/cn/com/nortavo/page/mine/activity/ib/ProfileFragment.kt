/*
 * Renders the signed-in user's profile screen and keeps its account figures current. onCreateView
 * reads the "UserUID" preferences, registers for EventBus tags and asks MineViewModel for user
 * info, whose LiveData results are pushed into the binding. While the fragment is resumed,
 * MyHandler calls initOrRefreshViewData every 333 ms to reformat equity from
 * VFXSdkUtils.shareAccountBean. Clicks open other screens, and the verification screen's result
 * updates the badge. The binding is only valid between onCreateView and onDestroyView, and the
 * polling stops in onPause, before the view goes away.
 */
package cn.com.nortavo.page.mine.activity.ib

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseFragment
import cn.com.nortavo.common.Enums
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.databinding.FragmentProfileBinding
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.nortavo.page.mine.activity.AccountVerificationActivity
import cn.com.nortavo.page.mine.activity.HelpCenterActivity
import cn.com.nortavo.page.mine.activity.IBProfileActivity
import cn.com.nortavo.page.mine.activity.ModifyLeverActivity
import cn.com.nortavo.page.mine.activity.PersonalInformationActivity
import cn.com.nortavo.page.mine.activity.SettingActivity
import cn.com.nortavo.page.mine.activity.ib.model.ImageBean
import cn.com.nortavo.page.mine.model.MineViewModel
import cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.MyLoadingView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

class ProfileFragment : BaseFragment(), View.OnClickListener {
    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    /**
     * Built on first use, and ViewModelProvider(this) scopes it to this fragment rather than to
     * the host activity.
     */
    private val viewModel: MineViewModel by lazy {
        ViewModelProvider(this).get(MineViewModel::class.java)
    }
    private var mCurrency: String? = null

    /**
     * Starts visible. The iv_eye click flips it and copies it into the binding.
     */
    private var isShow = true
    /**
     * Assigned only when a user-info result succeeds with a non-null object. onClick checks
     * isInitialized before reading it.
     */
    private lateinit var personalInfoBean: HomeUserInfoBean.DataBean.ObjBean

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come before initUI, which reads accountCd, tel and mt4State from this store.
        spUtils = SPUtils.getInstance("UserUID")
        _binding = FragmentProfileBinding.inflate(inflater, container, false)

        // Guarded because initOrRefreshViewData registers too, and EventBus rejects registering
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        viewModel.getUserInfo(requireContext())
        setupViewModelObserver()
        initUI()
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSynEvent(tag: String) {
        // Tags arrive on the main thread. Any other string is ignored.
        when (tag) {
            "switch_account_vfx" -> {
                initOrRefreshViewData()
            }

            "logout_account_vfx" -> {
                activity.finish()
            }

            "refresh_order_data" -> {
                initOrRefreshViewData()
            }

            "refresh_user_info" -> {
                viewModel.getUserInfo(requireContext())
            }
        }
    }

    private fun initUI() {
        binding.apply {
            setClickListener(this@ProfileFragment)
            // Falls back to tel only when accountCd is null. An empty accountCd stays "", so the
            // empty view is shown.
            userId = spUtils?.getString("accountCd") ?: spUtils?.getString("tel")
            if (TextUtils.isEmpty(userId)) {
                clTop.visibility = View.GONE
                llEmptyViewMain.visibility = View.VISIBLE
            } else {
                clTop.visibility = View.VISIBLE
                llEmptyViewMain.visibility = View.GONE
                binding.isShow = binding.isShow
                // A missing mt4State defaults to "3", the same value the leverage click treats as
                // a demo account.
                val accountType = spUtils?.getString("mt4State") ?: "3"
                binding.accountType = accountType
                binding.tvStartNum.text = if (VFXSdkUtils.isMt5User()) "STAR 5" else "STAR 4"

                // The verification row is shown only for verified or under-review users. Without
                // arguments, its visibility is left as the layout defines it.
                arguments?.let {
                    when (it.getInt("userStatus")) {
                        Enums.UserStatusType.VerifiedUserStatusType.id, Enums.UserStatusType.ReviewUserStatusType.id -> {
                            clAccountVerification.visibility = View.VISIBLE
                            viewLineAccountVerification.visibility = View.VISIBLE
                            arguments?.let { bundle ->
                                val verificationState = bundle.getInt("verificationType")
                                updateAccountVerificationStatus(Enums.POAStatusType.fromId(verificationState))
                            }
                        }

                        else -> {
                            clAccountVerification.visibility = View.GONE
                            viewLineAccountVerification.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun setupViewModelObserver() {
        viewModel.apply {
            // The progress dialog closes on any result. A failure or a null object leaves the
            // previous bindings in place.
            personalInfoModel.observe(viewLifecycleOwner) { result ->
                MyLoadingView.closeProgressDialog()
                result.onSuccess {
                    personalInfoBean = it ?: return@onSuccess
                    binding.personalInfo = personalInfoBean
                    binding.imageBean = ImageBean(personalInfoBean.pic, true, false)
                }
            }
            // Answers the checkToken call made from the leverage click. 0 opens the leverage
            // screen, 1 forces a logout with the account-exception text, and any other value only
            // closes the dialog.
            isTokenValid().observe(viewLifecycleOwner) {
                MyLoadingView.closeProgressDialog()
                when (it) {
                    0 -> {
                        showSkipActivity(ModifyLeverActivity::class.java)
                    }

                    1 -> {
                        VFXSdkUtils.forceLogOut(requireContext().getString(R.string.account_exception))
                    }
                }
            }
        }
    }

    /**
     * Runs on every poll tick and on the switch-account and refresh-order events, so it must stay
     * cheap.
     */
    private fun initOrRefreshViewData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val shareAccountInfoBean = VFXSdkUtils.shareAccountBean
        // The currency is recorded even when no account bean exists, falling back to the usd
        // string. The early return then leaves the shown amount unchanged.
        mCurrency = shareAccountInfoBean?.accountCurrency ?: getString(R.string.usd)
        if (shareAccountInfoBean == null) return
        // The formatted equity comes first, then the currency. For example, a bean with currency
        // EUR gives "<formatted equity> EUR".
        binding.amount = String.format(
            "%s %s", ParamUtils.formatCurrency(
                shareAccountInfoBean.equity, false, mCurrency
            ), mCurrency
        )
    }

    private fun updateAccountVerificationStatus(status: Enums.POAStatusType) {
        // Any status other than verified or under review, including one mapped from an unknown id,
        // falls to the unverified text and red background.
        when (status) {
            Enums.POAStatusType.VerifiedPOAStatusType -> { // 已认证
                binding.tvAccountVerificationType.text = getString(R.string.verified)
                binding.tvAccountVerificationType.background =
                    context?.getDrawable(R.drawable.shape_c0ca69c_r4)
            }

            Enums.POAStatusType.ReviewPOAStatusType -> { // 审核中
                binding.tvAccountVerificationType.text = getString(R.string.review)
                binding.tvAccountVerificationType.background =
                    context?.getDrawable(R.drawable.shape_purple620ca6_radiusx4)
            }

            else -> { // 未认证
                binding.tvAccountVerificationType.text = getString(R.string.unverified)
                binding.tvAccountVerificationType.background =
                    context?.getDrawable(R.drawable.shape_eb0139_radius4)
            }
        }
    }

    /**
     * One handler per fragment instance. It is created during construction, so it binds to the
     * looper of the thread that builds the fragment.
     */
    var myHandler: MyHandler = MyHandler(this)

    // Refreshes the account data every 333 ms while message 9 keeps being rescheduled
    class MyHandler(fragment: ProfileFragment) : Handler() {
        // Held weakly so queued messages do not keep the fragment reachable.
        var mFragmentReference: WeakReference<ProfileFragment> = WeakReference(
            fragment
        )

        override fun handleMessage(msg: Message) {
            val fragment = mFragmentReference.get()
            when (msg.what) {
                9 -> {
                    // Each message 9 posts the next one, so a single message started in onResume
                    // keeps the refresh running until the queue is cleared.
                    fragment!!.initOrRefreshViewData()
                    fragment.myHandler.sendEmptyMessageDelayed(9, 333)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing first keeps repeated resumes from starting a second, parallel refresh chain.
        myHandler.removeCallbacksAndMessages(null)
        myHandler.sendEmptyMessageDelayed(9, 333)
    }

    override fun onPause() {
        super.onPause()
        // Stopping here means no refresh runs while the view is hidden or after it is destroyed.
        myHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreateView. The guard there handles views that are
        // recreated while the fragment lives on.
        EventBus.getDefault().unregister(this)
        myHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references. Anything touching binding after this point throws.
        _binding = null
    }

    override fun onClick(v: View?) {
        val bundle = Bundle()
        when (v?.id) {
            R.id.cl_leverage -> {
                if (ButtonUtils.isFastDoubleClick(R.id.iv_deposit)) return
                // "3" marks a demo account, where leverage changes are refused with a toast.
                if (spUtils?.getString("mt4State") == "3") {
                    ToastUtils.showToast(getString(R.string.not_avail_in_demo_acct))
                    return
                } else {
                    // 如果当前账号是只读账号，则需要校验token
                    val userInfo = DbManager.getInstance().getUserInfo()
                    // Read-only accounts must pass the token check first, and the answer arrives
                    // through the isTokenValid observer. Other accounts go straight to the
                    // leverage screen.
                    if (userInfo.readyOnlyAccount) {
                        MyLoadingView.showProgressDialog(requireContext())
                        viewModel.checkToken()
                    } else {
                        showSkipActivity(ModifyLeverActivity::class.java)
                    }
                }
            }

            R.id.ivArrow, R.id.civ_head, R.id.tv_nickname, R.id.cl_userInfo -> {
                // Taps are ignored until user info has loaded at least once.
                if (!::personalInfoBean.isInitialized) return
                bundle.putSerializable("personalInfoObj", personalInfoBean)
                showSkipActivity(PersonalInformationActivity::class.java, bundle)
            }

            R.id.ifvAccountEnd -> {
                // ibOrdinaryType is 2 when the stored userType is "5" and 1 otherwise. isFrom is
                // fixed at 2.
                val bundleAm = Bundle().let {
                    it.putInt(
                        "ibOrdinaryType",
                        if (TextUtils.equals(
                                DbManager.getInstance().getUserInfo().userType,
                                "5"
                            )
                        ) 2 else 1
                    )
                    it.putInt("isFrom", 2)
                    it.putString("userId", spUtils?.getString("userId"))  // userId
                    (activity as? IBProfileActivity)?.selectedAccNo?.let { it1 ->
                        it.putInt("ib_account_rebate_id", it1.toInt())
                    }
                    return@let it
                }
                startActivity(
                    Intent(
                        this.activity,
                        AccountManagerActivity::class.java
                    ).putExtras(bundleAm)
                )
            }

            R.id.iv_eye -> {
                isShow = !isShow
                binding.isShow = isShow
            }
            R.id.iv_setting -> (activity as? IBProfileActivity)?.showSkipActivity(SettingActivity::class.java)
            R.id.iv_cust_support -> (activity as? IBProfileActivity)?.showSkipActivity(HelpCenterActivity::class.java)
            R.id.cl_account_verification -> {
                if (ButtonUtils.isFastDoubleClick(R.id.cl_account_verification)) return
                // The outcome is handled by the launcher below, not by onActivityResult.
                startActivityForResult.launch(
                    Intent(
                        context,
                        AccountVerificationActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Registered during field initialisation, which is required because launchers must be
     * registered before the fragment is started.
     */
    private val startActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val extras = data?.extras
                val verificationStatus = extras?.getSerializable("POAStatus")
                // Only a POAStatusType stored under "POAStatus" updates the badge. Other results
                // are ignored.
                if (verificationStatus is Enums.POAStatusType) {
                    updateAccountVerificationStatus(verificationStatus)
                }
            }
        }

}

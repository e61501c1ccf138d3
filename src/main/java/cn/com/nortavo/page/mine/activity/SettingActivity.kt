/*
 * Shows the account settings screen, filling its rows from intent extras, local preferences and
 * server setup values held in SettingViewModel, and turning each row tap into navigation or a
 * ViewModel request. ViewModel LiveData results come back through observers registered in
 * onCreate, so a click such as the fast-flat switch, version check or wallet management only
 * starts a request, and the observer decides what to show. Cache clearing splits across a worker
 * thread for Glide's disk cache and mHandler on the main thread for the memory cache and size
 * refresh. Logout wipes preferences except three keys, posts EventBus strings, and this activity
 * finishes itself when it receives "logout_account_vfx".
 */
package cn.com.nortavo.page.mine.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import cn.com.nortavo.common.Constants
import cn.com.nortavo.MyApplication
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.view.dialog.VFXDialog
import cn.com.nortavo.databinding.ActivitySettingBinding
import cn.com.nortavo.login.bean.StarAccountLiveInfo
import cn.com.nortavo.page.common.bean.MainNetBean
import cn.com.nortavo.page.landing.LandingActivity
import cn.com.nortavo.page.common.activity.UpdateActivity
import cn.com.nortavo.page.common.fm.login.LoginActivity
import cn.com.nortavo.page.mine.cache.GetDiskCacheSizeTask
import cn.com.nortavo.page.mine.model.SettingViewModel
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity
import cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean
import cn.com.nortavo.util.LanguageSPUtil
import cn.com.nortavo.util.LanguageUtils
import cn.com.nortavo.util.SPSocketUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.MyLoadingView
import cn.com.nortavo.view.Popup.LoginDetailsPopup
import cn.com.nortavo.view.Popup.SuccessfulSentPopup
import com.bumptech.glide.Glide
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements View.OnClickListener so the layout's clickListener binding variable sends every row
 * tap to onClick.
 */
class SettingActivity: BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySettingBinding
    private lateinit var displaySettingLauncher: ActivityResultLauncher<Intent>
    /**
     * Read from the "isGuest" extra; when true, personalInfo is not read, the member-only rows are
     * hidden through isShow, and initData skips the server setup fetch.
     */
    private var isGuest = false
    /**
     * Null for guests or when there are no extras; it is passed unchanged to
     * ChangePhoneNumberActivity.
     */
    private var personalInfo: HomeUserInfoBean.DataBean.ObjBean? = null
    private var mLangListData: MutableList<String> = mutableListOf()
    /**
     * Set in initData from the language list at the saved index, and written to the label again
     * each time selectedSetup emits.
     */
    private var selectedLangStr: String = ""
    private var mDisplayListData: MutableList<String> = mutableListOf()
    private var mThemeListData: MutableList<String> = mutableListOf()
    /**
     * Filled from a version-check response and handed to UpdateActivity as the serializable
     * "updateData" extra.
     */
    private var mainNetBean = MainNetBean()
    private val viewModel by lazy {
        ViewModelProvider(this).get(SettingViewModel::class.java)
    }

    /**
     * Account codes from liveAccountModel are only appended here; a null entry becomes the string
     * "null" through toString. The list is handed to LoginDetailsPopup.
     */
    private val accountID = java.util.ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard avoids registering twice, which EventBus rejects; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this) //注册eventbus
        }
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.clickListener = this

        val bundle = intent.extras
        // With no extras, isGuest stays false and personalInfo stays null, but the member rows are
        // still shown.
        if (bundle != null) {
            isGuest = bundle.getBoolean("isGuest")
            if (!isGuest) {
                personalInfo = intent.extras?.getSerializable("personalInfoObj") as HomeUserInfoBean.DataBean.ObjBean?
            }
            binding.isShow = !isGuest
        } else {
            binding.isShow = true
        }

        initTitleLeft(getString(R.string.setting_s), R.drawable.ic_back)

        // A value of 0 means the switch is on. Each emitted value is also sent to the server as
        // setup code "us0003", so the switch and the stored setting change together.
        viewModel.fastFlatIsOpened.observe(this) {
            binding.svFastFlat.isOpened = it == 0
            val params = hashMapOf<String, Any>("code" to "us0003", "value" to it.toString())
            viewModel.updateSetup(this, params)
        }

        // Counts the size of Glide's default disk cache folder and writes it into the wipe-cache
        // label.
        GetDiskCacheSizeTask(binding.tvWipeCache).execute(File(context.cacheDir, "image_manager_disk_cache"))

        // resultCode "00000000" is success. On success, resultType "1" shows the server message,
        // "2" opens login and "3" stops silently; any other resultType reads the update payload.
        // Every other resultCode shows the latest-version toast.
        viewModel.checkVersionParamLiveData.observe(this){
            hideLoadingDialog()
            if (it.isFailure) return@observe
            val data = it.getOrNull() ?: return@observe
            when(data.resultCode){
                "00000000"->{
                    when (data.resultType) {
                        "1" -> {
                            ToastUtils.showToast(data.msgInfo)
                            return@observe
                        }
                        "2" -> {
                            showSkipActivity(LoginActivity::class.java)
                            return@observe
                        }
                        "3" -> {
                            return@observe
                        }
                    }
                    val dataBean = data.data.obj
                    // An id of 1 counts as "already latest"; any other id copies force flag,
                    // version name, download path and introduction into mainNetBean before opening
                    // the update screen.
                    if (dataBean.id == 1){
                        ToastUtils.showToast(getString(R.string.it_s_the_latest_version))
                        return@observe
                    }
                    mainNetBean.forceFlag = dataBean.forceFlag
                    mainNetBean.updateVersionName = dataBean.versionName
                    mainNetBean.appUpdateUrl = dataBean.dlPath
                    mainNetBean.updateContetn = dataBean.introduction
                    showUpdateDialog()
                }
                "V50000"->{
                    ToastUtils.showToast(getString(R.string.it_s_the_latest_version))
                }else->{
                    ToastUtils.showToast(getString(R.string.it_s_the_latest_version))
                }
            }
        }

        // This must be registered during onCreate, because ActivityResult launchers cannot be
        // registered once the activity is started. Setup is reloaded only when the result code is
        // REFRESH_DISPLAY_SETTING and "didChangeDisplay" is true.
        displaySettingLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Constants.REFRESH_DISPLAY_SETTING) {
                if (it.data?.getBooleanExtra("didChangeDisplay", false) == true) {
                    viewModel.getSetup(this)
                }
            }
        }

        // The theme label always starts as the light string; nothing here reads a saved theme.
        binding.tvSelectedTheme.setText(getString(R.string.light))

        viewModel.selectedSetup.observe(this) {
            binding.tvSelectedLang.setText(selectedLangStr)
            // For "us0005", null, empty or "0" gives green-up/red-down, and any other value gives
            // red-up/green-down. For example, "1" gives red-up.
            binding.tvSelectedDisplay.setText(if (!it["us0005"].isNullOrEmpty() && it["us0005"] != "0") getString(R.string.setting_red_up_green_down) else getString(R.string.setting_green_up_red_down))
            // Stores the K-line colour choice locally, defaulting to "0" when the key is missing.
            spUtils.put("setting_KLineColor", it["us0005"] ?: "0")
            // Only "0" switches fast-flat on; a missing key leaves it off.
            binding.svFastFlat.isOpened = it["us0003"] == "0"
        }
        // Closes the progress dialog, then collects every account's accountCd into accountID.
        viewModel.liveAccountModel.observe(this){
            MyLoadingView.closeProgressDialog(this)
            if (it.isFailure) return@observe
            val data: StarAccountLiveInfo = it.getOrNull() ?: return@observe
            data.data?.let { it ->
                val obj = it.obj ?: return@observe
                obj.accountList?.let { list ->
                    for (a in list.indices){
                        val account = list[a]
                        accountID.add(account?.accountCd.toString())
                    }
                }
            }
        }

        viewModel.queryWhetherPWDModel.observe(this){
            MyLoadingView.closeProgressDialog(this)
            if (it.isFailure) return@observe
            val data = it.getOrNull() ?: return@observe
            val dataBean =  data.data ?: return@observe
            val obj = dataBean.obj ?: return@observe
            // Only an explicit true goes straight to wallet management; false or null offers to
            // set a fund password first.
            if (obj.fundPasswordShow == true){
                 //已经设置，直接跳钱包地址
                goToManageWalletAddressPage()
            }else{
                //没有设置弹窗，去设置
                showSetupDialog()
            }
        }

        initData()
    }

    private fun goToManageWalletAddressPage(){
        val params = Bundle()
        params.putString("title", getString(R.string.manage_wallet_address))
        // Type 20 tells DetailsPageActivity which page to show.
        params.putInt("type", 20)
        showSkipActivity(DetailsPageActivity::class.java, params)
    }

    private fun showSetupDialog(){
        VFXDialog(this).setMsg(getString(R.string.set_up_now_dscp)).setConfirm(getString(R.string.set_up_now)).setCancelStr(getString(R.string.cancel)).setButtonListener(object : VFXDialog.ConfirmButtonListener {
            override fun onConfirmButtonListener() {
                // Started for a result so that onActivityResult can continue to wallet management
                // after the password is set.
                showSkipActivityForResult(UpdateFundPwdActivity::class.java, null, REQUEST_FUND_PWD)
            }
        }).show()
    }

    private fun showUpdateDialog(){
        val params = Bundle()
        params.putSerializable("updateData", mainNetBean)
        showSkipActivity(UpdateActivity::class.java, params)
    }

    private fun initData() {
        DbManager.getInstance().userInfo
        mLangListData = LanguageUtils.getLanguageList(this)
        // getSelectLanguage returns an index into this list, so it must be loaded first; an index
        // outside the list would throw IndexOutOfBoundsException.
        selectedLangStr = mLangListData[LanguageSPUtil.getInstance(this).getSelectLanguage()]
        binding.tvSelectedLang.setText(selectedLangStr)
        binding.tvAppVersion.setText(String.format("S%s", "1.03.0"))
        // Index 0 is green-up and index 1 is red-up, in the same order as the "us0005" values "0"
        // and non-"0".
        mDisplayListData = listOf(getString(R.string.setting_green_up_red_down), getString(R.string.setting_red_up_green_down)).toMutableList()
        mThemeListData = listOf(getString(R.string.light), getString(R.string.dark)).toMutableList()
        // Guests never trigger getSetup, so selectedSetup does not emit for them and the labels
        // keep the values set above.
        if (!isGuest) {
            viewModel.getSetup(this)
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_language -> {
                showSkipActivity(LanguageActivity::class.java)
            }
            R.id.cl_theme -> {
                val params = Bundle()
                params.putString("selectedTheme", binding.tvSelectedTheme.text.toString())
                showSkipActivity(ThemeActivity::class.java, params)
            }
            R.id.sv_fast_flat -> {
                // Sends 1 when the switch reads off at click time and 0 when it reads on; the
                // fastFlatIsOpened observer then sets the switch and saves the value.
                viewModel.setFastFlatOpened(if (!binding.svFastFlat.isOpened) 1 else 0)
            }
            R.id.cl_app_version -> {
                viewModel.checkVersion(this)
            }
            R.id.cl_display_setting -> {
                val params = Bundle()
                // The value may be null when setup has not loaded yet.
                params.putString("selectedDisplay", viewModel.selectedSetup.value?.get("us0005"))

                // Goes through displaySettingLauncher so the result can trigger a setup reload.
                displaySettingLauncher.launch(Intent(this, DisplaySettingActivity::class.java).putExtras(params))
            }
            R.id.cl_help_center -> {
                showSkipActivity(HelpCenterActivity::class.java)
            }
            R.id.cl_journal -> {
                showSkipActivity(JournalActivity::class.java)
            }
            R.id.cl_clear_cache -> {
                //Clear the storage space of Glide/缓存空间
                Thread{
                    // 清理Glide/缓存保存图片
                    Glide.get(context).clearDiskCache()

                    // Memory clearing and UI updates must happen on the main thread, so the rest
                    // is passed to mHandler.
                    mHandler.sendEmptyMessage(MSG_CLEAR_CACHE)
                }.start()
            }
            R.id.cl_privacy_policy -> {
                val params = Bundle()
                params.putString("title", getString(R.string.privacy_policy))
                params.putString("supervisorType", "12")
                params.putInt("type", 18)
                // This relative path is passed as-is; DetailsPageActivity resolves it together
                // with type 18.
                params.putString("url",  "sa-h5/support/protocol/privacy_security_policy.html")

                showSkipActivity(DetailsPageActivity::class.java, params)
            }
            R.id.cl_login_detail -> {
                showLoginDetailDialog()
            }
            R.id.cl_disclaimer -> {
                showSkipActivity(LegalDocumentActivity::class.java)
            }
            R.id.cl_change_pwd -> {
                showSkipActivity(ChangePasswordActivity::class.java)
            }
            R.id.cl_change_phone_no -> {
                val params = Bundle()
                params.putSerializable("personalInfo", personalInfo)
                showSkipActivity(ChangePhoneNumberActivity::class.java, params)
            }
            R.id.cl_change_trx_pwd -> {
                // An mt4State of "3" blocks transaction-password changes and wallet management
                // with a toast.
                if ("3" == spUtils.getString("mt4State")) {
                    ToastUtils.showToast(getString(R.string.not_avail_in_demo_acct))
                    return
                }
                showSkipActivity(UpdateFundPwdActivity::class.java)
            }
            R.id.cl_manage_wallet -> {
                if ("3" == spUtils.getString("mt4State")) {
                    ToastUtils.showToast(getString(R.string.not_avail_in_demo_acct))
                    return
                }
                // Only starts the query; queryWhetherPWDModel's observer picks the next screen.
                viewModel.queryWhetherPWD(this)
            }
            R.id.cl_about_us -> {
                showSkipActivity(AboutUsActivity::class.java)
            }
            R.id.tv_logout -> {
                VFXDialog(context).setMsg(getString(R.string.ask_logout_msg)).setButtonListener(object : VFXDialog.ConfirmButtonListener {
                    override fun onConfirmButtonListener() {
                        // These three values are read before clear() wipes preferences and written
                        // back afterwards, so notice time and theme choice survive logout.
                        val time = spUtils.getString("noticeTime")
                        val themeId = spUtils.getInt("saved_theme", 0)
                        val globalTheme = spUtils.getBoolean("follow_system_theme", true)
                        // Posted before clear() so listeners can still act while account data
                        // exists.
                        EventBus.getDefault().post("FCM_UnSubscribeTopic")
                        spUtils.clear() //清除SP缓存
                        spUtils.put("noticeTime", time)
                        spUtils.put("saved_theme", themeId)
                        spUtils.put("follow_system_theme", globalTheme)
                        SPSocketUtils.clearStorageSearch()
                        DbManager.getInstance().loginOut()
                        EventBus.getDefault().post("hidden_red_point")  //隐藏红点
                        // Every subscriber to this string finishes, including this activity
                        // through onDataSynEvent.
                        EventBus.getDefault().post("logout_account_vfx")  //finish子页面
                        (application as MyApplication).initExitAliYunPushInfo() //Exit alibabacloud push
                        VFXSdkUtils.reconnectionSDKSocket()
                        showSkipActivity(LandingActivity::class.java)
                    }
                }).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the fund-password screen opened by showSetupDialog
        // continues to wallet management.
        if (REQUEST_FUND_PWD == requestCode && Activity.RESULT_OK == resultCode) {
            goToManageWalletAddressPage()
        }
    }

    private fun showLoginDetailDialog() {
        val loginDetailsPopup = LoginDetailsPopup(this, accountID)
        // Anchored to the ll_parent view at the bottom, listing whatever account codes have been
        // collected so far.
        loginDetailsPopup.showAtLocation(
            getActivity().findViewById<View>(R.id.ll_parent),
            Gravity.BOTTOM, 0, 0)
        loginDetailsPopup.setOnSelectListener(object : LoginDetailsPopup.OnSelectListener{
            override fun onSendNow(accountId: String) {
                //send email success popup
                showShareSuccessPopup()
            }
        })
    }

    fun showShareSuccessPopup() {
        SuccessfulSentPopup(getActivity()).showAtLocation(getActivity().findViewById<View>(R.id.ll_parent), Gravity.CENTER, 0, 0)
    }

    /**
     * The back button in the title bar closes this screen.
     */
    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSynEvent(message:String){
        if ("logout_account_vfx" == message){
            finish()
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so it uses the main looper and
     * may touch views.
     */
    val mHandler:Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                MSG_CLEAR_CACHE->{
                    // 清理内存缓存
                    Glide.get(context).clearMemory()

                    // Counts the folder size again after clearing, so the label shows the new
                    // size.
                    GetDiskCacheSizeTask(binding.tvWipeCache).execute(File(context.cacheDir, "image_manager_disk_cache"))
                    ToastUtils.showToast(getString(R.string.cache_cleared))
                }
            }
        }
    }

    /**
     * Unregisters from EventBus and drops pending messages so the handler does not update views
     * after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Request code for the fund-password screen; it shares the value 11 with MSG_CLEAR_CACHE,
         * but the two travel through separate channels.
         */
        private const val REQUEST_FUND_PWD = 11
        // Handler message sent once the disk cache has been cleared
        private const val MSG_CLEAR_CACHE = 11
    }
}

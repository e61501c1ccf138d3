/*
 * Lets a user who has just logged in bind a mobile number before reaching account management.
 * initView reads the selected area code, email, password and login token from the intent extras.
 * It saves the token to preferences and to the stored user record, and gives the presenter a
 * 60-second countdown for the code button. onClick hands the trimmed mobile and verification code
 * to the presenter. The presenter answers through onBindMobileSuccess, which opens
 * AccountManagerActivity and closes this screen.
 */
package cn.com.nortavo.page.common.fm.loginBindMobile

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.com.nortavo.R
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.common.zenDesk.ZenDeskCustomerService
import cn.com.nortavo.databinding.ActivityLoginBindMobileBinding
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.nortavo.page.common.fm.selectAreaCode.SelectAreaCodeActivity
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryObj
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.TimeCountUtil

class LoginBindMobileActivity : BaseFrameActivity<LoginBindMobilePresenter, LoginBindMobileModel>(), LoginBindMobileContract.View {

    private lateinit var binding: ActivityLoginBindMobileBinding
    /**
     * Filled from the "user_email" and "pwd" extras in initView and passed unchanged to
     * bindMobile; both stay empty when the extras are missing.
     */
    private var email = ""
    private var pwd = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBindMobileBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        val bundle = intent.extras
        if (bundle != null) {
            val data = intent.extras?.get("select_area_code")
            // A safe cast, so an extra of any other type gives null: the label then shows "+44"
            // while the presenter still receives null.
            val areaCodeData = data as? QueryCountryObj
            binding.tvAreaCode.text = (areaCodeData?.phoneCode ?: "+44")
            mPresenter.setSelectAreaData(areaCodeData)
        }
        email = intent.extras?.getString("user_email", "") ?: ""
        pwd = intent.extras?.getString("pwd", "") ?: ""
        val tokenFromLogin = intent.extras?.getString("token_bind_phone", "") ?: ""
        // The token is written to preferences and to the user record even when the extra is
        // absent, in which case an empty string replaces the previous token.
        spUtils?.put("token", tokenFromLogin)
        // apply sets loginToken on the shared user object, then also persists that same object
        // through the DAO.
        DbManager.getInstance().userInfo.apply { loginToken = tokenFromLogin }.also { DbManager.getInstance().dao.update(it) }
        binding.commonTitleLayout.tvTitle.text = getString(R.string.bind_phone)
        binding.commonTitleLayout.tvTitle.setTextColor(getColor(R.color.white))
        binding.commonTitleLayout.ivRight.visibility = View.VISIBLE
        binding.commonTitleLayout.ivLeft.setColorFilter(getColor(R.color.white))

        binding.tvEmail.text = email

        // Counts down 60000 ms in 1000 ms ticks, so 60 ticks, on the verification button; the
        // presenter keeps the timer.
        mPresenter.mTimeCount = TimeCountUtil(
            binding.btnGetVerificationCode,
            60000L, 1000L,
            this
        )
    }

    override fun initListener() {
        super.initListener()
        binding.commonTitleLayout.ivLeft.setOnClickListener(this)
        binding.commonTitleLayout.ivRight.setOnClickListener(this)
        binding.btnGetVerificationCode.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)  // 監聽完成按鈕
        binding.tvAreaCode.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btnGetVerificationCode -> {
                // The code button does not request a code directly; it first asks the presenter to
                // check the trimmed mobile.
                mPresenter.checkMobileIfExist(binding.etMobile.text.toString().trim())
            }
            R.id.tvAreaCode -> {
                // Request code 1, but onActivityResult matches on a result code of 1 from the
                // picker, not on this request code.
                this.startActivityForResult(
                    Intent(this, SelectAreaCodeActivity::class.java),
                    1
                )
            }
            R.id.tvFinish -> {
                // 綁定追蹤
                val registrationStatus = if (spUtils?.getString("mt4State") == "2") {
                    "Live"
                } else if (spUtils?.getString("mt4State") == "4") {
                    "Live"
                } else {
                    "Demo"
                }

                AppsFlyerEventUtil.getInstance().logEvent(
                    "register_crm_bind_button_click",
                    hashMapOf(
                        "Status" to registrationStatus
                    )
                )

                mPresenter.bindMobile(
                    binding.etMobile.text.toString().trim(),
                    binding.etVerificationCode.text.toString().trim(),
                    email,
                    pwd
                )
            }

            R.id.iv_left -> {
                // Hides the soft keyboard before finishing so it does not stay on the next screen.
                ScreenUtils.closeKeyboard(this)
                finish()
            }

            R.id.iv_right -> {
                customerServicesSystem()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //区号选择界面回调
        if (resultCode == 1) {
            val getAreaCodeData = data?.extras?.get("select_area_code") as QueryCountryObj
            // A new selection replaces the label, falling back to "+44" when it has no phone code,
            // and updates the presenter's area data.
            binding.tvAreaCode.text = (getAreaCodeData.phoneCode ?: "+44")
            mPresenter.setSelectAreaData(getAreaCodeData)
        }
    }

    // customer services system
    private fun customerServicesSystem() {
        AppsFlyerEventUtil.getInstance().logEvent(
            "profile_cs_button_click",
            hashMapOf("Page_name" to "Bind-phone")
        )
        // The note joins the area code and the mobile with a space, for example "+44" and "123"
        // give "+44 123"; the email label is sent alongside it.
        val starPhoneNumber = binding.tvAreaCode.text.toString() +
                " " + binding.etMobile.text.toString().trim()
        val starCustomerServicePhoneNumber = binding.tvEmail.text.toString()
        val getZenDesk = ZenDeskCustomerService.getInstance()
        getZenDesk.setVisitorNote(starPhoneNumber, starCustomerServicePhoneNumber)
        getZenDesk.callOnLineCustomerService(this, false)
    }

    override fun onBindMobileSuccess(bundle: Bundle) {
        // The presenter supplies the bundle; finishing keeps Back from returning to the bind form.
        openActivity(AccountManagerActivity::class.java, bundle)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

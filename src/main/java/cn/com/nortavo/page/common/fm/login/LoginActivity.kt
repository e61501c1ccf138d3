/*
 * Runs the sign-in screen. It collects a phone number or email with a password, or a Google
 * account, and passes them to the presenter. The presenter answers through the LoginContract.View
 * callbacks, which open the account manager, binding or registration screens. Tab selection
 * rewrites the user field's input type, and the login tap reads that type back to decide whether
 * the account is a phone number. The chosen area code lives in the presenter through
 * setSelectAreaData and is handed to the register and forgot-password screens in bundles.
 */
package cn.com.nortavo.page.common.fm.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.common.zenDesk.ZenDeskCustomerService
import cn.com.nortavo.databinding.ActivityLoginBinding
import cn.com.nortavo.login.ForgotPasswordX1Activity
import cn.com.nortavo.login.common.LoginCommonUtils
import cn.com.nortavo.models.responsemodels.LoginBean
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.nortavo.page.common.fm.loginBindEmail.LoginBindEmailActivity
import cn.com.nortavo.page.common.fm.loginBindMobile.LoginBindMobileActivity
import cn.com.nortavo.page.common.fm.register.RegisterByMobileActivity
import cn.com.nortavo.page.common.fm.selectAreaCode.SelectAreaCodeActivity
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryObj
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.util.LanguageSPUtil
import cn.com.nortavo.util.LogUtils
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.ToastUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseFrameActivity<LoginPresenter, LoginModel>(), LoginContract.View {
    private lateinit var binding: ActivityLoginBinding
    private var toastMsg: String? = null
    /**
     * Holds the phone text while the email tab is active, so switchLoginMethod can put it back on
     * the phone tab; it starts empty.
     */
    private var tempTel = ""
    /**
     * Set in initView from LoginCommonUtils.initGoogle's result.
     */
    private var showGoogleButton = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A caller can pass "toast_msg" to show a long toast as soon as this screen opens.
        toastMsg = intent.extras?.getString("toast_msg")
        if (!TextUtils.isEmpty(toastMsg)) {
            ToastUtils.showLongToast(toastMsg)
        }

        // Both values default to 0 when absent; handleThirdPartyLogin relaunches this screen with
        // 1 and 3 for status "5".
        intent.extras?.let {
            mPresenter.handleType = it.getInt("handle_type", 0)
            mPresenter.platformType = it.getInt("third_party_type", 0)
        }

        // Paired with the unregister in onDestroy; without it the bus would keep a reference to
        // the finished activity and keep calling onDataEvent.
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        super.initListener()
        // Every listener is this activity, so all taps go through onClick, which dispatches by
        // view id.
        binding.commonTitleLayout.ivLeft.setOnClickListener(this)
        binding.commonTitleLayout.ivRight.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)
        binding.ivShowPwd.setOnClickListener(this)
        binding.tvAreaCode.setOnClickListener(this)
        binding.ivGoogle.setOnClickListener(this)
    }

    // 设置标题栏
    private fun setupTitleBar() {
        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.login)
        findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title).setTextColor(getColor(R.color.white))
        findViewById<ImageView>(R.id.iv_left).setColorFilter(getColor(R.color.white))
    }

    override fun initView() {
        super.initView()
        setupTitleBar()
        // Shown until setDefaultAreaCode, showTel or an area selection replaces it.
        binding.tvAreaCode.text = "+44"
        showGoogleButton = LoginCommonUtils.initGoogle(this)

        initTabLayout()
        setupRegisterText()

        // queryCountry gets false when a saved "tel" exists, and true otherwise, including when
        // spUtils is null.
        if (!TextUtils.isEmpty(spUtils?.getString("tel"))) {
            mPresenter.queryCountry(false)
        } else {
            mPresenter.queryCountry(true)
        }

        // 监听密码输入框文本变化，动态调整字体大小
        if (findViewById<EditText>(R.id.etPwd).length() == 0) {
            findViewById<EditText>(R.id.etPwd).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.password_hint_text_size))
        } else {
            findViewById<EditText>(R.id.etPwd).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14))
        }
        findViewById<EditText>(R.id.etPwd).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Gets the whole new text, so deleting the last character switches back to the hint
            // size.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.isEmpty()) {
                    findViewById<EditText>(R.id.etPwd).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.password_hint_text_size))
                } else {
                    findViewById<EditText>(R.id.etPwd).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_14))
                }
            }
            override fun afterTextChanged(editable: Editable) {}
        })
        initLayout()
    }

    private fun initLayout() {
        // Runs last in initView and hides the social media block whatever showGoogleButton holds.
        binding.clSocialMedia.visibility = View.GONE
    }

    // 设置注册提示文本
    private fun setupRegisterText() {
        val fullText = resources.getString(R.string.no_account_sign_up)
        val signUpText = resources.getString(R.string.sign_up)
        // The match ignores case, and the indexes are then applied to the original text. For
        // example, "No account? Sign up" with "Sign up" gives start 12 and end 19.
        val start = fullText.lowercase().indexOf(signUpText.lowercase())
        val end = start + signUpText.length

        val spannableString = SpannableString(fullText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AppsFlyerEventUtil.getInstance().logEvent("register_traffic_demo_button_click", hashMapOf<String, String>("Position" to "Log-in"))
                val bundle = Bundle()
                // The area code is sent unless code2 is "TW". A null areaCodeData gives a null
                // code2, which is not "TW", so null is put in the bundle.
                if (!mPresenter.areaCodeData?.code2.equals("TW")) {
                    bundle.putSerializable("select_area_code", mPresenter.areaCodeData as Serializable?)
                }
                openActivity(RegisterByMobileActivity::class.java, bundle)
            }
        }

        // If the sign-up word is not found, no spans or movement method are set and tvRegister
        // keeps its layout text.
        if (start < 0) return
        spannableString.setSpan(clickableSpan, start, end, 0)

        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.tvRegister.movementMethod = LinkMovementMethod.getInstance()

        spannableString.setSpan(UnderlineSpan(), start, end, 0)
        spannableString.setSpan(ForegroundColorSpan(getColor(R.color.blue_28dfd3)), start, end, 0)

        binding.tvRegister.text = spannableString
    }

    // 初始化选项卡
    private fun initTabLayout() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(resources.getString(R.string.tel)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(resources.getString(R.string.email)))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 is phone and 1 is email, matching the order the tabs were added.
                when (tab.position) {
                    0 -> switchLoginMethod("phone")
                    1 -> switchLoginMethod("email")
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    // 打开客服系统
    private fun customerServicesSystem() {
        AppsFlyerEventUtil.getInstance().logEvent("profile_cs_button_click", hashMapOf<String, String>("Page_name" to "Login"))
        // On the phone tab the field content goes in the first visitor-note argument; on the email
        // tab it goes in the second.
        if (binding.tabLayout.selectedTabPosition == 0) {
            val contact = findViewById<EditText>(R.id.etUser).text.toString().trim()
            ZenDeskCustomerService.getInstance().setVisitorNote(contact, "")
        } else {
            val contact = findViewById<EditText>(R.id.etUser).text.toString().trim()
            ZenDeskCustomerService.getInstance().setVisitorNote("", contact)
        }
        ZenDeskCustomerService.getInstance().callOnLineCustomerService(this, false)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.iv_left -> {
                ScreenUtils.closeKeyboard(this as Activity)
                finish()
            }
            R.id.iv_right -> customerServicesSystem()
            R.id.tv_Login -> {
                // Ignores rapid repeat taps so one tap does not start duplicate login requests.
                if (ButtonUtils.isFastDoubleClick()) return
                //登录
                val userName = binding.etUser.text.toString()
                val pwd = binding.etPwd.text.toString()
                // Only TYPE_CLASS_NUMBER, which switchLoginMethod sets for the phone tab, counts
                // as a phone login; the email tab's type makes this false.
                val isTel = findViewById<EditText>(R.id.etUser).inputType == InputType.TYPE_CLASS_NUMBER
                mPresenter.pwdLogin(userName, pwd, isTel)
            }
            R.id.tv_ForgotPassword -> {
                if (ButtonUtils.isFastDoubleClick()) return
                val bundle = Bundle()
                bundle.putString("loginAccount", findViewById<EditText>(R.id.etUser).text.toString())
                // Forgot-password gets the raw input type so it can tell phone from email the same
                // way.
                bundle.putInt("loginType", findViewById<EditText>(R.id.etUser).inputType)
                bundle.putSerializable("select_area_code", mPresenter.areaCodeData as Serializable?)
                openActivity(ForgotPasswordX1Activity::class.java, bundle)
            }
            R.id.ivShowPwd -> showOrHiddenPwd()
            R.id.tvAreaCode -> {
                if (ButtonUtils.isFastDoubleClick()) return
                val intent = Intent(this, SelectAreaCodeActivity::class.java)
                // Area selection is recognised in onActivityResult by resultCode 1, not by this
                // request code.
                startActivityForResult(intent, 1)
            }

            R.id.ivGoogle -> {
                // onActivityResult treats request code 1000 as the Google sign-in result.
                LoginCommonUtils.getInstance()!!.loginWithGoogle(this as Activity)
            }

        }
    }

    override fun close() {
        ScreenUtils.closeKeyboard(this as Activity)
        finish()
    }

    override fun setDefaultAreaCode(areaData: List<QueryCountryObj>) {
        // Each entry whose code2 matches the system country updates the field and the presenter,
        // so the last match wins. If nothing matches, +44 stays. A null code2 is compared as "".
        areaData.forEach {
            val code2 = it.code2 ?: ""
            if (code2 == LanguageSPUtil.getInstance(this).systemCurrentCountry) {
                binding.tvAreaCode.setText(it.phoneCode ?: "+44")
                mPresenter.setSelectAreaData(it)
            }
        }
    }

    // 处理第三方登录结果
    override fun handleThirdPartyLogin(data: LoginBean) {
        // A null result code only shows the server message.
        if (data.resultCode == null) {
            ToastUtils.showToast(data.msgInfo)
            return
        }

        when (data.resultCode) {
            "V10016", "V10017" -> {
                val bundle = Bundle()
                bundle.putInt("isFrom", 1)
                openActivity(AccountManagerActivity::class.java, bundle)
                EventBus.getDefault().post("refresh_user_info")
            }

            "V50000" -> {
                val status = data.data?.obj?.status
                //需要绑定
                val bundle = Bundle()
                bundle.putInt("handle_type", 1)
                bundle.putInt("third_party_type", 3)
                // "4" opens email binding, "5" reopens this screen with the bundle and finishes
                // the current one, and "6" opens phone registration. Any other status, including
                // null, shows the message.
                when (status) {
                    "4" -> openActivity(LoginBindEmailActivity::class.java, bundle)
                    "5" -> openActivityAndFinish(LoginActivity::class.java, bundle)
                    "6" -> openActivity(RegisterByMobileActivity::class.java, bundle)
                    else -> ToastUtils.showToast(data.msgInfo)
                }
            }

            else -> ToastUtils.showToast(data.msgInfo)
        }
    }

    // 处理 Activity 返回结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matched on resultCode 1 for any request, then the chosen country replaces the shown code
        // and the presenter's selection.
        if (resultCode == 1) {
            val areaCode = data?.extras?.get("select_area_code") as QueryCountryObj
            binding.tvAreaCode.setText(areaCode.phoneCode ?: "+44")
            mPresenter.setSelectAreaData(areaCode)
        }

        //google登录
        if (requestCode == 1000) {
            // Turns the returned intent into a sign-in task, whose outcome handleSignInResult
            // reads.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled. That case is only
            // logged, and the user sees no message.
            val account = completedTask.getResult(ApiException::class.java)
            mPresenter.loginThirdParty(account, this)
        } catch (e: ApiException) {
            LogUtils.i("Google login", "signInResult:failed code=" + e.statusCode)
        }
    }

    override fun showOrHiddenPwd() {
        // Anything other than the plain-text transformation counts as hidden, so the first tap
        // reveals the password.
        if (binding.etPwd.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
            binding.ivShowPwd.setImageResource(R.drawable.ic_hide)
            binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            binding.ivShowPwd.setImageResource(R.drawable.ic_view)
            binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Changing the transformation method resets the cursor, so it is moved back to the end of
        // the text.
        binding.etPwd.setSelection(binding.etPwd.text.toString().length)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataEvent(tag: String) {
        // Only "switch_account_vfx" closes this screen; other strings posted on the bus, such as
        // "refresh_user_info", are ignored here.
        when (tag) {
            "switch_account_vfx" -> {
                ScreenUtils.closeKeyboard(this as Activity)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun goAcounntManager(bundle: Bundle) {
        openActivity(AccountManagerActivity::class.java, bundle)
    }

    override fun goLoginBunding(bundle: Bundle) {
        openActivity(LoginBindMobileActivity::class.java, bundle)
    }

    override fun switchLoginMethod(type: String) {
        // Any type other than "email" is treated as phone.
        val isEmail = type == "email"
        if (isEmail) {
            binding.etUser.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            binding.etUser.hint = getString(R.string.email)
            // keep the typed phone number so it can be restored on the phone tab
            tempTel = binding.etUser.text.toString()
            binding.etUser.text.clear()
            binding.tvAreaCode.visibility =View.GONE
            // The presenter reads loginType as 0 for email and 1 for phone.
            mPresenter.loginType = 0
            binding.tvDivider.visibility = View.GONE
        } else {
            binding.tvDivider.visibility = View.VISIBLE
            binding.tvAreaCode.visibility =View.VISIBLE
            binding.etUser.inputType = InputType.TYPE_CLASS_NUMBER
            binding.etUser.hint = getString(R.string.phone_num)
            // Puts back the number kept when switching to email, or an empty string if none was
            // typed.
            binding.etUser.setText(tempTel)
            mPresenter.loginType = 1
        }
    }

    override fun showTel(tel: String, countryNum: String, countryName: String) {
        binding.etUser.setText(tel)
        // countryNum gets a "+" prefix here, while phoneCode values from QueryCountryObj are shown
        // as they are.
        binding.tvAreaCode.text = "+$countryNum"
    }
}

/*
 * Runs the forgot-password screen, where the user resets a password through either a phone number
 * or an email address chosen by tab. Switching tabs sets regType and swaps the account field's
 * input mode, hint and code button. The code buttons check the account text, then request an SMS
 * or email code. Next checks the account, a six-digit code and the password rules, then posts the
 * reset and closes the screen on success. The area code picked in SelectAreaCodeActivity is stored
 * in areaCodeData, and every request falls back to "+44", "GB" or "GBR" while it is null.
 */
package cn.com.nortavo.login

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.nortavo.R
import cn.com.nortavo.common.checkState
import cn.com.nortavo.common.setupContent
import cn.com.nortavo.common.updateColor
import cn.com.nortavo.common.updateContent
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.common.BaseActivity
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.common.zenDesk.ZenDeskCustomerService
import cn.com.nortavo.databinding.ActivityForgotPasswordX1Binding
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.models.responsemodels.ResBaseBean
import cn.com.nortavo.models.responsemodels.ResForgotPwdModel
import cn.com.nortavo.page.common.bean.StarCheckMobileEmailBean
import cn.com.nortavo.page.common.fm.selectAreaCode.SelectAreaCodeActivity
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryObj
import cn.com.nortavo.util.ComposePasswordTextWatcher
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.SmsCaptchaUtil
import cn.com.nortavo.util.TimeCountUtil
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.MyLoadingView

import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ForgotPasswordX1Activity : BaseActivity() {
    /**
     * Assigned in onCreate before any view is touched; every later method reads views through it.
     */
    private lateinit var binding: ActivityForgotPasswordX1Binding
    private var resBaseModel: ResBaseBean? = null
    private var resForgotPwdModel: ResForgotPwdModel? = null
    private var areaCodeData: QueryCountryObj? = null
    /**
     * Starts at 1 to match tab 0, which is selected without firing the tab listener; only
     * switchLoginMethod changes it afterwards.
     */
    private var regType:Int = 1 //注册类型 1手机 2邮箱
    /**
     * Countdown for the email code button, built in onCreate with a 60000 ms span and 1000 ms
     * steps.
     */
    private var emailTimeCountUtil: TimeCountUtil? = null
    /**
     * Countdown for the SMS button; getValidationCode starts it only after the server answers
     * V00000.
     */
    private var phoneTimeCountUtil: TimeCountUtil? = null
    /**
     * Holds the phone text while the email tab is shown, so switching back to the phone tab
     * restores it; the email text is not kept the other way.
     */
    private var inputtedPhone: String? = ""
    /**
     * Replaced in initListener by an instance bound to composeView; the focus listener attaches
     * whichever instance is current when focus arrives.
     */
    private var composePasswordTextWatcher : ComposePasswordTextWatcher = ComposePasswordTextWatcher()

    /**
     * Sets the title text, shows the right-hand icon that opens customer service, and turns the
     * title and back arrow white.
     */
    private fun setupTitleBar(){
        val commonTl = findViewById<View>(R.id.tv_title) as TextView
        commonTl.setText(resources.getString(R.string.forget_password))
            findViewById<ImageView>(R.id.iv_right).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_title).setTextColor(getColor(R.color.white))
            val colorStateList = getColor(R.color.white)
            findViewById<ImageView>(R.id.iv_left)!!.setColorFilter(colorStateList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordX1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both timers are created before any click can reach getValidationCode, which dereferences
        // phoneTimeCountUtil with !!.
        phoneTimeCountUtil = TimeCountUtil(binding.btnGetVerificationCodePhone, 60000, 1000,this)
        emailTimeCountUtil = TimeCountUtil(binding.btnGetVerificationCodeEmail, 60000, 1000,this)
        setupTitleBar()
        initTabLayout()
        // 第一个输入框的焦点变化监听器
        binding.composeView.visibility = View.GONE
        binding.hiddenView.visibility = View.GONE
        binding.etNewPwd.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // 第一个输入框获得焦点，显示密码规则
                    binding.composeView.visibility = View.VISIBLE
                    binding.hiddenView.visibility = View.VISIBLE
                    // The watcher updates the rule panel as the user types the new password.
                    binding.etNewPwd.addTextChangedListener(composePasswordTextWatcher)
                } else {
                    // 第一个输入框失去焦点，隐藏密码规则
                    binding.composeView.visibility = View.GONE
                    binding.hiddenView.visibility = View.GONE
                }
            }
        // Prefills the screen from the caller: the account text, a raw input type and an optional
        // area code, with the label defaulting to "+44".
        val bundle = intent.extras
        if (bundle != null) {
            binding.etTelEmail.setText(bundle.getString("loginAccount"))
            // The stored input type matters later: validatePhone and getForgetPwd compare it with
            // 2, which is InputType.TYPE_CLASS_NUMBER, the value the phone tab sets.
            binding.etTelEmail.inputType = bundle.getInt("loginType")
            val selectCountryObj = bundle.get("select_area_code") as? QueryCountryObj
            binding.tvAreaCode.setText(selectCountryObj?.phoneCode ?: "+44")
            // A missing area code stores null here, so later requests use their built-in defaults.
            setSelectAreaData(selectCountryObj)
        }
        // Runs last so the Compose content is attached after the views are inflated.
        initPasswordLayout()
    }

    override fun initListener() {
        super.initListener()
        // All these views share this activity as their listener and are dispatched by id in
        // onClick.
        binding.tvNext.setOnClickListener(this)
        binding.commonTitleLayout.ivLeft.setOnClickListener(this)
        binding.commonTitleLayout.ivRight.setOnClickListener(this)
        binding.tvAreaCode.setOnClickListener(this)
        binding.btnGetVerificationCodePhone.setOnClickListener(this)
        binding.btnGetVerificationCodeEmail.setOnClickListener(this)
        binding.ivShowPwd.setOnClickListener(this)
        binding.ivShowPwdAgain.setOnClickListener(this)
        composePasswordTextWatcher = ComposePasswordTextWatcher(binding.composeView, this)
    }

    /**
     * 初始化 TabLayout
     */
    private fun initTabLayout() {
        // Position 0 is phone and position 1 is email; onTabSelected maps positions to
        // switchLoginMethod arguments in that order.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(resources.getString(R.string.tel)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(resources.getString(R.string.email)))

        // The listener is added after the tabs, so selecting the first tab while adding it does
        // not call switchLoginMethod.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(p0: TabLayout.Tab) {
                p0.let {
                    when (it.position) {
                        0 -> switchLoginMethod("phone")
                        1 -> switchLoginMethod("email")
                    }
                }
            }

            override fun onTabUnselected(p0: TabLayout.Tab) {
            }

            // Re-tapping the current tab does nothing, so the typed fields are not cleared.
            override fun onTabReselected(p0: TabLayout.Tab) {

            }
        })
    }
    /**
     * Logs the click with the page name, then hands the typed account to customer service as the
     * first note argument for phone or the second for email, and opens the chat.
     */
    private fun customerServicesSystem() {
        val logMap = hashMapOf("Page_name" to "Forgot-password")
        AppsFlyerEventUtil.getInstance()
            .logEvent("profile_cs_button_click", logMap);
        if(regType == 1){
            val account = binding.etTelEmail.text.toString()
            ZenDeskCustomerService.getInstance().setVisitorNote(account, "")
        }else{
            val account = binding.etTelEmail.text.toString()
            ZenDeskCustomerService.getInstance().setVisitorNote("", account)
        }
        ZenDeskCustomerService.getInstance().callOnLineCustomerService(this, false)
    }
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            // Closes the soft keyboard before finishing so it does not stay over the previous
            // screen.
            R.id.iv_left -> {
                ScreenUtils.closeKeyboard(this)
                this.finish()
            }

            // Checks run in a fixed order: account, code present, code length, password rules,
            // confirmation present, confirmation length, match. The first failure shows a toast
            // and returns before any request is sent.
            R.id.tvNext -> { // 下一步
                if (regType == 1) {
                    val phone = binding.etTelEmail.text.toString().trim()
                    // The "+" is stripped from the stored phone code, and "44" is used when none
                    // was picked. For "+86" the number must have exactly 11 characters; any other
                    // code allows up to 15, so 16 digits fail, and there is no lower bound.
                    val code =
                        areaCodeData?.phoneCode?.replace("+", "") ?: "44"
                    if (TextUtils.isEmpty(phone) || (code == "86" && phone.length != 11) || (code !="86" && phone.length> 15)) {
                        ToastUtils.showToast(getString(R.string.pls_insert_correct_phone_num))
                        return
                    }
                } else if (TextUtils.isEmpty(binding.etTelEmail.text.toString().trim())) {
                    ToastUtils.showToast(getString(R.string.pls_insert_correct_email))
                    return
                }
                val inputCode = binding.etVerificationCode.text.toString().trim()
                if (TextUtils.isEmpty(inputCode)) {
                    ToastUtils.showToast(getString(R.string.pls_insert_verification_code))
                    return
                }
                // The code must be exactly six characters; its content is not checked.
                if(inputCode.length != 6){
                    ToastUtils.showToast(getString(R.string.pls_insert_correct_verification_code))
                    return
                }
                val pwd = binding.etNewPwd.text.toString().trim()
                // All three checkState rules must pass. A failure recolors the rule text as an
                // error through setPasswordTextColor(true), and a pass resets it.
                if( (checkState(0,pwd) && checkState(1,pwd) && checkState(2,pwd))){
                    setPasswordTextColor(false)
                }else{
                    ToastUtils.showToast(context.getString(R.string.incorrect_password_format))
                    setPasswordTextColor(true)
                    return
                }

                val pwd2 = binding.etNewPwdAgain.text.toString().trim()
                if (TextUtils.isEmpty(pwd2)) {
                    ToastUtils.showToast(getString(R.string.pls_insert_new_password_again))
                    return
                } else if (pwd2.length < 6 || pwd2.length > 20) {
                    ToastUtils.showToast(getString(R.string.pls_insert_correct_password_6_20))
                    return
                } else if (!TextUtils.equals(pwd2, pwd)) {
                    ToastUtils.showToast(getString(R.string.password_check_fail))
                    return
                }
                getForgetPwd()
            }

            R.id.iv_right -> {
                customerServicesSystem()
            }

            // Uses the same phone rules as Next, so a number rejected there cannot get a code
            // either.
            R.id.btn_get_verification_code_phone -> {
                val phone = binding.etTelEmail.text.toString().trim()
                val code =
                    areaCodeData?.phoneCode?.replace("+", "") ?: "44"
                //　手机验证码获取
                if (TextUtils.isEmpty(phone) || (code == "86" && phone.length != 11) || (code !="86" && phone.length> 15)) {
                    ToastUtils.showToast(getString(R.string.pls_insert_correct_phone_num))
                    return
                }
                // An empty recaptcha means the first request goes out without the recaptcha field.
                getValidationCode("")
            }

            R.id.btn_get_verification_code_email -> {
                val phone = binding.etTelEmail.text.toString().trim()
                // 邮箱验证码获取
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(getString(R.string.pls_insert_correct_email))
                    return
                }
                getEmailVerificationCode()
            }

            R.id.ivShowPwd -> {  //显示密码
                // Compares the field's transformation with the shared
                // HideReturnsTransformationMethod instance: if the password is visible it is
                // masked and shows ic_hide, otherwise it is revealed and shows ic_view.
                if (binding.etNewPwd.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                    binding.ivShowPwd.setImageResource(R.drawable.ic_hide)
                    binding.etNewPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    binding.ivShowPwd.setImageResource(R.drawable.ic_view)
                    binding.etNewPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
            }
            // Same visibility toggle, applied to the confirmation field and its own icon.
            R.id.iv_show_pwd_again -> {  //显示密码
                if (binding.etNewPwdAgain.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                    binding.ivShowPwdAgain.setImageResource(R.drawable.ic_hide)
                    binding.etNewPwdAgain.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    binding.ivShowPwdAgain.setImageResource(R.drawable.ic_view)
                    binding.etNewPwdAgain.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
            }

            R.id.tvAreaCode -> { // 选择区号
                // Request code 1; onActivityResult reacts to result code 1 and does not check the
                // request code.
                startActivityForResult(
                    Intent(
                        this,
                        SelectAreaCodeActivity::class.java
                    ), 1
                )
            }
        }
    }
    /**
     * Validate email
     */
    private fun validateEmail() {
        val json = JsonObject()
        json.addProperty("email", binding.etTelEmail.text.toString())
        val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(RetrofitHelper.getHttpService().checkEmail(requestBody),
            object : BaseObserver<StarCheckMobileEmailBean>() {
                override fun onHandleSubscribe(d: Disposable?) {
                }

                override fun onNext(t: StarCheckMobileEmailBean) {
                    if("V00000" == t.resultCode){
                        val isEmail = t.data?.obj
                        if(isEmail == true){
                            hideNetProgressDialog()
                            ToastUtils.showToast("Account not existed")
                        }else{
                            getEmailVerificationCode()
                        }
                    }else{
                        hideNetProgressDialog()
                        ToastUtils.showToast(t.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showToast(e.message)
                }
            })
    }
    /**
     * Verify phone number
     */
    private fun validatePhone() {
        // The phone code is sent only when the field's input type is 2 (TYPE_CLASS_NUMBER); any
        // other input type sends an empty phoneCode.
        val contryCode =
            if (binding.etTelEmail.inputType == 2) areaCodeData?.phoneCode ?: "+44" else ""
        val account = binding.etTelEmail.text.toString()
        val json = JsonObject().apply {
            addProperty("phoneCode", contryCode.replace("+",""))
            addProperty("userTel", account)
            // Falls back to "GBR" when no area has been picked.
            val areaCountry = areaCodeData?.code ?: "GBR"
            addProperty("areaCountry", areaCountry)
        }
        val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(RetrofitHelper.getHttpService().checkMobile(requestBody),
            object : BaseObserver<StarCheckMobileEmailBean>() {
                override fun onHandleSubscribe(d: Disposable?) {
                }
                // When data.obj is true it stops with "Account not existed"; otherwise the flow
                // continues into getValidationCode without a recaptcha.
                override fun onNext(t: StarCheckMobileEmailBean) {
                    if("V00000" == t.resultCode){
                        val isPhone = t.data?.obj
                        if(isPhone == true){
                            hideNetProgressDialog()
                            ToastUtils.showToast("Account not existed")
                        }else{
                            getValidationCode("")
                        }
                    }else{
                        hideNetProgressDialog()
                        ToastUtils.showToast(t.msgInfo)
                    }
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showToast(e.message)
                }
            })
    }

//region 网络请求

    /**
     * 获取验证码
     */
    internal fun getValidationCode(recaptcha: String) {
        // Defaults: with no area picked, countryCode is "GB" and contact "+44", which becomes "44"
        // in param["code"].
        val countryCode =  areaCodeData?.code2  ?: "GB"
        val contact = areaCodeData?.phoneCode ?: "+44"
        showNetProgressDialog()
        val param = HashMap<String, String>()
        param["count"] = binding.etTelEmail.text.toString() //邮箱或手机
        param["code"] = contact.replace("+","") //地区代码
        param["countryCode"] = countryCode //国家代码
        // Only a captcha-backed retry includes recaptcha; a plain button press passes "".
        if (!TextUtils.isEmpty(recaptcha)) {
            param["recaptcha"] = recaptcha //验证成功获取的recaptcha
        }
        HttpUtils.loadData(RetrofitHelper.getHttpService().forgotPWDSMS(param),
            object : BaseObserver<ResForgotPwdModel>() {
                override fun onHandleSubscribe(d: Disposable?) {
                }
                override fun onNext(resForgotPwdModel: ResForgotPwdModel) {
                    hideNetProgressDialog()
                    // The progress dialog is hidden before branching, so the captcha and error
                    // paths do not need to close it.
                    if ("V00000" == resForgotPwdModel.resultCode) {
                        phoneTimeCountUtil!!.start()
                        ToastUtils.showToast(resForgotPwdModel.msgInfo)
                    } else if ("V10060" == resForgotPwdModel.resultCode) { // 拉起安全验证
                        // The listener is set before smsCaptcha is shown so a passed captcha
                        // reaches it. On pass this method calls itself with the token, so the
                        // second request carries recaptcha.
                        SmsCaptchaUtil.setOnItemClickListener(object :
                            SmsCaptchaUtil.Companion.OnCaptchaResultListener {
                            override fun onCaptchaPass(validate: String) {
                                getValidationCode(validate)
                            }

                            // A failed captcha does nothing; the user can press the SMS button
                            // again.
                            override fun onCaptchaFail() {
                            }
                        })
                        SmsCaptchaUtil.smsCaptcha(context)
                    } else {
                        ToastUtils.showToast(resForgotPwdModel.msgInfo)
                    }
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Closes the loading dialog directly after the base observer's own error
                    // handling.
                    MyLoadingView.closeProgressDialog()
                }

            })
    }

    /**
     * getEmailVerificationCode
     */
    private fun getEmailVerificationCode() {
        val jsonObject = JsonObject()
        showNetProgressDialog()
        jsonObject.addProperty("email", binding.etTelEmail.text.toString()) //验证码验证标识
        jsonObject.addProperty("businessType", "2") //  2重置登录密码
        val requestBody =
            jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(RetrofitHelper.getHttpService().sendEmailVerificationCode(requestBody),
            object : BaseObserver<BaseBean>() {
                override fun onNext(resBaseBean: BaseBean) {
                    hideNetProgressDialog()
                    if ("V00000" == resBaseBean.resultCode) {
                        ToastUtils.showToast(resBaseBean.msgInfo)
                    } else {
                        ToastUtils.showToast(resBaseBean.msgInfo)
                    }
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    MyLoadingView.closeProgressDialog()
                }

                override fun onHandleSubscribe(d: Disposable?) {}
            })
    }

    /**
     * 忘记密码
     */
    private fun getForgetPwd() {
        val jsonObject = JsonObject()
        showNetProgressDialog()
        val countryCode =
            if (binding.etTelEmail.inputType == 2) areaCodeData?.code2 ?: "GB" else "GB"
        var contryCode: String? = ""
        // areaCode stays "" unless the input type is 2. In the phone tab it is, so a stored "+86"
        // is sent as "86", and no area picked gives "44".
        if (binding.etTelEmail.inputType == 2) {
            contryCode = areaCodeData?.phoneCode ?: "+44"
        }
        // The trimmed values match the ones onClick validated.
        jsonObject.addProperty("password", binding.etNewPwd.text.toString().trim())
        jsonObject.addProperty("retypePassword", binding.etNewPwdAgain.text.toString().trim()
        )
        jsonObject.addProperty("verifyCode", binding.etVerificationCode.text.toString().trim()
        )
        if(regType == 1){
            jsonObject.addProperty("areaCode", contryCode!!.replace("+", ""))
            jsonObject.addProperty("loginPhone", binding.etTelEmail.text.toString())
        }else{
            jsonObject.addProperty("loginEmail", binding.etTelEmail.text.toString())
        }

        val requestBody =
            jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(RetrofitHelper.getHttpService().forgotUserPwd(requestBody),
            object : BaseObserver<BaseBean>() { 
                override fun onNext(resBaseModel: BaseBean) {
                    hideNetProgressDialog()
                    // On success the screen shows a confirmation and finishes.
                    if ("V00000" == resBaseModel.resultCode) {
                        ToastUtils.showToast(getString(R.string.change_password_succeed))
                        finish()
                    } else {
                        ToastUtils.showToast(resBaseModel.msgInfo)
                    }
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    MyLoadingView.closeProgressDialog()
                }
                override fun onHandleSubscribe(d: Disposable?) {}
            })
    }
//endregion

    /**
     * Switch login method
     *
     * @param type phone or email
     */
    private fun switchLoginMethod(type: String) {
        // Hides the rule panel and clears focus from the password and code fields, so the focus
        // listener does not immediately show it again.
        binding.composeView.visibility = View.GONE
        binding.hiddenView.visibility = View.GONE
        binding.etNewPwd.clearFocus()
        binding.etNewPwdAgain.clearFocus()
        binding.etVerificationCode.clearFocus()
        if (type == "email") {
            // Email mode saves the phone text, clears the field, hides the area-code label and its
            // divider, and swaps in the email code button.
            binding.etTelEmail.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            binding.etTelEmail.hint = getString(R.string.pls_insert_email)
            inputtedPhone = binding.etTelEmail.text.toString()
            binding.etTelEmail.text.clear()
            binding.tvAreaCode.visibility = View.GONE
            binding.tvDivider.visibility = View.GONE
            // Any code typed for the other channel is discarded in both branches.
            binding.etVerificationCode.text.clear()
            binding.btnGetVerificationCodePhone.visibility = View.GONE
            binding.btnGetVerificationCodeEmail.visibility = View.VISIBLE
            regType = 2
        } else {
            binding.tvAreaCode.visibility = View.VISIBLE
            binding.tvDivider.visibility = View.VISIBLE
            binding.etTelEmail.inputType = InputType.TYPE_CLASS_NUMBER
            binding.etTelEmail.hint = getString(R.string.phone_num)
            // Restores the saved phone text; the email text was never saved, so it is lost.
            binding.etTelEmail.setText(inputtedPhone)
            binding.etVerificationCode.text.clear()
            binding.btnGetVerificationCodeEmail.visibility = View.GONE
            binding.btnGetVerificationCodePhone.visibility = View.VISIBLE
            regType = 1
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After selecting area phone number
        // Select the region interface
        if (resultCode == 1) {
            // The extras are cast without a null check, so a result with code 1 but no
            // "select_area_code" extra throws here.
            val bundle = data?.extras
            val selectCountryObj = bundle?.get("select_area_code") as QueryCountryObj
            // Falls back to "+44" when the picked area has no phone code.
            binding.tvAreaCode.text = selectCountryObj.phoneCode ?: "+44"
            setSelectAreaData(selectCountryObj)
        }
    }

    /**
     * Stores the picked area, or null. Every reader falls back to its default when this is null.
     */
    fun setSelectAreaData(queryCountryObj: QueryCountryObj?) {
        areaCodeData = queryCountryObj
    }

    private fun initPasswordLayout() {
        // Initialize Compose content
        setupContent(binding.composeView)

    }
    // Call this method to update the color of the text
    private fun setPasswordTextColor(color: Boolean) {
        updateColor(color)
        updateContent(binding.composeView, binding.etNewPwd) // Refresh the content
    }
}

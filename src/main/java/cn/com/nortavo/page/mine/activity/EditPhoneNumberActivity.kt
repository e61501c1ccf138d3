/*
 * Lets a signed-in user change their account phone number. The user can pick an area code in
 * SelectAreaCodeActivity; until a pick comes back, the GB / 44 defaults are used. "Get code"
 * checks the number's length and asks the server for an SMS code. If the server demands a captcha
 * first, the request is sent again with the captcha result. "Finish" validates number, code and
 * password, then posts them; on success it stores the new number locally and closes. The selected
 * area, the countdown timer and the password-visibility flag are shared across these handlers.
 */
package cn.com.nortavo.page.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cn.com.nortavo.R
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.common.BaseActivity
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.ResBaseBean
import cn.com.nortavo.page.common.fm.selectAreaCode.SelectAreaCodeActivity
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.SelectAreaObjDetail
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.SmsCaptchaUtil
import cn.com.nortavo.util.TimeCountUtil
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView
import cn.com.nortavo.view.MyLoadingView

import io.reactivex.disposables.Disposable

class EditPhoneNumberActivity : BaseActivity() {
    /**
     * Holds the most recent SMS-request response; it is read only inside that request's own
     * onNext.
     */
    private var resBaseModel: ResBaseBean? = null

    //密文明文
    private var flagSwitchPwd = false

    /**
     * Stays null until SelectAreaCodeActivity returns a choice, so every reader falls back to "GB"
     * and "44".
     */
    private var areaCodeData: SelectAreaObjDetail? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_mobile_number)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.change_phone_number)
        findViewById<ImageView>(R.id.iv_left).visibility = View.VISIBLE
        // This must be assigned before any SMS response arrives, because the success branch calls
        // start() on it with !!. It is built with a 60000 ms total and a 1000 ms step on the
        // get-code button.
        mTimeCount = TimeCountUtil(findViewById<Button>(R.id.btn_get_verification_code), 60000, 1000, this) // 初始化TimeCount的对象，60秒


        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this)
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_finish).setOnClickListener(this)
        findViewById<Button>(R.id.btn_get_verification_code).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_show_pwd).setOnClickListener(this)

        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_area_code).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_area_code).setOnClickListener(this)
        // This default display matches the "44" fallback that the request code uses when no area
        // has been selected.
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_area_code).text = "+44"
    }


    //获取短信验证码
    private fun getValidationCode(recaptcha: String?) {
//userTel	string	手机号
//type	int	1注册；4修改手机号
        val hashMap = HashMap<String, Any>()
        hashMap["userTel"] = findViewById<EditText>(R.id.et_mobile).text.toString().trim()
        // The value 4 marks this as a change-of-phone request, as opposed to 1 for registration.
        hashMap["type"] = "4"
        val countryCode = areaCodeData?.countryCode ?: "GB"
        val countryNum = areaCodeData?.countryNum ?: "44"
        hashMap["phoneCountryCode"] = countryCode
        hashMap["code"] = countryNum
        // The first attempt from onClick passes "", so no recaptcha field is sent. A retry after a
        // passed captcha carries the validate token instead.
        if (!TextUtils.isEmpty(recaptcha)) {
            hashMap["recaptcha"] = recaptcha!!
        }

        HttpUtils.loadData(RetrofitHelper.httpService.getTelSMS(hashMap), object : BaseObserver<ResBaseBean?>() {

            override fun onNext(resBaseBean: ResBaseBean) {
                resBaseModel = resBaseBean
                val resultCode = resBaseModel?.resultCode
                // The countdown starts only on V00000, so a rejected request leaves the button
                // usable for another try.
                if (resultCode == "V00000") {
                    mTimeCount!!.start()
                    ToastUtils.showToast(resBaseModel!!.msgInfo)
                } else if (resultCode == "V10060") {
                    // The listener is registered before smsCaptcha is shown so the captcha result
                    // reaches it. A pass calls this method again with the token; if the server
                    // answers V10060 again, the captcha shows once more.
                    SmsCaptchaUtil.setOnItemClickListener(object : SmsCaptchaUtil.Companion.OnCaptchaResultListener {
                        override fun onCaptchaPass(validate: String) {
                            getValidationCode(validate)
                            // 验证通过
                        }

                        override fun onCaptchaFail() {
                            // 验证失败
                        }
                    })
                    SmsCaptchaUtil.smsCaptcha(context)
                } else {
                    ToastUtils.showToast(resBaseModel!!.msgInfo)
                }
            }

            override fun onHandleSubscribe(d: Disposable) {
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This branch tests the returned result code, not the request code. A result of 1 is
        // treated as an area selection.
        if (resultCode == 1) {
            val objDetail = data?.extras?.get("select_area_code") as SelectAreaObjDetail
            // A null countryNum shows "+44", and the stored object still falls back to "44"
            // everywhere it is read, so the screen and the requests agree.
            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_area_code).text = "+${objDetail.countryNum ?: "44"}"
            areaCodeData = objDetail
        }


    }

    private var mTimeCount: TimeCountUtil? = null

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_get_verification_code -> {
                val countryNum = areaCodeData?.countryNum ?: "44"
                val inputTel = (findViewById<EditText>(R.id.et_mobile)).text.toString() //手机号
                // For 86 the number must be exactly 11 characters, so "13800000000" passes. Any
                // other code accepts 1 to 15 characters, so "7700900" passes under 44. The length
                // is checked on untrimmed text, while the request sends the trimmed value.
                if (!TextUtils.isEmpty(inputTel) && ((countryNum == "86" && inputTel.length == 11) || (countryNum != "86" && inputTel.length <= 15))) {
                    getValidationCode("")
                } else {
                    ToastUtils.showToast(getString(R.string.pls_insert_correct_phone_num))
                }
            }

            R.id.iv_area_code, R.id.tv_area_code -> {
                //切换区域
                startActivityForResult(Intent(this@EditPhoneNumberActivity, SelectAreaCodeActivity::class.java), 1)
            }

            R.id.iv_show_pwd -> {
                // 密文明文切换
                if (flagSwitchPwd) {
                    findViewById<ImageView>(R.id.iv_show_pwd).setImageResource(R.drawable.ic_hide)
                    findViewById<EditText>(R.id.et_InputPWD).transformationMethod = PasswordTransformationMethod.getInstance()
                    flagSwitchPwd = false
                } else {
                    this.findViewById<ImageView>(R.id.iv_show_pwd).setImageResource(R.drawable.ic_view)
                    findViewById<EditText>(R.id.et_InputPWD).transformationMethod = HideReturnsTransformationMethod.getInstance()
                    flagSwitchPwd = true
                }
            }

            R.id.iv_left -> {
                ScreenUtils.closeKeyboard(this@EditPhoneNumberActivity)
                finish()
            }


            R.id.tv_finish -> {
                ScreenUtils.closeKeyboard(this@EditPhoneNumberActivity)
                updateTel()

            }
        }
    }


    /**
     * Checks run in order: phone, then a code of exactly 6 characters, then a password of 8 to 16
     * characters. Only the first failing check's toast appears. For example, a 6-character
     * password is rejected only after the phone and code both pass.
     */
    private fun updateTel() {
        val countryCode = areaCodeData?.countryCode ?: "GB"
        val countryNum = areaCodeData?.countryNum ?: "44"
        val inputTel = findViewById<EditText>(R.id.et_mobile).text.toString() //手机号
        val inputCode = findViewById<EditText>(R.id.et_verification_code).text.toString() //验证码
        val inputPwd = findViewById<EditText>(R.id.et_InputPWD).text.toString() //密码
        if (!TextUtils.isEmpty(inputTel) && ((countryNum == "86" && inputTel.length == 11) || (countryNum != "86" && inputTel.length <= 15))) {
            //手机号格式正确 国內11位 国际15
            if (!TextUtils.isEmpty(inputCode) && inputCode.length == 6) {
                if (!TextUtils.isEmpty(inputPwd) && inputPwd.length >= 8 && inputPwd.length <= 16) {    //密码格式

                    val hashMap = HashMap<String, String>()
                    // The session token saved under "token" identifies which account's number is
                    // changed.
                    hashMap["userToken"] = spUtils.getString("token")
                    hashMap["phone"] = findViewById<EditText>(R.id.et_mobile).text.toString().trim()
                    hashMap["validateCode"] = findViewById<EditText>(R.id.et_verification_code).text.toString().trim()
                    hashMap["password"] = findViewById<EditText>(R.id.et_InputPWD).text.toString().trim()
                    hashMap["countryCode"] = countryCode
                    hashMap["code"] = countryNum

                    // The dialog is closed in both onNext and onError, so it does not stay up
                    // after either outcome.
                    MyLoadingView.showProgressDialog(this)
                    HttpUtils.loadData(RetrofitHelper.httpService.updateTel(hashMap), object : BaseObserver<ResBaseBean?>() {
                        override fun onNext(resBaseModel: ResBaseBean) {
                            MyLoadingView.closeProgressDialog()
                            // This endpoint reports success as "00000000", unlike the "V00000"
                            // used by the SMS request.
                            if (resBaseModel.resultCode == "00000000") {

                                // The EditText is read again when the response arrives, and the
                                // trimmed number is stored under "tel" with the area number under
                                // "country_tel_num".
                                spUtils?.put("tel", findViewById<EditText>(R.id.et_mobile).text.toString().trim())
                                spUtils?.put("country_tel_num", countryNum)
                                ToastUtils.showToast(getString(R.string.successfully_modified))
                                finish()
                            } else {
                                ToastUtils.showToast(resBaseModel.msgInfo)
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            MyLoadingView.closeProgressDialog()
                        }

                        override fun onHandleSubscribe(d: Disposable) {
                        }
                    })

                } else {
                    ToastUtils.showToast(getString(R.string.pls_insert_correct_password))
                }
            } else {
                ToastUtils.showToast(getString(R.string.pls_insert_correct_verification_code))
            }
        } else {
            ToastUtils.showToast(getString(R.string.pls_insert_correct_phone_num))
        }
    }
}

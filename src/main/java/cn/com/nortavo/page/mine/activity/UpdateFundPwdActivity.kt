/*
 * Screen where the user sets a transaction password. The user requests an SMS code for the stored
 * phone number, enters the code and the new password twice, and ticks a disclaimer. Finish checks
 * the fields on the device, then calls validateSmsCode. Only a success from that observer calls
 * updateFundPwd, and its success returns RESULT_OK and closes the screen. A code request can
 * instead lead to a captcha, which repeats the request with the captcha result. The screen also
 * closes on two EventBus tags, so it registers in onCreate and unregisters in onDestroy.
 */
package cn.com.nortavo.page.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.common.BaseActivity
import cn.com.nortavo.databinding.ActivityUpdateFundPwdBinding
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.models.responsemodels.ResBaseBean
import cn.com.nortavo.page.mine.model.UpdateFundPwdViewModel
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.SmsCaptchaUtil
import cn.com.nortavo.util.TimeCountUtil
import cn.com.nortavo.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpdateFundPwdActivity : BaseActivity() {
  /**
   * Dial prefix, number and country come from spUtils in initParam. Each request passes an empty
   * string where one is still null.
   */
  private var phoneCode: String? = null
  private var phoneCountryCode: String? = null
  private var userTel: String? = null

  private val viewModel: UpdateFundPwdViewModel by viewModels()
  private lateinit var binding: ActivityUpdateFundPwdBinding

  /**
   * True while the matching password field shows plain text. The eye icons in onClick flip it
   * along with the icon and the transformation method.
   */
  private var flagSwitchPwd: Boolean = false
  private var flagSwitchPwdAgain: Boolean = false

  /**
   * Built in initView on the code button with 60000 ms total and 1000 ms steps. It starts only
   * when a code request succeeds.
   */
  private var mTimeCountUtil: TimeCountUtil? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityUpdateFundPwdBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Paired with unregister in onDestroy. Without it, onFinishEvent never receives the finish
    // tags.
    EventBus.getDefault().register(this)
    // All three observers are attached once, with this activity as lifecycle owner, so responses
    // are delivered only while it is active.
    observe()
  }

  override fun initParam() {
    super.initParam()
    // The second argument is the fallback used when the key is absent.
    phoneCode = spUtils.getString("country_tel_num", "44")
    userTel = spUtils.getString("tel")
    phoneCountryCode = spUtils.getString("country_code", "GB")
  }

  override fun initView() {
    super.initView()
    mTimeCountUtil = TimeCountUtil(binding.btnGetVerificationCode, 60000, 1000, this)
    binding.commonTitleLayout.ivLeft.visibility = View.VISIBLE
    binding.commonTitleLayout.tvTitle.text = getString(R.string.transaction_password)

    // With the default prefix this shows +44.
    binding.tvAreaCode.text = "+${phoneCode}"
    binding.tvMobile.text = userTel
  }

  override fun initListener() {
    super.initListener()
    binding.commonTitleLayout.ivLeft.setOnClickListener(this)
    binding.tvFinish.setOnClickListener(this)
    binding.btnGetVerificationCode.setOnClickListener(this)
    binding.ivShowPwd.setOnClickListener(this)
    binding.ivShowPwdAgain.setOnClickListener(this)

    // The password-rule hint is visible only while the first password field has focus.
    binding.etPwd.setOnFocusChangeListener { _, hasFocus ->
      binding.llPasswordError.visibility = if (hasFocus) View.VISIBLE else View.GONE
    }
    binding.etPwd.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      override fun afterTextChanged(s: Editable?) {
        // Counts the raw text, spaces included, while the finish check trims first. For example,
        // "abc   " turns the hint white here, but it fails on finish as "abc".
        setPasswordErrorHint(s.toString().length >= 6)
      }
    })
  }

  override fun onClick(view: View) {
    when (view.id) {
      R.id.iv_left -> {
        ScreenUtils.closeKeyboard(this)
        finish()
      }

      R.id.btn_getVerificationCode -> {
        showNetProgressDialog()
        // The empty last argument means no captcha result yet. The V10060 branch repeats this call
        // with one.
        viewModel.getValidationCode(phoneCode ?: "", userTel ?: "", phoneCountryCode ?: "", "")
      }

      R.id.iv_show_pwd -> {
        if (flagSwitchPwd) {
          binding.ivShowPwd.setImageResource(R.drawable.ic_hide)//设置图片为小眼睛闭着的样子
          binding.etPwd.transformationMethod =
              PasswordTransformationMethod.getInstance()//设置密码不可见
          flagSwitchPwd = false
        } else {
          binding.ivShowPwd.setImageResource(R.drawable.ic_view)//设置图片为小眼睛睁开的样子
          binding.etPwd.transformationMethod =
              HideReturnsTransformationMethod.getInstance()//设置密码可见
          flagSwitchPwd = true
        }
      }

      R.id.iv_show_pwd_again -> {
        if (flagSwitchPwdAgain) {
          binding.ivShowPwdAgain.setImageResource(R.drawable.ic_hide)//设置图片为小眼睛闭着的样子
          binding.etPwdAgain.transformationMethod =
              PasswordTransformationMethod.getInstance()//设置密码不可见
          flagSwitchPwdAgain = false
        } else {
          binding.ivShowPwdAgain.setImageResource(R.drawable.ic_view)//设置图片为小眼睛睁开的样子
          binding.etPwdAgain.transformationMethod =
              HideReturnsTransformationMethod.getInstance()//设置密码可见
          flagSwitchPwdAgain = true
        }
      }

      R.id.tv_finish -> {
        //判断验证码
        val captchaCode = binding.etVerificationCode.text.toString().trim()
        if (TextUtils.isEmpty(captchaCode) || captchaCode.length != 6) {
          ToastUtils.showToast(getString(R.string.pls_insert_correct_verification_code))
          return
        }

        // The checks run in order and return at the first failure, so at most one toast appears:
        // code, password length, second entry, match, disclaimer.
        val pwd1 = binding.etPwd.text.toString().trim()
        if (TextUtils.isEmpty(pwd1) || pwd1.length < 6) {
          ToastUtils.showToast(getString(R.string.incorrect_password_format))
          return
        }

        val pwd2 = binding.etPwdAgain.text.toString().trim()
        if (TextUtils.isEmpty(pwd2)) {
          ToastUtils.showToast(getString(R.string.pls_insert_new_password_again))
          return
        }

        if (!TextUtils.equals(pwd1, pwd2)) {
          ToastUtils.showToast(getString(R.string.password_check_fail))
          return
        }

        if (!binding.cbDisclaimer.isChecked) {
          ToastUtils.showToast(getString(R.string.you_have_not_agree_agreement))
          return
        }

        showNetProgressDialog()
        // Only the SMS code is sent here. The passwords are read from the fields again when
        // validation succeeds.
        viewModel.validateSmsCode(phoneCode ?: "", userTel ?: "", captchaCode)
      }
    }
  }

  /**
   * 设置输入密码的错误提示
   */
  private fun setPasswordErrorHint(isPwdValid: Boolean) {
    // A valid length shows a white tick and white text. Anything shorter shows a gray tick and
    // gray text.
    if (isPwdValid) {
      binding.ivPwdCheck.setImageDrawable(getDrawable(R.drawable.ic_tick_white))
      binding.tvPwdError.setTextColor(getColor(R.color.white))
    } else {
      binding.ivPwdCheck.setImageDrawable(getDrawable(R.drawable.ic_gray_tick))
      binding.tvPwdError.setTextColor(getColor(R.color.gray_93959a))
    }
  }

  private fun observe() {
    viewModel.getGetVerificationCodeLiveData().observe(this) {
      hideNetProgressDialog()
      it.onSuccess {
        // A failed result, or a payload that is not a ResBaseBean, ends the handler with the
        // dialog already hidden.
        val responseModel = it as? ResBaseBean ?: return@observe
        if (responseModel.resultCode == "V00000") {
          mTimeCountUtil?.start()
          ToastUtils.showToast(responseModel.msgInfo)
        } else if (responseModel.resultCode == "V10060") {
          // The listener is set before smsCaptcha opens the check. A pass requests the code again
          // with the validate string. A fail does nothing, so the user must tap the button again.
          SmsCaptchaUtil.setOnItemClickListener(object :
              SmsCaptchaUtil.Companion.OnCaptchaResultListener {
            override fun onCaptchaPass(validate: String) {
              viewModel.getValidationCode(phoneCode ?: "", userTel ?: "", phoneCountryCode ?: "", validate)
            }

            override fun onCaptchaFail() {

            }
          })
          SmsCaptchaUtil.smsCaptcha(context)
        } else {
          ToastUtils.showToast(responseModel.msgInfo)
        }
      }
    }

    // Validating the SMS code is step one of a two-step chain. The progress dialog is shown again
    // on success because updateFundPwd follows, and the upFundPwdLiveData observer hides it.
    viewModel.getValidateSmsCodeLiveData().observe(this) {
      hideNetProgressDialog()
      it.onSuccess {
        // The dialog is already hidden above, so a failure or a wrong payload type leaves the
        // screen usable.
        val responseModel = it as? BaseBean ?: return@observe
        // This step checks for 00000000, while the code request and the update check for V00000.
        if (responseModel.resultCode == "00000000") {
          // The passwords are read when the response arrives, so any edits made while the request
          // ran are what gets sent.
          val pwd1 = binding.etPwd.text.toString().trim()
          val pwd2 = binding.etPwdAgain.text.toString().trim()
          showNetProgressDialog()
          viewModel.updateFundPwd(pwd1, pwd2)
        } else {
          hideNetProgressDialog()
          ToastUtils.showToast(responseModel.msgInfo)
        }
      }
    }

    viewModel.getUpFundPwdLiveData().observe(this) {
      hideNetProgressDialog()
      it.onSuccess {
        val responseModel = it as? BaseBean ?: return@observe
        if (responseModel.resultCode == "V00000") {
          // RESULT_OK tells the calling screen that the password was set.
          setResult(RESULT_OK)
          finish()
        } else {
          ToastUtils.showToast(responseModel.msgInfo)
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onFinishEvent(tag: String) {
    // Any other String posted on the default bus is ignored.
    if (tag == "finish_TransferAccounts_Success" || tag == "finish_OutGold_Success") {
      finish()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Must match the register call in onCreate. Otherwise the bus keeps a reference to the
    // finished activity.
    EventBus.getDefault().unregister(this)
  }
}

/*
 * Lets the user replace their phone number in three steps: pick an area code in
 * SelectAreaCodeActivity, request a verification code, then submit the new number with that code.
 * Requesting a code first checks the number's length locally, then posts it to checkMobile, and
 * asks the view model for a code only when the server answers V00000 with data.obj true. The view
 * model drives the screen through two LiveData flags: startTime starts the 60-second countdown,
 * and didChanged closes the activity. areaCodeData is set from the picker result and read by both
 * checks, which fall back to UK values while it is null.
 */
package cn.com.nortavo.page.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.View.OnClickListener
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.databinding.ActivityChangePhoneNumberBinding
import cn.com.nortavo.page.common.bean.StarCheckMobileEmailBean
import cn.com.nortavo.page.common.fm.selectAreaCode.SelectAreaCodeActivity
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryObj
import cn.com.nortavo.page.mine.model.ChangePhoneNumberViewModel
import cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.TimeCountUtil
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.MyLoadingView
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 *
 * desc   :  修改手机号码
 */
class ChangePhoneNumberActivity : BaseActivity(), OnClickListener {
    private lateinit var binding: ActivityChangePhoneNumberBinding
    private val viewModel: ChangePhoneNumberViewModel by lazy {
        ViewModelProvider(this)[ChangePhoneNumberViewModel::class.java]
    }
    /**
     * Read from the "personalInfo" extra; only its email is used, and an empty string is sent when
     * it is absent.
     */
    private var personalInfo: HomeUserInfoBean.DataBean.ObjBean? = null
    /**
     * Toggled by iv_show_curr_pwd and copied into the binding so the layout can react to it.
     */
    private var isShowPwd = false
    private var mTimeCountUtil: TimeCountUtil? = null
    /**
     * Stays null until the user picks a code, so both checkMobileIfExist and updateTel use their
     * 44/GBR/GB fallbacks until then.
     */
    private var areaCodeData: QueryCountryObj? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.clickListener = this
        binding.isShowPwd = isShowPwd
        initTitleLeft(getString(R.string.change_phone_number), R.drawable.ic_back)
        setTextColor(R.color.blue_031f45)
        setImageColor(R.color.blue_031f45)
        // A 60000 ms total with a 1000 ms tick gives 60 one-second ticks on the get-code button;
        // the countdown is started only from the startTime observer below.
        mTimeCountUtil = TimeCountUtil(binding.btnGetVerificationCode, 60000, 1000, this)

        viewModel.startTime.observe(this) {
            if (it) {
                mTimeCountUtil?.start()
                // Setting the flag back to false means that a re-delivered latest value, for
                // example when the observer is re-attached, does not restart the countdown.
                viewModel.setStartTime(false)
            }
        }
        viewModel.didChanged.observe(this) {
            if (it) {
                finish()
            }
        }
        // The safe cast leaves personalInfo null when the extra is missing or has another type.
        personalInfo = intent.extras?.getSerializable("personalInfo") as? HomeUserInfoBean.DataBean.ObjBean
        binding.tvCurTel.text = spUtils.getString("tel")
        // A stored "44" is shown as "+44".
        binding.tvCurrAreaCode.text =
            String.format("+%s", spUtils.getString("country_tel_num"))
    }

    fun setSelectAreaData(areaCodeData: QueryCountryObj) {
        this.areaCodeData = areaCodeData
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_areaCode -> {
                // Request code 1; onActivityResult reacts to result code 1 from the picker.
                startActivityForResult(Intent(this, SelectAreaCodeActivity::class.java), 1)
            }

            R.id.btnGetVerificationCode -> {
                checkMobileIfExist(findViewById<EditText>(R.id.et_telEmail).text?.toString()!!.trim())
            }

            R.id.iv_show_curr_pwd -> {
                isShowPwd = !isShowPwd
                binding.isShowPwd = isShowPwd
            }

            R.id.tv_Confirm -> {
                ScreenUtils.closeKeyboard(this)
                updateTel()
            }
        }
    }

    private fun checkMobileIfExist(mobile: String) {
        // A selected code is stripped to digits, so "+86" compares equal to "86" below; the
        // fallback is the UK code, as in updateTel.
        val areaCode = areaCodeData?.phoneCode?.replace("+", "") ?: "44"
        val areaCountry = areaCodeData?.code ?: "GBR"
        // Empty input is rejected; with code 86 the number must have exactly 11 characters, and
        // otherwise up to 15 are allowed. For example, a 10-digit number under 86 is refused,
        // while a 12-digit number under 44 passes.
        if (!TextUtils.isEmpty(mobile)) {
            if (areaCode == "86") {
                if (mobile.length != 11) {
                    ToastUtils.showToast(context.getString(R.string.pls_insert_correct_phone_num))
                    return
                }
            }
            if (areaCode != "86") {
                if (mobile.length > 15) {
                    ToastUtils.showToast(context.getString(R.string.pls_insert_correct_phone_num))
                    return
                }
            }
        } else {
            ToastUtils.showToast(context.getString(R.string.pls_insert_correct_phone_num))
            return
        }
        val paramsMap = JsonObject().apply {
            addProperty("phoneCode", areaCode)
            addProperty("userTel", mobile)
            addProperty("areaCountry", areaCountry)
        }
        // Produces JSON such as {"phoneCode":"44","userTel":"…","areaCountry":"GBR"}.
        val status = paramsMap.toString().toRequestBody("application/json".toMediaTypeOrNull())
        // The dialog is closed here on every failure branch, but the success branch leaves it open
        // while the view model requests the code.
        MyLoadingView.showProgressDialog(this)
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().checkMobile(status),
            object : BaseObserver<StarCheckMobileEmailBean>() {
                override fun onHandleSubscribe(d: Disposable?) {

                }

                override fun onNext(bean: StarCheckMobileEmailBean) {
                    if (bean.resultCode == "V00000") {
                        // A false obj is reported as the number already being linked to another
                        // account.
                        if (bean.data?.obj == true) {
                            // When no code has been picked, a default-constructed QueryCountryObj
                            // is passed instead of null.
                            viewModel.getValidationCode(
                                "",
                                this@ChangePhoneNumberActivity,
                                mobile,
                                areaCodeData ?: QueryCountryObj()
                            )
                        } else {
                            MyLoadingView.closeProgressDialog()
                            ToastUtils.showToast(getString(R.string.this_number_is_linked_to_an_account_please_use_a_different_number))
                        }
                    } else {
                        ToastUtils.showToast(bean.msgInfo)
                        MyLoadingView.closeProgressDialog()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    MyLoadingView.closeProgressDialog()
                }
            })
    }

    private fun updateTel() {
        val phoneCode = areaCodeData?.code2 ?: "GB"
        // substring(1) drops the first character, so "+44" becomes "44"; this assumes the picked
        // phoneCode starts with one prefix character.
        val areaCode = areaCodeData?.phoneCode?.substring(1) ?: "44"
        val tel = binding.etTelEmail.text.toString()
        val pwd = binding.etVerificationCode.text.toString()
        val areaCountry = areaCodeData?.code ?: "GBR"
        // Because && binds tighter than ||, this reads as three separate reject cases: empty, not
        // 11 characters under 86, or over 15 characters elsewhere.
        if (TextUtils.isEmpty(tel) || areaCode == "86" && tel.length != 11 ||
            areaCode != "86" && tel.length > 15
        ) {
            ToastUtils.showToast(getString(R.string.pls_insert_correct_phone_num))
            return
        }
        // The verification code must be exactly 6 characters.
        if (!TextUtils.isEmpty(pwd) && pwd.length == 6) {
            // Once the view model sets didChanged to true, the observer in onCreate closes the
            // screen.
            viewModel.updateTel(
                this, tel, personalInfo?.email ?: "", pwd, phoneCode, areaCode, areaCountry
            )
        } else {
            ToastUtils.showToast(getString(R.string.pls_insert_correct_verification_code))
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1) {
            // The picker's QueryCountryObj arrives under "select_area_code" and is cast directly.
            val areaCodeBeanSelect =
                data?.extras?.get("select_area_code") as QueryCountryObj
            // The label shows "+44" if the chosen item has no phoneCode; the checks then also fall
            // back to "44".
            binding.tvAreaCode.text = areaCodeBeanSelect.phoneCode ?: "+44"
            setSelectAreaData(areaCodeBeanSelect)
        }
    }

    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }
}

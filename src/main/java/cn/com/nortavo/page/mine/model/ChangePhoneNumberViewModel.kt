/*
 * Backs the change-phone-number screen by requesting an SMS code and then submitting the new
 * number. If the server asks for a captcha, the code request is repeated with the captcha result.
 * After a successful change, the new number is written to local storage. Results reach the
 * activity through the startTime and didChanged LiveData fields, which start false.
 */
package cn.com.nortavo.page.mine.model

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.com.nortavo.R
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.models.responsemodels.ResBaseBean
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryObj
import cn.com.nortavo.page.mine.activity.ChangePhoneNumberActivity
import cn.com.nortavo.util.SmsCaptchaUtil
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.MyLoadingView

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ChangePhoneNumberViewModel : ViewModel() {
    /**
     * Set to true once the server confirms a code was sent; the activity can reset it through
     * setStartTime.
     */
    private var _startTime = MutableLiveData(false)
    var startTime: LiveData<Boolean> = _startTime

    private var _didChanged = MutableLiveData(false)
    var didChanged: LiveData<Boolean> = _didChanged

    /**
     * postValue can be called from any thread and delivers the value on the main thread later.
     */
    fun setStartTime(bool: Boolean) {
        _startTime.postValue(bool)
    }

    fun getValidationCode(
        recaptcha: String?,
        context: ChangePhoneNumberActivity,
        phoneNum: String = "",
        areaCodeData: QueryCountryObj = QueryCountryObj()
    ) {
        val map: HashMap<String, Any> = hashMapOf()
        map["userTel"] = phoneNum.trim()
        map["isConfirm"] = 1
        // Falls back to "GB" and, below, "44" when no area was chosen, since the default
        // QueryCountryObj may hold nulls.
        map["phoneCountryCode"] = areaCodeData.code2 ?: "GB"
        // Drops the first character of phoneCode, so a phoneCode of "+86" is sent as "86".
        map["code"] = areaCodeData.phoneCode?.substring(1) ?: "44"

        // Only a non-empty captcha result is added, so the first request goes out without a
        // recaptcha key and the retry carries it.
        if (!TextUtils.isEmpty(recaptcha)) {
            map["recaptcha"] = recaptcha!!
        }

        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getLoginBindCode(map),
            object : BaseObserver<ResBaseBean>() {
                override fun onNext(result: ResBaseBean) {
                    MyLoadingView.closeProgressDialog(context)
                    if (result.resultCode == "V00000") {
                        _startTime
                            .postValue(true)
                        ToastUtils.showToast(result.msgInfo)
                    } else if (result.resultCode == "V10060") {
                        // A captcha has to be passed first, then the request is repeated with its result
                        SmsCaptchaUtil.setOnItemClickListener(object :
                            SmsCaptchaUtil.Companion.OnCaptchaResultListener {
                            // Re-shows the loading dialog and repeats the request with the same
                            // number and area, now with the captcha result.
                            override fun onCaptchaPass(validate: String) {
                                MyLoadingView.showProgressDialog(context)
                                getValidationCode(validate, context, phoneNum, areaCodeData)
                            }

                            override fun onCaptchaFail() {

                            }
                        }
                        )
                        // The listener is registered before the captcha is shown, so the pass
                        // callback is in place when it fires.
                        SmsCaptchaUtil.smsCaptcha(context)
                    } else {
                        ToastUtils.showToast(result.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    MyLoadingView.closeProgressDialog()
                }

                override fun onHandleSubscribe(d: Disposable) {

                }
            })
    }

     /**
      * Parameter names and JSON keys differ: code is sent as phoneCode, phoneCountryCode as code2,
      * and countryCode as code.
      */
     fun updateTel(
        context: ChangePhoneNumberActivity,
        phone: String,
        email: String,
        validateCode: String,
        phoneCountryCode: String,
        code: String,
        countryCode: String
    ) {
        val map = JsonObject().apply {
            addProperty("userEmail", email)
            addProperty("phoneCode", code)
            addProperty("userTel", phone)
            addProperty("type", 1)
            addProperty("code2", phoneCountryCode)
            addProperty("code", countryCode)
            addProperty("randStr", validateCode)
            addProperty("bindType", 2)
        }
        val route = map.toString()
        val body = route.toRequestBody("application/json".toMediaTypeOrNull())
        // The dialog is opened here and closed in both onNext and onError.
        MyLoadingView.showProgressDialog(context)
        HttpUtils.loadData(RetrofitHelper.getHttpService().changePhoneNo(body), object :
            BaseObserver<BaseBean>() {
            override fun onNext(t: BaseBean) {
                MyLoadingView.closeProgressDialog()
                if (t.resultCode == "V00000") {
                    // On success, the number and both area values are stored in spUtils and in the
                    // DbManager userInfo object. Note that userInfo.countryCode takes
                    // phoneCountryCode, not countryCode.
                    context.spUtils?.put("tel",phone)
                    context.spUtils?.put("country_tel_num",code)
                    context.spUtils.put("country_code",phoneCountryCode)
                    DbManager.getInstance().userInfo.apply {
                        userTel = phone
                        this.countryCode = phoneCountryCode
                        areaCode = code
                    }
                    ToastUtils.showToast(context.getString(R.string.successfully_modified))
                    // Posted after the stored values are updated, so observers reacting to it see
                    // the new number.
                    _didChanged.postValue(true)
                } else {
                    ToastUtils.showToast(t.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils.showToast(e.message)
                MyLoadingView.closeProgressDialog()
            }

            override fun onHandleSubscribe(d: Disposable) {

            }
        })
    }




}

/*
 * Drives a screen that attaches a phone number to an account. checkMobileIfExist asks the server
 * whether the number may be used and, if so, chains into getCode for an SMS code. bindMobile then
 * posts the number, email, password and code, and saves the returned login data on success. All
 * three requests read the area stored by setSelectAreaData, fall back to fixed defaults when none
 * was chosen, and apply the same length checks before any network call. Each request shows the
 * view's loading dialog, registers its subscription with mRxManager, and reports rejections by
 * toast.
 */
package cn.com.nortavo.page.common.fm.loginBindMobile

import android.os.Bundle
import android.text.TextUtils
import cn.com.nortavo.R
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.LoginStarBean
import cn.com.nortavo.models.responsemodels.ResBaseBean
import cn.com.nortavo.page.common.bean.StarCheckMobileEmailBean
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryObj
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.util.SmsCaptchaUtil
import cn.com.nortavo.util.TimeCountUtil
import cn.com.nortavo.util.ToastUtils
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class LoginBindMobilePresenter : LoginBindMobileContract.Presenter() {
    /**
     * Preferences opened under the "UserUID" name; saveUserData writes the session fields here.
     */
    var spUtils: SPUtils? = SPUtils.getInstance("UserUID")
    /**
     * Resend countdown that getCode dereferences with !! on success, so the view must assign it
     * before a code request can succeed.
     */
    var mTimeCount: TimeCountUtil? = null
    /**
     * Last area passed to setSelectAreaData; while it is null, each request uses its hard-coded
     * defaults.
     */
    private var areaCodeData: QueryCountryObj?=null


    /**
     * Checks run in a fixed order: number present, number length, code present, then code exactly
     * six characters. The first failure shows a toast and returns; only when all pass is the JSON
     * bind request sent.
     */
    override fun bindMobile(userTel: String, randStr: String, userEmail: String,userPassword:String) {
        // With no area selected, countryCode is "GB", districtCode "GBR" and areaCode "44". A
        // selected phoneCode such as "+44" has its plus removed, giving "44".
        val countryCode = areaCodeData?.code2?:"GB"
        val districtCode = areaCodeData?.code?:"GBR"
        val areaCode = areaCodeData?.phoneCode?.replace("+","")?:"44"
        // The length rule depends on the area: under "86" the number must be exactly 11
        // characters, under any other area at most 15. A 12-character number therefore passes
        // under "44" but fails under "86". No minimum length is checked for other areas.
        if (!TextUtils.isEmpty(userTel)) {
            //如果是中国
            if (areaCode == "86") {
                if (userTel?.length!=11) {
                    ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_phone_num))
                    return
                }
            }
            if (areaCode != "86") {
                if (userTel?.length!!>15) {
                    ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_phone_num))
                    return
                }
            }

            if (!TextUtils.isEmpty(randStr)) {
                // A non-empty code of any other length, for example five characters, is rejected
                // before any request is made.
                if (randStr?.length!=6) {
                    ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_verification_code))
                    return
                }
                val jsonObject = JsonObject()
                jsonObject.addProperty("userEmail",userEmail!!)
                jsonObject.addProperty("phoneCode",areaCode)
                jsonObject.addProperty("userTel",userTel!!)
                // type and bindType are always sent as the string "1".
                jsonObject.addProperty("type","1")
                jsonObject.addProperty("password",userPassword!!)
                jsonObject.addProperty("code",districtCode)
                jsonObject.addProperty("code2", countryCode)
                jsonObject.addProperty("randStr",randStr)
                jsonObject.addProperty("bindType","1")
                val requestBody: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                // The dialog opened here is closed in both onNext and onError, so every response
                // path dismisses it.
                mView.showLoadingDialog()
                (mModel as LoginBindMobileContract.Model)
                    .bindMobile(
                        requestBody,
                        object : BaseObserver<LoginStarBean>() {
                            override fun onNext(data: LoginStarBean) {
                                mView.hideLoadingDialog()
                                val arguments = Bundle()
                                // Only "V00000" is treated as success; any other resultCode shows
                                // the server's msgInfo and leaves stored data untouched.
                                if (data.resultCode == "V00000") {
                                    // Session data is persisted before the view is notified, so
                                    // whatever runs in onBindMobileSuccess can already read the
                                    // saved token; the Bundle passed on carries isFrom = 1.
                                    saveUserData(data,userTel,areaCode,countryCode,userEmail)
                                    arguments.putInt("isFrom",1)
                                    mView.onBindMobileSuccess(arguments)
                                } else {
                                    ToastUtils.showToast(data.msgInfo)
                                }
                            }

                            override fun onHandleSubscribe(d: Disposable) {
                                // Registered with mRxManager so the subscription is tracked
                                // alongside the presenter's other requests.
                                mRxManager.add(d)
                            }

                            override fun onError(e: Throwable) {
                                // The base observer's error handling runs first, then the dialog
                                // is dismissed.
                                super.onError(e)
                                mView.hideLoadingDialog()
                            }
                        })
            }else{
                ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_verification_code))
            }
        }else{
            ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_phone_num))
        }
    }

    /**
     * Writes the session to two places: flat keys in SPUtils and the userInfo row from DbManager,
     * which is changed in place and saved with update. Response fields that are missing become
     * empty strings, so nothing stored here is null. phoneCode is the plus-less dial code that
     * bindMobile computed.
     */
    override fun saveUserData(data: LoginStarBean, userTel: String, phoneCode: String,countryCode:String,userEmail:String) {
        spUtils?.put("token", data.data?.obj?.token ?: "")
        // user_type is read as V10016 (IB, userType "5") / V10017 (other users); the database row
        // below takes userType from the response object.
        spUtils?.put("user_type", if (data.data?.obj?.userType == "5") "V10016" else "V10017")
        // The number, country values and email come from the caller's input, not from the
        // response.
        spUtils?.put("tel", userTel)
        spUtils?.put("userId", data.data?.obj?.userId ?: "")
        spUtils?.put("country_code", countryCode)
        spUtils?.put("country_tel_num", phoneCode)
        spUtils?.put("user_email", userEmail)
        // Only the fields assigned below change; every other column keeps its stored value.
        val userInfo = DbManager.getInstance().userInfo
        userInfo.userId = data.data?.obj?.userId ?: ""
        userInfo.userTel = userTel
        userInfo.countryCode = countryCode
        userInfo.areaCode = phoneCode
        userInfo.residence = data.data?.obj?.residence ?: ""
        userInfo.userType = data.data?.obj?.userType ?: ""
        userInfo.loginToken = data.data?.obj?.token?:""
        DbManager.getInstance().dao.update(userInfo)
    }

    /**
     * Called after the user picks an area; passing null brings back the defaults in every request.
     */
    override fun setSelectAreaData(areaCodeData: QueryCountryObj?) {
        this.areaCodeData = areaCodeData
    }

    // 请求验证码
    override fun getCode(mobile: String, recaptcha: String) {
        // Sends countryCode as phoneCountryCode and the plus-less dial code as code, with
        // isConfirm fixed at 1. Unlike bindMobile, this request is a map rather than a JSON body
        // and has no district code.
        val countryCode = areaCodeData?.code2?:"GB"
        val areaCode = areaCodeData?.phoneCode?.replace("+","")?:"44"
        if (!TextUtils.isEmpty(mobile)) {
            //如果是中国
            if (areaCode == "86") {
                if (mobile?.length!=11) {
                    ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_phone_num))
                    return
                }
            }
            if (areaCode != "86") {
                if (mobile?.length!!>15) {
                    ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_phone_num))
                    return
                }
            }

            mView.showLoadingDialog()
            val map: HashMap<String, Any> = HashMap()
            map["userTel"] = mobile!!
            map["phoneCountryCode"] = countryCode
            map["code"] = areaCode
            map["isConfirm"] = 1
            // checkMobileIfExist passes "", so recaptcha enters the map only on the retry that
            // follows a passed captcha.
            if (!TextUtils.isEmpty(recaptcha)) {
                map["recaptcha"] = recaptcha!!
            }
            (mModel as LoginBindMobileContract.Model).getCode(map, object : BaseObserver<ResBaseBean>() {
                override fun onNext(data: ResBaseBean) {
                    mView.hideLoadingDialog()
                    if (data.resultCode == "V00000") {
                        // On success the countdown starts and the server's message is shown.
                        mTimeCount!!.start()
                        ToastUtils.showToast(data.msgInfo)
                    } else if(data.resultCode == "V10060"){
                        // For "V10060", a captcha is shown instead of a toast. The listener is set
                        // before smsCaptcha opens it, and a pass calls getCode again with the same
                        // number and the validate string as recaptcha, so the length checks and
                        // loading dialog run a second time.
                        SmsCaptchaUtil.setOnItemClickListener(object : SmsCaptchaUtil.Companion.OnCaptchaResultListener {
                            override fun onCaptchaPass(validate: String) {
                                getCode(mobile,validate)
                            }

                            override fun onCaptchaFail() {

                            }
                        })
                        SmsCaptchaUtil.smsCaptcha(getContext())
                    }else{
                        ToastUtils.showToast(data.msgInfo)
                    }
                }

                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.hideLoadingDialog()
                }
            })
        }else{
            ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_phone_num))
        }
    }

    /**
     * Uses only the dial code and district code; districtCode goes out as areaCountry, with "GBR"
     * as the default.
     */
    override fun checkMobileIfExist(mobile: String) {
        val areaCode = areaCodeData?.phoneCode?.replace("+","")?:"44"
        val districtCode = areaCodeData?.code?:"GBR"
        if (!TextUtils.isEmpty(mobile)) {
            //如果是中国
            if (areaCode == "86") {
                if (mobile?.length!=11) {
                    ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_phone_num))
                    return
                }
            }
            if (areaCode != "86") {
                if (mobile?.length!!>15) {
                    ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_phone_num))
                    return
                }
            }

            val jsonObject = JsonObject()
            jsonObject.addProperty("phoneCode",areaCode)
            jsonObject.addProperty("userTel",mobile?:"")
            jsonObject.addProperty("areaCountry",districtCode)
            val requestBody: RequestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            // On the path that calls getCode, the dialog is not hidden here, because getCode's own
            // callbacks close it; the other branches close it directly.
            mView?.showLoadingDialog()
            (mModel as LoginBindMobileContract.Model)
                .checkMobile(requestBody,object : BaseObserver<StarCheckMobileEmailBean>(){
                    override fun onNext(bean: StarCheckMobileEmailBean) {
                        if (bean.resultCode =="V00000"){
                            // When obj is true, an SMS code is requested at once with an empty
                            // recaptcha; otherwise the this_num_is_link_to_account message is
                            // shown.
                            if(bean.data?.obj==true) {
                                getCode(mobile,"")
                            }else{
                                ToastUtils.showToast(getContext().getString(R.string.this_num_is_link_to_account))
                                mView?.hideLoadingDialog()
                            }
                        }else{
                            ToastUtils.showToast(bean.msgInfo)
                            mView?.hideLoadingDialog()
                        }
                    }

                    override fun onHandleSubscribe(d: Disposable) {
                        mRxManager?.add(d)
                    }
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.hideLoadingDialog()
                    }
                })
        }else{
            ToastUtils.showToast(getContext().getString(R.string.pls_insert_correct_phone_num))
        }
    }
}

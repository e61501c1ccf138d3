/*
 * Drives the mobile-number registration screen: it checks a phone number against the selected area
 * code, asks the server whether the number is free, requests an SMS code (retrying through a
 * captcha when the server asks for one), verifies that code and then registers either a plain
 * account or a Google-linked third-party account. The selected area and the handleType and
 * platformType flags are state that every step reads, with UK values used when no area has been
 * chosen. Control runs from checkMobileIfExist to getCode, then from validateSmsRegisterCode
 * through validateRegisterInfo to registerAccount or registerThirdParty, and each step starts only
 * from the previous step's server reply. A plain registration writes the user to the database and
 * to two preference stores, then binds the MT4 account using the token it just stored. Third-party
 * replies go through handleThirdPartyLogin, which chooses the next screen.
 */
package cn.com.nortavo.page.common.fm.register

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import cn.com.nortavo.R
import cn.com.nortavo.common.Constants
import cn.com.nortavo.common.checkState
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.BindMT4Bean
import cn.com.nortavo.models.responsemodels.LoginBean
import cn.com.nortavo.models.responsemodels.LoginStarBean
import cn.com.nortavo.models.responsemodels.LoginStarData
import cn.com.nortavo.models.responsemodels.LoginStarObj
import cn.com.nortavo.models.responsemodels.ResBaseBean
import cn.com.nortavo.page.common.bean.BasicBean
import cn.com.nortavo.page.common.bean.StarCheckMobileEmailBean
import cn.com.nortavo.page.common.bean.StarCheckMobileEmailData
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.nortavo.page.common.fm.login.LoginActivity
import cn.com.nortavo.page.common.fm.loginBindEmail.LoginBindEmailActivity
import cn.com.nortavo.page.common.fm.registerFourth.RegisterByMobileFourthActivity
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryObj
import cn.com.nortavo.util.LogUtils
import cn.com.nortavo.util.SPUtil
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.util.SmsCaptchaUtil
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

/**
 * Every request here hands its subscription to mRxManager and closes the loading dialog in
 * onError, so a failed call never leaves the dialog on screen.
 */
class RegisterByMobilePresenter : RegisterByMobileContract.Presenter() {
    /**
     * Holds the area the user picked and stays null until setSelectAreaData runs; while it is
     * null, each request builder falls back to GB, GBR, 44 and the unitedKingdom string.
     */
    private var areaCodeData: QueryCountryObj? = null
    private val DEBUGTAG = "DEBUGLOG"
    /**
     * Preference store named "UserUID", created once in init; it holds the token that bindMT4Login
     * reads back later.
     */
    var spUtils: SPUtils? = null
    /**
     * Set by the caller before validateRegisterInfo runs: 1 sends registration to
     * registerThirdParty, and any other value sends it to registerAccount.
     */
    var handleType: Int = 0
    /**
     * Sent as thirdpartyType by registerThirdParty; it stays 0 unless loginThirdParty has already
     * run on this same instance and set it to 3.
     */
    var platformType: Int = 0

    init {
        spUtils = SPUtils.getInstance("UserUID")
    }

    /**
     * 獲取驗證碼
     * @param mobile 電話
     */
    override fun getCode(mobile: String, recaptcha: String) {
        // Derives the two request codes from the selected area with the plus sign stripped, so
        // "+86" becomes "86"; with no area selected the values are "GB" and "44".
        val phoneCountryCode: String = areaCodeData?.code2 ?: "GB"
        val code: String = areaCodeData?.phoneCode?.replace("+", "") ?: "44"
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(context.getString(R.string.pls_insert_correct_phone_num))
            return
        }

        // These length rules are shared with validateSmsRegisterCode and checkMobileIfExist. For
        // 86, an 11-character number passes and a 10-character one is rejected. For any other
        // code, such as 44, up to 15 characters pass and a 16-character number is rejected.
        if (code=="86"){ //中國
            // 檢查是否為11位手機號(只有中國發送簡訊驗證需要使用)
            if (mobile!!.length != 11) {
                ToastUtils.showToast(context.getString(R.string.pls_insert_correct_phone_num))
                return
            }
        }

        if (code!="86"){
            // 其他地區號碼不可超過15位
            if (mobile!!.length > 15) {
                ToastUtils.showToast(context.getString(R.string.pls_insert_correct_phone_num))
                return
            }
        }
        //發送驗證碼請求
        val map = HashMap<String, String>()
        map["userTel"] = mobile!!
        map["phoneCountryCode"] = phoneCountryCode
        map["code"] = code
        // The captcha token is only present on the retry made from onCaptchaPass; the first call
        // from checkMobileIfExist passes an empty string, so the key is left out.
        if (!TextUtils.isEmpty(recaptcha)){
            map["recaptcha"] = recaptcha!!
        }
        // When this call comes from checkMobileIfExist, the dialog is already showing from that
        // check and stays up.
        mView?.showLoadingDialog()
        mModel.getCode(map, object : BaseObserver<ResBaseBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager?.add(d)
            }

            override fun onNext(data: ResBaseBean) {
                mView?.hideLoadingDialog()
                when (data.getResultCode()) {
                    "V00000" -> {
                        // On V00000 the view starts its countdown timer and the server's message
                        // is shown.
                        mView?.startTimer()
                        ToastUtils.showToast(data.getMsgInfo())
                    }

                    "V10060" -> {
                        // On V10060 a captcha is shown. If it passes, getCode runs again with the
                        // same number and the captcha result as recaptcha, which repeats the
                        // checks, the dialog and the request. A failed captcha does nothing, so no
                        // retry follows.
                        SmsCaptchaUtil.setOnItemClickListener(object :
                            SmsCaptchaUtil.Companion.OnCaptchaResultListener {
                            override fun onCaptchaFail() {

                            }

                            override fun onCaptchaPass(validate: String) {
                                getCode(mobile, validate)
                            }
                        })
                        SmsCaptchaUtil.smsCaptcha(context)
                    }

                    else -> {
                        ToastUtils.showToast(data.getMsgInfo())
                    }
                }
            }

            // super.onError runs first, then the dialog is closed so it does not stay up after a
            // network failure.
            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.hideLoadingDialog()
            }
        })
    }

    /**
     * Passing null here brings back the UK fallbacks for all later requests.
     */
    override fun setSelectAreaData(areaCodeData: QueryCountryObj?) {
        this.areaCodeData = areaCodeData
    }

    /**
     * Second step, once the code has arrived: it checks the number, the SMS code and the password
     * locally, then asks the server to confirm the SMS code before any account is created.
     */
    override fun validateSmsRegisterCode(
        userTel: String,
        randStr: String,
        password: String,
        referralCode: String
    ) {
        // Uses the same code derivation and length checks as getCode, so both calls agree on what
        // a valid number is.
        val code: String = areaCodeData?.phoneCode?.replace("+", "") ?: "44"
        if (TextUtils.isEmpty(userTel)) {
            ToastUtils.showToast(context.getString(R.string.pls_insert_correct_phone_num))
            return
        }

        if (code=="86"){ //中國
            // 檢查是否為11位手機號(只有中國發送簡訊驗證需要使用)
            if (userTel!!.length != 11) {
                ToastUtils.showToast(context.getString(R.string.pls_insert_correct_phone_num))
                return
            }
        }

        if (code!="86"){
            // 其他地區號碼不可超過15位
            if (userTel!!.length > 15) {
                ToastUtils.showToast(context.getString(R.string.pls_insert_correct_phone_num))
                return
            }
        }

        // The SMS code must be exactly six characters long; "12345" or "1234567" stops here with a
        // message.
        if (TextUtils.isEmpty(randStr) || randStr!!.length != 6) {
            ToastUtils.showToast(context.getString(R.string.pls_insert_verification_code))
            return
        }
        //校驗密碼格式
        var name: String = ""
        if (password != null) {
            name = password.trim()
        }
        // The trimmed password must pass checkState for each of the indexes 0, 1 and 2; a single
        // failure shows the format message and sends nothing.
        val isPassword = (checkState(0, name) && checkState(1, name)
                && checkState(2, name))
        if (!isPassword) {
            ToastUtils.showToast(context.getString(R.string.incorrect_password_format))
            return
        }

        // Only the number, SMS code and phone code go into this check; the password and referral
        // code are held for the registration call that follows.
        val map = HashMap<String, String>()
        map["phoneNum"] = userTel ?: ""
        map["validateCode"] = randStr
        map["code"] = code
        if (code=="61"){ //澳洲
            map["country"] = "4101" //上傳澳洲地區代碼
        }
        mView?.showLoadingDialog()
        mModel.validateSmsRegisterCode(map, object : BaseObserver<BasicBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager?.add(d)
            }

            override fun onNext(basicBean: BasicBean) {
                // On V00000 the loading dialog is left open and validateRegisterInfo continues
                // with the same inputs. Any other code shows the server message and closes the
                // dialog.
                if (basicBean.getResultCode() == "V00000") {
                    validateRegisterInfo(
                        userTel ?: "",
                        randStr,
                        password ?: "",
                        referralCode ?: ""
                    )
                } else {
                    ToastUtils.showToast(basicBean.getMsgInfo())
                    mView?.hideLoadingDialog()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.hideLoadingDialog()
            }
        })
    }

    override fun validateRegisterInfo(
        userTel: String,
        randStr: String,
        password: String,
        referralCode: String
    ) {
        // With no selected area, the country name is the unitedKingdom string, the two country
        // codes are GB and GBR, and the phone code is 44.
        val countryName: String = areaCodeData?.nameEn ?: context.getString(
            R.string.unitedKingdom
        )
        val phoneCountryCode: String = areaCodeData?.code2 ?: "GB"
        val countryCode3: String = areaCodeData?.code ?: "GBR"
        val code: String = areaCodeData?.phoneCode?.replace("+", "") ?: "44"

        // Shows the dialog only when it is not already up; it is still up when this is reached
        // from validateSmsRegisterCode's success branch.
        if (mView?.isShowingLoadingDialog == false) {
            mView?.showLoadingDialog()
        }
        // The third-party path gets empty first and last names and no three-letter code; both
        // paths receive the country name as cNo.
        if (handleType == 1) {
            registerThirdParty(
                userTel,
                randStr,
                "",
                "",
                password,
                phoneCountryCode,
                code,
                countryName,
                referralCode
            )
        } else {
            registerAccount(
                userTel,
                randStr,
                password,
                phoneCountryCode,
                countryCode3,
                code,
                countryName,
                referralCode
            )
        }
    }

    /**
     * Stores the Google account fields first so that registerThirdParty can read them back from
     * SPUtil later. It then logs in with the account id and e-mail and sets platformType to 3,
     * matching the thirdpartyType it sends.
     */
    override fun loginThirdParty(account: GoogleSignInAccount?, registerByMobileActivity: RegisterByMobileActivity) {
        mView?.showLoadingDialog()

        val context: Context = getContext()
        storeThirdPartyInfo(account, context)

        val loginMap = HashMap<String, Any>()
        // With a null account, toString() on the null id and e-mail produces the text "null" for
        // both fields.
        loginMap["thirdpartyId"] = account?.id.toString()
        platformType = 3
        loginMap["thirdpartyType"] = 3
        loginMap["thirdpartyAccount"] = account?.email.toString()
        mModel?.thirdPartyLogin(loginMap, object : BaseObserver<LoginBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager?.add(d)
            }

            override fun onNext(data: LoginBean) {
                mView?.hideLoadingDialog()
                handleThirdPartyLogin(data) // 處理注册/登录等逻辑
            }

            override fun onError(e: Throwable) {
                LogUtils.d(DEBUGTAG, "外層登入Fail")
                super.onError(e)
                mView?.hideLoadingDialog()
            }
        })
    }

    /**
     * 处理注册/登录逻辑
     * @param data 数据
     */
    fun handleThirdPartyLogin(data: LoginBean) {
        // Routes both third-party login replies and third-party registration replies. V50000 picks
        // a screen by status and passes a bundle with handle_type 1 and third_party_type 3. V10016
        // and V10017 save the user through saveUserData, open AccountManagerActivity with isFrom 1
        // and post refresh_user_info. Any other code only shows the message.
        when (data?.getResultCode()) {
            "V50000" -> {
                // Status "6" replaces the current screen with RegisterByMobileActivity, while "5"
                // and "4" open the login or e-mail binding screen on top of it; any other value,
                // including a missing one, shows the message.
                val status = data.getData()?.getObj()?.getStatus()
                val bundle = Bundle()
                bundle.putInt("handle_type", 1)
                bundle.putInt("third_party_type", 3)
                when (status) {
                    "6" -> {
                        openActivityAndFinish(RegisterByMobileActivity::class.java, bundle)
                    }
                    "5" -> {
                        openActivity(LoginActivity::class.java, bundle)
                    }
                    "4" -> {
                        openActivity(LoginBindEmailActivity::class.java, bundle)
                    }
                    else -> {
                        ToastUtils.showToast(data.getMsgInfo())
                    }
                }
            }

            "V10016", "V10017" -> {
                saveUserData(data)
                val bundle = Bundle()
                bundle.putInt("isFrom", 1)
                openActivity(AccountManagerActivity::class.java, bundle)
                EventBus.getDefault().post("refresh_user_info")
            }

            else -> {
                ToastUtils.showToast(data.getMsgInfo())
            }
        }
    }

    /**
     * 存储三方登录数据
     * @param result
     * @param context
     */
    private fun storeThirdPartyInfo(result: GoogleSignInAccount?, context: Context) {
        // A null account writes nothing, so any values from an earlier sign-in stay in place for
        // registerThirdParty to read.
        if (result == null) {
            return
        }
        SPUtil.saveData(context, "third_party_id", result.idToken)
        SPUtil.saveData(context, "third_party_email", result.email)
        SPUtil.saveData(context, "third_party_first_name", result.familyName)
        SPUtil.saveData(context, "third_party_last_name", result.givenName)
        SPUtil.saveData(context, "third_party_head_image", result.photoUrl)
        SPUtil.saveData(context, "third_party_nick_name", result.displayName)
        SPUtil.saveData(context, "third_party_type", "3")
    }

    /**
     * 註冊帳號
     * @param userTel
     * @param randStr
     * @param userPassword
     * @param phoneCountryCode
     * @param code
     * @param refereeEmail
     */
    private fun registerAccount(
        userTel: String,
        randStr: String,
        userPassword: String,
        phoneCountryCode: String,
        countryCode: String,
        code: String,
        cNo: String,
        refereeEmail: String
    ) {
        // Plain registration sends a JSON body, and invitationCode is added only for a non-empty
        // referral code. The country name cNo is not in the body; it is only passed on to
        // handleRegistration to be stored.
        val jsonObject = JsonObject()
        jsonObject.addProperty("phoneCode", code)
        jsonObject.addProperty("userTel", userTel)
        jsonObject.addProperty("password", userPassword)
        jsonObject.addProperty("code2", phoneCountryCode)
        jsonObject.addProperty("code", countryCode)
        if (refereeEmail != null && refereeEmail.isNotEmpty()) {
            jsonObject.addProperty("invitationCode", refereeEmail)
        }
        val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

        // The dialog is shown here whatever its current state.
        mView?.showLoadingDialog()
        mModel.register(requestBody, object : BaseObserver<LoginStarBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager?.add(d)
            }

            // The dialog closes before handleRegistration runs, so the bind request that follows
            // runs with the dialog already closed.
            override fun onNext(bean: LoginStarBean) {
                mView?.hideLoadingDialog()
                handleRegistration(bean, userTel, phoneCountryCode, code, cNo)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.hideLoadingDialog()
            }
        })

    }

    /**
     * 处理注册逻辑
     * @param resUserInfoModel
     * @param userTel
     * @param phoneCountryCode
     * @param areaCode
     */
    private fun handleRegistration(
        resUserInfoModel: LoginStarBean,
        userTel: String,
        phoneCountryCode: String,
        areaCode: String,
        countryNo: String
    ) {
        // Any code other than V00000 only shows the message, and no user data is written.
        if (resUserInfoModel.resultCode != "V00000") {
            ToastUtils.showToast(resUserInfoModel.msgInfo)
            return
        }
        val data: LoginStarData? = resUserInfoModel.data
        val info: LoginStarObj? = data?.obj

        // 更新用户数据
        val userDataBean = DbManager.getInstance().userInfo
        userDataBean.setUserTel(userTel)
        userDataBean.setCountryCode(phoneCountryCode)
        userDataBean.setAreaCode(areaCode)
        userDataBean.setUserId(info?.userId)
        userDataBean.setAccountCd(info?.demoAccount?.acountCd)
        userDataBean.setLoginToken(info?.token ?: "")
        DbManager.getInstance().dao.update(userDataBean)
        // invitationCode is cleared here and overwritten further down with the trimmed server
        // value, so the final stored value is the server's or empty.
        spUtils?.put("user_email", "")
        spUtils?.put("invitationCode", "")
        spUtils?.put("tel", userTel)
        spUtils?.put("country_code", phoneCountryCode)
        spUtils?.put("country_tel_num", areaCode)
        spUtils?.put("country_name", countryNo)
        spUtils?.put("token", info?.token ?: "")
        // user_type is fixed to V10017, the same code that handleThirdPartyLogin handles as a
        // logged-in result.
        spUtils?.put("user_type", "V10017")
        spUtils?.put("userId", info?.userId ?: "")
        spUtils?.put(
            "invitationCode",
            info?.invitationCode?.trim() ?: ""
        )
        spUtils?.put(
            "accountCd",
            info?.demoAccount?.acountCd ?: ""
        )
        spUtils?.put("mt4State", "3")
        //MT4暱稱(沒有MT4暱稱，寫入MT4Code)
        val mt4NickName = info?.demoAccount?.nickName
        // An empty nickname falls back to the account code: an empty nickName with acountCd "123"
        // stores "123".
        spUtils?.put(
            "mt4NickName",
            if (TextUtils.isEmpty(mt4NickName)) (info?.demoAccount
                ?.acountCd
                ?: "") else (mt4NickName ?: "")
        )
        // Copies the number and country into the SPUtil store through the activity, using the same
        // keys written to spUtils above.
        SPUtil.saveData(mView?.activity, "tel", userTel)
        SPUtil.saveData(mView?.activity, "country_code", phoneCountryCode)
        SPUtil.saveData(mView?.activity, "country_tel_num", areaCode)
        SPUtil.saveData(mView?.activity, "country_name", countryNo)

        // Registration is announced before the bind. The catch only covers exceptions thrown while
        // the bind request is being built and started; later failures arrive through the
        // observer's onError.
        EventBus.getDefault().post("register_success")
        try {
            //成功註冊，binding MT4 Token
            bindMT4Login(info?.demoAccount?.acountCd ?: "", "")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 三方註冊
     * @param userTel
     * @param randStr
     * @param firstName
     * @param lastName
     * @param userPassword
     * @param phoneCountryCode
     * @param code
     * @param refereeEmail
     */
    private fun registerThirdParty(
        userTel: String,
        randStr: String,
        firstName: String,
        lastName: String,
        userPassword: String,
        phoneCountryCode: String,
        code: String,
        cNo: String,
        refereeEmail: String
    ) {
        // Third-party registration sends a map instead of JSON. The password is copied into the
        // confirm field, and readingProtocol is fixed at "1".
        val map = HashMap<String, Any>()
        map["userTel"] = userTel
        map["randStr"] = randStr
        map["firstName"] = firstName
        map["lastName"] = lastName
        map["userPassword"] = userPassword
        map["userPasswordConfirm"] = userPassword
        map["readingProtocol"] = "1"
        map["phoneCountryCode"] = phoneCountryCode
        map["code"] = code
        map["refereeEmail"] = refereeEmail
        if (code=="61"){ //澳洲
            map["country"] = "4101" //上傳澳洲地區代碼
        }
        val context: Context = getContext()

        //到站参数
        val cid = SPUtil.getData(context, Constants.DeepLink_CID, "") as String
        val cxd = SPUtil.getData(context, Constants.DeepLink_CXD, "") as String
        val raf = SPUtil.getData(context, Constants.DeepLink_RAF, "") as String
        val ls = SPUtil.getData(context, Constants.DeepLink_LS, "") as String
        val cp = SPUtil.getData(context, Constants.DeepLink_CP, "") as String
        if (!TextUtils.isEmpty(cid)) {
            map["cid"] = cid
        }
        if (!TextUtils.isEmpty(cxd)) {
            map["cxd"] = cxd
        }
        if (!TextUtils.isEmpty(raf)) {
            map["refereeEmail"] = raf
        }
        if (!TextUtils.isEmpty(ls)) {
            map["leadSource"] = ls
        }
        if (!TextUtils.isEmpty(cp)) {
            map["cp"] = cp
        }

        // Reads the Google values from the keys that storeThirdPartyInfo wrote, with empty
        // defaults when nothing was stored.
        val thirdPartyId = SPUtil.getData(context, "third_party_id", "")
        map["thirdpartyId"] = thirdPartyId

        map["thirdpartyType"] = platformType
        val thirdPartyEmail = SPUtil.getData(context, "third_party_email", "")
        map["thirdpartyAccount"] = thirdPartyEmail
        val thirdPartyNickName = SPUtil.getData(context, "third_party_nick_name", "")
        map["nickName"] = thirdPartyNickName
        val thirdPartyHeadImage = SPUtil.getData(context, "third_party_head_image", "")
        map["headImage"] = thirdPartyHeadImage

        mModel?.registerThirdPartyAccount(map, object : BaseObserver<LoginBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager?.add(d)
            }

            // The response closes the dialog and is routed like a third-party login result.
            override fun onNext(resUserInfoModel: LoginBean) {
                mView?.hideLoadingDialog()
                handleThirdPartyLogin(resUserInfoModel)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.hideLoadingDialog()
            }
        })
    }

    /**
     * First step of the flow: after the same length checks, it asks the server whether the number
     * is free. Only when the reply's obj is true does it go straight into getCode with no captcha
     * token, leaving the dialog open for that call.
     */
    override fun checkMobileIfExist(mobile: String) {
        val code: String = areaCodeData?.phoneCode?.replace("+", "") ?: "44"
        val areaCountry: String = areaCodeData?.code ?: "GBR"
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(context.getString(R.string.pls_insert_correct_phone_num))
            return
        }

        if (code=="86"){ //中國
            // 檢查是否為11位手機號(只有中國發送簡訊驗證需要使用)
            if (mobile!!.length != 11) {
                ToastUtils.showToast(context.getString(R.string.pls_insert_correct_phone_num))
                return
            }
        }

        if (code!="86"){
            // 其他地區號碼不可超過15位
            if (mobile!!.length > 15) {
                ToastUtils.showToast(context.getString(R.string.pls_insert_correct_phone_num))
                return
            }
        }

        val jsonObject = JsonObject()
        jsonObject.addProperty("phoneCode", code)
        jsonObject.addProperty("userTel", mobile ?: "")
        jsonObject.addProperty("areaCountry", areaCountry)
        val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

        mView?.showLoadingDialog()
        mModel.checkMobile(requestBody, object : BaseObserver<StarCheckMobileEmailBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager?.add(d)
            }

            override fun onNext(bean: StarCheckMobileEmailBean) {
                if (bean.resultCode == "V00000") {
                    val isSuccess: StarCheckMobileEmailData? = bean.data
                    // obj can be null, and a missing value is treated like false, so the
                    // already-registered message is shown.
                    if (isSuccess?.obj == true) {
                        getCode(mobile, "")
                    } else {
                        ToastUtils.showToast(
                            context.getString(R.string.the_phone_num_has_registered)
                        )
                        mView?.hideLoadingDialog()
                    }
                } else {
                    ToastUtils.showToast(bean.msgInfo)
                    mView?.hideLoadingDialog()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.hideLoadingDialog()
            }
        })
    }


    /**
     * Copies the logged-in user from the reply into the database row and both preference stores;
     * the stored country name comes from the selected area, not from the reply.
     */
    private fun saveUserData(loginBean: LoginBean){
        val userDataBean = DbManager.getInstance().userInfo
        userDataBean.setUserId(loginBean.getData().getObj().getUserId())
        userDataBean.setUserTel(loginBean.getData()?.getObj()?.getUserTel())
        userDataBean.setCountryCode(loginBean.getData()?.getObj()?.getCountryCode())
        userDataBean.setAreaCode(loginBean.getData()?.getObj()?.getCode())
        userDataBean.setLoginToken(loginBean.getData()?.getObj()?.getToken())
        DbManager.getInstance().dao.update(userDataBean)

        spUtils?.put("tel", loginBean.getData()?.getObj()?.getUserTel())
        spUtils?.put("token", loginBean.getData()?.getObj()?.getToken())
        spUtils?.put("user_type", loginBean.getResultCode())
        spUtils?.put("userId", loginBean.getData()?.getObj()?.getUserId())
        spUtils?.put("user_email", loginBean.getData()?.getObj()?.getEmail())
        //國碼(86)
        spUtils?.put(
            "country_tel_num",
            loginBean.getData()?.getObj()?.getCode()
        )
        //國碼英文(CHN)
        spUtils?.put(
            "country_code",
            loginBean.getData()?.getObj()?.getCountryCode()
        )
        spUtils?.put("country_name", areaCodeData?.nameEn ?: context.getString(R.string.unitedKingdom))

        SPUtil.saveData(mView?.activity, "tel", loginBean.getData()?.getObj()?.getUserTel())
        SPUtil.saveData(
            mView?.activity,
            "country_code",
            loginBean.getData()?.getObj()?.getCountryCode()
        )
        SPUtil.saveData(
            mView?.activity,
            "country_tel_num",
            loginBean.getData()?.getObj()?.getCode()
        )
    }

    /**
     * 成功註冊，binding MT4 Token
     */
    private fun bindMT4Login(login: String, password: String) {
        LogUtils.d(DEBUGTAG, "手機註冊 bindMT4Login")
        // The bind payload is double-encoded: the login, server id and token form a JSON string,
        // which is then placed as the text value of a data field.
        val jsonObject = JsonObject()
        jsonObject.addProperty("login", login)
        jsonObject.addProperty("serverId", VFXSdkUtils.getServerId())
        // Reads the token that handleRegistration has just stored, so this call must run after
        // those writes.
        jsonObject.addProperty("token", spUtils?.getString("token"))
        val returnObject = JsonObject()
        returnObject.addProperty("data", jsonObject.toString())
        LogUtils.d(DEBUGTAG, "手機註冊 bindMT4Login login: " + login)
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(), returnObject.toString()
        )

        mModel.bindMT4Login(requestBody, object : BaseObserver<BindMT4Bean>() {

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager?.add(d)
            }

            override fun onNext(data: BindMT4Bean) {
                mView?.hideLoadingDialog()
                LogUtils.d(DEBUGTAG, "手機註冊 bindMT4Login result: " + data.getCode())
                LogUtils.d(DEBUGTAG, "手機註冊 bindMT4Login info: " + data.getInfo())
                // Code 200 saves mt4Token, reconnects the SDK socket, posts switch_account_vfx and
                // FCM_SubscribeTopic, then opens the fourth registration screen. Codes 10100054
                // and 10100055 force a logout with the server message. Any other code shows the
                // message and logs the code.
                if (data.getCode() == 200) {
                    spUtils?.put("mt4Token", data.getObj().getToken())
                    VFXSdkUtils.reconnectionSDKSocket()
                    EventBus.getDefault().post("switch_account_vfx")
                    //订阅FCM
                    EventBus.getDefault().post("FCM_SubscribeTopic")

                    openActivity(RegisterByMobileFourthActivity::class.java)


                } else if (data.getCode() == 10100054 || data.getCode() == 10100055){
                    VFXSdkUtils.forceLogOut(data.getInfo())

                }else {
                    ToastUtils.showToast(data.getInfo())
                    Log.v("okhttp--", "bindMT4失败,code=" + data.getCode())
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.hideLoadingDialog()
                LogUtils.d(DEBUGTAG, "手機註冊 bindMT4Login FAIL")
            }
        })
    }
}

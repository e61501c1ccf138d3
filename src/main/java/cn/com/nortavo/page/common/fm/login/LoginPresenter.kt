/*
 * Drives the login screen: it loads the country dialing-code list, checks phone or email
 * credentials, posts them as a JSON body to the model, and routes the reply to the view or to
 * local storage. areaCodeData is shared state: showLocalTel or setSelectAreaData fill it in, and
 * pwdLogin, bindThirdParty, dealLoginData and saveUserData later read it. When handleType is 1,
 * pwdLogin instead binds the third-party account that loginThirdParty saved earlier through
 * storeThirdPartyInfo. Every request's Disposable goes into mRxManager, and each callback hides
 * the loading dialog its request showed.
 */
package cn.com.nortavo.page.common.fm.login

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import cn.com.nortavo.R
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.LoginBean
import cn.com.nortavo.models.responsemodels.LoginStarBean
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryBean
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryObj
import cn.com.nortavo.util.LogUtils
import cn.com.nortavo.util.RegexUtil
import cn.com.nortavo.util.SPUtil
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.util.ToastUtils

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class LoginPresenter : LoginContract.Presenter() {

    private val DEBUGTAG = "DEBUGLOG"

    /**
     * Store named "UserUID" that holds the phone, token, user type and related values written by
     * saveUserData and partly blanked at the start of pwdLogin.
     */
    var spUtils: SPUtils? = SPUtils.getInstance("UserUID")
    /**
     * Country used for phone login; showLocalTel keeps phoneCode with a leading "+", pwdLogin
     * strips that plus, and bindThirdParty sends it unchanged.
     */
    var areaCodeData: QueryCountryObj? = null
    /**
     * Full list from the last accepted queryCountry reply, cleared and refilled on each one.
     */
    var allAreaCodeData = arrayListOf<QueryCountryObj>()

    var userInfo: LoginStarBean? = null
    var loginType = 1 //1:手机号登录
    var handleType = 0 //0:正常登录  1:第三方绑定登录
    var platformType = 0  //第三方登录类型 3: Google

    override fun queryCountry(isGetDefault: Boolean) {
        mModel.queryCountry(object : BaseObserver<QueryCountryBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager?.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onNext(data: QueryCountryBean) {
                // Only a reply with resultCode V00000 changes the list; any other code leaves the
                // cached list as it was and tells the view nothing.
                if (data.resultCode.equals("V00000")) {
                    allAreaCodeData.clear()
                    // An empty or missing list returns after the clear, so allAreaCodeData stays
                    // empty and the view gets no callback.
                    if (data.data?.obj.isNullOrEmpty()) {
                        return
                    } else {
                        allAreaCodeData.clear()
                        data.data?.obj?.forEach {
                            allAreaCodeData.add(it)
                        }

                        // isGetDefault decides whether the view picks its own default from the
                        // list or showLocalTel matches the stored dialing code against it.
                        if (isGetDefault) {
                            mView?.setDefaultAreaCode(allAreaCodeData)
                        } else {
                            showLocalTel(allAreaCodeData)
                        }

                    }
                }
            }
        })
    }

    //最后赋值默认的账户
    override fun showLocalTel(areaData: List<QueryCountryObj>) {
        var phoneNum = spUtils?.getString("tel")
        val nationCode = SPUtil.getData(mView?.activity, "country_code", "GB") as String
        val phoneCodeNum = SPUtil.getData(mView?.activity, "country_tel_num", "44") as String
        var countryName = context.getString(R.string.unitedKingdom)
        var phoneCode: String? = ""
        // Takes the first entry whose phoneCode equals the stored number with a plus added, so
        // stored "44" matches "+44"; with no match the name stays the default string and phoneCode
        // stays empty.
        for (index in 0 until areaData.size) {
            if ((areaData[index].phoneCode ?: "") == "+$phoneCodeNum") {
                countryName = areaData[index].nameEn
                phoneCode = areaData[index].code
                break
            }
        }
        areaCodeData = QueryCountryObj()
        areaCodeData?.code = phoneCode
        areaCodeData?.code2 = nationCode
        // A value that already starts with "+" is kept, otherwise one is added, so "44" and "+44"
        // both become "+44".
        areaCodeData?.phoneCode = if (phoneCodeNum.startsWith("+")) phoneCodeNum else "+${phoneCodeNum}"
        areaCodeData?.nameEn = countryName
        mView?.showTel(phoneNum!!, phoneCodeNum, countryName)
    }

    override fun pwdLogin(mobile: String, pwd: String, isMobileLogin: Boolean) {
        // Blanks token, email and invitation code before any check or request, so a rejected or
        // failed attempt leaves none of the earlier session values.
        spUtils?.put("token", "")
        spUtils?.put("user_email", "")
        spUtils?.put("invitationCode", "")
        if (handleType == 1) { //第三方账户进行绑定
            bindThirdParty(pwd, isMobileLogin, mobile)
        } else {
            LogUtils.d(DEBUGTAG, "外層登入pwdLogin")
            // Email login leaves both country values empty; phone login strips the plus, so "+86"
            // becomes "86", and falls back to fixed defaults when no country is set.
            val phoneCodeNum = if (isMobileLogin) areaCodeData?.phoneCode?.replace("+", "") ?: "44" else ""
            val code2 = if (isMobileLogin) areaCodeData?.code ?: "GBR" else ""
            if (isMobileLogin) {
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showToast(context.getString(R.string.pls_insert_correct_phone_num))
                    return
                }
                // With code 86 the number must be exactly 11 characters, any other code allows up
                // to 15; length is the only phone check made here.
                if (phoneCodeNum == "86") {
                    if (mobile!!.length != 11) {
                        ToastUtils.showToast(context.getString(R.string.pls_insert_correct_phone_num))
                        return
                    }
                }
                if (phoneCodeNum != "86") { //中国的电话号码是11位，其它国家最多15位
                    if (mobile!!.length > 15) {
                        ToastUtils.showToast(context.getString(R.string.pls_insert_correct_phone_num))
                        return
                    }
                }
            } else {
                if (!RegexUtil.isEmail(mobile)) {
                    ToastUtils.showToast(context.getString(R.string.pls_insert_correct_email))
                    return
                }
            }
            // For both login kinds the password must be non-empty and at least 6 characters,
            // checked after the account field.
            if (TextUtils.isEmpty(pwd) || pwd!!.length < 6) {
                ToastUtils.showToast(context.getString(R.string.pls_insert_correct_password))
                return
            }
            // The dialog is shown only after every check passes, so an early return never leaves
            // it open.
            mView?.showLoadingDialog()
            var jsonObject = JsonObject()
            // Phone login sends phoneCode, userTel and code; email login sends only userEmail;
            // both then add password.
            if (isMobileLogin) {
                jsonObject.addProperty("phoneCode", phoneCodeNum)
                jsonObject.addProperty("userTel", mobile)
                jsonObject.addProperty("code", code2)
            } else {
                jsonObject.addProperty("userEmail", mobile)
            }
            jsonObject.addProperty("password", pwd)
            val body: RequestBody = jsonObject.toString()
                .toRequestBody("application/json".toMediaTypeOrNull())
            mModel.loginStar(body, object : BaseObserver<LoginStarBean>() {
                override fun onNext(data: LoginStarBean) {
                    mView?.hideLoadingDialog()
                    LogUtils.d(DEBUGTAG, "外層登入成功info: " + data.msgInfo)
                    LogUtils.d(DEBUGTAG, "外層登入成功result: " + data.resultCode)
                    // The dialog is hidden first, and every result code, not only V00000, is
                    // passed on to dealLoginData.
                    dealLoginData(data, mobile ?: "", pwd)
                }

                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager?.add(d)
                }

                override fun onError(e: Throwable) {
                    LogUtils.d(DEBUGTAG, "外層登入Fail")
                    super.onError(e)
                    mView?.hideLoadingDialog()
                }
            })
        }
    }

    /**
     * @Description 将第三方登录的账户信息和输入的手机号或邮箱进行一次绑定动作
     */
    private fun bindThirdParty(pwd: String?, isMobileLogin: Boolean, mobile: String?) {
        // Builds the binding request from the values storeThirdPartyInfo saved, each falling back
        // to an empty string, plus the typed password and phone or email.
        mView?.showLoadingDialog()
        val map = HashMap<String, Any>()
        map["thirdpartyId"] = SPUtil.getData(context, "third_party_id", "") as String
        map["thirdpartyType"] = SPUtil.getData(context, "third_party_type", "") as String
        map["thirdpartyAccount"] = SPUtil.getData(context, "third_party_email", "") as String
        map["nickName"] = SPUtil.getData(context, "third_party_nick_name", "") as String
        map["headImage"] = SPUtil.getData(context, "third_party_head_image", "") as String
        map["userPassword"] = pwd!!
        if (isMobileLogin) {  //输入的是手机号
            map["userTel"] = mobile ?: ""
            //区号为+xx
            map["code"] = areaCodeData?.phoneCode ?: ""
        } else {
            map["userEmail"] = mobile ?: ""
        }
        // The reply goes straight to handleThirdPartyLogin on the view and never passes through
        // dealLoginData or saveUserData here.
        mModel?.thirdPartyBinding(map, object : BaseObserver<LoginBean>() {
            override fun onNext(data: LoginBean) {
                mView?.hideLoadingDialog()
                mView?.handleThirdPartyLogin(data)
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager?.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.hideLoadingDialog()
            }
        })
    }

    override fun dealLoginData(loginBean: LoginStarBean, userTel: String, userPassword: String) {
        val bundle = Bundle()
        // userInfo is replaced for every reply, including ones that are rejected.
        userInfo = loginBean
        // V00000 saves the account and opens account management with isFrom 1; V10005 sends the
        // typed account, password, selected country and returned token to the binding screen; any
        // other code only shows msgInfo as a toast.
        when (loginBean.resultCode) {
            "V00000" -> {
                saveUserData(loginBean)
                bundle.putInt("isFrom", 1)
                mView?.goAcounntManager(bundle)
            }
            "V10005" -> {
                // The key user_email holds whatever the user typed, phone number or email address.
                bundle.putString("user_email", userTel)
                bundle.putString("pwd", userPassword)
                bundle.putSerializable("select_area_code", areaCodeData)
                bundle.putString("token_bind_phone", loginBean.data?.obj?.token)
                mView?.goLoginBunding(bundle)
            }
            else -> {
                ToastUtils.showToast(loginBean.msgInfo)
            }
        }
    }

    // 本地保存部分数据
    override fun saveUserData(loginBean: LoginStarBean) {
        // Edits the user record DbManager returns and writes it back with update; missing response
        // fields become empty strings.
        var userInfo = DbManager.getInstance().getUserInfo()
        userInfo.userId = loginBean.data?.obj?.userId ?: ""
        userInfo.userTel = loginBean.data?.obj?.userTel ?: ""
        // The country code comes from the selected areaCodeData, not from the reply, with "GB"
        // when none is set.
        userInfo.countryCode = areaCodeData?.code2 ?: "GB"
        userInfo.areaCode = loginBean.data?.obj?.phoneCode ?: ""
        userInfo.residence = loginBean.data?.obj?.residence ?: ""
        userInfo.userType = loginBean.data?.obj?.userType ?: ""
        userInfo.loginToken = loginBean.data?.obj?.token ?: ""

        //保存数据
        DbManager.getInstance().getDao().update(userInfo)
        spUtils?.put("tel", loginBean.data?.obj?.userTel ?: "")
        spUtils?.put("token", loginBean.data?.obj?.token ?: "")
        // user_type is read as V10016 (IB, userType "5") / V10017 (other users)
        spUtils?.put("user_type", if (loginBean.data?.obj?.userType == "5") "V10016" else "V10017")
        spUtils?.put("userId", loginBean.data?.obj?.userId ?: "")
        spUtils?.put("user_email", loginBean.data?.obj?.userEmail ?: "")
        spUtils?.put("country_tel_num", loginBean.data?.obj?.phoneCode ?: "")
        spUtils?.put("country_code", areaCodeData?.code2 ?: "GB")
        spUtils?.put("invitationCode", loginBean.data?.obj?.invitationCode?.trim() ?: "")
        // country_name is written only when loginType is 1.
        if (loginType == 1) {
            spUtils?.put("country_name", areaCodeData?.nameEn ?: context.getString(R.string.unitedKingdom))
        }

        // The same tel, country_code and country_tel_num are also written through SPUtil, the
        // store showLocalTel reads from, so the next login screen starts on this country.
        SPUtil.saveData(mView?.activity, "tel", loginBean.data?.obj?.userTel ?: "")
        SPUtil.saveData(mView?.activity, "country_code", areaCodeData?.code2 ?: "GB")
        SPUtil.saveData(mView?.activity, "country_tel_num", loginBean.data?.obj?.phoneCode ?: "")
    }

    /**
     * Called when the user picks a country; it replaces the object showLocalTel built.
     */
    override fun setSelectAreaData(areaCodeData: QueryCountryObj) {
        this.areaCodeData = areaCodeData
    }

    /**
     * @Description Google第三方登录
     */
    override fun loginThirdParty(account: GoogleSignInAccount?, loginActivity: LoginActivity) {
        // Saves the account details before the request, so a later bindThirdParty call can read
        // them even if this login does not finish.
        mView?.showLoadingDialog()
        //使用SP存储第三方数据
        storeThirdPartyInfo(account, context)
        val map = HashMap<String, Any>()
        map["thirdpartyId"] = account?.id.toString()
        // platformType is set to 3 here and stays 3 on this presenter afterwards.
        this.platformType = 3
        map["thirdpartyType"] = this.platformType
        map["thirdpartyAccount"] = account?.email.toString()
        mModel?.thirdPartyLogin(map, object : BaseObserver<LoginBean>() {
            override fun onNext(data: LoginBean) {
                mView?.hideLoadingDialog()
                mView?.handleThirdPartyLogin(data)
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager?.add(d)
            }

            override fun onError(e: Throwable) {
                LogUtils.d(DEBUGTAG, "外層登入Fail")
                super.onError(e)
                mView?.hideLoadingDialog()
            }
        })
    }

    private fun storeThirdPartyInfo(account: GoogleSignInAccount?, context: Context) {
        // A null account stores nothing, leaving any earlier third-party values in place.
        if (account == null) {
            return
        }
        SPUtil.saveData(context, "third_party_id", account.idToken)
        SPUtil.saveData(context, "third_party_email", account.email)
        SPUtil.saveData(context, "third_party_first_name", account.familyName)
        SPUtil.saveData(context, "third_party_last_name", account.givenName)
        SPUtil.saveData(context, "third_party_head_image", account.photoUrl)
        SPUtil.saveData(context, "third_party_nick_name", account.displayName)
        // The type is stored as the string "3", which bindThirdParty reads back with a String
        // cast.
        SPUtil.saveData(context, "third_party_type", "3")
    }
}

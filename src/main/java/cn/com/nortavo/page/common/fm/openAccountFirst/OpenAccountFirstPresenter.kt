/*
 * Runs the first step of opening a personal account: it checks an email, sends a verification
 * code, validates the form and submits it. checkEmailIsExist leads to sendEmail. goNext validates
 * fields in order and then either calls checkInvitationCode, which can go on to goNextProcess, or
 * calls goNextProcess directly. The View must set the selected countries, mailLanguage and the
 * Islamic choice fields before goNext, because goNextProcess reads them from the presenter rather
 * than from its arguments. A resultCode of V00000 counts as success, each subscription is added to
 * mRxManager, and each onError hides the loading dialog.
 */
package cn.com.nortavo.page.common.fm.openAccountFirst

import android.os.Handler
import android.os.Message

import cn.com.nortavo.R
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.AccountSelectItemDetial
import cn.com.nortavo.login.bean.AccountSelectObj
import cn.com.nortavo.login.bean.CurrentStepDataBean
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.page.common.bean.StarCheckMobileEmailBean
import cn.com.nortavo.page.common.fm.openAccountFourth.OpenAccountFourthActivity
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryObj
import cn.com.nortavo.models.responsemodels.InvitationCodeBean
import cn.com.nortavo.util.RegexUtil
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * These values equal the what codes 1 and 2 that MyHandler handles and removeHandler clears.
 */
private const val GET_CURRENT_STEP_DATA_COMPLETE = 1
private const val GET_ACCOUNT_TITLE_COMPLETE = 2

class OpenAccountFirstPresenter : OpenAccountFirstContract.Presenter() {
    /** 入金账户list **/
    var listDara: AccountSelectObj? = null
    /** 选中的入金账户 **/
    var selectRankName: AccountSelectItemDetial? = null
    /** 阶段数据 **/
    var currentStepData: CurrentStepDataBean? = null
    /** 选中的居住地 **/
    var selectCountryData: QueryCountryObj? = null
    var acc_email: String? = null
    /** 邮件语言 **/
    var mailLanguage: String? = null
    /** loginToken **/
    private var loginToken: String? = ""
    private val DEBUGTAG = "DEBUGLOG"
    /** 选中国籍 **/
    var selectNationalityData: QueryCountryObj? = null
    /** 选中出生地 **/
    var selectPlaceOfBirthData: QueryCountryObj? = null
    /** 是否为Islamic Account **/
    var isIslamicAccount = false

    /**
     * A weak reference to this presenter, so the handler below does not keep it reachable. Once
     * the presenter is collected, get() returns null and the handler's updates are skipped.
     */
    private val openAccountThirdPresenter: WeakReference<OpenAccountFirstPresenter> = WeakReference<OpenAccountFirstPresenter>(this)
    /**
     * Built during construction. Handler() with no arguments binds to the Looper of the thread
     * that creates the presenter.
     */
    private val mMyHandler = MyHandler(openAccountThirdPresenter)

    /** 邀请码 **/
    var invitationCode: String? = null



    /**
     * A nested class rather than an inner one, so it holds no implicit reference to the presenter
     * and reaches it only through the weak reference.
     */
    class MyHandler(private val openAccountFirstPresenter: WeakReference<OpenAccountFirstPresenter>) : Handler() {
        override fun handleMessage(msg: Message) {
            // Code 1 marks the current step data as loaded and code 2 marks the account title data
            // as loaded; other codes are ignored.
            when (msg.what) {
                1 -> {
                    openAccountFirstPresenter.get()?.getCurrentStepDataComplete = true
                }
                2 -> {
                    openAccountFirstPresenter.get()?.getAccountTitleDataComplete = true
                }
            }
        }
    }


    /**
     * Runs in declaration order with the property initializers, so the token is read from
     * preferences once, when the presenter is created.
     */
    init {
        // 获取TOKEN
        loginToken = VFXSdkUtils.spUtils?.getString("token")


    }

    /**
     * Written only by MyHandler. Both start as false.
     */
    private var getCurrentStepDataComplete = false
    private var getAccountTitleDataComplete = false




    /** 移除Handler消息 **/
    fun removeHandler() {
        // Drops any queued messages of both codes so that none is delivered after the caller is
        // done with this presenter.
        mMyHandler.removeMessages(1)
        mMyHandler.removeMessages(2)
    }




    /** 0.检查邮箱是否已经存在 **/
    override fun checkEmailIsExist(email: String) {
        // When the email is accepted, the dialog stays up, because in that case sendEmail's
        // callback is what hides it.
        mView?.showLoadingDialog()
        val dataObject = JsonObject()
        dataObject.addProperty("email", email)
        val RequestBody = dataObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        mModel?.checkEmail(RequestBody, object : BaseObserver<StarCheckMobileEmailBean>() {
            override fun onNext(returnedData: StarCheckMobileEmailBean) {
                // Any other resultCode hides the dialog and shows the server's message.
                if (returnedData.resultCode == "V00000") {
                    // Only data.obj equal to true lets the flow send a code. False or null shows
                    // the already-exists toast and stops.
                    if (returnedData.data?.obj != true) {
                        mView?.hideLoadingDialog()
                        //邮箱已存在
                        ToastUtils.showToast(context.getString(R.string.account_already_exists))
                    } else {
                        sendEmail(email)
                    }
                } else {
                    mView?.hideLoadingDialog()
                    // 提示错误信息
                    ToastUtils.showToast(returnedData.msgInfo)
                }
            }
            override fun onHandleSubscribe(d: Disposable) {
                // Registers the subscription with mRxManager so it is tracked with the presenter's
                // other subscriptions.
                mRxManager.add(d)
            }
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mView?.hideLoadingDialog()
            }
        })
    }

    /** 1.请求 发送邮箱验证码 **/
    private fun sendEmail(email: String) {
        val dataObject = JsonObject()
        dataObject.addProperty("email", email)
        // businessType is sent as the fixed value 15 together with the email.
        dataObject.addProperty("businessType", 15)
        val RequestBody = dataObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        mModel?.sendEmailVerificationCode(RequestBody, object : BaseObserver<BaseBean>() {
            override fun onNext(returnedData: BaseBean) {
                mView?.hideLoadingDialog()
                // The dialog is hidden for every reply; only V00000 also shows the sent toast.
                if (returnedData.resultCode == "V00000") {
                    ToastUtils.showToast(context.getString(R.string.verification_code_sent))
                }
            }
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mView?.hideLoadingDialog()
            }
        })
    }

    /** the First Page select next step 下一步 **/
    override fun goNext(email: String, verificationCode: String, residence: String,
                        nationality: String, placeOfBirth: String, isIslamicAccountText: String,
                        islamicVisibility: Boolean, invitationCode: String) {
        // 不管如何优先获取userEmail的值判断
        val spUtils = VFXSdkUtils.spUtils
        // Read once here. A non-empty stored email relaxes the email and code checks below.
        val userEmail = spUtils.getString("user_email", "")

        // Slot 0: an empty typed email fails only when no stored email exists. For example, an
        // empty email with user_email set marks slot 0 valid, and checking moves on.
        if (email.isEmpty()) {
            if (userEmail.isEmpty()) {
                val validatedResult = "${context.getString(R.string.email)} ${context.getString(R.string.is_required)}"
                mView?.showValidatedContainer(0, false, validatedResult)
                return
            } else
                mView?.showValidatedContainer(0, true, "")
        } else {
            mView?.showValidatedContainer(0, true, "")
        }

        // 验证码
        if (verificationCode.isEmpty()) {
            // Slot 1: an empty verification code is likewise accepted when a stored email exists.
            if (userEmail.isEmpty()) {
                val validatedResult = "${context.getString(R.string.verification_code)} ${context.getString(R.string.is_required)}"
                mView?.showValidatedContainer(1, false, validatedResult)
                return
            } else
                mView?.showValidatedContainer(1, true, "")
        } else {
            mView?.showValidatedContainer(1, true, "")
        }

        // Slot 2: a typed email that fails RegexUtil.isEmail blocks only when no stored email
        // exists. An empty email skips this test, since it already passed slot 0.
        if (email.isNotEmpty() && !RegexUtil.isEmail(email)) {
            if (userEmail.isEmpty()) {
                val validatedResult = "${context.getString(R.string.email)} ${context.getString(R.string.is_required)}"
                mView?.showValidatedContainer(2, false, validatedResult)
                return
            } else
                mView?.showValidatedContainer(2, true, "")
        } else {
            mView?.showValidatedContainer(2, true, "")
        }

        // 居住地
        if (residence.isNullOrEmpty()) {
            val validatedResult = "${context.getString(R.string.residence_country_or_region)} ${context.getString(R.string.is_required)}"
            // Each failing slot returns at once, so the slots after it keep whatever state the
            // View last showed them.
            mView?.showValidatedContainer(3, false, validatedResult)
            return
        } else {
            mView?.showValidatedContainer(3, true, "")
        }

        // 国籍
        if (nationality.isNullOrEmpty()) {
            val validatedResult = "${context.getString(R.string.nationality)} ${context.getString(R.string.is_required)}"
            mView?.showValidatedContainer(4, false, validatedResult)
            return
        } else {
            mView?.showValidatedContainer(4, true, "")
        }

        // 出生地
        if (placeOfBirth.isNullOrEmpty()) {
            val validatedResult = "${context.getString(R.string.place_of_birth)} ${context.getString(R.string.is_required)}"
            mView?.showValidatedContainer(5, false, validatedResult)
            return
        } else {
            mView?.showValidatedContainer(5, true, "")
        }

        // Islamic Account
        if (isIslamicAccountText.isNullOrEmpty() && islamicVisibility) {
            // Slot 6: the Islamic choice is required only while islamicVisibility is true. When
            // that flag is false, an empty answer passes.
            val validatedResult = "${context.getString(R.string.islamic_account)} ${context.getString(R.string.is_required)}"
            mView?.showValidatedContainer(6, false, validatedResult)
            return
        } else {
            mView?.showValidatedContainer(6, true, "")
        }

        // Email Language
        if (mailLanguage.isNullOrEmpty()) {
            // Slot 7 checks the presenter's mailLanguage field, not an argument, so the View must
            // have set it.
            val validatedResult = "${context.getString(R.string.email_language)} ${context.getString(R.string.is_required)}"
            mView?.showValidatedContainer(7, false, validatedResult)
            return
        } else {
            mView?.showValidatedContainer(7, true, "")
        }


        // Every slot has passed. The check receives the typed email, or the stored one when the
        // typed email is empty. Slot 0 already returned when both were empty, so this value is
        // never empty and a valid code leads on to goNextProcess. Without a typed code,
        // goNextProcess sends the invitationCode field as it already stands.
        if (invitationCode.isNotEmpty()) {
            mView?.showLoadingDialog()
            // 校验邀请码
            checkInvitationCode(if (email.isEmpty()) userEmail else email, verificationCode, isIslamicAccountText, invitationCode)
        } else {
            // 跳转下一步
            goNextProcess(email, verificationCode, isIslamicAccountText)
        }
    }

    /** 校验邀请码 **/
    override fun checkInvitationCode(email: String, verificationCode: String, isIslamicAccountText: String, invitationCode: String) {
        // The request carries only the code, under inviteCode. The email, verification code and
        // Islamic text are held for the follow-up call.
        val map = HashMap<String, Any>()
        map["inviteCode"] = invitationCode
        mModel?.queryGroupAndCurrencyByInvitationCode(map, object : BaseObserver<InvitationCodeBean>() {
            override fun onNext(returnedData: InvitationCodeBean) {
                if (returnedData.resultCode == "V00000") {
                    // A non-empty email means the caller wants to continue. The dialog is hidden;
                    // a valid code is stored and submitted, and an invalid one is cleared and
                    // reported with a toast.
                    if (email.isNotEmpty()) {
                        mView?.hideLoadingDialog()
                        // 校验有效
                        if (returnedData.data?.obj?.check == true) {
                            // 记录邀请码
                            this@OpenAccountFirstPresenter.invitationCode = invitationCode
                            // 进行下一步操作
                            goNextProcess(email, verificationCode, isIslamicAccountText)
                        }
                        // 校验失败
                        else {
                            this@OpenAccountFirstPresenter.invitationCode = ""
                            // toast提示【邀请码错误】
                            ToastUtils.showToast(context.getString(R.string.incorrect_invitation_code))
                        }
                    } else {
                        // With an empty email the result is only recorded: a valid code is kept,
                        // an invalid one is cleared to empty, and then the View refreshes.
                        if (returnedData.data?.obj?.check == true) {
                            this@OpenAccountFirstPresenter.invitationCode = invitationCode
                        } else {
                            this@OpenAccountFirstPresenter.invitationCode = ""
                        }
                        // 刷新UI
                        mView?.handleInvitationVisibility()
                    }
                } else {
                    // 提示服务错误
                    ToastUtils.showToast(returnedData.msgInfo)
                    mView?.hideLoadingDialog()
                }
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mView?.hideLoadingDialog()
            }
        })
    }

    /** 2.0 请求 go through the first step 第一步完成化化 **/
    override fun goNextProcess(email: String, verificationCode: String, isIslamicAccountText: String) {
        // 不管如何优先获取userEmail的值判断
        val spUtils = VFXSdkUtils.spUtils
        // Here the stored email takes priority over the typed one, the reverse of the choice
        // goNext makes for the invitation check.
        val userEmail = spUtils.getString("user_email", "")

        // Fields come from the selections kept on the presenter; a missing selection is sent as an
        // empty string.
        val dataObject = JsonObject()
        // 出生地
        dataObject.addProperty("birthPlace", selectPlaceOfBirthData?.code ?: "")
        // 国籍
        dataObject.addProperty("country", selectNationalityData?.code ?: "")
        // 居住地
        dataObject.addProperty("residence", selectCountryData?.code ?: "")
        // ISO国家代码
        dataObject.addProperty("isoCountryCode", selectCountryData?.code2 ?: "")

        // isIslamicAccount
        val isIslamic = isIslamicAccountText.lowercase() == context.getString(R.string.yes).lowercase()
        // typeIslam is true only when the text equals the localized yes string, ignoring case. For
        // example, YES against Yes gives true, while empty or any other text gives false.
        dataObject.addProperty("typeIslam", isIslamic)
        // 邀请码
        dataObject.addProperty("invitationCode", invitationCode ?: "")
        // 邮箱
        dataObject.addProperty("userEmail", if (userEmail.isEmpty()) email else userEmail)
        // 邮箱语言
        dataObject.addProperty("mailLanguage", mailLanguage ?: "")
        // 验证码
        dataObject.addProperty("verifyCode", verificationCode)
        // The JSON object is serialized and sent with the application/json media type.
        val RequestBody = dataObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

        mView?.showLoadingDialog()
        mModel?.goNextProcess(RequestBody, object : BaseObserver<BaseBean>() {
            override fun onNext(returnedData: BaseBean) {
                if (returnedData.resultCode == "V00000") {
                    mView?.hideLoadingDialog()

                    // 数据库对应写入
                    val userInfo = DbManager.getInstance().getUserInfo()
                    // On success, the chosen residence code is written to the stored user record,
                    // and the invitation code, or empty if there is none, is saved to preferences
                    // before the fourth screen opens.
                    userInfo.setResidence(selectCountryData?.code ?: "")
                    DbManager.getInstance().getDao().update(userInfo)

                    // 存储写入
                    val spUtils = VFXSdkUtils.spUtils
                    spUtils.put("invitationCode", invitationCode ?: "")

                    // Opens the fourth screen; the left_minute write and the finish below run
                    // after this call returns.
                    openActivityAndFinish(OpenAccountFourthActivity::class.java)

                    // left_minute is set to 4 unless the saved current_step is 6, in which case it
                    // is left unchanged.
                    if (VFXSdkUtils.spUtils.getInt("current_step", 0) != 6) {
                        VFXSdkUtils.spUtils.put("left_minute", 4)
                    }
                    mView?.getActivity()?.finish()
                } else {
                    mView?.hideLoadingDialog()
                    // 提示错误
                    ToastUtils.showCustomToast(context, returnedData.msgInfo)
                }
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mView?.hideLoadingDialog()
            }
        })
    }
}

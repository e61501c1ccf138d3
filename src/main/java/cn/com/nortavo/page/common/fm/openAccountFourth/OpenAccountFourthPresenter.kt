/*
 * Drives the fourth account-opening screen: it loads platform, account-type and currency choices,
 * checks the user's selections, and then either submits them or passes them to the next screen.
 * Each request goes through mModel with a BaseObserver whose disposable is added to mRxManager. A
 * response counts as successful only when its resultCode is "V00000"; otherwise its msgInfo is
 * toasted. goNext checks its own arguments, but the public acc_ fields are what goIBNextProcess
 * and goNextProcess actually send, so those fields must hold the selection before goNext runs. Two
 * loading completions reach the presenter as messages through MyHandler, which sets flags on it
 * through a weak reference.
 */
package cn.com.nortavo.page.common.fm.openAccountFourth

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import cn.com.nortavo.R
import cn.com.nortavo.common.Enums
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.http.bean.CombinedData
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.CurrentStepDataBean
import cn.com.nortavo.login.bean.PlatFormAccountTypeCurrencyBean
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.models.responsemodels.CurrencyBean
import cn.com.nortavo.models.responsemodels.InvitationCodeBean
import cn.com.nortavo.models.responsemodels.InvitationData
import cn.com.nortavo.models.responsemodels.PlatformBean
import cn.com.nortavo.page.common.fm.openAccountThird.OpenAccountThirdActivity
import cn.com.nortavo.util.LogUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class OpenAccountFourthPresenter : OpenAccountFourthContract.Presenter() {

    /**
     * Set to true by MyHandler only after getCurrentStepData gets a "V00000" response.
     */
    private var getCurrentStepDataComplete = false
    /**
     * Set to true by MyHandler only after getPlatFormAccountTypeCurrency gets a "V00000" response.
     */
    private var getAccountTypeCurrencyComplete = false
    /**
     * Holds the last successful step response and stays null if the request failed or returned
     * another code.
     */
    var currentStepData: CurrentStepDataBean? = null
    var listPlatFormAccountType: List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean>? =
        null
    var listCurrency: List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean.ListCurrencyBean>? =
        null
    var platformBean: PlatformBean? = null
    var supervisionType: String? = null
    /**
     * With platform 1 the trade type comes from acc_mt4acountType; any other value sends tradeType
     * 1 on submission.
     */
    var acc_plateFormType: Int = 1
    /**
     * Parsed with Integer.parseInt on submission, so it must hold an integer string by then; the
     * initial "" would throw NumberFormatException.
     */
    var acc_acountType: String? = ""
    /**
     * Parsed as an integer only when acc_plateFormType is 1, and sent as-is in getCurrencies.
     */
    var acc_mt4acountType: String = ""
    var acc_accountCurrency: String? = ""
    private val DEBUGTAG = "DEBUGLOG"
    /**
     * Read once when the presenter is created, so a token saved later is not picked up by
     * getCurrentStepData.
     */
    private var loginToken: String? = VFXSdkUtils.spUtils?.getString("token")
    private val openAccountFourthPresenter = WeakReference(this)
    /**
     * The handler keeps only a weak reference, so queued messages do not keep the presenter alive.
     * Handler() binds to the Looper of the creating thread, so the presenter must be built on a
     * thread that has one.
     */
    private val mMyHandler = MyHandler(openAccountFourthPresenter)
    /**
     * Starts with null data and is replaced only when queryInvitationCode finds a checked
     * invitation.
     */
    var invitationData = InvitationData(null)
    var currencyBean: CurrencyBean? = null


    // Marks the loading steps as finished, holding the presenter only weakly
    class MyHandler(private val openAccountFourthPresenter: WeakReference<OpenAccountFourthPresenter>) :
        Handler() {
        /**
         * The presenter is fetched from the weak reference for each message; if it has been
         * collected, the flag update is skipped, and other message codes are ignored.
         */
        override fun handleMessage(msg: Message) {
            var presenter: OpenAccountFourthPresenter? = null

            when (msg.what) {
                GET_CURRENT_STEP_DATA_COMPLETE -> {
                    presenter = openAccountFourthPresenter.get()
                    presenter?.getCurrentStepDataComplete = true
                }
                GET_ACCOUNT_TYPE_CURRENCY_COMPLETE -> {
                    presenter = openAccountFourthPresenter.get()
                    presenter?.getAccountTypeCurrencyComplete = true
                }
            }
        }
    }


    /**
     * Sends the step with the stored token. On "V00000" it keeps the response and posts
     * GET_CURRENT_STEP_DATA_COMPLETE; any other code toasts msgInfo, and errors are logged before
     * the base observer handles them.
     */
    override fun getCurrentStepData(step: String) {

        mModel
            .getCurrentStepData(loginToken, step, object : BaseObserver<CurrentStepDataBean>() {
                override fun onHandleSubscribe(d: Disposable?) {
                    mRxManager.add(d)
                }

                override fun onError(e: Throwable) {
                    LogUtils.d(DEBUGTAG, "getCurrentStep Fail 獲取當前註冊頁失敗")
                    super.onError(e)
                }

                override fun onNext(currentStepDataBean: CurrentStepDataBean) {
                    LogUtils.d(DEBUGTAG, "getCurrentStep 獲取當前註冊頁 resultCode: ${currentStepDataBean.resultCode}")
                    if (currentStepDataBean.resultCode == "V00000") {
                        currentStepData = currentStepDataBean
                        mMyHandler.sendEmptyMessage(GET_CURRENT_STEP_DATA_COMPLETE)
                    } else {
                        ToastUtils.showToast(currentStepDataBean.msgInfo)
                    }
                }
            })
    }

    /**
     * Requests with the stored userId and a fixed type of 1. The response body is not kept; only a
     * completion message is posted. initRecyclerview runs for every delivered response, failed
     * codes included, but not on onError.
     */
    override fun getPlatFormAccountTypeCurrency() {
        mView.showLoadingDialog()
        val map = HashMap<String, Any>()
        val string = VFXSdkUtils.spUtils.getString("userId")
        map.put("userId", string)
        map.put("type", 1)

        mModel
            .getPlatFormAccountTypeCurrency(map, object :
                BaseObserver<PlatFormAccountTypeCurrencyBean>() {
                override fun onHandleSubscribe(d: Disposable?) {
                    mRxManager.add(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.hideLoadingDialog()
                }

                override fun onNext(platFormAccountTypeCurrencyData: PlatFormAccountTypeCurrencyBean) {
                    if (platFormAccountTypeCurrencyData.resultCode == "V00000") {
                        mView.hideLoadingDialog()
                        mMyHandler.sendEmptyMessage(GET_ACCOUNT_TYPE_CURRENCY_COMPLETE)

                    } else {
                        mView.hideLoadingDialog()
                        ToastUtils.showToast(platFormAccountTypeCurrencyData.msgInfo)
                    }
                    mView?.initRecyclerview()
                }
            })
    }

    /**
     * Checks the three fields in order and stops at the first empty one, marking containers 0, 1
     * and 2 as invalid or valid. The application field is required only when visibility is true.
     * For example, accountType "1", application "" and visibility false marks container 1 valid
     * and goes on to the currency check.
     */
    override fun goNext(
        accountType: String,
        application: String,
        accountCurrency: String,
        visibility: Boolean
    ) {

        if (TextUtils.isEmpty(accountType)) {
            val message = context.getString(R.string.account_type) +
                    " " + context.getString(R.string.is_required)
            mView?.showValidatedContainer(0, false, message)
            return
        } else {
            mView?.showValidatedContainer(0, true, "")
        }

        if (TextUtils.isEmpty(application) && visibility) {
            val message = context.getString(R.string.i_want_to_apply) +
                    " " + context.getString(R.string.is_required)
            mView?.showValidatedContainer(1, false, message)
            return
        } else {
            mView?.showValidatedContainer(1, true, "")
        }

        if (TextUtils.isEmpty(accountCurrency)) {
            val message = context.getString(R.string.account_currency) +
                    " " + context.getString(R.string.is_required)
            mView?.showValidatedContainer(2, false, message)
            return
        } else {
            mView?.showValidatedContainer(2, true, "")
        }

        // IB users pass their selection on in a bundle instead of submitting it here
        val userType = Enums.UserType.fromId(DbManager.getInstance().userInfo.userType)
        if (userType === Enums.UserType.IBAccountUserType) {
            goIBNextProcess()
        } else {
            goNextProcess()
        }
    }

    /**
     * Sends nothing over the network; the selection travels to the next screen in the bundle. For
     * example, acc_plateFormType 2 puts tradeType 1 regardless of acc_mt4acountType.
     */
    override fun goIBNextProcess() {
        val bundle = Bundle()

        bundle.putInt("platform", acc_plateFormType)
        bundle.putInt("accountType", Integer.parseInt(acc_acountType))

        if (acc_plateFormType == 1) {
            bundle.putInt("tradeType", Integer.parseInt(acc_mt4acountType))
        } else {
            bundle.putInt("tradeType", 1)
        }
        bundle.putString("accountCoinType", acc_accountCurrency)
        openActivityAndFinish(OpenAccountThirdActivity::class.java, bundle)

    }

    /**
     * Submits the same fields as goIBNextProcess, but as a JSON body; on success the next screen
     * opens with no bundle.
     */
    override fun goNextProcess() {
        mView.showLoadingDialog()

        val jsonObject = JsonObject()
        jsonObject.addProperty("platform", acc_plateFormType)
        jsonObject.addProperty("accountType", Integer.parseInt(acc_acountType))
        if (acc_plateFormType == 1) {
            jsonObject.addProperty("tradeType", Integer.parseInt(acc_mt4acountType))
        } else {
            jsonObject.addProperty("tradeType", 1)
        }
        jsonObject.addProperty("accountCoinType", acc_accountCurrency)

        // For example, platform 1, accountType "2", mt4 type "1" and currency "USD" give
        // {"platform":1,"accountType":2,"tradeType":1,"accountCoinType":"USD"}.
        val json = jsonObject.toString()
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())

        mModel
            .goNextProcess(body, object : BaseObserver<BaseBean>() {
                override fun onNext(returnedData: BaseBean) {
                    if (returnedData.resultCode == "V00000") {

                        mView.hideLoadingDialog()

                        openActivityAndFinish(OpenAccountThirdActivity::class.java)
                    } else {
                        mView.hideLoadingDialog()
                        ToastUtils.showToast(returnedData.msgInfo)
                    }
                }

                override fun onHandleSubscribe(d: Disposable?) {
                    mRxManager.add(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.hideLoadingDialog()
                }
            })
    }

    /**
     * Fetches platforms and currencies in one combined call for the user's residence, defaulting
     * to "CHN", with platform and tradeType fixed to "1" as strings.
     */
    override fun getPlatform() {
        mView?.showLoadingDialog()
        val userInfo = DbManager.getInstance()?.userInfo
        val jsonObject = JsonObject()
        jsonObject.addProperty("code", userInfo?.residence ?: "CHN")
        jsonObject.addProperty("platform", "1")
        jsonObject.addProperty("tradeType", "1")
        val jsonString = jsonObject.toString()
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        mModel?.getPlatformAndCurrency(requestBody,
            object : BaseObserver<CombinedData<PlatformBean, CurrencyBean>>() {
                override fun onHandleSubscribe(d: Disposable?) {
                    mRxManager?.add(d)
                }

                override fun onNext(returnedData: CombinedData<PlatformBean, CurrencyBean>) {
                    val data = returnedData.firstData
                    val currencyData = returnedData.secondData
                    if (data.resultCode == "V00000") {
                        mView.hideLoadingDialog()
                        platformBean = data
                        if (platformBean?.data != null) {
                            // Indexes 0 and 1 are read directly, so obj must have at least two
                            // entries here; the first gets the MT4 image and the second the MT5
                            // image.
                            platformBean?.data?.obj?.get(0)?.imgRes = R.mipmap.mt4
                            platformBean?.data?.obj?.get(1)?.imgRes = R.mipmap.mt5
                        }
                        mView?.initRecyclerview()
                    }

                    // Each half is handled separately, so currencies can be stored even when the
                    // platform part fails.
                    if (currencyData.resultCode == "V00000") {
                        mView.hideLoadingDialog()
                        currencyBean = currencyData
                    }

                    // The toast appears only when both halves fail, and it uses the platform
                    // message. When just one half fails, there is no toast, and the other half's
                    // success branch hides the dialog.
                    if (data.resultCode != "V00000" && currencyData.resultCode != "V00000") {
                        mView.hideLoadingDialog()
                        ToastUtils.showToast(data.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.hideLoadingDialog()

                }
            })
    }

    /**
     * Loads currencies for the current selection. Platform 2 always sends tradeType "1", and any
     * other platform sends acc_mt4acountType. Here platform is a number, while getPlatform sends
     * it as a string.
     */
    override fun getCurrencies() {
        mView?.showLoadingDialog()
        val userInfo = DbManager.getInstance()?.userInfo
        val jsonObject = JsonObject()
        jsonObject.addProperty("code", userInfo?.residence ?: "CHN")
        jsonObject.addProperty("platform", acc_plateFormType)
        if (acc_plateFormType == 2) {
            jsonObject.addProperty("tradeType", "1")
        } else {
            jsonObject.addProperty("tradeType", acc_mt4acountType)
        }
        val jsonString = jsonObject.toString()
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        mModel?.getCurrency(requestBody,
            object : BaseObserver<CurrencyBean>() {
                override fun onHandleSubscribe(d: Disposable?) {
                    mRxManager?.add(d)
                }

                override fun onNext(returnedData: CurrencyBean) {
                    // The dialog is hidden for any result code. A failed code leaves the previous
                    // currencyBean in place.
                    mView.hideLoadingDialog()
                    if (returnedData.resultCode == "V00000") {
                        currencyBean = returnedData
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.hideLoadingDialog()

                }
            })
    }

    /**
     * Uses the invitation code saved in preferences, or "" when there is none.
     */
    override fun queryInvitationCode() {
        val map = HashMap<String, Any>()
        val string = VFXSdkUtils.spUtils.getString("invitationCode", "")
        map.put("inviteCode", string)
        mModel?.queryGroupAndCurrencyByInvitationCode(map,
            object : BaseObserver<InvitationCodeBean>() {
                override fun onNext(result: InvitationCodeBean) {
                    if (result.resultCode == "V00000") {
                        // data exists and its obj is marked as checked
                        val useInvitationCode =
                            if (result.data != null) result.data?.obj != null && result.data?.obj!!.check == true else false
                        if (useInvitationCode) {
                            mView?.showBasedOnInvitation(result.data)
                            // The non-null assertion holds because useInvitationCode is true only
                            // when data is non-null.
                            invitationData = result.data!!
                        }
                    }
                }

                override fun onHandleSubscribe(d: Disposable?) {
                    mRxManager.add(d)
                }

                override fun onError(e: Throwable) {
                    // Only delegates to the base observer, since this request shows no loading
                    // dialog to hide.
                    super.onError(e)
                }
            })
    }

}

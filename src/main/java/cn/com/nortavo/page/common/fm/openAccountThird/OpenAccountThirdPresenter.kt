/*
 * Holds the answers of the account-opening questionnaire pages and drives their validation,
 * navigation and submission. The activities write chosen texts and one-based positions into the
 * public fields. goNext or goNextPlus checks the texts, reports each field to the view, and then
 * either opens the follow-up page with a bundle or posts the positions as JSON through the model.
 * Loading saved answers uses three requests, each of which posts a message to MyHandler on
 * success. Each message sets a flag, and setCurrentStepData acts only once all three flags are
 * set.
 */
package cn.com.nortavo.page.common.fm.openAccountThird

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import cn.com.nortavo.R
import cn.com.nortavo.common.Enums
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.CurrentStepDataBean
import cn.com.nortavo.login.bean.EmploymentFinanceBean
import cn.com.nortavo.login.bean.EmploymentFinanceItemDetail
import cn.com.nortavo.login.bean.EmploymentFinanceObj
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.page.common.fm.openAccountFifth.OpenAccountFifthActivity
import cn.com.nortavo.page.common.fm.openAccountSecond.OpenAccountSecondActivity
import cn.com.nortavo.util.LogUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

/**
 * Handler message codes, one per completed request; MyHandler maps each code to its completion
 * flag.
 */
private const val GET_CURRENT_STEP_DATA_COMPLETE = 0
private const val GET_EMPLOYMENT_DATA_COMPLETE = 1
private const val GET_TRADING_DATA_COMPLETE = 2

class OpenAccountThirdPresenter : OpenAccountThirdContract.Presenter(){

    private val DEBUGTAG = "DEBUGLOG"

    /**
     * Saved answers from the "2-1" reply (employment answers are read from it) and from the "2-2"
     * reply (trading answers are read from it).
     */
    var currentStepData: CurrentStepDataBean? = null
    var currentStepDataTrading: CurrentStepDataBean? = null
    /**
     * Question lists with their options; setCurrentStepData matches them by questionId against the
     * saved answers.
     */
    var employmentFinanceListData: List<EmploymentFinanceObj>? = null
    var tradingListData: List<EmploymentFinanceObj>? = null

    var sourceOfFunds: String? = null         //资金来源
    /**
     * Each Selection field holds a one-based option position and stays 0 until set. The paired
     * String holds the shown text, and that text is what validation checks.
     */
    var sourceOfFundsSelection = 0
    var tradeExperience: String? = null       //交易经验
    var tradeExperienceSelection = 0
    var isUSTaxPayer: String? = null          //是否纳税
    var isUSTaxPayerSelection = 0

    var sourceOfFunds2: String? = null        //Additional Question资金来源
    var sourceOfFunds2Selection = 0
    var affordability: String? = null         //亏损承受程度
    var affordabilitySelection = 0
    var risk: String? = null                  //风险声明
    var riskSelection = 0

    /**
     * Account settings, sent only in the IB request and the IB bundle. Platform defaults to 1; the
     * others stay null or empty until something writes them.
     */
    var acc_plateFormType = 1                   //交易平台
    var acc_acountType : Int? = null                  //账户类型
    var acc_mt4acountType : Int? = null               //mt4账户类型
    var acc_accountCurrency = ""  //账户币种

    /**
     * Completion flags set by MyHandler; all three must be true before setCurrentStepData applies
     * saved answers. Nothing here resets them.
     */
    private var getCurrentStepDataComplete = false
    private var getEmploymentFinanceDataComplete = false
    private var getTradingDataComplete = false
    private var loginToken : String? = null
    /**
     * The handler gets only a weak reference, so queued messages do not keep the presenter
     * reachable.
     */
    private val openAccountThirdPresenter = WeakReference(this)
    /**
     * Handler() binds to the Looper of the thread that creates the presenter, so messages are
     * handled on that thread.
     */
    private val mMyHandler: MyHandler = MyHandler(openAccountThirdPresenter)

    //下一步
    override fun goNext() {
        //校验是否选择
        if (TextUtils.isEmpty(sourceOfFunds)) {
            // Fields are checked in order and the first empty one ends the method. Fields after it
            // keep their earlier marking. The view codes 0, 1 and 5 are the same ones goNextPlus
            // uses.
            val errorMsg = context.getString(R.string.this_field_is_required)
            mView?.showValidatedContainer(0, false, errorMsg)
            return
        } else {
            mView?.showValidatedContainer(0, true, "")
        }
        if (TextUtils.isEmpty(isUSTaxPayer)) {
            val errorMsg = context.getString(R.string.this_field_is_required)
            mView?.showValidatedContainer(1, false, errorMsg)
            return
        } else {
            mView?.showValidatedContainer(1, true, "")
        }
        if (TextUtils.isEmpty(tradeExperience)) {
            val errorMsg = context.getString(R.string.this_field_is_required)
            mView?.showValidatedContainer(5, false, errorMsg)
            return
        } else {
            mView?.showValidatedContainer(5, true, "")
        }
        // The comparison is against the localized resource text, so this branch is taken only when
        // the stored answer is exactly that string in the current locale.
        if (sourceOfFunds == context.getString(R.string.benefit_borrowing)) {
            // The extra-questions page has its own presenter: this page's answers go with it.
            val answers = Bundle()
            answers.putString("usTaxPayer", isUSTaxPayer)
            answers.putInt("tradingExperience", tradeExperienceSelection)
            // IB users also get the account settings. acc_acountType must be non-null or !!
            // throws.
            if (Enums.UserType.fromId(DbManager.getInstance().userInfo.userType) == Enums.UserType.IBAccountUserType) {
                val bundle = answers
                bundle.putInt("platform",acc_plateFormType)
                bundle.putInt("accountType",acc_acountType!!)
                // Platform 1 sends its own MT4 type, which must be non-null; any other platform
                // sends a fixed 1.
                if(acc_plateFormType == 1){
                    bundle.putInt("tradeType",acc_mt4acountType!!)
                }else{
                    bundle.putInt("tradeType",1)
                }
                bundle.putString("accountCoinType",acc_accountCurrency)
                openActivity(OpenAccountThirdPlusActivity::class.java, bundle)
            }else{
                openActivity(OpenAccountThirdPlusActivity::class.java, answers)
            }
        } else {
            // There is no follow-up page, so the answers are submitted now. isFirst is true, so
            // the first page's source-of-funds position is the one sent.
            if (Enums.UserType.fromId(DbManager.getInstance().userInfo.userType) == Enums.UserType.IBAccountUserType) {
                goIBNextProcess(true)
            }else {
                goNextProcess(true)
            }
        }
    }

    //下一步
    override fun goNextPlus() {
        //校验是否选择
        if (TextUtils.isEmpty(risk)) {
            val errorMsg = context.getString(R.string.this_field_is_required)
            // Same order-dependent checks as goNext, applied to the follow-up page's three
            // answers.
            mView?.showValidatedContainer(0, false, errorMsg)
            return
        } else {
            mView?.showValidatedContainer(0, true, "")
        }
        if (TextUtils.isEmpty(affordability)) {
            val errorMsg = context.getString(R.string.this_field_is_required)
            mView?.showValidatedContainer(1, false, errorMsg)
            return
        } else {
            mView?.showValidatedContainer(1, true, "")
        }
        if (TextUtils.isEmpty(sourceOfFunds2)) {
            val errorMsg = context.getString(R.string.this_field_is_required)
            mView?.showValidatedContainer(5, false, errorMsg)
            return
        } else {
            mView?.showValidatedContainer(5, true, "")
        }

        if (Enums.UserType.fromId(DbManager.getInstance().userInfo.userType) == Enums.UserType.IBAccountUserType) {
            // isFirst false makes the request send sourceOfFunds2Selection instead of
            // sourceOfFundsSelection.
            goIBNextProcess(false)
        }else {
            goNextProcess(false)
        }
    }

    //获取当前注册步骤数据，"2-1" 完成后继续获取 "2-2"
    override fun getCurrentStepData(step: String?) {
        // The two steps run one after another. A V00000 reply for "2-1" is stored and then
        // requests "2-2"; a V00000 reply for any other step is stored as trading data and reports
        // completion. A non-V00000 reply only shows a toast and posts no message, so
        // setCurrentStepData's check never passes.
        mModel.getCurrentStepData(loginToken, step, object : BaseObserver<CurrentStepDataBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onNext(currentStepDataBean: CurrentStepDataBean) {
                LogUtils.d(DEBUGTAG,"getCurrentStep 獲取當前註冊頁 resultCode: "+ currentStepDataBean.resultCode)
                if (currentStepDataBean.resultCode == "V00000") {
                    if (step == "2-1") {
                        currentStepData = currentStepDataBean
                        getCurrentStepData("2-2")
                    }else{
                        currentStepDataTrading = currentStepDataBean
                        mMyHandler.sendEmptyMessage(GET_CURRENT_STEP_DATA_COMPLETE)
                    }
                } else {
                    ToastUtils.showToast(currentStepDataBean.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                LogUtils.d(DEBUGTAG,"getCurrentStep Fail 獲取當前註冊頁失敗")
                super.onError(e)
            }
        })
    }

    //获取就业与财务问题数据
    override fun getEmploymentFinance() {
        mModel.getEmploymentFinance(loginToken, object : BaseObserver<EmploymentFinanceBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onNext(employmentFinanceData: EmploymentFinanceBean) {

                if (employmentFinanceData.resultCode == "V00000") {
                    // data may be null, which leaves the list null while completion is still
                    // posted. In that case setCurrentStepData throws at
                    // employmentFinanceListData!! if saved employment answers exist.
                    employmentFinanceListData = employmentFinanceData.data?.obj
                    mMyHandler.sendEmptyMessage(GET_EMPLOYMENT_DATA_COMPLETE)
                } else {
                    ToastUtils.showToast(employmentFinanceData.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // A failure ends the request; it is not sent again.
            }

        })
    }

    //获取交易问题数据
    override fun getTrading() {
        mModel.getTrading(loginToken, object : BaseObserver<EmploymentFinanceBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onNext(employmentFinanceData: EmploymentFinanceBean) {

                if (employmentFinanceData.resultCode == "V00000") {
                    // Here data is asserted non-null, so a V00000 reply without data throws at
                    // data!! before completion is posted.
                    tradingListData = employmentFinanceData.data!!.obj
                    mMyHandler.sendEmptyMessage(GET_TRADING_DATA_COMPLETE)
                } else {
                    ToastUtils.showToast(employmentFinanceData.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // A failure ends the request, as in getEmploymentFinance.
            }
            override fun onComplete() {
                super.onComplete()
            }

        })
    }

    override fun goNextProcess(isFirst: Boolean) {
        // The dialog is hidden only on a non-V00000 reply or an error. On success this screen is
        // finished instead.
        mView.showLoadingDialog()

        val obj = JsonObject()
        // Worked case: on the first page, picking the third source-of-funds option sends 3. From
        // the follow-up page, sourceOfFunds2Selection is sent instead.
        obj.addProperty("sourceOfFunds", if(isFirst) sourceOfFundsSelection else sourceOfFunds2Selection)
        // usPayTax is true only when the stored answer text equals the localized yes string; null
        // or any other text gives false.
        obj.addProperty("usPayTax", isUSTaxPayer == (context.getString(R.string.yes)))
        obj.addProperty("tradingExperience", tradeExperienceSelection)
        // annualIncome, firstInputRatio, tradingTarget and riskWillingnessLevel are always sent as
        // 1.
        obj.addProperty("annualIncome", 1)
        obj.addProperty("firstInputRatio", 1)
        obj.addProperty("tradingTarget", 1)
        obj.addProperty("riskWillingnessLevel",1)
        // agreeRisk and sustainLosses stay 0 unless the follow-up page set them.
        obj.addProperty("agreeRisk", riskSelection)
        obj.addProperty("sustainLosses", affordabilitySelection)

        val requestBody =
                obj.toString().toRequestBody("application/json".toMediaTypeOrNull())

        mModel.goNextProcess(requestBody, object : BaseObserver<BaseBean>() {
            override fun onNext(returnedData: BaseBean) {
                if (returnedData.resultCode == "V00000") {
                    // Posted on the default EventBus before this screen is replaced by
                    // OpenAccountSecondActivity.
                    EventBus.getDefault().post("third_plus_ended")
                    openActivityAndFinish(OpenAccountSecondActivity::class.java)
                } else {
                    mView.hideLoadingDialog()
                    ToastUtils.showToast(returnedData.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)

            }

        })
    }

    /**
     * Sends the same answers as goNextProcess plus the four account settings. Gson's addProperty
     * with a null Int writes JSON null for accountType or tradeType.
     */
    override fun goIBNextProcess(isFirst: Boolean) {
        mView.showLoadingDialog()
        val obj = JsonObject()
        obj.addProperty("platform",acc_plateFormType)
        obj.addProperty("accountType",acc_acountType)
        obj.addProperty("tradeType",acc_mt4acountType)
        obj.addProperty("accountCoinType",acc_accountCurrency)
        obj.addProperty("agreeRisk", riskSelection)
        obj.addProperty("annualIncome", 1)
        obj.addProperty("firstInputRatio", 1)
        obj.addProperty("sourceOfFunds",if(isFirst) sourceOfFundsSelection else sourceOfFunds2Selection)
        obj.addProperty("sustainLosses", affordabilitySelection)
        obj.addProperty("tradingExperience", tradeExperienceSelection)
        obj.addProperty("tradingTarget", 1)
        obj.addProperty("usPayTax", isUSTaxPayer == (context.getString(R.string.yes)))
        obj.addProperty("riskWillingnessLevel",1)

        val requestBody =
                obj.toString().toRequestBody("application/json".toMediaTypeOrNull())

        mModel.goIBNextProcess(requestBody, object : BaseObserver<BaseBean>() {
            override fun onNext(returnedData: BaseBean) {
                // Unlike goNextProcess, the dialog is hidden before the result is checked. Success
                // leads to OpenAccountFifthActivity instead of the second page.
                mView.hideLoadingDialog()
                if (returnedData.resultCode == "V00000") {
                    EventBus.getDefault().post("third_plus_ended")
                    openActivityAndFinish(OpenAccountFifthActivity::class.java)
                } else {
                    ToastUtils.showToast(returnedData.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

        })
    }

    //三个请求都完成后，用已保存的答案回填选项
    fun setCurrentStepData() {
        // The body runs only once all three flags are set; earlier calls from MyHandler do
        // nothing.
        if(getCurrentStepDataComplete && getEmploymentFinanceDataComplete && getTradingDataComplete) {
            // For each loaded question, the saved answer with the same questionId is found and its
            // first value is taken as the chosen option id. That option's desc is then looked up.
            // Example: a saved answer with questionId 5 and answers [2] picks question 5's option
            // with id 2, and that option's desc becomes sourceOfFunds.
            val size1 = currentStepData?.getData()?.getObj()?.getEmploymentFinanceAnswers()
            if (size1 != null) {
                for (i in 0 until employmentFinanceListData!!.size) {
                    for (k in 0 until currentStepData?.getData()?.getObj()?.getEmploymentFinanceAnswers()!!.size) {
                        val answerId = currentStepData?.getData()?.getObj()?.getEmploymentFinanceAnswers()!!.get(k).questionId
                        // answers[0] must exist and be an Int, otherwise the index or the cast
                        // throws.
                        val selectionId = currentStepData?.getData()?.getObj()?.getEmploymentFinanceAnswers()!!.get(k).answers[0] as Int
                        if (employmentFinanceListData!!.get(i).questionId == answerId) {
                            val employmentFinanceItemDetailArrayList = employmentFinanceListData!!.get(i).questionOptions!!
                            for (j in 0 until employmentFinanceItemDetailArrayList.size) {
                                if (employmentFinanceListData!!.get(i).questionOptions[j].id == selectionId) {
                                    val desc = employmentFinanceListData!!.get(i).questionOptions.get(j).desc
                                    if (answerId == 5) { //资金来源
                                        sourceOfFunds = desc
                                    }
                                    // Both breaks stop at the first match: one option per answer,
                                    // then one answer per question.
                                    break
                                }
                            }
                            break
                        }
                    }
                }
            }
            // Saved trading answers are matched the same way against tradingListData.
            val size2 = currentStepDataTrading?.getData()?.getObj()?.getTradingAnswers()
            if(size2 != null) {
                for (i in 0 until tradingListData!!.size) {
                    for (k in 0 until currentStepDataTrading?.getData()?.getObj()?.getTradingAnswers()!!.size) {
                        val answerId = currentStepDataTrading?.getData()?.getObj()?.getTradingAnswers()!!.get(k).questionId
                        val selectionId = currentStepDataTrading?.getData()?.getObj()?.getTradingAnswers()!!.get(k).answers[0] as Int
                        if (tradingListData!!.get(i).questionId == answerId) {
                            val employmentFinanceItemDetailArrayList = tradingListData!!.get(i).questionOptions
                            for (j in 0 until employmentFinanceItemDetailArrayList.size) {
                                if (tradingListData!!.get(i).questionOptions[j].id == selectionId) {
                                    tradingListData!!.get(i).questionOptions.get(j).desc
                                    break
                                }
                            }
                            break
                        }
                    }
                }
            }

            // The view then applies the filled fields; the Plus activity's initCurrentStepData
            // does nothing.
            mView.hideLoadingDialog()
            mView.initCurrentStepData()
        }
    }

    /**
     * Returns the options of the question with this id, and an unknown id falls back to the first
     * question's options. A null list returns null, and an empty list makes get(0) throw.
     */
    override fun getEmploymentFinanceQuestionOptions(questionId: Int): List<EmploymentFinanceItemDetail>? {
        if(null == employmentFinanceListData) return  null
        for (i in 0 until employmentFinanceListData!!.size) {
            if (employmentFinanceListData!!.get(i).questionId == questionId) {
                return employmentFinanceListData!!.get(i).questionOptions
            }
        }
        return employmentFinanceListData!!.get(0).questionOptions
    }

    /**
     * Same lookup and fallback as above, over the trading questions.
     */
    override fun getTradingQuestionOptions(questionId: Int): List<EmploymentFinanceItemDetail>? {
        if(null == tradingListData) return  null
        for (i in 0 until tradingListData!!.size) {
            if (tradingListData!!.get(i).questionId == questionId) {
                return tradingListData!!.get(i).questionOptions
            }
        }
        return tradingListData!!.get(0).questionOptions
    }

    init {
        // The token is read once, when the presenter is built, and is used by all three load
        // requests.
        loginToken = VFXSdkUtils.spUtils?.getString("token");
    }

    /**
     * Removes queued messages for the three completion codes only.
     */
    fun removeHandler() {
        mMyHandler.removeMessages(GET_CURRENT_STEP_DATA_COMPLETE)
        mMyHandler.removeMessages(GET_EMPLOYMENT_DATA_COMPLETE)
        mMyHandler.removeMessages(GET_TRADING_DATA_COMPLETE)
    }

    /**
     * Each message marks its request as done and then calls setCurrentStepData again. If the
     * presenter has been collected, get() returns null and the message does nothing.
     */
    class MyHandler(private val openAccountThirdPresenter: WeakReference<OpenAccountThirdPresenter>) : Handler() {
        override fun handleMessage(msg: Message) {
            when(msg.what){
                GET_CURRENT_STEP_DATA_COMPLETE -> {
                    openAccountThirdPresenter.get()?.getCurrentStepDataComplete = true;
                    openAccountThirdPresenter.get()?.setCurrentStepData();
                }
                GET_EMPLOYMENT_DATA_COMPLETE -> {
                    openAccountThirdPresenter.get()?.getEmploymentFinanceDataComplete = true;
                    openAccountThirdPresenter.get()?.setCurrentStepData();
                }
                GET_TRADING_DATA_COMPLETE -> {
                    openAccountThirdPresenter.get()?.getTradingDataComplete = true;
                    openAccountThirdPresenter.get()?.setCurrentStepData();
                }
            }
        }
    }
}

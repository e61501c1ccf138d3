/*
 * Picks the next account-opening screen from two requests. queryMT4AccountType shows the loading
 * dialog and fetches the apply type, then either shows a toast that the account is under review or
 * opens the first account-opening screen. getCurrentStep reads the saved token, stores the
 * returned step and opens the matching account-opening screen. Both register their subscription
 * with mRxManager and treat only resultCode V00000 as success, showing msgInfo in a toast
 * otherwise.
 */
package cn.com.nortavo.page.common.fm.registerFourth

import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.CurrentStepBean
import cn.com.nortavo.models.responsemodels.MT4AccountTypeBean
import cn.com.nortavo.page.common.fm.openAccountFifth.OpenAccountFifthActivity
import cn.com.nortavo.page.common.fm.openAccountFirst.OpenAccountFirstActivity
import cn.com.nortavo.page.common.fm.openAccountFourth.OpenAccountFourthActivity
import cn.com.nortavo.page.common.fm.openAccountSecond.OpenAccountSecondActivity
import cn.com.nortavo.page.common.fm.openAccountThird.OpenAccountThirdActivity
import cn.com.nortavo.util.LogUtils
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.util.ToastUtils
import io.reactivex.disposables.Disposable

class RegisterByMobileFourthPresenter : RegisterByMobileFourthContract.Presenter() {

    private val DEBUGTAG: String = "DEBUGLOG"
    var spUtils: SPUtils? = null

    init {
        // The token is read from this UserUID preference store, and the current step is written
        // back to it.
        spUtils = SPUtils.getInstance("UserUID")
    }

    override fun queryMT4AccountType() {
        mView.showLoadingDialog()
        mModel.queryMT4AccountType(object : BaseObserver<MT4AccountTypeBean>() {
            override fun onNext(resMT4AccountTypeModel: MT4AccountTypeBean) {
                mView.hideLoadingDialog()
                if (resMT4AccountTypeModel.resultCode == "V00000") {
                    // A null data, obj or applyType, or any value outside 0–4, matches no branch,
                    // so nothing happens after the dialog closes.
                    when (resMT4AccountTypeModel.data?.obj?.applyType) {
                        4 -> ToastUtils.showToast(
                            context.getString(R.string.account_under_review)
                        )
                        // Values 0 to 3 all lead to OpenAccountFirstActivity and finish this
                        // screen through openActivityAndFinish.
                        0,
                        1,
                        2,
                        3,
                        -> openActivityAndFinish(OpenAccountFirstActivity::class.java)

                    }

                } else {
                    ToastUtils.showToast(resMT4AccountTypeModel.msgInfo)
                }
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Hides the dialog on failure too, after the base observer's own error handling.
                mView.hideLoadingDialog()
            }
        })


    }

    override fun getCurrentStep() {
        // Null if spUtils is null; whatever value is read goes to the model unchanged.
        val mLepaasToken: String? = spUtils?.getString("token")
        mModel.getCurrentStep(mLepaasToken, object : BaseObserver<CurrentStepBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                LogUtils.d(DEBUGTAG, "getCurrentStep Fail 獲取當前註冊頁失敗")
                super.onError(e)
                // A failure ends the attempt; the request is not sent again.
            }

            override fun onNext(currentStepBean: CurrentStepBean) {
                LogUtils.d(DEBUGTAG, "getCurrentStep 獲取當前註冊頁 resultCode: ${currentStepBean.resultCode}")
                if (currentStepBean.resultCode == "V00000") {
                    val step = currentStepBean.data.obj
                    spUtils?.put("current_step", currentStepBean.data.obj)
                    // Steps 1 and 6 both lead to the first account-opening screen, and for example
                    // step 3 opens OpenAccountThirdActivity. Any other step opens nothing, yet the
                    // screen below still finishes.
                    when (step) {
                        1, 6 -> openActivity(OpenAccountFirstActivity::class.java)
                        2 -> openActivity(OpenAccountSecondActivity::class.java)
                        3 -> openActivity(OpenAccountThirdActivity::class.java)
                        4 -> openActivity(OpenAccountFourthActivity::class.java)
                        5 -> openActivity(OpenAccountFifthActivity::class.java)
                    }
                    mView.activity.finish()
                } else {
                    ToastUtils.showToast(currentStepBean.msgInfo)
                }
            }
        })
    }
}

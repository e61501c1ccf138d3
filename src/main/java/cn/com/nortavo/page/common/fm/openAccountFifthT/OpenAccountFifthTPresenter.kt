/*
 * Sends a user from the completion screen back into account opening when the status allows it.
 * queryMT4AccountType shows a loading dialog and fetches the application status. On a V00000
 * result it either toasts that the account is under review (applyType 0) or records enterTheSource
 * 3 and calls getCurrentStep (applyType 1). getCurrentStep sends the stored token, saves the
 * returned step as current_step, opens the matching step activity and finishes the view's
 * activity. Each subscription is handed to mRxManager through onHandleSubscribe.
 */
package cn.com.nortavo.page.common.fm.openAccountFifthT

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

//開戶 第5步完成
class OpenAccountFifthTPresenter : OpenAccountFifthTContract.Presenter() {
    private val DEBUGTAG = "DEBUGLOG"
    /**
     * Preferences named UserUID; the field is nullable, so each read or write through ?. is
     * skipped when it is null.
     */
    var spUtils: SPUtils? = SPUtils.getInstance("UserUID")

    /**
     * 获取MT4账户申请状态
     */
    override fun queryMT4AccountType() {
        // The dialog is hidden in both onNext and onError, so either callback clears it.
        mView.showLoadingDialog()
        mModel.queryMT4AccountType(object : BaseObserver<MT4AccountTypeBean>() {
            override fun onNext(resMT4AccountTypeModel: MT4AccountTypeBean) {
                mView.hideLoadingDialog()
                if (resMT4AccountTypeModel.resultCode == "V00000") {
                    // A null data, obj or applyType, or any value other than 0 and 1, matches no
                    // branch; the dialog just closes.
                    when (resMT4AccountTypeModel.data?.obj?.applyType) {
                        0 ->
                            ToastUtils.showToast(context.getString(R.string.account_under_review))
                        1 -> {
                            //跳轉開戶頁面
                            spUtils?.put("enterTheSource",3)
                            getCurrentStep()
                        }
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
                mView.hideLoadingDialog()
            }
        })
    }
    //獲取當前註冊頁面
    override fun getCurrentStep() {
        //获取本地token
        val token = spUtils?.getString("token")
        // No loading dialog is shown for this request, and a null token is still sent.
        mModel.getCurrentStep(token, object : BaseObserver<CurrentStepBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            // A failure ends the attempt; the request is not sent again.
            override fun onError(e: Throwable) {
                LogUtils.d(DEBUGTAG, "getCurrentStep Fail 獲取當前註冊頁失敗")
                super.onError(e)
            }

            override fun onNext(currentStepBean: CurrentStepBean) {
                LogUtils.d(
                    DEBUGTAG,
                    "getCurrentStep 獲取當前註冊頁 resultCode: " + currentStepBean.resultCode
                )
                // Only V00000 changes stored state or navigates; any other code toasts msgInfo and
                // leaves the screen open.
                when (currentStepBean.resultCode) {
                    "V00000" -> {
                        //存储当前步骤
                        spUtils?.put("current_step",currentStepBean.data.obj)
                        when (currentStepBean.data.obj) {
                            // Steps 1 and 6 both open the first page; for example obj 3 opens
                            // OpenAccountThirdActivity.
                            1, 6 -> {
                                openActivity(OpenAccountFirstActivity::class.java)
                            }
                            2 -> {
                                openActivity(OpenAccountSecondActivity::class.java)
                            }
                            3 -> {
                                openActivity(OpenAccountThirdActivity::class.java)
                            }
                            4 -> {
                                openActivity(OpenAccountFourthActivity::class.java)
                            }
                            5 -> {
                                openActivity(OpenAccountFifthActivity::class.java)
                            }
                        }
                        // Runs after every V00000 response, even when obj matches no branch and no
                        // page was opened.
                        mView.activity.finish()
                    }
                    else -> ToastUtils.showToast(currentStepBean.msgInfo)
                }
            }
        })
    }
}

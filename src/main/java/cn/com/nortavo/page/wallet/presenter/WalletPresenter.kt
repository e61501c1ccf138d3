/*
 * Reads the saved token, user type and user id once at construction, then drives the wallet screen
 * through network calls whose results go back to the view. The withdraw flow is a chain:
 * queryWhetherPWD checks whether a fund password exists, accountFileInfo then reads the
 * proof-of-address status, and the result either loads withdraw data via goWithDraw or opens
 * ProofUploadActivity via goAddMaterial. transferOrderList fetches one page of fund records, keeps
 * it in fundList and reports to the view whether loading succeeded. checkToken validates the
 * session and can force a logout.
 */
package cn.com.nortavo.page.wallet.presenter

import android.os.Bundle

import cn.com.nortavo.R
import cn.com.nortavo.common.Enums
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.MT4AccountTypeBean
import cn.com.nortavo.models.responsemodels.UploadMaterialBean
import cn.com.nortavo.page.mine.activity.ProofUploadActivity
import cn.com.nortavo.page.mine.bean.H5WithdrawBean
import cn.com.nortavo.page.wallet.bean.FundListing
import cn.com.nortavo.page.wallet.bean.FundListingBean
import cn.com.nortavo.page.wallet.bean.QueryUserFundPwdBean
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class WalletPresenter : WalletContract.Presenter() {

    private var userType: Int? = null
    private var loginToken: String? = null
    private var userId: String? = null
    /**
     * Holds the last poaStatus received in accountFileInfo; stays null until a response carries
     * one.
     */
    var POAStatusType: Int? = null
    var spUtils: SPUtils? = null
    /**
     * Replaced, not appended, on each successful transferOrderList, so it only ever holds the
     * latest page.
     */
    var fundList: List<FundListing>? = null

    init {
        spUtils = SPUtils.getInstance("UserUID")
        loginToken = spUtils?.getString("token")
        // Only the exact stored value "V10017" gives 1; any other value, including a missing one,
        // gives 2.
        userType = if (spUtils?.getString("user_type") == "V10017") {
            1
        } else {
            2
        }
        userId = spUtils?.getString("userId")
    }

    override fun goWithDraw() {
        val params = HashMap<String, Any>()
        // Reads the token fresh on each call rather than using the copy taken in init; the !!
        // throws if spUtils has been set to null.
        params["userToken"] = spUtils!!.getString("token")
        // The bean goes straight to the view with no result-code check and no loading dialog,
        // unlike the other calls.
        mModel?.goWithDraw(params, object : BaseObserver<H5WithdrawBean?>() {
            override fun onHandleSubscribe(d: Disposable) {

            }

            override fun onNext(t: H5WithdrawBean) {
                mView?.goWithDrawResult(t)

            }
        }
        )
    }

    override fun transferOrderList(
        account: String?,
        createStartTime: String,
        createEndTime: String,
        page: String,
        payType: String
    ) {
        mView.showLoadingDialog()
        val json = JsonObject()
        json.addProperty("account", account)
        json.addProperty("completeTime", createStartTime)
        json.addProperty("createTime", createEndTime)
        json.addProperty("page", page)
        json.addProperty("payType", payType)
        val body =
            json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        mModel?.transferOrderList(body, object : BaseObserver<FundListingBean?>() {



            override fun onNext(t: FundListingBean) {
                mView.hideLoadingDialog()
                // Success here is "00000000", while the other calls in this presenter test for
                // "V00000".
                when (t.resultCode) {
                    "00000000" -> {
                        fundList = t.data.obj
                       mView.transferOrderListResult(t)
                        // endLoad(true) runs after the data reaches the view; both failure paths
                        // call endLoad(false) so the view can stop its load state either way.
                        mView.endLoad(true)
                    }
                    else -> {
                        mView.endLoad(false)
                        ToastUtils.showToast(t.msgInfo)
                    }
                }
            }

            // Closes the dialog and ends the load on network or parse errors, which never reach
            // onNext.
            override fun onError(e: Throwable) {
                super.onError(e)
                mView.hideLoadingDialog()
                mView.endLoad(false)
            }



            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }
        }
        )
    }


    override fun queryWhetherPWD() {
        mView.showLoadingDialog()
        val params = HashMap<String, String>()
        params["userToken"] = spUtils?.getString("token") ?: ""
        mModel?.queryUserFundPassword(object : BaseObserver<QueryUserFundPwdBean?>() {
            override fun onNext(dataBean: QueryUserFundPwdBean) {
                // The dialog is hidden before branching, so it is already closed when the chain
                // continues into accountFileInfo, which shows none.
                mView?.hideLoadingDialog()
                if ("V00000" == dataBean.resultCode) {
                    // Only an explicit true continues to accountFileInfo; false or a null data,
                    // obj or flag sends the user to set a fund password.
                    if (dataBean.data?.obj?.fundPasswordShow == true) {
                        accountFileInfo()
                    } else {
                        mView?.goToUpdateFundPwd()
                    }
                } else {
                    ToastUtils.showToast(dataBean.msgInfo)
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
    }


    fun accountFileInfo() {
        // Takes the token from VFXSdkUtils.spUtils, not from this presenter's spUtils.
        HttpUtils.loadData(RetrofitHelper.getHttpService()
            .accountFileInfo(VFXSdkUtils.spUtils?.getString("token")),
            object : BaseObserver<UploadMaterialBean>() {
                override fun onHandleSubscribe(d: Disposable) {

                }

                override fun onNext(accountFileInfoBean: UploadMaterialBean) {
                    when (accountFileInfoBean.resultCode) {
                        "V00000" -> {

                            // If obj or poaStatus is null on a "V00000" response, nothing happens:
                            // no navigation and no toast.
                            accountFileInfoBean.data.obj?.run {
                                poaStatus?.let {
                                    POAStatusType = it
                                    // A status equal to VerifiedPOAStatusType.id continues to
                                    // goWithDraw; every other value, such as a pending or rejected
                                    // one, opens the upload screen.
                                    if (it == Enums.POAStatusType.VerifiedPOAStatusType.id) {
                                        goWithDraw()
                                    } else {
                                        goAddMaterial()
                                    }
                                }
                            }
                        }
                        else -> {
                            ToastUtils.showToast(accountFileInfoBean.msgInfo)
                        }
                    }

                }


            })
    }

    fun goAddMaterial() {
        // The verificationType extra tells ProofUploadActivity which kind of proof to collect,
        // here the proof-of-address type.
        val bundle = Bundle().apply {
            putInt(
                "verificationType",
                Enums.AccountVerificationType.POAAccountVerificationType.id
            )
        }
        openActivity(ProofUploadActivity::class.java, bundle)
    }

    override fun checkToken() {
        mView.showLoadingDialog()
        mModel?.checkToken(object : BaseObserver<MT4AccountTypeBean?>() {
            override fun onNext(returnedData: MT4AccountTypeBean) {
                mView?.hideLoadingDialog()
                // "V00000" confirms the session and "V50002" logs the user out with the account
                // exception text; any other code only shows the server message.
                when (returnedData.resultCode) {
                    "V00000" -> {
                        mView?.validToken()
                    }
                    "V50002" ->{
                        VFXSdkUtils.forceLogOut(context.getString(R.string.account_exception))
                    }
                    else -> {
                        ToastUtils.showToast(returnedData.msgInfo)
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.hideLoadingDialog()
            }

            // Adding the subscription to mRxManager lets it be disposed together with this
            // presenter's other requests.
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager?.add(d)
            }
        })
    }


}

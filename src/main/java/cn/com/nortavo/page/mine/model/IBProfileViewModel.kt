/*
 * Loads the user's account material as soon as the view model is created and runs the withdraw
 * flow, publishing loading state, toast text, navigation targets and account data through LiveData
 * that the screen observes. The withdraw flow runs in order: checkWithdrawPWD stores the chosen IB
 * account, queryUserFundPassword checks whether a fund password exists, goWithdraw requests the
 * withdraw route, and goWithDrawResult turns the reply into a RoutingVO. The nested factory builds
 * VM from the Context and Intent it is given.
 */
package cn.com.nortavo.page.mine.model

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cn.com.nortavo.R
import cn.com.nortavo.common.Enums
import cn.com.nortavo.common.RoutingVO
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.common.mvpframe.rx.RxManager
import cn.com.nortavo.models.responsemodels.MaterialData
import cn.com.nortavo.models.responsemodels.UploadMaterialBean
import cn.com.nortavo.page.mine.activity.UpdateFundPwdActivity
import cn.com.nortavo.page.mine.bean.H5WithdrawBean
import cn.com.nortavo.page.wallet.bean.QueryUserFundPwdBean
import cn.com.nortavo.page.wallet.presenter.WalletModel
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity
import cn.com.nortavo.util.VFXSdkUtils

import io.reactivex.disposables.Disposable

import java.util.HashMap

class IBProfileViewModel {
    /**
     * The Context is used to read the withdraw title string when building the H5 route.
     */
    class VM(val context: Context, val intent: Intent) : ViewModel() {
        // ---------- LiveData ----------
        private val _showLoadingView = MutableLiveData<Boolean>()
        private val _toastMessage = MutableLiveData<String>()
        private val _routeToScreen = MutableLiveData<RoutingVO>()

        /**
         * Only the fund-password query registers its subscription here; the other requests leave
         * their onHandleSubscribe empty.
         */
        var rxManager: RxManager = RxManager()

        // ---------- Public Live ----------
        val showLoadingView: LiveData<Boolean> = _showLoadingView
        val toastMessage: LiveData<String> = _toastMessage
        val routeToScreen: LiveData<RoutingVO> = _routeToScreen

        // 账户资料
        private val _accountFileInfo = MutableLiveData<MaterialData>()
        val accountFileInfo: LiveData<MaterialData> = _accountFileInfo

        /**
         * Runs during construction, so the loading flag may already be set before any observer
         * attaches.
         */
        init {
            // 初始化时请求账户资料
            requestAccountFileInfo()
        }


        // ---------- API Call ----------
        private fun goWithDrawResult(bean: H5WithdrawBean){
            // Only this result code produces a route; any other code ends silently with no toast
            // and no navigation.
            if (bean.getResultCode().equals("00000000")){

                val data = bean.getData().getObj()

                val bundle = Bundle()
                // The default 15 serves the H5 branch. For example, getIsH5page "0" gives a bundle
                // holding only type 14, while "1" gives title, type 15, the H5 URL and the stored
                // IB account id.
                var type = 15
                if (data.getIsH5page().equals("0")) {
                    // 如是0，正常出金
                    type = 14
                    bundle.putInt("type", type)
                } else { //1代表用H5的链接
                    bundle.putString("title", context.getString(R.string.withdraw))
                    bundle.putInt("type", type)
                    bundle.putString("url", data.getH5Url())
                    // 带上当前IB账号
                    bundle.putString("ib_account_rebate_id", selectedAccNo.toString())
                }
                _routeToScreen.value = RoutingVO(
                    DetailsPageActivity::class.java,
                    bundle
                )
            }
        }

        // 切换IB账户的时候记录一下id
        private var selectedAccNo:Int = -1

        private fun queryUserFundPassword(token: String) {
            // Loading is shown here and cleared in onNext or onError, so it also covers the period
            // before goWithdraw is called.
            _showLoadingView.value = true
            val params = HashMap<String, String>()
            params["userToken"] = token
            WalletModel.getInstance().queryUserFundPassword( object : BaseObserver<QueryUserFundPwdBean?>() {
                override fun onNext(dataBean: QueryUserFundPwdBean) {
                    if (dataBean.resultCode == ("V00000")) {
                        val data = dataBean.data
                        val obj = (data?.obj)
                        // A null data, obj or flag counts as not set, which sends the user to
                        // UpdateFundPwdActivity.
                        val isSetting = obj?.fundPasswordShow == true
                        token?.let { callBack ->
                            if (isSetting) {
                                // 已设置密码
                                this@VM.goWithdraw(callBack)
                            } else {
                                _routeToScreen.value = RoutingVO(
                                    UpdateFundPwdActivity::class.java,
                                    null
                                )
                            }
                        }
                    } else {
                        // Any code other than "V00000" only shows the server message and does not
                        // navigate.
                        _toastMessage.value = ( dataBean.msgInfo )
                    }
                    // Cleared on every onNext outcome. goWithdraw has no loading state of its own,
                    // so the indicator is already gone while the withdraw request runs.
                    _showLoadingView.value = ( false )
                }

                override fun onHandleSubscribe(d: Disposable?) {
                    rxManager.add(d)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    _showLoadingView.value = ( false)
                }
            } )
        }


        /**
         * Can be called directly as well as from the password check. It has no onError override,
         * and its result goes to goWithDrawResult.
         */
        fun goWithdraw(userToken: String) {
            val params = HashMap<String, Any>()
            params["userToken"] = userToken
            WalletModel.getInstance()
                .goWithDraw( params, object : BaseObserver<H5WithdrawBean?>() {
                    override fun onHandleSubscribe(d: Disposable?) {
                    }

                    override fun onNext(dataBean: H5WithdrawBean) {
                        goWithDrawResult(dataBean)
                    }
                })
        }


        /**
         * 跳转出金页
         */
        fun checkWithdrawPWD(userToken:String, selectedAccNo: Int?) {
            // A null value keeps the previously stored account number, which starts at -1. If no
            // account was ever passed, the H5 route carries "-1".
            if (null != selectedAccNo){
                this.selectedAccNo =  selectedAccNo
            }

            // 检查账户有没有设置资金密码，有的话直接调用跳转出金API，没有的话先去设置资金密码
            queryUserFundPassword(userToken)

        }



        /**********************************************
         * 账号文件信息
         ***********************************************/
        private fun requestAccountFileInfo() {
            // The token comes from stored preferences. If it is null or empty, the loading flag is
            // set to false and no request is made.
            val token = VFXSdkUtils.spUtils?.getString("token")
            _showLoadingView.value = (!TextUtils.isEmpty(token))

            if (!TextUtils.isEmpty(token)) {
                ProfileModel.getInstance()
                    .accountFileInfo( token ?: "",
                        object : BaseObserver<UploadMaterialBean>() {
                            override fun onHandleSubscribe(d: Disposable) {}

                            override fun onNext(accountFileInfoBean: UploadMaterialBean) {

                                // Statuses other than success and fail neither update the data nor
                                // show a toast, but they still clear the loading flag below.
                                val result = Enums.ResultStatus.fromId( accountFileInfoBean.resultCode )

                                when (result) {
                                    Enums.ResultStatus.SuccessResultStatus -> {
                                        _accountFileInfo.value =  accountFileInfoBean.data.obj
                                    }
                                    Enums.ResultStatus.FailResultStatus -> {
                                        _toastMessage.value = (accountFileInfoBean.msgInfo)
                                    }
                                    else -> {}
                                }
                                _showLoadingView.value = (false)
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                // If the throwable has no message, the toast LiveData receives
                                // null.
                                _toastMessage.value =  (e.message)
                                _showLoadingView.value = (false)
                            }
                        } )
            }
        }


    }

    // ---------- Factory ----------
    class ViewModelFactory(val context: Context, val intent: Intent) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Every request returns a new VM, whatever modelClass is asked for. The cast is unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = VM(context, intent) as T
    }

}

/*
 * Submits a password change from ChangePasswordActivity. getUpdatePwd builds a JSON body from the
 * three password fields plus type 1, shows a progress dialog, and posts true to isSuccess when the
 * server answers with result code "V00000". The server message or the error text is shown through
 * the activity in every case.
 */
package cn.com.nortavo.page.mine.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.page.mine.activity.ChangePasswordActivity
import cn.com.nortavo.view.MyLoadingView
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ChangePasswordViewModel : ViewModel() {

    /**
     * Starts as false and is only ever set to true, so a failed attempt leaves the previous value
     * unchanged.
     */
    private val _isSuccess: MutableLiveData<Boolean?> = MutableLiveData(false)
    val isSuccess: LiveData<Boolean?> get() = _isSuccess

    fun getUpdatePwd(context: ChangePasswordActivity, oldPwd: String, newPwd: String, confirmPwd: String) {
        MyLoadingView.showProgressDialog(context)
        val params = JsonObject()
        params.addProperty("newPassword", newPwd)
        params.addProperty("confirmPassword", confirmPwd)
        params.addProperty("oldPassword", oldPwd)
        params.addProperty("type", 1)
        val bd = params.toString().toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(RetrofitHelper.getHttpService().resetPwd(bd), object : BaseObserver<BaseBean>() {

            override fun onNext(t: BaseBean) {
                MyLoadingView.closeProgressDialog(context)
                // Only the exact code V00000 counts as success, while msgInfo is shown for every
                // response, successful or not.
                if (t.resultCode.equals("V00000")) {
                    _isSuccess.postValue(true)
                }
                context.showMsgShort(t.msgInfo)
            }

            override fun onHandleSubscribe(d: Disposable) {}
            // The progress dialog is closed in onNext and here after an error.
            override fun onError(e: Throwable) {
                MyLoadingView.closeProgressDialog(context)
                super.onError(e)
                context.showMsgShort(e.message)
            }
        })
    }
}

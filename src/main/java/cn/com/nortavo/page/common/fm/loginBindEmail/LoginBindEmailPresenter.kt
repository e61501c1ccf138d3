/*
 * Checks the email and password, builds a request map with the stored userId, and sends it through
 * the model while a loading dialog is shown. On result code "V00000" it writes the returned token,
 * userId, user type and email to the "UserUID" preferences and updates the DbManager user record,
 * then tells the view to move on. Any other result code shows the server's message instead.
 */
package cn.com.nortavo.page.common.fm.loginBindEmail

import android.text.TextUtils

import cn.com.nortavo.R
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.LoginBindEmailBean
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.SelectAreaObjDetail
import cn.com.nortavo.util.LogUtils
import cn.com.nortavo.util.RegexUtil
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.util.ToastUtils

import io.reactivex.disposables.Disposable

import java.util.HashMap

//绑定Email Presenter
class LoginBindEmailPresenter : LoginBindEmailContract.Presenter() {
    private val DEBUGTAG = "DEBUGLOG"
    var userInfo: LoginBindEmailBean? = null
    private var areaCodeData: SelectAreaObjDetail? = null
    /**
     * The stored userId goes into the request and is overwritten with the returned one on success.
     */
    var spUtils: SPUtils? = SPUtils.getInstance("UserUID")

    //检查输入的信息
    override fun bindingEmail(emailAddr: String?, pwd: String?) {
        LogUtils.d(DEBUGTAG, "綁定Email bindingEmail")

        //检查输入的信息
        if (!RegexUtil.isEmail(emailAddr)) {
            // The email is checked first, so a bad email plus a bad password shows only the email
            // toast.
            ToastUtils.showToast(context.getString(R.string.pls_insert_correct_email))
        } else if (TextUtils.isEmpty(pwd) || pwd!!.length < 6 || pwd.length > 16) {
            // Length must be 6 to 16 inclusive: "abc12" (5 characters) is rejected and "abc123"
            // passes.
            ToastUtils.showToast(context.getString(R.string.pls_insert_correct_password))
        } else {
            //显示加载
            mView.showLoadingDialog()
            //将用户的信息进行构建
            val data = java.util.HashMap<String, String>()
            // Falls back to an empty string when no userId has been stored.
            data["userId"] = spUtils!!.getString("userId", "")  //用户ID
            data["email"] = emailAddr!!  //Email
            data["password"] =
                "${pwd}"   //密码(6到16位)
            // Logs the request with the password entry filtered out.
            LogUtils.d(DEBUGTAG, "綁定Emaildata: ${data.filterKeys { it != "password" }}")
            //开始账号的绑定操作(可能会出现失败),失败的时候弹框提示./成功跳转管理账户界面
            mModel.bindingEmail(
                data, object : BaseObserver<LoginBindEmailBean>() {
                    override fun onNext(loginBindEmailData: LoginBindEmailBean) {
                        // Hidden before the result code is checked, so the dialog closes on both
                        // success and a failed result code.
                        mView.hideLoadingDialog()
                        LogUtils.d(DEBUGTAG, "綁定Email成功info: ${loginBindEmailData.msgInfo}")
                        LogUtils.d(DEBUGTAG, "綁定Email成功result: ${loginBindEmailData.resultCode}")
                        //获取数据之后进行存储USERID的操作使用(登录成功)
                        if (loginBindEmailData.resultCode == "V00000") {
                            //直接在这里缓存当前用户ID的数据信息
                            if (loginBindEmailData.data?.obj?.userType == 1) {
                                // userType 1 and 2 each store their own code; any other value
                                // leaves the earlier "user_type" unchanged.
                                spUtils?.put("user_type", "V10017")
                            } else if (loginBindEmailData.data?.obj?.userType == 2) {
                                spUtils?.put("user_type", "V10016")
                            }
                            spUtils?.put("token", loginBindEmailData.data.obj.reserveUserToken)
                            spUtils?.put("userId", loginBindEmailData.data.obj.reserveUserId)
                            spUtils?.put("user_email", emailAddr)

                            val user = DbManager.getInstance().userInfo
                            user.userId = loginBindEmailData.data.obj.reserveUserId
                            // The database gets different codes from preferences: userType 2
                            // becomes "5", and 1 or any other value becomes "2".
                            user.userType = if (loginBindEmailData.data.obj.userType == 2){
                                "5"
                            }else{
                                "2"
                            }
                            user.loginToken = loginBindEmailData.data.obj.reserveUserToken
                            DbManager.getInstance().dao.update(user)
                            // Runs after preferences and the database row are written, so the next
                            // screen reads the new userId and token.
                            mView.goAcounntManager()
                        } else {
                            // For any other result code the server's message is shown and the user
                            // stays on this screen.
                            ToastUtils.showToast(loginBindEmailData.msgInfo)
                        }
                    }

                    override fun onHandleSubscribe(d: Disposable) {
                        // Keeps the request's disposable with the presenter's other subscriptions
                        // in mRxManager.
                        mRxManager.add(d)
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.d("${DEBUGTAG}", "綁定Email Fail")
                        // The base handling runs first, and the dialog is then hidden so a failed
                        // request does not leave it on screen.
                        super.onError(e)
                        mView.hideLoadingDialog()
                    }
                })
        }


    }
}

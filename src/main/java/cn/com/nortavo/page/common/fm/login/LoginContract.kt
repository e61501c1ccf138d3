/*
 * Declares the MVP contract for the login screen. The View shows phone and area-code data and
 * reacts to login results, and the Model issues the login, third-party and country requests. The
 * Presenter is bound to both through BasePresenter<Model, View> and drives the flow between them.
 * Each Model call takes a BaseObserver for the parsed response and returns a Disposable for the
 * request.
 */
package cn.com.nortavo.page.common.fm.login

import android.os.Bundle

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.LoginBean
import cn.com.nortavo.models.responsemodels.LoginStarBean
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryBean
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryObj

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

import io.reactivex.disposables.Disposable

import java.util.HashMap

import okhttp3.RequestBody

interface LoginContract {
    interface View: BaseView {
        fun showTel(tel:String,countryNum:String,countryName:String)
        fun close()
        /**是否显示密码*/
        fun showOrHiddenPwd()
        /**跳转到登录账户*/
        fun goAcounntManager(bundle: Bundle)
        /**绑定登陆账户*/
        fun goLoginBunding(bundle: Bundle)
        /**设置默认的区号**/
        fun setDefaultAreaCode(list: List<QueryCountryObj>)
        /**
         * **第三方登陆成功的处理
         */
        fun handleThirdPartyLogin(data: LoginBean)
        /**切换登录方式**/
        fun switchLoginMethod(type:String)
    }

    /**
     * Each call returns a Disposable as the request handle, and the response is delivered to the
     * observer passed in.
     */
    interface Model:BaseModel {
        /**starOA登陆 **/
        fun loginStar(body: RequestBody, baseObserver: BaseObserver<LoginStarBean>): Disposable
        /**第三方登陆**/
        fun thirdPartyLogin(map:HashMap<String,Any>, baseObserver: BaseObserver<LoginBean>): Disposable
        /**第三方绑定**/
        fun thirdPartyBinding(map:HashMap<String,Any>, baseObserver: BaseObserver<LoginBean>): Disposable
        /**查询国家**/
        fun queryCountry(baseObserver: BaseObserver<QueryCountryBean>): Disposable
    }

    /**
     * Abstract so a concrete presenter supplies the login flow; the Model and View types are fixed
     * by the type arguments given to BasePresenter.
     */
    abstract class Presenter : BasePresenter<Model, View>() {
        /**登陆 **/
        abstract fun pwdLogin(mobile: String, pwd: String, isMobileLogin: Boolean)
        /**处理登陆后面的数据 **/
        abstract fun dealLoginData(loginBean: LoginStarBean, userTel: String, userPassword: String)
        /**
         * Takes the same LoginStarBean as dealLoginData, but without the phone number or password.
         */
        abstract fun saveUserData(loginBean: LoginStarBean)
        abstract fun queryCountry(isGetDefault: Boolean)
        /**设置处理区号数据**/
        abstract fun setSelectAreaData(areaCodeData:QueryCountryObj)
        /**设置本地手机号*/
        abstract fun showLocalTel(areaData: List<QueryCountryObj>)
        /**第三方登陆**/
        abstract fun loginThirdParty(account: GoogleSignInAccount?, loginActivity: LoginActivity)
    }
}

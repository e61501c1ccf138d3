/*
 * Declares the MVP contract for registering by mobile number. The Model wraps each network call:
 * it takes a request map or RequestBody plus a BaseObserver that receives the parsed response, and
 * it returns a Disposable for that request. The View adds two callbacks to BaseView, and the
 * abstract Presenter, tied to this Model and View through BasePresenter, declares the actions the
 * screen triggers.
 */
package cn.com.nortavo.page.common.fm.register

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.BindMT4Bean
import cn.com.nortavo.models.responsemodels.LoginBean
import cn.com.nortavo.models.responsemodels.LoginStarBean
import cn.com.nortavo.models.responsemodels.ResBaseBean
import cn.com.nortavo.page.common.bean.BasicBean
import cn.com.nortavo.page.common.bean.StarCheckMobileEmailBean
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryObj
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import io.reactivex.disposables.Disposable
import okhttp3.RequestBody

interface RegisterByMobileContract {

    interface Model : BaseModel {
        /**
         * Results arrive as ResBaseBean in baseObserver; the returned Disposable lets the caller
         * cancel the request.
         */
        fun getCode(map: HashMap<String, String>, baseObserver: BaseObserver<ResBaseBean>): Disposable

        fun validateSmsRegisterCode(
            map: HashMap<String, String>,
            baseObserver: BaseObserver<BasicBean>
        ): Disposable

        /**
         * 注冊賬號
         */
        fun registerAccount(
            map: HashMap<String, String>,
            baseObserver: BaseObserver<LoginBean>
        ): Disposable

        /**
         * 第三方注冊
         */
        fun registerThirdPartyAccount(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<LoginBean>
        ): Disposable

        /**
         * 綁定已存在的MT4賬號並登錄
         */
        fun bindMT4Login(
            body: RequestBody,
            baseObserver: BaseObserver<BindMT4Bean>
        ): Disposable

        /**
         * 第三方登錄
         */
        fun thirdPartyLogin(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<LoginBean>
        ): Disposable

        /**
         * Takes a RequestBody the caller has already built, unlike the map-based register calls
         * above, and answers with LoginStarBean rather than LoginBean.
         */
        fun register(
            body: RequestBody,
            baseObserver: BaseObserver<LoginStarBean>
        ): Disposable

        /**
         * 檢查註冊的手機號是否存在
         */
        fun checkMobile(
            body: RequestBody,
            baseObserver: BaseObserver<StarCheckMobileEmailBean>
        ): Disposable
    }

    interface View : BaseView {
        fun startTimer()
        fun setPasswordTextColor(state: Boolean)
    }

    /**
     * Each action returns Unit, so the concrete presenter must report outcomes to the screen
     * through the View or other side effects rather than through return values.
     */
    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun checkMobileIfExist(mobile: String)
        abstract fun validateRegisterInfo(
            userTel: String,
            randStr: String,
            password: String,
            referralCode: String
        )

        abstract fun setSelectAreaData(areaCodeData: QueryCountryObj?)

        /**
         * Takes the mobile number and a recaptcha token as separate strings, unlike the Model's
         * map-based getCode.
         */
        abstract fun getCode(mobile: String,recaptcha: String)
        abstract fun validateSmsRegisterCode(
            userTel: String,
            randStr: String,
            password: String,
            referralCode: String
        )

        /**
         * The Google account may be null, and the caller passes the concrete
         * RegisterByMobileActivity rather than the View interface.
         */
        abstract fun loginThirdParty(
            account: GoogleSignInAccount?,
            registerByMobileActivity: RegisterByMobileActivity
        )
    }
}

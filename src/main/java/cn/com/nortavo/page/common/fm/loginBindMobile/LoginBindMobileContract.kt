package cn.com.nortavo.page.common.fm.loginBindMobile

import android.os.Bundle
import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.LoginStarBean
import cn.com.nortavo.models.responsemodels.ResBaseBean
import cn.com.nortavo.page.common.bean.StarCheckMobileEmailBean
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryObj
import io.reactivex.disposables.Disposable
import java.util.HashMap
import okhttp3.RequestBody

/**
 * Helps manage the interaction between the presenter and the view, ensuring separation of concerns.
 */
interface LoginBindMobileContract {

    /**
     * Network calls for the bind-mobile flow. Each call returns the Disposable of the observer it
     * was given, so the caller can cancel the request.
     */
    interface Model : BaseModel {


        /**
         * Bind mobile
         *
         * @param body
         * @param baseObserver
         * @return
         */
        fun bindMobile(body: RequestBody, baseObserver: BaseObserver<LoginStarBean>): Disposable

        /**
         * Get code
         *
         * @param map
         * @param baseObserver
         * @return
         */
        fun getCode(map: HashMap<String, Any>, baseObserver: BaseObserver<ResBaseBean>): Disposable

        /**
         * Check mobile if already exist
         *
         * @param body
         * @param baseObserver
         * @return
         */
        fun checkMobile(body: RequestBody, baseObserver: BaseObserver<StarCheckMobileEmailBean>): Disposable


    }

    /**
     * The view is only notified of success here. Failures and progress go through BaseView.
     */
    interface View : BaseView {

        /**
         * Bind mobile success listener
         *
         * @param bundle
         */
        fun onBindMobileSuccess(bundle: Bundle)


    }

    /**
     * Holds the selected area data used when building requests and the countdown attached by the
     * view.
     */
    abstract class Presenter : BasePresenter<Model, View>() {


        /**
         * Bind mobile
         *
         * @param userTel
         * @param randStr
         * @param userEmail
         * @param userPassword
         */
        abstract fun bindMobile(userTel: String, randStr: String, userEmail: String, userPassword: String)


        /**
         * Set the receiving parameters
         *
         * @param areaCodeData
         */
        abstract fun setSelectAreaData(areaCodeData: QueryCountryObj?)

        /**
         * Get code
         *
         * @param mobile
         * @param recaptcha
         */
        abstract fun getCode(mobile: String, recaptcha: String)

        /**
         * Save user data
         *
         * @param data
         * @param userTel
         * @param phoneCode
         * @param countryCode
         * @param userEmail
         */
        abstract fun saveUserData(
            data: LoginStarBean,
            userTel: String,
            phoneCode: String,
            countryCode: String,
            userEmail: String
        )

        /**
         * Check mobile if already exist
         *
         * @param mobile
         */
        abstract fun checkMobileIfExist(mobile: String)

    }

}

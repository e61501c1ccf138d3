/*
 * Declares the model, view and presenter roles for one screen: the presenter is typed on Model and
 * View through BasePresenter, and the model makes two network calls whose results arrive through a
 * BaseObserver.
 */
package cn.com.nortavo.page.common.presenter

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.page.common.bean.PromoTabBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

import okhttp3.RequestBody

interface FcmSkipContract {
    interface Model : BaseModel {
        /**
         * Results come back through the callback, and the returned Disposable lets the caller
         * cancel the request.
         */
        fun promoTab(
            map:  HashMap<String, Any>,
            callback: BaseObserver<PromoTabBean>
        ): Disposable

        fun notificationMarketingClickCntUpdate(
            requestBody: RequestBody,
            callback: BaseObserver<BaseBean>
        ): Disposable
    }


    interface View : BaseView {
        fun finishActivity()

    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun initSkipData()

        abstract fun toKLinePage()

        abstract fun notificationMarketingClickCntUpdate()
    }

}

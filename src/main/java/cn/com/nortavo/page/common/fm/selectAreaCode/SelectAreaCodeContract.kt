/*
 * Declares the view, model and presenter roles for the area-code page: the presenter's getAreaCode
 * drives the model's queryCountry, and the result reaches the view through updateData.
 */
package cn.com.nortavo.page.common.fm.selectAreaCode

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryBean
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryObj
import io.reactivex.disposables.Disposable

interface SelectAreaCodeContract {
    interface View : BaseView {
        fun updateData(dataList: List<QueryCountryObj>)
    }

    interface Model : BaseModel {
        /**
         * Returns a Disposable for the running request.
         */
        fun queryCountry(baseObserver: BaseObserver<QueryCountryBean>): Disposable
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun getAreaCode(type: Int)
    }
}

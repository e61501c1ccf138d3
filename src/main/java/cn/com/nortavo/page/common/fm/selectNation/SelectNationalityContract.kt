/*
 * Defines the nationality-selection MVP contract. The presenter calls the model with an observer,
 * and the results reach the view through updateData.
 */
package cn.com.nortavo.page.common.fm.selectNation

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.common.bean.SelectNationalityBean
import cn.com.nortavo.page.common.bean.SelectNationalityObj
import io.reactivex.disposables.Disposable

interface SelectNationalityContract {
    interface Model: BaseModel {

        /**
         * The result arrives through the observer. The returned Disposable is nullable.
         */
        fun getNationalityData( baseObserver: BaseObserver<SelectNationalityBean>): Disposable?

    }



    interface View: BaseView {

        /**
         * Receives a list ready for display. The presenter passes an empty list when the response
         * carries none.
         */
        fun  updateData(dataList: List<SelectNationalityObj>)

    }

    abstract class Presenter: BasePresenter<Model, View>() {

        abstract fun getNationalityData()
    }
}

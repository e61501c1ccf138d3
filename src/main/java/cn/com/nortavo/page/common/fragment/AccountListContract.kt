/*
 * Declares the MVP contract for the account list screen, whose single operation is a demo reset.
 * The model runs the reset with an observer that receives a BaseBean.
 */
package cn.com.nortavo.page.common.fragment

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.BaseBean
import io.reactivex.disposables.Disposable

class AccountListContract {
    interface Model : BaseModel {
        fun resetDemo(baseObserver: BaseObserver<BaseBean>): Disposable?
    }

    interface View : BaseView

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun resetDemo()
    }

}

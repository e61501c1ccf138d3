/*
 * Defines the MVP contract for a paged level list: the model fetches one page from a parameter map
 * and reports through an observer, the presenter drives first load, refresh and load-more, and the
 * view wires paging and redraws.
 */
package cn.com.nortavo.page.common.fm.ibLevel

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.IBLevelBean
import io.reactivex.disposables.Disposable

interface IBLevelContract {
    interface Model : BaseModel {
        fun getLevelList(
            map: HashMap<String, Any>,
            baseObserver: BaseObserver<IBLevelBean>
        ): Disposable?
    }

    interface View : BaseView {

        fun setPageLimit()
        fun showLevelList()
        fun endLoad()
    }

    abstract class Presenter : BasePresenter<Model?, View?>() {
        abstract fun getLevelList(isFirstLoad: Boolean)
        abstract fun refreshData()
        abstract fun rloadMoreData()
    }

}

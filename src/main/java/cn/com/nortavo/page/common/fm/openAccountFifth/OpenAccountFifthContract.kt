/*
 * Declares the MVP contract for the fifth step: a presenter with an abstract goNext, plus model
 * and view types that add nothing to their bases.
 */
package cn.com.nortavo.page.common.fm.openAccountFifth

import cn.com.nortavo.common.mvpframe.base.BaseModel
import cn.com.nortavo.common.mvpframe.base.BasePresenter
import cn.com.nortavo.common.mvpframe.base.BaseView

interface OpenAccountFifthContract {
    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun goNext()
    }
    interface Model : BaseModel
    interface View : BaseView

}

/*
 * Presenter for the fifth step; goNext has an empty body, and currentStepData is a nullable public
 * field with no logic here.
 */
package cn.com.nortavo.page.common.fm.openAccountFifth

import cn.com.nortavo.login.bean.CurrentStepDataBean

class OpenAccountFifthPresenter : OpenAccountFifthContract.Presenter() {
    private val DEBUGTAG = "DEBUGLOG"
    var currentStepData: CurrentStepDataBean? = null

    override fun goNext() {
    }
}

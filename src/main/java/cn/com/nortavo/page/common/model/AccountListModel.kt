/*
 * Sends the reset-demo-account request through HttpUtils, which delivers the BaseBean reply to the
 * caller's observer.
 */
package cn.com.nortavo.page.common.model

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.page.common.fragment.AccountListContract

import io.reactivex.disposables.Disposable

class AccountListModel : AccountListContract.Model{
    override fun resetDemo(baseObserver: BaseObserver<BaseBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().resetDemoAccount(), baseObserver)
        // Returning the observer's disposable lets the caller dispose of the request.
        return baseObserver.disposable
    }
}

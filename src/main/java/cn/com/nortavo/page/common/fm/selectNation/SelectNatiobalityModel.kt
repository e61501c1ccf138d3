/*
 * Fetches nationality data by passing the HTTP service's nationality call and the caller's
 * observer to HttpUtils.loadData. It then returns that observer's disposable so the request can be
 * tracked or cancelled.
 */
package cn.com.nortavo.page.common.fm.selectNation

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.common.bean.SelectNationalityBean
import io.reactivex.disposables.Disposable

class SelectNatiobalityModel: SelectNationalityContract.Model {
    override fun getNationalityData(baseObserver: BaseObserver<SelectNationalityBean>): Disposable {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().nationalityData,
            baseObserver = baseObserver
        )
        return baseObserver.disposable
    }
}

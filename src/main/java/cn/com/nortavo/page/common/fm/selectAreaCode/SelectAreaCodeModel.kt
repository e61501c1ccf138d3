/*
 * Starts the country query through the shared Retrofit service and HttpUtils, and delivers the
 * response to the given observer; the returned Disposable is the one that observer holds.
 */
package cn.com.nortavo.page.common.fm.selectAreaCode

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryBean
import io.reactivex.disposables.Disposable

class SelectAreaCodeModel: SelectAreaCodeContract.Model {

    override fun queryCountry(baseObserver: BaseObserver<QueryCountryBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().queryCountry(), baseObserver)
        return baseObserver.disposable
    }
}

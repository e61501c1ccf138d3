/*
 * Fetches the level list over HTTP for the IB level model contract. The caller's parameter map
 * goes through RetrofitHelper.httpService.getLevelList and is handed to HttpUtils.loadData with
 * the caller's observer, whose disposable property is returned as the request handle.
 */
package cn.com.nortavo.page.common.fm.login

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.IBLevelBean
import cn.com.nortavo.page.common.fm.ibLevel.IBLevelContract

import io.reactivex.disposables.Disposable

import java.util.HashMap

class IBLevelModel : IBLevelContract.Model {
    override fun getLevelList(map: HashMap<String, Any>,
                              baseObserver: BaseObserver<IBLevelBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.httpService
                .getLevelList(map), baseObserver)
        return baseObserver.disposable

    }

}

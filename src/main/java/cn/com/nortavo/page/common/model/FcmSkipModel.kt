/*
 * Forwards two requests through HttpUtils: the promo tab query and the notification marketing
 * click count update. Each method returns its observer's disposable.
 */
package cn.com.nortavo.page.common.model

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.page.common.bean.PromoTabBean

import io.reactivex.disposables.Disposable

import java.util.HashMap

import okhttp3.RequestBody

import cn.com.nortavo.page.common.presenter.FcmSkipContract

class FcmSkipModel : FcmSkipContract.Model {

    /**
     * map is passed on as the request parameters, and the reply arrives as a PromoTabBean.
     */
    override fun promoTab(map: HashMap<String, Any>, baseObserver: BaseObserver<PromoTabBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().promoTab(map),baseObserver)
        return baseObserver.disposable
    }

    /**
     * The caller builds body; only a BaseBean status comes back.
     */
    override fun notificationMarketingClickCntUpdate(body: RequestBody, baseObserver: BaseObserver<BaseBean>): Disposable {
        HttpUtils.loadData(RetrofitHelper.getHttpService().notificationMarketingClickCntUpdate(body),baseObserver)
        return baseObserver.disposable
    }

}

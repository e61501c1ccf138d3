/*
 * Fetches the coupon history by passing the request map to the usedOrOut service call. The
 * caller's BaseObserver receives the result.
 */
package cn.com.nortavo.page.mine.model

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.mine.bean.coupon.CouponListBean
import cn.com.nortavo.page.mine.fragment.CouponHistoryContract

import io.reactivex.disposables.Disposable

class CouponHistoryModel : CouponHistoryContract.Model {

    override fun usedOrOut(
        map: HashMap<String, Any?>,
        baseObserver: BaseObserver<CouponListBean>
    ): Disposable {
        HttpUtils.getData(
            RetrofitHelper.getHttpService().usedOrOut(map),
            baseObserver
        )
        // Returns the observer's own disposable, so the caller can cancel the request through it.
        return baseObserver.disposable
    }

}

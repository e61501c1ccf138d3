/*
 * Loads used or expired coupons for the signed-in account and passes them to the view. Request
 * values come from the "UserUID" preferences, with empty strings for missing ones. The
 * subscription is added to mRxManager, and each response is appended to dataList before
 * refreshAdapter is called.
 */
package cn.com.nortavo.page.mine.fragment

import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.mine.bean.coupon.CouponListBean
import cn.com.nortavo.util.SPUtils

import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap

class CouponHistoryPresenter :
    CouponHistoryContract.Presenter() {

    var spUtils: SPUtils? = SPUtils.getInstance("UserUID")
    var dataList: MutableList<CouponListBean.DataBean.ObjBean?>? = ArrayList()
    override fun usedOrOut(queryType: Int) {
        val map = HashMap<String, Any?>()
        map["userToken"] = spUtils?.getString("token") ?: ""
        map["mt4AccountId"] = spUtils?.getString("accountCd") ?: ""
        map["queryType"] = queryType// 1已经使用, 2已经过期
        map["currency"] = spUtils?.getString("account_currency") ?: ""
        // start is always sent as "0", so only the first batch is requested.
        map["start"] = "0"
        mModel.usedOrOut(map, object : BaseObserver<CouponListBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onNext(couponListBean: CouponListBean) {
                dataList?.addAll(couponListBean.data.obj)
                mView.refreshAdapter()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }
}

/*
 * Builds the paged request for level records and merges each page into dateList, which the
 * fragment's adapter reads. refreshData resets to page 1 and replaces the list, while
 * rloadMoreData advances the page and appends. Both a response and an error end with endLoad, so
 * the view stops its indicator.
 */
package cn.com.nortavo.page.common.fm.ibLevel

import android.text.TextUtils
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.IBLevelBean
import cn.com.nortavo.page.common.fm.ibLevel.data.IBLevelObj
import cn.com.nortavo.util.VFXSdkUtils
import io.reactivex.disposables.Disposable

class IBLevelPresenter : IBLevelContract.Presenter() {
    var mt4Acoount: String? = null                  //下级会员编号
    var type = 1                                    //1我的佣金。2 下级返佣
    var levelType = 1                               //每级数据 默认是第一级
    var dateList : ArrayList<IBLevelObj> = ArrayList()     //数据
    var pageNo = 1
    var isRefresh = true
    override fun refreshData() {
        // Example: after pages 1 to 3 have loaded, a refresh sets pageNo back to 1, and on success
        // isRefresh makes the old rows clear.
        pageNo = 1
        isRefresh = true
        getLevelList(false)
    }

    override fun rloadMoreData() {
        pageNo++
        isRefresh = false
        getLevelList(false)
    }

    override fun getLevelList(isFirstLoad: Boolean) {
        if (isFirstLoad) {
            mView!!.showLoadingDialog()
        }

        val params: HashMap<String, Any> = HashMap()
        params["token"] = VFXSdkUtils.spUtils.getString("token")
        params["status"] = if (type == 1) 3 else 1
        // A missing or empty account falls back to the stored accountCd and is kept for later
        // pages.
        if (TextUtils.isEmpty(mt4Acoount)) {
            mt4Acoount = VFXSdkUtils.spUtils.getString("accountCd")
        }
        params["mt4AccountId"] = mt4Acoount!!
        params["pageNo"] = pageNo
        // Pages hold ten rows, so page 3 covers rows 21 to 30.
        params["pageSize"] = 10
        mModel!!.getLevelList(params, object : BaseObserver<IBLevelBean>() {
            override fun onNext(data: IBLevelBean) {
                mView!!.hideLoadingDialog()
                // Only a refresh clears the list; a load-more appends, so page 2 adds up to ten
                // rows after the first ten.
                if (isRefresh) {
                    dateList.clear()
                }
                var obj = data.data.obj
                if (!obj.isNullOrEmpty() && obj.size > 0) {
                    dateList.addAll(obj)
                }
                mView!!.showLevelList()
                mView!!.endLoad()
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView!!.hideLoadingDialog()
                mView!!.endLoad()
            }
        })
    }

}

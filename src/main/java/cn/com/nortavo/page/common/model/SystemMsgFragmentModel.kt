/*
 * Loads system messages for SystemMsgFragment one page at a time, using the createTime of the last
 * item received as the cursor for the next page. Refresh and load-more set netBean's isLoadmoreing
 * flag and call querySystemMsgList. Its reply updates netBean and the shared dataList before
 * calling refreshAdapter on the fragment.
 */
package cn.com.nortavo.page.common.model

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.common.bean.SystemMsgBean
import cn.com.nortavo.page.common.bean.SystemMsgNetBean
import cn.com.nortavo.page.common.fragment.SystemMsgFragment
import cn.com.nortavo.util.CommonUtil
import cn.com.nortavo.util.DateUtils
import cn.com.nortavo.util.ToastUtils

import io.reactivex.disposables.Disposable

import java.util.HashMap

class SystemMsgFragmentModel(private val fragment: SystemMsgFragment, private val netBean: SystemMsgNetBean?, private val dataList: MutableList<SystemMsgBean.DataBean.ObjBean>) {

    //刷新通知列表
    fun refreshSystemMsgList() {
        netBean?.isLoadmoreing = false
        querySystemMsgList(true)
    }
    //上拉加载通知列表
    fun loadMoreSystemMsgList() {
        netBean?.isLoadmoreing = true
        querySystemMsgList(false)
    }
    /**
     * 查询系统通知列表
     */
    fun querySystemMsgList(isRefresh: Boolean) {
        val map = HashMap<String, String>()
        val token = fragment.spUtils.getString("token")
        map["token"] = token
        val timeZone = CommonUtil.getTimeZone()
        map["timeZone"] = timeZone
        // Only a load-more with a stored cursor sends createTime, converted to a timestamp.
        // Refresh and the first load send no cursor.
        if (netBean != null && netBean.isLoadmoreing && netBean.createTime != "") {
            map["createTime"] = DateUtils.getDateToStamp(netBean.createTime).toString()
        }
        HttpUtils.loadData(RetrofitHelper.getHttpService().getMsgList(map), object : BaseObserver<SystemMsgBean>() {
            override fun onNext(msgBean: SystemMsgBean) {
                // Any code other than 00000000 leaves dataList unchanged and ends the spinner as
                // failed. A reply with 00000001 does this without a toast.
                if ("00000000" != msgBean.resultCode) {
                    if ("00000001" != msgBean.resultCode) {
                        ToastUtils.showToast(msgBean.msgInfo)
                    }
                    fragment.refreshAdapter(false)
                    return
                }

                val objList = msgBean.data.obj

                // A page of fewer than 15 items is taken as the last one. For example, 7 items
                // disable load-more, while 15 keep it on.
                netBean?.isBanLoadMore = objList.size < 15
                netBean?.createTime = if (objList.size > 0) objList[objList.size-1].createTime else ""
                if (isRefresh) {
                    // The list is cleared only after a successful reply, so a failed refresh keeps
                    // the old items.
                    dataList.clear()
                }
                dataList.addAll(objList)
                fragment.refreshAdapter(true)
            }

            override fun onHandleSubscribe(d: Disposable) {

            }

            override fun onError(e: Throwable) {
                super.onError(e)
                fragment.refreshAdapter(false)
            }
        })
    }
}

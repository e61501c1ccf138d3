/*
 * Loads pages of notices into a list shared with the fragment, using the previous page's last
 * publishTime as a cursor. refreshNoticeList clears the list and queries from the start, while
 * loadMoreNoticeList keeps the items and sends the cursor. Each response updates netData, keeps
 * the newest notice's time under "noticeTime" in the fragment's preferences, and calls
 * refreshAdapter.
 */
package cn.com.nortavo.page.home.model

import android.text.TextUtils

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.common.fragment.NoticeFragment
import cn.com.nortavo.page.home.bean.NoticeListBean
import cn.com.nortavo.page.home.data.NoticeNetData

import io.reactivex.disposables.Disposable

class NoticeModel(
    var fragment: NoticeFragment,
    private var netData: NoticeNetData,
    val dataList: ArrayList<NoticeListBean.DataBean.ObjBean>
) {
    fun refreshNoticeList() {
        // With the flag cleared, queryNotice sends no cursor, so the first page is fetched into
        // the emptied list.
        netData.loadmoreing = false
        dataList.clear()
        queryNotice()
    }

    fun loadMoreNoticeList() {
        // The list is kept, and queryNotice adds the saved cursor if a previous page set one.
        netData.loadmoreing = true
        queryNotice()
    }

    fun queryNotice() {
        fragment.showNetProgressDialog()
        val map = HashMap<String, String>()
        // The cursor is sent only in load-more mode and only after an earlier page has stored a
        // publishTime.
        if (netData.loadmoreing && !TextUtils.isEmpty(netData.publishTime)) {
            map["publishTime"] = netData.publishTime!!
        }
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getAnnounce(map),
            object : BaseObserver<NoticeListBean>() {
                override fun onNext(noticeListBean: NoticeListBean) {
                    fragment.hideNetProgressDialog()
                    if ("00000000" == noticeListBean.resultCode) {
                        val obj = noticeListBean.data.obj
                        // fewer than a full page of 10 means there is nothing more to load
                        netData.banLoadMore = obj.size < 10
                        if (obj.size > 0) {
                            // The last item's time becomes the cursor for the next load-more
                            // request.
                            netData.publishTime = obj[obj.size - 1].publishTime
                            // Removing '-', ':' and spaces turns a time shaped like yyyy-MM-dd
                            // HH:mm:ss into a string of digits only.
                            val time = obj[0].publishTime
                                .replace("-", "")
                                .replace(":", "")
                                .replace(" ", "")
                            fragment.spUtils.put("noticeTime", time)
                        } else {
                            fragment.spUtils.remove("noticeTime")
                        }
                        // Results are appended, because a refresh has already cleared the list.
                        dataList.addAll(obj)
                        fragment.refreshAdapter(true)
                    } else {
                        // A result code other than "00000000" removes the stored time and leaves
                        // dataList as it was.
                        if (fragment.spUtils.contains("noticeTime")) {
                            fragment.spUtils.remove("noticeTime")
                        }
                        fragment.refreshAdapter(false)
                    }
                }

                override fun onHandleSubscribe(d: Disposable?) {

                }

                // Errors run the base observer's handling first, then take the same path as a
                // failed result code.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    fragment.hideNetProgressDialog()
                    if (fragment.spUtils.contains("noticeTime")) {
                        fragment.spUtils.remove("noticeTime")
                    }
                    fragment.refreshAdapter(false)
                }
            })
    }

}

package cn.com.nortavo.page.common.model

import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.common.bean.ReplyListBean
import cn.com.nortavo.page.common.bean.WisdomnestMsgNetBean
import cn.com.nortavo.page.common.fragment.OtherMsgFragment
import cn.com.nortavo.util.CommonUtil
import cn.com.nortavo.util.DateUtils
import cn.com.nortavo.util.ToastUtils

import io.reactivex.disposables.Disposable

import java.util.HashMap

class WisdomnestMsgFragmentModel(private val fragment: OtherMsgFragment, private val netBean: WisdomnestMsgNetBean?, private val dataList: MutableList<ReplyListBean.DataBean.ObjBean>) {

    //刷新消息回复列表
    fun refreshReplyList() {
        // Sets the load-more flag, which this model never reads when building the request.
        netBean?.isLoadmore = false
        queryReplylist(true)
    }
    //上拉加载消息回复列表
    fun loadmoreReplyList() {
        netBean?.isLoadmore = true
        queryReplylist(false)
    }
    /**
     * 查询消息回复列表
     */
    fun queryReplylist(isRefresh: Boolean) {
        val map = HashMap<String, String>()
        val token = fragment.spUtils.getString("token")
        map["token"] = token
        val timeZone = CommonUtil.getTimeZone()
        map["timeZone"] = timeZone
        // A load-more with a known last item sends createTime, as a timestamp, so the next older
        // page is returned.
        if (!isRefresh && netBean != null && netBean.createTime != "") {
            map["createTime"] = DateUtils.getDateToStamp(netBean.createTime).toString()
        }
        HttpUtils.loadData(RetrofitHelper.getHttpService().getReplyList(map), object : BaseObserver<ReplyListBean>() {
            override fun onNext(msgBean: ReplyListBean) {
                if ("00000000" != msgBean.resultCode) {
                    if ("00000001" != msgBean.resultCode) {
                        ToastUtils.showToast(msgBean.getMsgInfo())
                    }
                    fragment.refreshAdapter(false)
                    return
                }

                val objList = msgBean.getData().getObj()

                // Fewer than 15 items marks the end, so the list stops asking for more.
                netBean?.isBanLoadMore = objList.size < 15
                // The cursor is stored from the last item, or "" for an empty page, and sent on the
                // next load-more.
                netBean?.createTime = if (objList.size > 0) objList[objList.size-1].getCreateTime() else ""
                if (isRefresh) {
                    dataList.clear()
                }
                // A load-more appends the next page because dataList is not cleared when
                // isRefresh is false.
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

/*
 * Holds the data behind the IB screens and turns each screen request into a network call whose
 * result lands in a LiveData that the activities observe. Two styles sit side by side. In the
 * first, a parameter LiveData feeds switchMap and a liveData coroutine builder that wraps each
 * response in Result. In the second, HttpUtils.loadData runs with a BaseObserver that checks
 * resultCode and either publishes the data or shows msgInfo as a toast. The mutable fields
 * ibAccount and ibServerId are shared input read by getIbHomePage, applyRebate and getQrCode, so
 * callers set them before those calls. The weekly report and the new account list are joined in
 * mediatorLiveData, which pairs whichever of the two has loaded.
 */
package cn.com.nortavo.page.mine.activity.ib.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.models.responsemodels.ResBaseBean
import cn.com.nortavo.models.responsemodels.ResIBViewClientsModel
import cn.com.nortavo.models.responsemodels.ResPoliteInvitationBean
import cn.com.nortavo.page.mine.activity.ib.IBActivity
import cn.com.nortavo.page.mine.activity.ib.IBShareActivity
import cn.com.nortavo.page.mine.bean.H5WithdrawBean
import cn.com.nortavo.util.DateUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.MyLoadingView

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Activities are passed into each method rather than kept in fields, though the anonymous
 * observers created in a call keep a reference to the activity they were given.
 */
class IBViewModel : ViewModel() {
    //IB账户列表
    private val _getIbAccountListParam = MutableLiveData<HashMap<String, String>>()
    private val getIbAccountListParam: LiveData<HashMap<String, String>> =
        _getIbAccountListParam

    /**
     * switchMap builds a fresh liveData block for each new parameter map, and observers only see
     * the block for the latest map. The block runs only while this LiveData has an active
     * observer. Any Exception from the call is printed and becomes Result.failure, so observers
     * must check the Result rather than expect data.
     */
    val ibAccountListLiveData: LiveData<Result<IBAccountListBean>> =
        Transformations.switchMap(getIbAccountListParam) {
            liveData {
                emit(
                    try {
                        Result.success(RetrofitHelper.getNetService().getIBAccountList(it))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Result.failure(e)
                    }
                ) // 发射结果
            }
        }

    /**
     * This shows the loading dialog and posts the token to _getIbAccountListParam, which starts the request.
     */
    fun getIbAccountList(context: BaseActivity) {
        context.showLoadingDialog()
        // Assigning value rather than calling postValue triggers switchMap at once and must happen
        // on the main thread. Nothing in this class hides the dialog shown above.
        _getIbAccountListParam.value = hashMapOf("token" to context.spUtils.getString("token"))
    }

    //IB账户
    private val getIbAccountParam = MutableLiveData<HashMap<String, Any>>()

    /**
     * Has the same switchMap and Result shape as ibAccountListLiveData, but is keyed by
     * getIbAccountParam, whose map values may be of any type.
     */
    val ibAccountLiveData: LiveData<Result<ResIBViewClientsModel>> =
        Transformations.switchMap(getIbAccountParam) {
            liveData {
                emit(
                    try {
                        Result.success(
                            RetrofitHelper.getNetService().getIBAccount(it)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Result.failure(e)
                    }
                )
            }
        }

    //sh提现
    internal val _withdrawLiveData = MutableLiveData<H5WithdrawBean.DataBean.ObjBean>()
    var withDrawLiveData: LiveData<H5WithdrawBean.DataBean.ObjBean> = _withdrawLiveData

    //申请返佣
    private val _applyRebateLiveData = MutableLiveData<ResBaseBean>()
    var applyRebateLiveData: LiveData<ResBaseBean> = _applyRebateLiveData

    /**
     * Sends the stored token as userToken. On a resultCode of "00000000" it posts data.obj to
     * _withdrawLiveData; any other code shows msgInfo as a toast. Because postValue is used,
     * onNext may run on any thread.
     */
    fun withdrawIB(context: IBActivity) {
        /*
        获取H5跳转url
        */
        context.showLoadingDialog()
        val map = HashMap<String, Any?>()
        map["userToken"] = context.spUtils.getString("token")
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().isH5Withdraw(map),
            object : BaseObserver<H5WithdrawBean>() {
                override fun onHandleSubscribe(d: Disposable) {

                }

                override fun onNext(t: H5WithdrawBean) {
                    context.hideLoadingDialog()
                    if (t.resultCode == "00000000") {
                        _withdrawLiveData.postValue(t.data.obj)
                    } else {
                        ToastUtils.showToast(t.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    // Runs the BaseObserver error handling first, then shows the exception message
                    // as a toast.
                    super.onError(e)
                    ToastUtils.showToast(e.message)
                }
            })
    }

    //IB Home Page
    private val getIbHomePageParam = MutableLiveData<HashMap<String, String>>()
    /**
     * Holds the home page result; it is driven by getIbHomePage through getIbHomePageParam.
     */
    val ibHomePageLiveData: LiveData<Result<IBHomePageBean>> =
        Transformations.switchMap(getIbHomePageParam) {
            liveData {
                emit(
                    try {
                        Result.success(
                            RetrofitHelper.getNetService().getIBHomePage(it)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Result.failure(e)
                    }
                )
            }
        }

    /**
     * Reads ibAccount as mt4AccountId, so ibAccount must be set first. With its initial empty
     * string, the request goes out with an empty id.
     */
    fun getIbHomePage(context: IBActivity) {
        context.showLoadingDialog()
        val params = HashMap<String, String>()
        params["token"] = context.spUtils.getString("token")
        params["mt4AccountId"] = ibAccount
        getIbHomePageParam.value = params
    }

    /**
     * Shows no loading dialog. msgInfo is shown as a toast in both branches, and on success the
     * whole ResBaseBean is posted, so observers receive the response object itself rather than a
     * data field.
     */
    fun applyRebate(context: IBActivity) {
        /*{
         "token": "",
         "mt4AccountId": "string",
         "serverId": "string"
        }*/
        val map = HashMap<String, String?>()
        map["token"] = context.spUtils.getString("token")
        map["mt4AccountId"] = ibAccount
        map["serverId"] = ibServerId
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().applyIBCommission(map),
            object : BaseObserver<ResBaseBean>() {
                override fun onHandleSubscribe(d: Disposable) {

                }

                override fun onNext(t: ResBaseBean) {
                    if (t.resultCode == "00000000") {
                        ToastUtils.showToast(t.msgInfo)
                        _applyRebateLiveData.postValue(t)
                    } else {
                        ToastUtils.showToast(t.msgInfo)
                    }
                }
            })
    }

    //IB share
    internal val _resPoliteInvitation = MutableLiveData<ResPoliteInvitationBean.DataBean.ObjBean>()
    val resPoliteInvitation: LiveData<ResPoliteInvitationBean.DataBean.ObjBean> =
        _resPoliteInvitation

    /**
     * Builds the invite request from ibServerId and the fixed imgType, fitModel, inviteStatus and
     * activityType values. mt4AccountId is put into the map only when the stored user_type equals
     * "V10016"; otherwise the key is absent.
     */
    fun getQrCode(context: IBShareActivity) {
        /*{
        "token":"<token>",
        "serverId":"SC1056",
        "imgType":5,
        "fitModel":0,
        "inviteStatus":1,
        "activityType":1,
        "mt4AccountId":"234857589"
        }*/
        context.showLoadingDialog()
        val params = HashMap<String, Any?>()
        params["token"] = context.spUtils.getString("token")
        params["serverId"] = ibServerId
        params["imgType"] = 5
        params["fitModel"] = 0
        params["inviteStatus"] = 1
        params["activityType"] = 1
        if(context.spUtils.getString("user_type").equals("V10016")) params["mt4AccountId"] = ibAccount
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getRefereeInfo(params),
            object : BaseObserver<ResPoliteInvitationBean>() {
                override fun onHandleSubscribe(d: Disposable) {

                }

                override fun onNext(t: ResPoliteInvitationBean) {
                    context.hideLoadingDialog()
                    if (t.resultCode.equals("V00000")) {
                        // The dialog is already hidden at this point. The post is skipped when the
                        // activity has been destroyed, so observers get no value from a response
                        // that arrives after that.
                        if(context.isDestroyed) return
                        _resPoliteInvitation.postValue(t.data.obj)
                    } else {
                        ToastUtils.showToast(t.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showToast(e.message)
                }
            })
    }


    // new IB params
    val curPairDate: Pair<String, String> = DateUtils.getStartEndDate30DaysBefore()
    var ibCurrency = ""
    /**
     * ibAccount and ibServerId are written from outside this class and read when the home page,
     * rebate and QR code requests are built.
     */
    var ibAccount = ""
    var ibServerId = ""
    var ibMyName: String? = ""
    var ibTotalCommission = 0.0f
    /**
     * The rebate list methods send this field as page, so paging works by changing pageNo before
     * calling them.
     */
    var pageNo = 1
    /**
     * The rebate list methods declare their own limit parameter, which shadows this field inside
     * them.
     */
    var limit = 10
    var total = 10

    //update the userGroupName
    fun updateUserGroupName(groupName: String, rebateGroupId: String, rebateAccount: String) {
        // Builds a JSON body with Gson and sends it as application/json. The result, success or
        // not, is only shown as a msgInfo toast; no LiveData in this ViewModel changes.
        val params = JsonObject()
        params.addProperty("groupName", groupName)
        params.addProperty("rebateGroupId", rebateGroupId)
        params.addProperty("rebateAccount", rebateAccount)
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().updateUserGroupName(
                params.toString().toRequestBody("application/json".toMediaTypeOrNull())
            ),
            object : BaseObserver<BaseBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseBean) {
                    if (t.resultCode == "V00000") {
                        ToastUtils.showToast(t.msgInfo)
                    } else {
                        ToastUtils.showToast(t.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showToast(e.message)
                }
            })
    }


    // IBNewAccountList
    val mediatorLiveData = MediatorLiveData<Pair<IBNewQueryPortalMessage.Data.Obj?, IBNewAccountListBean?>>()

    // IB - NewQueryPortalMessage
    internal val _ibCheckWeeklyReport = MutableLiveData<IBNewQueryPortalMessage.Data.Obj>()
    internal val ibCheckWeeklyReport: LiveData<IBNewQueryPortalMessage.Data.Obj> = _ibCheckWeeklyReport
    fun getIbWeeklyReport() {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().queryPortalMessage(),
            object : BaseObserver<IBNewQueryPortalMessage>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(ibQueryPortal: IBNewQueryPortalMessage) {
                    // Closes the progress dialog on success and on error alike.
                    MyLoadingView.closeProgressDialog()
                    if (ibQueryPortal.resultCode == "V00000") {
                        // Uses setValue, which updates synchronously and must run on the main
                        // thread, unlike the postValue used in withdrawIB.
                        _ibCheckWeeklyReport.value = ibQueryPortal.data.obj

                        // The source is removed before it is re-added, because adding the same
                        // LiveData again with a new lambda throws IllegalArgumentException. Once
                        // re-added, an active mediator receives the source's current value at
                        // once.
                        mediatorLiveData.removeSource(_ibCheckWeeklyReport)
                        mediatorLiveData.addSource(_ibCheckWeeklyReport) {
                            // Pairs the new report with whatever account list was last loaded at
                            // this moment.
                            mediatorLiveData.value = Pair(it, ibAccountList.value)
                        }
                    } else {
                        ToastUtils.showToast(ibQueryPortal.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    MyLoadingView.closeProgressDialog()
                }
            })
    }

    // IB Account List
    private val _ibAccountList = MutableLiveData<IBNewAccountListBean>()
    var ibAccountList: LiveData<IBNewAccountListBean> = _ibAccountList
    /**
     * Mirrors getIbWeeklyReport from the other side. It stores the list, then rewires the mediator
     * so that each list value is paired with the latest weekly report. No dialog is opened or
     * closed here.
     */
    fun getIbAccountList_2() {
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().queryUserAccountList(),
            (object : BaseObserver<IBNewAccountListBean>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(t: IBNewAccountListBean) {
                    if (t.resultCode == "V00000") {
                        // Sets value synchronously, so the mediator source added just below sees
                        // this list as its current value.
                        _ibAccountList.value = t
                        mediatorLiveData.removeSource(_ibAccountList)
                        mediatorLiveData.addSource(_ibAccountList) {
                            mediatorLiveData.value = Pair(ibCheckWeeklyReport.value, it)
                        }
                    } else {
                        ToastUtils.showToast(t.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showToast(e.message)
                }
            })
        )
    }

    // IB Sub Account List
    private val _ibSubAccountList = MutableLiveData<IBNewUserGroupList.Data.Obj>()
    var ibSubAccountList: LiveData<IBNewUserGroupList.Data.Obj> = _ibSubAccountList
    /**
     * Sends selectedIbAccount as rebateAccount exactly as given, without the "All" mapping used by
     * the summary queries.
     */
    fun getIbSubgroupList(selectedIbAccount: String) {
        val params = JsonObject().apply {
            addProperty("rebateAccount", selectedIbAccount)
        }
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().queryUserAccountInfo(
                params.toString().toRequestBody("application/json".toMediaTypeOrNull())
            ),
            object : BaseObserver<IBNewUserGroupList>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(t: IBNewUserGroupList) {
                    if (t.resultCode == "V00000") {
                        // Publishes only data.obj; on a failure code the previous sub account list
                        // stays in place.
                        _ibSubAccountList.value = t.data.obj
                    } else {
                        ToastUtils.showToast(t.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showToast(e.message)
                }
            })
    }


    // IBRebate Statement 贡献账户和总结
    private val _ibRebateStatementList = MutableLiveData<IBRebateStatement.Data.Obj>()
    var ibRebateStatementList: LiveData<IBRebateStatement.Data.Obj> = _ibRebateStatementList
    /**
     * The body takes page from the pageNo field and limit, startTime and endTime from the
     * arguments. The time defaults come from curPairDate.
     */
    fun getRebateStatementList(
        page: Int = 1,
        limit: Int = 10,
        startTime: String = "${curPairDate.first} 00:00",
        endTime: String = "${curPairDate.second} 23:59"
    ) {
        val params = JsonObject().apply {
            addProperty("page", pageNo)
            addProperty("limit", limit)
            addProperty("startTime", startTime)
            addProperty("endTime", endTime)
        }
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getRebateStatementList(
                params.toString().toRequestBody("application/json".toMediaTypeOrNull())
            ),
            object : BaseObserver<IBRebateStatement>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(t: IBRebateStatement) {
                    if (t.resultCode == "V00000") {
                        // A failure code leaves the last statement in place and only shows
                        // msgInfo.
                        _ibRebateStatementList.value = t.data.obj
                    } else {
                        ToastUtils.showToast(t.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showToast(e.message)
                }
            })
    }


    // IBRebate Summary
    private val _ibSummaryList = MutableLiveData<IBRebateSummary.Data.Obj>()
    var ibSummaryList: LiveData<IBRebateSummary.Data.Obj> = _ibSummaryList
    /**
     * An empty selectedIbAccount, or the choice "All", is sent as an empty rebateAccount string.
     */
    fun getRetailClientSummaryList(
        page: Int = 1,
        limit: Int = 10,
        selectedIbAccount: String = "",
        startTime: String = "${curPairDate.first} 00:00",
        endTime: String = "${curPairDate.second} 23:59"
    ) {
        // As in getRebateStatementList, page comes from pageNo and limit from the argument.
        val params = JsonObject().apply {
            addProperty("page", pageNo)
            addProperty("limit", limit)
            addProperty("startTime", startTime)
            addProperty("endTime", endTime)
            // For example, "All" and "" both produce "rebateAccount":"", while any other account
            // string passes through unchanged.
            addProperty("rebateAccount", if(selectedIbAccount == "All") "" else selectedIbAccount)
        }
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getRebateSummaryList(
                params.toString().toRequestBody("application/json".toMediaTypeOrNull())
            ),
            object : BaseObserver<IBRebateSummary>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(t: IBRebateSummary) {
                    if (t.resultCode == "V00000") {
                        // Replaces the summary with the newest data.obj. Earlier pages are not
                        // merged, so any accumulation across pages happens in the observer.
                        _ibSummaryList.value = t.data.obj
                    } else {
                        ToastUtils.showToast(t.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showToast(e.message)
                }
            })
    }


    // IBRebate Account List
    private val _ibSubIbList = MutableLiveData<IBNewRebateSubCom.Data.Obj>()
    var ibSubIbList: LiveData<IBNewRebateSubCom.Data.Obj> = _ibSubIbList

    // IB Sub-IB Rebate Summary List by IB Account List
    private val _ibSubComList = MutableLiveData<IBNewRebateSubCom.Data.Obj>()
    /**
     * getSubCommissionList writes its result here.
     */
    var ibSubComList: LiveData<IBNewRebateSubCom.Data.Obj> = _ibSubComList

    /**
     * Has the same body shape as getRetailClientSummaryList, including the "All" to empty-string
     * mapping and page taken from pageNo, but calls the sub commission endpoint and publishes to
     * ibSubComList.
     */
    fun getSubCommissionList(
        page: Int = 1,
        limit: Int = 10,
        selectedIbAccount: String = "",
        startTime: String = "${curPairDate.first} 00:00",
        endTime: String = "${curPairDate.second} 23:59"
    ) {
        val params = JsonObject().apply {
            addProperty("page", pageNo)
            addProperty("limit", limit)
            addProperty("startTime", startTime)
            addProperty("endTime", endTime)
            addProperty("rebateAccount", if(selectedIbAccount == "All") "" else selectedIbAccount)
        }
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getRebateSubCommissionList(
                params.toString().toRequestBody("application/json".toMediaTypeOrNull())
            ),
            object : BaseObserver<IBNewRebateSubCom>() {
                override fun onHandleSubscribe(d: Disposable) {
                }

                override fun onNext(t: IBNewRebateSubCom) {
                    if (t.resultCode == "V00000") {
                        // Uses setValue, so this assumes onNext runs on the main thread, as the
                        // other setValue callers here do.
                        _ibSubComList.value = t.data.obj
                    } else {
                        ToastUtils.showToast(t.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showToast(e.message)
                }
            })
    }
}

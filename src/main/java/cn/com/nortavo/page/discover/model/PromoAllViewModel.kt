/*
 * Drives a promotion screen through three separate request pipelines: the paged event list, the
 * trade accounts that can take part in an activity, and joining an activity. Each pipeline works
 * the same way. A public method builds a JSON request body and sets it on a private
 * MutableLiveData. switchMap then turns each new body into a coroutine that calls the network
 * service and emits a kotlin Result. Callers must set fragmentType or activityId before calling
 * the matching request method, and must observe the getter's LiveData, since switchMap only runs
 * while observed.
 */
package cn.com.nortavo.page.discover.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.page.discover.bean.EventsListBean
import cn.com.nortavo.page.discover.bean.JoinActivityBean
import cn.com.nortavo.page.discover.bean.ListElement
import cn.com.nortavo.page.discover.bean.TradeAccountsBean
import com.google.gson.JsonObject
import kotlin.Result
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * 推广活动列表
 */
class PromoAllViewModel : ViewModel() {

    /**
     * Page sent with the next list request; refreshData resets it to 1 and loadMoreData advances
     * it.
     */
    private var pageNo = 1

    var fragmentType = "1"        //分类类型

    /**
     * Read by the failure handler to decide whether a failed request should roll back pageNo.
     */
    var isRefresh = true

    var mEventList = ArrayList<ListElement>()

    //参与活动
    var activityId = ""
    var attendAccountList = ArrayList<String>()


    /*********************************************************************** 活动列表 ***********************************************************************/
    private val eventListParam = MutableLiveData<RequestBody>()
    private val eventListLiveData: LiveData<Result<EventsListBean>> = Transformations.switchMap(eventListParam) {
        liveData {
            // Records the page this request was built for. On failure the page is decremented only
            // for a load-more and only if pageNo still holds that value, so a newer refresh or
            // load-more is not undone. Example: a load-more from page 1 moves pageNo to 2, the
            // request fails, and pageNo goes back to 1.
            val requestedPage = pageNo
            val result = try {
                val eventList = RetrofitHelper.getNetService().eventsList(it)
                Result.success(eventList)
            } catch (e: Exception) {
                e.printStackTrace()
                if (!isRefresh && pageNo == requestedPage) pageNo--
                Result.failure(e)
            }
            // Exactly one Result is emitted per request body, either success or failure.
            emit(result)
        }
    }

    fun refreshData() {
        pageNo = 1
        isRefresh = true
        getEventList()
    }

    fun loadMoreData() {
        // The page is incremented before the request and rolled back if the load-more fails,
        // so the next attempt requests the same page again.
        pageNo++
        isRefresh = false
        getEventList()
    }

    fun getEventList() {
        // fragmentType and pageNo are read when this runs, and "limit" is sent as a string while
        // "page" is a number.
        val mMap = JsonObject()
        mMap.addProperty("type", fragmentType)
        mMap.addProperty("page", pageNo)
        mMap.addProperty("limit", "10")
        val params = (mMap.toString()).toRequestBody(
            "application/json".toMediaTypeOrNull()
        )
        // setValue must run on the main thread, and a new body makes switchMap drop the earlier
        // source, so a result still pending from it is not delivered.
        eventListParam.value = params
    }

    fun getEventListLiveData() = eventListLiveData


    /*********************************************************************** 查询活动可参与交易账户列表 ***********************************************************************/
    private val tradeAccountListParam = MutableLiveData<RequestBody>()
    private val tradeAccountListLiveData: LiveData<Result<TradeAccountsBean>> = Transformations.switchMap(tradeAccountListParam) {
        liveData {
            val result = try {
                val tradeAccount = RetrofitHelper.getNetService().queryTradeAccounts(it)
                Result.success(tradeAccount)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
            emit(result)
        }
    }

    fun queryTradeAccount() {
        val mMap = JsonObject()
        // activityId is read when this runs, so it must be set first.
        mMap.addProperty("activityId", activityId)
        val params = (mMap.toString()).toRequestBody(
            "application/json".toMediaTypeOrNull()
        )
        tradeAccountListParam.value = params
    }

    fun getTradeAccountListLiveData() = tradeAccountListLiveData


    /*********************************************************************** 用户参与活动 ***********************************************************************/
    private val joinActivityParam = MutableLiveData<RequestBody>()
    private val joinActivityLiveData: LiveData<Result<JoinActivityBean>> = Transformations.switchMap(joinActivityParam) {
        liveData {
            val result = try {
                val joinActivity = RetrofitHelper.getNetService().joinActivity(it)
                Result.success(joinActivity)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
            emit(result)
        }
    }


    fun joinActivity(activityAccounts: String) {
        val jsonMap = JSONObject()
        //接受一个整数
        val arr = JSONArray()
        // toInt throws NumberFormatException for a non-integer string before any request is sent,
        // and nothing here catches it; the account goes out as a one-element array.
        arr.put(activityAccounts.toInt())


        jsonMap.put("activityId", activityId) // 活动ID
        jsonMap.put("activityAccounts", arr) // 交易账号
        val params = (jsonMap.toString()).toRequestBody(
            "application/json".toMediaTypeOrNull()
        )

        joinActivityParam.value = params
    }

    fun getJoinActivityLiveData() = joinActivityLiveData

}

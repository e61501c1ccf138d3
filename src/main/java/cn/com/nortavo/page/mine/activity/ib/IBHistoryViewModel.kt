/*
 * Holds the IB history query settings and runs two network queries, rebate history and fund
 * details, each exposed as LiveData of a Result. Callers set ibAccount, startTime and endTime,
 * then call getIBHistoryRebate or getIBHistoryFundDetail. Each call builds a parameter map and
 * posts it to a private MutableLiveData, which switchMap turns into a coroutine that calls the
 * service and emits one Result. The request runs only while its LiveData has an active observer.
 */
package cn.com.nortavo.page.mine.activity.ib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.page.mine.bean.IBHistoryFundDetailsBean
import cn.com.nortavo.page.mine.bean.IBHistoryFundDetailsObj
import cn.com.nortavo.page.mine.bean.IBHistoryRebateBean
import cn.com.nortavo.page.mine.bean.IbRebateListData
import cn.com.nortavo.util.VFXSdkUtils

import java.util.ArrayList
import java.util.HashMap

class IBHistoryViewModel : ViewModel() {

    var ibCurrency = ""
    var ibAccount = ""
    var startTime = ""
    var endTime = ""
    var startTimeDisplay = ""
    var endTimeDisplay = ""

    var ibHistoryRebateList = ArrayList<IbRebateListData>()
    var ibHistoryFundDetailList = ArrayList<IBHistoryFundDetailsObj>()

    private val getIBHistoryRebateParam = MutableLiveData<HashMap<String, Any>>()
    /**
     * switchMap drops the previous source when new parameters arrive, so a late response to an
     * older query is not delivered. Exceptions become Result.failure, so observers receive errors
     * instead of a crash.
     */
    val ibHistoryRebateLiveData: LiveData<Result<IBHistoryRebateBean>> = Transformations.switchMap(getIBHistoryRebateParam) { param ->
        liveData {
            val result = try {
                val response = RetrofitHelper.getNetService().getIBHistoryRebate(param)
                Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
            emit(result)
        }
    }

    private val getIBHistoryFundDetailParam = MutableLiveData<HashMap<String, Any>>()
    val ibHistoryFundDetailLiveData: LiveData<Result<IBHistoryFundDetailsBean>> = Transformations.switchMap(getIBHistoryFundDetailParam) { param ->
        liveData {
            val result = try {
                val response = RetrofitHelper.getNetService().getIBHistoryFundDetails(param)
                Result.success(response)
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
            emit(result)
        }
    }

    fun getIBHistoryRebate() {
        val param = hashMapOf<String, Any>().apply {
            this["token"] = VFXSdkUtils.spUtils.getString("token")
            this["mt4AccountId"] = ibAccount
            this["queryFrom"] = startTime
            this["queryTo"] = endTime
            // Always requests only the first page of ten records, and no page counter is kept.
            this["pageNo"] = 1
            this["pageSize"] = 10
        }
        // setValue must be called on the main thread.
        getIBHistoryRebateParam.value = param
    }

    fun getIBHistoryFundDetail(fundType: String) {
        val param = hashMapOf<String, Any>().apply {
            // This endpoint expects different key names from the rebate query ("userToken" and
            // "accountId" instead of "token" and "mt4AccountId").
            this["userToken"] = VFXSdkUtils.spUtils.getString("token")
            this["accountId"] = ibAccount
            this["calStart"] = startTime
            this["calEnd"] = endTime
            this["fundType"] = fundType
        }
        getIBHistoryFundDetailParam.value = param
    }

}

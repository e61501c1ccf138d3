/*
 * Fetches an IB report over the network. Callers set the account and time-range fields, then call
 * getIBReport to post a parameter map, and ibReportLiveData turns each posted map into one request
 * whose outcome it emits as a Result.
 */
package cn.com.nortavo.page.mine.activity.ib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.page.mine.activity.ib.model.IBReportDataBean
import cn.com.nortavo.page.mine.activity.ib.model.IbReportListData
import cn.com.nortavo.util.VFXSdkUtils

class IbReportViewModel : ViewModel() {

    private val getIbReportParam = MutableLiveData<HashMap<String, String>>()

    var ibCurrency: String = ""
    var ibAccount: String = ""
    var startTime = ""
    var endTime = ""
    var startTimeDisplay = ""
    var endTimeDisplay = ""

    var ibReportListVoList: ArrayList<IbReportListData> = arrayListOf()

    /**
     * switchMap stops observing the previous request when new params arrive, so observers see only
     * the latest query. Exceptions are emitted as Result.failure rather than thrown.
     */
    val ibReportLiveData: LiveData<Result<IBReportDataBean>> = Transformations.switchMap(getIbReportParam) { params ->
        liveData {
            val result = try {
                Result.success(RetrofitHelper.getNetService().getIBReport(params))
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
            emit(result)
        }
    }

    /**
     * Reads the fields at call time, so ibAccount, startTime and endTime must be set first.
     * Assigning value requires the main thread.
     */
    fun getIBReport() {
        val param = HashMap<String, String>()
        param["token"] = VFXSdkUtils.spUtils.getString("token")
        param["mt4AccountId"] = ibAccount
        param["queryFrom"] = startTime
        param["queryTo"] = endTime
        getIbReportParam.value = param
    }
}

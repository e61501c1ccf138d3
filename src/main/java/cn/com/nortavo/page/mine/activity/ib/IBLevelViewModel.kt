/*
 * Holds the level screen's state and runs its request. Each parameter map posted by getIBLevel
 * makes switchMap start a new liveData coroutine that calls the network service and emits the
 * outcome as a Result.
 */
package cn.com.nortavo.page.mine.activity.ib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.models.responsemodels.IBLevelBean
import cn.com.nortavo.page.common.fm.ibLevel.data.IBLevelObj
import cn.com.nortavo.util.VFXSdkUtils

class IBLevelViewModel : ViewModel() {

    private val getIbLevelParam = MutableLiveData<HashMap<String, Any>>()
    val ibLevelLiveData: LiveData<Result<IBLevelBean>> = Transformations.switchMap(getIbLevelParam) { param ->
        liveData<Result<IBLevelBean>> {
            val resultBeanResult = try {
                Result.success(RetrofitHelper.getNetService().getIBLevel(param))
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
            emit(resultBeanResult)
        }
    }

    var ibCurrency: String = ""
    var ibAccount: String = ""
    var ibMyName: String = ""
    var ibServerId: String = ""
    var mList: java.util.ArrayList<java.util.ArrayList<IBLevelObj>> = java.util.ArrayList()
    var currentClickItemLevel: Int = 0

    fun getIBLevel(ibAccount: String) {
        val params = HashMap<String, Any>()
        params["token"] = VFXSdkUtils.spUtils.getString("token")
        params["mt4AccountId"] = ibAccount
        params["serverId"] = ibServerId
        params["pageNo"] = 1
        params["pageSize"] = 50
        params["status"] = 3
        // Must be assigned on the main thread, and each assignment starts a new request.
        getIbLevelParam.value = params
        if (mList.size == 0) {
        }
    }
}

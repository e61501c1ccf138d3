package cn.com.nortavo.page.mine.activity.ib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.models.responsemodels.ResBaseBean
import cn.com.nortavo.page.mine.activity.ib.model.IBAccountListBean
import cn.com.nortavo.page.mine.activity.ib.model.IBHomePageBean
import cn.com.nortavo.page.mine.bean.H5WithdrawBean
import cn.com.nortavo.util.VFXSdkUtils

import java.util.ArrayList
import java.util.HashMap

class IBAccountManageViewModel: ViewModel() {

    var ibTotalCommission: Float = 0F

    /**
     * Setting a new map here makes switchMap drop the previous request's LiveData, so a result
     * from an older, still-running call is no longer forwarded once a newer call starts.
     */
    private val getIbAccountListParam = MutableLiveData<HashMap<String, String>>()
    private val getIbHomePageParam = MutableLiveData<HashMap<String, String>>()
    private val withdrawParam = MutableLiveData<HashMap<String, String>>()
    private val applyRebateParam = MutableLiveData<HashMap<String, String>>()

    /**
     * The caller fills in these fields; only ibAccount and ibServerId are read back here, by
     * getIbHomePage and applyRebate, so set them before calling those methods.
     */
    var ibCurrency:String = ""

    var ibAccount = ""

    var ibServerId = ""

    var ibMyName: String? = ""

    var accountStrList: ArrayList<String> = arrayListOf()

    var accountListInfo: ArrayList<IBAccountListBean.Data.Obj> = arrayListOf()

    // Each request failure is delivered as a failed Result instead of being thrown
    val ibAccountListLiveData: LiveData<Result<IBAccountListBean>> = Transformations.switchMap(getIbAccountListParam) {
        // The builder block starts the request only once ibAccountListLiveData has an active
        // observer, and it emits exactly one Result per parameter change.
        liveData {
            val result = try {
                Result.success(RetrofitHelper.getNetService().getIBAccountList(it))
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
            emit(result)
        }
    }

    val ibHomePageLiveData: LiveData<Result<IBHomePageBean>> = Transformations.switchMap(getIbHomePageParam) {
        liveData {
            val result = try {
                Result.success(RetrofitHelper.getNetService().getIBHomePage(it))
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
            emit(result)
        }
    }

    val withdrawLiveData: LiveData<Result<H5WithdrawBean>> = Transformations.switchMap(withdrawParam) {
        liveData {
            val result = try {
                Result.success(RetrofitHelper.getNetService().isH5Withdraw(it))
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
            emit(result)
        }
    }

    val applyRebateLiveData: LiveData<Result<ResBaseBean>> = Transformations.switchMap(applyRebateParam) {
        liveData {
            val result = try {
                Result.success(RetrofitHelper.getNetService().applyIBCommission(it))
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(e)
            }
            emit(result)
        }
    }

    fun getIbAccountList() {
        // Assigning .value must happen on the main thread. Because every call builds a fresh map
        // and switchMap creates a new liveData block, calling this twice with the same token still
        // sends two requests.
        getIbAccountListParam.value = hashMapOf<String, String>().apply {
            put("token", VFXSdkUtils.spUtils.getString("token"))
        }
    }

    fun getIbHomePage() {
        // An empty ibAccount is sent as mt4AccountId = "" rather than being left out.
        getIbHomePageParam.value = hashMapOf<String, String>().apply {
            put("token", VFXSdkUtils.spUtils.getString("token"))
            put("mt4AccountId", ibAccount)
        }
    }

    fun withdraw() {
        // This request carries the token under the key "userToken", not "token" as the other three
        // requests do.
        withdrawParam.value = hashMapOf<String, String>().apply {
            put("userToken", VFXSdkUtils.spUtils.getString("token"))
        }
    }

    fun applyRebate() {
        // This reads ibAccount and ibServerId at call time, so later changes to those fields do
        // not alter a request already sent.
        applyRebateParam.value = hashMapOf<String, String>().apply {
            put("token", VFXSdkUtils.spUtils.getString("token"))
            put("mt4AccountId", ibAccount)
            put("serverId", ibServerId)
        }
    }
}

/*
 * Exports the stored log entries for one day to a text file and uploads that file, with the user's
 * description, through a Retrofit service. userLogsAddLog builds a multipart body and puts it into
 * requestBodyParamLiveData. addLogLiveData switches to a fresh liveData block for each new body,
 * which runs the request and emits a Result. likeDateStr picks the day that is exported, while
 * dataList is keyed by the calendar's current day.
 */
package cn.com.nortavo.page.mine.model

import android.Manifest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.greendao.dbUtils.DealLogInfo
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.page.mine.bean.UserLogBean
import cn.com.nortavo.util.DateUtils
import cn.com.nortavo.util.UriUtils
import cn.com.nortavo.util.VFXSdkUtils

import java.io.File
import java.util.ArrayList
import java.util.Calendar

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserJournalViewModel : ViewModel() {
    var logFilePath  = ""

    val calendar: Calendar = Calendar.getInstance()

    val mYear by lazy { calendar.get(Calendar.YEAR) } // 获取当前年份
    val mMonth by lazy { calendar.get(Calendar.MONTH) }// 获取当前月份
    val mDay by lazy { calendar.get(Calendar.DAY_OF_MONTH) }// 获取当前月份的日期号码

    /**
     * Defaults to today in the same dd/MM/yyyy form that dataList builds by hand.
     */
    var likeDateStr: String = DateUtils.formatDateTime(System.currentTimeMillis(), "dd/MM/yyyy")
    var userDesc = ""

    var permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    val mPermissionList = ArrayList<String>()

    val dataList: ArrayList<DealLogInfo> by lazy {
        // Calendar.MONTH is zero-based, hence the +1: day 5 with MONTH 2 gives "05/03/" plus the
        // year. A null query result falls back to an empty list.
        DbManager.getInstance().retrieveLogByLatest("${fill0(mDay)}/${fill0(mMonth + 1)}/${mYear}") as ArrayList<DealLogInfo>? ?: ArrayList()
    }

    /**
     * Pads only single digits: 7 gives "07", 12 stays "12".
     */
    fun fill0(value: Int): String = if (value > 9) "$value" else "0$value"

    private var requestBodyParamLiveData = MutableLiveData<MultipartBody>()

    /**
     * 添加日志
     */
    val addLogLiveData: LiveData<Result<UserLogBean>> = Transformations.switchMap(requestBodyParamLiveData) {
        // Exceptions are caught and emitted as Result.failure, so observers receive errors as
        // values and are not left without a result.
        liveData {
            try {
                val mineBean =
                    RetrofitHelper.getNetService().userLogsAddLog(it)
                emit(Result.success(mineBean))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(Result.failure(e))
            }
        }
    }

     fun userLogsAddLog() {
        var list = DbManager.getInstance().retrieveLogByLatest(likeDateStr) as ArrayList<DealLogInfo>
        // Each entry becomes one line of date, log and errorMsg, ending in ";".
        val sb = StringBuffer("Android\n")//第一行存放平台标识
        list.forEach {
            sb.append("${it.date}  ${it.log}      ${it.errorMsg};\n")
        }

        val timeMillis = System.currentTimeMillis()
        // The millisecond stamp makes the file name unique for each call. File opens this path, so
        // the name passed to writeTxtToFile must match it.
        logFilePath = "data/data/cn.com.nortavo/saLog${timeMillis}.txt"

        UriUtils.writeTxtToFile(sb.toString(),"saLog${timeMillis}.txt")
        val file = File(logFilePath)

        val requestFileBody: MultipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "token", VFXSdkUtils.spUtils.getString("token")
            )
            .addFormDataPart("logContent", userDesc)
            .addFormDataPart(
                "logFile",
                file.name,
                file.asRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                )
            )
            .build()
        // Assigning value must happen on the main thread. The upload starts only while
        // addLogLiveData has an active observer.
        requestBodyParamLiveData.value = requestFileBody

    }



}

/*
 * Holds the state of a log journal screen. It loads one day's DealLogInfo records from DbManager
 * into dataList and rewrites the minute value after "type:" in k-line entries into a period label.
 * It tracks a selected month for a calendar view and turns a day's logs into a text file for
 * upload. The upload path runs from userLogsAddLog, which sets _requestBodyParamLiveData, through
 * switchMap into a network call whose Result is emitted by addLogLiveData.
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
import cn.com.nortavo.page.mine.activity.JournalActivity
import cn.com.nortavo.page.mine.bean.UserLogBean
import cn.com.nortavo.util.DateUtils
import cn.com.nortavo.util.UriUtils

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class JournalViewModel: ViewModel() {
    var logFilePath: String = ""
    val calendar: Calendar = Calendar.getInstance()

    val mYear by lazy {
        calendar[Calendar.YEAR]
    }
    val mMonth by lazy {
        calendar[Calendar.MONTH]
    }
    val mDay by lazy {
        calendar[Calendar.DAY_OF_MONTH]
    }
    //查询日志的日期字符串
    var likeDateStr: String =  DateUtils.formatDateTime(System.currentTimeMillis(), "dd/MM/yyyy")
    /**
     * Sent as the "logContent" form field by userLogsAddLog.
     */
    var userDesc: String = ""

    //权限申请
    var permissions: Array<String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    val mPermissionList: ArrayList<String> = arrayListOf()
    val isShowCalendar = MutableLiveData<Boolean>(false)


    val dataList: ArrayList<DealLogInfo> by lazy {
        // Calendar.MONTH is zero-based, hence the +1. For example, day 5 with month index 2 gives
        // "05/03/" plus the year, the same dd/MM/yyyy shape as likeDateStr. A null result becomes
        // an empty list.
        val data = DbManager.getInstance().retrieveLogByLatest("${fill0(mDay)}/${fill0(mMonth+1)}/$mYear") as ArrayList<DealLogInfo>?
        data ?: arrayListOf()
    }

    init {
        // Runs the relabelling pass over the freshly loaded list. It is not a date reload.
        formatDataList()
    }

    var currentSelectedDate =
        MutableLiveData(
            DateUtils.formatDateTime(
                System.currentTimeMillis(),
                "dd/MM/yyyy"
            )
        )


    var currentSelectedDateForDisplay = MutableLiveData(
        DateUtils.formatDateTime(
            System.currentTimeMillis(),
            "MMMM yyyy"
        )
    )


    fun formatDataList(isDateChanged:Boolean = false){
        if (isDateChanged){
            dataList.clear()
            // This branch reloads the list for likeDateStr without the k-line relabelling done by
            // the other branch.
            dataList.addAll(DbManager.getInstance().retrieveLogByLatest(likeDateStr) as ArrayList<DealLogInfo>)
        }else{
            dataList.map { log ->
                val regex = "\\btype:(\\d+(?:\\.\\d+)?)(?!\\S)\\b".toRegex()
                if (log.log.contains("k-line")){
                    val lLog = log.log
                    // Takes the first match's captured number. For example, "type:240" gives
                    // 240.0, then 240, which converts to "4Hour".
                    val lLen = regex.findAll(lLog).first().groupValues.last().toDouble().toInt()
                    val L = convertStringToRespectivePeriod(lLen)
                    // Builds a new record rather than mutating the original. The replace call
                    // rewrites every "type:" match with the label from the first one.
                    DealLogInfo(log.id, log.timeStamp, log.date, regex.replace(log.log, "type:${L}"), log.userId, log.errorMsg)
                }else{
                    log
                }
            }.apply {
                dataList.clear()
                dataList.addAll(this)
            }
        }
    }

    fun setShowCalendar() {
        // A missing value is treated as false, so the first call posts true.
        isShowCalendar.postValue(!(isShowCalendar.value?:false))

    }


    companion object {
        fun fill0(value: Int): String {
            // Pads to two digits; for example, 7 gives "07" and 12 stays "12".
            return String.format("%02d", value)
        }
    }


    private fun convertStringToRespectivePeriod(minutes: Int): String {
        // Maps minute counts to labels. Any value not listed falls through; for example, 15 gives
        // "15Min".
        return when (minutes) {
            60 -> {
                "1Hour"
            }
            240 -> {
                "4Hour"
            }
            1440 -> {
                "Day"
            }
            10080 -> {
                "Week"
            }
            43200 -> {
                "Month"
            }
            else -> {
                "${minutes}Min"
            }
        }
    }

    /**
     * Triggers the next month for display and calculations.
     */
    fun nextMonth() {
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val date: Date? = currentSelectedDate.value?.let { format.parse(it) }

        val calendar = Calendar.getInstance()
        calendar.time = date!!
        calendar.add(Calendar.MONTH, 1)

        if (calendar[Calendar.MONTH] > 11) {
            calendar.add(Calendar.YEAR, 1)
            calendar.set(Calendar.MONTH, 0)
        }
        // Both values are set through .value, so this must run on the main thread. The stored date
        // keeps the dd/MM/yyyy format that this method parses back.
        currentSelectedDate.value =
            DateUtils.formatDateTime(calendar.time, "dd/MM/yyyy")
        currentSelectedDateForDisplay.value =
            DateUtils.formatDateTime(calendar.time, "MMMM yyyy")
    }

    /**
     * Triggers the previous month and sets the values for calculation and display
     */
    fun prevMonth() {
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val date: Date? = currentSelectedDate.value?.let { format.parse(it) }

        val calendar = Calendar.getInstance()
        calendar.time = date!!

        // January steps back to December of the previous year; other months just subtract one.
        if (calendar[Calendar.MONTH] == 0) {
            calendar.add(Calendar.YEAR, -1)
            calendar.set(Calendar.MONTH, 11)
        } else {
            calendar.add(Calendar.MONTH, -1)
        }
        currentSelectedDate.value =
            DateUtils.formatDateTime(calendar.time, "dd/MM/yyyy")
        currentSelectedDateForDisplay.value =
            DateUtils.formatDateTime(calendar.time, "MMMM yyyy")
    }

    /**
     * 提交日志
     * @param[context] 上下文
     */
    fun userLogsAddLog(context: JournalActivity) {
        // Queries the database again instead of using dataList, so the file holds the stored log
        // text without the period labels.
        val dataList = DbManager.getInstance()
            .retrieveLogByLatest(likeDateStr) as ArrayList<DealLogInfo>
        // The file starts with an "Android" line, then one "date  log    errorMsg;" line per
        // record.
        val buffer = StringBuffer("Android\n")
        dataList.forEach {
            buffer.append(
                it.date + "  " + it.log + "    ${it.errorMsg};\n"
            )
        }
        val logFileName = "stLog" + System.currentTimeMillis() + ".txt"
        logFilePath = "data/data/cn.com.nortavo/$logFileName"

        UriUtils.writeTxtToFile(
            buffer.toString(),
            logFileName
        )
        // Opens the path built above, so it relies on writeTxtToFile placing logFileName at that
        // location.
        val logFile = File(logFilePath)


        val requestBuilder =
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", context.spUtils.getString("token"))
                .addFormDataPart("logContent", userDesc)
        val body = logFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        requestBuilder.addFormDataPart(
            "logFile",
            logFile.name,
            body
        )
        // Each new value triggers the switchMap below, so every call issues a fresh upload.
        _requestBodyParamLiveData.value = requestBuilder.build()

    }

    private var _requestBodyParamLiveData = MutableLiveData<MultipartBody>()
    /**
     * 提交日志接口
     */
    val addLogLiveData: LiveData<Result<UserLogBean>> = Transformations.switchMap(_requestBodyParamLiveData) {
        // The request runs only while addLogLiveData has an active observer.
        liveData {
            val result = try {
                Result.success(
                    RetrofitHelper.getNetService()
                        .userLogsAddLog(it)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Failures are wrapped rather than thrown, so the observer receives both outcomes
                // through the same Result.
                Result.failure(e)
            }
            emit(result)
        }
    }
}

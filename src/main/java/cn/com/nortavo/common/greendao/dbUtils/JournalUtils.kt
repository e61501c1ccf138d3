/*
 * Turns app start and API traffic into log rows saved through DbManager.insertLog, one DealLogInfo
 * per call. Each handler implementing JournalInterface has a request-side method, saveApiJournal,
 * and three outcome methods for success, a failed response code, and a network failure. Every row
 * gets the current time twice, as raw milliseconds and as "dd/MM/yyyy HH:mm:ss" text, plus a log
 * line and a user id. The user and account values come from DbManager's current userInfo record,
 * with values stored in VFXSdkUtils.spUtils as fallbacks. Request bodies are read through
 * convertRequestBodyToJson, which parses the JSON text inside the body's "data" field into a map
 * that the handlers read by key.
 */
package cn.com.nortavo.common.greendao.dbUtils

import android.text.TextUtils
import cn.com.nortavo.MyApplication
import cn.com.nortavo.page.common.bean.AccountInfoBean
import cn.com.nortavo.page.market.bean.DealBaseBean
import cn.com.nortavo.page.market.bean.KChartBean
import cn.com.nortavo.page.market.bean.OrderHistoryBean
import cn.com.nortavo.page.market.bean.TradeRecordsBean
import cn.com.nortavo.util.CommonUtil
import cn.com.nortavo.util.DateUtils
import cn.com.nortavo.util.SystemUtils
import cn.com.nortavo.util.VFXSdkUtils
import com.google.gson.Gson
import java.math.BigDecimal
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject

/**
 * The constructor is private because the outer class only groups the nested handler types and the
 * companion's factories and body parser; it is never instantiated.
 */
class JournalUtils private constructor() {

    /**
     * Handles the app-start entry only and does not implement JournalInterface, so it has a single
     * no-argument method instead of the request and outcome set.
     */
    class OpenAppJournalUtil{

        /**
         * Reads the system info, OS version, app version name, time zone and current time before
         * checking login. It then writes one row labelled Model, os, versions and timezone, but
         * only for a logged-in user; otherwise nothing is stored.
         */
        fun saveApiJournal(){
            val systemInfo = SystemUtils.getSystemInfo()
            val systemVersion = SystemUtils.getSystemVersion()
            val appVersionName = CommonUtil.getVersionName(MyApplication.getContext())
            val timeZone = CommonUtil.getTimeZone()
            val currentTimeMillis = System.currentTimeMillis()
            if (DbManager.getInstance().userInfo.isLogin()){
                var userInfo = DbManager.getInstance().userInfo
                // If the stored user record has an empty userId, the id stored under "userId" in
                // spUtils is copied into it and persisted with dao.update. This happens before the
                // log row is built, so the row and the user record carry the same id.
                if (TextUtils.isEmpty(userInfo.userId)){
                    userInfo.userId =  VFXSdkUtils.spUtils.getString("userId")
                    DbManager.getInstance().dao.update(userInfo)
                }
                // timeStamp keeps the raw epoch milliseconds as text for ordering or lookup, while
                // date holds the same instant in readable form. Both come from the single
                // currentTimeMillis read above, so they always agree.
                DbManager.getInstance().insertLog(DealLogInfo().apply {
                    this.timeStamp = currentTimeMillis.toString()
                    this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                    this.errorMsg =""
                    this.log="Model:${systemInfo}      os:${systemVersion}     " +
                            "versions:${appVersionName}     timezone:${timeZone}"
                    // Uses the record's userId unless it is null, in which case the spUtils
                    // "userId" value is used. Every handler in this file repeats this rule for the
                    // row's owner.
                    this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
                })
            }
        }

    }

    /**
     * Logs the login call. Unlike the other handlers, its request, success and failed methods do
     * not check isLogin, so they store a row even when no user is logged in. The account they
     * record is read from the request body's "login" field, not from the user record.
     */
    class LoginJournalUtil :JournalInterface{
        /**
         * requestBody must be non-null, because the !! throws otherwise. For a body whose data
         * decodes to {"login":"A1"}, the row reads "Account:A1      " followed by logApi.
         */
        override fun saveApiJournal(logApi: String, requestBody: RequestBody?) {
            val currentTimeMillis = System.currentTimeMillis()
            val convertRequestBodyToJson = convertRequestBodyToJson(requestBody!!)
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg =""
                this.log="Account:${convertRequestBodyToJson["login"]}      $logApi"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * jsonString is not read here; the row holds the response code, the "login" value taken
         * from the request and the duration in milliseconds. requestBody must again be non-null.
         */
        override fun saveSuccessJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?,
            jsonString: String
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            val convertRequestBodyToJson = convertRequestBodyToJson(requestBody!!)
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "[Success]      $logApi success      code:${responseCode}      Account: " +
                        "${convertRequestBodyToJson["login"]}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Same layout as the success row with the "[Failed]" tag and no response parsing; errorMsg
         * stays empty because a failed response code is not a transport error.
         */
        override fun saveFailedJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?) {
            val currentTimeMillis = System.currentTimeMillis()
            val convertRequestBodyToJson = convertRequestBodyToJson(requestBody!!)
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "[Failed]      $logApi failed      code:${responseCode}      Account:${convertRequestBodyToJson["login"]}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * The one login-handler method that needs a logged-in user. It ignores the request body
         * and takes the account from userInfo.accountCd, or from the spUtils "accountCd" value
         * when that is null.
         */
        override fun saveFailedNetworkJournal(
            logApi: String,
            timeTaken: Long,
            errorCode: String,
            request: RequestBody?,
            errorMsg: String
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                // The "error:" prefix is used only by the network-failure methods, which makes
                // those rows the only ones with a non-empty errorMsg.
                this.errorMsg = "error:$errorMsg"
                this.log = "[Failed]      $logApi failed      code:${errorCode}      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }
    }

    /**
     * Logs product calls without reading any request or response content. Each row carries only
     * the API label, the response or error code, the account and the duration, and nothing is
     * stored for a logged-out user.
     */
    class ProductJournalUtil : JournalInterface{
        /**
         * The row reads "Account:<accountCd>      <logApi>". The account falls back to the spUtils
         * "accountCd" value when the record has none.
         */
        override fun saveApiJournal(logApi: String, requestBody: RequestBody?) {

            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "Account:${userInfo?.accountCd ?: VFXSdkUtils.spUtils.getString("accountCd")}      $logApi"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * requestBody and jsonString are accepted for the interface but never read; only
         * responseCode and timeTaken reach the row.
         */
        override fun saveSuccessJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?,
            jsonString: String
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "[Success]      $logApi success      code:${responseCode}      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Same as the success row except for the "[Failed]" tag and wording; errorMsg is left
         * empty.
         */
        override fun saveFailedJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "[Failed]      $logApi failed      code:${responseCode}      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Adds the transport error text as "error:<errorMsg>" in errorMsg; the log line matches
         * the failed-response layout.
         */
        override fun saveFailedNetworkJournal(
            logApi: String,
            timeTaken: Long,
            errorCode: String,
            request: RequestBody?,
            errorMsg: String
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = "error:$errorMsg"
                this.log = "[Failed]      $logApi failed      code:${errorCode}      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }
    }

    /**
     * Logs order placement. The request-side row spells out the order type, volume, symbol, take
     * profit and stop loss from the request body, while the outcome rows carry only code, account
     * and duration.
     */
    class OpenTradeJournalUtil : JournalInterface{
        /**
         * The body is parsed before the login check. As a result, a missing body (the !! throws)
         * or a missing "volume" fails even for a logged-out user, before any row would be skipped.
         */
        override fun saveApiJournal(logApi: String, requestBody: RequestBody?) {

            val convertRequestBodyToJson = convertRequestBodyToJson(requestBody!!)
            // Maps cmd values "0" through "7" to readable order types. The comparison is against
            // strings, so any other value, or a cmd that Gson decoded as a number, leaves
            // instructions empty and the row shows nothing after the colon.
            var cmd =  convertRequestBodyToJson["cmd"]
            var instructions = ""
            if (cmd=="0")instructions="Buy"
            else if (cmd=="1") instructions="Sell"
            else if (cmd=="2") instructions="Buy Limit"
            else if (cmd=="3") instructions="Sell Limit"
            else if (cmd=="4") instructions="Buy Stop"
            else if (cmd=="5") instructions="Sell Stop"
            else if (cmd=="6") instructions="Buy StopLimit"
            else if (cmd=="7") instructions="Sell StopLimit"
            val takeProfit =convertRequestBodyToJson["tp"]
            // The cast requires "volume" to be present as a JSON string in the data object; a
            // missing key or a numeric value makes the cast throw.
            var volume = convertRequestBodyToJson["volume"] as String
            var symbol =convertRequestBodyToJson["symbol"]
            val stopLoss =convertRequestBodyToJson["sl"]
            // The raw volume is scaled down by 10000 for users that VFXSdkUtils.isMt5User reports
            // as MT5, and by 100 for all others.
            val divisor =if (VFXSdkUtils.isMt5User()) "10000" else "100"
            // For example, "150" becomes "1.5" with divisor 100, and "0.015" with divisor 10000.
            // Dividing by a power of ten always terminates, so BigDecimal.divide needs no rounding
            // mode here.
            volume =BigDecimal(volume).divide(BigDecimal(divisor)).toString()
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg =""
                // symbol, tp and sl are printed as they come out of the map, so a missing key
                // appears as "null" in the text.
                this.log="Account:${userInfo?.accountCd ?: VFXSdkUtils.spUtils.getString("accountCd")}      $logApi: $instructions      volume:$volume      symbol:$symbol      take profit:$takeProfit      stop loss:$stopLoss"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Neither the request nor the response body is read here; the row has only the code,
         * account and duration.
         */
        override fun saveSuccessJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?,
            jsonString: String
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "[Success]      $logApi success      code:${responseCode}      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Failed-response row with the same fields as the success row and an empty errorMsg.
         */
        override fun saveFailedJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "[Failed]      $logApi failed      code:${responseCode}      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Network failure row; the spacing between fields is narrower than in the sibling methods,
         * which matters only to anything that splits these lines by whitespace.
         */
        override fun saveFailedNetworkJournal(
            logApi: String,
            timeTaken: Long,
            errorCode: String,
            request: RequestBody?,
            errorMsg: String
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = "error:$errorMsg"
                this.log = "[Failed]      $logApi failed    code:${errorCode}    Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}    durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }
    }

    /**
     * Logs position closing. The request-side row takes the order number and volume from the
     * request, while the success row takes the order number from the server's response.
     */
    class CloseTradeJournalUtil : JournalInterface{
        override fun saveApiJournal(logApi: String, requestBody: RequestBody?) {
            // requestBody must be non-null and its data must hold "volume" as a string. It is
            // parsed before the login check.
            val convertRequestBodyToJson = convertRequestBodyToJson(requestBody!!)
            var order =  convertRequestBodyToJson["order"]
            var volume = convertRequestBodyToJson["volume"] as String
            // Same scaling as order placement: for example, "250" becomes "2.5" with divisor 100,
            // or "0.025" with divisor 10000 for MT5 users.
            val divisor =if (VFXSdkUtils.isMt5User()) "10000" else "100"
            volume =BigDecimal(volume).divide(BigDecimal(divisor)).toString()
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      close order:#$order     volume:$volume"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Parses jsonString as DealBaseBean and reads obj.order from it. The response must
         * therefore hold an obj with an order, and it is parsed before the login check.
         */
        override fun saveSuccessJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?,
            jsonString: String
        ) {
            // Gson returns null for a null or empty jsonString, so the following obj access
            // expects a non-empty response body.
            val fromJson = Gson().fromJson(jsonString, DealBaseBean::class.java)
            val order =fromJson.obj.order
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "[Success]      $logApi success      close order:#${order}      code:${responseCode}      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Failed-response row; it records no order number because neither body is read.
         */
        override fun saveFailedJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "[Failed]      $logApi failed      code:${responseCode}      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Network-failure row; the label is spelt "account:" in lower case here, unlike "Account:"
         * in every other row.
         */
        override fun saveFailedNetworkJournal(
            logApi: String,
            timeTaken: Long,
            errorCode: String,
            request: RequestBody?,
            errorMsg: String
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = "error:$errorMsg"
                this.log = "[Failed]      $logApi failed      code:${errorCode}      account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }
    }

    /**
     * Logs history queries over a from/to range. Here "from" and "to" are treated as epoch
     * milliseconds and formatted directly, whereas the k-line handler multiplies its values by
     * 1000.
     */
    class HistoryTradeJournalUtil : JournalInterface{
        /**
         * requestBody must be non-null in this method, while the three outcome methods accept a
         * null body. A missing "from" or "to" becomes "0", which formats as the epoch start.
         */
        override fun saveApiJournal(logApi: String, requestBody: RequestBody?) {
            val convertRequestBodyToJson = convertRequestBodyToJson(requestBody!!)
            val from =  convertRequestBodyToJson["from"] as String? ?: "0"
            val to =  convertRequestBodyToJson["to"] as String? ?: "0"

            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            // toLong needs numeric text, so a non-numeric "from" or "to" throws
            // NumberFormatException. This formatting runs only after the login check has passed.
            val startTime = DateUtils.formatDateTime(from.toLong(), "dd/MM/yyyy HH:mm:ss")
            val endTime = DateUtils.formatDateTime(to.toLong(), "dd/MM/yyyy HH:mm:ss")
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "Account: ${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      from: $startTime      to: $endTime      $logApi"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })

        }

        /**
         * Counts the entries in the response's obj list with OrderHistoryBean, so the response
         * must contain obj. With a null body, both bounds default to "0".
         */
        override fun saveSuccessJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?,
            jsonString: String
        ) {
            // The response is parsed before the login check, so an unparsable jsonString fails
            // even when no row would be written.
            val fromJson = Gson().fromJson(jsonString, OrderHistoryBean::class.java)
            val size =fromJson.obj.size
            var convertRequestBodyToJson = if (requestBody != null) convertRequestBodyToJson(requestBody) else null
            val to =  convertRequestBodyToJson?.get("to") as String? ?: "0"
            val from =  convertRequestBodyToJson?.get("from") as String? ?: "0"

            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                // The bounds are formatted inside the apply block but with the same pattern as
                // date, giving rows like "from:<start>      to:<end>      count:<n>".
                val startTime = DateUtils.formatDateTime(from.toLong(), "dd/MM/yyyy HH:mm:ss")
                val endTime = DateUtils.formatDateTime(to.toLong(), "dd/MM/yyyy HH:mm:ss")
                this.log = "[Success]      $logApi success      code:${responseCode}      from:$startTime      to:$endTime      count:$size      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Same null-tolerant reading of the range as the success method, but with no response
         * parsing and no count.
         */
        override fun saveFailedJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?
        ) {
            var convertRequestBodyToJson = if (requestBody != null) convertRequestBodyToJson(requestBody) else null
            val to =  convertRequestBodyToJson?.get("to") as String? ?: "0"
            val from =  convertRequestBodyToJson?.get("from") as String? ?: "0"

            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                val startTime = DateUtils.formatDateTime(from.toLong(), "dd/MM/yyyy HH:mm:ss")
                val endTime = DateUtils.formatDateTime(to.toLong(), "dd/MM/yyyy HH:mm:ss")
                this.log = "[Failed]      $logApi failed      code:${responseCode}      from:$startTime      to:$endTime      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Network-failure row that keeps the requested range along with the error text.
         */
        override fun saveFailedNetworkJournal(
            logApi: String,
            timeTaken: Long,
            errorCode: String,
            request: RequestBody?,
            errorMsg: String
        ) {
            val convertRequestBodyToJson = if (request != null) convertRequestBodyToJson(request) else null
            // As in the other history handlers, a null request or a missing "to" or "from"
            // falls back to "0".
            val to =  convertRequestBodyToJson?.get("to") as String? ?: "0"
            val from =  convertRequestBodyToJson?.get("from") as String? ?: "0"

            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = "error:$errorMsg"
                // As in the other history methods, a non-numeric "from" or "to" throws when toLong
                // runs here, inside the row being built.
                val startTime = DateUtils.formatDateTime(from.toLong(), "dd/MM/yyyy HH:mm:ss")
                val endTime = DateUtils.formatDateTime(to.toLong(), "dd/MM/yyyy HH:mm:ss")
                this.log = "[Failed]      $logApi failed      code:${errorCode}      from:$startTime      to:$endTime      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}    durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }
    }

    /**
     * Logs fund and account-information calls. Only the success row reads response content: the
     * credit, balance and used margin.
     */
    class FundJournalUtil : JournalInterface{
        /**
         * Ignores requestBody; the row is just the account followed by logApi.
         */
        override fun saveApiJournal(logApi: String, requestBody: RequestBody?) {

            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      $logApi"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Parses jsonString as AccountInfoBean and copies obj.credit, obj.balance and
         * obj.marginused into the row as they are, without formatting. Parsing happens before the
         * login check.
         */
        override fun saveSuccessJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?,
            jsonString: String
        ) {
            val fromJson = Gson().fromJson(jsonString, AccountInfoBean::class.java)
            val credit =fromJson.obj.credit
            val balance =fromJson.obj.balance
            val marginused =fromJson.obj.marginused
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "[Success]      $logApi success      code:${responseCode}      credit:${credit}      balance:${balance}      margin:${marginused}      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Failed-response row with code, account and duration only.
         */
        override fun saveFailedJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "[Failed]      $logApi failed      code:${responseCode}      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Network-failure row with "error:" plus the error text in errorMsg.
         */
        override fun saveFailedNetworkJournal(
            logApi: String,
            timeTaken: Long,
            errorCode: String,
            request: RequestBody?,
            errorMsg: String
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = "error:$errorMsg"
                this.log = "[Failed]      $logApi failed      code:${errorCode}      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }
    }

    /**
     * Logs position and pending-order queries; the success row lists every order number returned.
     */
    class PositionAndPendingJournalUtil : JournalInterface{
        /**
         * Does not read requestBody; the row is the account followed by logApi.
         */
        override fun saveApiJournal(logApi: String, requestBody: RequestBody?) {
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      $logApi"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })

        }

        /**
         * Parses jsonString as TradeRecordsBean and joins each element's order into one string.
         * The response must contain obj, and parsing precedes the login check.
         */
        override fun saveSuccessJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?,
            jsonString: String
        ) {
            val fromJson = Gson().fromJson(jsonString, TradeRecordsBean::class.java)
            val size =fromJson.obj.size
            var order =""
            // Builds "#a, #b, #c": every element adds "#" and its order, and a ", " separator
            // follows every element but the last. Three orders 11, 12 and 13 give "#11, #12, #13",
            // and an empty list gives "".
            for (value in 0 until size) {
                order += "#"+fromJson.obj.getOrNull(value)?.order
                order += if (fromJson.obj.size>0&&value==fromJson.obj.size-1)"" else ", "
            }
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "[Success]      $logApi success      code:${responseCode}      order:$order      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Failed-response row; no order list because the response is not read.
         */
        override fun saveFailedJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "[Failed]      $logApi failed      code:${responseCode}      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Network-failure row with the same layout plus the error text.
         */
        override fun saveFailedNetworkJournal(
            logApi: String,
            timeTaken: Long,
            errorCode: String,
            request: RequestBody?,
            errorMsg: String
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = "error:$errorMsg"
                this.log = "[Failed]      $logApi failed      code:${errorCode}      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }
    }

    /**
     * Logs take-profit and stop-loss changes on an order. The request-side and failure rows take
     * the order number from the request, and the success row takes it from the response.
     */
    class PnLSettingJournalUtil : JournalInterface{
        /**
         * requestBody must be non-null. The order, sl, tp and price values are read before the
         * login check and printed as they come from the map, so a missing key shows as "null".
         */
        override fun saveApiJournal(logApi: String, requestBody: RequestBody?) {
            val currentTimeMillis = System.currentTimeMillis()
            val convertRequestBodyToJson = convertRequestBodyToJson(requestBody!!)
            val order = convertRequestBodyToJson["order"]
            val stopLoss = convertRequestBodyToJson["sl"]
            val takeProfit = convertRequestBodyToJson["tp"]
            val price = convertRequestBodyToJson["price"]
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log="Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      modify order:#$order      at price:${price}      " +
                        "take profit:${takeProfit}      stop loss:${stopLoss}      $logApi"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })

        }

        /**
         * Parses jsonString as DealBaseBean and logs obj.order as the modified order. The response
         * must therefore contain obj.
         */
        override fun saveSuccessJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?,
            jsonString: String
        ) {
            val fromJson = Gson().fromJson(jsonString, DealBaseBean::class.java)
            val order =fromJson.obj.order
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "[Success]      $logApi success      code:${responseCode}      modify order:#${order}      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Unlike most failed-response methods, this one reads the request body, so requestBody
         * must be non-null here to record which order was being modified.
         */
        override fun saveFailedJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?
        ) {
            val convertRequestBodyToJson = convertRequestBodyToJson(requestBody!!)
            val order =  convertRequestBodyToJson["order"]
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "[Failed]      $logApi failed      code:${responseCode}      modify order:#${order}      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Also dereferences the request with !!, so a network failure logged with a null request
         * throws instead of storing a row.
         */
        override fun saveFailedNetworkJournal(
            logApi: String,
            timeTaken: Long,
            errorCode: String,
            request: RequestBody?,
            errorMsg: String
        ) {
            val convertRequestBodyToJson = convertRequestBodyToJson(request!!)
            val order =  convertRequestBodyToJson["order"]
            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = "error:$errorMsg"
                this.log = "[Failed]      $logApi failed      code:${errorCode}      modify order:#${order}      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }
    }

    /**
     * Logs k-line requests: symbol, period and a from/to range. In this handler the bounds are
     * epoch seconds, so they are multiplied by 1000 before being formatted.
     */
    class KLineJournalUtil :JournalInterface{
        /**
         * Missing "from" or "to" defaults to "0". For example, "from" of "60" is formatted as
         * 60000 ms, one minute past the epoch, and a non-numeric value throws when toLong runs.
         */
        override fun saveApiJournal(logApi: String, requestBody: RequestBody?) {
            val currentTimeMillis = System.currentTimeMillis()
            val convertRequestBodyToJson = convertRequestBodyToJson(requestBody!!)
            var symbol =convertRequestBodyToJson["symbol"]
            var period =  convertRequestBodyToJson["period"]
            var from =convertRequestBodyToJson["from"] as String? ?: "0"
            var to =  convertRequestBodyToJson["to"] as String? ?: "0"

            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log="Account:${userInfo?.accountCd ?: VFXSdkUtils.spUtils.getString("accountCd")}      symbol:$symbol      type:$period      from:${DateUtils.formatDateTime(from.toLong()*1000, "dd/MM/yyyy HH:mm:ss")}      to:${DateUtils.formatDateTime(to.toLong()*1000, "dd/MM/yyyy HH:mm:ss")}      $logApi"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Reads the range from the request and counts obj.data.list in the response parsed as
         * KChartBean. Both requestBody and a response with that nested list must be present.
         */
        override fun saveSuccessJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?,
            jsonString: String
        ) {
            val convertRequestBodyToJson = convertRequestBodyToJson(requestBody!!)
            val symbol =  convertRequestBodyToJson["symbol"]
            var from =convertRequestBodyToJson["from"] as String? ?: "0"
            val to =  convertRequestBodyToJson["to"] as String? ?: "0"
            val period =  convertRequestBodyToJson["period"]
            val fromJson = Gson().fromJson(jsonString, KChartBean::class.java)
            val size = fromJson.obj.data.list.size

            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "[Success]      $logApi success      code:${responseCode}      symbol:$symbol      type:$period      from:${DateUtils.formatDateTime(from.toLong()*1000, "dd/MM/yyyy HH:mm:ss")}       to:${DateUtils.formatDateTime(to.toLong()*1000, "dd/MM/yyyy HH:mm:ss")}       count:$size      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Failed-response row that keeps symbol, period and the range from the request;
         * requestBody must be non-null.
         */
        override fun saveFailedJournal(
            logApi: String,
            timeTaken: Long,
            responseCode: String,
            requestBody: RequestBody?
        ) {
            val convertRequestBodyToJson = convertRequestBodyToJson(requestBody!!)
            val symbol =  convertRequestBodyToJson["symbol"]
            var from =convertRequestBodyToJson["from"] as String? ?: "0"
            val to =  convertRequestBodyToJson["to"] as String? ?: "0"
            val period =  convertRequestBodyToJson["period"]

            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = ""
                this.log = "[Failed]       $logApi failed      code:${responseCode}      symbol:$symbol      type:$period      from:${DateUtils.formatDateTime(from.toLong()*1000, "dd/MM/yyyy HH:mm:ss")}      to:${DateUtils.formatDateTime(to.toLong()*1000, "dd/MM/yyyy HH:mm:ss")}      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

        /**
         * Network-failure row with the same request fields plus the error text; request must be
         * non-null because of the !!.
         */
        override fun saveFailedNetworkJournal(
            logApi: String,
            timeTaken: Long,
            errorCode: String,
            request: RequestBody?,
            errorMsg: String
        ) {
            val convertRequestBodyToJson = convertRequestBodyToJson(request!!)
            val symbol =  convertRequestBodyToJson["symbol"]
            var from =convertRequestBodyToJson["from"] as String? ?: "0"
            val to =  convertRequestBodyToJson["to"] as String? ?: "0"
            val period =  convertRequestBodyToJson["period"]

            val currentTimeMillis = System.currentTimeMillis()
            if (!DbManager.getInstance().userInfo.isLogin)return
            var userInfo = DbManager.getInstance().userInfo
            DbManager.getInstance().insertLog(DealLogInfo().apply {
                this.timeStamp = currentTimeMillis.toString()
                this.date = DateUtils.formatDateTime(currentTimeMillis,"dd/MM/yyyy HH:mm:ss")
                this.errorMsg = "error:$errorMsg"
                this.log = "[Failed]       $logApi failed      code:${errorCode}      symbol:$symbol     type:$period     from:${DateUtils.formatDateTime(from.toLong()*1000, "dd/MM/yyyy HH:mm:ss")}      to:${DateUtils.formatDateTime(to.toLong()*1000, "dd/MM/yyyy HH:mm:ss")}      Account:${userInfo?.accountCd
                    ?: VFXSdkUtils.spUtils.getString("accountCd")}      durtime:${timeTaken} ms"
                this.userId = if (userInfo?.userId==null)VFXSdkUtils.spUtils.getString("userId") else userInfo.userId
            })
        }

    }


    /**
     * Every factory builds a new handler on each call. The handlers hold no fields, so separate
     * instances behave the same.
     */
    companion object {
        @JvmStatic
        fun loginInstance():LoginJournalUtil{
            return LoginJournalUtil()
        }
        @JvmStatic
        fun productInstance():ProductJournalUtil{
            return ProductJournalUtil()
        }
        @JvmStatic
        fun openTradeInstance():OpenTradeJournalUtil{
            return OpenTradeJournalUtil()
        }
        @JvmStatic
        fun closeTradeInstance():CloseTradeJournalUtil{
            return CloseTradeJournalUtil()
        }
        @JvmStatic
        fun historyTradeInstance():HistoryTradeJournalUtil{
            return HistoryTradeJournalUtil()
        }
        @JvmStatic
        fun fundInstance():FundJournalUtil{
            return FundJournalUtil()
        }
        @JvmStatic
        fun positionAndPendingInstance():PositionAndPendingJournalUtil{
            return PositionAndPendingJournalUtil()
        }
        @JvmStatic
        fun pnlInstance():PnLSettingJournalUtil{
            return PnLSettingJournalUtil()
        }
        @JvmStatic
        fun kLineInstance():KLineJournalUtil{
            return KLineJournalUtil()
        }

        @JvmStatic
        fun openAppInstance(): OpenAppJournalUtil {
            return OpenAppJournalUtil()
        }

        /**
         * The body's JSON must have a top-level "data" entry, or JSONObject.getString throws
         * JSONException. The text of that entry is then parsed again as a JSON object. writeTo
         * copies the whole body into memory before parsing.
         */
        fun convertRequestBodyToJson(requestBody: RequestBody): HashMap<String, Any> {
            // 创建 Buffer 用于读取请求体内容
            val buffer = Buffer()
            // 将请求体内容写入 Buffer
            requestBody.writeTo(buffer)
            // 读取 JSON 字符串数据
            val jsonStr = buffer.readUtf8()
            // 解析 data 部分
            val jsonObject = JSONObject(jsonStr)
            // 获取 data 字段
            val dataJson = jsonObject.getString("data")
            // The target is a raw HashMap class, so Gson keeps JSON strings as String but turns
            // numbers into Double and nested objects into maps. This is why handlers can cast
            // "volume", "from" and "to" to String only when they were sent as JSON strings.
            return Gson().fromJson(dataJson, HashMap<String, Any>()::class.java)
        }

    }
}

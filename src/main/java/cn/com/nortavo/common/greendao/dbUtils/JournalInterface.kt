/*
 * Defines how API calls are journaled. One method records the outgoing request, and three record
 * an outcome with its elapsed time: a non-success response code, a network-level failure with an
 * error message, or a success with the response JSON.
 */
package cn.com.nortavo.common.greendao.dbUtils

import okhttp3.RequestBody

interface JournalInterface {

    fun saveApiJournal(logApi: String, requestBody: RequestBody?)
    fun saveFailedJournal(
        logApi: String,
        timeTaken: Long,
        responseCode: String,
        requestBody: RequestBody?
    )

    fun saveFailedNetworkJournal(
        logApi: String,
        timeTaken: Long,
        errorCode: String,
        request: RequestBody?,
        errorMsg: String,
    )

    fun saveSuccessJournal(
        logApi: String,
        timeTaken: Long,
        responseCode: String,
        requestBody: RequestBody?,
        jsonString: String
    )
}

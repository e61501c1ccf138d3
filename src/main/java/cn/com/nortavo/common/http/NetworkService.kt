/*
 * Declares the app's POST endpoints for Retrofit, which generates the implementation; each path is
 * resolved against the Retrofit instance's base URL. Methods marked @FormUrlEncoded send their
 * @Field or @FieldMap entries as a form body, with non-string values converted to strings. Methods
 * taking @Body send the caller-built RequestBody or MultipartBody unchanged, under its own content
 * type. Every method is a suspend function that returns the converted response bean and, per
 * Retrofit, throws on a non-2xx HTTP status or an I/O failure, so callers must run it in a
 * coroutine and catch errors.
 */
package cn.com.nortavo.common.http

import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.models.responsemodels.IBLevelBean
import cn.com.nortavo.models.responsemodels.LoginBean
import cn.com.nortavo.models.responsemodels.ResBaseBean
import cn.com.nortavo.models.responsemodels.ResIBViewClientsModel
import cn.com.nortavo.page.discover.bean.EventsListBean
import cn.com.nortavo.page.discover.bean.JoinActivityBean
import cn.com.nortavo.page.discover.bean.TradeAccountsBean
import cn.com.nortavo.page.market.bean.EditProdListBean
import cn.com.nortavo.page.market.bean.UserProductBean
import cn.com.nortavo.page.mine.activity.ib.model.IBAccountListBean
import cn.com.nortavo.page.mine.activity.ib.model.IBHomePageBean
import cn.com.nortavo.page.mine.activity.ib.model.IBReportDataBean
import cn.com.nortavo.page.mine.bean.AppVersionBean
import cn.com.nortavo.page.mine.bean.H5WithdrawBean
import cn.com.nortavo.page.mine.bean.IBHistoryFundDetailsBean
import cn.com.nortavo.page.mine.bean.IBHistoryRebateBean
import cn.com.nortavo.page.mine.bean.UserLogBean
import cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface NetworkService {

    @FormUrlEncoded
    @POST("sms/validateSmsCode/v1")
    suspend fun validateSmsCode(@FieldMap map: HashMap<String, Any>): BaseBean

    //Update fund password
    @POST("user/upFundPwd/v1")
    suspend fun updateFundPwd(@Body map: RequestBody): BaseBean

    //check version
    @FormUrlEncoded
    @POST("apk/checkVersion")
    suspend fun checkVersion(@FieldMap() param: HashMap<String, String>): AppVersionBean

    //Request SMS
    @FormUrlEncoded
    @POST("getTelSms")
    suspend fun getTelSMS(@FieldMap() param: HashMap<String, Any>): ResBaseBean

    /**
     * Sends two named form fields; the Int thirdpartyType is written as its decimal text.
     */
    @FormUrlEncoded
    @POST("thirdparty/removeBind")
    suspend fun unBindThirdParty(
        @Field("userId") userId: String,
        @Field("thirdpartyType") thirdpartyType: Int
    ): HomeUserInfoBean

    @FormUrlEncoded
    @POST("thirdparty/bind")
    suspend fun bindUser(@FieldMap() param: HashMap<String, Any>): LoginBean

    @POST("userLogs/addLog")
    suspend fun userLogsAddLog(@Body body: MultipartBody): UserLogBean

    /**
     * Add, update and delete on the optional product list all post string maps and share
     * EditProdListBean as the response type; prod/list returns UserProductBean instead.
     */
    @FormUrlEncoded
    @POST("prod/add")
    suspend fun addOptionalProd(@FieldMap() param: HashMap<String, String>): EditProdListBean

    @FormUrlEncoded
    @POST("prod/list")
    suspend fun optionalProdList(@FieldMap() param: HashMap<String, String>): UserProductBean


    @FormUrlEncoded
    @POST("prod/upd")
    suspend fun updOptionalProd(@FieldMap() param: HashMap<String, String>): EditProdListBean

    @FormUrlEncoded
    @POST("prod/del")
    suspend fun delOptionalProd(@FieldMap() param: HashMap<String, String>): EditProdListBean

    @FormUrlEncoded
    @POST("myCustomer/query")
    suspend fun getIBAccount(@FieldMap() param: HashMap<String, Any>): ResIBViewClientsModel

    @FormUrlEncoded
    @POST("commission/apply")
    suspend fun applyIBCommission(@FieldMap() param: HashMap<String, String>): ResBaseBean

    @FormUrlEncoded
    @POST("fund/isH5Withdraw")
    suspend fun isH5Withdraw(@FieldMap param: HashMap<String, String>): H5WithdrawBean

    @FormUrlEncoded
    @POST("ib/homepage")
    suspend fun getIBHomePage(@FieldMap() param: HashMap<String, String>): IBHomePageBean

    @FormUrlEncoded
    @POST("ib/queryIBAccountList")
    suspend fun getIBAccountList(@FieldMap() param: HashMap<String, String>): IBAccountListBean

    @FormUrlEncoded
    @POST("iblayer/queryUsers")
    suspend fun getIBLevel(@FieldMap() param: HashMap<String, Any>): IBLevelBean

    @FormUrlEncoded
    @POST("ib/report")
    suspend fun getIBReport(@FieldMap() param: HashMap<String, String>): IBReportDataBean

    @FormUrlEncoded
    @POST("fund/fundDetailsHistory")
    suspend fun getIBHistoryFundDetails(@FieldMap() param: HashMap<String, Any>): IBHistoryFundDetailsBean

    @FormUrlEncoded
    @POST("ib/history")
    suspend fun getIBHistoryRebate(@FieldMap() param: HashMap<String, Any>): IBHistoryRebateBean

    /**
     * The three crm-events calls post a caller-built RequestBody, so its media type decides how
     * the server reads the payload.
     */
    @POST("crm-events/list")
    suspend fun eventsList(@Body body: RequestBody): EventsListBean

    @POST("crm-events/query-trade-accounts")
    suspend fun queryTradeAccounts(@Body body: RequestBody): TradeAccountsBean

    @POST("crm-events/join-activity")
    suspend fun joinActivity(@Body body: RequestBody): JoinActivityBean

}

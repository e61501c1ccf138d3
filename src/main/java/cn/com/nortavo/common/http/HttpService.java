/*
 * Declares the client's HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation, so each abstract method becomes one request, and its relative path resolves
 * against the base URL of the Retrofit instance that creates it. Callers pick a method, fill in
 * its arguments and get back an RxJava Observable that emits the response converted into the named
 * bean type. A request carries its data in one of four ways: a prebuilt RequestBody, a query map
 * or single query values in the URL, a form-encoded field map, or one header. Nothing is stored
 * here, and each call is independent.
 */
package cn.com.nortavo.common.http;

import cn.com.nortavo.login.bean.AccountOpeningGuideBean;
import cn.com.nortavo.login.bean.AccountSelectBean;
import cn.com.nortavo.login.bean.BindMT4Bean;
import cn.com.nortavo.login.bean.CheckUserTokenBean;
import cn.com.nortavo.login.bean.CurrentStepBean;
import cn.com.nortavo.login.bean.CurrentStepDataBean;
import cn.com.nortavo.login.bean.EmploymentFinanceBean;
import cn.com.nortavo.login.bean.GoNextProcessBean;
import cn.com.nortavo.login.bean.PlatFormAccountTypeCurrencyBean;
import cn.com.nortavo.login.bean.StarAccountDemoInfo;
import cn.com.nortavo.login.bean.StarAccountLiveInfo;
import cn.com.nortavo.login.bean.UploadAddressProofBean;
import cn.com.nortavo.login.bean.checkEmailExistBean;
import cn.com.nortavo.models.ResetAccountBean;
import cn.com.nortavo.models.responsemodels.AdvertInfoBean;
import cn.com.nortavo.models.responsemodels.BaseBean;
import cn.com.nortavo.models.responsemodels.BaseStarBean;
import cn.com.nortavo.models.responsemodels.BaseTradeBean;
import cn.com.nortavo.models.responsemodels.CurrencyBean;
import cn.com.nortavo.models.responsemodels.CustomerServiceBean;
import cn.com.nortavo.models.responsemodels.IBLevelBean;
import cn.com.nortavo.models.responsemodels.InvitationCodeBean;
import cn.com.nortavo.models.responsemodels.LoginBean;
import cn.com.nortavo.models.responsemodels.LoginBindEmailBean;
import cn.com.nortavo.models.responsemodels.LoginBindMobileBean;
import cn.com.nortavo.models.responsemodels.LoginStarBean;
import cn.com.nortavo.models.responsemodels.MT4AccountTypeBean;
import cn.com.nortavo.models.responsemodels.PlatformBean;
import cn.com.nortavo.models.responsemodels.ResBaseBean;
import cn.com.nortavo.models.responsemodels.ResCommissionDetailsModel;
import cn.com.nortavo.models.responsemodels.ResCommissionsManageModel;
import cn.com.nortavo.models.responsemodels.ResCreditAmountModel;
import cn.com.nortavo.models.responsemodels.ResCustomerServiceAnswerModel;
import cn.com.nortavo.models.responsemodels.ResCustomerServiceContactusModel;
import cn.com.nortavo.models.responsemodels.ResCustomerServiceQuestsModel;
import cn.com.nortavo.models.responsemodels.ResEconomyCalendarDetailsModel;
import cn.com.nortavo.models.responsemodels.ResFileUploadModel;
import cn.com.nortavo.models.responsemodels.ResForgotPwdModel;
import cn.com.nortavo.models.responsemodels.ResFundManageDetailsModel;
import cn.com.nortavo.models.responsemodels.ResFundManageModel;
import cn.com.nortavo.models.responsemodels.ResIBCommissionModel;
import cn.com.nortavo.models.responsemodels.ResIBIntentioalCustomerModel;
import cn.com.nortavo.models.responsemodels.ResIBViewClientsModel;
import cn.com.nortavo.models.responsemodels.ResModifyLeverModel;
import cn.com.nortavo.models.responsemodels.ResMyJourneyModel;
import cn.com.nortavo.models.responsemodels.ResOutGoldResultModel;
import cn.com.nortavo.models.responsemodels.ResPoliteInvitationBean;
import cn.com.nortavo.models.responsemodels.ResPoliteInvitationDetailsModel;
import cn.com.nortavo.models.responsemodels.ResTransferAccountsModel;
import cn.com.nortavo.models.responsemodels.ResTransferRecordModel;
import cn.com.nortavo.models.responsemodels.ResTransferResultModel;
import cn.com.nortavo.models.responsemodels.ResWhetherPWDModel;
import cn.com.nortavo.models.responsemodels.UploadImageBean;
import cn.com.nortavo.models.responsemodels.UploadMaterialBean;
import cn.com.nortavo.page.common.bean.AccountInfoBean;
import cn.com.nortavo.page.common.bean.AccountListFirstBean;
import cn.com.nortavo.page.common.bean.AccountListSecondBean;
import cn.com.nortavo.page.common.bean.AppsFlyerPointBean;
import cn.com.nortavo.page.common.bean.BasicBean;
import cn.com.nortavo.page.common.bean.MaintenanceBean;
import cn.com.nortavo.page.common.bean.NoviceWelfareAccountBean;
import cn.com.nortavo.page.common.bean.PromoTabBean;
import cn.com.nortavo.page.common.bean.ReplyListBean;
import cn.com.nortavo.page.common.bean.SeasonBean;
import cn.com.nortavo.page.common.bean.SelectNationalityBean;
import cn.com.nortavo.page.common.bean.ServerTimeBean;
import cn.com.nortavo.page.common.bean.StarCheckMobileEmailBean;
import cn.com.nortavo.page.common.bean.SystemMsgBean;
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryBean;
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.SelectAreaBean;
import cn.com.nortavo.page.home.bean.LastOnlineTimeBean;
import cn.com.nortavo.page.home.bean.MainEventBean;
import cn.com.nortavo.page.home.bean.NoticeListBean;
import cn.com.nortavo.page.home.bean.SelectProdsBean;
import cn.com.nortavo.page.home.bean.UpdateProdsBean;
import cn.com.nortavo.page.home.bean.UserOnlineBean;
import cn.com.nortavo.page.market.bean.AllProductsListBean;
import cn.com.nortavo.page.market.bean.DealBaseBean;
import cn.com.nortavo.page.market.bean.EditProdListBean;
import cn.com.nortavo.page.market.bean.HedgeCloseBean;
import cn.com.nortavo.page.market.bean.HighlightDataBean;
import cn.com.nortavo.page.market.bean.HotProductsListBean;
import cn.com.nortavo.page.market.bean.KChartBean;
import cn.com.nortavo.page.market.bean.MarketBaseBean;
import cn.com.nortavo.page.market.bean.NewOrderBean;
import cn.com.nortavo.page.market.bean.OrderHistoryBean;
import cn.com.nortavo.page.market.bean.ProductItemBean;
import cn.com.nortavo.page.market.bean.RankingBean;
import cn.com.nortavo.page.market.bean.SymbolCNBean;
import cn.com.nortavo.page.market.bean.TradeRecordsBean;
import cn.com.nortavo.page.market.bean.TrendBean;
import cn.com.nortavo.page.market.bean.UserProductBean;
import cn.com.nortavo.page.market.bean.VolatileProductsListBean;
import cn.com.nortavo.page.mine.activity.ib.model.IBAccountDataBean;
import cn.com.nortavo.page.mine.activity.ib.model.IBNewAccountListBean;
import cn.com.nortavo.page.mine.activity.ib.model.IBNewQueryPortalMessage;
import cn.com.nortavo.page.mine.activity.ib.model.IBNewRebateSubCom;
import cn.com.nortavo.page.mine.activity.ib.model.IBNewUserGroupList;
import cn.com.nortavo.page.mine.activity.ib.model.IBRebateStatement;
import cn.com.nortavo.page.mine.activity.ib.model.IBRebateSummary;
import cn.com.nortavo.page.mine.bean.AccountHomeBean;
import cn.com.nortavo.page.mine.bean.AppVersionBean;
import cn.com.nortavo.page.mine.bean.CheckAccountsEventsBean;
import cn.com.nortavo.page.mine.bean.CheckUserTradeLotBean;
import cn.com.nortavo.page.mine.bean.EventDataBean;
import cn.com.nortavo.page.mine.bean.H5WithdrawBean;
import cn.com.nortavo.page.mine.bean.IBFundDetailsBean;
import cn.com.nortavo.page.mine.bean.IbAccountHomeBean;
import cn.com.nortavo.page.mine.bean.LeverageDataBean;
import cn.com.nortavo.page.mine.bean.LeverageListBean;
import cn.com.nortavo.page.mine.bean.MyChartBean;
import cn.com.nortavo.page.mine.bean.MyIbChartBean;
import cn.com.nortavo.page.mine.bean.NeedFundPwdBean;
import cn.com.nortavo.page.mine.bean.ResMineBean;
import cn.com.nortavo.page.mine.bean.ResSetupBean;
import cn.com.nortavo.page.mine.bean.WithdrawAddressProofBean;
import cn.com.nortavo.page.mine.bean.coupon.CouponListBean;
import cn.com.nortavo.page.mine.bean.deposit.DepositPayTypesBean;
import cn.com.nortavo.page.mine.bean.deposit.DepositWebPrePayBean;
import cn.com.nortavo.page.mine.bean.deposit.FundDepositBean;
import cn.com.nortavo.page.wallet.bean.FundListingBean;
import cn.com.nortavo.page.wallet.bean.QueryUserFundPwdBean;
import cn.com.nortavo.page.wallet.bean.TransferAccountsListBean;
import cn.com.nortavo.page.wallet.bean.WithdrawBean;
import cn.com.nortavo.page.wisdomnest.bean.AnalysesListBean;
import cn.com.nortavo.page.wisdomnest.bean.EconomyCalendarChartDataBean;
import cn.com.nortavo.page.wisdomnest.bean.EconomyCalendarListBean;
import cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean;
import cn.com.nortavo.page.wisdomnest.bean.News724LatestListBean;
import cn.com.nortavo.page.wisdomnest.bean.News724ListBean;
import cn.com.nortavo.page.wisdomnest.bean.NewsListBean;
import cn.com.nortavo.page.wisdomnest.bean.SelectAddBean;
import cn.com.nortavo.page.wisdomnest.bean.UserInfoUpdateBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every method returns io.reactivex.Observable, so the Retrofit instance needs an RxJava 2 call
 * adapter and a converter that can build each bean type from the response. With the usual adapter,
 * nothing is sent until something subscribes, and each new subscription sends the request again.
 * Some paths appear on more than one method: user/editAccountFile/v1, user/bindPhone/v1,
 * userform/update and user/accountFileInfo/v1. Those methods reach the same endpoint but send data
 * differently or parse the reply into different beans. Changing one method's annotation leaves the
 * others unchanged, and Retrofit treats overloads like login, updateUserInfo and getAreaCode as
 * separate methods.
 */
public interface HttpService {

    /**
     * IB 账户详细
     */
    @POST("ib/queryPortalMessage/v1")
    Observable<IBNewQueryPortalMessage> queryPortalMessage();

    /**
     * 查询客服帮
     *
     * @return 客服帮
     */
    @POST("consult/items/v2")
    Observable<CustomerServiceBean> consultItems(@QueryMap HashMap<String, String> map);

    /**
     * 客服咨询问题列表
     */
    @POST("consult/quests")
    Observable<ResCustomerServiceQuestsModel> consultQuests(@QueryMap HashMap<String, String> map);

    /**
     * 回复咨询
     */
    @POST("consult/answer")
    Observable<ResCustomerServiceAnswerModel> consultAnswer(@QueryMap HashMap<String, String> map);

    /**
     * 提交联系信息
     */
    @POST("consult/contactus")
    Observable<ResCustomerServiceContactusModel> consultContactus(@QueryMap HashMap<String, String> map);

    /**
     * 开通IB账户
     */
    @PUT("user/registerIbAccount/v1")
    Observable<BaseBean> openLiveIBAccount(@Body RequestBody requestBody);

    /**
     * IB 账户明细(我的账户，交易账户列表)
     */
    @POST("ib/queryUserAccountList/v1")
    Observable<IBNewAccountListBean> queryUserAccountList();

    /**
     * IB相关信息(crm)
     */
    @POST("queryIBAccountsData")
    Observable<IBAccountDataBean> getIBAccountsData(@QueryMap HashMap<String, Object> map);

    /**
     * IB账户首页
     */
    @POST("ibAccountHome")
    Observable<IbAccountHomeBean> ibAccountHome(@QueryMap HashMap<String, Object> map);

    /**
     * 获取服务器时间，ib出金时，需要检查时间
     */
    @POST("data/server/time")
    Observable<ServerTimeBean> getServerTime(@QueryMap HashMap<String, Object> map);

    /**
     * 查询品牌组别及货币
     */
    @POST("user/queryPlatform/v1")
    Observable<PlatformBean> queryPlatform();

    /**
     * 查询国家信息
     */
    @POST("user/queryCountry/v1")
    Observable<QueryCountryBean> queryCountry();

    /**
     * 根据国家查询货币
     */
    @POST("user/queryCurrencyByCountry/v1")
    Observable<CurrencyBean> queryCurrency(@Body RequestBody requestBody);

    /**
     * 提交资料（基本信息）
     */
    @POST("user/registerAccount/v1")
    Observable<BaseBean> openLiveAccountFirstStep(@Body RequestBody requestBody);

    /**
     * 提交资料(账户详情)
     */
    @POST("user/accountSetting/v1")
    Observable<BaseBean> openLiveAccountSecondStep(@Body RequestBody requestBody);

    /**
     * 提交资料（完成问卷）
     */
    @POST("user/assessment/v1")
    Observable<BaseBean> openLiveAccountThirdStep(@Body RequestBody requestBody);

    /**
     * 提交资料（上传证件）
     */
    @POST("user/verification/v1")
    Observable<BaseBean> openLiveAccountFourthStep(@Body RequestBody requestBody);

    /**
     * 修改登录密码
     */
    @PUT("user/resetpwd/v1")
    Observable<BaseBean> resetPwd(@Body RequestBody requestBody);

    /**
     * 忘记密码
     */
    @POST("user/forgetPwd/v1")
    Observable<BaseBean> forgotUserPwd(@Body RequestBody requestBody);

    /**
     * 发送短信验证码
     */
    @POST("sms/sendSmsCode/v2")
    Observable<BaseStarBean> sendSmsCode(@Body RequestBody requestBody);

    /**
     * 发送邮件验证码
     */
    @POST("email/sendVerificationCode/v1")
    Observable<BaseBean> sendEmailVerificationCode(@Body RequestBody requestBody);

    /**
     * 文件上传
     */
    @POST("file/fileUpload")
    Observable<ResFileUploadModel> fileUpload(@Body RequestBody requestBody);

    /**
     * 上传图片
     */
    @POST("user/upload/img/v1")
    Observable<UploadImageBean> uploadImage(@Body RequestBody requestBody);

    /**
     * 上传开户资料
     */
    @POST("user/editAccountFile/v1")
    Observable<UploadImageBean> uploadMaterials(@Body RequestBody requestBody);

    /**
     * 编辑开户资料
     */
    @POST("user/editAccountFile/v1")
    Observable<UploadMaterialBean> editAccountFile(@Body RequestBody requestBody);

    /**
     * 查询开户资料
     */
    @POST("user/accountFileInfo/v1")
    Observable<UploadMaterialBean> getMaterials();

    /**
     * 登录接口
     */
    @POST("user/login/v1")
    Observable<LoginStarBean> login(@Body RequestBody requestBody);

    /**
     * 登录接口（表单）
     */
    @FormUrlEncoded
    @POST("loginNew")
    Observable<LoginBean> login(@FieldMap HashMap<String, String> params);

    /**
     * 注册接口
     */
    @POST("user/register/v1")
    Observable<LoginStarBean> register(@Body RequestBody requestBody);

    /**
     * 校验登录token
     */
    @POST("checkToken/v1")
    Observable<BaseBean> checkToken();

    /**
     * 账号分类
     */
    @GET("user/getAccountApplyType")
    Observable<MT4AccountTypeBean> getAccountApplyType();

    /**
     * 手机号绑定
     */
    @POST("user/bindPhone/v1")
    Observable<LoginStarBean> bindPhone(@Body RequestBody requestBody);

    /**
     * 更换手机号
     */
    @POST("user/bindPhone/v1")
    Observable<BaseBean> changePhoneNo(@Body RequestBody requestBody);

    /**
     * GET with a query map, so each entry becomes one URL query pair. The Object value is turned
     * into text by the converter's string conversion (toString by default) and URL-encoded, so a
     * key k with Integer value 3 is sent as k=3. Retrofit throws IllegalArgumentException while
     * building the request if the map, or any key or value in it, is null, so leave absent entries
     * out instead of putting nulls. HashMap order is unspecified, so the order of the pairs in the
     * URL may vary between calls.
     */
    @GET("user/queryGroupAndCurrencyByInvitationCode/v1")
    Observable<InvitationCodeBean> queryGroupAndCurrencyByInvitationCode(
            @QueryMap HashMap<String, Object> hashMap);

    /**
     * 获取交易账户接口
     */
    @GET("user/getLiveAccountList/v1")
    Observable<StarAccountLiveInfo> getLiveAccountInfo();

    /**
     * 获取模拟账户信息
     */
    @GET("user/getDemoAccountInfo/v1")
    Observable<StarAccountDemoInfo> getDemoAccountInfo();

    /**
     * 重置模拟账户
     */
    @POST("user/resetDemoAccount/v1")
    Observable<BaseBean> resetDemoAccount();

    /**
     * 添加模拟账户
     */
    @POST("addMockAccount")
    Observable<ResetAccountBean> addVirturalAccount(@Query("userId") String userId);

    /**
     * 重置过期账户
     */
    @POST("resetAccount")
    Observable<ResetAccountBean> resetExpiredAccount(@Query("userId") String userId, @Query("accountId") String accountId);

    /**
     * 查询账户进出金信息
     */
    @POST("star/fund/fundListingPage")
    Observable<FundListingBean> getFundListing(@Body RequestBody requestBody);

    /**
     * email查重
     */
    @POST("email/checkEmail/v1")
    Observable<StarCheckMobileEmailBean> checkEmail(@Body RequestBody requestBody);

    /**
     * 手机号查重
     */
    @POST("mobile/checkMobile/v1")
    Observable<StarCheckMobileEmailBean> checkMobile(@Body RequestBody requestBody);

    /**
     * 查询账户信息接口
     */
    @POST("accountHome")
    Observable<AccountHomeBean> accountHome(@QueryMap HashMap<String, Object> map);

    /**
     * MT4账号密码修改
     */
    @POST("updateAccountPwd")
    Observable<BaseBean> updateAccountPwd(@QueryMap HashMap<String, Object> map);

    /**
     * 首页
     * 查询一级账户信息接口
     */
    @POST("queryAccountList")
    Observable<AccountListFirstBean> getAccountFirst(@QueryMap HashMap<String, Object> map);

    /**
     * 首页二级账户信息
     */
    @POST("queryAccountInfoList")
    Observable<AccountListSecondBean> getAccountSecond(@QueryMap HashMap<String, Object> map);

    /**
     * IB账户返佣
     */
    @POST("fund/fundDetails")
    Observable<IBFundDetailsBean> queryIBFundDetails(@QueryMap HashMap<String, Object> map);

    /**
     * 查询入金渠道信息
     */
    @POST("fund/paytypes")
    Observable<DepositPayTypesBean> queryPayType(@QueryMap HashMap<String, Object> map);

    /**
     * 入金前检查
     */
    @POST("fund/depositPreChk")
    Observable<BasicBean> depositPreCheck(@QueryMap HashMap<String, Object> map);

    /**
     * 是否使用H5出金
     */
    @POST("fund/isH5Withdraw")
    Observable<H5WithdrawBean> isH5Withdraw(@QueryMap HashMap<String, Object> map);

    /**
     * 查询平台账户类型及币种
     */
    @POST("getPlatFormAccountTypeCurrency")
    Observable<PlatFormAccountTypeCurrencyBean> getPlatFormAccountTypeCurrency(@QueryMap HashMap<String, Object> map);

    /**
     * 开通同姓名账户
     */
    @POST("applyTradeAccount")
    Observable<ResBaseBean> openSameNameAccount(@QueryMap HashMap<String, String> map);

    /**
     * IB启动,客户分页查询
     */
    @POST("ibleads/query")
    Observable<ResIBIntentioalCustomerModel> queryReturnVisit(@QueryMap HashMap<String, String> map);

    /**
     * IB查询活跃/沉默客户
     */
    @POST("myCustomer/query")
    Observable<ResIBViewClientsModel> queryActiveSilentCustomers(@QueryMap HashMap<String, String> map);

    /**
     * 设置-修改昵称
     * /updateAccountNickName
     */
    @GET("updateAccountNickName")
    Observable<ResBaseBean> modifyNickName(@Query("token") String token, @Query("nickName") String nickName, @Query("acountCd") String acountCd, @Query("state") String state, @Query("loginUserId") String loginUserId);

    /**
     * 获取手机验证码 - 注册
     *
     * @param params :国家码，手机号码，邮箱
     */
    @FormUrlEncoded
    @POST("getTelRegisterSms")
    Observable<ResBaseBean> getRegistCode(@FieldMap HashMap<String, String> params);

    /**
     * 获取手机验证码 - 绑定
     */
    @FormUrlEncoded
    @POST("getTelBindingSms")
    Observable<ResBaseBean> getLoginBindCode(@FieldMap HashMap<String, Object> params);

    /**
     * 获取手机验证码
     */
    @POST("getTelSms")
    Observable<ResBaseBean> getTelSMS(@QueryMap HashMap<String, Object> params);

    /**
     * 校验验证码
     *
     * @param params :国家码，手机号码，邮箱
     */
    @FormUrlEncoded
    @POST("sms/validateSmsRegisterCode")
    Observable<BasicBean> validateSmsRegisterCode(@FieldMap HashMap<String, String> params);

    /**
     * 注册
     *
     * @param params :邮箱 手机国家码 手机号 密码 验证码 设备id 是否接受广告通知
     */
    @FormUrlEncoded
    @POST("registerNew")
    Observable<LoginBean> registeAcount(@FieldMap HashMap<String, String> params);

    /**
     * 绑定邮箱
     */
    @POST("bindingEmail")
    Observable<LoginBindEmailBean> loginBindEmail(@QueryMap HashMap<String, String> params);

    /**
     * 绑定手机号
     */
    @GET("userFirstLoginNew")
    Observable<LoginBindMobileBean> loginBindMobile(@QueryMap HashMap<String, String> params);

    /**
     * 获取附件状态 实名验证文件状态 地址证明文件状态
     */
    @POST("getData")
    Observable<CurrentStepDataBean> getCurrentStepData(@Query("token") String token, @Query("step") String step);

    /**
     * IB返佣提现的银行卡信息
     */
    @POST("fund/withDrawBanklist")
    Observable<WithdrawBean> withDrawBanklist(@QueryMap HashMap<String, String> map);

    /**
     * IB发起出金
     */
    @POST("fund/withDraw")
    Observable<ResOutGoldResultModel> withdraw(@QueryMap HashMap<String, String> params);

    /**
     * IB出金明细
     */
    @POST("fund/withdrawDetail")
    Observable<ResFundManageDetailsModel> withdrawDetails(@QueryMap HashMap<String, String> map);

    /**
     * IB入金明细
     */
    @POST("fund/moneyInDetail")
    Observable<ResFundManageDetailsModel> depositDetails(@QueryMap HashMap<String, String> map);

    /**
     * 可用资金
     */
    @POST("getAccountCredit")
    Observable<ResCreditAmountModel> getCreditAmount(@QueryMap HashMap<String, Object> map);

    /**
     * 查询称谓及证件类型选项
     */
    @POST("getAccountSelect")
    Observable<AccountSelectBean> getAccountTitleAndIdTypeSelect();

    /**
     * 获取账户杠杆
     */
    @FormUrlEncoded
    @POST("crm/leverage")
    Observable<LeverageDataBean> queryLeverage(@FieldMap Map<String, Object> params);

    /**
     * 修改账户杠杆
     * 传：账户 杠杆数
     */
    @POST("crm/leveragemodify")
    Observable<ResModifyLeverModel> modifyLeverage(@QueryMap HashMap<String, String> map);

    /**
     * 查询杠杆列表
     */
    @POST("user/leverageList")
    Observable<LeverageListBean> getLeverageList(@Body RequestBody requestBody);

    /**
     * 修改杠杆
     */
    @POST("user/leverageModify")
    Observable<BaseBean> leverageModify(@Body RequestBody requestBody);

    /**
     * 查询账户持仓
     */
    @POST("crm/member_cntPosition")
    Observable<BaseBean> queryAccountPosition(@QueryMap HashMap<String, String> map);

    /**
     * 查询划转账户列表(转账申请)
     */
    @POST("crm/member_mt4AccountId_list")
    Observable<ResTransferAccountsModel> queryTransferAccountList(@QueryMap HashMap<String, String> map);

    /**
     * 划转
     */
    @POST("crm/member_mt4Option")
    Observable<ResTransferResultModel> transfer(@QueryMap HashMap<String, String> map);

    /**
     * 查询划转记录
     */
    @POST("crm/member_mt4Option_list")
    Observable<ResTransferRecordModel> queryTransferAccountsRecord(@QueryMap HashMap<String, String> map);

    /**
     * 编辑我的IB
     */
    @POST("ib/updateUserGroupName/v1")
    Observable<BaseBean> updateUserGroupName(@Body RequestBody requestBody);

    /**
     * 成为IB
     */
    @POST("user/updateUserForum/v1")
    Observable<BaseBean> updateUserForum(@Body RequestBody requestBody);

    /**
     * IB新接口-获取用户Forum
     */
    @POST("user/getUserForum/v1")
    Observable<HomeUserInfoBean> getUserForum2();

    /**
     * IB新接口-查询用户账户信息
     */
    @POST("ib/queryUserAccountInfo/v1")
    Observable<IBNewUserGroupList> queryUserAccountInfo(@Body RequestBody requestBody);

    /**
     * ib rebate Subcommission List
     */
    @POST("ib/getRebateSubCommissionList/v1")
    Observable<IBNewRebateSubCom> getRebateSubCommissionList(@Body RequestBody requestBody);

    /**
     * ib rebate Summary List
     */
    @POST("ib/getRebateSummaryList/v1")
    Observable<IBRebateSummary> getRebateSummaryList(@Body RequestBody requestBody);

    /**
     * ib rebate Statement List
     */
    @POST("ib/getRebateStatementList/v1")
    Observable<IBRebateStatement> getRebateStatementList(@Body RequestBody requestBody);

    /**
     * 最新实时快讯
     */
    @GET("news/getLatestlist")
    Observable<News724LatestListBean> queryNewsLatestList();

    /**
     * 查询历史实时快讯
     */
    @GET("news/getHistorylist")
    Observable<News724ListBean> queryNewsHistoryList(@QueryMap HashMap<String, Object> params);

    /**
     * 头条新闻列表
     */
    @POST("newsletter/list")
    Observable<NewsListBean> queryNewsList(@QueryMap HashMap<String, Object> params);

    /**
     * 头条新闻更新阅读量
     */
    @POST("newsletter/addrecord")
    Observable<Object> addRecord(@QueryMap HashMap<String, Object> params);

    /**
     * 三方登录
     */
    @GET("thirdparty/login")
    Observable<LoginBean> thirdPartyLogin(@QueryMap HashMap<String, Object> params);
    @POST("thirdparty/register")
    Observable<LoginBean> thirdPartyRegister(@QueryMap HashMap<String, Object> params);
    /**
     * Same shape as thirdPartyRegister: a POST to thirdparty/bind with every value in the query
     * string and an empty body, parsed into LoginBean. Values of any Object type are sent in their
     * string form, so Boolean.TRUE appears as true. A null value makes Retrofit reject the call
     * while building the request, before anything is sent.
     */
    @POST("thirdparty/bind")
    Observable<LoginBean> thirdPartyBinding(@QueryMap HashMap<String, Object> params);


    /**
     * 分析阵容列表
     */
    @POST("analyses/list")
    Observable<AnalysesListBean> queryAnalysesList(@QueryMap HashMap<String, Object> params);

    /**
     * 查询分析阵容第3层数据 /highlight/list
     */
    @POST("highlight/list")
    Observable<HighlightDataBean> getHighlightList(@Query("token") String token);

    /**
     * 经济日历列表
     * EconomyCalendarListBean
     */
    @POST("finCalendar/list")
    Observable<EconomyCalendarListBean> getEconomyCalendarList(@QueryMap HashMap<String, String> params);

    /**
     * 经济日历详情
     * 入参 {id -> 经济日历中目录对象的id}
     */
    @POST("finCalendar/detail")
    Observable<ResEconomyCalendarDetailsModel> getEconomyCalendarDetails(@QueryMap HashMap<String, String> params);

    /**
     * 经济日历goChart
     * {EconomyCalendarChartDataBean}
     */
    @FormUrlEncoded
    @POST("finCalendar/chartData")
    Observable<EconomyCalendarChartDataBean> getEconomyChartData(@FieldMap Map<String, Object> params);

    /**
     * 设置提醒
     * 入参 {id -> 经济日历中目录对象的id, userId -> 用户id, token}
     */
    @POST("finCalendar/remind")
    Observable<BaseBean> setUpRemind(@QueryMap HashMap<String, String> params);

    /**
     * 取消提醒
     * @param params
     * id -> 经济日历中目录对象的id, userId -> 用户id, token
     * @return BaseBean
     */
    @POST("finCalendar/cancelRemind")
    Observable<BaseBean> cancelRemind(@QueryMap HashMap<String, String> params);

    /**
     * 查询交易账户信息
     */
    @POST("trade/account/info")
    Observable<AccountInfoBean> acountInfo(@Body RequestBody body);

    /**
     * 交易账户登录绑定
     */
    @POST("trade/account/login")
    Observable<BindMT4Bean> bindMT4Login(@Body RequestBody body);

    /**
     * 查询赛季信息
     */
    @POST("trade/season/get")
    Observable<SeasonBean> getSeason(@Body RequestBody body);


    /**
     * 建议回复列表 /message/getreplylist
     */
    @POST("message/getreplylist")
    Observable<ReplyListBean> getReplyList(@QueryMap HashMap<String, String> map);

    /**
     * 更新消息为已读 /message/updatereply
     */
    @POST("message/updatereply")
    Observable<BaseBean> updateReplyRead(@QueryMap HashMap<String, String> map);

    /**
     * 系统消息列表 /message/getmsglist
     */
    @POST("message/getmsglist")
    Observable<SystemMsgBean> getMsgList(@QueryMap HashMap<String, String> map);

    /**
     * 更新消息为已读 /message/updatemsg
     */
    @POST("message/updatemsg")
    Observable<BaseBean> updateMsgRead(@QueryMap HashMap<String, String> map);

    /**
     * 更新用户信息
     */
    @POST("userform/update")
    Observable<UserInfoUpdateBean> updateUserInfo(@QueryMap HashMap<String, Object> params);

    /**
     * 更新用户信息
     */
    @POST("userform/update")
    Observable<UserInfoUpdateBean> updateUserInfo(@Body RequestBody body);

    /**
     * 掌上通知消息数量 /message/count
     */
    @POST("message/count")
    Observable<UserOnlineBean> statisticsMsgCount(@QueryMap HashMap<String, Object> params);

    /**
     * 绑定FCM推送，设备token
     */
    @POST("message/fcmbind")
    Observable<BasicBean> fcmBind(@QueryMap HashMap<String, Object> params);

    /**
     * 刷新FCM推送设备token
     */
    @POST("message/fcmRefresh")
    Observable<BasicBean> fcmRefresh(@QueryMap HashMap<String, Object> params);

    /**
     * 查询产品多语言名称 trade/product/multilingual
     */
    @POST("trade/product/multilingual")
    Observable<SymbolCNBean> querySymbolCN(@Body RequestBody requestBody);

    /**
     * 设置项 userset/userSetItems
     */
    @POST("userset/userSetItems")
    Observable<ResSetupBean> setupItems(@QueryMap HashMap<String, Object> params);

    /**
     * 第七个交易 trade/product/list
     */
    @POST("trade/product/list")
    Observable<AllProductsListBean> tradeProductList(@Body RequestBody requestBody);

    /**
     * 产品走势数据
     */
    @POST("trade/product/trend")
    Observable<TrendBean> trendData(@Body RequestBody requestBody);

    /**
     * 第七个交易http请求 trade/orders/list
     */
    @POST("trade/orders/list")
    Observable<OrderHistoryBean> orderHistory(@Body RequestBody requestBody);

    //校验策略密码是否已设置
    @POST("userset/hasfundpwd")
    Observable<ResWhetherPWDModel> judgeHasSetFundPWD(@QueryMap HashMap<String, String> params);

    //获取策略密码的验证码 /forgetpwd/getVerificationCode
    @POST("forgetpwd/getVerificationCode")
    Observable<ResForgotPwdModel> forgotPWDSMS(@QueryMap HashMap<String, String> params);

    //忘记策略密码 /userset/forgetSafePwd
    @POST("userset/forgetSafePwd")
    Observable<ResBaseBean> forgotFundSafePWD(@QueryMap HashMap<String, String> params);

    //更新新策略密码 /userset/upfundpwd
    @POST("userset/upfundpwd")
    Observable<ResBaseBean> updateFundSafePWD(@QueryMap HashMap<String, String> params);

    //查询用户是否设置资金密码
    @POST("user/queryUserFundPassword/v1")
    Observable<QueryUserFundPwdBean> queryUserFundPassword();

    //更新手机号
    @POST("userset/upTel")
    Observable<ResBaseBean> updateTel(@QueryMap HashMap<String, String> params);

    //手机解绑
    @FormUrlEncoded
    @POST("userset/deletePhone")
    Observable<ResBaseBean> unbindPhone(
            @FieldMap HashMap<String, String> params);

    /**
     * 首页新闻和通知
     */
    @POST("announce/list")
    Observable<NoticeListBean> getAnnounce(@QueryMap HashMap<String, String> map);

    /**
     * 公告最后上线时间
     */
    @POST("announce/lastOnlineTime")
    Observable<LastOnlineTimeBean> lastOnlineTime();

    /**
     * 首页，查询用户论坛
     * 返回字段 ： HomeUserInfoBean
     */
    @POST("userform/getUserForum")
    Observable<HomeUserInfoBean> getUserForum(@QueryMap HashMap<String, Object> map);

    /**
     * 首页活动图片 /img/query
     */
    @FormUrlEncoded
    @POST("img/query")
    Observable<MainEventBean> mainEventQuery(@FieldMap Map<String, Object> params);

    /**
     * 首页listview -- 热门产品
     * 返回字段： HotProductsListBean
     */
    @POST("product/hot")
    Observable<HotProductsListBean> hotProductList(@QueryMap HashMap<String, Object> map);

    /**
     * 首页-查询用户自选产品
     */
    @POST("userset/account/select")
    Observable<SelectProdsBean> selectHomeProd(@QueryMap HashMap<String, String> map);

    /**
     * 首页-自选产品_更新
     * userset/account/update
     */
    @POST("userset/account/update")
    Observable<UpdateProdsBean> updateHomeProd(@QueryMap HashMap<String, String> map);

    /**
     * 更新app
     * 返回数据 ： {AppVersionBean}
     */
    @FormUrlEncoded
    @POST("apk/checkVersion")
    Observable<AppVersionBean> checkVersion(@FieldMap Map<String, Object> params);

    /**
     * 查询账户金额
     */
    @POST("fund/index")
    Observable<ResFundManageModel> getFundIndex(@QueryMap HashMap<String, String> map);

    /**
     * 佣金提现
     */
    @POST("commission/apply")
    Observable<ResBaseBean> applyIBCommission(@QueryMap HashMap<String, String> map);

    /**
     * 佣金历史
     */
    @POST("commission/list")
    Observable<ResIBCommissionModel> queryCommission(@QueryMap HashMap<String, Object> params);

    /**
     * 佣金详情
     */
    @POST("commission/detail")
    Observable<ResCommissionDetailsModel> queryCommissionDetails(@QueryMap HashMap<String, String> params);

    /**
     * 我的佣金
     */
    @POST("commissionManage")
    Observable<ResCommissionsManageModel> queryCommissionManage(@QueryMap HashMap<String, String> params);

    /**
     * 忘记密码的邮箱验证-请求邮件
     */
    @POST("forgetpwd/forgetUpPwd")
    Observable<ResBaseBean> forgotPWD(@QueryMap HashMap<String, String> params);

    /**
     * 忘记密码的邮箱验证
     */
    @POST("updatePassword")
    Observable<ResBaseBean> updatePWD(@QueryMap HashMap<String, String> params);

    /**
     * 添加首页自选产品
     */
    @POST("prod/add")
    Observable<EditProdListBean> addMyProduct(@QueryMap HashMap<String, String> params);

    /**
     * 删除首页自选产品
     */
    @POST("prod/del")
    Observable<UpdateProdsBean> delMyProduct(@QueryMap HashMap<String, String> params);

    /**
     * 编辑首页自选产品
     */
    @POST("prod/upd")
    Observable<EditProdListBean> updMyProduct(@QueryMap HashMap<String, String> params);

    /**
     * 查询用户首页自选产品
     */
    @POST("prod/list")
    Observable<UserProductBean> userProdList(@QueryMap HashMap<String, String> params);

    /**
     * 记录产品搜索
     */
    @POST("product/record")
    Observable<BaseBean> searchQuerySendServer(@QueryMap HashMap<String, String> params);

    /**
     * 用户设置项更新
     */
    @FormUrlEncoded
    @POST("userset/itemset")
    Observable<MarketBaseBean> updateUserSet(@FieldMap HashMap<String,Object> params);

    /**
     * 查询品种的多空持仓比例
     */
    @POST("trade/history/marketsRanking")
    Observable<RankingBean> marketsRanking(@Body RequestBody body);

    /**
     * 查询波动产品
     */
    @POST("trade/history/volatileProducts")
    Observable<VolatileProductsListBean> getVolatileProducts(@Body RequestBody body);

    /**
     * getApiConnect
     * checkConnect
     */
    @POST("checkConnect")
    Observable<BasicBean> checkNonTradeApiConnect(@QueryMap HashMap<String,Object> params);

    /**
     * 第七个交易:交易开仓接口 trade/orders/open
     */
    @POST("trade/orders/open")
    Observable<NewOrderBean> newOrder(@Body RequestBody requestBody);

    /**
     * 挂单 trade/orders/pending
     */
    @POST("trade/orders/pending")
    Observable<NewOrderBean> pendingOrder(@Body RequestBody requestBody);

    /**
     *  /product/addRemind(发布到服务器)
     */
    @POST("product/addRemind")
    Observable<ResBaseBean> publishProductRemind(@QueryMap HashMap<String, String> map);

    /**
     * needFundPwdValidation
     */
    @FormUrlEncoded
    @POST("userset/needfundpwdvalidation")
    Observable<NeedFundPwdBean> needFundPwdValidation(@FieldMap HashMap<String, Object> param);

    /**
     * h5Prepay
     */
    @POST("fund/h5prepay")
    Observable<DepositWebPrePayBean> h5Prepay(@QueryMap HashMap<String,Object> param);

    /**
     * hedgeClose
     */
    @POST("trade/orders/hedgeClose")
    Observable<HedgeCloseBean> hedgeClose(@Body RequestBody body);

    /**
     * 批量平仓
     */
    @POST("trade/orders/batchClose")
    Observable<BaseTradeBean> batchClose(@Body RequestBody body);

    /**
     * 第七个交易api action: trade/order/position/list
     */
    @POST("trade/order/position/list")
    Observable<TradeRecordsBean> holdPosition(@Body RequestBody body);

    /**
     * 公共接口点击次数统计
     * {company: true/false}
     * 如果 company为false，则需要带上参数 {account:["MT4_0000008", "MT4_0000009"]}
     */
    @POST("record/add")
    Observable<BaseBean> updateAddRecordTime(@QueryMap HashMap<String, Object> body);


    /**
     * 第七个交易 trade/order/pending/list
     * @return TradeRecordsBean
     */
    @POST("trade/order/pending/list")
    Observable<TradeRecordsBean> pendingPosition(@Body RequestBody body);

    /**
     * 推送点击次数统计
     * {
     *    pushcode:"",
     *    accountSiteClick:点击消息的次数,
     *    newsSiteClick:点击公告的次数
     *   }
     */
    @POST("notificationMarketing/clickCnt/update")
    Observable<BaseBean> notificationMarketingClickCntUpdate(@Body RequestBody body);

    /**
     * AppsFlyer事件统计
     */
    @POST("appsFlyerStatistic/event-values/v1")
    Observable<AppsFlyerPointBean> appsFlyerStatisticEventValue(@Header("userToken") String userToken);

    //post请求 /trade/orders/close
    @POST("trade/orders/close")
    Observable<DealBaseBean> closePosition(@Body RequestBody body);

    //post请求 /trade/orders/update
    @POST("trade/orders/update")
    Observable<DealBaseBean> modifyOrder(@Body RequestBody body);

    //post请求 /trade/orders/cancel
    @POST("trade/orders/cancel")
    Observable<DealBaseBean> cancelTheOrder(@Body RequestBody body);

    //【交易信息】请求 crm/queryMyChart
    @POST("crm/queryMyChart")
    Observable<MyChartBean> queryMyChart(@QueryMap HashMap<String, String> params);

    //我的页面首页 crm/queryMyHome
    @POST("crm/queryMyHome")
    Observable<ResMineBean> queryMyHome(@QueryMap HashMap<String, String> params);

    //我的旅程 crm/myJourney
    @POST("crm/myJourney")
    Observable<ResMyJourneyModel> queryMyJourney(@QueryMap HashMap<String, Object> params);

    /**
     * IB交易信息
     */
    @POST("crm/queryIbAccountChart")
    Observable<MyIbChartBean> queryIbAccountChart(@QueryMap HashMap<String, String> params);

    /**
     * 获取K线数据
     */
    @POST("trade/order/historyMarkets")
    Observable<KChartBean> querykLine(@Body RequestBody body);

    /**
     * 检查交易服务连接
     */
    @POST("trade/check/internet")
    Observable<BaseTradeBean> checkTradeApiConnect(@Body RequestBody body);

    /**
     * 第七个交易 trade/orders/list/v2
     */
    @POST("trade/orders/list/v2")
    Observable<OrderHistoryBean> tradeOrdersListV2(@Body RequestBody body);

    /**
     * 查询第七个交易持平仓信息
     */
    @POST("trade/orders/positionData")
    Observable<TradeRecordsBean> tradeRecords(@Body RequestBody body);

    /**
     * 交易-产品列表品种相关产品
     */
    @POST("product/listRelatedItems")
    Observable<ProductItemBean> listRelatedItems(@QueryMap HashMap<String, Object> param);

    /**
     * 查询地址
     */
    @GET("v1/queryAddress")
    Observable<SelectAddBean> getAddress();

    /**
     * 更新账户登录时间
     */
    @POST("updateAccountLogin")
    Observable<AccountOpeningGuideBean> updateAccountLoginTime(@QueryMap HashMap<String, Object> param);

    /**
     * 查询品牌组(crm)
     */
    @GET("crm/getMt4AccountApplyType")
    Observable<MT4AccountTypeBean> queryMT4AccountType();

    /**
     * 校验用户token
     */
    @POST("user/get")
    Observable<CheckUserTokenBean> checkUserToken(@Body RequestBody body);

    /**
     * 活动列表
     */
    @FormUrlEncoded
    @POST("events/getList")
    Observable<EventDataBean> eventsGetList(@FieldMap HashMap<String, Object> param);

    /**
     * 活动页添加阅读量 /events/addClicksCount
     */
    @FormUrlEncoded
    @POST("events/addClicksCount")
    Observable<BaseBean> addClicksCount(@FieldMap HashMap<String, Object> param);

    /**
     * 检查账户活动资格
     */
    @POST("crm-events/check-accounts")
    Observable<CheckAccountsEventsBean> checkEvents(@Body RequestBody body);

    /**
     * 查询维护信息
     */
    @POST("crm-events/common/maintenance")
    Observable<MaintenanceBean> checkMaintenance(@Query("imgType") String imgType);

    /**
     * 账户划转
     */
    @POST("star/fund/transfer")
    Observable<BasicBean> fundTransfer(@Body RequestBody body);

    /**
     * 查询账户划转汇率
     *
     * @param params id userId isSameAccount(是否同一账户为true)
     *               如果false 再加：accrruedAmount oldAccountNo newAccountNo
     */
    @GET("star/fund/queryTransferRate")
    Observable<BasicBean> queryTransferRate(
            @QueryMap HashMap<String, String> params);

    /**
     * 查询账户划转的交易账户列表
     */
    @GET("star/fund/queryTransferAccounts")
    Observable<TransferAccountsListBean> queryTransferAccounts();

    /**
     * IB新接口查询用户，客户分类
     */
    @FormUrlEncoded
    @POST("iblayer/queryUsers")
    Observable<IBLevelBean> getLevelList(@FieldMap HashMap<String, Object> param);

    /**
     * 取消出金
     */
    @POST("star/fund/cancelWithdraw")
    Observable<BaseBean> cancelWithdraw(@Body RequestBody requestBody);

    /**
     * 限时优惠券
     */
    @POST("promoTab")
    Observable<PromoTabBean> promoTab(@QueryMap HashMap<String, Object> param);

    /**
     * 新开第七个交易账户接口  user/trades/account/v1
     *
     * @param body platformId currencyCd
     */
    @POST("user/trades/account/v1")
    Observable<BaseBean> addNewLiveAccount(
            @Body RequestBody body);

    /**
     * 上传基本数据
     * @return GoNextProcessBean
     */
    @FormUrlEncoded
    @POST("process")
    Observable<GoNextProcessBean> goNextProcess(@FieldMap HashMap<String, Object> body);

    /**
     * 地址证明上传
     * @return GoNextProcessBean
     */
    @FormUrlEncoded
    @POST("addressUpload")
    Observable<GoNextProcessBean> addressUpload(@FieldMap HashMap<String, Object> body);

    /**
     * 检查邮箱是否已存在
     * @return checkEmailExistBean
     */
    @FormUrlEncoded
    @POST("emailIsExist")
    Observable<checkEmailExistBean> checkEmailExist(@FieldMap HashMap<String, Object> body);

    /**
     * 检查当前流程
     * @param token
     * @return CurrentStepBean
     */
    @POST("getCurrentStep")
    Observable<CurrentStepBean> getCurrentStep(@Query("token") String token);

    /**
     * 开户指引
     */
    @POST("accountOpeningGuide")
    Observable<AccountOpeningGuideBean> getAccountOpeningGuide(@Query("token") String token);

    /**
     * 就业及财务信息
     */
    @POST("employmentFinance")
    Observable<EmploymentFinanceBean> getEmploymentFinance(@Query("token") String token);

    /**
     * 交易经验信息
     */
    @POST("trading")
    Observable<EmploymentFinanceBean> getTrading(@Query("token") String token);

    /**
     * 是否需要上传地址证明
     */
    @POST("addressproof/needUploadAddressProof")
    Observable<UploadAddressProofBean> getUploadAddressProof(@Query("token") String token);

    /**
     * 出金是否需要上传地址证明
     */
    @POST("addressproof/withrawNeedUploadAddressProof")
    Observable<WithdrawAddressProofBean> getWithdrawAddressProof(@Query("token") String token);

    /**
     * 查询开户所需基本资料
     * @param token
     * @return UploadMaterialBean
     */
    @POST("user/accountFileInfo/v1")
    Observable<UploadMaterialBean> accountFileInfo(@Query("token") String token);

    /**
     * 入金接口
     */
    @POST("fund/fundDeposit")
    Observable<FundDepositBean> fundDeposit(@QueryMap HashMap<String,Object> body);

    /**
     * 查询用户券列表
     * type                 	查询券类型:0未使用,1使用或过期
     * depositState      	查询券的状态:1当前可使用
     * depositAmount     	入金金额
     * exchangeCoup      	是否立即兑换:0非立即兑换,1立即兑换
     * szCurrency            	币种
     * szAccountAmount	余额
     */
    @POST("usercoupon/usedOrOut")
    Observable<CouponListBean> usedOrOut(@QueryMap HashMap<String,Object> param);

    /**
     * 交易核对资格查询
     * @return CheckUserTradeLotBean
     */
    @FormUrlEncoded
    @POST("fund/checkUserTradeLot")
    Observable<CheckUserTradeLotBean> checkUserTradeLot(@FieldMap HashMap<String,Object> body);

    /**
     * 获取广告信息
     * @return AdvertInfoBean
     */
    @POST("crm-events/common/advert-info/v1")
    Observable<AdvertInfoBean> getAdvertInfo(@Body RequestBody body);

    //  判断新手福利账户是否有交易
    @POST("getUserAccountData")
    Observable<NoviceWelfareAccountBean> queryWelfareAccount(@QueryMap HashMap<String,Object> param);

    /**
     * POST with query-map parameters and no body. Like fastExchange and withdrawCoupon below it,
     * it replies with BasicBean, while couponList and usedOrOut return CouponListBean. Values are
     * written into the URL through their string form, so a Double 100 is sent as 100.0, not 100.
     * Any number format the server expects must be applied before the value goes into the map.
     */
    @POST("usercoupon/useLossCoupon")
    Observable<BasicBean> useLossCoupon(@QueryMap HashMap<String,Object> param);
    // 快速兑换
    @POST("usercoupon/fastExchange")
    Observable<BasicBean> fastExchange(@QueryMap HashMap<String,Object> param);
    // 查分券和可出金金额
    @POST("invite/withdraw")
    Observable<BasicBean> withdrawCoupon(@QueryMap HashMap<String,Object> param);

    /**
     * 查自己的分券
     */
    @POST("usercoupon/list")
    Observable<CouponListBean> couponList(@QueryMap HashMap<String,Object> param);

    /**
     * 获取手机区号
     *
     * @return Area code information
     */
    @GET("selectCountryNumberClassifyScreening")
    Observable<SelectAreaBean> getAreaCode();

    /**
     * Same path as queryMT4AccountType, but sent as POST with a string query map instead of GET
     * with no parameters; both parse into MT4AccountTypeBean. Retrofit builds the two methods
     * independently, so changing one method's path, HTTP method or parameters does not affect the
     * other.
     */
    @POST("crm/getMt4AccountApplyType")
    Observable<MT4AccountTypeBean> getMt4AccountApplyType(@QueryMap HashMap<String, String> map);

    /**
     * Overload of the parameterless getAreaCode, with the same GET path plus a type query
     * parameter. Because webType is a primitive int, it can never be null and is always sent, so 2
     * becomes ?type=2. To send the request without type, call the other overload; both return
     * SelectAreaBean.
     */
    @GET("selectCountryNumberClassifyScreening")
    Observable<SelectAreaBean> getAreaCode(@Query("type") int webType);

    /**
     * 获取国籍
     * @return SelectNationalityBean
     */
    @GET("queryNationalitys")
    Observable<SelectNationalityBean> getNationalityData();

    /**
     * 骑士计划-查询邀请信息
     */
    @POST("getRefereeInfo")
    Observable<ResPoliteInvitationBean> getRefereeInfo(@QueryMap HashMap<String, Object> map);

    /**
     * 骑士计划-查询邀请信息详情
     */
    @POST("invite/detail")
    Observable<ResPoliteInvitationDetailsModel> getPoliteInvitationDetails(@QueryMap HashMap<String, String> map);

}

/*
 * Turns a jump description into navigation inside the app: either it starts an Activity or it
 * posts a String event on the default EventBus. openActivity is the entry point and branches on
 * openType, and "appview" beans go on to switchViewType, which branches on the numeric viewType.
 * Many branches check the login state first, by reading "accountCd" from VFXSdkUtils.spUtils, and
 * open LoginActivity when it is empty. The account-opening branches call getCurrentStep, which
 * fetches the user's step over the network and opens the matching screen later, in the response
 * callback. Product jumps read the shared VFXSdkUtils.symbolList.
 */
package cn.com.nortavo.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import cn.com.nortavo.R
import cn.com.nortavo.common.Enums
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.login.bean.CurrentStepBean
import cn.com.nortavo.page.common.activity.MsgActivity
import cn.com.nortavo.page.common.bean.ShareGoodsBean
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.nortavo.page.common.fm.login.LoginActivity
import cn.com.nortavo.page.common.fm.openAccountFifth.OpenAccountFifthActivity
import cn.com.nortavo.page.common.fm.openAccountFirst.OpenAccountFirstActivity
import cn.com.nortavo.page.common.fm.openAccountFourth.OpenAccountFourthActivity
import cn.com.nortavo.page.common.fm.openAccountSecond.OpenAccountSecondActivity
import cn.com.nortavo.page.common.fm.openAccountThird.OpenAccountThirdActivity
import cn.com.nortavo.page.market.activity.ProductDetailsActivity
import cn.com.nortavo.page.mine.activity.CouponManageActivity
import cn.com.nortavo.page.mine.activity.ProofUploadActivity
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity
import cn.com.nortavo.page.wisdomnest.activity.EconomyCalendarDetailActivity
import cn.com.nortavo.util.bean.AppJumpDefModelBean

import io.reactivex.disposables.Disposable

import java.io.Serializable

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

object VFXStartUtils {
    @JvmStatic
    fun openActivity(context: Context?, openBean: AppJumpDefModelBean?) {
        // A null bean shows the localized "not supported" toast and starts nothing.
        if (openBean == null) {
            ToastUtils.showToast(context?.getString(R.string.not_support_skip))
            return
        }
        // "none" does nothing on purpose, and any openType other than these three strings also
        // falls through with no action.
        when(openBean.openType){
            "none" ->{

            }
            "appview" ->{
                // The non-null assertion means this branch expects a real Context, unlike the url
                // branch, which uses safe calls.
                switchViewType(context!!,openBean)
            }
            "url" ->{
                // Type 16 together with the whole bean, passed as a Serializable extra under
                // "appJumpDefModel", asks DetailsPageActivity to handle the URL jump.
                val intent = Intent(context, DetailsPageActivity::class.java).apply {
                    putExtra("type", 16)
                    putExtra("appJumpDefModel", openBean as Serializable)
                    // Every Intent built in this object carries FLAG_ACTIVITY_NEW_TASK. Android
                    // needs that flag to start an Activity from a Context that is not an Activity,
                    // such as the application context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context?.startActivity(intent)
            }
        }
    }

    fun switchViewType(context: Context,openBean: AppJumpDefModelBean){
        // viewType is converted with toInt(), so a value of 105, for example, picks the
        // details-page branch.
        when(openBean.viewType.toInt()){
            // A logged-in user goes to AccountManagerActivity, and a user with no accountCd goes
            // to login.
            15, 116 ->{
                if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                    openLoginActivity(context)
                } else {
                    val intent = Intent(context, AccountManagerActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // isFrom = 2 travels in a Bundle and tells AccountManagerActivity which
                        // entry point opened it.
                        val bundle = Bundle().apply { putInt("isFrom", 2) }
                        putExtras(bundle)
                    }
                    context.startActivity(intent)
                }
            }
            105 ->{
                val id = openBean.param?.id
                // If param or its id is null or empty, nothing is launched.
                if (TextUtils.isEmpty(id)) return
                val intent = Intent(context, DetailsPageActivity::class.java).apply {
                    putExtra("type", 1)
                    putExtra("id", id)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }
            19, 22, 23, 24 ->{
                //按用户当前的开户步骤跳转
                if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                    openLoginActivity(context)
                    return
                }
                // The jump happens later, in getCurrentStep's callback, so nothing opens until the
                // server answers.
                getCurrentStep(context)
            }
            20, 37 ->{
                if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))){
                    openLoginActivity(context)
                    return
                }
                val intent = Intent(context, ProofUploadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Opens the proof upload screen set to POI verification. Branch 39 opens the same
                // screen with the POA type.
                intent.putExtra("verificationType", Enums.AccountVerificationType.POIAccountVerificationType.id)
                context.startActivity(intent)
            }
            5, 6, 9 ->{
                // No Activity is started here. Any subscriber listening for the "show_orders"
                // String on the default EventBus does the switch.
                EventBus.getDefault().post("show_orders")
            }
            7 ->{//经济日历页面
                val intent = Intent(context, EconomyCalendarDetailActivity::class.java).apply {
                    // The economic-calendar screen receives dataId taken directly from param.
                    putExtra("dataId", openBean.param.dataId)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }
            8 ->{
                //打开产品详情
                if (VFXSdkUtils.symbolList.size == 0) return
                // This branch stops quietly when there is no symbol list, when productCode is null
                // or when productCode is empty.
                val shareNames = openBean.param.productCode ?: return
                if (shareNames.isEmpty()) return
                val shareGoodsBeans: List<ShareGoodsBean.DataBean> = VFXSdkUtils.symbolList
                // First pass, exact name match. With productCode "EURUSD", an entry whose nameEn
                // is "EURUSD" and whose enable is 1 or 2 opens at once. Entries with any other
                // enable value are skipped.
                for (i in shareGoodsBeans.indices) {
                    if (shareGoodsBeans[i].nameEn == openBean.param.productCode) if (shareGoodsBeans[i].enable == 2 || shareGoodsBeans[i].enable == 1) {
                        val intent = Intent(context, ProductDetailsActivity::class.java).apply {
                            putExtra("product_name_en", shareGoodsBeans[i].nameEn)
                            putExtra("product_name_cn", shareGoodsBeans[i].nameCn)
                            putExtra("isRankingTade", false)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(intent)
                        return
                    }
                }
                // Second pass, only reached when no exact match qualified. The first entry whose
                // nameEn contains the code and whose enable is 1 or 2 is opened, for example
                // "EURUSD.s" for "EURUSD". If neither pass matches, nothing opens.
                for (i in shareGoodsBeans.indices) {
                    if (shareGoodsBeans[i].nameEn.contains(openBean.param.productCode)) if (shareGoodsBeans[i].enable == 2 || shareGoodsBeans[i].enable == 1) {
                        val intent = Intent(context, ProductDetailsActivity::class.java).apply {
                            putExtra("product_name_en", shareGoodsBeans[i].nameEn)
                            putExtra("product_name_cn", shareGoodsBeans[i].nameCn)
                            putExtra("isRankingTade", false)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(intent)
                        return
                    }
                }
            }
            38 ->{
                if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                    openLoginActivity(context)
                    return
                }
                val intent2 = Intent(context, MsgActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent2)
            }
            39 ->{
                if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                    openLoginActivity(context)
                    return
                }
                val intent1 = Intent(context, ProofUploadActivity::class.java)
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent1.putExtra("verificationType", Enums.AccountVerificationType.POAAccountVerificationType.id)
                context.startActivity(intent1)
            }
            // For a logged-out user this only opens login. For a logged-in user it does nothing.
            101 ->{
                if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                    openLoginActivity(context)
                    return
                }
            }
            102 ->{
                if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                    openLoginActivity(context)
                    return
                }
                EventBus.getDefault().post("open_account_guide")
            }
            103 ->{
                if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                    openLoginActivity(context)
                    return
                }
                // The deposit page opens only when mt4State is exactly "2". Any other value,
                // including a missing one, posts an event instead, so a subscriber can check the
                // account-opening state.
                if (VFXSdkUtils.spUtils.getString("mt4State") != "2") {
                    EventBus.getDefault().post("check_open_account_state_for_deposit")
                    return
                }
                // NEW_TASK is added here, as in most branches.
                val intent = Intent(context, DetailsPageActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("type", 19)
                context.startActivity(intent)
            }
            108 ->{
                if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                    openLoginActivity(context)
                    return
                }
                // The same mt4State gate as deposit, but with the coupon-specific event.
                if (VFXSdkUtils.spUtils.getString("mt4State") != "2") {
                    EventBus.getDefault().post("check_open_account_state_for_coupon")
                    return
                }
                val intent = Intent(context, CouponManageActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }
            109 ->{
                EventBus.getDefault().post("show_market")
            }
            110 ->{
                // The event is posted before the login check, so the orders tab switch happens
                // whether or not the user is logged in.
                EventBus.getDefault().post("show_orders")
                if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                    openLoginActivity(context)
                    return
                }
            }
            111 ->{
                // Both events are posted in this order: first the wisdom section, then the
                // economic calendar.
                EventBus.getDefault().post("show_wisdom")
                EventBus.getDefault().post("show_economy_calendar")
            }
            112 ->{//我
                // As with 110, the profile event is posted before the login check.
                EventBus.getDefault().post("show_profile")

                if (TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
                    openLoginActivity(context)
                    return
                }
            }
        }
    }

    //进入登录界面
    private fun openLoginActivity(context:Context) {
        // Every logged-out branch ends here. The flag is needed because callers may pass a
        // non-Activity Context.
        val intent = Intent(context, LoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    //获取用户的开户步骤
    fun getCurrentStep(context: Context) {
        // The request sends the stored "token" from preferences, and HttpUtils.loadData delivers
        // the response to this observer.
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getCurrentStep(VFXSdkUtils.spUtils.getString("token")),
            object : BaseObserver<CurrentStepBean>() {
                // The Disposable is not kept, so this code never cancels the request, and the
                // callback may run after the caller is gone.
                override fun onHandleSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failure ends the lookup; the request is not sent again.
                }

                override fun onNext(currentStepBean: CurrentStepBean) {
                    // Only a resultCode equal to "V00000" is treated as success. Every other code
                    // shows msgInfo as a toast instead.
                    if (currentStepBean.resultCode == "V00000") {
                        // The step is saved under "current_step" before branching, so it is stored
                        // even when no screen matches it.
                        VFXSdkUtils.spUtils?.put("current_step", currentStepBean.data.obj)
                        // The step numbers do not map to screens in name order: 0 goes to First, 1
                        // to Third, 2 to Fourth, 3 to Second and 4 to Fifth. Any other value, or
                        // null, opens nothing.
                        when(currentStepBean.data?.obj){
                            0 -> {
                                val intent =Intent(context, OpenAccountFirstActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(intent)
                            }

                            1 ->{
                                val intent = Intent(
                                    context,
                                    OpenAccountThirdActivity::class.java
                                )
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(intent)
                            }
                            2 ->{
                                val intent = Intent(
                                    context,
                                    OpenAccountFourthActivity::class.java
                                )
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(intent)
                            }
                            3 ->{
                                val intent = Intent(
                                    context,
                                    OpenAccountSecondActivity::class.java
                                )
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(intent)
                            }
                            4 ->{
                                val intent = Intent(
                                    context,
                                    OpenAccountFifthActivity::class.java
                                )
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(intent)
                            }

                        }
                    } else {
                        // The server's message is shown as it arrives, and no navigation takes
                        // place.
                        ToastUtils.showToast(currentStepBean.msgInfo)
                    }
                }
            })
    }
}

/*
 * Routes a tapped push notification to the screen its AppJumpDefModelBean describes, then closes
 * the host view. initSkipData is the entry point. For the "appview" open type it first reports the
 * click, then uses the numeric viewType to choose between the product details page, a promo-tab
 * check on the server, or VFXStartUtils. Any other open type goes to VFXStartUtils.openActivity.
 * The bean must be assigned before initSkipData runs. Every path ends in mView?.finishActivity(),
 * some only after an async reply, except the null-bean toast and an empty symbol list.
 */
package cn.com.nortavo.page.common.presenter

import android.os.Bundle
import android.text.TextUtils

import cn.com.nortavo.MyApplication
import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.page.common.bean.PromoTabBean
import cn.com.nortavo.page.market.activity.ProductDetailsActivity
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.util.VFXStartUtils
import cn.com.nortavo.util.bean.AppJumpDefModelBean

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody


class FcmSkipPresenter : FcmSkipContract.Presenter() {

    /**
     * Jump description that every method here reads; when it is null, initSkipData only shows a
     * toast and leaves the view open.
     */
    var appJumpDefModelBean: AppJumpDefModelBean? = null
    /**
     * Set to true only on the viewType 8 or 107 path, just before toKLinePage runs.
     */
    var isNeedToShowKLine = false
    var type = ""
    override fun initSkipData() {
        if (appJumpDefModelBean == null) {
            ToastUtils.showToast(context?.getString(R.string.not_support_skip))
        } else {
            // Only the exact string "appview" takes the click-count and viewType path; any other
            // value, including null, is handed to openActivity.
            if (appJumpDefModelBean!!.openType == "appview") {
                notificationMarketingClickCntUpdate()
                // viewType arrives as a string and is parsed here, so a null viewType yields null
                // and falls through to the else branch.
                var viewType = appJumpDefModelBean?.viewType?.toInt()

                when (viewType) {
                    8, 107 -> {
                        isNeedToShowKLine = true
                        toKLinePage()
                    }
                    //促销页面
                    104 -> {
                        promoTab()
                    }
                    else -> {
                        VFXStartUtils.switchViewType(context!!, appJumpDefModelBean!!)
                        mView?.finishActivity()
                    }
                }
            } else {
                VFXStartUtils.openActivity(MyApplication.getContext(), appJumpDefModelBean)
                mView?.finishActivity()
            }
        }
    }

    /**
     * Reports a click on a marketing notification by sending a JSON body such as {"ruleId":"R1"}.
     * Nothing is sent when ruleId is null or empty, and the observer ignores both the subscription
     * and the result.
     */
    override fun notificationMarketingClickCntUpdate() {
        if (TextUtils.isEmpty(appJumpDefModelBean?.param?.ruleId)) return
        val jsonObject = JsonObject().apply {
            this.addProperty("ruleId", appJumpDefModelBean?.param?.ruleId ?: "")
        }.toString().toRequestBody("application/json".toMediaTypeOrNull())
        mModel.notificationMarketingClickCntUpdate(jsonObject, object :
            BaseObserver<BaseBean>() {
            override fun onHandleSubscribe(d: Disposable) {}
            override fun onNext(t: BaseBean) {}
        })
    }

    /**
     * Asks the server whether the promo tab is enabled, adding userId only when a non-empty
     * accountCd is stored. The view is closed after the reply, whether the call succeeds or fails.
     */
    private fun promoTab(){
        val params = HashMap<String, Any>()
        if (!TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"))) {
            params["userId"] = VFXSdkUtils.spUtils.getString("userId")
        }
        mModel.promoTab(params, object : BaseObserver<PromoTabBean>() {
            override fun onHandleSubscribe(d: Disposable) {
            }

            override fun onNext(promoTabBean: PromoTabBean) {
                // Both events are posted only when the flag is true, and "show_wisdom" is posted
                // before "show_promo".
                if (promoTabBean.data.promoTab) {
                    EventBus.getDefault().post("show_wisdom") //打开智慧
                    EventBus.getDefault().post("show_promo") //打开促销
                }
                mView?.finishActivity()
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.finishActivity()
            }
        })
    }

    /**
     * Opens the product details page for param.productCode, considering only symbols whose enable
     * is 1 or 2. The first pass needs an exact nameEn match and sets isFinished, so a hit there
     * skips the contains-match fallback below. An empty symbol list returns at once, before any
     * navigation or finishActivity call.
     */
    override fun toKLinePage() {
        if (VFXSdkUtils.symbolList.size == 0) return
        var isFinished = false
        var size = VFXSdkUtils.symbolList.size
        for (i in 0 until size) {
            if ((VFXSdkUtils.symbolList[i].nameEn == appJumpDefModelBean?.param?.productCode) &&
                (VFXSdkUtils.symbolList[i].enable == 2 ||VFXSdkUtils.symbolList[i].enable == 1 )
            ) {
                //把产品名传给k线页面
                val bundle = Bundle()
                // These are the same three bundle entries as in the fallback pass below; keep both
                // in step when changing what the details page receives.
                bundle.putString("product_name_en", VFXSdkUtils.symbolList[i].nameEn)
                bundle.putString("product_name_cn", VFXSdkUtils.symbolList[i].nameCn)
                bundle.putBoolean("isRankingTade", false)
                openActivity(ProductDetailsActivity::class.java, bundle)
                isFinished = true
                break
            }
        }
        // Fallback pass takes the first nameEn that contains productCode, e.g. "EURUSD" for code
        // "EUR"; it is skipped when productCode is null.
        if(!isFinished && appJumpDefModelBean?.param?.productCode != null){
            size = VFXSdkUtils.symbolList.size
            for (i in 0 until size) {
                if ((VFXSdkUtils.symbolList[i].nameEn!!.contains(appJumpDefModelBean?.param?.productCode!!)) &&
                    (VFXSdkUtils.symbolList[i].enable == 2 ||VFXSdkUtils.symbolList[i].enable == 1 )
                ) {
                    //把产品名传给k线页面
                    val bundle = Bundle()
                    bundle.putString("product_name_en", VFXSdkUtils.symbolList[i].nameEn)
                    bundle.putString("product_name_cn", VFXSdkUtils.symbolList[i].nameCn)
                    bundle.putBoolean("isRankingTade", false)
                    openActivity(ProductDetailsActivity::class.java, bundle)
                    break
                }
            }
        }
        // Reached after either pass, whether or not a symbol matched, so the view also closes when
        // nothing was opened.
        mView?.finishActivity()
    }
}

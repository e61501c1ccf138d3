/*
 * Runs the deposit screen's data flow. It loads the user's trading accounts in two chained
 * requests, fetches payment methods for a currency, and runs a deposit as a chain. The chain is a
 * pre-check, then either the view's web flow or a fund order, then an H5 prepay call whose
 * response opens an external view or DetailsPageActivity. Token and account code come from the
 * "UserUID" SPUtils store. mDepositType is set by depositPreCheck and later read by h5Prepay, so a
 * deposit must start with depositPreCheck. Failures end in a toast, refreshfail or a forced
 * logout, depending on the call.
 */
package cn.com.nortavo.page.wallet.presenter

import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.page.common.bean.AccountListFirstBean
import cn.com.nortavo.page.common.bean.AccountListFirstObj
import cn.com.nortavo.page.common.bean.AccountListSecondBean
import cn.com.nortavo.page.common.bean.AccountListSecondObj
import cn.com.nortavo.page.common.bean.AcountTradeBean
import cn.com.nortavo.page.common.bean.BasicBean
import cn.com.nortavo.page.mine.bean.deposit.DepositPayTypesBean
import cn.com.nortavo.page.mine.bean.deposit.DepositWebPrePayBean
import cn.com.nortavo.page.mine.bean.deposit.FundDepositBean
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.MyLoadingView

import io.reactivex.disposables.Disposable

class DepositPresenter : DepositContract.Presenter() {

    /**
     * Accounts kept from the first list request; dealSecondAccountData later fills in these same
     * objects in place.
     */
    var listAllLiveData: MutableList<AcountTradeBean> = mutableListOf()
    /**
     * Payment methods from the latest successful queryPayType, filled before showPayMethod is
     * called.
     */
    val dataList: MutableList<DepositPayTypesBean.DataBean.ObjBean> = mutableListOf()
    /**
     * Account codes of listAllLiveData, appended in list order each time dealFirstAccountData
     * runs.
     */
    var mDepositAccoountList: MutableList<String> = mutableListOf()
    var spUtils: SPUtils? = null
    /**
     * Currency sent by queryPayType, read once at construction and "USD" when there is no shared
     * account bean or currency; the deposit calls instead read the currency on every request.
     */
    var mCurrency = VFXSdkUtils.shareAccountBean?.accountCurrency ?: "USD"

    /**
     * Set once in init and sent by both account list requests; the pay-type and deposit requests
     * read "token" from spUtils again on each call.
     */
    private var loginToken: String? = null
    private var userType: Int? = null
    private var userId: String? = null
    /**
     * Kept between calls because both the pre-check callback and h5Prepay branch on it.
     */
    private var mDepositType: String? = null

    /**
     * The loading dialog stays open on success, because dealFirstAccountData hands off to
     * getAccountSecond and that response hides it.
     */
    override fun getAccountFirst() {
        mView.showLoadingDialog()
        val map = HashMap<String, Any>()
        map["token"] = loginToken ?: ""
        mModel.getAccountFirst(map, object : BaseObserver<AccountListFirstBean>() {
            override fun onNext(info: AccountListFirstBean) {
                // "V00000" continues the load; "V50002" forces a logout without refreshfail; any
                // other code hides the dialog, calls refreshfail and shows msgInfo.
                when (info.resultCode) {
                    "V50002" -> {
                        mView.hideLoadingDialog()
                        VFXSdkUtils.forceLogOut(context.getString(R.string.account_exception))
                    }
                    "V00000" -> dealFirstAccountData(info.data.obj)
                    else -> {
                        mView.hideLoadingDialog()
                        mView.refreshfail()
                        ToastUtils.showToast(info.msgInfo)
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mView.hideLoadingDialog()
                mView.refreshfail()
            }

            override fun onHandleSubscribe(d: Disposable) {
                mRxManager.add(d)
            }
        })
    }

    /**
     * Rebuilds listAllLiveData and then requests the second list. An empty account list hides the
     * dialog and stops here. A null data or null list skips that early return, since null == true
     * is false, and still calls getAccountSecond with an empty listAllLiveData.
     */
    override fun dealFirstAccountData(data: AccountListFirstObj?) {
        listAllLiveData.clear()
        if (data?.listTradingAccount?.isEmpty() == true) {
            mView.hideLoadingDialog()
            return
        }
        data?.listTradingAccount?.forEach {
            if (it.accountDealType == "3" || it.accountDealType == "0") {
                // 这两类账户不显示
            } else {
                listAllLiveData.add(it)
            }
        }
        for (i in 0 until listAllLiveData.size) {
            mDepositAccoountList.add(listAllLiveData[i].acountCd)
        }
        getAccountSecond()
    }

    /**
     * Fetches detail records, which dealSecondAccountData matches to accounts by code. Any
     * response hides the dialog left open by getAccountFirst.
     */
    fun getAccountSecond() {
        val map = HashMap<String, Any>()
        map["token"] = loginToken ?: ""
        mModel.getAccountSecond(
            map,
            object : BaseObserver<AccountListSecondBean>() {
                override fun onNext(info: AccountListSecondBean) {
                    mView.hideLoadingDialog()
                    if (info.resultCode == "V00000") {
                        dealSecondAccountData(info.data?.obj)
                    } else {
                        ToastUtils.showToast(info.msgInfo)
                        mView.refreshfail()
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    mView.hideLoadingDialog()
                    mView.refreshfail()
                }

                override fun onHandleSubscribe(d: Disposable) {
                    mRxManager.add(d)
                }
            })
    }

    /**
     * Writes detail fields onto the beans in listAllLiveData. Accounts with state "5" keep their
     * previous values. A matched account gets secondSuccess "1" plus its detail, archive flag and
     * currency type. An unmatched account, or every account when data is null, gets "2" and nulls.
     * No view method is called here.
     */
    override fun dealSecondAccountData(data: AccountListSecondObj?) {
        val mList = arrayListOf<AcountTradeBean>()
        mList.clear()
        listAllLiveData.forEach {
            if (it is AcountTradeBean) {
                // return@forEach ends only this lambda call, so the loop moves on to the next
                // account.
                if (it.state == "5") return@forEach
                // find takes the first record whose code is equal; TextUtils.equals also counts
                // two null codes as equal.
                val detail = data?.listTradingAccount?.find { data ->
                    TextUtils.equals(it.acountCd, data.acountCd)
                }
                it.detailData = detail ?: null
                it.secondSuccess = if (detail == null) "2" else "1"
                it.accountExpired = detail?.isArchive
                it.currencyType = detail?.currencyType
            }
        }
    }

    /**
     * 查询支付方式
     */
    override fun queryPayType(showLoading: Boolean) {
        // With showLoading false no dialog is opened, but both callbacks still call
        // hideLoadingDialog.
        if (showLoading) {
            mView.showLoadingDialog()
        }
        val map = HashMap<String, Any>()
        // Token and account code are read from SPUtils on each call, so values stored after
        // construction are used.
        map["userToken"] = spUtils?.getString("token") ?: ""
        map["accountId"] = spUtils?.getString("accountCd") ?: ""
        map["currency"] = mCurrency
        mModel.queryPayType(map, object : BaseObserver<DepositPayTypesBean>() {
            override fun onNext(depositPayTypesBean: DepositPayTypesBean) {
                mView.hideLoadingDialog()
                when (depositPayTypesBean.resultCode) {
                    "00000000" -> {
                        val obj = depositPayTypesBean.data.obj
                        // Replaces the existing items, so calling queryPayType again lists each
                        // method once.
                        dataList.clear()
                        dataList.addAll(obj)
                        mView.showPayMethod()
                    }
                    "V50002" -> {
                        VFXSdkUtils.forceLogOut(context.getString(R.string.account_exception))
                    }
                    else -> ToastUtils.showToast(depositPayTypesBean.msgInfo)
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mView.hideLoadingDialog()
                ToastUtils.showToast(throwable.message)
            }

            override fun onHandleSubscribe(d: Disposable) {}
        })
    }

    /**
     * 基础提交校验
     */
    override fun depositPreCheck(
        actualAmount: String, payType: String,
        hasCoupon: Boolean, couponId: Long, userCouponId: Long, depositType: String
    ) {
        // mDepositType is stored before the request because the callback and the later h5Prepay
        // read the field, not this parameter.
        mView.showLoadingDialog()
        mDepositType = depositType
        val map = HashMap<String, Any>()
        map["userToken"] = spUtils?.getString("token") ?: ""
        map["accountId"] = spUtils?.getString("accountCd") ?: ""
        // The currency comes from the shared account bean at call time, with an empty string when
        // it has none, not from mCurrency.
        map["currency"] = VFXSdkUtils.shareAccountBean.accountCurrency ?: ""
        map["amount"] = actualAmount
        // Coupon ids and agreeCouponRule = 1 are sent only when hasCoupon is true; otherwise
        // couponId and userCouponId are ignored.
        if (hasCoupon) {
            map["couponId"] = couponId
            map["userCouponId"] = userCouponId
            map["agreeCouponRule"] = 1
        }
        mModel.depositPreCheck(map, object : BaseObserver<BasicBean>() {
            override fun onNext(basicBean: BasicBean) {
                mView.hideLoadingDialog()
                if (basicBean.resultCode == "00000000") {
                    // Types "3" and "6" go to the view's web deposit and place no order here.
                    // Every other type continues to fundDeposit with the same amount, pay type and
                    // coupon.
                    if (mDepositType == "3" || mDepositType == "6") {
                        MyLoadingView.closeProgressDialog()
                        mView?.openWebViewDeposit(mDepositType)
                    } else {
                        fundDeposit(
                            actualAmount,
                            payType,
                            hasCoupon,
                            couponId,
                            userCouponId
                        )
                    }
                } else {
                    MyLoadingView.closeProgressDialog()
                    ToastUtils.showToast(basicBean.msgInfo)
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mView.hideLoadingDialog()
                ToastUtils.showToast(throwable.message)
            }

            override fun onHandleSubscribe(d: Disposable) {}
        })
    }


    /**
     * 基金存款
     */
    override fun fundDeposit(
        actualAmount: String,
        payType: String,
        hasCoupon: Boolean,
        couponId: Long,
        userCouponId: Long
    ) {
        // Places the order. On success, h5Prepay gets the server's actPayType and orderNum rather
        // than the caller's payType, with empty strings when they are missing.
        mView.showLoadingDialog()
        val map = HashMap<String, Any>()
        map["userToken"] = spUtils?.getString("token") ?: ""
        map["accountId"] = spUtils?.getString("accountCd") ?: ""
        map["currency"] = VFXSdkUtils.shareAccountBean.accountCurrency
        map["amount"] = actualAmount
        map["payType"] = payType
        // Unlike the pre-check, agreeCouponRule is not sent here.
        if (hasCoupon) {
            map["couponId"] = couponId
            map["userCouponId"] = userCouponId
        }
        mModel.fundDeposit(map, object : BaseObserver<FundDepositBean>() {
            override fun onNext(fundDepositBean: FundDepositBean) {
                mView.hideLoadingDialog()
                if (fundDepositBean.resultCode == "00000000") {
                    h5Prepay(
                        actualAmount,
                        fundDepositBean.data?.obj?.actPayType ?: "",
                        fundDepositBean.data?.obj?.orderNum ?: ""
                    )
                } else {
                    MyLoadingView.closeProgressDialog()
                    ToastUtils.showToast(fundDepositBean.msgInfo)
                }
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mView.hideLoadingDialog()
                ToastUtils.showToast(throwable.message)
            }

            override fun onHandleSubscribe(d: Disposable) {}
        })
    }

    /**
     * Requests the payment content for an order and opens it. The account is sent as mt4AccountId
     * and the amount as payAmount, unlike the earlier calls.
     */
    override fun h5Prepay(actualAmount: String, payType: String, orderNum: String) {
        val map = java.util.HashMap<String, Any>()
        map["userToken"] = spUtils?.getString("token") ?: ""
        map["mt4AccountId"] = spUtils?.getString("accountCd") ?: ""
        map["orderNum"] = orderNum
        map["payAmount"] = actualAmount
        map["currency"] = VFXSdkUtils.shareAccountBean.accountCurrency
        map["payType"] = payType
        mModel.h5Prepay(map, object : BaseObserver<DepositWebPrePayBean>() {
            override fun onHandleSubscribe(d: Disposable) {
            }

            override fun onNext(depositWebPrePayBean: DepositWebPrePayBean) {
                if (depositWebPrePayBean.resultCode == "00000000") {
                    // Type "5" opens content as a URI through ACTION_VIEW. Other types open
                    // DetailsPageActivity with content as "url": dataType "1" sets type -1, any
                    // other sets type 8, and "3" also sets need_param false. For example,
                    // mDepositType "2" with dataType "3" gives type 8 and need_param false.
                    val intent: Intent = if (mDepositType == "5") {
                        val uri = Uri.parse(depositWebPrePayBean.data.obj.content)
                        Intent(Intent.ACTION_VIEW, uri)
                    } else {
                        val intent = if (depositWebPrePayBean.data.obj.dataType == "1") {
                            Intent(context, DetailsPageActivity::class.java).apply {
                                putExtra("type", -1)
                            }
                        } else {
                            Intent(context, DetailsPageActivity::class.java).apply {
                                putExtra("type", 8)
                                if (depositWebPrePayBean.data.obj.dataType == "3") {
                                    putExtra("need_param", false)
                                }
                            }
                        }
                        intent.putExtra("title", context.getString(R.string.deposit))
                        intent.putExtra("url", depositWebPrePayBean.data.obj.content)
                        intent
                    }
                    context.startActivity(intent)
                } else {
                    ToastUtils.showToast(depositWebPrePayBean.msgInfo)
                }
            }
        })
    }

    /**
     * Runs after the property initializers above, so mCurrency is already set. userType becomes 1
     * only when the stored user_type is "V10017"; otherwise it is 2, including when nothing is
     * stored.
     */
    init {
        spUtils = SPUtils.getInstance("UserUID")
        loginToken = spUtils?.getString("token")
        userType =
            if (spUtils?.getString("user_type") == "V10017") 1 else 2
        userId = spUtils?.getString("userId")
    }
}

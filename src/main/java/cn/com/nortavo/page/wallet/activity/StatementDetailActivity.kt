/*
 * Shows the details of one wallet record (a withdrawal, deposit or transfer) passed in through the
 * intent as a serialized FundListing, and lets the user cancel a withdrawal whose status allows
 * it. initView reads the record, picks which layout section to show and fills it, then builds the
 * cancel popup, whose callback posts the order id and a remark to the cancel endpoint. The revoke
 * button opens that popup, and the server's reply is shown as a toast before the screen closes.
 * The title bar's right button logs an event and opens online customer support.
 */
package cn.com.nortavo.page.wallet.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View

import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.common.zenDesk.ZenDeskCustomerService
import cn.com.nortavo.databinding.ActivityStatementDetailBinding
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.page.wallet.bean.FundListing
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.MyLoadingView
import cn.com.nortavo.view.Popup.CancelWithdrawPopup

import com.google.gson.JsonObject

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class StatementDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds the record read from the "fundList" extra; the three strings below copy its type,
     * status and order id for branching, the cancel request and the support event.
     */
    private var fundListing : FundListing? = null
    private var transactionType : String?  = ""
    private var status : String? = ""
    private var orderId : String? = ""
    private var binding: ActivityStatementDetailBinding? = null

    /**
     * Default to "-" so the time rows show a dash when the record has no time; each is replaced
     * only when the record's value is non-null.
     */
    private var completeTime : String = "-"
    private var updateTime : String = "-"
    /**
     * Assigned at the end of initView, which onCreate runs before initListener attaches the click
     * handler, so onClick always finds it set.
     */
    private lateinit var cancelWithdrawPopup: CancelWithdrawPopup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatementDetailBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        initView()
        initListener()
    }

    /**
     * A transaction type matching none of the three branches sets no title and leaves both
     * sections and the revoke button as the layout defines them.
     */
    fun initView() {
        if (intent.extras != null) {
            fundListing = intent.getSerializableExtra("fundList") as FundListing
            transactionType = fundListing?.transactionType
            status = fundListing?.status
            orderId = fundListing?.orderId
            initTitleRight("",R.drawable.ic_customer_support)
            setImageColorRight(R.color.blue_031f45)
            //set to Withdraw
            if (transactionType.equals("Withdraw")) {
                initTitleLeft(getString(R.string.withdraw_detail2), R.drawable.ic_back)
                binding?.llWithdrawNDeposit?.visibility = View.VISIBLE
                binding?.llTransfer?.visibility = View.GONE
                // The revoke button appears only for statuses "950", "970" and "2001"; for
                // example, "950" shows it and "1000" hides it.
                if (status != "950" && status != "970" && status != "2001") {
                    binding?.tvRevoke?.visibility = View.GONE
                } else {
                    binding?.tvRevoke?.visibility = View.VISIBLE
                }
                // Withdrawals reuse the deposit filler because both types share the
                // llWithdrawNDeposit section.
                setDepositDetailInfo()
                //set to Deposit
            } else if (transactionType.equals("Deposit")) {
                initTitleLeft(getString(R.string.deposit_detail2), R.drawable.ic_back)
                binding?.llWithdrawNDeposit?.visibility = View.VISIBLE
                binding?.llTransfer?.visibility = View.GONE
                binding?.tvRevoke?.visibility = View.GONE
                setDepositDetailInfo()
                //set to Transfer
            } else if (transactionType.equals("Transfer")) {
                initTitleLeft(getString(R.string.transfer_detail2), R.drawable.ic_back)
                binding?.llWithdrawNDeposit?.visibility = View.GONE
                binding?.llTransfer?.visibility = View.VISIBLE
                binding?.tvRevoke?.visibility = View.GONE
                setTransferDetailInfo()
            }
        }
        // The callback receives a string that is sent as the remark; orderId is parsed to an Int
        // only when the popup fires this callback, not when the popup is built.
        cancelWithdrawPopup = CancelWithdrawPopup(
            context,
            this
        ) { s: String -> cancelWithdraw(Integer.parseInt(orderId), s) }
    }

    /**
     * Sends {"id": id, "remark": remark} as a JSON body, for example id 123 and remark "abc" give
     * {"id":123,"remark":"abc"}, with a progress dialog shown until a reply or an error arrives.
     */
    private fun cancelWithdraw(id: Int, remark: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", id)
        jsonObject.addProperty("remark", remark)
        MyLoadingView.showProgressDialog(this)
        val requestBody = jsonObject.toString().toRequestBody(
            "application/json".toMediaTypeOrNull()
        )
        val observable =
            RetrofitHelper.getHttpService().cancelWithdraw(requestBody)
        HttpUtils.loadData(
            observable,
            object : BaseObserver<BaseBean>() {
                // Any reply, success code or not, closes the dialog, toasts the server's message
                // and finishes the activity.
                override fun onNext(bean: BaseBean) {
                    MyLoadingView.closeProgressDialog()
                    if (bean.resultCode == "00000000") {
                        ToastUtils.showToast(bean.msgInfo)
                    } else {
                        ToastUtils.showToast(bean.msgInfo)
                    }
                    finish()
                }

                // Nothing is kept from the subscription, so the request is not tied to this
                // activity's lifecycle here.
                override fun onHandleSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    // The base observer handles the error first; the dialog is then closed and the
                    // screen stays open so the user can retry.
                    super.onError(e)
                    MyLoadingView.closeProgressDialog()
                }
            })
    }

    /**
     * Fills the shared withdraw and deposit rows; the updated-time row shows the complete time,
     * and a null or empty remark shows "-".
     */
    private fun setDepositDetailInfo() {
        if (fundListing?.completeTime != null) {
            completeTime = fundListing?.completeTime.toString()
        }
        binding?.tvTicket?.text = fundListing?.orderNum
        binding?.tvTime?.text = fundListing?.createTime
        binding?.tvTradingAcc?.text = fundListing?.account
        binding?.tvState?.text = fundListing?.statusMsg
        binding?.tvPaymentAmount?.text = fundListing?.payAmount
        binding?.tvTopupAmount?.text = fundListing?.applyAmount
        binding?.tvServiceCharge?.text = fundListing?.fee
        binding?.tvMethod?.text= fundListing?.payMethod
        binding?.tvUpdatedTime?.text = completeTime
        if (fundListing?.remark != null && fundListing?.remark != "") {
            binding?.tvRemark?.text = fundListing?.remark
        } else {
            binding?.tvRemark?.text = "-"
        }
    }

    /**
     * Fills the transfer rows; the completion-time row shows the record's update time, and a null
     * or empty remark shows "-".
     */
    private fun setTransferDetailInfo() {
        if (fundListing?.updateTime != null) {
            updateTime = fundListing?.updateTime.toString()
        }
        binding?.tvTicket?.text = fundListing?.orderNum
        binding?.tvTime?.text = fundListing?.createTime
        binding?.tvSendingAcc?.text = fundListing?.fromAccount
        binding?.tvReceiver?.text = fundListing?.toAccount
        binding?.tvStatusTransfer?.text = fundListing?.statusMsg
        binding?.tvExchange?.text = fundListing?.rate
        binding?.tvAmount?.text = fundListing?.transferAmount
        binding?.tvTransferAmount?.text = fundListing?.transferInAmount
        binding?.tvCompletionTime?.text = updateTime
        if (fundListing?.remark != null && fundListing?.remark != "") {
            binding?.tvRemarkTransfer?.text = fundListing?.remark
        } else {
            binding?.tvRemarkTransfer?.text = "-"
        }
    }


    fun initListener() {
        binding?.tvRevoke?.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        // Taps that come too soon after the previous one are ignored, so the popup is not opened
        // twice.
        if (ButtonUtils.isFastDoubleClick())
            return
        when (v.id) {
            R.id.tv_revoke -> {
                // The popup is centred over the llStatement view with no offset.
                cancelWithdrawPopup.showAtLocation(binding?.llStatement, Gravity.CENTER, 0, 0)
            }
        }
    }

    override fun leftBtnClick() {
        finish()
    }

    override fun rightBtnClick() {
        // The event's page name is the record's transaction type, such as "Withdraw".
        callAppsFlyer(transactionType!!)
        ZenDeskCustomerService.getInstance().callOnLineCustomerService(this,true)
    }


    /**
     * AppsFlyer统计
     */
    private fun callAppsFlyer(eventVal: String) {
        // Logs "profile_cs_button_click" with a single "Page_name" entry holding the given value.
        AppsFlyerEventUtil
            .getInstance()
            .logEvent(
                "profile_cs_button_click",
                hashMapOf("Page_name" to eventVal)
            )
    }
}

/*
 * Shows the details of one deposit or withdrawal order. onCreate reads "type", "accountId" and
 * "orderNo" from the intent extras, sets the titles and method label by type, then calls
 * QueryInOutGoldDetails. That method shows a loading dialog, sends the deposit or withdrawal
 * request and, on a success code, stores the response in resFundManageDetailsModel before calling
 * setDepositDetailInfo or setWithdrawDetailInfo. Both fill methods read only that stored field, so
 * they can run only after a response arrives. The title's right button opens online customer
 * service.
 */
package cn.com.nortavo.page.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.common.zenDesk.ZenDeskCustomerService
import cn.com.nortavo.databinding.ActivityFundManagementDetailsBinding
import cn.com.nortavo.models.responsemodels.ResBaseBean
import cn.com.nortavo.models.responsemodels.ResFundManageDetailsModel
import cn.com.nortavo.util.CommonUtil
import cn.com.nortavo.view.MyLoadingView
import cn.com.nortavo.view.TimeSelection.utils.TextUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.HashMap

/**
 * @describe 出入金的详情
 */


class FundManagementDetailsActivity : BaseActivity() {

    private var binding: ActivityFundManagementDetailsBinding? = null
    private var resBaseModel: ResBaseBean? = null
    private var resFundManageDetailsModel: ResFundManageDetailsModel? = null
    /**
     * Holds the "type" extra: "00" means deposit and "01" means withdrawal; any other value sets
     * no title but still reaches the query.
     */
    private var type: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFundManagementDetailsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        val bundle = intent.extras
        // With no extras, no title is set and no request is sent, so the page stays empty.
        if (null != bundle) {
            type = bundle.getString("type")
            if (type == "00") {
                initTitleLeft(getString(R.string.deposit_detail), R.drawable.ic_back)
                initTitleRight(getString(R.string.deposit_detail), R.mipmap.service)
                binding?.tvTradeMethodTitle?.setText(getString(R.string.payment_method))
            } else if (type == "01") {
                initTitleLeft(getString(R.string.withdraw_detail), R.drawable.ic_back)
                initTitleRight(getString(R.string.withdraw_detail), R.mipmap.service)
                binding?.tvTradeMethodTitle?.setText(getString(R.string.withdrawal_method))
            }
            // Passes the "type" extra itself rather than the field, but both hold the same value.
            QueryInOutGoldDetails(bundle.getString("accountId"), bundle.getString("orderNo"), bundle.getString("type"))//加载交易信息
        }
    }


    override fun rightBtnClick() {
        super.rightBtnClick()
        customerServicesSystem()
    }

    private fun customerServicesSystem() {
        ZenDeskCustomerService.getInstance().callOnLineCustomerService(this, true)
    }

    private fun QueryInOutGoldDetails(accountId: String?, orderNo: String?, type: String?) {
        MyLoadingView.showProgressDialog(this)
        val formLogin = HashMap<String, String?>()
        formLogin["userToken"] = spUtils!!.getString("token")
        formLogin["accountId"] = accountId
        val observable: Observable<*>
        // The same order number is sent under "orderNo" for deposits and "orderCode" for
        // withdrawals; every type other than "00" takes the withdrawal request.
        observable = if (type == "00") {
            formLogin["orderNo"] = orderNo
            RetrofitHelper.getHttpService().depositDetails(formLogin)
        } else {
            formLogin["orderCode"] = orderNo
            RetrofitHelper.getHttpService().withdrawDetails(formLogin)
        }
        HttpUtils.loadData(observable, object : BaseObserver<ResFundManageDetailsModel>() {
            override fun onNext(re: ResFundManageDetailsModel) {
                // The dialog is closed here and in onError, so it is dismissed whether the call
                // succeeds or fails.
                MyLoadingView.closeProgressDialog()
                // Only "00000000" counts as success; any other code shows the server's msgInfo,
                // and the views keep their current text.
                if (re.resultCode == "00000000") {
                    resFundManageDetailsModel = re
                    if (type == "00") {
                        setDepositDetailInfo()
                    } else {
                        setWithdrawDetailInfo()
                    }
                } else {
                    showMsgShort(re.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                MyLoadingView.closeProgressDialog()
            }

            // Left empty, so the subscription is not kept for later disposal.
            override fun onHandleSubscribe(d: Disposable) {
            }
        })
    }

    private fun setDepositDetailInfo() {
        val data = resFundManageDetailsModel?.data
        val obj = data?.obj
        binding?.tvAccountName?.setText(obj?.userName)
        binding?.tvAccount?.setText(obj?.accountId)
        binding?.tvTime?.setText(obj?.createdTime)
        binding?.tvAmount?.setText(CommonUtil.totalMoney(obj?.amount?.toDouble()))
        binding?.tvCurrency?.setText(obj?.currency)
        binding?.tvTradeMethod?.setText(obj?.payType)
        binding?.tvStatus?.setText(obj?.tranStatus)
        // An empty processing note is shown as "---", so the row is never blank.
        if (TextUtil.isEmpty(obj?.proccessNote)) {
            binding?.tvProcessed?.setText("---")
        } else {
            binding?.tvProcessed?.setText(obj?.proccessNote)
        }
        binding?.tvTransactionCoding?.setText(obj?.orderNo)
    }

    /**
     * Fills the same views as the deposit version, but from applyTime, withdrawMethod,
     * orderStatus, failReason and orderNum.
     */
    private fun setWithdrawDetailInfo() {
        val data = resFundManageDetailsModel?.data
        val obj = data?.obj

        binding?.tvAccountName?.setText(obj?.userName)
        binding?.tvAccount?.setText(obj?.accountId)
        binding?.tvTime?.setText(obj?.applyTime)
        binding?.tvAmount?.setText(CommonUtil.totalMoney(obj?.amount?.toDouble()))
        binding?.tvCurrency?.setText(obj?.currency)
        binding?.tvTradeMethod?.setText(obj?.withdrawMethod)
        binding?.tvStatus?.setText(obj?.orderStatus)
        if (TextUtil.isEmpty(obj?.failReason)) {
            binding?.tvProcessed?.setText("---")
        } else {
            binding?.tvProcessed?.setText(obj?.failReason)
        }
        binding?.tvTransactionCoding?.setText(obj?.orderNum)
    }

    /**
     * The back button only finishes the activity, without calling the base handler.
     */
    @SuppressLint("MissingSuperCall")
    override fun leftBtnClick() {
        finish()
    }
}

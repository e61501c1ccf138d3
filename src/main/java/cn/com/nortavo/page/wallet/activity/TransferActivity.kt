/*
 * Drives a screen that moves money from one of the user's accounts to another. It shows the source
 * account from the launch extras, lets the user pick a source and a target from two drop-down
 * popups, and converts the typed amount into the target currency. The presenter owns the account
 * lists (fromList, toList and the two MT4 bean lists), the selected source bean and the starting
 * currency, while this class keeps the chosen ids and the selected target bean. Choosing a source
 * rebuilds toList through getToMT4AccountList, and choosing a target requests an exchange rate,
 * which updateTransferAmount applies to the amount. Submit validates the form and calls the
 * presenter's checkEvents; the note dialog's confirm opens the risk warning, whose confirm calls
 * fundTransfer.
 */
package cn.com.nortavo.page.wallet.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.common.view.dialog.TransferInfoDialog
import cn.com.nortavo.databinding.ActivityTransferBinding
import cn.com.nortavo.page.wallet.bean.TransferAccountsBean
import cn.com.nortavo.page.wallet.presenter.TransferContract
import cn.com.nortavo.page.wallet.presenter.TransferModel
import cn.com.nortavo.page.wallet.presenter.TransferPresenter
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.Popup.AccountPopup
import cn.com.nortavo.view.Popup.DeleteShareSuccessPopup
import cn.com.nortavo.view.TimeSelection.utils.TextUtil
import org.greenrobot.eventbus.EventBus

/**
 * 钱包页-划转页
 */
class TransferActivity : BaseFrameActivity<TransferPresenter, TransferModel>(), TransferContract.View,
    View.OnClickListener {
    /**
     * Assigned in onCreate before initlinstener runs; every view access in this class goes through
     * it.
     */
    private lateinit var binding: ActivityTransferBinding

    // 我的账户弹窗
    private var accountPopupFrom: AccountPopup? = null

    // 目标账户弹窗
    private var accountPopupTo: AccountPopup? = null
    /**
     * Created anew by each showTransferSuccessfulDialog call and dismissed by the delayed callback
     * in autoDismissSuccessPopup.
     */
    private var transferSuccessPopup: DeleteShareSuccessPopup? = null
    /**
     * Source account id, first taken from the launch extras and then replaced when a source is
     * picked; it is the quota lookup key in the text watcher and is sent to checkEvents.
     */
    private var accountFromId: String = ""
    private var accountplatform: String = ""
    private var accountBal: String = ""
    private var accountCurrency: String = ""
    /**
     * Id of the picked target account; getToMT4AccountList clears only the displayed target text,
     * not this id.
     */
    private var accountToId: String = ""

    // 选中的目标账户
    private var accountTo: TransferAccountsBean? = null

    /**
     * The binding must be inflated before initlinstener, which reads its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initlinstener()
    }

    /**
     * The currency label comes from the presenter's mCurrency, and the amount watcher is installed
     * whether or not extras were present.
     */
    override fun initView() {
        binding.commonTitleLayout.tvTitle.text = getString(R.string.transfer)
        binding.tvWithdrawMethod.text = "*" + getString(R.string.amount) + ":"
        binding.tvTransferTitle.text = "*" + getString(R.string.receiver_account) + ":"
        binding.tvTransferAmount.text = getString(R.string.transfer_amount) + ":"

        // Without extras the source label stays blank and no target accounts are queried.
        val bundle = intent.extras
        if (bundle != null) {
            accountFromId = bundle.getString("accountId").toString()
            accountplatform = bundle.getString("platform").toString().trim()
            accountBal = bundle.getString("balance").toString()
            accountCurrency = bundle.getString("currency").toString()
            var accountPlatform = ""
            // A purely numeric platform gets an MT prefix, so "4" displays as MT4; anything else
            // shows the rebate label.
            accountPlatform = if (TextUtils.isDigitsOnly(accountplatform)) {
                "MT$accountplatform"
            } else {
                getString(R.string.rebate)
            }
            binding.tvAccount.text = "" + accountFromId + " (" + accountPlatform + ")"
            binding.tvAccountBalance.text =
                getString(R.string.balance) + ": " + accountBal + " (" + accountCurrency + ")"


            // 可转入账户
            mPresenter.QueryTransferAccounts(accountFromId)
        }

        // 币种
        binding.tvCurrency.text = mPresenter.mCurrency
        // 转账金额
        initMoneyTextWatcher()

    }

    private fun initlinstener() {
        binding.commonTitleLayout.ivLeft.setOnClickListener(this)
        binding.layoutAccount.setOnClickListener(this)
        binding.tvToMT4Account.setOnClickListener(this)
        binding.ivAccountMore.setOnClickListener(this)
        binding.ivTransferMore.setOnClickListener(this)
        binding.tvTransferTitle.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.layoutToMT4account.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val view = v ?: return
        when (view.id) {
            R.id.layout_account, R.id.iv_account_more -> showAccountPopFrom()
            R.id.layout_toMT4account, R.id.iv_transfer_more -> showAccountPopTo()
            R.id.iv_left -> {
                finish()
            }

            // Checks run in order and stop at the first failure with a toast: source chosen,
            // target chosen, labels differ, amount entered, amount not zero. The sameness check
            // compares displayed labels, which combine account id and platform, so picking the
            // same account on both sides matches.
            R.id.btn_submit -> {

                //  判断是否选择转出账户
                if (TextUtil.isEmpty(binding.tvAccount.text.toString())) {
                    ToastUtils.showToast(getString(R.string.pls_select_withdraw_account))
                    return
                }

                //  判断是否选择可转入账户
                if (TextUtil.isEmpty(binding.tvToMT4Account.text.toString())) {
                    ToastUtils.showToast(getString(R.string.pls_select_deposit_account))
                    return
                }

                //  判断转出与转入账户是否相同
                if (binding.tvAccount.text.toString() == binding.tvToMT4Account.text.toString()) {
                    ToastUtils.showToast(getString(R.string.d_and_w_accounts_cannot_be_the_same))
                    return
                }

                //  判断是否输入转账金额
                if (TextUtil.isEmpty(binding.etTransferAmount.text.toString())) {
                    ToastUtils.showToast(getString(R.string.pls_insert_transfer_amount))
                    return
                }
                //  判断转账金额
                if (binding.etTransferAmount.text.toString().toFloat() == 0f) {
                    ToastUtils.showToast(getString(R.string.transfer_amount_greater_than_0))
                    return
                }

                // Only the ids go to checkEvents; the amount and the source and target beans are
                // read later, when the risk warning is confirmed.
                mPresenter.checkEvents(accountFromId, accountToId)
            }
        }

    }

    /**
     * First of two confirmation steps: confirming the note opens the risk warning before the note
     * dialog is dismissed.
     */
    override fun showEventPopDialog() {
        val dialog = TransferInfoDialog(this)
        dialog.setTitle(getString(R.string.note))
        dialog.setMsg(getString(R.string.transfer_note)).setButtonListener(object :
            TransferInfoDialog.ConfirmButtonListener {
            override fun onConfirmButtonListener() {
                showTransferPopDialog()
                dialog.dismiss()
            }
        }).show()
    }

    override fun showTransferPopDialog() {
        val dialog = TransferInfoDialog(this)
        dialog.setTitle(getString(R.string.risk_warning))
        dialog.setMsg(getString(R.string.risk_warning_dscp)).setButtonListener(object :
            TransferInfoDialog.ConfirmButtonListener {
            override fun onConfirmButtonListener() {
                // The amount is read from the field at confirm time; the source bean comes from
                // the presenter and the target bean is this activity's accountTo.
                mPresenter.fundTransfer(
                    mPresenter.accountFrom, accountTo, binding.etTransferAmount.text.toString()
                )
                dialog.dismiss()
            }
        }).show()
    }

    override fun showTransferSuccessfulDialog() {
        transferSuccessPopup = DeleteShareSuccessPopup(
            getActivity(), null, getString(R.string.application_success), true,
            getString(R.string.application_success_dscp)
        )
        // The popup is shown centered over ll_transfer first, then its icon and texts are filled
        // in and the automatic close is scheduled.
        transferSuccessPopup!!.showAtLocation(
            getActivity().findViewById<View>(R.id.ll_transfer), Gravity.CENTER, 0, 0
        )
        transferSuccessPopup!!.setSucceedIcon(R.drawable.transfer_successful)
        transferSuccessPopup!!.setSucceedIconShow(true)
        transferSuccessPopup!!.setTitleText(getString(R.string.application_success))
        transferSuccessPopup!!.setDescText(getString(R.string.application_success_dscp))
        autoDismissSuccessPopup()
    }

    private fun autoDismissSuccessPopup() {
        // After 3000 ms the popup is dismissed, the string finish_TransferAccounts_Success is
        // posted on the default EventBus, and the activity finishes.
        Handler().postDelayed({
            if (transferSuccessPopup != null) {
                transferSuccessPopup!!.dismiss()
            }
            EventBus.getDefault().post("finish_TransferAccounts_Success")
            finish()
        }, 3000)
    }

    /**
     * 转账汇率
     */
    override fun updateTransferAmount(transferRate: String, currency: String) {
        // The currency label is updated even when there is no amount to convert; afterTextChanged
        // reads it back as the target currency.
        binding.tvCurrencyChange.text = currency
        if (TextUtils.isEmpty(binding.etTransferAmount.text.toString())) {
            return
        }
        // Both values are parsed as doubles and multiplied: an amount of 100 at rate 7.1 gives
        // 710.0, which formatCurrency renders for the target currency.
        val transferAmountChange =
            binding.etTransferAmount.text.toString().toDouble() * transferRate.toDouble()

        binding.tvTransferAmountChange.text = ParamUtils.formatCurrency(
            transferAmountChange, false, currency
        )
    }

    /**
     * 我的账户
     */
    private fun showAccountPopFrom() {

        // The popup is built and wired on the first open only; later opens show the same instance
        // without resetting its data.
        if (accountPopupFrom == null) {
            accountPopupFrom = AccountPopup(this, accountFromId,
                mPresenter?.fromList)
            accountPopupFrom!!.showAsDropDown(binding.layoutAccount)
            accountPopupFrom?.setItemClickListener(
                { position: Int ->
                    val it = mPresenter?.fromList ?: mutableListOf()
                    // The size check lets position equal to size through, and getOrNull then
                    // returns null, so such a click does nothing.
                    if (it.size >= position) {
                        it.getOrNull(position)?.let {
                            var account_platform = ""
                            // Platform "1" shows MT4, "2" MT5, anything else the rebate label,
                            // unlike initView, which prefixes any numeric platform with MT.
                            account_platform = if (it.platform == "1") {
                                "MT4"
                            } else if (it.platform == "2") {
                                "MT5"
                            } else {
                                getString(R.string.rebate)
                            }
                            // The account label is written before the amount is cleared, so the
                            // watcher fired by setText("") does not take its no-source-account
                            // branch.
                            this.accountFromId = it.account.toString()
                            binding.tvAccount.text =
                                "" + it.account + " (" + account_platform + ")"
                            binding.tvAccountBalance.text =
                                getString(R.string.balance) + ": " + it.equity + " (" + it.currency + ")"
                            accountPopupFrom?.dismiss()
                            binding.etTransferAmount.setText("")
                            mPresenter.accountFrom = it
                            accountPopupFrom?.changSelect(accountFromId)
                            // The target highlight is reset because getToMT4AccountList below
                            // discards the current target choice.
                            accountPopupTo?.changSelect("")

                            // 更新转出账户币种
                            if ((mPresenter?.fromMT4AccountListBeanList?.size ?: 0) > position) {
                                // The currency label is replaced only when position is also within
                                // fromMT4AccountListBeanList; otherwise the previous currency
                                // stays.
                                binding.tvCurrency.text = it.currency
                            }
                            // Rebuilds toList for the new source, excluding the source itself and
                            // incompatible currencies.
                            getToMT4AccountList(it.account.toString(), it.currency.toString())
                        }
                    }
                })
            // The arrow toggle is checked on every open and unchecked here whenever the popup
            // closes.
            accountPopupFrom?.setOnDismissListener { binding.ivAccountMore.isChecked = false }
        } else {
            accountPopupFrom!!.showAsDropDown(binding.layoutAccount)
        }
        binding.ivAccountMore.isChecked = true
    }

    /**
     * 目标账户
     */
    private fun showAccountPopTo() {

        if (accountPopupTo == null) {
            accountPopupTo = AccountPopup(this, accountToId, mPresenter?.toList)
            // setDataList runs on every open because toList is cleared and refilled whenever the
            // source account changes.
            accountPopupTo?.setDataList(mPresenter?.toList)
            accountPopupTo?.showAsDropDown(binding.layoutToMT4account)
            accountPopupTo?.setItemClickListener { position: Int ->
                val it = mPresenter?.toList ?: mutableListOf()
                // Same bounds handling as the source popup: position equal to size passes the size
                // check, but getOrNull yields null.
                if (it.size >= position) {
                    it.getOrNull(position)?.let {
                        var account_platform = ""
                        account_platform = if (it.platform == "1") {
                            "MT4"
                        } else if (it.platform == "2") {
                            "MT5"
                        } else {
                            getString(R.string.rebate)
                        }

                        // The bean is kept for fundTransfer; the id is used by checkEvents and the
                        // popup highlight.
                        this.accountTo = it

                        accountToId = it.account.toString()
                        binding.tvToMT4Account.text = "" + accountToId + " (" + account_platform + ")"
                        binding.tvToAccountBalance.text =
                            getString(R.string.balance) + ": " + it.equity + " (" + it.currency + ")"
                        binding.hintToMT4Account.visibility = View.GONE
                        accountPopupTo?.changSelect(accountToId)
                        // The rate is requested from the source currency shown in tvCurrency to
                        // the target's currency.
                        mPresenter?.queryTransferRate(
                            binding.tvCurrency.text.toString(), it.currency.toString()
                        )
                        accountPopupTo?.dismiss()
                    }
                }
            }

            accountPopupTo?.setOnDismissListener { binding.ivTransferMore.isChecked = false }
        } else {
            accountPopupTo?.setDataList(mPresenter?.toList)
            accountPopupTo?.showAsDropDown(binding.layoutToMT4account)
        }
        binding.ivTransferMore.isChecked = true
    }


    /*
    * 转账目标账户列表过滤：过滤账户类型、转出账户本身、币种
     */
    override fun getToMT4AccountList(
        fromAccount: String, currency: String
    ) {
        // 清空已选的转入账户信息
        binding.tvToMT4Account.text = ""
        binding.tvToAccountBalance.text = ""
        binding.tvTransferAmountChange.text = ""
        binding.tvCurrencyChange.text = ""
        // Emptying the target label makes submit demand a new target pick, even though accountTo
        // and accountToId keep their previous values.
        binding.hintToMT4Account.visibility = View.VISIBLE
        mPresenter?.toList?.clear()

        // toMT4AccountListBeanList stays unfiltered and is the pool that each rebuild of toList
        // draws from.
        val toMT4AccountListBeanList = mPresenter?.toMT4AccountListBeanList
        toMT4AccountListBeanList?.let {
            for (bean in toMT4AccountListBeanList) {
                // A candidate is kept when its accountType is not "3", its account differs from
                // the source, and filterCurrency allows the pair.
                if (bean.accountType.toString() != "3" && fromAccount != bean.account.toString() && filterCurrency(
                        currency, bean.currency.toString()
                    )
                ) {
                    mPresenter?.toList?.add(bean)
                }
            }
        }
    }

    /**
     * 过滤币种
     * @param currency 当前账户的币种
     * @param toCurrency 要转入的目标账户的币种
     * @return 目标账户币种是否可转入
     */
    private fun filterCurrency(currency: String, toCurrency: String): Boolean {
        // BTC and ETH accounts only transfer to the same coin, and other currencies never transfer
        // into BTC or ETH: BTC to BTC and USD to EUR pass, while BTC to ETH and USD to BTC fail.
        val isEthOrBtc = currency == "ETH" || currency == "BTC"
        return !((isEthOrBtc && toCurrency != currency) || (!isEthOrBtc && (toCurrency == "BTC" || toCurrency == "ETH")))
    }


    /**
     * Re-entrancy guard for the watcher: setText inside onTextChanged fires onTextChanged again,
     * and while the flag is set the nested call skips the toast-and-rewrite branches that set it.
     */
    private var flag = false

    //输入金额监听
    private fun initMoneyTextWatcher() {
        //根据币种确定小数位数
        val digits = when (VFXSdkUtils.shareAccountBean.accountCurrency) {
            "BTC", "ETH" -> 8
            "JPY" -> 0
            else -> 2
        }
        //JPY输入键盘特殊处理
        if (TextUtils.equals(VFXSdkUtils.shareAccountBean.accountCurrency, "JPY")) {
            // The keyboard type follows the shared account bean's currency, while the decimal
            // limit in onTextChanged follows tvCurrency; JPY gets an integer-only keyboard.
            binding.etTransferAmount.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            binding.etTransferAmount.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }

        //限制小数位数、处理开头的小数点和多余的0，并校验金额上限
        binding.etTransferAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence, start: Int, before: Int, count: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence, start: Int, before: Int, count: Int
            ) {
                var s: CharSequence? = charSequence
                // Keeps the cursor at the end after every change, including text the watcher
                // writes itself.
                binding.etTransferAmount.setSelection(s!!.length)
                // 判断是否选择转出账户
                if (binding.tvAccount.text.toString().isEmpty()) {
                    if (flag) {
                        return
                    }
                    // Clearing the field re-enters this method, which reaches this branch with
                    // flag set and returns without a second toast.
                    flag = true
                    ToastUtils.showToast(getString(R.string.pls_select_withdraw_account))
                    binding.etTransferAmount.setText("")
                    flag = false
                    return
                }

                // Allowed decimal places for the currency shown in tvCurrency: 8 for BTC and ETH,
                // 0 for JPY, 2 otherwise.
                val kAmount = when (binding.tvCurrency.text.toString()) {
                    "BTC", "ETH" -> 8
                    "JPY" -> 0
                    else -> 2
                }


                if (s.toString().contains(".")) {
                    // Digits after the point are counted as length minus one minus the point's
                    // index: "12.345" in USD has 3 > 2 and is cut to "12.34"; with 0 places,
                    // "12.5" is cut to "12.".
                    if ((s.length - 1) - s.toString().indexOf(".") > kAmount) {
                        s = s.toString().subSequence(
                            0, s.toString().indexOf(".") + kAmount + 1
                        )
                        binding.etTransferAmount.setText(s)
                        binding.etTransferAmount.setSelection(s.length)
                    }
                }

                val s1 = s.toString()
                if (s1.trim { it <= ' ' }.toString() == ".") {
                    // A lone point becomes "0." with the cursor after it, so the text starts with
                    // a digit.
                    s = "0$s"
                    binding.etTransferAmount.setText(s)
                    binding.etTransferAmount.setSelection(2)
                }

                if (s.toString().startsWith("0")) {
                    // A leading zero may only be followed by a point: "05" is cut back to "0" and
                    // the method returns, while "0.5" passes.
                    if (s.toString().trim { it <= ' ' }.length > 1) {



                        val s2 = s.toString().substring(1, 2)
                        if (s2 != ".") {
                            binding.etTransferAmount.setText(s.subSequence(0, 1))
                            binding.etTransferAmount.setSelection(1)
                            return
                        }
                    }
                }
                val key = accountFromId


                // 获取转账金额限制
                var mQuota = 0.00f
                // The limit is the equity of the fromMT4AccountListBeanList entry whose account
                // equals accountFromId; with several matches the last one wins, and with no match
                // the limit stays 0.
                val fromMT4AccountListBeanList = mPresenter?.fromMT4AccountListBeanList ?: listOf()

                if (fromMT4AccountListBeanList.isNotEmpty()) {
                    for (bean in fromMT4AccountListBeanList) {
                        if (bean.account.toString() == key) {
                            mQuota = bean.equity!!.toFloat()
                        }
                    }
                }
                // With no source list loaded, no upper limit is applied.
                if (fromMT4AccountListBeanList.isEmpty()) {
                    return
                }

                // 转账金额限制
                if (mQuota == 0.0f) {
                    // A zero limit, from zero equity or no matching account, resets the field to
                    // "0.0" with a toast; this check runs before the empty-text check below.
                    if (flag) {
                        return
                    }
                    flag = true
                    // 价格超范围
                    ToastUtils.showToast(getString(R.string.price_out_of_range))
                    binding.etTransferAmount.setText(mQuota.toString())
                    flag = false
                    return
                }
                // An empty field is accepted once the limit is known to be non-zero.
                if (s.toString().isEmpty()) {
                    return
                }

                // 判断转账金额是否合理
                val money = s.toString().toFloat()
                // An amount over the quota is replaced by the quota, formatted in the source
                // account currency, for example equity 150.5 gives the text from
                // formatCurrency(150.5f).
                if (money > mQuota) {
                    if (flag) {
                        return
                    }
                    flag = true
                    // 价格超范围
                    ToastUtils.showToast(getString(R.string.price_out_of_range))
                    binding.etTransferAmount.setText(
                            ParamUtils.formatCurrency(mQuota, false,
                            binding.tvCurrency.text.toString()))
                    flag = false
                    return
                }
            }

            override fun afterTextChanged(editable: Editable) {
                // 币种
                val s = binding.tvCurrency.text.toString()
                // Runs after every edit, including the watcher's own rewrites. It requests the
                // rate from the source currency to the label last written into tvCurrencyChange,
                // which is empty after a source change until a target is picked.
                mPresenter.queryTransferRate(s, binding.tvCurrencyChange.text.toString())
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Dismissing an open popup also fires its dismiss listener, which unchecks the matching
        // arrow toggle.
        accountPopupFrom?.dismiss()
        accountPopupTo?.dismiss()
    }
}

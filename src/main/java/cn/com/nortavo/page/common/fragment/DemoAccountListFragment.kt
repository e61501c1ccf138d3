/*
 * Fills one demo trading account card inside AccountManagerActivity and handles taps on it. The
 * caller passes a StarAccountDemoInfo to refreshData, which stores the nested account object in
 * mDemoAccountItem and writes its figures into the card's views. The card click listener and the
 * visibility callback both read that stored item, so they do nothing useful until refreshData has
 * run. While the account has days left, tapping the card hands it to the activity. Otherwise a
 * reset panel appears, and its button leads through onClick to a confirmation dialog that asks the
 * presenter to reset the demo account.
 */
package cn.com.nortavo.page.common.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameFragment
import cn.com.nortavo.common.view.dialog.VFXDialog
import cn.com.nortavo.login.bean.AccountListData
import cn.com.nortavo.login.bean.StarAccountDemoInfo
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.nortavo.page.common.model.AccountListModel
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

class DemoAccountListFragment : BaseFrameFragment<AccountListPresenter, AccountListModel>(),
    AccountListContract.View {

    /**
     * Only refreshData sets this field. It stays null until the first call that carries a non-null
     * data.obj, and later calls with null parts keep the previous value.
     */
    var mDemoAccountItem: AccountListData? = null

    private var resetConfirmDialog: VFXDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without a parent, so its root does not take layout params from
        // the container.
        return View.inflate(context, R.layout.fragment_demo_account, null)
    }

    private lateinit var mActivity: AccountManagerActivity
    /**
     * Holds the "isFrom" argument, and stays 0 when there are no arguments or the key is missing.
     */
    private var mIsFrom: Int = 0
    override fun initView() {
        super.initView()
        // The cast throws unless the host activity is an AccountManagerActivity. The card click
        // listener relies on this lateinit field being assigned here first.
        mActivity = activity as AccountManagerActivity

        arguments?.let {
            mIsFrom = it.getInt("isFrom")
        }
    }

    override fun initListener() {
        super.initListener()
        // A tap selects the account only when an item is stored and its expireDays is above zero.
        // An expired card ignores the tap and offers the reset panel instead.
        requireView().findViewById<RelativeLayout>(R.id.rl_card_view).setOnClickListener {
            if (mDemoAccountItem == null) return@setOnClickListener
            if (mDemoAccountItem?.expireDays!! > 0) {
                mActivity.selectDemoAccount(mDemoAccountItem!!)
            }
        }
    }

    /**
     * The view must already exist, because every step calls requireView(). If the info, its data
     * or its obj is null, the method returns with nothing changed.
     */
    fun refreshData(demoAccountItem: StarAccountDemoInfo?) {
        demoAccountItem?.let { account ->
            account.data?.let { data ->
                data.obj?.let { obj ->
                    this.mDemoAccountItem = obj
                    // The account code is compared as text with the "accountCd" saved in
                    // VFXSdkUtils.spUtils. The "in use" label shows only on a match, and a null
                    // spUtils yields no match.
                    if ("${obj.accountCd}" == VFXSdkUtils.spUtils?.getString("accountCd"))
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_InUse_label).visibility =
                            View.VISIBLE
                    else requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_InUse_label).visibility =
                        View.GONE

                    // The suffix is appended after the star string in the platform label, so
                    // platform 1 shows "<star> 4" and any other value shows "<star> 5".
                    val platForm = if (obj.platform == 1) " 4" else " 5"

                    // Positive expireDays is the active layout. Zero or negative days fall to the
                    // else branch below, which shows the reset panel.
                    if (obj.expireDays > 0) {
                        requireView().findViewById<LinearLayout>(R.id.rl_reset_demo).visibility =
                            View.GONE
                        requireView().findViewById<AppCompatTextView>(R.id.tv_plateform).text =
                            "${getString(R.string.star)}$platForm"
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountNumber).text =
                            "${obj.accountCd}"
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Equity).text =
                            "${obj.equity?.let { ParamUtils.formatCurrency( it.toDouble(),true,obj.currency) }} ${obj.currency}"
                        // Profit is first trimmed to 2 decimals by keepPrecision, then formatted
                        // as currency, with the currency code appended.
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TransactionNumber).text =
                            "${
                                ParamUtils.formatCurrency(
                                    ScreenUtils.keepPrecision(obj.profit, 2).toDouble(),
                                    true,
                                    obj.currency
                                )
                            } ${obj.currency}"
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_WinningTransaction).text =
                            "${ScreenUtils.keepPrecision(obj.profitRate, 2)}%"
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TotalAmount).text =
                            "${
                                ParamUtils.formatCurrency(
                                    ScreenUtils.keepPrecision(obj.freeMargin, 2).toDouble(),
                                    true,
                                    obj.currency
                                )
                            } ${obj.currency}"
                        // The exact string "999.99" is displayed as "---". Any other margin level
                        // must parse as a double and is formatted with the flag set to false, then
                        // "%" is added.
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_PrepaymentRatio).text =
                            if (obj.marginLevel.equals("999.99")) "---"
                            else ParamUtils.formatCurrency(obj.marginLevel!!.toDouble(), false, obj.currency)
                                .toString() + "%"

                        // The remaining days are inserted into the valid_for_days string as text.
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_ExpiryDays).text =
                            getString(R.string.valid_for_days, "${obj.expireDays}")

                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountType).visibility =
                            View.VISIBLE
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountType).text =
                            getString(R.string.demo)
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountType).background =
                            requireContext().getDrawable(R.drawable.shape_blue0ca69c_radiusx4)
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountType)
                            .setTextColor(requireContext().getColor(R.color.white))

                        // The colour check parses marginLevel again, so it needs a non-null
                        // numeric value even when the label shows "---". A value below 150 turns
                        // the text red and anything else turns it blue.
                        if (obj.marginLevel!!.toDouble() < 150)//低于
                            requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_PrepaymentRatio)
                                .setTextColor(requireContext().getColor(R.color.red_red))
                        else requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_PrepaymentRatio)
                            .setTextColor(requireContext().getColor(R.color.blue_031f45))

                        // Profit sets the text colour by its sign: above 0 is green, below 0 is
                        // red, and exactly 0 is blue.
                        if (obj.profit!!.toDouble() > 0)
                            requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TransactionNumber)
                                .setTextColor(requireContext().getColor(R.color.green_green))
                        else if (obj.profit!!.toDouble() < 0) requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TransactionNumber)
                            .setTextColor(requireContext().getColor(R.color.red_red))
                        else requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TransactionNumber)
                            .setTextColor(requireContext().getColor(R.color.blue_031f45))

                        // Free margin uses the same rule: green when positive, red when negative,
                        // blue at zero.
                        if (obj.freeMargin!!.toDouble() > 0)
                            requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TotalAmount)
                                .setTextColor(requireContext().getColor(R.color.green_green))
                        else if (obj.freeMargin!!.toDouble() < 0) requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TotalAmount)
                            .setTextColor(requireContext().getColor(R.color.red_red))
                        else requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TotalAmount)
                            .setTextColor(requireContext().getColor(R.color.blue_031f45))

                    }else {
                        // For an expired account the reset panel is shown. The expiry text is
                        // fixed at "0" even when expireDays is negative, so an account at -3 still
                        // shows 0 days.
                        requireView().findViewById<LinearLayout>(R.id.rl_reset_demo).visibility =
                            View.VISIBLE
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_ExpiryDays).text =
                            getString(R.string.valid_for_days, "0")
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountType).visibility =
                            View.VISIBLE
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountType).text =
                            getString(R.string.demo)
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountType).background =
                            requireContext().getDrawable(R.drawable.shape_blue0ca69c_radiusx4)
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountType)
                            .setTextColor(requireContext().getColor(R.color.white))

                        requireView().findViewById<AppCompatTextView>(R.id.tv_plateform).text =
                            "${getString(R.string.star)}$platForm"
                        // This branch alone rotates the platform label from 0 to -90 degrees. Each
                        // call to refreshData starts a new animation from 0.
                        ObjectAnimator.ofFloat(
                            requireView().findViewById<AppCompatTextView>(R.id.tv_plateform),
                            View.ROTATION,
                            0f,
                            -90f
                        ).apply {
                            interpolator = LinearInterpolator()
                            // The rotation runs at a constant speed over 5000 ms because of the
                            // linear interpolator.
                            duration = 5000
                            start()
                        }

                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountNumber).text =
                            "${obj.accountCd}"
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Equity).text =
                            "${obj.equity?.let { ParamUtils.formatCurrency( it.toDouble(),true,obj.currency) }} ${obj.currency}"
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TransactionNumber).text =
                            "${
                                ParamUtils.formatCurrency(
                                    ScreenUtils.keepPrecision(obj.profit, 2).toDouble(),
                                    true,
                                    obj.currency
                                )
                            } ${obj.currency}"
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_WinningTransaction).text =
                            "${ScreenUtils.keepPrecision(obj.profitRate, 2)}%"

                        // In this branch the free margin text is the formatted amount alone,
                        // without the currency code that the active branch appends.
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TotalAmount).text =
                            "${
                                ParamUtils.formatCurrency(
                                    ScreenUtils.keepPrecision(obj.freeMargin, 2).toDouble(),
                                    true,obj.currency)
                            }"
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_PrepaymentRatio).text =
                            if (obj.marginLevel.equals("999.99")) "---"
                            else ParamUtils.formatCurrency(obj.marginLevel!!.toDouble(), false, obj.currency)
                                .toString() + "%"

                        // The same margin-level colour rule as the active branch applies here, so
                        // marginLevel must again be non-null and numeric.
                        if (obj.marginLevel!!.toDouble() < 150)//低于
                            requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_PrepaymentRatio)
                                .setTextColor(requireContext().getColor(R.color.red_red))
                        else requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_PrepaymentRatio)
                            .setTextColor(requireContext().getColor(R.color.blue_031f45))

                        if (obj.profit!!.toDouble() > 0)
                            requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TransactionNumber)
                                .setTextColor(requireContext().getColor(R.color.green_green))
                        else if (obj.profit!!.toDouble() < 0) requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TransactionNumber)
                            .setTextColor(requireContext().getColor(R.color.red_red))
                        else requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TransactionNumber)
                            .setTextColor(requireContext().getColor(R.color.blue_031f45))

                        if (obj.freeMargin!!.toDouble() > 0)
                            requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TotalAmount)
                                .setTextColor(requireContext().getColor(R.color.green_green))
                        else if (obj.freeMargin!!.toDouble() < 0) requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TotalAmount)
                            .setTextColor(requireContext().getColor(R.color.red_red))
                        else requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TotalAmount)
                            .setTextColor(requireContext().getColor(R.color.blue_031f45))


                        // The reset button is registered only in the expired branch, so onClick
                        // only gets its id after an expired account has been shown.
                        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_reset_demo)
                            .setOnClickListener(this@DemoAccountListFragment)
                    }
                }
            }
        }
    }

    /**
     * Clicks are routed by view id. Only tv_reset_demo has an action here, and other ids go to the
     * base class alone.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            when (it.id) {
                R.id.tv_reset_demo -> {
                    showResetDemo()
                }
            }
        }
    }

    private fun showResetDemo() {
        // With no context the dialog is null, the safe-call chain skips every setter, and nothing
        // is shown. The dialog stays local, and resetConfirmDialog is not assigned.
        val vfxDialog = context?.let { VFXDialog(it) }
        vfxDialog
            ?.setMsg(getString(R.string.reset_demo_account_msg))
            ?.setConfirm(getString(R.string.reset))
            ?.setCancelStr(getString(R.string.cancel))
            ?.setButtonListener(object : VFXDialog.CancelButtonListener {
                override fun onCancelButtonListener() {
                    // Cancel only dismisses the dialog.
                    vfxDialog?.dismiss()
                }

                override fun onConfirmButtonListener() {
                    // Confirm sends the reset request to the presenter. This handler does not
                    // dismiss the dialog itself.
                    mPresenter.resetDemo()
                }

            })?.show()
    }

    /**
     * When the page becomes visible, a toast appears only if the stored item has negative
     * expireDays. An account at exactly 0 days shows the reset panel but no toast.
     */
    override fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        if (isVisibleToUser) mDemoAccountItem?.let { item ->
            if (item.expireDays < 0) ToastUtils.showToast(mActivity.getString(R.string.demo_account_expired))
        }
    }
}

/*
 * Shows a header summary of the signed-in trading account: account number, a live or demo badge,
 * the platform label and the PnL, equity, credit, balance, margin level, margin and free margin
 * figures. Account id, state and user data come from the "UserUID" preferences store, while the
 * money figures come from VFXSdkUtils.shareAccountBean and are suffixed with the account currency.
 * The view is filled at creation only when "accountCd" is stored, and the public initViewData can
 * redraw it later from the current shared values. Tapping the arrow opens AccountManagerActivity
 * with extras built from the same preferences.
 */
package cn.com.nortavo.page.market.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseFragment
import cn.com.nortavo.databinding.FragmentOrdersHeaderBinding
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.nortavo.page.market.OrdersFragment
import cn.com.nortavo.util.AttrResourceUtil
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.util.VFXSdkUtils

class OrdersHeaderFragment : BaseFragment(), View.OnClickListener {
    private var binding: FragmentOrdersHeaderBinding? = null
    private var isShow = false
    private var mParentFragment: OrdersFragment? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrdersHeaderBinding.inflate(inflater, container, false)
        // The preferences store is opened before initParam and initView because updateView reads
        // from it straight away.
        spUtils = SPUtils.getInstance("UserUID")
        initParam()
        initView()
        initListener()
        return binding!!.root
    }

    private fun initParam() {
        // An as-cast to a nullable type gives null when there is no parent fragment, but throws if
        // the parent is some other fragment type.
        mParentFragment = parentFragment as OrdersFragment?
    }

    private fun initView() {
        initLoginView()
    }

    private fun initLoginView() {
        // With no stored account code the header keeps the values from its layout.
        if (spUtils.contains("accountCd")) {
            initViewData(isShow)
        }
    }

    fun initViewData(isShow: Boolean) {
        // Returning while the fragment is not added keeps getString and requireContext in
        // updateView from throwing.
        if (!isAdded) return
        this.isShow = isShow
        updateView()
    }

    private fun updateView() {
        binding!!.tvAccountNumber.text = spUtils.getString("accountCd")
        val mt4State = spUtils.getString("mt4State")
        // Only an mt4State of "2" or "4" gets the live badge; any other value gets the demo badge.
        if (mt4State == "2" || mt4State == "4") {
            binding!!.tvAccountState.text = getString(R.string.live)
            binding!!.tvAccountState.setTextColor(requireContext().getColor(R.color.white))
            binding!!.tvAccountState.background =
                requireContext().getDrawable(R.drawable.shape_blue031f45_radiusx4)
        } else {
            binding!!.tvAccountState.text = getString(R.string.demo)
            binding!!.tvAccountState.setTextColor(requireContext().getColor(R.color.white))
            binding!!.tvAccountState.background =
                requireContext().getDrawable(R.drawable.shape_blue0ca69c_radiusx4)
        }
        val currency = VFXSdkUtils.shareAccountBean.accountCurrency
        val pnl = VFXSdkUtils.shareAccountBean.profit
        // Only an exact zero resets the colour to the theme's main text colour; the other two
        // branches set the same text and keep whatever colour the view already has.
        if (pnl == 0.00) {
            // Each amount is shown as the formatted value, a space and then the currency code.
            binding!!.tvPnl.text = ParamUtils.formatCurrency(pnl, true, currency) + " " + currency
            binding!!.tvPnl.setTextColor(
                AttrResourceUtil.getInstance().getColor(
                    requireContext(),
                    R.attr.textColorMain
                )
            )
        } else if (pnl >= 0) {
            binding!!.tvPnl.text = ParamUtils.formatCurrency(pnl, true, currency) + " " + currency
        } else {
            binding!!.tvPnl.text = ParamUtils.formatCurrency(pnl, true, currency) + " " + currency
        }
        binding!!.tvPlatform.text = if (VFXSdkUtils.isMt5User()) "STAR 5" else "STAR 4"
        binding!!.tvEquity.text = ParamUtils.formatCurrency(
            VFXSdkUtils.shareAccountBean.equity,
            false,
            currency
        ) + " " + currency
        binding!!.tvCredit.text = ParamUtils.formatCurrency(
            VFXSdkUtils.shareAccountBean.credit,
            false,
            currency
        ) + " " + currency
        binding!!.tvBalance.text = ParamUtils.formatCurrency(
            VFXSdkUtils.shareAccountBean.balance,
            false,
            currency
        ) + " " + currency
        // A margin level of exactly zero shows "---" rather than a zero percentage.
        if (VFXSdkUtils.shareAccountBean.marginLevel == 0.00) {
            binding!!.tvMarginLevel.text = "---"
        } else {
            // Any other level goes through ParamUtils.format with 2 and false, and a percent sign
            // is appended.
            binding!!.tvMarginLevel.text =
                ParamUtils.format(VFXSdkUtils.shareAccountBean.marginLevel, 2, false) + "%"
        }
        binding!!.tvMargin.text = ParamUtils.formatCurrency(
            VFXSdkUtils.shareAccountBean.marginUsed,
            false,
            currency
        ) + " " + currency
        binding!!.tvFreeMargin.text = ParamUtils.formatCurrency(
            VFXSdkUtils.shareAccountBean.marginAvailable,
            false,
            currency
        ) + " " + currency
    }

    private fun initListener() {
        binding!!.ivArrow.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.ivArrow) {
            val bundle = Bundle()
            // The type is 2 when the stored user_type equals "V10016" and 1 otherwise;
            // TextUtils.equals also accepts a null stored value.
            bundle.putInt(
                "ibOrdinaryType",
                if (TextUtils.equals(
                        spUtils.getString("user_type"),
                        "V10016"
                    )
                ) 2 else 1
            )
            bundle.putInt("isFrom", 2)
            bundle.putString("userId", spUtils.getString("userId"))
            val intent = Intent(activity, AccountManagerActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}

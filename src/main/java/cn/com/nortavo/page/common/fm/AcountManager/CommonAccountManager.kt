/*
 * Renders one trading account as a card in a multi-type list: getLayoutId supplies the
 * common_accountmanage layout, and the adapter calls onBindViewHolder for each AccountListData row
 * it shows. Each bind first hides the labels that depend on the row, then fills in the number,
 * equity, free margin, profit, profit rate and margin level, and colours the money fields by sign
 * or by threshold. The host AccountManagerActivity supplies strings, colours and drawables, and
 * receives the chosen account when the card is tapped, after the activity stack is handled through
 * ActivityManagerUtil.
 */
package cn.com.nortavo.page.common.fm.AcountManager

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import cn.com.nortavo.MainActivity
import cn.com.nortavo.R
import cn.com.nortavo.login.bean.AccountListData
import cn.com.nortavo.util.ActivityManagerUtil
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

import com.wenld.multitypeadapter.base.MultiItemView
import com.wenld.multitypeadapter.base.ViewHolder

class CommonAccountManager : MultiItemView<AccountListData> {

    /**
     * Read once from the "UserUID" store when this item view is built; the in-use check in
     * onBindViewHolder reads the current account from VFXSdkUtils.spUtils on every bind instead.
     */
    var currentAccountCd:String?= SPUtils.getInstance("UserUID").getString("accountCd")
    val isFrom: Int;

    var activity: AccountManagerActivity;

    constructor(activity: AccountManagerActivity, isFrom: Int) : super() {
        this.activity = activity
        this.isFrom = isFrom;
    }



    override fun getLayoutId(): Int {
        return R.layout.common_accountmanage
    }

    override fun onBindViewHolder(holder: ViewHolder, optionAccountBean: AccountListData, position: Int) {
        // Rows are recycled, so both labels are reset to GONE before the conditional steps. The
        // expiry-days label stays hidden for every account, and the in-use label appears only when
        // accountCd as a string equals the stored "accountCd", e.g. 10023 against "10023".
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_InUse_label).visibility = View.GONE
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_ExpiryDays).visibility = View.GONE
        if (optionAccountBean.accountCd.toString().equals(VFXSdkUtils.spUtils?.getString("accountCd"))) {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_InUse_label).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_InUse_label).visibility = View.GONE
        }

        // readOnly is compared with true, so a null flag hides the status label just as false
        // does.
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountStatus).visibility = if (optionAccountBean.readOnly == true) View.VISIBLE else View.GONE
        // Every type gets the account number text; only type 1 gets the live styling, and other
        // types hide the live label.
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountNumber).setText(optionAccountBean.accountCd.toString())
        if (optionAccountBean.accountDealType == 1) {
            holder.itemView.findViewById<LinearLayout>(R.id.ll_account_info).visibility = View.VISIBLE
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountType).visibility = View.VISIBLE

            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountType).text = activity.getString(R.string.live)
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountType).setTextColor(activity.getColor(R.color.white))
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountType).background = activity.getDrawable(R.drawable.shape_blue031f45_radiusx4)
            holder.itemView.findViewById<LinearLayout>(R.id.ll_plateform_badge).background = activity.getDrawable(R.drawable.shape_blue0ca69c_topleft_botleft_radiusx12)
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Equity).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountType).visibility = View.GONE
        }

        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountNumber).visibility = View.VISIBLE
        holder.itemView.findViewById<LinearLayout>(R.id.ll_plateform_badge).visibility = View.VISIBLE

        //净资产， 余额
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Equity).text =
            (optionAccountBean.equity?.toDouble()?.let { ParamUtils.formatCurrency(it, true,optionAccountBean.currency) }) + " " + optionAccountBean.currency

        // Builds the platform suffix: platform 1 gives " 4", and any other value, including null,
        // gives " 5". With the extra space added below, the badge reads the star string, two
        // spaces, then the digit.
        var platform = " 4"
        if (optionAccountBean.platform == 1) {
            platform = " 4"
        } else {
            platform = " 5"
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.tv_plateform).text = activity.getString(R.string.star) + " " + platform
        //可用保证金
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TotalAmount).text =
            (optionAccountBean.freeMargin?.toDouble()?.let { ParamUtils.formatCurrency(it, true,optionAccountBean.currency) }) + " " + optionAccountBean.currency

        //浮动盈亏
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TransactionNumber).text = ParamUtils.formatCurrency(
            ScreenUtils.keepPrecision(optionAccountBean.profit,2).toDouble(), true,optionAccountBean.currency
        )+" "+ optionAccountBean.currency
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_WinningTransaction).text = "${ScreenUtils.keepPrecision(optionAccountBean.profitRate, 2)}%"
        // A margin level of exactly the string "999.99" is shown as "---"; any other value goes
        // through keepPrecision with two places and gets a percent sign.
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_PrepaymentRatio).text = if (optionAccountBean.marginLevel.equals("999.99")) ("---") else "${ScreenUtils.keepPrecision(optionAccountBean.marginLevel, 2)}%"
        // Colouring uses the raw value with a threshold of 150: "120.5" turns red, while "150" and
        // the "999.99" placeholder stay blue. The !! throws if marginLevel is null.
        if (optionAccountBean.marginLevel!!.toDouble() < 150) {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_PrepaymentRatio).setTextColor(activity.getColor(R.color.red_red))
        } else {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_PrepaymentRatio).setTextColor(activity.getColor(R.color.blue_031f45))
        }

        // Profit colour follows its sign: above zero is green, below zero is red and exactly zero
        // is blue. Profit is unwrapped with !!, so a null profit throws here.
        if (optionAccountBean.profit!!.toDouble() > 0) {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TransactionNumber).setTextColor(activity.getColor(R.color.green_green))
        } else if (optionAccountBean.profit!!.toDouble() < 0) {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TransactionNumber).setTextColor(
                activity.getColor(R.color.red_red)
            )
        } else {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TransactionNumber).setTextColor(
                activity.getColor(R.color.blue_031f45)
            )
        }
        //可用头寸
        if (optionAccountBean.freeMargin!!.toDouble() > 0) {
            // Free margin gets the same three-way sign colouring as profit, judged on the raw
            // value rather than the formatted text set above.
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TotalAmount).setTextColor(
                activity.getColor(R.color.green_green)
            )
        } else if (optionAccountBean.freeMargin!!.toDouble() < 0) {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TotalAmount).setTextColor(
                activity.getColor(R.color.red_red)
            )
        } else {
            holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_TotalAmount).setTextColor(
                activity.getColor(R.color.blue_031f45)
            )
        }
        //点击子项
        holder.itemView.findViewById<RelativeLayout>(R.id.rl_card_view).setOnClickListener {
            // The listener is set again on every bind, so it captures this row's bean rather than
            // one left from a recycled row. The stack call runs first, and then selectCommonAcount
            // hands the tapped account to the host.
            ActivityManagerUtil.getInstance().remainTwoActivity(
                MainActivity::class.java,
                activity.javaClass
            )
            activity.selectCommonAcount(optionAccountBean)
        }
    }

}

/*
 * Renders one rebate account as a card in the same multi-type list, using the item_rebate_account
 * layout and IBNewAccountListBean.Data.Obj rows. Each bind puts the shared card widgets into a
 * fixed rebate look, shows the account number and balance, and wires a tap. The tap handles the
 * activity stack through ActivityManagerUtil and then passes the row to the host's
 * selectIBAccount.
 */
package cn.com.nortavo.page.common.fm.AcountManager

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import cn.com.nortavo.MainActivity
import cn.com.nortavo.R
import cn.com.nortavo.page.mine.activity.ib.model.IBNewAccountListBean
import cn.com.nortavo.util.ActivityManagerUtil
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.util.SPUtils
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

import com.wenld.multitypeadapter.base.MultiItemView
import com.wenld.multitypeadapter.base.ViewHolder

class IBAccountManager : MultiItemView<IBNewAccountListBean.Data.Obj> {

    private var currentAccountCd:String?= SPUtils.getInstance("UserUID").getString("accountCd")
    val isFrom: Int;

    var activity: AccountManagerActivity;

    constructor(activity: AccountManagerActivity, isFrom: Int) : super() {
        this.activity = activity
        this.isFrom = isFrom;
    }



    override fun getLayoutId(): Int {
        return R.layout.item_rebate_account
    }

    override fun onBindViewHolder(holder: ViewHolder, ibAccountInfo: IBNewAccountListBean.Data.Obj, position: Int) {
        // Because rows are recycled, every bind forces the same state. The type, in-use and
        // processing labels and the platform badge are hidden, and the status label always shows
        // the rebate string on the purple shape, whatever the row holds.
        holder.itemView.findViewById<LinearLayout>(R.id.cardView).background = activity.getDrawable(R.drawable.shape_white_radiusx12)
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Account_Type).visibility = View.GONE
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_in_use_label).visibility = View.GONE
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_processing).visibility = View.GONE
        holder.itemView.findViewById<LinearLayout>(R.id.ll_plateform_badge).visibility = View.GONE
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Account_Status).visibility = View.VISIBLE
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Account_Status).text = activity.getString(R.string.rebate)
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_Account_Status).background = activity.getDrawable(R.drawable.shape_purple915bf0_radiusx4)
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountNumber).visibility = View.VISIBLE
        // rebateAccount is shown through toString, so a numeric account appears as its plain
        // digits.
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_AccountNumber).text = ibAccountInfo.rebateAccount.toString()
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_equity).visibility = View.VISIBLE
        // Balance is cut to two places by keepPrecision and converted to Double. It is then
        // formatted for rebateCurrency, and the currency code follows after a space.
        holder.itemView.findViewById<CustomAutoLowerCaseTextView>(R.id.tv_equity).setText(
           ParamUtils.formatCurrency(ScreenUtils.keepPrecision(ibAccountInfo.balance,2).toDouble(), true,ibAccountInfo.rebateCurrency) + " " + ibAccountInfo.rebateCurrency
        )

        //点击子项
        holder.itemView.findViewById<RelativeLayout>(R.id.rl_CardView).setOnClickListener {
            // The tap first calls remainTwoActivity with MainActivity and the host's class, then
            // hands this row to selectIBAccount. The listener is set anew on each bind, so it
            // always refers to the row currently shown.
            ActivityManagerUtil.getInstance().remainTwoActivity(
                MainActivity::class.java,
                activity.javaClass
            )
            activity.selectIBAccount(ibAccountInfo)
        }
    }

}

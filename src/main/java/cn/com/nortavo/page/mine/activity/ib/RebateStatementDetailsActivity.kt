/*
 * Shows the details of a single rebate statement entry that arrives in the launching intent as a
 * serialized IBRebateStatement statement under "rebateInfo". It copies the entry's account, type,
 * time, amounts and remarks into the bound views, and the title bar's back button closes the
 * screen.
 */
package cn.com.nortavo.page.mine.activity.ib

import android.os.Bundle
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.databinding.ActivityRebateStatementDetailsBinding
import cn.com.nortavo.page.mine.activity.ib.model.IBRebateStatement
import cn.com.nortavo.util.ParamUtils

class RebateStatementDetailsActivity : BaseActivity(){

    private lateinit var binding: ActivityRebateStatementDetailsBinding

    private var rebateInfo: IBRebateStatement.Data.Obj.IBStatement? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRebateStatementDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no extras, rebateInfo stays null and every field below falls back to its null-safe
        // value.
        intent.extras?.let {
            rebateInfo =
                it.getSerializable("rebateInfo") as IBRebateStatement.Data.Obj.IBStatement?
        }

        binding.tvRebateAccNo.text = rebateInfo?.rebateAccount.toString()
        binding.rebateType = rebateInfo?.type
        binding.tvTime.text = rebateInfo?.createTime
        // Each amount is formatted with the entry's currency and then followed by a space and the
        // currency code. A missing changeAmount or surplusAmount is shown as a formatted 0.0.
        binding.tvAmount.text = String.format("%s %s", ParamUtils.formatCurrency(
            rebateInfo?.changeAmount?.toDouble() ?: 0.0, false, rebateInfo?.rebateCurrency), rebateInfo?.rebateCurrency)
        binding.tvRebateBalance.text = String.format("%s %s", ParamUtils.formatCurrency(
            rebateInfo?.surplusAmount?.toDouble() ?: 0.0, false, rebateInfo?.rebateCurrency), rebateInfo?.rebateCurrency)
        binding.tvRemark.text = rebateInfo?.remarks

        initTitleLeft(getString(R.string.details), R.drawable.ic_back)
    }

    /**
     * Closes this screen after the base handling of the back button.
     */
    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }
}

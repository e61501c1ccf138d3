/*
 * Shows one rebate record's details: onCreate inflates the view binding, reads the record passed
 * in the launching intent's extras, fills each text view from it, then sets the title bar, whose
 * back button closes the screen.
 */
package cn.com.nortavo.page.mine.activity.ib

import android.os.Bundle
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.databinding.ActivityIbSummaryDetailsBinding
import cn.com.nortavo.page.mine.activity.ib.model.IBRebateSummary
import cn.com.nortavo.util.ParamUtils

class IBSummaryDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityIbSummaryDetailsBinding

    private var rebateInfo: IBRebateSummary.Data.Obj.IBRebate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityIbSummaryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

         // With no extras, or a value that is not an IBRebate, rebateInfo stays null and the
         // fields below show text derived from null.
         intent.extras?.let {
             rebateInfo = it.getSerializable("rebateInfo") as? IBRebateSummary.Data.Obj.IBRebate
         }

        binding.apply {
            tvRebateAccNo.text = rebateInfo?.rebateAccount.toString()
            tvName.text = rebateInfo?.name
            tvTradingAccount.text = rebateInfo?.tradeAccount.toString()
            // A missing rebate falls back to 0.0, and the formatted amount is followed by the
            // currency code, joined by one space.
            tvRebate.text = String.format(
                "%s %s",
                ParamUtils.formatCurrency(
                    rebateInfo?.rebate ?: 0.0,
                    false,
                    rebateInfo?.rebateCurrency
                ),
                rebateInfo?.rebateCurrency
            )
            tvGroup.text = rebateInfo?.customerGroup
            // The volume and the localized lots label are joined by a single space.
            tvVolume.text = String.format("%s %s", rebateInfo?.volume, getString(R.string.lots))
        }

        initTitleLeft(getString(R.string.details), R.drawable.ic_back)
    }

    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }

}

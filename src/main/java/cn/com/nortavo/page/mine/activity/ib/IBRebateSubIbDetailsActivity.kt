/*
 * Shows the details of one sub-IB rebate record, received as a Serializable extra under
 * "rebateInfo", by writing its account, name, rebate, volume and subordinate totals into the bound
 * views. Money values are formatted for the record's rebate currency, followed by that currency
 * code, and volumes are followed by the lots label.
 */
package cn.com.nortavo.page.mine.activity.ib

import android.os.Bundle
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.databinding.ActivityRebateSubIbDetailsBinding
import cn.com.nortavo.page.mine.activity.ib.model.IBNewRebateSubCom
import cn.com.nortavo.util.ParamUtils

public class IBRebateSubIbDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityRebateSubIbDetailsBinding
    /**
     * Stays null when the extra is missing or holds another type, since the cast at assignment
     * uses as?.
     */
    private var rebateInfo: IBNewRebateSubCom.Data.Obj.IBRebateSub? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRebateSubIbDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val extras = intent.extras
        if (extras != null) {
            rebateInfo = extras.getSerializable("rebateInfo") as? IBNewRebateSubCom.Data.Obj.IBRebateSub
        }
        binding.tvRebateAccNo.text = rebateInfo?.rebateAccount.toString()
        binding.tvName.text = rebateInfo?.name
        binding.tvSubIbAccount.text = rebateInfo?.tradeAccount.toString()
        // A missing rebate falls back to 0.0 before formatting, so the amount text shows a
        // formatted zero rather than failing.
        binding.tvSubIbClient.text = "%s %s".format(
                ParamUtils.formatCurrency(rebateInfo?.rebate ?: 0.0, false, rebateInfo?.rebateCurrency),
                rebateInfo?.rebateCurrency)
        binding.tvSubIbVolume.text = "%s %s".format(
                rebateInfo?.volume, getString(R.string.lots))
        binding.tvTotalRebate.text = "%s %s"
                .format(ParamUtils.formatCurrency(rebateInfo?.subordinateTotalRebate ?: 0.0, false, rebateInfo?.rebateCurrency), rebateInfo?.rebateCurrency)
        binding.tvTotalVolume.text = "%s %s".format(rebateInfo?.subordinateTotalVolume, getString(R.string.lots))
        initTitleLeft(getString(R.string.details), R.drawable.ic_back)
    }

    /**
     * Closes the screen when the title bar's back button is pressed.
     */
    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }
}

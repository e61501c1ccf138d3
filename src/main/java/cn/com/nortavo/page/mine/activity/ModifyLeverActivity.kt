/*
 * Lets the user change the leverage of the current trading account. onCreate registers observers
 * and requests leverage data. The leverages observer picks the account whose traderAccount equals
 * the stored "accountCd", shows its leverage and builds display strings for the picker. A pick
 * from CommonPopupWindow is written into tvRankName. On finish, the number is parsed back out of
 * that text, matched to a LeverageVosObj id and sent with the account currency to setLeverage. The
 * acknowledge observer then closes the progress dialog.
 */
package cn.com.nortavo.page.mine.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.databinding.ActivityModifyLeverBinding
import cn.com.nortavo.page.mine.bean.LeverageVosObj
import cn.com.nortavo.page.mine.bean.TraderAccountVosObj
import cn.com.nortavo.page.mine.model.MineViewModel
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.MyLoadingView
import cn.com.nortavo.view.Popup.CommonPopupWindow

class ModifyLeverActivity : BaseActivity(), View.OnClickListener {

    private val viewModel by lazy { ViewModelProvider(this)[MineViewModel::class.java] }
    private lateinit var binding: ActivityModifyLeverBinding
    private var dataList: List<String> = emptyList()
    private var netWorth = 0.0
    private var currentTradeAccount: TraderAccountVosObj? = null
    /**
     * Kept so a chosen leverage number can be mapped back to its id when saving.
     */
    private var leverageList: List<LeverageVosObj>?=null
    /**
     * Returns the trimmed text after the first colon, or "" when there is none; for example
     * "1:100" gives "100" and "100" gives "".
     */
    private fun getLeverageNum(str:String) = if (str.contains(":")) {
        str.split(":").getOrNull(1)?.trim()
    } else {
        null
    }?:""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModifyLeverBinding.inflate(layoutInflater)
        binding.clickListener = this@ModifyLeverActivity
        setContentView(binding.root)
        initTitleLeft(getString(R.string.leverage), R.drawable.ic_back)
        netWorth = VFXSdkUtils.shareAccountBean.equity
        queryModifyLeverRecord()
        viewModel.acknowledge.observe(this) {
            MyLoadingView.closeProgressDialog()
        }
        // The loading dialog shown next stays up until the leverages observer hides it.
        viewModel.getLeverages(this)
        showLoadingDialog()
    }
    private fun queryModifyLeverRecord() {
        viewModel.leverages.observe(this) { tradeLeverObj ->
            hideLoadingDialog()
            val tradeAccountCd = spUtils.getString("accountCd")
            // toInt() throws if the stored accountCd is not numeric. If no account matches,
            // currentTradeAccount stays null and the current leverage is shown with an empty
            // value.
            currentTradeAccount = tradeLeverObj.data?.obj?.traderAccountVos?.find { it.traderAccount == tradeAccountCd.toInt() }
            leverageList = tradeLeverObj.data?.obj?.leverageVos
            val format = resources.getString(R.string.leverages_format)
            val leverage = currentTradeAccount?.leverage ?: ""
            binding.tvCurrentLeverNum.text = String.format(format, leverage)
            // Keeps the order of leverageVos. Null data yields an empty list, and showCommonPop
            // then returns without opening.
            dataList = tradeLeverObj.data?.obj?.leverageVos?.map { it.leverage }?.map {
                val format = resources.getString(R.string.leverages_format)
                String.format(format, it)
            } ?: emptyList()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_select_leverage -> {
                showCommonPop(0, dataList, binding.tvRankName)
            }

            R.id.tvFinish -> {
                modifyLeverColumn()
            }

            R.id.tv_tnc -> {
                // Tapping the terms text toggles the agreement checkbox as well.
                binding.cbWarning.isChecked = !binding.cbWarning.isChecked
            }


        }

    }

    private fun modifyLeverColumn() {
        // A leverage must be chosen before agreement is checked, and either failure stops before
        // any request.
        if (binding.tvRankName.text.isNullOrEmpty()){
            ToastUtils.showToast(getString(R.string.pls_select_leverage))
            return
        }
        if (!binding.cbWarning.isChecked){
            ToastUtils.showToast(getString(R.string.pls_agree_leverage))
            return
        }
        // Closed by the acknowledge observer once setLeverage answers.
        MyLoadingView.showProgressDialog(this)
        // For "1:200" this yields 200. Text without a colon gives "", which toInt() rejects with
        // an exception.
        val leverage = getLeverageNum(binding.tvRankName.text.toString()).toInt()
        // If no entry has that leverage, the id is null and the string sent is "null".
        val leverageId = leverageList?.find { it.leverage == leverage }?.id.toString()
        val tradeAccountCurrency = currentTradeAccount?.currency?:""
        viewModel.setLeverage(this,leverageId,tradeAccountCurrency)
    }

    private fun showCommonPop(type: Int, listData: List<String>, tvType: TextView) {
        if (listData.isEmpty()) return
        // The current text is passed in as the selection, and type as dataType.
        val popView = CommonPopupWindow(this, listData, tvType.text.toString(), dataType = type)
        popView.height = ScreenUtils.dip2px(context, 183F)
        popView.showAsDropDown(tvType)
        popView.setOnDismissListener {
            binding.clSpace.visibility = View.GONE
        }
        popView.setOnSelectListener(object : CommonPopupWindow.OnSelectListener {
            override fun onSelect(select: String, position: Int) {
                binding.tvRankName.text = select
                popView.dismiss()
            }
        })
        // clSpace is visible only while the popup is open; the dismiss listener hides it again.
        binding.clSpace.visibility = View.VISIBLE

    }
    override fun leftBtnClick() {
        finish()
    }
}

/*
 * Builds the fragment's list of tradable symbols for one category from VFXSdkUtils.shareGoodList,
 * re-sorts it by rose on request, and routes an order tap to login, an account-selection dialog or
 * the new-order screen. The list is owned by the caller and changed in place. After every change
 * allRefresh is set before refreshAdapter is called so the fragment redraws the whole list.
 */
package cn.com.nortavo.page.market.model

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import cn.com.nortavo.common.Constants
import cn.com.nortavo.common.SwitchAccountDialog
import cn.com.nortavo.page.common.bean.ShareGoodsBean
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.nortavo.page.landing.LandingActivity
import cn.com.nortavo.page.market.activity.NewOrderActivity
import cn.com.nortavo.page.market.bean.OptionalIntentBean
import cn.com.nortavo.page.market.fragment.deal.DealItemFragment
import cn.com.nortavo.util.VFXSdkUtils

import java.util.Collections

class DealItemModel(
    private val fragment: DealItemFragment,
    private val dataList: MutableList<ShareGoodsBean.DataBean>
) {
    /**
     * 初始化交易品种数据（仅保留 enable 为 1 或 2 的品种）
     */
    fun initData(dealIndex: Int) {
        // Clearing and redrawing before the bounds check means an out-of-range dealIndex leaves an
        // empty list on screen rather than the previous category's items.
        dataList.clear()
        fragment.allRefresh = true
        fragment.refreshAdapter()
        // For example, with 3 categories loaded, dealIndex 3 returns here with the list already
        // empty.
        if (VFXSdkUtils.shareGoodList.size <= dealIndex) return
        val data = VFXSdkUtils.shareGoodList[dealIndex]
        val list = data.symbols
        if (list != null && list.size > 0) {
            val listSize = list.size
            for (i in 0 until listSize) {
                val dataBean = list[i]
                val enable = dataBean.enable
                // Symbols with enable 0, 1, 2, 3 keep only the 1 and 2 entries, in their original
                // order.
                if (enable == 2 || enable == 1) {
                    dataList.add(dataBean)
                }
            }
            fragment.allRefresh = true
            fragment.refreshAdapter()
        } else {
            fragment.allRefresh = true
            fragment.refreshAdapter()
        }
    }

    /**
     * 更改涨跌显示排序方式
     */
    fun switchRoseMode() {
        if(Constants.ROSE_MODE==1){//涨幅最高
            // The comparator returns 1 when p0.rose is smaller, so higher rose comes first: 3, -1,
            // 5 becomes 5, 3, -1. Collections.sort is stable, so equal roses keep their prior
            // order.
            Collections.sort(dataList, Comparator { p0, p1 -> if(p0.rose < p1.rose) 1 else if(p0.rose == p1.rose) 0 else -1 })
        }else if(Constants.ROSE_MODE==2){//涨幅最低
            // Reversed comparison gives ascending rose: 3, -1, 5 becomes -1, 3, 5. Any other
            // ROSE_MODE leaves the order unchanged but still redraws.
            Collections.sort(dataList, Comparator { p0, p1 -> if(p0.rose > p1.rose) 1 else if(p0.rose == p1.rose) 0 else -1 })
        }
        fragment.allRefresh = true
        fragment.refreshAdapter()
    }

    /**
     * 下单
     */
    fun startNewOrderActivity(position: Int, type: Int){
        // A missing accountCd key in spUtils sends the user to LandingActivity instead of
        // ordering.
        if(!fragment.spUtils.contains("accountCd")){
            fragment.showSkipActivity(LandingActivity::class.java)
        }else{
            if("4" == fragment.spUtils.getString("mt4State")){//未选择账户
                SwitchAccountDialog(fragment.requireContext()).setButtonListener {
                    val bundle = Bundle().apply {
                        putInt(
                            "ibOrdinaryType",
                            if (TextUtils.equals(
                                    fragment.spUtils.getString("user_type"),
                                    "V10016"
                                )
                            ) 2 else 1
                        )
                        // ibOrdinaryType is 2 only when user_type equals V10016 and is 1
                        // otherwise.
                        putInt("isFrom", 2)
                        putString("userId", fragment.spUtils.getString("userId"))
                    }
                    fragment.startActivity(
                        Intent(fragment.context, AccountManagerActivity::class.java).putExtras(
                            bundle
                        )
                    )
                }.show()
            }else{
                // position must be a valid index into dataList.
                fragment.startActivity(Intent(fragment.context, NewOrderActivity::class.java).apply {
                    putExtra(
                        "prod_param_optional",
                        OptionalIntentBean(
                            dataList[position].nameCn,
                            dataList[position].nameEn,
                            0f,
                            type,
                            false
                        )
                    )
                })
            }
        }
    }
}

/*
 * Shows the trading attributes of one product by finding the entry in the shared symbol list held
 * by VFXSdkUtils whose English name equals the name passed in the fragment arguments. initParam
 * reads that name, and initData uses it and writes into the binding created in onCreateView. The
 * binding is released in onDestroyView, and every write goes through a null-safe call.
 */
package cn.com.nortavo.page.market.fragment.details

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.common.BaseFragment
import cn.com.nortavo.databinding.FragmentProductItemAttrBinding
import cn.com.nortavo.page.common.bean.ShareGoodsBean
import cn.com.nortavo.util.DateUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.util.model.VFXMathUtils

/**
 * 产品详情-产品属性
 */
class ProductItemAttrFragment: BaseFragment(){
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var mBinding:FragmentProductItemAttrBinding?=null
    private var nameEn:String? = null
    private var nameCn:String? = null
    private var symbolList: MutableList<ShareGoodsBean.DataBean> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding= FragmentProductItemAttrBinding.inflate(inflater,container,false)
        return mBinding!!.root
    }

    override fun initParam() {
        super.initParam()
        if (arguments!=null){
            // nameEn is the matching key for initData; if it is missing or empty, every field
            // keeps its layout default.
            nameEn=requireArguments().getString("product_name_en")
            nameCn=requireArguments().getString("product_name_cn")
        }
    }

    override fun initData() {
        super.initData()
        // Labels are picked by position, so the first tradetime entry is shown as Monday and the
        // seventh as Sunday.
        val weekArray = arrayListOf(
            requireContext().getString(R.string.mon),
            requireContext().getString(R.string.tue),
            requireContext().getString(R.string.wed),
            requireContext().getString(R.string.thu),
            requireContext().getString(R.string.fri),
            requireContext().getString(R.string.sat),
            requireContext().getString(R.string.sun)
        )
        if (TextUtils.isEmpty(nameEn)){
            return
        }
        // If the shared list is empty, nothing is filled in.
        if (VFXSdkUtils.symbolList.size==0) return
        // Holds the shared list reference itself rather than a copy.
        symbolList=VFXSdkUtils.symbolList
        for (i in 0 until symbolList.size){
            val bean=symbolList[i]
            if (nameEn == bean.nameEn){
                mBinding?.tvNameEn?.text=bean.nameEn
                mBinding?.tvDigits?.text=bean.digits.toString()
                // toInt truncates toward zero, so a stops level of 10.9 shows as "10".
                mBinding?.tvStopsLvel?.text=bean.stopslevel.toInt().toString()
                mBinding?.tvPendingsGtc?.text=bean.gtc
                mBinding?.tvContractSize?.text=bean.contractsize.toString()
                /**计算比例*/
                mBinding?.tvMarginPercentage?.text= VFXMathUtils.div(100F,bean.marginpercent.toString().toFloat(),1).toString()+"%"
                mBinding?.tvProfitCalculation?.text=bean.stopLossModel
                mBinding?.tvSwapType?.text=bean.swapmodel
                mBinding?.tvSwapLong?.text=bean.swapbuy
                mBinding?.tvSwapShort?.text=bean.swapsell
                mBinding?.tvMarginCalculation?.text=bean.marginModel
                mBinding?.tvMarginInitial?.text=bean.marginInit.toString()
                mBinding?.tvMarginHedge?.text=bean.marginlock.toString()
                mBinding?.tvDaySwap?.text= DateUtils.getDayName(context,bean.swap)
                /**交易时间*/
                if (spUtils.contains("season")){
                    // The default value is not reached because contains was checked first; a
                    // stored 3 gives the label suffix "(GMT+ 3)".
                    val season=spUtils.getInt("season",3)
                    mBinding?.tvTradingTime?.text=resources.getString(R.string.trading_time) + " (GMT+ $season" + ")"
                }
                var time_all=""
                val tradeTime=bean.tradetime
                var index=0
                // Slots for one day are joined by newlines with none after the last, so
                // ["00:00-12:00","13:00-24:00"] becomes two lines; a day with no slots shows
                // non_tradable.
                for (bean1 in tradeTime){
                    val timeList=bean1.timeList
                    var timeStr=""
                    for (j in timeList.indices){
                        timeStr += timeList[j]
                        if (timeList.size != 1 && j != timeList.size - 1) {
                            timeStr += "\n"
                        }
                    }
                    if (TextUtils.isEmpty(timeStr)){
                        timeStr=getString(R.string.non_tradable)
                    }
                    val week=weekArray[index]
                    // Each day ends with "\n", so the full text ends with a trailing newline.
                    time_all += "$week $timeStr\n"
                    index++
                }
                mBinding?.tvWeek?.text=time_all
                // Only the first matching entry is shown; any later duplicates are ignored.
                break
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later null-safe writes to the binding then do nothing.
        mBinding=null
    }
}

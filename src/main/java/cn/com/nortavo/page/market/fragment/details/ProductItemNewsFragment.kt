/*
 * Shows the news items related to one product in a RecyclerView, or an empty-state placeholder
 * when there are none. Each onResume requests related items for the product's English name taken
 * from the arguments. The news from the response replaces dataList, and each entry is given rate
 * data from the symbols in VFXSdkUtils.symbolList before the view is refreshed. Tapping an item
 * opens DetailsPageActivity with the item's id and the JSON string built for it. Pending requests
 * are held in a CompositeDisposable that is cleared before each new request and when the view is
 * destroyed.
 */
package cn.com.nortavo.page.market.fragment.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.nortavo.R
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.common.BaseFragment
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.databinding.FragmentProductItemNewsBinding
import cn.com.nortavo.page.market.adapter.ProdItemNewsRecyclerAdapter
import cn.com.nortavo.page.market.bean.ProductItemBean
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity
import cn.com.nortavo.page.wisdomnest.bean.AnalysesListBean
import cn.com.nortavo.util.ParamUtils
import cn.com.nortavo.util.VFXSdkUtils

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 个股 -资讯
 */

class ProductItemNewsFragment : BaseFragment() {
    private var mBinding: FragmentProductItemNewsBinding? = null
    /**
     * Holds the subscription of the in-flight related-items request so it can be disposed.
     */
    private val disposables = CompositeDisposable()
    private var  nameEn: String? = null
    private var   nameCn: String? = null

    private var   adapter: ProdItemNewsRecyclerAdapter?=null

    /**
     * Mutated in place by setData, then the adapter is told through notifyDataSetChanged.
     */
    var dataList : MutableList<ProductItemBean.DataBean.ObjBean.ProductNewsBean> = ArrayList()


    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentProductItemNewsBinding.inflate(inflater, container, false)
        return  mBinding!!.root
    }

    override fun initParam() {
        super.initParam()
        nameEn = requireArguments().get("product_name_en") as String?
        nameCn = requireArguments().get("product_name_cn") as String?

    }
    override fun initData() {
        super.initData()
        // Shows the empty-state placeholder before any response has filled the list.
        if (dataList.size == 0&&activity!=null) {
            refreshAdapter()
        }
    }
    override fun initView() {
        super.initView()
        mBinding?.recyclerview?.layoutManager =  LinearLayoutManager(context)
        mBinding?.recyclerview?.setHasFixedSize(true)
        // An absent English name is passed to the adapter as an empty string.
        adapter =  ProdItemNewsRecyclerAdapter(requireActivity(), dataList, nameEn?: "")
        mBinding?.recyclerview?.adapter =  adapter
    }
    override fun initListener() {
        super.initListener()
        adapter?.setOnItemClickListener(object : ProdItemNewsRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val intent = Intent(context, DetailsPageActivity::class.java)
                intent.putExtra("type", 1)
                // The click position is used directly as an index into dataList.
                intent.putExtra("id", dataList[position].id)                                             //id
                intent.putExtra("relateProductData", dataList[position].h5JsonArrayStr)        //RelateProductData
                startActivity(intent)
            }
        })
    }

    override fun onResume() {
        super.onResume()
//        初始化 数据
        queryRelateItem(nameEn!!)
    }

    fun queryRelateItem(symbol: String) {
        // Disposes any earlier request so that resuming again does not leave two responses racing
        // to fill the list.
        disposables.clear()
        val paramsMap = HashMap<String, Any>()
        var symbolBt = symbol
        // Keeps only the part before the first dash, e.g. "BTC-USD" is split into ["BTC", "USD"]
        // and "BTC" is sent; trailing empty pieces are dropped first.
        if (symbol.contains("-")) {
            val symbolSplit = symbol.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            symbolBt = symbolSplit[0]
        }
        paramsMap["productCode"] = symbolBt
        paramsMap["productName"] = symbolBt
        paramsMap["userToken"] = spUtils.getString("token")
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().listRelatedItems(paramsMap),
            object : BaseObserver<ProductItemBean>(){
                override fun onHandleSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(t: ProductItemBean) {
                    // A response whose resultCode is not this exact string is ignored, and the
                    // list keeps its previous contents.
                    if ("00000000" != t.resultCode) {
                        return
                    }
                    val data = t.data.obj
                    setData(data.productNews)
                }

                override fun onError(e: Throwable) {

                }
            }
        )
    }

    fun setData(data: List<ProductItemBean.DataBean.ObjBean.ProductNewsBean>?) {

        // Replaces rather than appends, so each response fully defines what is shown.
        dataList.clear()
        dataList.addAll(data!!)
        setPerChangeData()
        refreshAdapter()
    }

    /**
     * Toggles between the list and the empty-state layout based on whether dataList has any
     * entries.
     */
    private fun refreshAdapter() {
        val dataSize = dataList.size

        if (dataSize > 0) {
            mBinding?.recyclerview?.visibility = View.VISIBLE
            mBinding?.llEmpty?.visibility = View.GONE
            adapter?.notifyDataSetChanged()
        } else {
            mBinding?.recyclerview?.visibility = View.GONE
            mBinding?.llEmpty?.visibility = View.VISIBLE
            mBinding?.tvNodata?.text = getString(R.string.no_relate_info)
        }
    }

    private fun setPerChangeData() {
        val newsSize = dataList.size
        for (i in 0 until newsSize) {
            // Cleared first because setPerChangeData runs on every response and would otherwise
            // accumulate duplicates.
            dataList[i].perChangeData.clear()
            val jsonArray = JsonArray()
            for (model in VFXSdkUtils.symbolList) {
                // Only symbols whose enable value is 1 or 2 are considered.
                if (model.enable != 2 && model.enable != 1) {
                    continue
                }
                // Matches symbols whose English name starts with the item's relateItem, e.g.
                // relateItem "EUR" matches "EURUSD".
                if (model.nameEn.indexOf(dataList[i].relateItem) == 0) {
                    val pcData = AnalysesListBean.PerChangeData()
                    pcData.symbolEn = model.nameEn
                    pcData.symbolCn = model.nameCn
                    pcData.rate = model.rose
                    dataList[i].perChangeData.add(pcData)
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("symbol", model.nameEn)
                    // The rate is formatted to 2 decimals with a percent sign appended for the
                    // JSON payload.
                    jsonObject.addProperty("rate", ParamUtils.format(model.rose, 2, false) + "%")
                    jsonArray.add(jsonObject)
                    // Rewritten on every match, so rate ends up holding the last matching symbol's
                    // value, while the JSON string grows to include all matches so far.
                    dataList[i].rate = ParamUtils.format(model.rose, 2, false)
                    dataList[i].h5JsonArrayStr = jsonArray.toString()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops a pending response from being delivered after the view is gone; mBinding is then
        // set to null.
        disposables.clear()
        super.onDestroyView()
        mBinding=null
    }


}

/*
 * Lets the user type an instrument name and lists matches from VFXSdkUtils.symbolList; while the
 * input is empty it shows recent searches and a category pager instead. Each text change clears
 * searchResults, refills it through search and redraws the hint list. Tapping a hint saves the
 * item to the SPSocketUtils history, resets the input and opens the product. Taps on hints and on
 * history entries both go through skipClick, which reports the name to the server and starts
 * ProductDetailsActivity. The heart button in the hint list passes the item to
 * SearchActivityModel.
 */
package cn.com.nortavo.page.market.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.common.view.dialog.VFXDialog
import cn.com.nortavo.databinding.ActivitySearchBinding
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.page.common.adapter.MsgFragmentPagerAdapter
import cn.com.nortavo.page.common.bean.ShareGoodsBean
import cn.com.nortavo.page.market.adapter.SearchHintAdapter
import cn.com.nortavo.page.market.adapter.SearchHistoryAdapter
import cn.com.nortavo.page.market.fragment.AllProductListFragment
import cn.com.nortavo.page.market.fragment.SubProductListFragment
import cn.com.nortavo.page.market.model.SearchActivityModel
import cn.com.nortavo.util.SPSocketUtils
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.VFXSdkUtils
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

private const val MAX_SEARCH_HISTORY = 8

/**
 * 搜索界面
 */
class SearchActivity : BaseActivity(), View.OnClickListener {

    private var binding: ActivitySearchBinding? = null

    var model: SearchActivityModel? = null
    var bundle: Bundle? = null
    var basePagerAdapter: MsgFragmentPagerAdapter? = null


    /**
     * 可供搜索的商品列表
     */
    private var dataList: List<ShareGoodsBean.DataBean>? = null

    /**
     * 商品分类页数
     */
    private var mTotalPages = 0

    /**
     * Order matters here. initParam fills fragmentList before initView gives it to the pager, and
     * showSearch creates searchHintAdapter, which the text watcher uses with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        //软键盘弹出时平移布局
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(binding?.root)
        initTitleLeft(getString(R.string.search), R.drawable.ic_back)
        initParam()
        initView()
        initListener()
        showHistory()
        showSearch()
    }

    private val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Builds one page for all products plus one page per category, each tagged
     * fragment_from=search; category pages also get their index as index_deal. With three
     * categories in shareGoodList this gives four pages, with index_deal 0 to 2.
     */
    private fun initParam() {
        fragmentList.clear()
        mTotalPages = VFXSdkUtils.shareGoodList.size
        //全部产品
        val fragment = AllProductListFragment()
        bundle = Bundle()
        bundle?.putString("fragment_from", "search")
        fragment.arguments = bundle
        fragmentList.add(fragment)
        for (i in 0 until mTotalPages) {
            val fragment = SubProductListFragment()
            bundle = Bundle()
            bundle?.putInt("index_deal", i)
            bundle?.putString("fragment_from", "search")
            fragment.arguments = bundle
            fragmentList.add(fragment)
        }

        model = SearchActivityModel(this)
        // search draws its matches only from this list.
        dataList = VFXSdkUtils.symbolList
    }

    private fun initView() {
        basePagerAdapter = MsgFragmentPagerAdapter(supportFragmentManager, fragmentList)
        binding?.viewpager?.adapter = basePagerAdapter
        //预加载
        binding?.viewpager?.offscreenPageLimit = fragmentList.size
        // showViewPager then replaces the tabs with an All tab plus one named tab per category, in
        // the same order as the pages from initParam.
        binding?.tablayout?.setupWithViewPager(binding?.viewpager)
        showViewPager()
    }

    private fun showSearch() {
        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Empty text shows the idle layout and leaves searchResults as it was. Non-empty text
            // clears searchResults first, because search only appends to it.
            override fun afterTextChanged(editable: Editable) {
                val searchStr = binding?.editText?.text
                if (searchStr.toString().isEmpty()) {
                    binding?.layoutresultmain?.visibility = View.GONE
                    binding?.layoutmain?.visibility = View.VISIBLE
                    binding?.tvClear?.visibility = View.GONE
                } else {
                    if (searchResults.size != 0) searchResults.clear()
                    binding?.layoutmain?.visibility = View.GONE
                    binding?.layoutresultmain?.visibility = View.VISIBLE
                    binding?.popupSearchHint?.llNoResult?.visibility = View.GONE
                    binding?.tvClear?.visibility = View.VISIBLE
                    search(binding?.editText?.text.toString())
                    // The !! depends on searchHintAdapter being created a few lines below, before
                    // any text can be typed.
                    searchHintAdapter!!.notifyDataSetChanged()
                }
            }
        })
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.popupSearchHint?.recyclerViewSearchHint?.layoutManager = layoutManager
        // searchResults is a val that is only cleared and refilled, so notifying this adapter is
        // how the hint list follows new matches.
        searchHintAdapter = SearchHintAdapter(this, searchResults)
        binding?.popupSearchHint?.recyclerViewSearchHint?.adapter = searchHintAdapter
        searchHintAdapter?.setOnItemClickListener(object :
            SearchHintAdapter.OnItemClickListener {
            // Moves the tapped item to the front of histories with no duplicate English name,
            // though showHistory then reloads histories from storage. setText("") runs the
            // watcher's empty branch, which does not clear searchResults, so
            // searchResults[position] still holds the tapped item when skipClick reads it.
            override fun onItemClick(view: View?, position: Int) {
                SPSocketUtils.writeSearch(searchResults[position])
                histories.removeAll { it: ShareGoodsBean.DataBean ->
                    it.nameEn == searchResults[position].nameEn
                }
                histories.add(0, searchResults[position])
                searchHistoryAdapter?.notifyDataSetChanged()
                binding?.editText?.setText("")
                showHistory()
                binding?.layoutresultmain?.visibility = View.GONE
                binding?.layoutmain?.visibility = View.VISIBLE
                ScreenUtils.closeKeyboard(this@SearchActivity)
                skipClick(position, searchResults[position])
            }

            // The model also gets the position; refreshResult can redraw that single row.
            override fun onHeartClick(view: View?, position: Int) {
                val goodsBean = searchResults[position]
                model?.editProd(goodsBean, position)
            }
        })
    }

    /**
     * Replaced by the stored list on every showHistory call, so in-memory edits last only until
     * the next reload.
     */
    private var histories: MutableList<ShareGoodsBean.DataBean> = ArrayList()
    /**
     * Rebuilds the history grid from storage on each call, with a new adapter and listener. Only
     * the first 8 entries are kept: with 11 stored, entries 8 to 10 are dropped and the rest fill
     * two rows of the 4-column grid.
     */
    private fun showHistory() {
        val shareGoodsBeans = SPSocketUtils.readSearch()
        histories = shareGoodsBeans
        if (histories.size > 0) {
            binding?.layoutSearchHistory?.visibility = View.VISIBLE
            if (histories.size > 8) {
                histories.subList(8, histories.size).clear()
            }
        } else {
            binding?.layoutSearchHistory?.visibility = View.GONE
        }
        val gridLayoutManager = GridLayoutManager(this, 4)
        binding?.recyclerHistory?.layoutManager = gridLayoutManager
        searchHistoryAdapter = SearchHistoryAdapter(this, histories)
        binding?.recyclerHistory?.adapter = searchHistoryAdapter
        searchHistoryAdapter!!.setOnItemClickListener(object :
            SearchHistoryAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                skipClick(position, histories[position])
            }
        })
    }

    /**
     * Tab 0 is All, and tab i+1 takes the category name for index i, so tabs line up with
     * fragmentList.
     */
    fun showViewPager() {
        binding?.tablayout?.removeAllTabs()
        binding?.tablayout?.let { it.addTab(it.newTab()!!.setText(getString(R.string.all))) }
        for (i in 0 until mTotalPages) {
            binding?.tablayout?.let {
                it
                    .addTab(it.newTab()!!.setText(VFXSdkUtils.getTabName(this, i)))
            }
        }
    }

    /**
     * Both adapters are recreated in showHistory and showSearch rather than reused.
     */
    private var searchHistoryAdapter: SearchHistoryAdapter? = null
    private var searchHintAdapter: SearchHintAdapter? = null
    private fun initListener() {
        binding?.ivSearchHistoryClear?.setOnClickListener(this)
        binding?.tvClear?.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The confirm dialog opens only when history exists. Confirming wipes storage and the
            // list, and showHistory then hides the section because nothing is stored.
            R.id.iv_search_history_clear -> if (histories.size != 0) {
                binding?.layoutSearchHistory?.visibility = View.VISIBLE
                VFXDialog(this).setMsg(getString(R.string.del_history_data))
                    .setConfirm(getString(R.string.confirm))
                    .setCancelStr(getString(R.string.cancel))
                    .setButtonListener(object :
                        VFXDialog.ConfirmButtonListener {
                        override fun onConfirmButtonListener() {
                            SPSocketUtils.clearStorageSearch()
                            histories.clear()
                            showHistory()
                            searchHistoryAdapter?.notifyDataSetChanged()
                        }
                    }).show()
            } else {
                binding?.layoutSearchHistory?.visibility = View.GONE
            }
            // setText(null) fires the watcher's empty branch, which restores the idle layout.
            R.id.tv_clear -> {
                binding?.editText?.setText(null)
                binding?.tvClear?.visibility = View.GONE
                ScreenUtils.closeKeyboard(this)
            }
        }
    }

    /**
     * Shared by search, the hint adapter and both hint click handlers; positions from the adapter
     * index into this list.
     */
    val searchResults: MutableList<ShareGoodsBean.DataBean> = ArrayList()

    /**
     * 对商品进行搜索
     *
     * @param keyWord 搜索关键字，只匹配 enable 为 1 或 2 的商品
     */
    private fun search(keyWord: String) {
        var name_en: String
        for (i in dataList!!.indices) {
            if (dataList!![i].enable == 2 || dataList!![i].enable == 1) {
                name_en = dataList!![i].nameEn.lowercase(Locale.getDefault())
                if (name_en.contains(keyWord.lowercase(Locale.getDefault()))) {
                    searchResults.add(dataList!![i])
                }
            }
        }
        if (searchResults.size != 0) {
            binding?.popupSearchHint?.llNoResult?.visibility = View.GONE
            binding?.popupSearchHint?.linearResult?.visibility = View.VISIBLE
        } else {
            binding?.popupSearchHint?.llNoResult?.visibility = View.VISIBLE
            binding?.popupSearchHint?.linearResult?.visibility = View.GONE
        }
    }

    /**
     * Redraws one hint row by its index in searchResults.
     */
    fun refreshResult(searchResultsPos: Int) {
        searchHintAdapter?.notifyItemChanged(searchResultsPos)
    }

    /**
     *
     * @param code  用户搜索的内容
     */
    private fun recordHistory(code: String) {
        //请求参数map
        val map: HashMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            //token
            val token = spUtils.getString("token")
            map["token"] = token
        }

        map["code"] = code
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().searchQuerySendServer(map),
            object : BaseObserver<BaseBean>() {
                override fun onHandleSubscribe(d: Disposable) {}

                override fun onNext(result: BaseBean) {
                    if (result.resultCode == "00000000") {
                        Log.v("okhttp--", "用户搜索内容发送服务器成功")
                    } else {
                        Log.v("okhttp--", "用户搜索内容发送服务器失败Code=" + result.resultCode)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Log.v("okhttp--", "用户搜索内容发送服务器失败")
                }
            }
        )
    }

    /**
     * Hides the keyboard before finishing.
     */
    override fun leftBtnClick() {
        super.leftBtnClick()
        ScreenUtils.closeKeyboard(this)
        finish()
    }

    /**
     * Used for both hint and history taps; the extras use the same keys that
     * ProductDetailsActivity reads in initParam.
     */
    fun skipClick(position: Int, searchProduct: ShareGoodsBean.DataBean) {
        val nameEn = searchProduct.nameEn
        recordHistory(nameEn)
        val intent = Intent(this, ProductDetailsActivity::class.java)
        intent.putExtra("product_name_en", searchProduct.nameEn)
        intent.putExtra("product_name_cn", searchProduct.nameCn)
        intent.putExtra("isRankingTade", false)
        startActivity(intent)
    }
}

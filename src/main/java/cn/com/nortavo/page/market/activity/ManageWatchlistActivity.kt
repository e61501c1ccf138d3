/*
 * Lets the user view, reorder, add and remove products in a personal watchlist, grouped under
 * tabs. setupViews shows a progress dialog, asks the view model for the user's list and builds the
 * tabs, adapters and LiveData observers. When the list arrives, selectedDataList is filled,
 * Chinese names are resolved from VFXSdkUtils.symbolList, and the product codes are cached under
 * "optional_prod". That cache is then read by initAddOptionalData and search to mark items as
 * added. Every add, delete or reorder goes through viewModel.updMyProductList. A successful update
 * reloads the list and posts "change_prod_my_optional" on EventBus, which this activity also
 * receives through onRefresh.
 */
package cn.com.nortavo.page.market.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.nortavo.R
import cn.com.nortavo.base.BaseViewActivity
import cn.com.nortavo.common.view.tablayout.TabLayout
import cn.com.nortavo.databinding.ActivityManageSymbolsBinding
import cn.com.nortavo.page.common.bean.ShareGoodsBean
import cn.com.nortavo.page.market.adapter.OptionalSelectedRecyclerAdapter
import cn.com.nortavo.page.market.adapter.OptionalUnselectedRecyclerAdapter
import cn.com.nortavo.page.market.adapter.SearchHintAdapter
import cn.com.nortavo.page.market.bean.UserProductBean
import cn.com.nortavo.page.market.model.ManageWatchlistViewModel
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.util.SPSocketUtils
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils

import java.util.Collections
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 自选列表管理
 */
class ManageWatchlistActivity : BaseViewActivity() {

    /**
     * Number of product groups in VFXSdkUtils.shareGoodList; each one gets a tab after the three
     * fixed tabs.
     */
    private var mTotalPages = 0

    /**
     * Created in showSearch; refreshAdapter dereferences it with !!, so showSearch must run before
     * any refresh.
     */
    private var searchHintAdapter: SearchHintAdapter?= null

    //已选中
    private var selectedAdapter: OptionalSelectedRecyclerAdapter? = null

    //未选中
    private var unselectedAdapter: OptionalUnselectedRecyclerAdapter? = null

    /**
     * 0 is the watchlist, 1 is popular, 2 is all, and any value above 2 is group tabPosition - 3.
     */
    private var tabPosition = 0

    //拖拽
    private var itemTouchHelper: ItemTouchHelper? = null

    private val viewModel by lazy { ViewModelProvider(this).get(ManageWatchlistViewModel::class.java) }

    /**
     * One instance, cleared and refilled in place and never reassigned, because SearchHintAdapter
     * holds this same list.
     */
    private val searchResults: ArrayList<ShareGoodsBean.DataBean> = ArrayList()

    /**
     * Search source, set to VFXSdkUtils.symbolList in setupViews.
     */
    private var dataList : List<ShareGoodsBean.DataBean> = ArrayList()

    /**
     * True only while tab 0 is selected; refreshAdapter passes it to selectFavourite to choose
     * which list is visible.
     */
    private var selectFav = true

    //添加我的自选或者删除
    private var doing = ""

    /**
     * Assigned in onCreate before any view is touched.
     */
    private lateinit var binding: ActivityManageSymbolsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageSymbolsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with unregister in onDestroy; needed for onRefresh to receive
        // "change_prod_my_optional".
        EventBus.getDefault().register(this)
    }

    override fun initParam() {
        super.initParam()
    }

    override fun setupViews() {
        super.setupViews()
        binding.titleLayout.tvTitle.text = getString(R.string.manage_watchlist)
        binding.titleLayout.ivLeft.visibility = View.VISIBLE

        dataList = VFXSdkUtils.symbolList
        // Hidden again by the userProductListLiveData observer, whatever the result.
        showNetProgressDialog()
        viewModel.initData()
        viewModel.userProductList()
        // setupTabLayout creates all three adapters before observe attaches the observers, whose
        // handlers call refreshAdapter with !!.
        setupTabLayout()
        observe()
    }

    private fun observe() {
        viewModel.userProductListLiveData.observe(this) {result ->
            hideNetProgressDialog()
            // A failed result stops here, after the dialog has already been hidden.
            val bean = result.getOrNull() ?: return@observe
            // "00000000" rebuilds both lists; "00000001" only shows the message and rebuilds the
            // addable list; any other code only shows the message.
            when (bean.resultCode) {
                "00000000" -> {
                    viewModel.selectedDataList.clear()
                    val selfOptionalBean = bean.data.obj
                    // Name lookup runs in two passes per entry: exact match of prodCode against
                    // nameEn first, then a prefix match. For example, prodCode "AB" with no exact
                    // match takes the nameCn of the first symbol whose nameEn starts with "AB",
                    // such as "AB1".
                    for (i in selfOptionalBean.indices) {
                        for (j in VFXSdkUtils.symbolList.indices) {
                            if (selfOptionalBean[i].prodCode == VFXSdkUtils.symbolList[j].nameEn) {
                                selfOptionalBean[i].nameCn = VFXSdkUtils.symbolList[j].nameCn
                                break
                            }
                        }

                        // The prefix pass runs only when the exact pass left nameCn empty.
                        if (TextUtils.isEmpty(selfOptionalBean[i].nameCn)) {
                            for (j in VFXSdkUtils.symbolList.indices) {
                                if (VFXSdkUtils.symbolList[j].nameEn.startsWith(selfOptionalBean[i].prodCode)) {
                                    selfOptionalBean[i].nameCn = VFXSdkUtils.symbolList[j].nameCn
                                    break
                                }
                            }
                        }
                    }

                    viewModel.myProdDataList.clear()
                    // Codes are joined with a trailing comma, so codes A and B are stored as
                    // "A,B,".
                    val strOptionProd = StringBuilder()
                    for (i in selfOptionalBean.indices) {
                        viewModel.myProdDataList.add(selfOptionalBean[i].prodCode)
                        strOptionProd.append(selfOptionalBean[i].prodCode).append(",")
                    }
                    viewModel.selectedDataList.addAll(selfOptionalBean)
                    // This cache is what search and initAddOptionalData split on "," to decide
                    // each item's isAddOptional flag.
                    spUtils.put("optional_prod", strOptionProd.toString())

                    refreshAdapter()
                    // Rebuilds the addable list for the current tab so its flags reflect the cache
                    // written just above.
                    initAddOptionalData()
                }
                "00000001" -> {
                    ToastUtils.showToast(bean.msgInfo)
                    initAddOptionalData()
                }
                else -> ToastUtils.showToast(bean.msgInfo)
            }
        }

        viewModel.addMyProductLiveData.observe(this) { result ->
            hideNetProgressDialog()
            val bean = result.getOrNull() ?: return@observe
            if (bean.resultCode == "00000000") {
                // Moves the item at viewModel.addPosition from the unselected list to the selected
                // list. This depends on addPosition still indexing the same item in
                // unselectedDataList.
                val selfOptionalData = UserProductBean.DataBean.ObjBean("")
                selfOptionalData.prodCode = viewModel.unselectedDataList[viewModel.addPosition].nameEn
                selfOptionalData.nameCn = viewModel.unselectedDataList[viewModel.addPosition].nameCn
                viewModel.selectedDataList.add(selfOptionalData)

                // Removed only after prodCode and nameCn were read, because the removal shifts
                // later indices.
                viewModel.unselectedDataList.removeAt(viewModel.addPosition)
                refreshAdapter()
            }
            else ToastUtils.showToast(bean.msgInfo)
        }

        viewModel.delMyProductLiveData.observe(this) { result ->
            hideNetProgressDialog()
            val bean = result.getOrNull() ?: return@observe
            if (bean.resultCode == "00000000") {
                // initAddOptionalData also calls refreshAdapter, so the removed row disappears
                // from the selected list too.
                viewModel.selectedDataList.removeAt(viewModel.delPosition)
                initAddOptionalData()
            }
            else ToastUtils.showToast(bean.msgInfo)
        }

        viewModel.updMyProductLiveData.observe(this) { result ->
            viewModel.netBean.isNetRunning = false
            hideNetProgressDialog()
            val bean = result.getOrNull() ?: return@observe
            if (bean.resultCode == "00000000") {
                // Reloads from the server. The posted event reaches this activity's own onRefresh
                // and rebuilds the addable list.
                viewModel.userProductList()
                EventBus.getDefault().post("change_prod_my_optional")
            }
            else ToastUtils.showToast(bean.msgInfo)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.titleLayout.ivLeft.setOnClickListener(this)

        // Dereferences adapters with !!, so this must run after setupRecyclerView has created
        // them.
        selectedAdapter!!.setOnItemClickLitener(object : OptionalSelectedRecyclerAdapter.OnItemClickListener {
            override fun onItemDeleteClickListener(position: Int) {
                // Taps are ignored during a fast double click or while a request is marked as
                // running.
                if (ButtonUtils.isFastDoubleClick()) return
                if (viewModel.netBean.isNetRunning) return
                showNetProgressDialog()
                viewModel.updMyProductList(position, "delProd", null)
            }

            override fun onItemEditLongClickListener(holder: RecyclerView.ViewHolder, position: Int) {
                // Records the dragged row's code and start index before the drag begins. clearView
                // later compares moveFromIndex with moveToIndex to decide whether to send a
                // reorder.
                viewModel.netBean.moveFromNameEn = viewModel.selectedDataList[position].prodCode
                viewModel.netBean.moveFromIndex = position
                itemTouchHelper?.startDrag(holder)
            }
        })

        unselectedAdapter!!.setOnItemClickListener(object : OptionalUnselectedRecyclerAdapter.OnItemClickListener {
            override fun onItemAddClickListener(position: Int) {
                if (ButtonUtils.isFastDoubleClick()) return
                if (viewModel.netBean.isNetRunning) return
                showNetProgressDialog()

                // The item's isAddOptional flag picks the action: "add" when it is not yet in the
                // watchlist, otherwise "del".
                val mShareGoodsBean = viewModel.unselectedDataList[position]
                if (!mShareGoodsBean.isAddOptional) {
                    doing = "add"
                    viewModel.updMyProductList(position, "add", mShareGoodsBean)
                } else {
                    doing = "del"
                    viewModel.updMyProductList(position, "del", mShareGoodsBean)
                }
            }
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_left -> {
                // Closes the keyboard before finishing so it does not stay open over the previous
                // screen.
                ScreenUtils.closeKeyboard(this)
                this.finish()
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showSearch() {
        // Each text change clears searchResults and searches the whole of dataList again. Empty
        // text instead swaps the result layout back to the main layout.
        binding.etSearch.addTextChangedListener(object : TextWatcher{

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                if (binding.etSearch.text.toString().isEmpty()) {
                    binding.layoutresultmain.visibility = View.GONE
                    binding.layoutmain.visibility = View.VISIBLE
                }
                else {
                    // Required because search only appends; without the clear, results from
                    // earlier keystrokes would pile up.
                    if (searchResults.size != 0) {
                        searchResults.clear()
                    }
                    binding.layoutmain.visibility = View.GONE
                    binding.layoutresultmain.visibility = View.VISIBLE
                    binding.popupSearchHint.llNoResult.visibility = View.GONE
                    // Results are rebuilt from the current text on each change, so deleting
                    // characters widens the match again.
                    search(binding.etSearch.text.toString())
                    if (searchHintAdapter != null) {
                        searchHintAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        })

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.popupSearchHint.recyclerViewSearchHint.layoutManager = layoutManager

        // Given the same searchResults instance, so notifyDataSetChanged is enough to show new
        // results.
        searchHintAdapter = SearchHintAdapter(this, searchResults)
        binding.popupSearchHint.recyclerViewSearchHint.adapter = searchHintAdapter
        searchHintAdapter!!.setOnItemClickListener(object : SearchHintAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Setting the text to empty fires afterTextChanged, which shows the main layout
                // again before the details screen opens.
                SPSocketUtils.writeSearch(searchResults[position])
                binding.etSearch.setText("")
                binding.popupSearchHint.linearResult.visibility = View.GONE
                binding.layoutmain.visibility = View.VISIBLE

                ScreenUtils.closeKeyboard(this@ManageWatchlistActivity)
                skipClick(position,searchResults[position])
            }

            // The position here indexes searchResults, not unselectedDataList.
            override fun onHeartClick(view: View?, position: Int) {
                val mShareGoodsBean = searchResults[position]
                showNetProgressDialog()
                if (!mShareGoodsBean.isAddOptional) {
                    doing = "add"
                    viewModel.updMyProductList(position, "add", mShareGoodsBean)
                } else {
                    doing = "del"
                    viewModel.updMyProductList(position, "del", mShareGoodsBean)
                }
            }
        })
    }

    fun setupTabLayout() {
        showSearch()

        mTotalPages = VFXSdkUtils.shareGoodList.size
        // Three fixed tabs come first, then one per group. With 2 groups there are 5 tabs, and tab
        // 4 maps to group 4 - 3 = 1.
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(getString(R.string.Option_DealFragmentPage)))
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(getString(R.string.popular)))
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(getString(R.string.all)))
        for (i in 0 until mTotalPages) {
            binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(VFXSdkUtils.getTabName(this, i)))
        }
        binding.mTabLayout.getTabAt(0)!!.text = getString(R.string.Option_DealFragmentPage)
        binding.mTabLayout.getTabAt(1)!!.text = getString(R.string.popular)
        binding.mTabLayout.getTabAt(2)!!.text = getString(R.string.all)

        //监听选中tab页
        binding.mTabLayout.setOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                // Tab 0 only switches visibility. The other tabs also rebuild the addable list
                // from their own source.
                if (tab.position == 0) {
                    selectFav = true
                    selectFavourite(selectFav)
                } else {
                    selectFav = false
                    selectFavourite(selectFav)
                    if (tab.position > 2) {
                        // Must be set before initAddOptionalData, which reads getrBtnIndex to pick
                        // the group's symbols.
                        viewModel.netBean.setrBtnIndex(tab.position - 3)
                    }
                    initAddOptionalData()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.onRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.onRecyclerView.setHasFixedSize(true)
        binding.onRecyclerView.isNestedScrollingEnabled = false

        // The adapter shares viewModel.selectedDataList, so the swaps in onMove reorder the
        // adapter's data directly.
        selectedAdapter = OptionalSelectedRecyclerAdapter(viewModel.selectedDataList)
        binding.onRecyclerView.adapter = selectedAdapter

        itemTouchHelper = ItemTouchHelper(object: ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // A grid would allow dragging in four directions; the linear layout used here gets
                // up and down only. A swipe flag of 0 disables swiping.
                if(recyclerView.layoutManager is GridLayoutManager) {
                    val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                    return makeMovementFlags(dragFlags, 0)
                }
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Moves the item by adjacent swaps. From 1 to 3: swap(1,2), then swap(2,3), so the
                // item lands at 3 and the old items 2 and 3 shift to 1 and 2. From 3 to 1:
                // swap(3,2), then swap(2,1).
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition

                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(viewModel.selectedDataList, i, i + 1)
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(viewModel.selectedDataList, i, i - 1)
                    }
                }

                // Overwritten on every step of a drag, so once the drag ends it holds the final
                // drop index.
                viewModel.netBean.moveToIndex = toPosition
                selectedAdapter!!.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            // Dragging starts only from onItemEditLongClickListener, which records the move-from
            // fields first.
            override fun isLongPressDragEnabled(): Boolean = false

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Called when the drag is released; the reorder request is sent only if the start
                // and end indices differ.
                if (viewModel.netBean.moveFromIndex != viewModel.netBean.moveToIndex) {
                    viewModel.updMyProductList(-1, "", null)
                }
            }

            override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return true
            }
        })

        itemTouchHelper!!.attachToRecyclerView(binding.onRecyclerView)


        binding.unRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.unRecyclerView.setHasFixedSize(true)
        binding.unRecyclerView.isNestedScrollingEnabled = false

        // Shares viewModel.unselectedDataList, which initAddOptionalData clears and refills in
        // place.
        unselectedAdapter = OptionalUnselectedRecyclerAdapter(this, viewModel.unselectedDataList)
        binding.unRecyclerView.adapter = unselectedAdapter
    }

    /**
     * Three states. Tab 0 with an empty watchlist shows only the no-data view. Tab 0 with entries
     * shows only the selected list. Any other tab shows only the unselected list.
     */
    fun selectFavourite(selectFav: Boolean) {
        if (selectFav && tabPosition == 0) {
            if (viewModel.selectedDataList.isEmpty()) {
                binding.popupWatchlistNodata.llNoResult.visibility = View.VISIBLE
                binding.popupWatchlistNodata.linearResult.visibility = View.GONE
                binding.onRecyclerView.visibility = View.GONE
                binding.unRecyclerView.visibility = View.GONE
            }
            else {
                binding.popupWatchlistNodata.llNoResult.visibility = View.GONE
                binding.popupWatchlistNodata.linearResult.visibility = View.GONE
                binding.onRecyclerView.visibility = View.VISIBLE
                binding.unRecyclerView.visibility = View.GONE
            }
        }
        else {
            binding.popupWatchlistNodata.llNoResult.visibility = View.GONE
            binding.popupWatchlistNodata.linearResult.visibility = View.GONE
            binding.onRecyclerView.visibility = View.GONE
            binding.unRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Opens product details, passing both names and isRankingTade set to false.
     */
    fun skipClick(position: Int, searchProduct: ShareGoodsBean.DataBean) {
        val intent = Intent(this, ProductDetailsActivity::class.java)
        intent.putExtra("product_name_en", searchProduct.nameEn)
        intent.putExtra("product_name_cn", searchProduct.nameCn)
        intent.putExtra("isRankingTade", false)
        startActivity(intent)
    }

    //搜索货币对
    private fun search(keyWord: String) {
        // Only items with enable 1 or 2 are searched. The match is a case-insensitive substring
        // test on nameEn using Locale.ROOT, so "ab" matches "XAB".
        for (i in dataList.indices) {
            if (dataList[i].enable == 2 || dataList[i].enable == 1) {
                if (dataList[i].nameEn.lowercase(Locale.ROOT).contains(keyWord.lowercase(Locale.ROOT))) {
                    searchResults.add(dataList[i])
                }
            }
        }

        // The contains test is only a quick pre-check on the cached string. True is set only when
        // a comma-split code equals nameEn exactly, and false only when the pre-check fails.
        for (i in searchResults.indices) {
            if (spUtils.getString("optional_prod").contains(searchResults[i].nameEn)) {
                for (vcode in spUtils.getString("optional_prod").split(",")) {
                    if (vcode == searchResults[i].nameEn) {
                        searchResults[i].setIsAddOptional(true)
                    }
                }
            }
            else {
                searchResults[i].setIsAddOptional(false)
            }
        }

        // Switches between the result list and the no-result view based on the match count.
        if (searchResults.size != 0) {
            binding.popupSearchHint.llNoResult.visibility = View.GONE
            binding.popupSearchHint.linearResult.visibility = View.VISIBLE
        }
        else {
            binding.popupSearchHint.llNoResult.visibility = View.VISIBLE
            binding.popupSearchHint.linearResult.visibility = View.GONE
        }
    }

    /**
     * 可添加的自选列表
     */
    fun initAddOptionalData() {
        // Cleared first, so tab 0, which selects no source, leaves the addable list empty.
        viewModel.unselectedDataList.clear()
        var shareGoodsBeanList: List<ShareGoodsBean.DataBean> = ArrayList()
        if (tabPosition == 1) { //热门
            shareGoodsBeanList = VFXSdkUtils.symbolPopularList
        }
        else if (tabPosition == 2) { //全部
            shareGoodsBeanList = VFXSdkUtils.symbolAllList
        }
        else if (tabPosition > 2) {
            // With no groups this returns after the clear and before refreshAdapter, so the
            // adapters are not notified.
            if (VFXSdkUtils.shareGoodList.size == 0) return
            // Group index is the one set from tab.position - 3 in the tab listener.
            shareGoodsBeanList = VFXSdkUtils.shareGoodList[viewModel.netBean.getrBtnIndex()].symbols
        }

        for (i in shareGoodsBeanList.indices) {
            val mShareGoodsBean = shareGoodsBeanList[i]
            // Uses the same enable filter and the same isAddOptional marking rule as search, based
            // on the "optional_prod" cache.
            if (mShareGoodsBean.enable == 2 || mShareGoodsBean.enable == 1) {
                viewModel.unselectedDataList.add(mShareGoodsBean)
                if (spUtils.getString("optional_prod").contains(mShareGoodsBean.nameEn)) {
                    for (vcode in spUtils.getString("optional_prod").split(",")) {
                        if (vcode == mShareGoodsBean.nameEn) {
                            mShareGoodsBean.setIsAddOptional(true)
                        }
                    }
                }
                else {
                    mShareGoodsBean.setIsAddOptional(false)
                }
            }
        }
        refreshAdapter()
    }

    fun refreshAdapter() {
        // Uses !! on all three adapters, so it must not run before setupTabLayout has finished.
        selectedAdapter!!.notifyDataSetChanged()
        unselectedAdapter!!.notifyDataSetChanged()
        searchHintAdapter!!.notifyDataSetChanged()

        // Reapplied because the changed lists may switch tab 0 between the empty view and the
        // list.
        selectFavourite(selectFav)
    }

    /**
     * Runs on the main thread because it touches adapters. Of all String events, only
     * "change_prod_my_optional" is handled; this activity posts that event itself after a
     * successful update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(tag: String) {
        when(tag) {
            "change_prod_my_optional" -> initAddOptionalData() //重新设置可用商品列表
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so onRefresh no longer reaches a destroyed activity.
        EventBus.getDefault().unregister(this)
        ScreenUtils.closeKeyboard(this)
        super.onDestroy()
    }
}

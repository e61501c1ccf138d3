/*
 * Shows a drill-down of account levels in a vertical list. Tapping an item records the level to
 * load in the view model and requests that level's accounts. The observer then writes the response
 * into the view model's nested list and notifies the adapter. Each level in mList sits one adapter
 * position below its index, so mList[i] is notified at i + 1. onCreate must run initParam before
 * initView, which hands the account and name to the adapter, and initView before initListener,
 * which uses the lateinit adapter.
 */
package cn.com.nortavo.page.mine.activity.ib

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.page.mine.activity.ib.adapter.IBLevelListAdapter
import cn.com.nortavo.util.AttrResourceUtil
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView
import cn.com.nortavo.view.MyRecyclerView

class IBLevelActivity : BaseActivity(), View.OnClickListener {

    private val viewModel: IBLevelViewModel by lazy {
        ViewModelProvider(this).get(IBLevelViewModel::class.java)
    }

    private lateinit var adapter: IBLevelListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ib_level)
        initObserve()
        initParam()
        initData()
        initView()
        initListener()
    }

    private fun initObserve() {
        // A failed request makes getOrNull return null, so only the loading dialog is hidden and
        // the list stays as it was.
        viewModel.ibLevelLiveData.observe(this){ resultBeanResult ->
            hideLoadingDialog()
            resultBeanResult.getOrNull()?.let { bean ->
                if (bean.resultCode == "00000000") {
                    // True when the clicked level already has an entry: with size 3 and level 1,
                    // that level is reloaded rather than a new one appended.
                    if (viewModel.mList.size - 1 >= viewModel.currentClickItemLevel) {
                        // A null obj is kept as an empty level, while an empty non-null obj means
                        // there is no level below.
                        if (bean.data.obj == null || bean.data.obj.isNotEmpty()) {
                            viewModel.mList[viewModel.currentClickItemLevel] = bean.data.obj?:ArrayList()
                            // Removes from the end backwards so the indices still to be removed
                            // stay valid; with size 3 and level 1, only index 2 goes, notified at
                            // position 3.
                            var i = viewModel.mList.size - 1
                            while (i >= viewModel.currentClickItemLevel + 1) {
                                viewModel.mList.removeAt(i)
                                adapter.notifyItemRemoved(i + 1)
                                i--
                            }
                            adapter.notifyItemChanged(viewModel.currentClickItemLevel + 1)
                        } else {
                            // An empty result removes the clicked level itself along with every
                            // deeper level.
                            var i = viewModel.mList.size - 1
                            while (i >= viewModel.currentClickItemLevel) {
                                viewModel.mList.removeAt(i)
                                adapter.notifyItemRemoved(i + 1)
                                i--
                            }
                        }
                    } else {
                        // The level index is past the end, so the new level is appended and
                        // notified at mList.size, the adapter position of its index.
                        if (bean.data.obj == null || bean.data.obj.isNotEmpty()) {
                            viewModel.mList.add(bean.data.obj?:ArrayList())
                            adapter.notifyItemChanged(viewModel.mList.size)
                        }
                    }
                    // Refreshes the tapped row, which sits one position above the row of the
                    // loaded level.
                    adapter.notifyItemChanged(viewModel.currentClickItemLevel)
                } else {
                    // Any other result code shows the server message and leaves the list
                    // untouched.
                    ToastUtils.showToast(bean.msgInfo)
                }
            }
        }
    }

    private fun initParam() {
        val bundle = intent.extras
        if (bundle != null) {
            // Missing keys fall back to empty strings, which are then sent as the account and
            // server in requests.
            viewModel.ibAccount = bundle.getString("ibAccountId", "")
            viewModel.ibCurrency = bundle.getString("ibCurrency", "")
            viewModel.ibMyName = bundle.getString("ibMyName", "")
            viewModel.ibServerId = bundle.getString("ibServerId", "")
        }
    }

    private fun getIBLevel(ibAccount: String) {
        showLoadingDialog()
        viewModel.getIBLevel(ibAccount)
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.ib_level)
        findViewById<ImageView>(R.id.iv_left).visibility = View.VISIBLE
        findViewById<View>(R.id.title_layout).setBackgroundColor(
            AttrResourceUtil.getInstance().getColor(this,R.attr.bgColorFour)
        )
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_ib_account_title).text =
            getString(R.string.rebate_account) + " :"
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_ib_account).text = viewModel.ibAccount
        findViewById<MyRecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter receives mList itself, and the observer changes that list in place before
        // each notify call.
        adapter = IBLevelListAdapter(this, viewModel.mList, viewModel.ibAccount, viewModel.ibMyName)
        supportFragmentManager
        findViewById<MyRecyclerView>(R.id.recyclerView).adapter = adapter
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_left).setOnClickListener(this)
        adapter.setListener(object : IBLevelListAdapter.OnItemClickListener {
                override fun onLevel1ItemClick(view: View, position: Int) {
                    // The top item always reloads the user's own account into level index 0.
                    viewModel.currentClickItemLevel = 0
                    getIBLevel(viewModel.ibAccount)
                }

                override fun onItemClick(view: View, position: Int) {
                    viewModel.currentClickItemLevel = position
                    // The tapped position is also the level to fill, and the account is the login
                    // of the first entry of the level above, mList[position - 1].
                    getIBLevel(viewModel.mList[position - 1][0].mt4Users?.login!!)
                }

                override fun onMultiItemsClick(view: View, position: Int, ibAccount: String) {
                    viewModel.currentClickItemLevel = position
                    getIBLevel(ibAccount)
                }

                override fun onMultiItemsScrolled(view: View, position: Int, twoDimenPos: Int) {
                    // Trims this level and everything below it, again from the end so indices stay
                    // valid.
                    var i = viewModel.mList.size - 1
                    while (i >= position) {
                        viewModel.mList.removeAt(i)
                        adapter.notifyItemRemoved(i + 1)
                        i--
                    }
                    adapter.notifyItemChanged(position)
                }
            })
    }

    override fun onClick(view: View) {
        if (view.id == R.id.iv_left) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initData() {

    }
}

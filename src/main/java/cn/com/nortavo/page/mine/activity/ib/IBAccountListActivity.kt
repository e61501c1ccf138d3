/*
 * Lists the user's rebate accounts, marks the account the caller passed in, and hands back the row
 * that is tapped. onCreate reads the preselected number, wires the adapter's click callback,
 * observes the view model's account list, then shows a loading dialog and starts the fetch. When a
 * list arrives, the dialog closes and the adapter receives the rows and the selection, which is 0
 * when none was given.
 */
package cn.com.nortavo.page.mine.activity.ib

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.databinding.ActivityIbAccountListBinding
import cn.com.nortavo.page.mine.activity.ib.model.IBNewAccountListBean
import cn.com.nortavo.page.mine.activity.ib.model.IBViewModel
import cn.com.nortavo.view.MyLoadingView
import cn.com.nortavo.page.mine.activity.ib.adapter.IBRebateAccountAdapter

/**
 *
 * IB返佣账户列表
 */
class IBAccountListActivity : BaseActivity() {
    private lateinit var binding: ActivityIbAccountListBinding
    /**
     * Stays null when the activity starts without extras, and is then read as 0.
     */
    private var selectedAccNo: Int? = null
    private val viewModel: IBViewModel by lazy {
        ViewModelProvider(this).get(IBViewModel::class.java)
    }
    private val mAdapter: IBRebateAccountAdapter by lazy { IBRebateAccountAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIbAccountListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With extras present but no "selectedIbAccNo" key (IBActivity sends "ibAccountId" as text),
        // the selection is that account or 0; without extras it stays null and is read as 0 below.
        intent.extras?.run {
            selectedAccNo = getInt("selectedIbAccNo", getString("ibAccountId")?.toIntOrNull() ?: 0)
        }

        binding.rvRebateAccount.layoutManager = LinearLayoutManager(context)
        // Tapping a row returns the chosen account number under "selectedAccountNo" with result
        // code 13579 (and as text under "accountCd", which IBActivity reads), then closes the screen.
        mAdapter.setOnClickListener(object : OnItemClickListener {
            override fun onItemClicked(accountNo: Int) {
                setResult(
                    162,
                    intent.putExtras(Bundle())
                )
                val bundle = Bundle()
                bundle.putInt("selectedAccountNo", accountNo)
                bundle.putString("accountCd", accountNo.toString())
                // Because intent is the intent that launched this screen, the returned data also
                // carries every extra the caller sent.
                setResult(13579, intent.putExtras(bundle))
                finish()
            }
        })

        // Each emitted list first closes the loading dialog opened below, then passes the rows and
        // the preselected account to the adapter.
        viewModel.ibAccountList.observe(this) { data: IBNewAccountListBean ->
            MyLoadingView.closeProgressDialog()
            mAdapter.setData(data.data.obj, selectedAccNo ?: 0)
        }
        MyLoadingView.showProgressDialog(this)
        viewModel.getIbAccountList_2()
        binding.rvRebateAccount.adapter = mAdapter

        initParam()
        initTitleLeft(getString(R.string.rebate_account), R.drawable.ic_back)
    }

    /**
     * Copies the caller's account, currency and server id into the view model, using an empty
     * string for any missing key. It runs after the list request has been started.
     */
    private fun initParam() {
        val extras = intent.extras
        if (extras != null) {
            viewModel.ibAccount = extras.getString("ibAccountId", "")
            viewModel.ibCurrency = extras.getString("ibCurrency", "")
            viewModel.ibServerId = extras.getString("ibServerId", "")
        }
    }

    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }

    /**
     * Passed to the adapter in onCreate, where its handler turns the reported account number into
     * this screen's result.
     */
    interface OnItemClickListener {
        fun onItemClicked(accountNo: Int)
    }
}

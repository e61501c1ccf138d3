/*
 * Shows a help center screen that lists service items, FAQ questions and contact details through
 * one adapter. It lets the user copy the email or phone number to the clipboard, request an FAQ
 * answer, or open live chat. onCreate wires the adapter and its click handler, opens a loading
 * dialog and fires three view-model requests. It then observes two LiveData streams: answers go
 * straight to the adapter, while the combined stream fills the list and closes the dialog.
 */
package cn.com.nortavo.page.mine.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.common.zenDesk.ZenDeskCustomerService
import cn.com.nortavo.databinding.ActivityHelpCenterBinding
import cn.com.nortavo.page.mine.adapter.CustomerServiceParentAdapter
import cn.com.nortavo.page.mine.model.HelpCenterViewModel
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.MyLoadingView

class HelpCenterActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityHelpCenterBinding
    private lateinit var clipManager: ClipboardManager
    private val viewModel: HelpCenterViewModel by lazy {
        ViewModelProvider(this).get(HelpCenterViewModel::class.java)
    }
    private val mAdapter: CustomerServiceParentAdapter by lazy {
        CustomerServiceParentAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before the adapter listener is registered, because every copy click goes
        // through clipManager.
        clipManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        binding = ActivityHelpCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.clickListener = this@HelpCenterActivity
        binding.rvParent.setAdapter(mAdapter)
        binding.rvParent.setEmptyView(binding.llEmpty)
        mAdapter.setOnItemClickListener(object : CustomerServiceParentAdapter.OnItemClickListener {
            override fun onItemClick(
                isEmail: Boolean,
                isPhone: Boolean,
                isFaq: Boolean,
                quest: String,
                view: View?
            ) {
                if (isEmail) {
                    ToastUtils.showToast(getString(R.string.email_copy_clip))
                    // The email is read at click time. Before getContactUs has delivered,
                    // contactusList.value is null, so message is null too.
                    val message: String? = viewModel.contactusList.value?.email
                    val clip: ClipData = ClipData.newPlainText(getString(R.string.email), message)
                    clipManager.setPrimaryClip(clip)
                } else if (isPhone) {
                    ToastUtils.showToast(getString(R.string.phone_copy_clip))
                    val message: String? = viewModel.contactusList.value?.phones
                    val clip: ClipData = ClipData.newPlainText(getString(R.string.phone_num), message)
                    clipManager.setPrimaryClip(clip)
                } else if (isFaq) {
                    // No result is returned here; the answer arrives later through answerList,
                    // which the observer below hands to the adapter.
                    viewModel.getAnswer(quest, this@HelpCenterActivity)
                }
            }
        })

        binding.rvParent.setLayoutManager(LinearLayoutManager(context))
        // Opened before the three requests start, so it stays up while they run. Only the
        // mediatorLiveData observer closes it, once its condition holds.
        MyLoadingView.showProgressDialog(this)
        viewModel.getQuests(this)
        viewModel.getItems(this)
        viewModel.getContactUs(this)

        // Answers bypass the mediator gate, so each new answer reaches the adapter as soon as it
        // is emitted.
        viewModel.answerList.observe(this) { bean ->
            mAdapter.setDataAns(bean)
        }

        // Loading stays open until all three requests have answered (empty lists and an empty
        // email included), or until one of them fails; the adapter then gets what has come.
        viewModel.mediatorLiveData.observe(this) { (data1, data2, data3) ->
            if (viewModel.failed || (viewModel.itemList.value != null && viewModel.questList.value != null && viewModel.contactusList.value != null)) {
                mAdapter.setData(data1, data2, data3)
                // Live chat is offered only when the "cs04" service item is present
                binding.tvLiveChat.visibility = if (data1.find { it.code == "cs04" } != null
                ) View.VISIBLE else View.INVISIBLE
                MyLoadingView.closeProgressDialog(this)
            }
        }
        initTitleLeft(getString(R.string.help_center), R.drawable.ic_back)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only the first start, so a keyboard left
        // open elsewhere is closed.
        ScreenUtils.closeKeyboard(this)
    }

    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Views reach this method only through binding.clickListener. Any id other than
            // tv_live_chat falls through the when and does nothing.
            R.id.tv_live_chat -> ZenDeskCustomerService.getInstance()
                .callOnLineCustomerService(this, true)
        }
    }
}

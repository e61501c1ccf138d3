/*
 * Completion screen shown after step five. On creation it stores 0 under left_minute and posts a
 * plain String event on EventBus to ask for account data to be refreshed. The finish button leads
 * to finishReg. finishReg asks ActivityManagerUtil to keep only MainActivity and this screen,
 * opens AccountManagerActivity with an isFrom flag, and then finishes itself. The physical back
 * key is overridden with an empty body, so leaving goes through the finish button.
 */
package cn.com.nortavo.page.common.fm.openAccountFifthT

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.com.nortavo.MainActivity
import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.databinding.ActivityOpenAccountFifthTBinding
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.nortavo.util.ActivityManagerUtil

import org.greenrobot.eventbus.EventBus

class OpenAccountFifthTActivity :
    BaseFrameActivity<OpenAccountFifthTPresenter, OpenAccountFifthTModel?>(),
    OpenAccountFifthTContract.View {
    private lateinit var binding: ActivityOpenAccountFifthTBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenAccountFifthTBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The event is a bare String, so subscribers must compare against this exact text to
        // react.
        spUtils.put("left_minute", 0)
        // 通知刷新账户数据
        EventBus.getDefault().post("refresh_optionAccount_data")
    }

    override fun initParam() {
        super.initParam()
    }

    override fun initView() {
        super.initView()
        // This activity is the listener, so the click reaches onClick below.
        binding.tvFinish.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            // View binding exposes the layout id tv_Finish as tvFinish, so this branch catches the
            // button wired in initView.
            R.id.tv_Finish -> {
                finishReg()
            }
        }
    }

    /**
     * Part of the View contract, so the presenter side can also end the flow through it.
     */
    override fun finishReg() {
        //只保留这两个Activity
        ActivityManagerUtil.getInstance()
            .remainTwoActivity(MainActivity::class.java, OpenAccountFifthTActivity::class.java)
        //带参数去到账户管理页面
        val bundle = Bundle()
        // isFrom is 2 when a non-empty accountCd is stored and 1 otherwise; null counts as empty.
        if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            bundle.putInt("isFrom", 2)
        } else {
            bundle.putInt("isFrom", 1)
        }
        openActivity(AccountManagerActivity::class.java, bundle)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    //屏蔽物理返回键
    override fun onBackPressed() {
    }
}

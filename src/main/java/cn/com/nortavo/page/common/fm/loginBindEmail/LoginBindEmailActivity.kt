/*
 * Shows the email-binding screen, collects an email and password, and hands them to the presenter,
 * which calls goAcounntManager back on success. The activity registers on the default EventBus in
 * onCreate and unregisters in onDestroy, so onDataEvent can close it when the "switch_account_vfx"
 * string is posted. After a successful bind it posts refresh and subscription events and closes
 * OpenAccountFirstActivity. It then opens AccountManagerActivity unless the stored
 * "enterTheSource" is 0.
 */
package cn.com.nortavo.page.common.fm.loginBindEmail

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.databinding.ActivityLoginBindEmailBinding
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.nortavo.page.common.fm.openAccountFirst.OpenAccountFirstActivity
import cn.com.nortavo.util.ActivityManagerUtil
import cn.com.nortavo.util.ScreenUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//绑定Email界面
class LoginBindEmailActivity : BaseFrameActivity<LoginBindEmailPresenter, LoginBindEmailModel>(), LoginBindEmailContract.View {
    private lateinit var binding: ActivityLoginBindEmailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBindEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This registration must stay paired with the unregister in onDestroy, or the bus keeps
        // delivering events to a finished activity.
        EventBus.getDefault().register(this@LoginBindEmailActivity)
    }

    override fun initView() {
        super.initView()
        setupTitleBar()
    }

    override fun initListener() {
        super.initListener()
        // The activity itself listens to all three views, and onClick dispatches on the view id.
        binding.commonTitleLayout.ivLeft.setOnClickListener(this@LoginBindEmailActivity)
        binding.tvLogin.setOnClickListener(this@LoginBindEmailActivity)
        binding.ivShowPwd.setOnClickListener(this@LoginBindEmailActivity)
    }

    private fun setupTitleBar() {
        binding.commonTitleLayout.tvTitle.text = getString(R.string.link_account)
        binding.commonTitleLayout.tvTitle.setTextColor(getColor(R.color.white))
        val color = getColor(R.color.white)
        binding.commonTitleLayout.ivLeft.setColorFilter(color)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.ivShowPwd -> {
                showOrHiddenPwd()
            }

            R.id.tv_Login -> {
                // The email field is found by id while the password comes from the binding;
                // neither is trimmed, and the presenter does all checking.
                val strUser: String = findViewById<EditText>(R.id.etUser).text.toString()
                val strPwd: String = binding.etPwd.text.toString()
                mPresenter.bindingEmail(strUser, strPwd)
            }

            R.id.iv_left -> {
                ScreenUtils.closeKeyboard(this@LoginBindEmailActivity)
                finish()
            }

            else -> {

            }
        }
    }

    override fun close() {
        ScreenUtils.closeKeyboard(this@LoginBindEmailActivity)
        finish()
    }

    /**
     * Toggles the password field between masked and plain text and swaps the eye icon to match.
     */
    override fun showOrHiddenPwd() {
        if (binding.etPwd.transformationMethod == HideReturnsTransformationMethod.getInstance()) { // 现在密码可见,点击后设置为不可见
            binding.ivShowPwd.setImageResource(R.drawable.ic_hide) // 切换后显示暗文可见图片
            binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance()) // 密码不可见
        } else { // 现在密码不可见,点击后设置为可见
            binding.ivShowPwd.setImageResource(R.drawable.ic_view) // 切换后显示暗文不可见图片
            binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance()) // 密码可见
        }
        // Puts the cursor back at the end of the text after the switch.
        binding.etPwd.setSelection(binding.etPwd.text.toString().length)
    }

    /**
     * Delivered on the main thread; any other posted string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataEvent(tag: String) {
        //收到切换账户的事件，则关闭当前界面
        if ("switch_account_vfx" == tag) {
            ScreenUtils.closeKeyboard(this@LoginBindEmailActivity)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //解绑事件总线
        EventBus.getDefault().unregister(this@LoginBindEmailActivity)
    }

    /**
     * The presenter calls this only after a success result code, once preferences and the database
     * user row are written.
     */
    override fun goAcounntManager() {
        //发送刷新账户数据的事件
        EventBus.getDefault().post("refresh_optionAccount_data")
        // Removes OpenAccountFirstActivity from the stack so the user does not return to it.
        ActivityManagerUtil.getInstance().finishActivity(OpenAccountFirstActivity::class.java)
        //订阅FCM推送
        EventBus.getDefault().post("FCM_SubscribeTopic")
        //来源标记不为0时跳转账户管理界面
        if (spUtils?.getInt("enterTheSource", 0) != 0) {
            // Example: with enterTheSource 3 and an empty accountCd, isFrom is 1; with a stored
            // accountCd it is 2.
            val mIntent: Bundle = Bundle()
            //如果已经登录过账户
            val accountCd = spUtils!!.getString("accountCd")
            if (!accountCd.isNullOrEmpty()) {
                mIntent.putInt("isFrom", 2)
            } else {
                mIntent.putInt("isFrom", 1)
            }
            openActivity(AccountManagerActivity::class.java, mIntent)
        }
        // Finishes in every case, so with enterTheSource 0 the user just goes back to the previous
        // screen.
        finish()
    }
}

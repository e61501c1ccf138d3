/*
 * Shows the profile screen for a guest and routes its four tap targets. Back closes the screen.
 * Settings opens SettingActivity with isGuest set. Support logs an AppsFlyer event and opens the
 * Zendesk online chat. Login/register logs an event, opens mobile registration and closes this
 * screen. The binding is assigned in onCreate and read with safe calls, so initView and
 * initListener do nothing while it is still null.
 */
package cn.com.nortavo.page.mine

import android.os.Bundle
import android.view.View

import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.common.BaseActivity
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.common.zenDesk.ZenDeskCustomerService
import cn.com.nortavo.databinding.ActivityProfileGuestBinding
import cn.com.nortavo.page.common.fm.register.RegisterByMobileActivity
import cn.com.nortavo.page.mine.activity.SettingActivity

class ProfileGuestActivity : BaseActivity() {
    private var binding: ActivityProfileGuestBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileGuestBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun initView() {
        binding?.tvTitle?.text = getString(R.string.frame_user)
    }

    override fun initListener() {
        super.initListener()
        // Every view shares this activity as its listener, so all taps arrive in onClick below,
        // which tells them apart by view id.
        binding?.ivLeft?.setOnClickListener(this)
        binding?.ivSetting?.setOnClickListener(this)
        binding?.ivCustSupport?.setOnClickListener(this)
        binding?.tvLoginRegister?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_left -> {
                finish()
            }
            R.id.iv_setting -> {
                val bundle = Bundle()
                bundle.putBoolean("isGuest", true)
                showSkipActivity(SettingActivity::class.java, bundle)
            }
            R.id.iv_cust_support -> {
                // Each analytics event carries a single property naming the Profile screen as its
                // source.
                val properties = HashMap<String, String>()
                properties["Page_name"] = "Profile"
                AppsFlyerEventUtil.getInstance().logEvent("profile_cs_button_click", properties)
                ZenDeskCustomerService.getInstance().callOnLineCustomerService(this, false)
            }
            R.id.tv_login_register -> {
                val properties1 = HashMap<String, String>()
                properties1["Position"] = "Profile"
                AppsFlyerEventUtil.getInstance().logEvent("register_traffic_demo_button_click", properties1)
                showSkipActivity(RegisterByMobileActivity::class.java)
                // Finishing after starting registration drops this guest screen from the back
                // stack, so going back from registration does not return here.
                finish()
            }
        }
    }
}

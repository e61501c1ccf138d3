/*
 * Full-screen notice that shows an optional message passed as the "maintenance_msg" string extra.
 * initParam copies the extra into maintenanceMsg, and initView writes it to tvMaintPeriod.
 */
package cn.com.nortavo.page.common.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import cn.com.nortavo.common.mvpframe.common.BaseActivity
import cn.com.nortavo.databinding.ActivityMaintenanceBinding

class MaintenanceActivity : BaseActivity() {

    private lateinit var binding: ActivityMaintenanceBinding
    private var maintenanceMsg: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceBinding.inflate(layoutInflater)

        val decorView = window.decorView
        // The stable layout and fullscreen flags hide the status bar without moving the content,
        // and a translucent status bar is added as well.
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        decorView.systemUiVisibility = option
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        setContentView(binding.root)
    }

    override fun initParam() {
        super.initParam()
        // A missing extras bundle and a missing key both end up as an empty string.
        maintenanceMsg = intent?.extras?.getString("maintenance_msg", "") ?: ""
    }

    override fun initView() {
        super.initView()
        binding.tvMaintPeriod.text = maintenanceMsg
        // An empty message gives GONE, so the period text takes no space.
        binding.tvMaintPeriod.visibility = if (TextUtils.isEmpty(maintenanceMsg)) View.GONE else View.VISIBLE
    }
}

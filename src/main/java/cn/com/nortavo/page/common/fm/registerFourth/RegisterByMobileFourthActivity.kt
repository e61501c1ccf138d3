/*
 * Shows a success screen after mobile registration. On creation it closes the mobile registration
 * screen, then plays a bundled video sized to the display, and it offers two actions. Opening a
 * live account logs an AppsFlyer event and asks the presenter to query the account type, and that
 * result decides the next screen. Starting trading calls ActivityManagerUtil.remainActivity with
 * MainActivity and then finishes this screen.
 */
package cn.com.nortavo.page.common.fm.registerFourth

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.nortavo.MainActivity
import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.databinding.ActivityRegisterByMobileFourthBinding
import cn.com.nortavo.page.common.fm.register.RegisterByMobileActivity
import cn.com.nortavo.util.ActivityManagerUtil

class RegisterByMobileFourthActivity :
    BaseFrameActivity<RegisterByMobileFourthPresenter, RegisterByMobileFourthModel>(),
    RegisterByMobileFourthContract.View {


    private lateinit var binding: ActivityRegisterByMobileFourthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterByMobileFourthBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Asks the shared ActivityManagerUtil to finish the earlier RegisterByMobileActivity once
        // this screen's content is set.
        ActivityManagerUtil.getInstance().finishActivity(RegisterByMobileActivity::class.java)
    }

    override fun initView() {
        super.initView()
        initVideo()
    }

    override fun initListener() {
        super.initListener()
        binding?.tvOpenLiveAccount?.setOnClickListener(this)
        binding?.tvStartTrading?.setOnClickListener(this)
    }

    private fun initVideo() {
        //初始化
        var width = resources.displayMetrics.widthPixels
        // The screen size is read once here and captured by the listener below, so the sizing uses
        // the dimensions taken at setup time.
        var height = resources.displayMetrics.heightPixels

        binding.vvDemoSucess.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.success_demand}"))
        binding.vvDemoSucess.setOnPreparedListener { mp ->
            var screenHeight: Int = height
            var screenWidth: Int = width
            // For a 1080 × 2400 screen the ratio is about 2.22, which takes the widening branch
            // below.
            var videoRatio = screenHeight.toFloat() / screenWidth.toFloat()
            val layoutParams = binding.vvDemoSucess.layoutParams as ConstraintLayout.LayoutParams

            // 屏幕高度超过1920且长宽比超过2.13时，放大宽度并铺满高度
            if (screenHeight > 1920) {
                if (videoRatio > 2.13f) {
                    // Widens the view by a fifth, for example 1080 to 1296, while keeping it
                    // exactly as tall as the screen.
                    layoutParams.width = (screenWidth * 1.2f).toInt()
                    layoutParams.height = screenHeight
                } else {
                    layoutParams.width = screenWidth
                    // Multiplies the width by the ratio, for example 1080 × 1.85 ≈ 2000 for a
                    // 1080 × 2000 screen, giving a view as tall as the screen.
                    layoutParams.height = (screenWidth * videoRatio).toInt()
                }
            } else {
                layoutParams.width = screenWidth
                // Width times height/width gives back about the screen height, for example 720 ×
                // (1280 / 720) ≈ 1280, so the view fills the screen.
                layoutParams.height = (screenWidth * videoRatio).toInt()
            }

            binding.vvDemoSucess.layoutParams = layoutParams
            // Playback starts only after the video is prepared and resized.
            binding.vvDemoSucess.start()
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tvOpenLiveAccount -> {
                AppsFlyerEventUtil.getInstance().logEvent("register_traffic_live_button_click", hashMapOf("Position" to "Demo_success"))
                mPresenter.queryMT4AccountType()
            }

            // The close icon and the start-trading button share this branch.
            R.id.tvStartTrading ,R.id.ivClose->{
                ActivityManagerUtil.getInstance().remainActivity(MainActivity::class.java)
                this.finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

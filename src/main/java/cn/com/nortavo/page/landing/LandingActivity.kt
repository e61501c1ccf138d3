/*
 * Shows an entry screen with a bundled video behind login, register and skip buttons, sized to the
 * screen once the video is prepared. The activity registers on the default EventBus in initParam
 * and unregisters in onDestroy, so it can be closed from elsewhere by a string event. Login and
 * register open their own screens. Skip opens MainActivity and closes this one.
 */
package cn.com.nortavo.page.landing

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.com.nortavo.MainActivity
import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.common.BaseActivity
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.page.common.fm.login.LoginActivity
import cn.com.nortavo.page.common.fm.register.RegisterByMobileActivity
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

import com.airbnb.lottie.LottieAnimationView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LandingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landing)
        // A forced log-out (VFXSdkUtils.forceLogOut) opens this screen with its reason in toast_msg.
        intent.extras?.getString("toast_msg")?.let { if (it.isNotEmpty()) ToastUtils.showLongToast(it) }
    }

    override fun initView() {
        super.initView()
        initVideo()
    }

    override fun initParam() {
        super.initParam()
        // This pairs with the unregister in onDestroy; without that call the bus would keep
        // holding this activity after it is destroyed and still deliver events to it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Events are plain string tags on the default bus, delivered on the main thread because the
     * handler finishes the activity; only "switch_account_vfx" is acted on and every other tag is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(tag: String) {
        when (tag) {
            "switch_account_vfx" -> {
                this@LandingActivity.finish()
            }
            else -> {}
        }
    }

    override fun initListener() {
        super.initListener()
        // The activity itself is the listener for all three buttons; onClick tells them apart by
        // view id.
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_login).setOnClickListener(this)
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_register).setOnClickListener(this)
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_skip).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_login -> navigateToLogin()
            R.id.tv_register -> navigateToRegister()
            R.id.tv_skip -> {
                // Finishing after opening MainActivity means Back from there does not return to
                // this screen.
                openActivity(MainActivity::class.java)
                finish()
            }
        }
    }
    private fun navigateToRegister(){
        // Logs a register click with Position "Join_us" before leaving for the registration
        // screen.
        AppsFlyerEventUtil.getInstance().logEvent("register_traffic_demo_button_click", HashMap<String, String>().apply {
            put("Position", "Join_us")
        })
        showSkipActivity(RegisterByMobileActivity::class.java)
    }
    private fun navigateToLogin(){
        showSkipActivity(LoginActivity::class.java)
    }

    private fun initVideo(){
        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val decorView = this.window.decorView
            decorView?.rootWindowInsets?.displayCutout?.safeInsetTop
        } else {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            }
            val deviceHeight = resources.displayMetrics.heightPixels
        }
        val headerLayoutParams = findViewById<LottieAnimationView>(R.id.logo_animation_view).layoutParams as ConstraintLayout.LayoutParams
        headerLayoutParams.topMargin = screenHeight * 0
        findViewById<LottieAnimationView>(R.id.logo_animation_view).layoutParams = headerLayoutParams

        findViewById<VideoView>(R.id.v_v_main).setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.main_landing_scaled_new}"))
        // Sizing waits until the video is prepared, and playback starts only after the new layout
        // params are applied.
        findViewById<VideoView>(R.id.v_v_main).setOnPreparedListener { mediaPlayer ->
            val videoAspectRatio =
                screenHeight.toFloat() / screenWidth.toFloat()
            val layoutParams = findViewById<VideoView>(R.id.v_v_main).layoutParams as ConstraintLayout.LayoutParams
            // For example, a 1080x2400 screen gives a ratio of about 2.22, which is over 2.13, so
            // the view is 1296x2400. A 1080x2160 screen gives 2.0, so the view is 1080x4320. A
            // 720x1280 screen skips the outer test, so the view is 720 wide by about 2275 high.
            if(screenHeight>1920){
                if(videoAspectRatio>2.13f){
                    layoutParams.width = (screenWidth*1.2f).toInt()
                    layoutParams.height = screenHeight
                }else{
                    layoutParams.width = screenWidth
                    layoutParams.height = (screenHeight * videoAspectRatio).toInt()
                }
            }else{
                layoutParams.width = screenWidth
                layoutParams.height = (screenHeight * videoAspectRatio).toInt()
            }
            // Only the top is pinned and the other sides are left unconstrained, so an oversized
            // video is not centred and its excess runs past the bottom and end edges.
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            findViewById<VideoView>(R.id.v_v_main).layoutParams = layoutParams
            findViewById<VideoView>(R.id.v_v_main).start()
        }
    }
}

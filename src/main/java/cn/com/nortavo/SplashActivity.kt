package cn.com.nortavo

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.databinding.ActivitySplashBinding

import com.bumptech.glide.Glide

/**
 * Launcher: shows the splash advert MyApplication stored (SP splashADUrl) with a skip button,
 * then opens the main screen.
 */
class SplashActivity : BaseActivity() {

    private lateinit var binding: ActivitySplashBinding
    private val handler = Handler(Looper.getMainLooper())
    private val toMain = Runnable { openMain() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adUrl = spUtils.getString("splashADUrl")
        if (TextUtils.isEmpty(adUrl)) {
            binding.tvSkip.visibility = View.GONE
            handler.postDelayed(toMain, NO_AD_DELAY_MS)
        } else {
            Glide.with(this).load(adUrl).into(binding.imgAD)
            binding.tvSkip.setOnClickListener { openMain() }
            handler.postDelayed(toMain, AD_DELAY_MS)
        }
    }

    private fun openMain() {
        handler.removeCallbacks(toMain)
        showSkipActivity(MainActivity::class.java)
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacks(toMain)
        super.onDestroy()
    }

    companion object {
        private const val NO_AD_DELAY_MS = 1000L
        private const val AD_DELAY_MS = 3000L
    }
}

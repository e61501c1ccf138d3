/*
 * Shows an app-update prompt built from a MainNetBean passed in the launching intent under
 * "updateData". onCreate runs initParam, initView and initListener in that order, because the view
 * setup reads the bean. When forceFlag is 1 the prompt cannot be left: the "later" link is hidden
 * and back is ignored. Otherwise both the link and back close the prompt with RESULT_CANCELED.
 */
package cn.com.nortavo.page.common.activity

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View

import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.databinding.ActivityUpdateBinding
import cn.com.nortavo.page.common.bean.MainNetBean
import cn.com.nortavo.view.CustomAutoLowerCaseTextView

import org.greenrobot.eventbus.EventBus

class UpdateActivity : BaseActivity(), View.OnClickListener {
    private var netBean: MainNetBean? = null
    private lateinit var binding: ActivityUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initParam()
        initView()
        initListener()
    }

    @Suppress("DEPRECATION")
    private fun initParam() {
        val extras = intent.extras
        extras?.let {
            // netBean stays null when the intent has no extras, and the !! reads in initView then
            // throw, so callers must supply this extra.
            netBean = extras.getSerializable("updateData") as MainNetBean?
        }
    }

    private fun initView() {
        // OR-ing the flag adds the underline while keeping the text's other paint flags.
        binding.tvLater.paintFlags = binding.tvLater.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvUpdateInfo.text = netBean!!.updateContetn
        binding.tvUpdateVersion.text = "${getString(R.string.version)} ${netBean!!.updateVersionName}"
        // INVISIBLE rather than GONE keeps the link's space, so the layout does not shift for
        // forced updates.
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_later).visibility = if (netBean!!.forceFlag == 1) View.INVISIBLE else View.VISIBLE
    }

    private fun initListener() {
        // The layout's data binding routes its clicks to onClick through this variable.
        binding.clickListener = this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_later -> {
                setResult(RESULT_CANCELED)
                finish()
            }
            R.id.tv_update -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                intent.setPackage("com.android.vending")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // resolveActivity returns null when no installed app handles the store intent, and
                // then the bean's appUpdateUrl is opened instead. This branch neither sets a
                // result nor finishes, so the prompt stays open.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    val webIntent = Intent(Intent.ACTION_VIEW)
                    webIntent.data = Uri.parse(netBean?.appUpdateUrl)
                    startActivity(webIntent)
                }
            }
        }
    }

    override fun onBackPressed() {
        // A forced update cannot be dismissed with the back button
        if (netBean!!.forceFlag != 1) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

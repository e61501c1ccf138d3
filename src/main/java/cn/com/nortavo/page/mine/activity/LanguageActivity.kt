/*
 * Lists the app's languages and switches the app to the one the user taps. The adapter is seeded
 * with the selection index stored by LanguageSPUtil. A tap posts "language_change" on EventBus,
 * saves the index, applies it to the application and opens MainActivity. If the index changed and
 * an accountCd is stored, the chosen list entry is also passed to viewModel.updateSetup under code
 * us0001.
 */
package cn.com.nortavo.page.mine.activity

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.nortavo.MainActivity
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.databinding.ActivityLanguageBinding
import cn.com.nortavo.page.common.adapter.CommonItemAdapter
import cn.com.nortavo.page.mine.model.SettingViewModel
import cn.com.nortavo.util.LanguageSPUtil
import cn.com.nortavo.util.LanguageUtils
import org.greenrobot.eventbus.EventBus

class LanguageActivity : BaseActivity() {
    private lateinit var binding: ActivityLanguageBinding
    private val mAdapter by lazy {
        CommonItemAdapter(
            LanguageSPUtil.getInstance(
                this
            ).selectLanguage
        )
    }
    private val viewModel by lazy {
        ViewModelProvider(this)[SettingViewModel::class.java]
    }

    /**
     * Handed to the adapter through setListener. position is the tapped index into
     * LanguageUtils.getLanguageList.
     */
    interface OnTestClickListener {
        fun onItemLClick(position: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitleLeft(getString(R.string.language), R.drawable.ic_back)

        binding.rvSystemLanguage.adapter = mAdapter
        binding.rvSystemLanguage.layoutManager =
            LinearLayoutManager(context)
        mAdapter.submitList(LanguageUtils.getLanguageList(this))
        mAdapter.setListener(object : LanguageActivity.OnTestClickListener {
            override fun onItemLClick(position: Int) {
                // Passes the stored index, which still holds the previous choice because the new
                // one is saved only further down.
                mAdapter.setSelectedItem(position, LanguageSPUtil.getInstance(context).selectLanguage)
                // Compares against the stored index before saveSelectLanguage overwrites it, so
                // tapping the current language skips updateSetup. The update is also skipped when
                // accountCd is empty.
                if (LanguageSPUtil.getInstance(context).selectLanguage != position && !TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                    viewModel.updateSetup(
                        this@LanguageActivity,
                        hashMapOf("code" to "us0001", "value" to LanguageUtils.getLanguageList(this@LanguageActivity)[position])
                    )
                }

                EventBus.getDefault().post("language_change")
                // The position is saved before setApplicationLanguage runs, and that call receives
                // only the application.
                LanguageUtils.saveSelectLanguage(application, position)
                // 更新应用配置的语音
                LanguageUtils.setApplicationLanguage(application)
                showSkipActivity(MainActivity::class.java)
            }

        })
    }

    override fun leftBtnClick() {
        super.leftBtnClick()
        finish();
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
}

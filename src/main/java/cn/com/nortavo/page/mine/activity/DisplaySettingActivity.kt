/*
 * Lets the user choose how price moves are coloured: index 0 is green up/red down and index 1 is
 * red up/green down. The current choice comes from the string extra "selectedDisplay". Tapping the
 * other item calls setFastFlatOpened, and the fastFlatIsOpened observer then saves the setting
 * under code "us0005". It also returns REFRESH_DISPLAY_SETTING with didChangeDisplay set to true
 * and closes the screen. Tapping the item that is already selected only changes the highlight.
 */
package cn.com.nortavo.page.mine.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.nortavo.common.Constants
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.databinding.ActivityDisplaySettingBinding
import cn.com.nortavo.page.common.adapter.CommonItemAdapter
import cn.com.nortavo.page.mine.model.SettingViewModel

class DisplaySettingActivity : BaseActivity() {
    private lateinit var binding: ActivityDisplaySettingBinding
    private var selectedDisplay = 0 //0:绿涨红跌;1:红涨绿跌
    private val viewModel: SettingViewModel by lazy {
        ViewModelProvider(this)[SettingViewModel::class.java]
    }
    private val mAdapter by lazy {
        // The adapter is built from the same extra that is parsed again in onCreate, so both start
        // from the same index.
        CommonItemAdapter(intent.extras?.getString("selectedDisplay")?.toInt() ?: 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisplaySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitleLeft(getString(R.string.display_setting), R.drawable.ic_back)
        selectedDisplay = intent.extras?.getString("selectedDisplay")?.toInt() ?: 0
        // The second argument is the other index: 0 gives 1 and 1 gives 0.
        mAdapter.setSelectedItem(selectedDisplay, if (selectedDisplay == 0) 1 else 0)
        binding.rvDisplaySetting.adapter = mAdapter
        binding.rvDisplaySetting.layoutManager = LinearLayoutManager(context)
        // Every emission saves, sets the result and finishes, so each visit applies at most one
        // change.
        viewModel.fastFlatIsOpened.observe(this) {
            viewModel.updateSetup(
                this, hashMapOf("code" to "us0005", "value" to it.toString())
            )
            val bundle = Bundle().apply {
                putBoolean("didChangeDisplay", true)
            }
            // The flag is added to the launching intent, which is then returned as the result
            // data.
            setResult(Constants.REFRESH_DISPLAY_SETTING, intent.putExtras(bundle))
            finish()
        }
        mAdapter.submitList(
            mutableListOf(
                getString(R.string.setting_green_up_red_down),
                getString(R.string.setting_red_up_green_down),
            )
        )
        mAdapter.setListener(object : LanguageActivity.OnTestClickListener {
            override fun onItemLClick(position: Int) {
                // Passes the tapped index together with its opposite, using the same pairing as in
                // onCreate.
                mAdapter.setSelectedItem(position, if (position == 1) 0 else 1)
                // Only save when the choice differs from the current setting
                if (selectedDisplay != position)
                    viewModel.setFastFlatOpened(position)
            }
        })
    }

    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }
}

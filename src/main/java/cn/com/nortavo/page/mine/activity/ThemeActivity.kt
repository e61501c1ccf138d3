/*
 * Shows a theme list containing only the Light option. Choosing it turns off following the system
 * theme, saves theme 0 in preferences, posts "language_change" on EventBus and opens MainActivity.
 * Going back returns result code 161 with selectedTheme set to "Dark".
 */
package cn.com.nortavo.page.mine.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.nortavo.MainActivity
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.databinding.ActivityThemeBinding
import cn.com.nortavo.page.common.adapter.CommonItemAdapter
import cn.com.nortavo.page.mine.model.SettingViewModel
import org.greenrobot.eventbus.EventBus

class ThemeActivity : BaseActivity() {
    private lateinit var binding: ActivityThemeBinding
    /**
     * Created lazily with 0 passed to CommonItemAdapter; the list is submitted in onCreate.
     */
    private val mAdapter: CommonItemAdapter by lazy { CommonItemAdapter(0) }
    private val viewModel: SettingViewModel by lazy { ViewModelProvider(this)[SettingViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initTitleLeft(getString(R.string.theme), R.drawable.ic_back)
        binding.rvTheme.adapter = mAdapter
        binding.rvTheme.layoutManager = LinearLayoutManager(context)
        mAdapter.submitList(mutableListOf(getString(R.string.light)))
        mAdapter.setListener(object : LanguageActivity.OnTestClickListener {
            override fun onItemLClick(position: Int) {
                // The tapped position is passed as both arguments, and with one item it is always
                // 0.
                mAdapter.setSelectedItem(position, position)
                // Both preferences are written before the event is posted, so receivers of
                // "language_change" can already read the new theme values.
                spUtils.put("follow_system_theme", false)
                spUtils.put("saved_theme", 0)
                EventBus.getDefault().post("language_change")
                showSkipActivity(MainActivity::class.java)
            }
        })
    }

    /**
     * The result is code 161 with "Dark", whatever was chosen on this screen.
     */
    override fun leftBtnClick() {
        super.leftBtnClick()
        val intent = Intent()
        intent.putExtra("selectedTheme", "Dark")
        setResult(161, intent)
        finish()
    }
}

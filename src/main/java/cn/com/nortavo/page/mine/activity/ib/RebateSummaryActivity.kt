/*
 * Hosts a two-page tabbed pager for the rebate summary, with a retail-client page followed by a
 * sub-IB page, and reads the chosen IB account number from the intent. onCreate must run initData
 * before initViewPager, because the pager adapter is built from fragmentList. The tab titles are
 * given in the same order as the fragments. currentPosition tracks the selected page, and tab text
 * styling is applied through a BaseText bound to the TabLayout.
 */
package cn.com.nortavo.page.mine.activity.ib

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.base.BasePagerAdapter
import cn.com.nortavo.common.view.BaseText
import cn.com.nortavo.databinding.ActivityRebateSummaryBinding
import cn.com.nortavo.page.mine.activity.ib.fragment.RetailClientFragment
import cn.com.nortavo.page.mine.activity.ib.fragment.SubIBFragment
import com.google.android.material.tabs.TabLayout

class RebateSummaryActivity : BaseActivity() {

    var test: Int? = 5
    var selectedAccNo: Int? = 0

    private lateinit var binding: ActivityRebateSummaryBinding

    private val fragmentList: ArrayList<Fragment> = ArrayList()

    private var currentPosition = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRebateSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getInt returns 0 when the key is absent, and the whole expression is null when the
        // intent has no extras.
        selectedAccNo = intent.extras?.getInt("selectedIbAccNo", 0)
        initTitleLeft(getString(R.string.rebate_summary), R.drawable.ic_back)
        // Fills fragmentList first, since initViewPager hands that list to the adapter.
        this.initData()
        initViewPager()
    }

    private fun initViewPager() {
        // Both tab states use 12f text, so only boldness marks the selected tab.
        binding.tabLayout.let { buildText<BaseText>(it) }
            .setNormalTextSize_2(12f)
            .setSelectTextSize_2(12f)
            .setNormalTextBold_2(false)
            .setSelectTextBold_2(true)
            .bind()
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val mAdapter = BasePagerAdapter(
            supportFragmentManager,
            fragmentList
        )
        // The title order must match fragmentList: retail client at index 0, sub IB at index 1.
        mAdapter.setTitleList(listOf(getString(R.string.retail_client), getString(R.string.sub_ib)))
        binding.viewPager.adapter = mAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // This is the only place currentPosition changes, so it follows the user's tab choice.
            override fun onPageSelected(position: Int) {
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // On the first call currentPosition is still 0, so the pager opens on the retail-client
        // page.
        binding.viewPager.currentItem = currentPosition
    }

    /**
     * Lets any holder of this activity launch another screen with an optional bundle through
     * showSkipActivity.
     */
    fun navigateToActivity(destination: Class<*>, bundle: Bundle = Bundle()) {
        showSkipActivity(destination, bundle)
    }

    /**
     * Creates a BaseText through its no-arg constructor by reflection, binds it to the tab layout
     * and casts it to T without a check. The declared exceptions come from newInstance when that
     * constructor is missing or not accessible.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun <T : BaseText> buildText(tabLayout: TabLayout): T {
        val aClass = BaseText::class.java
        val baseText = aClass.newInstance()
        baseText.bindTabLayout(tabLayout)
        return baseText as T
    }

    /**
     * Appends the two pages in display order, so calling this again would add duplicates.
     */
    private fun initData() {
        fragmentList.addAll(
            listOf(
                RetailClientFragment(),
                SubIBFragment()
            )
        )
    }

    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }
}

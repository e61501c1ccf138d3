/*
 * Shows two child pages, one EconomyCalendarFragment and one AnalysesFragment, in a ViewPager2
 * with a TabLayout above it. onCreateView inflates the binding. initData fills the title and page
 * lists and then calls initViewPager, which needs the binding to exist. initViewPager styles the
 * tab text, sets the adapter, links tabs to pages by position and then adjusts the tab margins.
 * The binding is cleared in onDestroyView.
 */
package cn.com.nortavo.page.discover.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.com.nortavo.R
import cn.com.nortavo.base.BasePager2Adapter
import cn.com.nortavo.common.mvpframe.common.BaseFragment
import cn.com.nortavo.common.view.BaseText
import cn.com.nortavo.databinding.FragmentNewsLayoutBinding
import cn.com.nortavo.page.wisdomnest.fragment.AnalysesFragment
import cn.com.nortavo.page.wisdomnest.fragment.EconomyCalendarFragment
import cn.com.nortavo.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class NewsFragment : BaseFragment() {
    /**
     * Nullable so it can be released in onDestroyView; the safe calls below do nothing while it is
     * null.
     */
    private var mBinding: FragmentNewsLayoutBinding? = null
    /**
     * Kept parallel to titleList: the title at index i labels the page at index i.
     */
    private val fragmentList = ArrayList<Fragment>()
    private val titleList: ArrayList<String> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentNewsLayoutBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun initData() {
        // Both lists are cleared first, so calling initData again does not duplicate tabs or
        // pages.
        titleList.clear()
        titleList.add(getString(R.string.wisdom_tab_string_1))
        titleList.add(getString(R.string.wisdom_tab_string_2))
        fragmentList.clear()
        fragmentList.add(EconomyCalendarFragment())
        fragmentList.add(AnalysesFragment())
        initViewPager()
    }

    private fun initViewPager() {
        // Both sizes are 12, so a selected tab differs only by its bold weight.
        mBinding?.mTabLayout?.buildText<BaseText>()
            ?.setNormalTextSize(12f)
            ?.setSelectTextSize(12f)
            ?.setNormalTextBold(false)
            ?.setSelectTextBold(true)
            ?.bind()
        mBinding?.mViewPager?.adapter = BasePager2Adapter(this, fragmentList)
        // Set to the page count, so with two pages neither page is dropped when off screen.
        mBinding?.mViewPager?.offscreenPageLimit = fragmentList.size
        titleList.forEachIndexed { _, s -> mBinding?.mTabLayout?.addTab(mBinding?.mTabLayout?.newTab()!!.setText(s)) }
        titleList.forEachIndexed { index, s ->
            mBinding?.mTabLayout?.getTabAt(index)?.text = s
        }
        // Labels each tab by its pager position from titleList, with an empty label if titleList
        // has fewer entries than the adapter.
        TabLayoutMediator(
            mBinding?.mTabLayout!!,
            mBinding?.mViewPager!!,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.text = titleList.getOrNull(position) ?: ""
            }).attach()
        // Space every tab after the first one 16dp from its predecessor
        for (i in 0 until (mBinding?.mTabLayout?.tabCount ?: 0)) {
            // The TabLayout's first child holds the tab views, so child i is the view for tab i.
            val viewGroup = mBinding?.mTabLayout?.getChildAt(0) as ViewGroup
            val tab = viewGroup.getChildAt(i)
            val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            if (i != 0) {
                layoutParams.setMargins(
                    ScreenUtils.dip2px(context, 16f), 0, 0, 0
                )
            }
            tab.requestLayout()
        }
    }

    private inline fun <reified T : BaseText> TabLayout.buildText(): T {
        // Creates T through its no-argument constructor by reflection, so any T used here must
        // have one.
        val text = T::class.java.newInstance()
        text.bindTabLayout(this)
        return text
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }


}

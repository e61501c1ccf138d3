/*
 * Hosts two pages, all promotions and applied promotions, in a ViewPager2 with a matching
 * TabLayout. initData fills titleList and fragmentList as parallel lists, so the title at index i
 * labels fragmentList[i], and then builds the pager and its tabs.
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
import cn.com.nortavo.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PromoFragment : BaseFragment(), View.OnClickListener {
    private var mBinding: FragmentNewsLayoutBinding? = null
    private val fragmentList = java.util.ArrayList<Fragment>()
    private val titleList = java.util.ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentNewsLayoutBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }


    /**
     * Both lists are cleared first, so a repeated call does not duplicate tabs or pages.
     */
    override fun initData() {
        titleList.clear()
        titleList.add(getString(R.string.all))
        titleList.add(getString(R.string.applied2))

        fragmentList.clear()
        fragmentList.add(PromoAllFragment())
        fragmentList.add(PromoAppliedFragment())
        initViewPager()
    }

    private fun initViewPager() {
        // Tab text is size 12 in both states and is bold only on the selected tab.
        mBinding?.mTabLayout?.buildText<BaseText>()
            ?.setNormalTextSize_2(12f)
            ?.setSelectTextSize_2(12f)
            ?.setNormalTextBold_2(false)
            ?.setSelectTextBold_2(true)
            ?.bind()
        mBinding?.mViewPager?.adapter = BasePager2Adapter(this, fragmentList)
        // Set to the page count, so both child fragments stay created while the user switches
        // tabs.
        mBinding?.mViewPager?.offscreenPageLimit = fragmentList.size
        for (i in titleList.indices) {
            mBinding?.mTabLayout?.addTab(mBinding?.mTabLayout?.newTab()!!.setText(titleList[i]))
        }
        for (i in titleList.indices) {
            mBinding?.mTabLayout?.getTabAt(i)?.text = titleList[i]
        }
        // Links the tabs to the pager pages; the mediator labels each tab from titleList by
        // position and uses an empty string past the end of the list.
        TabLayoutMediator(
            mBinding!!.mTabLayout,
            mBinding!!.mViewPager
        ) { tab, position -> tab.text = titleList.getOrNull(position) ?: "" }.attach()
        // Runs after attach so the tab views exist; the TabLayout's first child holds one view per
        // tab, and every tab except the first gets a 16 dp left margin converted to pixels, so
        // with two tabs only the second is shifted.
        for (i in 0 until (mBinding?.mTabLayout?.tabCount ?: 0)) {
            val tab = (mBinding?.mTabLayout?.getChildAt(0) as ViewGroup).getChildAt(i)
            val params = tab.layoutParams as ViewGroup.MarginLayoutParams
            if (i != 0) {
                params.setMargins(ScreenUtils.dip2px(context, 16f), 0, 0, 0)
            }
            tab.requestLayout()
        }
    }

    // Creates a tab text styler of the given type and binds it to this TabLayout
    private inline fun <reified T : BaseText> TabLayout.buildText(): T {
        // Because T is reified, its class can be created by reflection here, so T needs a
        // no-argument constructor.
        val text = T::class.java.newInstance()
        text.bindTabLayout(this)
        return text
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}

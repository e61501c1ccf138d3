/*
 * Shows a two-tab discover screen, promotion and news, in a ViewPager bound to a TabLayout, and
 * handles the three title-bar icons. initData fills the title list and the fragment list in the
 * same order and then builds the pager, so the title at each index labels the fragment at that
 * index. The icons open the profile, search or messages. Search and messages open the landing page
 * instead when no accountCd is stored. The binding exists only between onCreateView and
 * onDestroyView, which is why every later access goes through mBinding?.
 */
package cn.com.nortavo.page.discover

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.com.nortavo.MainActivity
import cn.com.nortavo.R
import cn.com.nortavo.base.BasePagerAdapter
import cn.com.nortavo.common.mvpframe.common.BaseFragment
import cn.com.nortavo.databinding.FragmentDiscorverBinding
import cn.com.nortavo.page.common.activity.MsgActivity
import cn.com.nortavo.page.discover.fragment.NewsFragment
import cn.com.nortavo.page.discover.fragment.PromoFragment
import cn.com.nortavo.page.landing.LandingActivity
import cn.com.nortavo.page.market.activity.SearchActivity
import cn.com.nortavo.util.ButtonUtils

class DiscoverFragment : BaseFragment(), View.OnClickListener {
    //fragment list
    private val fragmentList: ArrayList<Fragment> = ArrayList()

    //title list
    private val titleList: ArrayList<String> = ArrayList()

    //当前展示页面
    private var mCurrentPosition: Int = 0
    private var mBinding: FragmentDiscorverBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentDiscorverBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun initData() {
        super.initData()

        // Keep these two lists in the same order and length: index 0 is promotion and index 1 is
        // news.
        titleList.add(getString(R.string.promotion))
        titleList.add(getString(R.string.frame_wisdom))

        fragmentList.add(PromoFragment())
        fragmentList.add(NewsFragment())

        //viewPager
        initViewPager()
    }

    override fun initListener() {
        super.initListener()
        mBinding?.titleLayout?.ivProfile?.setOnClickListener(this)
        mBinding?.titleLayout?.ivLeft?.setOnClickListener(this)
        mBinding?.titleLayout?.ivRight?.setOnClickListener(this)
    }

    @Suppress("DEPRECATION")
    private fun initViewPager() {
        //绑定 ViewPager
        mBinding?.mTabLayout?.setupWithViewPager(mBinding?.mViewPager)
        // childFragmentManager ties the page fragments to this fragment's lifecycle rather than
        // the activity's.
        val adapter = BasePagerAdapter(childFragmentManager, fragmentList)
        adapter.setTitleList(titleList)
        mBinding?.mViewPager?.adapter = adapter
        mBinding?.mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Remembers the selected page. Because onDestroyView clears only the binding, the
            // value stays on the fragment and is reapplied whenever initViewPager runs again.
            override fun onPageSelected(position: Int) {
                mCurrentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        //设置初始滚动到那一页
        mBinding?.mViewPager?.currentItem = mCurrentPosition
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_profile -> {
                //跳转到个人页面
                (activity as MainActivity).goToProfile()
            }

            R.id.iv_left -> {
                // A non-empty stored accountCd decides between search and the landing page.
                if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                    showSkipActivity(SearchActivity::class.java)
                } else {
                    showSkipActivity(LandingActivity::class.java)
                }
            }

            R.id.iv_right -> {
                // Drops a repeat tap that ButtonUtils reports as too fast for this view id.
                if (ButtonUtils.isFastDoubleClick(v.id)) return
                //消息
                if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                    showSkipActivity(MsgActivity::class.java)
                } else {
                    showSkipActivity(LandingActivity::class.java)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not held by the fragment.
        mBinding = null
    }
}

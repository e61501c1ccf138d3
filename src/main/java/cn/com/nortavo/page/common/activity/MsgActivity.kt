/*
 * Shows a message centre of three fragments in a view pager with a matching tab strip, and tells
 * the server that messages were read as soon as the screen is created. Setup is split across the
 * base-class hooks: initParam registers with EventBus and fills the fragment list, initView builds
 * the pager adapter and the tabs from that list, and initListener sends the title-bar clicks to
 * onClick. The activity stays registered with EventBus until onDestroy, so certain string events
 * can close it while it is open.
 */
package cn.com.nortavo.page.common.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import cn.com.nortavo.R
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.common.BaseActivity
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.databinding.ActivityMsgBinding
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.page.common.adapter.MsgFragmentPagerAdapter
import cn.com.nortavo.page.common.fragment.NoticeFragment
import cn.com.nortavo.page.common.fragment.OtherMsgFragment
import cn.com.nortavo.page.common.fragment.SystemMsgFragment
import cn.com.nortavo.page.mine.activity.CustomerServiceActivity

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MsgActivity : BaseActivity() {
    /**
     * Holds the pages in tab order, so indexes 0, 1 and 2 must match the tab titles set in
     * setTabLayout.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    private var msgFragmentPagerAdapter: MsgFragmentPagerAdapter? = null
    private var binding: ActivityMsgBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMsgBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Runs on every creation of the screen, right after the layout is set.
        this.updateMsgRead()
    }

    override fun initParam() {
        super.initParam()
        // The isRegistered check stops a repeated call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this@MsgActivity))
            EventBus.getDefault().register(this@MsgActivity)

        this.fragmentList.add(SystemMsgFragment())
        this.fragmentList.add(NoticeFragment())
        this.fragmentList.add(OtherMsgFragment())
    }

    override fun initView() {
        binding?.titleLayout?.tvTitle?.text = getString(R.string.information)
        // Relies on initParam having already filled fragmentList; with an empty list the pager
        // would have no pages.
        msgFragmentPagerAdapter = MsgFragmentPagerAdapter(supportFragmentManager, fragmentList)
        binding?.viewpager?.adapter = msgFragmentPagerAdapter
        // A limit equal to the page count (3) keeps every page attached, so swiping never
        // recreates a fragment.
        binding?.viewpager?.offscreenPageLimit = fragmentList.size
        setTabLayout()
    }

    override fun initListener() {
        super.initListener()
        binding?.titleLayout?.ivLeft?.setOnClickListener(this@MsgActivity)
        binding?.titleLayout?.ivRight?.setOnClickListener(this@MsgActivity)
    }

    private fun setTabLayout() {
        binding?.tablayout?.addTab(binding?.tablayout!!.newTab().setText(getString(R.string.account2)))
        binding?.tablayout?.addTab(binding?.tablayout!!.newTab().setText(getString(R.string.announcemnet_detail)))
        binding?.tablayout?.addTab(binding?.tablayout!!.newTab().setText(getString(R.string.others)))
        // setupWithViewPager fills the tabs from the pager adapter, so the titles are set again
        // below by index to keep these texts.
        binding?.tablayout?.setupWithViewPager(binding?.viewpager)
        binding?.tablayout?.getTabAt(0)?.text = getString(R.string.account2)
        binding?.tablayout?.getTabAt(1)?.text = getString(R.string.announcemnet_detail)
        binding?.tablayout?.getTabAt(2)?.text = getString(R.string.others)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_left -> finish()
            R.id.iv_right -> showSkipActivity(CustomerServiceActivity::class.java)
        }
    }

    /**请求更改未读消息状态*/
    private fun updateMsgRead() {
        // Only the stored token is sent, and the observer does nothing with the subscription or
        // the response.
        val paramMap = HashMap<String, String>()
        paramMap["token"] = spUtils.getString("token")
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().updateMsgRead(paramMap),
            object : BaseObserver<BaseBean>() {
                override fun onHandleSubscribe(disposable: Disposable) {

                }

                override fun onNext(baseBean: BaseBean) {
                }
            }
        )
    }

    /**
     * Called on the main thread for any posted String; only these two tags close the screen, and
     * all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUserInfo(tag: String) {
        if (tag == "show_orders" || tag == "show_wisdom_myhome") {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initParam, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this@MsgActivity)
    }
}

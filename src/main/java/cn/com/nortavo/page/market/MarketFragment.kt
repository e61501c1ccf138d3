/*
 * Runs the market screen: a title bar, a login or open-account guide panel, an advertisement
 * banner and a pager holding one DealFragment. Setup in onActivityCreated must go initParam,
 * initView, initData, initListener, because the views read the model and fragment list that
 * initParam builds. State is shared through spUtils keys (accountCd, mt4State, the loading-finish
 * flags, creditAmount) and through MarketFragmentModel, which is built with this fragment. While
 * the fragment is resumed and visible, a handler loop re-runs initViewData every second and posts
 * "socket_disconnected" once loading has lasted over ten seconds; EventBus string tags drive
 * account switch and logout refreshes.
 */
package cn.com.nortavo.page.market

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import cn.com.nortavo.MainActivity
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseFragment
import cn.com.nortavo.common.Enums
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.models.eventbus.event.MsgRedspotEvent
import cn.com.nortavo.page.common.activity.MsgActivity
import cn.com.nortavo.page.common.adapter.MsgFragmentPagerAdapter
import cn.com.nortavo.page.common.fm.login.LoginActivity
import cn.com.nortavo.page.common.fm.openAccountFirst.OpenAccountFirstActivity
import cn.com.nortavo.page.common.fm.openAccountFourth.OpenAccountFourthActivity
import cn.com.nortavo.page.common.fm.openAccountSecond.OpenAccountSecondActivity
import cn.com.nortavo.page.common.fm.openAccountThird.OpenAccountThirdActivity
import cn.com.nortavo.page.landing.LandingActivity
import cn.com.nortavo.page.market.activity.NetworkUnstableActivity
import cn.com.nortavo.page.market.activity.SearchActivity
import cn.com.nortavo.page.market.bean.MarketFragmentNetBean
import cn.com.nortavo.page.market.fragment.DealFragment
import cn.com.nortavo.page.market.model.MarketFragmentModel
import cn.com.nortavo.page.mine.activity.ProofUploadActivity
import cn.com.nortavo.util.AttrResourceUtil
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.util.SystemUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.util.VFXStartUtils
import cn.com.nortavo.view.AutoScrollBanner
import cn.com.nortavo.view.CustomAutoLowerCaseTextView
import cn.com.nortavo.view.NoScrollViewPager

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarketFragment : BaseFragment(),  View.OnClickListener {

    /**
     * Null until initParam runs; every use goes through ?. so earlier calls do nothing.
     */
    private var model: MarketFragmentModel? = null
    private var netBean: MarketFragmentNetBean? = null
    /**
     * Parsed from the stored "creditAmount" string; that string must parse as a float, or toFloat
     * throws NumberFormatException.
     */
    private var creditAmount = 0f
    private val fragmentList = mutableListOf<Fragment>()
    private var density = 0f
    /**
     * -1 means no unfinished loading is being timed; otherwise it holds the wall-clock millisecond
     * time when initViewData first saw a loading flag still false.
     */
    private var networkConnectingStartTime: Long = -1
    private var isNetworkConnectFailShowed = false
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * fragment, so messages are handled on that thread.
     */
    var myHandler = MyHandler(this@MarketFragment)


    /**
     * Holds the fragment only weakly, so pending delayed messages do not keep a finished fragment
     * reachable; once get() returns null, nothing re-posts and the loop ends.
     */
    class MyHandler(fragment: MarketFragment) : Handler() {

        var mFragmentReference: WeakReference<MarketFragment> = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            val fragment = mFragmentReference.get()
            when (msg.what) {
                9 -> {
                    fragment?.initViewData()
                    // Re-posting message 9 from its own handler makes a one-second loop that only
                    // removeCallbacksAndMessages stops.
                    fragment?.myHandler?.sendEmptyMessageDelayed(9, 1000)
                }
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated and kept by BaseFragment; getMyContentView returns that same
        // view.
        setMyContentView(R.layout.fragment_market)
        return getMyContentView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initParam()
        initView()
        initData(true)
        initListener()
    }

    /**
     * 初始化参数
     */
    private fun initParam() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Must be filled before initView hands this list to the pager adapter.
        fragmentList.add(DealFragment())
        creditAmount = if (spUtils.contains("creditAmount")) {
            spUtils.getString("creditAmount").toFloat()
        } else {
            0f
        }
        netBean = MarketFragmentNetBean()
        model = MarketFragmentModel(this@MarketFragment, netBean)
        density = SystemUtils.getDensity(getActivity())
        // Only for a logged-in account whose mt4State is anything other than "4" does the model
        // fetch the live-application step; false here, unlike the true passed from the guide
        // button.
        if(!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            if ("4" != spUtils.getString("mt4State")) {
                model?.getLiveApplyCurrentStep(false)
            }
        }
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // The background comes from a theme attribute, so it follows the active theme.
        requireView().findViewById<ConstraintLayout>(R.id.title_bar).setBackgroundColor(AttrResourceUtil.getInstance().getColor(requireContext(), R.attr.bgColorWhite))
        initLoginView()
        requireView().findViewById<NoScrollViewPager>(R.id.viewpager)
            .adapter =
            MsgFragmentPagerAdapter(childFragmentManager, fragmentList)
        // Keeps one page on each side of the current page alive.
        requireView().findViewById<NoScrollViewPager>(R.id.viewpager).offscreenPageLimit=1
        initMsgRedspot()
    }

    /**
     * 初始化登录相关视图
     */
    private fun initLoginView() {
        initViewData()
        initGuideView()
    }

    /**
     * 初始化引导登录/开户组件
     */
    private fun initGuideView() {
        // With no account the panel shows the fixed login texts. With an account it is hidden only
        // when the model says false; if the model is null, null == false is false and the panel
        // keeps its current state.
        if (TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            requireView().findViewById<LinearLayout>(R.id.ll_login)?.visibility = View.VISIBLE
            requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_guide_details)?.visibility = View.VISIBLE
            requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_guide)?.text = resources.getString(R.string.login)
            requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_guide_title)?.text = resources.getString(R.string.fast_and_easy)
            requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_guide_details)?.text = resources.getString(R.string.trade_in_simple_way)
        } else {
            if (model?.isShowOpenLiveGuide == false) {
                requireView().findViewById<LinearLayout>(R.id.ll_login)?.visibility = View.GONE
            }
        }
    }

    /**
     * 初始化界面数据
     */
    private fun initViewData() {
        // Both flags default to true when the key is absent, so a missing key counts as finished
        // and resets the timer.
        if (spUtils.getBoolean("isLoadingGoodsListFinish", true) && spUtils.getBoolean(
                "isLoadingSocketFinish",
                true
            )) {
            networkConnectingStartTime = -1
        } else {
            if (networkConnectingStartTime == -1L) {
                networkConnectingStartTime = System.currentTimeMillis()
            }
            // Example: the timer starts at t=0; at t=10.5 s, 10500/1000f = 10.5 > 10, so the event
            // posts, and it posts again on every later tick until both flags are true or
            // isNetworkConnectFailShowed is set. Exactly 10.0 s does not post.
            if ((System.currentTimeMillis() - networkConnectingStartTime) / 1000f > 10f && !isNetworkConnectFailShowed) {
                EventBus.getDefault().post("socket_disconnected")
            }
        }
    }

    /**
     * 初始化广告数据
     */
    private fun initData(isRefreshAll: Boolean) {
        // Adverts load only for a logged-in account; initOnlineTime runs only on the first full
        // setup, not on account switch.
        if(!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            model?.getAdvertInfo()
        }
        if (isRefreshAll) {
            model?.initOnlineTime()
        }
    }

    /**
     * 设置监听
     */
    private fun initListener() {
        requireView().findViewById<ImageView>(R.id.iv_left)?.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_right)?.setOnClickListener(this)
        requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_guide)?.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_profile)?.setOnClickListener(this)

        requireView().findViewById<AutoScrollBanner>(R.id.banner).setOnBannerClickListener(object : AutoScrollBanner.ImgAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The banner position indexes model.bannerList, so the image list and bannerList
                // must stay in the same order.
                VFXStartUtils.openActivity(context, model?.run { bannerList?.get(position)?.appJumpDefModel })
                // Assumes the model, bannerList and the entry at position are non-null; any null
                // throws NullPointerException.
                model?.eventAddClicksCount(model!!.bannerList!![position]!!.eventId)
            }
        })
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_guide -> {
                if(TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                    showSkipActivity(LoginActivity::class.java)
                } else {
                    // The double-click guard is keyed by R.id.tv_open_live_account with a 5000 ms
                    // window, so further taps within five seconds are ignored.
                    if (!ButtonUtils.isFastDoubleClick(R.id.tv_open_live_account, 5000)) {
                        AppsFlyerEventUtil.getInstance().logEvent("register_traffic_live_button_click", hashMapOf("Position" to "Market"))
                        model?.getLiveApplyCurrentStep(true)
                    }
                }
            }
            // The host activity must be a MainActivity; any other host throws ClassCastException
            // here.
            R.id.iv_profile -> {
                (activity as MainActivity).goToProfile()
            }
            R.id.iv_left -> {
                if(TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                    showSkipActivity(LandingActivity::class.java)
                } else {
                    showSkipActivity(SearchActivity::class.java)
                }
            }
            R.id.iv_right -> {
                // Uses ButtonUtils' default interval, unlike the 5000 ms window above.
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_right)) {
                    if(TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                        showSkipActivity(LandingActivity::class.java)
                    } else {
                        showSkipActivity(MsgActivity::class.java)
                    }
                }
            }
        }
    }

    /**
     * Resets the timer and marks all four loading flags unfinished, so the next tick starts timing
     * the reconnect from zero before the SDK socket reconnects.
     */
    fun networkReconnect() {
        networkConnectingStartTime = -1
        spUtils.put("isLoadingTradeRecordFinish", false)
        spUtils.put("isLoadingGoodsListFinish", false)
        spUtils.put("isLoadingAccountFinish", false)
        spUtils.put("isLoadingSocketFinish", false)
        VFXSdkUtils.reconnectionSDKSocket()
    }

    /**
     * 显示网络不稳定界面
     */
    fun showNetworkConnectFailPage() {
        showSkipActivity(NetworkUnstableActivity::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Clearing first keeps exactly one loop running, even when onResume follows a hidden-state
        // change.
        myHandler.removeCallbacksAndMessages(null)

        if(!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            if ("4" != spUtils.getString("mt4State")) {
                // When the model wants the live guide, its texts are applied; otherwise the plain
                // guide logic decides.
                if (model?.isShowOpenLiveGuide == true) {
                    refreshLiveOpenGuide()
                } else {
                    initGuideView()
                }
            }
        }

        // The first tick runs 333 ms after resume, then the loop continues each second.
        myHandler.sendEmptyMessageDelayed(9, 333)
    }

    fun refreshLiveOpenGuide() {
        if(!TextUtils.isEmpty(spUtils.getString("accountCd"))
            && model?.isShowOpenLiveGuide == true) {
            requireView().findViewById<LinearLayout>(R.id.ll_login)?.visibility = View.VISIBLE
            // Details are shown only when guideMessage has text; null or empty hides them.
            requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_guide_details)?.visibility = if(model?.guideMessage.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_guide)?.text = model?.guideButtonText ?: ""
            requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_guide_title)?.text = model?.guideTitle ?: ""
            requireView().findViewById<CustomAutoLowerCaseTextView>(R.id.tv_guide_details)?.text = model?.guideMessage ?: ""
        } else {
            initGuideView()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the loop so initViewData never runs while the fragment is paused.
        myHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Show and hide transactions do not trigger onResume or onPause, so the loop and banner are
     * toggled here; a 0 ms delay runs the first tick on the next looper pass.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            myHandler.removeCallbacksAndMessages(null)
            myHandler.sendEmptyMessageDelayed(9, 0)
            requireView().findViewById<AutoScrollBanner>(R.id.banner).start()
        } else {
            myHandler.removeCallbacksAndMessages(null)
            requireView().findViewById<AutoScrollBanner>(R.id.banner).stop()
        }
    }

    /**
     * Subscribes to plain String events and runs on the main thread, so it can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSynEvent(tag: String) {
        if ("switch_account_vfx" == tag) {
            // false skips initOnlineTime, so only adverts reload for the new account.
            initData(false)
            initLoginView()
            creditAmount = if (spUtils.contains("creditAmount")) {
                spUtils.getString("creditAmount").toFloat()
            } else {
                0f
            }
            if(!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                if ("4" != spUtils.getString("mt4State")) {
                    model?.getLiveApplyCurrentStep(false)
                }
            }
        } else if ("logout_account_vfx" == tag) {
            // Emptying both lists makes refreshBanner see size 0 and hide the advertisement area.
            model?.bannerList?.clear()
            model?.bannerPicList?.clear()
            refreshBanner()
            initLoginView()
            requireView().findViewById<ImageView>(R.id.iv_left)?.visibility = View.VISIBLE
            creditAmount = 0f
        } else if ("refresh_optionAccount_data" == tag) {
            model?.getLiveApplyCurrentStep(false)
        } else if ("show_red_point" == tag) {
        } else if ("hidden_red_point" == tag) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initParam; without it EventBus would keep delivering to
        // a destroyed fragment.
        EventBus.getDefault().unregister(this)
        myHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 刷新广告
     */
    fun refreshBanner() {
        // Returns when the activity is null or destroyed, since activity?.isDestroyed is then null
        // or true, neither of which equals false.
        if (activity?.isDestroyed != false) return
        // The banner stops before its list is replaced, then restarts only when there are images.
        requireView().findViewById<AutoScrollBanner>(R.id.banner).stop()
        // Only a list of size 0 hides the area; a null model or list gives null == 0, which is
        // false, so the area is shown with a null image list.
        if (model?.bannerPicList?.size == 0) {
            requireView().findViewById<RelativeLayout>(R.id.rl_advertisement).visibility = View.GONE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_advertisement).visibility = View.VISIBLE
            requireView().findViewById<AutoScrollBanner>(R.id.banner).setImageList(model?.bannerPicList)
            // 3000 ms between automatic banner slides.
            requireView().findViewById<AutoScrollBanner>(R.id.banner).setDelayTime(3000) //轮播时间
            requireView().findViewById<AutoScrollBanner>(R.id.banner).start()//开始自动轮播
        }
    }

    /**
     * 跳转开户步骤
     * @param step String 当前开户步骤
     */
    fun goCurrentStep(step:String){
        // Step "0" opens the First activity, "1" the Fourth, "2" the Third and "3" the Second; any
        // other value opens nothing.
        when(step){
            "0" -> {
                showSkipActivity(OpenAccountFirstActivity::class.java)
            }
            "1" -> {
                showSkipActivity(OpenAccountFourthActivity::class.java)
            }
            "2" -> {
                showSkipActivity(OpenAccountThirdActivity::class.java)
            }
            "3" -> {
                showSkipActivity(OpenAccountSecondActivity::class.java)
            }
        }
    }
    /**
     * [跳转补件界面]
     */
    fun goAddMaterial(){
        val bundle = Bundle()
        // ProofUploadActivity receives the POI verification type id under the key
        // "verificationType".
        bundle.putInt("verificationType", Enums.AccountVerificationType.POIAccountVerificationType.id)
        showSkipActivity(ProofUploadActivity::class.java, bundle)
    }

    private fun initMsgRedspot() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMSGEvent(msgRedspotEvent: MsgRedspotEvent) {
    }

    fun refreshNoticeIV() {
    }




}

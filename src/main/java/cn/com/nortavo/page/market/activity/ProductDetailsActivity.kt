/*
 * Shows one trading instrument, named by the product_name_en and product_name_cn intent extras, as
 * four tabbed pages: chart, details, economic calendar and news. initParam reads the extras, logs
 * a page-view event, marks whether the name is in the comma-separated optional_prod preference and
 * hands the bean to ProductDetailsModel. initData runs on every onResume. It finds the
 * instrument's index in VFXSdkUtils.symbolList, finishes with a toast when the instrument is
 * absent, and otherwise rebuilds the four page fragments. The title bar's edit button is passed to
 * the model, and an EventBus string closes the screen when the account is switched.
 */
package cn.com.nortavo.page.market.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.common.BaseActivity
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.databinding.ActivityProductDetailsBinding
import cn.com.nortavo.page.common.adapter.MsgFragmentPagerAdapter
import cn.com.nortavo.page.common.bean.ShareGoodsBean
import cn.com.nortavo.page.market.bean.ProductDetailsNetBean
import cn.com.nortavo.page.market.fragment.details.ProductItemAttrFragment
import cn.com.nortavo.page.market.fragment.details.ProductItemCalendarFragment
import cn.com.nortavo.page.market.fragment.details.ProductItemChartFragment
import cn.com.nortavo.page.market.fragment.details.ProductItemNewsFragment
import cn.com.nortavo.page.market.model.ProductDetailsModel
import cn.com.nortavo.util.AttrResourceUtil
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils

import com.google.android.material.tabs.TabLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductDetailsActivity : BaseActivity(),  View.OnClickListener {

    /**
     * Created in onCreate; later uses go through ?. or !!, so the !! calls in initViewPager depend
     * on onCreate having run first.
     */
    private var binding: ActivityProductDetailsBinding? = null
    private var model: ProductDetailsModel? = null

    private val fragmentList = mutableListOf<Fragment>()
    /**
     * The symbolList entry that matches this instrument, set by initData and also given to the
     * model as ShareGoodsDataBean.
     */
    private var dataBean: ShareGoodsBean.DataBean? = null
    /**
     * Carries the names, the optional flag, the index in symbolList and the digits; the same
     * reference is passed to ProductDetailsModel, so later writes from initData go to the object
     * the model was given.
     */
    private var netBean: ProductDetailsNetBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductDetailsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    override fun initParam() {
        super.initParam()

        // Paired with the unregister call in onDestroy; while registered, onRefresh receives
        // posted strings.
        EventBus.getDefault().register(this)

        // Stores retryTime as 0 each time this screen is set up.
        spUtils.put("retryTime", 0)

        netBean = ProductDetailsNetBean()

        netBean?.nameEn = intent.getStringExtra("product_name_en")
        netBean?.nameCn = intent.getStringExtra("product_name_cn")


        // Account_type is Live only when mt4State is exactly 2 or 4; any other value, including
        // none stored, logs Demo.
        AppsFlyerEventUtil.getInstance().logEvent("trade_instruments_page_view_1", hashMapOf(
            "Instrument_name" to  netBean!!.nameEn,
            "Account_type" to (if(spUtils?.getString("mt4State") !="2" && spUtils?.getString("mt4State") !="4") "Demo" else "Live")
        ))

        // The flag is decided in two steps: a substring test, then an exact match against each
        // comma-separated entry. If the substring matches but no entry equals the name, the flag
        // keeps the value the new bean started with.
        if (spUtils.contains("optional_prod")) {
            val optionalProd = spUtils.getString("optional_prod")
            if (optionalProd.contains(netBean!!.nameEn)){
                // dropLastWhile removes empty entries left by a trailing comma, e.g.
                // "EURUSD,XAUUSD," gives [EURUSD, XAUUSD]; empty entries in the middle are kept.
                val optionalProdList = optionalProd.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                optionalProdList.forEach {
                    if (it == netBean!!.nameEn){
                        netBean!!.isAddOptional = true
                    }
                }
            }else{
                netBean!!.isAddOptional = false
            }
        }else{
            netBean!!.isAddOptional = false
        }

        // Built last so the model receives netBean with the names and the optional flag already
        // filled in.
        model = ProductDetailsModel(this,netBean)
    }


    /**
     * Called from onResume, so the lookup and the page rebuild repeat each time the screen comes
     * back to the foreground.
     */
    override fun initData() {
        val symbolList = VFXSdkUtils.symbolList

        // Linear search by English name; the loop stops at the first match, so if names repeat,
        // the lowest index is used.
        for (i in 0 until symbolList.size) {
            if (symbolList[i].nameEn == netBean?.nameEn){
                netBean?.dataPosition = i
                break
            }
        }

        // -1 is read as not found. finish() does not leave this method, so the next check is what
        // stops symbolList from being indexed with -1.
        if (netBean != null && netBean!!.dataPosition == -1){
            ToastUtils.showToast(getString(R.string.product_not_found))
            finish()
        }

        // Both bounds must hold before symbolList is indexed; otherwise the pages are left as they
        // were.
        if (netBean!!.dataPosition !=-1 && netBean!!.dataPosition<symbolList.size){
            dataBean = symbolList[netBean!!.dataPosition]

            model!!.ShareGoodsDataBean = dataBean

            netBean?.let {
                // Copies the instrument's digits into netBean so holders of netBean can read them.
                it.digits = dataBean!!.digits
            }

            // One Bundle is shared by all four fragments; each gets only the two names, not the
            // index or the digits.
            val bundle = Bundle()
            bundle.putString("product_name_en", netBean?.nameEn)
            bundle.putString("product_name_cn", netBean?.nameCn)

            // Cleared first because this runs on every resume; without it each resume would append
            // four more pages. Each call creates new fragment instances.
            fragmentList.clear()
            val productItemChartFragment = ProductItemChartFragment()
            productItemChartFragment.arguments = bundle

            // Page order is chart, details, calendar, news; the title list in initView and the tab
            // indices in initViewPager must follow the same order.
            fragmentList.add(productItemChartFragment)
            val productItemAttrFragment = ProductItemAttrFragment()
            productItemAttrFragment.arguments = bundle
            fragmentList.add(productItemAttrFragment)
            val productItemCalendarFragment = ProductItemCalendarFragment()
            productItemCalendarFragment.arguments = bundle
            fragmentList.add(productItemCalendarFragment)
            val productItemNewsFragment = ProductItemNewsFragment()
            productItemNewsFragment.arguments = bundle
            fragmentList.add(productItemNewsFragment)
            // The ?. chain skips the call when no adapter is attached yet.
            binding?.viewpager?.adapter?.notifyDataSetChanged()
        }
    }

    override fun initView() {
        super.initView()
        // The adapter is handed fragmentList, which initData clears and refills before notifying
        // the adapter.
        val fragmentPagerAdapter = MsgFragmentPagerAdapter(
            supportFragmentManager,
            fragmentList
        )
        // initData refills the pages on each resume and the tabs are rebuilt from the page titles.
        fragmentPagerAdapter.setTitleList(listOf(getString(R.string.chart), getString(R.string.details), getString(R.string.economy_calendar), getString(R.string.wisdom_tab_string_2)))
        binding?.viewpager?.adapter = fragmentPagerAdapter
        // Uses the list size at the moment this runs, so every page present then is kept alive off
        // screen.
        binding?.viewpager?.offscreenPageLimit = fragmentList.size
        initViewPager()
        // White matches tab 0, the chart, which the tab listener also paints white.
        binding?.root?.setBackgroundColor(context.getColor(R.color.white))
        binding?.titleLayout?.root?.setBackgroundColor(context.getColor(R.color.white))
    }

    override fun initListener() {
        binding?.titleLayout?.let {
            it.ivBack?.setOnClickListener(this)
        }

        binding?.titleLayout?.let {
            it.ivEditProd?.setOnClickListener(this)
        }

    }

    override fun onClick(v: View) {
        // Clicks flagged by ButtonUtils.isFastDoubleClick are dropped before any action runs.
        if (ButtonUtils.isFastDoubleClick()) return
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_edit_prod-> {
                // Adding or removing the instrument from the optional list is left to the model.
                model?.editProd()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the bus drop its reference to this activity, matching the register call in
        // initParam.
        EventBus.getDefault().unregister(this)
    }


    override fun onResume() {
        super.onResume()

        initData()
    }

    /**
     * The four tabs are added first and then setupWithViewPager repopulates the tabs from the
     * pager adapter. The texts are therefore set again for indices 0 to 3, which must follow the
     * page order built in initData.
     */
    private fun initViewPager(){

        binding?.tablayout?.addTab(binding!!.tablayout.newTab().setText(this@ProductDetailsActivity.getString(R.string.chart)))
        binding?.tablayout?.addTab(binding!!.tablayout.newTab().setText(this@ProductDetailsActivity.getString(R.string.details)))
        binding?.tablayout?.addTab(binding!!.tablayout.newTab().setText(this@ProductDetailsActivity.getString(R.string.economy_calendar)))
        binding?.tablayout?.addTab(binding!!.tablayout.newTab().setText(this@ProductDetailsActivity.getString(R.string.wisdom_tab_string_2)))

        binding?.tablayout?.setupWithViewPager(binding?.viewpager)
        binding?.tablayout?.getTabAt(0)?.text = this@ProductDetailsActivity.getString(R.string.chart)
        binding?.tablayout?.getTabAt(1)?.text = this@ProductDetailsActivity.getString(R.string.details)
        binding?.tablayout?.getTabAt(2)?.text = this@ProductDetailsActivity.getString(R.string.economy_calendar)
        binding?.tablayout?.getTabAt(3)?.text = this@ProductDetailsActivity.getString(R.string.wisdom_tab_string_2)

        binding?.tablayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0, the chart, paints the root and title bar plain white; every other
                // tab uses the theme's bgColorMain attribute.
                when (tab?.position) {
                    0 -> {
                        binding?.root?.setBackgroundColor(context.getColor(R.color.white))
                        binding?.titleLayout?.let {
                            it.root.setBackgroundColor(context.getColor(R.color.white))
                        }
                    }

                    else -> {
                        binding?.root?.setBackgroundColor(AttrResourceUtil.getInstance().getColor(context, R.attr.bgColorMain))
                        binding?.titleLayout?.let {
                            it.root.setBackgroundColor(AttrResourceUtil.getInstance().getColor(context, R.attr.bgColorMain))
                        }

                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Sets the edit icon once the optional flag from initParam is known.
        initEditProdBg()
    }

    /**
     * Shows the added icon only when netBean exists and isAddOptional is true; otherwise it shows
     * the add icon.
     */
    fun initEditProdBg(){
        binding?.titleLayout?.let {
            it.ivEditProd?.setImageResource(if(netBean!=null && netBean!!.isAddOptional) R.drawable.ic_added_symbol else R.drawable.ic_add_symbol_details)
        }
    }

    /**
     * Because super is not called, neither the view hierarchy nor the fragment manager writes
     * anything into outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Instance state is not saved
    }

    /**
     * Runs on the main thread for every posted String. Only switch_account_vfx has an effect,
     * which is closing the screen; any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(tag: String) {
        when (tag) {
            "switch_account_vfx" -> finish()
        }
    }

}

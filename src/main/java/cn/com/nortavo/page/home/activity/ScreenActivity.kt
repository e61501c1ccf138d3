/*
 * Lets the user choose one region and one importance level as a calendar filter and sends the
 * choice back through EventBus. onCreate reads the saved theme, then initParam takes the preset
 * importance and area code from the intent extras. initView builds the CalendarScreenEvent that
 * collects the choice, and initData highlights the importance and fetches the region list. Region
 * taps and importance buttons write into that event, and tapping tvComplete posts it and closes
 * the screen. initView must run before initData because changeImportance writes through
 * screenEvent?, which silently drops the value while the event is still null.
 */
package cn.com.nortavo.page.home.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.http.HttpReqUrl
import cn.com.nortavo.http.NetCallBack
import cn.com.nortavo.http.OkHttpManager
import cn.com.nortavo.models.eventbus.event.CalendarScreenEvent
import cn.com.nortavo.page.home.adapter.RegionAdapter
import cn.com.nortavo.page.home.bean.CalendarAreasBean
import cn.com.nortavo.util.GsonUtil
import cn.com.nortavo.util.SPUtils
import kotlinx.android.synthetic.main.activity_screen.*
import org.greenrobot.eventbus.EventBus

class ScreenActivity : BaseActivity(), View.OnClickListener {

    /**
     * The same list instance is handed to RegionAdapter, so every change here must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    private val countryList: MutableList<CalendarAreasBean.DataBean.ObjBean> = ArrayList()
    var regionAdapter: RegionAdapter? = null
    /**
     * Area code passed in by the caller; it seeds the event and decides which row is pre-checked
     * once the list arrives.
     */
    private var oldArea: String? = null
    /**
     * An empty value means no importance button is highlighted and the event's importance is left
     * unset.
     */
    private var importance: String = ""
    private var screenEvent: CalendarScreenEvent? = null

    var spUtils: SPUtils? = null
    var textColor: TypedValue? = null

    var currentTheme = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_screen)
        textColor = TypedValue()
        theme.resolveAttribute(R.attr.textColorSecondary,textColor,true)
        spUtils = SPUtils.getInstance("UserUID")
        currentTheme = spUtils!!.getInt("saved_theme", 0)

        initParam()
        initView()
        initListener()
        initData()
    }
    private fun initParam() {
        // Missing extras give an empty importance and a null oldArea.
        importance = intent.extras?.getString("importance") ?: ""
        oldArea = intent.extras?.getString("AreaCode")
    }
    private fun initView() {
        initTitleLeft(getString(R.string.filter), R.drawable.ic_back)

        screenEvent = CalendarScreenEvent()
        // Seeding with the incoming code means pressing complete without tapping a row posts the
        // original area unchanged.
        screenEvent!!.countryCodeStr = oldArea
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerRegion.layoutManager = manager
        regionAdapter = RegionAdapter(this, countryList)
        // Keeps a single selection by clearing every flag before setting the tapped one. For
        // example, tapping row 2 after row 0 leaves only row 2 checked, and the event takes row
        // 2's areaCode; an out-of-range position only clears.
        regionAdapter!!.setOnItemClickLitener{ position ->
            for (i in countryList.indices) {
                if (countryList.size > i) {
                    countryList[i].isCheck = false
                }
            }
            if (countryList.size > position) {
                countryList[position].isCheck = true
                screenEvent?.countryCodeStr = countryList[position].areaCode
            }
            regionAdapter?.notifyDataSetChanged()
        }
        recyclerRegion.adapter = regionAdapter

    }
    private fun initListener() {
        tvComplete.setOnClickListener(this)
        low.setOnClickListener(this)
        medium.setOnClickListener(this)
        high.setOnClickListener(this)
        all.setOnClickListener(this)
    }
    private fun initData() {
        changeImportance()
        getCountry()
    }

    private fun getCountry() {
        val params = HashMap<String, String>()
        val httpUrl: String = HttpReqUrl.BaseNonTradingUrl + "finCalendar/areas"
        OkHttpManager.requestAsyn(httpUrl, 2, params, object :
            NetCallBack<Any>() {
            override fun onFailure(errorMessage: String) {
            }

            override fun onSuccess(modelObject: Any?) {
                val modelResult = GsonUtil.GsonToBean<CalendarAreasBean>(GsonUtil.GsonString(modelObject),
                    CalendarAreasBean::class.java)
                // Only resultCode "00000000" is handled. Any other code, and onFailure, leave the
                // list and the selection as they were.
                when (modelResult.resultCode) {
                    "00000000" -> {
                        // The !! operators throw if data or obj is null.
                        val list = modelResult.data!!.obj!!
                        countryList.clear()
                        countryList.addAll(list!!)
                        if (countryList.size > 0) {
                            // The literal "nill" checks the first row. Otherwise every row whose
                            // areaCode equals oldArea is checked, and with no match nothing is.
                            // This only marks rows: screenEvent keeps the code set in initView
                            // until a row is tapped.
                            if (oldArea == "nill") {
                                countryList[0].isCheck = true
                            } else {
                                for (i in countryList.indices) {
                                    if (countryList[i].areaCode.equals(oldArea)) {
                                        countryList[i].isCheck = true
                                    }
                                }
                            }

                        }
                        regionAdapter?.notifyDataSetChanged()
                    }
                }
            }

        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvComplete -> {
                // The posted event carries both the region code and the importance gathered so
                // far.
                EventBus.getDefault().post(screenEvent)
                finish()
            }
            /* 全部 */
            R.id.all -> {
                importance = "all"
                changeImportance()
            }
            /* 高 */
            R.id.high -> {
                importance = "high"
                changeImportance()
            }
            /* 中 */
            R.id.medium -> {
                importance = "medium"
                changeImportance()
            }
            /* 低 */
            R.id.low -> {
                importance = "low"
                changeImportance()
            }
        }
    }

    /**
     * Resets all four buttons to grey on a transparent background, stores the value in the event,
     * then restyles the one matching button. An empty value skips everything. A value outside the
     * four resets every button and is still stored.
     */
    private fun changeImportance() {
        if (!TextUtils.isEmpty(importance)) {
            all.setTextColor( getColor(R.color.c93959a))
            all.setBackgroundResource(R.color.transparent)
            low.setTextColor( getColor(R.color.c93959a))
            low.setBackgroundResource(R.color.transparent)
            medium.setTextColor( getColor(R.color.c93959a))
            medium.setBackgroundResource(R.color.transparent)
            high.setTextColor( getColor(R.color.c93959a))
            high.setBackgroundResource(R.color.transparent)
            screenEvent?.importance = importance
            if ("all" == importance) {

                all.setTextColor( getColor(R.color.purple_620ca6))
                all.setBackgroundResource(R.drawable.shape_e0c8f2_r4)

            } else if ("low" == importance) {
                low.setTextColor( getColor(R.color.c0ca69c))
                low.setBackgroundResource(R.drawable.shape_daf1f0_r4)

            } else if ("medium" == importance) {
                medium.setTextColor( getColor(R.color.c235392))
                medium.setBackgroundResource(R.drawable.shape_e1edff_r4)

            } else if ("high" == importance) {
                high.setTextColor( getColor(R.color.red_red))
                high.setBackgroundResource(R.drawable.shape_ffe1e1_r4)

            }
        }
    }

    /**
     * Closing through the title's back button posts nothing, so the choice is discarded.
     */
    override fun leftBtnClick() {
        finish()
    }
}

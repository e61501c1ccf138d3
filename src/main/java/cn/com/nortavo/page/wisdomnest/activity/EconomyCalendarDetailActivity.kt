/*
 * Shows the details of one economic calendar entry, chosen by an integer id from the launching
 * intent, and lets a logged-in user switch a reminder for it on or off. onCreate loads the layout,
 * reads the id, sets the title bar, starts the detail request and wires the follow button, in that
 * order. A successful detail response fills the views, stores the unit and the reminder state, and
 * then starts a second request for chart points. The loading dialog opened before the first
 * request is closed by whichever callback ends that chain. Each reminder change calls one of two
 * endpoints, updates isRemind on success and posts a string event on the default EventBus.
 */
package cn.com.nortavo.page.wisdomnest.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.models.responsemodels.ResEconomyCalendarDetailsModel
import cn.com.nortavo.page.landing.LandingActivity
import cn.com.nortavo.page.wisdomnest.bean.EconomyCalendarChartDataBean
import cn.com.nortavo.util.CommonUtil
import cn.com.nortavo.util.DateUtils
import cn.com.nortavo.util.LanguageUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView
import cn.com.nortavo.view.MyLoadingView
import cn.com.nortavo.view.VFXLineChart
import com.bumptech.glide.Glide
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class EconomyCalendarDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Stays 0 when the intent has no extras, and the detail and reminder requests then send "0" as
     * the id.
     */
    private var dataId = 0
    /**
     * Assigned from the detail response before the chart request starts, and passed to the chart
     * with its points.
     */
    private var unit: String? = null

    /**
     * Reminder state from the server: 0 shows the follow label, 1 shows the unfollow label, and
     * any other value hides the button.
     */
    private var isRemind = 0

    /**
     * init layout view
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // setContentView must run before initListener and the response callbacks look up views,
        // and initParam must run before initData so that the request carries the real id.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_economy_calendar_detail)
        initParam()
        initView()
        initData()
        initListener()
    }

    private fun initParam() {
        val extras = intent.extras
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is missing, so the field is 0 in that case too.
            dataId = extras.getInt("dataId")
        }
    }

    private fun initView() {
        initTitleLeft(getString(R.string.economy_calendar), R.drawable.ic_back)
    }


    /**
     * init data
     */
    private fun initData() {
        QueryEconomyCalendarDetails()
    }

    /**
     * init listener
     */
    private fun initListener() {
        // The only view registered with this listener; onClick dispatches on the view id.
        findViewById<CustomAutoLowerCaseTextView>(R.id.tv_follow).setOnClickListener(this)
    }

    private fun QueryEconomyCalendarDetails() {
        // On success this dialog stays open through the chart request and is closed there; the
        // error paths below close it earlier.
        MyLoadingView.showProgressDialog(this)
        val params = HashMap<String, String>()
        params["dataId"] = dataId.toString()
        val token = spUtils.getString("token")
        params["userToken"] = token
        HttpUtils.loadData(RetrofitHelper.getHttpService().getEconomyCalendarDetails(params),
            object : BaseObserver<ResEconomyCalendarDetailsModel>() {
                override fun onNext(resEconomyCalendarDetailsModel: ResEconomyCalendarDetailsModel) {
                    // Any result code other than "00000000" closes the dialog, shows the server
                    // message and stops, so no chart request is made.
                    if (resEconomyCalendarDetailsModel.resultCode != "00000000") {
                        MyLoadingView.closeProgressDialog()
                        showMsgShort(resEconomyCalendarDetailsModel.msgInfo)
                        return
                    }
                    val obj =
                        resEconomyCalendarDetailsModel.data.obj
                    unit = obj.unit
                    // Glide is given the activity, which ties the image load to its lifecycle.
                    Glide.with(this@EconomyCalendarDetailActivity)
                        .load(obj.countryImg)
                        .into(findViewById<View>(R.id.iv_country) as ImageView)
                    // An empty or null publishTime leaves both the date and the weekday views
                    // unchanged.
                    if (!TextUtils.isEmpty(obj.publishTime)) {
                        // Outside the Chinese locale, publishTime is parsed with the "dd/MM/yyyy
                        // HH:mm" pattern and shown as day, short month name and year without the
                        // time; the weekday comes from the parsed date, or is blank if parsing
                        // failed.
                        if (LanguageUtils.getSetLanguageLocale() != Locale.CHINA) {
                            findViewById<TextView>(R.id.tv_date_time).text = DateUtils.formatDateTime(
                                obj.publishTime,
                                "dd/MM/yyyy HH:mm",
                                "dd MMM yyyy"
                            )
                            val date = DateUtils.getDateFromString(obj.publishTime, "dd/MM/yyyy HH:mm")
                            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_week)?.text =
                                if (date == null) "" else DateUtils.getWeekDayFormatEN(date)
                        } else {
                            // In the Chinese locale, publishTime is expected in "yyyy-MM-dd HH:mm"
                            // form and shown as the date only.
                            findViewById<TextView>(R.id.tv_date_time).text = DateUtils.formatDateTime(
                                obj.publishTime,
                                "yyyy-MM-dd HH:mm",
                                "yyyy-MM-dd"
                            )

                            // The Chinese-form time is rewritten into the "dd/MM/yyyy HH:mm"
                            // pattern, so the same parse-then-weekday path used in the other
                            // branch can be reused.
                            val time = DateUtils.formatDateTime(
                                obj.publishTime,
                                "yyyy-MM-dd HH:mm",
                                "dd/MM/yyyy HH:mm"
                            )
                            findViewById<CustomAutoLowerCaseTextView>(R.id.tv_week)?.text =
                                if (time == null) "" else DateUtils.getWeekDayFormatEN(DateUtils.getDateFromString(
                                    time,
                                    "dd/MM/yyyy HH:mm"
                                ))
                        }
                    }
                    findViewById<CustomAutoLowerCaseTextView>(R.id.tv_name).text = obj.title
                    // A missing previous, consensus or actual value is shown as "---".
                    findViewById<CustomAutoLowerCaseTextView>(R.id.tv_previous).text =
                        obj?.previous ?: "---"
                    findViewById<CustomAutoLowerCaseTextView>(R.id.tv_forecast).text =
                        obj?.consensus ?: "---"
                    findViewById<CustomAutoLowerCaseTextView>(R.id.tv_actual).text =
                        obj?.actualVal ?: "---"

                    //重要性
                    var important = getString(R.string.low)
                    // The low label, colour and background are the defaults, kept when importance
                    // is empty or matches none of the three strings below.
                    var textColor = getColor(R.color.c0ca69c)
                    var bgRes = R.drawable.shape_daf1f0_r4

                    if (!TextUtils.isEmpty(obj?.importance)) {
                        // Matching is exact and case-sensitive, so a value such as "High" falls
                        // back to the low styling.
                        when (obj?.importance) {
                            "low" -> {
                                important = getString(R.string.low)
                                textColor = getColor(R.color.c0ca69c)
                                bgRes = R.drawable.shape_daf1f0_r4
                            }
                            "medium" -> {
                                important = getString(R.string.medium)
                                textColor = getColor(R.color.c235392)
                                bgRes = R.drawable.shape_e1edff_r4
                            }
                            "high" -> {
                                important = getString(R.string.high)
                                textColor = getColor(R.color.red_red)
                                bgRes = R.drawable.shape_ffe1e1_r4
                            }
                        }
                    }
                    findViewById<CustomAutoLowerCaseTextView>(R.id.tv_important).text = important
                    findViewById<CustomAutoLowerCaseTextView>(R.id.tv_important).setTextColor(
                        textColor
                    )
                    findViewById<CustomAutoLowerCaseTextView>(R.id.tv_important).setBackgroundResource(
                        bgRes
                    )

                    // The server's reminder flag decides the follow button's label and visibility.
                    isRemind = obj.isRemind
                    refreshFollowTextView()
                    // The chart request uses the id returned in the response, not the id taken
                    // from the intent.
                    initVFXLineChartData(obj.dataId)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    MyLoadingView.closeProgressDialog()
                }

                override fun onHandleSubscribe(d: Disposable) {}
            })
    }

    private fun refreshFollowTextView() {
        // For example, isRemind 1 shows the unfollow label, while a value of 2 hides the button so
        // it cannot be tapped.
        when (isRemind) {
            0 -> {
                findViewById<CustomAutoLowerCaseTextView>(R.id.tv_follow).text = getString(R.string.follow)
                findViewById<CustomAutoLowerCaseTextView>(R.id.tv_follow).visibility = View.VISIBLE
            }
            1 -> {
                findViewById<CustomAutoLowerCaseTextView>(R.id.tv_follow).text = getString(R.string.unfollow)
                findViewById<CustomAutoLowerCaseTextView>(R.id.tv_follow).visibility = View.VISIBLE
            }
            else -> {
                findViewById<CustomAutoLowerCaseTextView>(R.id.tv_follow).visibility = View.GONE
            }
        }
    }

    private fun initVFXLineChartData(dataId: Int) {
        val param: MutableMap<String, Any> = HashMap()
        // The chart request sends the app's chosen locale string and the device time zone along
        // with the id.
        val localeStr = LanguageUtils.getSetLanguageLocaleStr()
        param["locale"] = localeStr
        param["dataId"] = dataId
        val timeZone = CommonUtil.getTimeZone()
        param["timeZone"] = timeZone
        HttpUtils.getData(
            RetrofitHelper.getHttpService().getEconomyChartData(param),
            object : Observer<EconomyCalendarChartDataBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(economyCalendarChartDataBean: EconomyCalendarChartDataBean) {
                    // If the activity is finishing, the callback returns before touching any view.
                    if (isFinishing) return
                    // Closes the dialog opened at the start of the detail request.
                    MyLoadingView.closeProgressDialog()

                    // A non-success code leaves the chart without data and shows no message.
                    if ("00000000" != economyCalendarChartDataBean.resultCode) return
                    val actualValArrays: MutableList<Float> = ArrayList()
                    val pubTimeArrays: MutableList<String> = ArrayList()

                    val objs = economyCalendarChartDataBean.data.obj

                    for (i in objs.indices) {
                        // Each point's actualVal is parsed to Float; a point without a numeric value
                        // is skipped. Values and pubTime labels are appended in the same loop, so
                        // both lists keep the same length and order.
                        val actualVal = objs[i].actualVal?.toFloatOrNull() ?: continue
                        actualValArrays.add(actualVal)
                        val pubTime: String = objs[i].pubTime
                        pubTimeArrays.add(pubTime)
                    }
                    // The lookup is null-safe, so nothing is drawn if the layout has no chart
                    // view.
                    findViewById<VFXLineChart>(R.id.vfxlinechart)?.setDataView(
                        pubTimeArrays,
                        actualValArrays,
                        unit
                    )
                }

                override fun onError(e: Throwable) {
                    // As in onNext, a finishing activity gets no UI updates; otherwise the dialog
                    // closes and the throwable's text is shown.
                    if (isFinishing) return
                    MyLoadingView.closeProgressDialog()
                    showMsgShort(e.toString())
                }

                override fun onComplete() {}
            })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_follow -> {
                // A logged-out user is sent to the landing screen; no request is made and no
                // result is set.
                if (!DbManager.getInstance().userInfo.isLogin) {
                    showSkipActivity(LandingActivity::class.java)
                    return
                }
                // With 0 a reminder is set and with 1 it is cancelled. For any other value nothing
                // is sent, but RESULT_OK is still set for the caller.
                when (isRemind) {
                    0 -> {
                        setUpRemind()
                    }
                    1 -> {
                        cancelRemind()
                    }
                }
                //告诉列表,该项收藏状态已经改变
                setResult(Activity.RESULT_OK)
            }
        }
    }

    /**
     * Sends the token and the intent's id to the set-reminder endpoint. isRemind becomes 1 only
     * after a successful reply.
     */
    private fun setUpRemind() {
        MyLoadingView.showProgressDialog(this)
        val params = HashMap<String, String>()
        val token = spUtils.getString("token")
        params["userToken"] = token
        params["dataId"] = dataId.toString()
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().setUpRemind(params),
            object : BaseObserver<BaseBean>() {
                override fun onNext(remindBean: BaseBean) {
                    MyLoadingView.closeProgressDialog()
                    // A failed result code closes the dialog and returns silently, keeping the old
                    // state.
                    if ("00000000" != remindBean.resultCode) return
                    // resultType "1" shows the message, "2" opens the landing screen and "3"
                    // returns silently. In all three cases isRemind is unchanged; any other
                    // resultType, null included, is treated as success.
                    when (remindBean.resultType) {
                        "1" -> {/*alert*/
                            ToastUtils.showToast(remindBean.msgInfo)
                            return
                        }
                        "3" -> {
                            return
                        }
                        "2" -> {/*toLogin*/
                            showSkipActivity(LandingActivity::class.java)
                            return
                        }
                    }

                    //1：设置成功
                    isRemind = 1
                    // Refreshes the button label before the toast, so it shows unfollow at once.
                    refreshFollowTextView()
                    ToastUtils.showToast(remindBean.msgInfo)

                    //evenbus, refresh data
                    EventBus.getDefault().post("refresh_economy_calendar_follow")
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    MyLoadingView.closeProgressDialog()
                }

                override fun onHandleSubscribe(d: Disposable) {}
            })
    }

    /**
     * Same flow as setUpRemind, but it calls the cancel endpoint and sets isRemind back to 0 on
     * success.
     */
    private fun cancelRemind() {
        MyLoadingView.showProgressDialog(this)
        val params = HashMap<String, String>()
        val token = spUtils.getString("token")
        params["userToken"] = token
        params["dataId"] = dataId.toString()
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().cancelRemind(params),
            object : BaseObserver<BaseBean>() {
                override fun onNext(remindBean: BaseBean) {
                    MyLoadingView.closeProgressDialog()
                    // As in setUpRemind, a failed code returns after closing the dialog, and the
                    // follow button keeps its label.
                    if ("00000000" != remindBean.resultCode) return
                    when (remindBean.resultType) {
                        "1" -> {/*alert*/
                            ToastUtils.showToast(remindBean.msgInfo)
                            return
                        }
                        "3" -> {
                            return
                        }
                        "2" -> {/*toLogin*/
                            showSkipActivity(LandingActivity::class.java)
                            return
                        }
                    }

                    //0：取消收藏
                    isRemind = 0
                    refreshFollowTextView()
                    ToastUtils.showToast(remindBean.msgInfo)

                    //evenbus, refresh data
                    EventBus.getDefault().post("refresh_economy_calendar_follow")
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    MyLoadingView.closeProgressDialog()
                }

                override fun onHandleSubscribe(d: Disposable) {}
            })
    }

    /**
     * The title bar's back button closes this screen after the base handling.
     */
    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

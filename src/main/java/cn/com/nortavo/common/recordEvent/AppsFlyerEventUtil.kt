/*
 * Sends each custom event to Firebase Analytics, AppsFlyer and the Facebook AppEventsLogger with
 * one shared parameter Bundle. Both logEvent overloads first run their values through
 * addRequireParam, which adds the user attributes held in requireParam, then log that same Bundle
 * to all three services. requireParam is set by AppsFlyerBuryPoint, so events logged before it
 * arrives carry only the ifNull fallbacks.
 */
package cn.com.nortavo.common.recordEvent

import android.os.Bundle
import cn.com.nortavo.MyApplication
import cn.com.nortavo.page.common.bean.AppsFlyerPointBase
import cn.com.nortavo.util.ifNull
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.JvmStatic

/**
 * 埋点工具类
 */
class AppsFlyerEventUtil {

    /**
     * Both loggers are built on first use, so the application context must be ready by the first
     * logEvent call.
     */
    private val mFirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(MyApplication.getContext()) }
    private val mAppEventsLogger by lazy { AppEventsLogger.newLogger(MyApplication.getContext()) }

    /**
     * Read on every event; stays null until a successful server reply sets it.
     */
    var requireParam: AppsFlyerPointBase? = null

    companion object {
        @JvmStatic
        fun getInstance(): AppsFlyerEventUtil = Holder.instance
    }

    private object Holder {
        val instance = AppsFlyerEventUtil()
    }


    fun logEvent(eventName: String) {
        val addRequireParam = addRequireParam(null)
        mFirebaseAnalytics.logEvent(eventName, addRequireParam)
        setLogEvent(eventName, addRequireParam)

        mAppEventsLogger.logEvent(eventName, addRequireParam)
    }

    /**
     * Entries are copied as strings into a new Bundle; a key that matches one of the nine
     * attribute keys is then overwritten by addRequireParam.
     */
    fun logEvent(eventName: String, eventValue: HashMap<String, String>) {
        val bundle = Bundle()
        eventValue.entries.forEach {
            bundle.putString(it.key, it.value)
        }
        val addRequireParam = addRequireParam(bundle)
        mFirebaseAnalytics.logEvent(eventName, addRequireParam)

        setLogEvent(eventName, addRequireParam)
        mAppEventsLogger.logEvent(eventName, addRequireParam)
    }

    /**
     * AppsFlyer takes a map, so each Bundle key whose value reads as a String is copied; any value
     * that is not a String is dropped.
     */
    private fun setLogEvent(eventName: String, bundle: Bundle) {
        val eventValues = HashMap<String, Any>()
        bundle.keySet().forEach {
            bundle.getString(it)?.let { value ->
                eventValues[it] = value
            }
        }
        AppsFlyerLib.getInstance().logEvent(MyApplication.getContext(), eventName, eventValues)
    }


    /**
     * Reuses the given Bundle when present, otherwise a new one, and writes nine attribute keys
     * into it; with requireParam null, every key gets the ifNull fallback.
     */
    private fun addRequireParam(bundle: Bundle?): Bundle {
        val b = bundle ?: Bundle()
        b.putString("Is_Trading_User", requireParam?.Is_Trading_User.ifNull())
        b.putString("Is_Deposit_User", requireParam?.Is_Deposit_User.ifNull())
        b.putString("UserType", requireParam?.Usertype.ifNull())
        b.putString("Country_name", requireParam?.Country_name.ifNull())
        b.putString("Env", requireParam?.Env.ifNull())
        b.putString("Match_ID", requireParam?.Match_ID.ifNull())
        b.putString("Testapp", requireParam?.Testapp.ifNull())
        b.putString("User_source", requireParam?.User_source.ifNull())
        b.putString("af_content_id", requireParam?.af_content_id.ifNull())
        return b
    }

}

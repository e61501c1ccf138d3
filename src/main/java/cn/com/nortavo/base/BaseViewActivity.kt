/*
 * Base activity that the app's screens extend. It applies the locale from LanguageUtils before
 * creation, registers the activity with ActivityManagerUtil in onCreate and unregisters it in
 * onDestroy. It chooses the theme from preferences and, after creation, calls four overridable
 * hooks in a fixed order. It also offers helpers for starting activities and for a loading dialog.
 * showNetProgressDialog and hideNetProgressDialog share the one loadingDialog field, which
 * onCreate initialises so that later hide calls have an instance to check.
 */
package cn.com.nortavo.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.com.nortavo.R
import cn.com.nortavo.util.ActivityManagerUtil
import cn.com.nortavo.util.LanguageUtils
import cn.com.nortavo.util.SPUtils
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.disposables.CompositeDisposable

open class BaseViewActivity : AppCompatActivity(), View.OnClickListener {
   var  logger: AppEventsLogger? = null
    // 日志TAG
    protected val tag: String = this.javaClass.simpleName

    val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }
    private var mRxManager: CompositeDisposable? = null

    private lateinit var loadingDialog: Dialog

     var spUtils: SPUtils = SPUtils.getInstance("UserUID")
    var context: Context? = null

    private var isActive = false

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so every resource lookup through this activity
        // uses the locale that LanguageUtils applies.
        val newContext = LanguageUtils.setLocal(newBase)
        super.attachBaseContext(newContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Creating a dialog here means hideNetProgressDialog, which onDestroy calls, can read the
        // lateinit field even if showNetProgressDialog was never called.
        loadingDialog = Dialog(this, R.style.Dialog)
        // Orientation is locked to portrait on every API level except 26 (O), where the requested
        // orientation is left unset.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        ActivityManagerUtil.getInstance().addActivity(this)
        spUtils = SPUtils.getInstance("UserUID")
        //埋点监控
        logger = AppEventsLogger.newLogger(this)
        context = this
        spUtils.put("follow_system_theme", false)
        spUtils.put("saved_theme", 0)
        // A stored value of 1 selects AppThemeDark, and any other value selects AppTheme. The
        // value read is the 0 written just above.
        when (spUtils.getInt("saved_theme", 0)) {
            1->setTheme(R.style.AppThemeDark)
            else -> setTheme(R.style.AppTheme)
        }

    }
    /**
     * onPostCreate runs after onCreate and onStart. Subclasses can therefore rely on their own
     * onCreate, including setContentView, having finished before these hooks run, in this order.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initParam()
        setupViews()
        loadDataOnce()
        initListener()
    }

    open fun initParam() {}
    open fun setupViews() {}
    open fun loadDataOnce() {}
    open fun initListener() {}

    open fun setStateBarColor(colorId: Int) {

    }
    override fun onClick(v: View) {

    }


    open fun openActivity(toActivity: Class<out Activity>) {
        openActivity(toActivity, null)
    }

    /**
     * Extras are added only when a bundle is given, so a null parameter starts the activity with a
     * plain intent.
     */
    open fun openActivity(toActivity: Class<out Activity>, parameter: Bundle?) {
        val intent = Intent(this, toActivity)
        if (parameter != null) {
            intent.putExtras(parameter)
        }
        startActivity(intent)
    }

    open fun openActivityAndFinish(toActivity: Class<out Activity>, parameter: Bundle?) {
        val intent = Intent(this, toActivity)
        if (parameter != null) {
            intent.putExtras(parameter)
        }
        startActivity(intent)
        // finish runs after startActivity, so this activity leaves the back stack once the next
        // one is launched.
        finish()
    }


    /**
     * 带返回的非finish跳转
     */
    open fun openActivity(cls: Class<out Activity>?, bundle: Bundle?, requestCode: Int) {
        val intent = Intent()
        // A null cls throws NullPointerException here, before any intent is started.
        intent.setClass(this, cls!!)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }


    //网络请求访问时候的弹框

    fun showNetProgressDialog() {
        val inflater = LayoutInflater.from(this)
        val v = inflater.inflate(R.layout.my_loading_dialog, null)
        // A new Dialog replaces the field on each call, so any dialog still showing is dismissed
        // first.
        hideNetProgressDialog()
        loadingDialog = Dialog(this, R.style.Dialog)
        loadingDialog.setContentView(v)
        loadingDialog.setCanceledOnTouchOutside(false)
        loadingDialog.show()
    }

    /**
     * Only dismisses. The Dialog instance stays in the field and is replaced on the next show.
     */
    fun hideNetProgressDialog() {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }


    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            // Only uiMode is kept from the requested override. Every other field is overwritten
            // with the base context's configuration, which carries the locale set in
            // attachBaseContext.
            val uiMode = overrideConfiguration.uiMode //保留系统跟随设置
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }



    override fun onResume() {
        super.onResume()
        // isActive is true only between onResume and onPause, that is, while this activity is in
        // the foreground.
        isActive = true
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }




    override fun onDestroy() {
        super.onDestroy()
        if (mRxManager != null) {
            mRxManager!!.clear()
        }
        // The dialog is dismissed here so it does not stay attached to a window that is being
        // destroyed.
        hideNetProgressDialog()
        ActivityManagerUtil.getInstance().removeActivity(this)
    }

    open fun getActivity(): Activity {
        return this
    }




     /**
      * Passing true sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which makes the system draw dark
      * status-bar icons. Passing false clears only that bit and leaves the other visibility flags
      * unchanged.
      */
     open fun setDarkStatusIcon(bDark : Boolean) {
        val decor = window.decorView
        val ui = decor.systemUiVisibility
        if (bDark) {
            decor.systemUiVisibility = ui or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility = ui and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

}

/*
 * Runs the mobile-number registration screen. It reads an area code and mode flags from the
 * launching intent, and it sends clicks to the presenter to check the number, validate the SMS
 * code and handle Google sign-in. It also toggles password visibility and shows a Compose panel
 * under the password field. The presenter calls back startTimer and setPasswordTextColor through
 * the contract's View interface. After startTimer, a Handler runnable polls the countdown button
 * every second, and onDestroy cancels both. Results from the area-code picker and from Google
 * sign-in come back through onActivityResult.
 */
package cn.com.nortavo.page.common.fm.register

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView

import cn.com.nortavo.R
import cn.com.nortavo.common.setupContent
import cn.com.nortavo.common.updateColor
import cn.com.nortavo.common.updateContent
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.common.zenDesk.ZenDeskCustomerService
import cn.com.nortavo.databinding.ActivityRegisterByMobileBinding
import cn.com.nortavo.login.common.LoginCommonUtils
import cn.com.nortavo.page.common.fm.login.LoginActivity
import cn.com.nortavo.page.common.fm.selectAreaCode.SelectAreaCodeActivity
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryObj
import cn.com.nortavo.util.AttrResourceUtil
import cn.com.nortavo.util.ComposePasswordTextWatcher
import cn.com.nortavo.util.LogUtils
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.TimeCountUtil

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

import java.util.Locale

class RegisterByMobileActivity : BaseFrameActivity<RegisterByMobilePresenter, RegisterByMobileModel>(),
    RegisterByMobileContract.View {

    /**
     * Assigned in onCreate. The runnable, the listeners and every view helper read it, so none of
     * them may run before inflation.
     */
    private lateinit var binding: ActivityRegisterByMobileBinding
    /**
     * Created lazily on the first startTimer call and reused on later calls, then cancelled in
     * onDestroy.
     */
    private var mTimeCountUtil: TimeCountUtil? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so the
     * posted runnable runs on that same thread.
     */
    private val myHandler = Handler()
    /**
     * This default instance is replaced in initListener by one bound to composeView and this
     * activity.
     */
    private var composePasswordTextWatcher = ComposePasswordTextWatcher()

    // Polls the countdown button once a second and stops once it shows the "reacquire" text
    val runnable: Runnable = object : Runnable {
        override fun run() {
            // While the text differs from the reacquire string, the runnable posts itself again
            // after 1000 ms. It keeps going until that text appears or onDestroy removes it.
            if (binding.btnGetVerificationCode.text == getString(R.string.reacquire)) {
                stopRunnable()
            } else {
                myHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Falls back to "+44" when there are no extras, or when the extra is missing or not a
     * QueryCountryObj. In that case the presenter still receives null. Both mode flags default to
     * 0.
     */
    private fun getBundle() {
        val bundle = intent.extras
        if (bundle != null) {
            val queryCountryObj = bundle["select_area_code"] as? QueryCountryObj
            binding.tvAreaCode.text = queryCountryObj?.phoneCode ?: "+44"
            mPresenter.setSelectAreaData(queryCountryObj)
            mPresenter.handleType = bundle.getInt("handle_type", 0)
            mPresenter.platformType = bundle.getInt("third_party_type", 0)
        } else {
            binding.tvAreaCode.text = "+44"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterByMobileBinding.inflate(layoutInflater) // Initialize ViewBinding
        setContentView(binding.root)
        // Must follow binding initialization because getBundle writes to tvAreaCode.
        getBundle()
        val bundle = intent.extras
        if (bundle != null) {
            val queryCountryObj = bundle["select_area_code"] as? QueryCountryObj
            binding.tvAreaCode.text = queryCountryObj?.phoneCode ?: "+44"
            mPresenter.setSelectAreaData(queryCountryObj)
        } else {
            binding.tvAreaCode.text = "+44"
        }
        // Logged on every creation, including recreation after a configuration change.
        AppsFlyerEventUtil.getInstance().logEvent("register_demo_page_view")
    }

    override fun initListener() {
        super.initListener()
        binding.commonTitleLayout.ivLeft.setOnClickListener(this)
        binding.commonTitleLayout.ivRight.setOnClickListener(this)
        binding.tvAreaCode.setOnClickListener(this)
        binding.btnGetVerificationCode.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
        binding.ivShowPwd.setOnClickListener(this)
        binding.ivGoogle.setOnClickListener(this)

        val composeView = findViewById<ComposeView>(R.id.composeView)
        // After this, edits to etPwd feed the watcher that is tied to the Compose panel.
        composePasswordTextWatcher = ComposePasswordTextWatcher(composeView, this)
        binding.etPwd.addTextChangedListener(composePasswordTextWatcher)

        // The Compose panel is shown only while the password field has focus.
        binding.etPwd.setOnFocusChangeListener { _, hasFocus ->
            binding.composeView.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }

        binding.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // With no current focus, isTouchInsideView reports true, so nothing is cleared.
                if (!isTouchInsideView(event.rawX, event.rawY, this.currentFocus)) {
                    // If touching outside an input box, clear focus and close the keyboard
                    this.currentFocus?.clearFocus()
                    ScreenUtils.closeKeyboard(this)
                }
            }
            false // Return false so that touch events pass through to other views
        }
    }

    /**
     * Returns true for a null focus or any view that is not an EditText. The keyboard therefore
     * closes only when an EditText is focused and the tap falls outside its screen bounds. For
     * example, an EditText at screen (40, 300) sized 600×120 spans x 40..640 and y 300..420, so a
     * tap at y 500 counts as outside.
     */
    private fun isTouchInsideView(x: Float, y: Float, view: View?): Boolean {
        if (view == null) return true

        if (view is EditText) {
            val rect = Rect()
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            rect.left = location[0]
            rect.top = location[1]
            rect.right = rect.left + view.width
            rect.bottom = rect.top + view.height
            return rect.contains(x.toInt(), y.toInt())
        }
        return true
    }

    private fun setupTitleBar() {
        binding.commonTitleLayout.tvTitle.text = getString(R.string.register)
        binding.commonTitleLayout.tvTitle.setTextColor(getColor(R.color.white))
        binding.commonTitleLayout.ivRight.visibility = View.VISIBLE
        binding.commonTitleLayout.ivLeft.setColorFilter(getColor(R.color.white))
    }

    override fun initView() {
        super.initView()
        setupTitleBar()

        val spannableStringBuilder = SpannableStringBuilder()
        val descriptionString = resources.getString(R.string.question_of_registration2) + " "
        val descriptionSpan = SpannableString(descriptionString)
        descriptionSpan.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.gray_aaaaaf)),
            0,
            descriptionSpan.length,
            0
        )
        spannableStringBuilder.append(descriptionSpan)

        val loginString = getString(R.string.question_of_registration3)
        val loginSpan = SpannableString(Html.fromHtml("<u>$loginString</u>"))
        loginSpan.setSpan(
            ForegroundColorSpan(
                AttrResourceUtil.getInstance().getColor(context, R.attr.textColorSecondary)
            ), 0, loginSpan.length, 0
        )
        spannableStringBuilder.append(loginSpan)
        // Starting in HideReturns mode means the following showOrHiddenPwd call flips the field to
        // PasswordTransformation. The field therefore opens masked with the ic_hide icon.
        binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        showOrHiddenPwd(binding.etPwd, binding.ivShowPwd)
        initPasswordLayout()
        setupRegisterText()
        initLayout()
    }

    private fun initLayout() {
        binding.clSocialMedia.visibility = View.GONE
    }

    /**
     * Matching ignores case because both strings are lowercased with Locale.ROOT. The end index
     * adds the highlighted string's original length to the match position. For example, "Have an
     * account? Log in" with "log in" gives start 17 and end 23.
     */
    private fun setupHighlightedText(originalText: String, highlightedCharacter : String, textView: TextView, span: ClickableSpan) {
        val haystack = originalText.lowercase(Locale.ROOT)
        val needle = highlightedCharacter.lowercase(Locale.ROOT)
        val start = haystack.indexOf(needle)
        val end = start + highlightedCharacter.length
        val spannableString = SpannableString(originalText)
        // If there is no match, the method returns before touching the TextView, so it keeps the
        // text set in the layout.
        if (start < 0) return

        spannableString.setSpan(span, start, end, 0)
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        textView.movementMethod = LinkMovementMethod.getInstance()
        spannableString.setSpan(UnderlineSpan(), start, end, 0)
        spannableString.setSpan(ForegroundColorSpan(getColor(R.color.blue_0ca69c)), start, end, 0)
        textView.text = spannableString
    }

    private fun setupRegisterText() {
        val originalText = resources.getString(R.string.have_an_account_log_in)
        val highlightedCharacter = resources.getString(R.string.login)
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openActivity(LoginActivity::class.java)
            }
        }
        val textView = findViewById<TextView>(R.id.tvLogin)

        setupHighlightedText(originalText, highlightedCharacter, textView, span)
    }

    private fun initPasswordLayout() {
        val composeView = findViewById<ComposeView>(R.id.composeView)
        setupContent(composeView)
    }

    /**
     * The base onClick runs first, then the click is dispatched by view id. Every listener
     * registered in initListener lands here.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_left -> finish()
            R.id.iv_right -> customerServicesSystem()
            R.id.ivGoogle -> {
                // The !! throws a NullPointerException if getInstance returns null.
                LoginCommonUtils.getInstance()!!.loginWithGoogle(this)
            }

            R.id.tvAreaCode -> {
                val intent = Intent(this, SelectAreaCodeActivity::class.java)
                    .putExtra("fromRegType", 2)
                // The picker's reply is recognised in onActivityResult by resultCode 1, not by
                // this request code.
                startActivityForResult(intent, 1)
            }

            R.id.btnGetVerificationCode -> {
                // The mobile number is trimmed here and when registering. The verification code,
                // password and referral are passed without trimming.
                mPresenter.checkMobileIfExist(binding.etMobile.text.toString().trim())
            }

            R.id.tvFinish -> {
                val code = binding.etVerificationCode.text.toString()
                val mobile = binding.etMobile.text.toString().trim()
                val password = binding.etPwd.text.toString()
                mPresenter.validateSmsRegisterCode(mobile, code, password, binding.etReferral.text.toString())
            }

            R.id.ivShowPwd -> {
                val pwdEd = findViewById<EditText>(R.id.etPwd)
                val showIb = findViewById<ImageView>(R.id.ivShowPwd)
                showOrHiddenPwd(pwdEd, showIb)
            }
        }
    }

    /**
     * 60000 ms with a 1000 ms interval gives 60 ticks. The runnable is posted immediately so it
     * starts watching the button's text.
     */
    override fun startTimer() {
        if (mTimeCountUtil == null) {
            mTimeCountUtil = TimeCountUtil(
                binding.btnGetVerificationCode,
                60000,
                1000,
                this
            )
        }
        mTimeCountUtil?.start()
        myHandler.post(runnable)
    }

    override fun setPasswordTextColor(state: Boolean) {
        // updateColor is applied with the presenter's state before updateContent redraws the
        // Compose panel against etPwd's current text.
        updateColor(state)
        val composeView = findViewById<ComposeView>(R.id.composeView)
        updateContent(composeView, binding.etPwd)
    }

    private fun stopRunnable() {
        myHandler.removeCallbacks(runnable)
    }

    private fun customerServicesSystem() {
        AppsFlyerEventUtil.getInstance().logEvent("profile_cs_button_click",
            hashMapOf("Page_name" to "Register")
        )
        val customerService = ZenDeskCustomerService.getInstance()
        // Joins the shown area code and the trimmed number with a space, so "+44" and "123" become
        // "+44 123".
        val visitorInfo = "${binding.tvAreaCode.text} ${binding.etMobile.text.toString().trim()}"
        customerService.setVisitorNote(visitorInfo, "")
        customerService.callOnLineCustomerService(this, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        mTimeCountUtil?.cancel()
        // Removing the callbacks stops the self-reposting runnable from touching binding after the
        // activity is gone.
        myHandler.removeCallbacks(runnable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode 1 is treated as a picker result, regardless of requestCode. Its extras
        // must contain a QueryCountryObj.
        if (resultCode == 1) {
            val bundle = data?.extras
            val queryCountryObj = bundle?.get("select_area_code") as QueryCountryObj
            binding.tvAreaCode.text = queryCountryObj.phoneCode ?: "+44"
            mPresenter.setSelectAreaData(queryCountryObj)
        }
        // Request code 1000 is treated as the Google sign-in result and passed to GoogleSignIn for
        // parsing.
        if (requestCode == 1000) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed task's ApiException. Success hands the account to the
            // presenter, while failure is only logged with its status code and the user sees no
            // message.
            val account = completedTask.getResult(ApiException::class.java)
            mPresenter.loginThirdParty(account, this)
        } catch (e: ApiException) {
            LogUtils.i("Google login", "signInResult:failed code=" + e.statusCode)
        }
    }

    private fun showOrHiddenPwd(pwdEd: EditText, showIb: ImageView) {
        // Comparison is by identity against the HideReturns singleton, so the field counts as
        // shown only when that exact instance is set. Each call flips the field between the two
        // modes and swaps the icon to match.
        val isShowPwd =
            pwdEd.transformationMethod == HideReturnsTransformationMethod.getInstance()
        pwdEd.transformationMethod =
            if (isShowPwd) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
        showIb.setImageResource(if (isShowPwd) R.drawable.ic_hide else R.drawable.ic_view)
    }
}

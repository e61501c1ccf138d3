/*
 * Drives the first step of an account-opening form and hands the entered email, verification code,
 * country, nationality, place of birth, Islamic-account flag and invitation code to the
 * presenter's goNext. Country-type fields are picked in SelectAreaCodeActivity and come back
 * through onActivityResult, where request codes 2, 3 and 4 decide which presenter field and text
 * view are filled. The two dropdown fields open a CommonPopupWindow; checkRemainingSpace first
 * compares the room below the field with the 183dp popup height and, if it is short, grows
 * emptyView and scrolls to the bottom before showing it. Field positions are captured once after
 * first layout in onCreate, and EventBus registration there is paired with unregistering in
 * onDestroy. The presenter reports back through showValidatedContainer,
 * handleInvitationVisibility, showEmailExistDialog and initCurrentStepData.
 */
package cn.com.nortavo.page.common.fm.openAccountFirst

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.common.view.dialog.VFXDialog
import cn.com.nortavo.databinding.ActivityOpenAccountFirstBinding
import cn.com.nortavo.databinding.LayoutOpenAcountStepBinding
import cn.com.nortavo.models.eventbus.event.AddressEvent
import cn.com.nortavo.page.common.fm.loginBindEmail.LoginBindEmailActivity
import cn.com.nortavo.page.common.fm.selectAreaCode.SelectAreaCodeActivity
import cn.com.nortavo.page.common.fm.selectAreaCode.bean.QueryCountryObj
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.util.CommonUtil
import cn.com.nortavo.util.LanguageUtils
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.Popup.CommonPopupWindow
import cn.com.nortavo.view.Popup.OpenAccountSpinnerPopup
import cn.com.nortavo.view.TimeSelection.TimeWorkSelector

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 开户第一步
 *
 */
class OpenAccountFirstActivity : BaseFrameActivity<OpenAccountFirstPresenter, OpenAccountFirstModel>(), OpenAccountFirstContract.View {

    /**
     * Date-only pattern; initDateSelector formats today with it to compare against the picked
     * time.
     */
    var sdf = SimpleDateFormat("yyyy-MM-dd")
    private var timeWorkSelector: TimeWorkSelector? = null
    /**
     * Full timestamp pattern used to give TimeWorkSelector its begin and end bounds.
     */
    var format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Shared instance; initDateSelector resets it to now before each year offset, so the two
     * offsets do not accumulate.
     */
    var calendar = Calendar.getInstance()

    /**
     * Verification-code filter: the whole inserted chunk is rejected if any character is
     * whitespace or not a letter or digit, and again if the text after the edit would exceed six
     * characters. Example: the field holds "12345" and "67" is pasted, giving "1234567" (7
     * characters), so nothing is inserted rather than truncating to six.
     */
    private val filter = InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            // One bad character discards the entire insertion, so pasting "12 34" inserts nothing
            // at all.
            if (Character.isWhitespace(source[i]) || !Character.isLetterOrDigit(source[i])) {
                return@InputFilter ""
            }
        }

        val destString = dest.toString()
        // dstart..dend is the range of the current text being replaced; splicing the typed text
        // into it predicts the final text. For a plain insertion dstart equals dend.
        val beforeDot = destString.substring(0, dstart)
        val typed = source.subSequence(start, end).toString()
        val afterDot = destString.substring(dend)

        val resultText = beforeDot + typed + afterDot

        if (resultText.length > 6) {
            return@InputFilter ""
        }
        // Null tells Android to accept the source unchanged, while "" discards it.
        return@InputFilter null
    }

    private lateinit var binding: ActivityOpenAccountFirstBinding

    private var openAccountSpinnerPopup: OpenAccountSpinnerPopup? = null

    // 账户类型选择项点击
    val itemClickType = View.OnClickListener { view ->
        openAccountSpinnerPopup!!.dismiss()
        // Only a click on the view with this literal id while mType is 0 updates selectRankName;
        // the popup is dismissed first in every case.
        if (view.id == 2131363918 && mType == 0) {
            // first throws if no title's displayName equals the popup's current type text, while a
            // null anywhere earlier in the chain leaves selectRankName null.
            mPresenter.selectRankName =
                mPresenter.listDara?.cima?.listAccountTitle?.first {
                    TextUtils.equals(openAccountSpinnerPopup!!.getmTpye(), it.displayName)
                }
        }
    }

    /**
     * Screen Y of the email-language field, recorded once after first layout and passed as space
     * to checkRemainingSpace; stays 0 until that layout happens.
     */
    var emailLangAnchorViewRemaining: Int = 0
    /**
     * Same as above for the Islamic-account field.
     */
    var islamicAccAnchorViewRemaining: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOpenAccountFirstBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        // The listener removes itself on its first call, so the position comes from the initial
        // layout and is not refreshed after the form scrolls.
        binding.tvEmailLanguage.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.tvEmailLanguage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val location = IntArray(2)
                binding.tvEmailLanguage.getLocationOnScreen(location)
                emailLangAnchorViewRemaining = location[1]
            }
        })

        binding.tvIslamicAccount.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.tvIslamicAccount.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val location = IntArray(2)
                binding.tvIslamicAccount.getLocationOnScreen(location)
                islamicAccAnchorViewRemaining = location[1]
            }
        })

        // Needed for onDataSynAddressEvent to receive AddressEvent; onDestroy unregisters.
        EventBus.getDefault().register(this)
    }

    override fun initParam() {
        super.initParam()

        // Logs a page-view analytics event tagged with the stored regulator; if spUtils is null
        // the template produces "null-Step1".
        AppsFlyerEventUtil.getInstance().logEvent("register_live_page_view",
            hashMapOf("Page_name" to "${VFXSdkUtils.spUtils?.getString("regulator")}-Step1"))
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {

        // Inflated with attachToRoot false and then added explicitly, so the step header becomes a
        // child of the title container.
        var baseTitleView = LayoutOpenAcountStepBinding.inflate(LayoutInflater.from(this),binding.llOpenAcountCommonTitle,false)
        binding.llOpenAcountCommonTitle.addView(baseTitleView.root)

        // Looking up from rootView searches the whole window, which finds the ids inside the
        // header just added.
        var ivProgressBar = binding.llOpenAcountCommonTitle.rootView.findViewById<ImageView>(R.id.ivProgressBar)
        var ivClose = binding.llOpenAcountCommonTitle.rootView.findViewById<ImageView>(R.id.ivClose)
        // Progress image for this first step.
        ivProgressBar.setImageResource(R.mipmap.progress_bar_0)
        // initListener sets another listener on this same ivClose; a view keeps only one click
        // listener, so whichever of the two runs last decides whether close finishes directly or
        // asks first.
        ivClose.setOnClickListener{
            finish()
        }

        controlFields()
    }

    /**
     * 根据已保存的邮箱和邀请码控制字段显示
     */
    private fun controlFields(){
        // Both values default to empty. A saved email is filled in and locked, and the code button
        // and code row are hidden since no verification is asked for.
        var userEmail = spUtils.getString("user_email","")
        var invitationCode = spUtils.getString("invitationCode","")
        if (userEmail.isNotEmpty()) {
            binding.etEmail.setText(userEmail)
            binding.etEmail.isEnabled = false
            binding.btnGetVerificationCode.visibility = View.GONE
            binding.llVerificationCode.visibility = View.GONE
        } else {
            binding.llEmail.visibility = View.VISIBLE
            binding.llVerificationCode.visibility = View.VISIBLE
        }


        // A saved invitation code is checked through the presenter instead of being shown for
        // editing.
        if (invitationCode.isNotEmpty()) {
            mPresenter.checkInvitationCode(
                invitationCode = invitationCode
            )
        }
    }
    /**
     * Hides the invitation row when the presenter holds a non-blank code; a code of only spaces
     * trims to empty and keeps the row visible.
     */
    override fun handleInvitationVisibility(){
        var initCode = mPresenter.invitationCode?:""

        // 判断 invitationCode 是否为空
        if (initCode.trim().isNotEmpty()) {
            binding.llInvitationCode.visibility = View.GONE
        } else {
            binding.llInvitationCode.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        super.initListener()

        // Each view passes itself to onClick, which dispatches by view id.
        binding.tvNext.setOnClickListener(this)
        binding.tvPlaceOfBirth.setOnClickListener(this)

        binding.btnGetVerificationCode.setOnClickListener(this)
        binding.tvCountry.setOnClickListener(this)
        binding.tvNationality.setOnClickListener(this)
        binding.tvPlaceOfBirth.setOnClickListener(this)
        binding.tvIslamicAccount.setOnClickListener(this)
        binding.tvEmailLanguage.setOnClickListener(this)

        binding.llOpenAcountCommonTitle.rootView.findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        
        // setFilters replaces any filters already on the field, so the six-character limit comes
        // only from filter.
        binding.etVerificationCode.setFilters(arrayOf<InputFilter>(filter))
    }

    /**
     * num selects the field: 0 and 2 both mean email, 1 code, 3 country, 4 nationality, 5 place of
     * birth, 6 Islamic account, 7 email language; other values change nothing. Invalid gives a red
     * stroke and red hint, valid restores gray. An empty message keeps the previous hint, so an
     * earlier error text stays visible after the field turns valid.
     */
    override fun showValidatedContainer(
        num: Int,
        isValid: Boolean,
        msgString: String
    ) {
        when (num){
            0, 2 -> {
                binding.etEmail.background = getDrawable(if(!isValid) R.drawable.shape_redred_stroke_r8 else R.drawable.shape_grayededed_line_r8)
                binding.etEmail.setHintTextColor(getColor(if(!isValid) R.color.red_red else R.color.gray_93959a))
                if (!TextUtils.isEmpty(msgString)){
                    binding.etEmail.hint = msgString
                }
            }
            1 -> {
                binding.etVerificationCode.background = getDrawable(if(!isValid) R.drawable.shape_redred_stroke_r8 else R.drawable.shape_grayededed_line_r8)
                binding.etVerificationCode.setHintTextColor(getColor(if(!isValid) R.color.red_red else R.color.gray_93959a))
                if (!TextUtils.isEmpty(msgString)){
                    binding.etVerificationCode.hint = msgString
                }
            }
            3 -> {
                binding.tvCountry.background = getDrawable(if(!isValid) R.drawable.shape_redred_stroke_r8 else R.drawable.shape_grayededed_line_r8)
                binding.tvCountry.setHintTextColor(getColor(if(!isValid) R.color.red_red else R.color.gray_93959a))
                if (!TextUtils.isEmpty(msgString)){
                    binding.tvCountry.hint = msgString
                }
            }
            4 -> {
                binding.tvNationality.background = getDrawable(if(!isValid) R.drawable.shape_redred_stroke_r8 else R.drawable.shape_grayededed_line_r8)
                binding.tvNationality.setHintTextColor(getColor(if(!isValid) R.color.red_red else R.color.gray_93959a))
                if (!TextUtils.isEmpty(msgString)){
                    binding.tvNationality.hint = msgString
                }
            }
            5 -> {
                binding.tvPlaceOfBirth.background = getDrawable(if(!isValid) R.drawable.shape_redred_stroke_r8 else R.drawable.shape_grayededed_line_r8)
                binding.tvPlaceOfBirth.setHintTextColor(getColor(if(!isValid) R.color.red_red else R.color.gray_93959a))
                if (!TextUtils.isEmpty(msgString)){
                    binding.tvPlaceOfBirth.hint = msgString
                }
            }
            6 -> {
                binding.tvIslamicAccount.background = getDrawable(if(!isValid) R.drawable.shape_redred_stroke_r8 else R.drawable.shape_grayededed_line_r8)
                binding.tvIslamicAccount.setHintTextColor(getColor(if(!isValid) R.color.red_red else R.color.gray_93959a))
                if (!TextUtils.isEmpty(msgString)){
                    binding.tvIslamicAccount.hint = msgString
                }
            }
            7 -> {
                binding.tvEmailLanguage.background = getDrawable(if(!isValid) R.drawable.shape_redred_stroke_r8 else R.drawable.shape_grayededed_line_r8)
                binding.tvEmailLanguage.setHintTextColor(getColor(if(!isValid) R.color.red_red else R.color.gray_93959a))
                if (!TextUtils.isEmpty(msgString)){
                    binding.tvEmailLanguage.hint = msgString
                }
            }
        }
    }
    
    /**
     * Type of the popup last opened (0 email language, 1 Islamic account); read by the select
     * listener and itemClickType.
     */
    var mType: Int = 0

    /**
     * Keeps the scroll listener from opening a second popup while one is showing; cleared on
     * dismiss.
     */
    private var popViewIsShow: Boolean = false

    override fun onClick(view: View) {
        super.onClick(view)
        // Returns after super.onClick has already run, so the base class still sees rapid repeat
        // clicks.
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }

        when (view.id) {

            R.id.btnGetVerificationCode -> {
                checkEmail()
            }
            R.id.ivClose -> {
                showCancelApplyAcountDialog()
            }
            // Request codes 4 (country), 2 (nationality) and 3 (place of birth) select the branch
            // in onActivityResult, so each code must stay paired with its field.
            R.id.tvCountry -> {
                // 国家
                startActivityForResult(Intent(this, SelectAreaCodeActivity::class.java).putExtra("fromRegType", 2), 4)
            }
            R.id.tvNationality -> {
                // 国籍
                startActivityForResult(Intent(this, SelectAreaCodeActivity::class.java).putExtra("fromRegType", 2), 2)
            }
            R.id.tvPlaceOfBirth -> {
                // 出生地
                startActivityForResult(Intent(this, SelectAreaCodeActivity::class.java).putExtra("fromRegType", 2), 3)
            }
            // Both dropdown fields go through checkSpaceBeforePop with their type and the Y
            // position recorded at first layout.
            R.id.tvEmailLanguage -> {
                // 语言选择
                checkSpaceBeforePop(0,binding.tvEmailLanguage,emailLangAnchorViewRemaining)
            }
            R.id.tvIslamicAccount -> {
                // 开通穆斯林伊斯拉姆账户
                checkSpaceBeforePop(1,binding.tvIslamicAccount,islamicAccAnchorViewRemaining)
            }

            // Raw field text goes to the presenter; only the invitation code is trimmed here.
            R.id.tvNext -> {
                var et_email = binding.etEmail.text.toString()
                var verification_code = binding.etVerificationCode.text.toString()
                var country = binding.tvCountry.text.toString()
                var nationality = binding.tvNationality.text.toString()
                var place_of_birth = binding.tvPlaceOfBirth.text.toString()
                var islamic_account = binding.tvIslamicAccount.text.toString()
                // The Islamic row is shown only after a Malaysian nationality is chosen, so this
                // is false for every other nationality.
                var isIslamicAccount = binding.llIslamicAccount.visibility == View.VISIBLE
                var invitationCode = binding.etInvitationCode.text.toString()

                mPresenter.goNext(
                    et_email,
                    verification_code,
                    country,
                    nationality,
                    place_of_birth,
                    islamic_account,
                    isIslamicAccount,
                    invitationCode.trim())
            }
        }
    }

    /**
     * If checkRemainingSpace enlarged emptyView, the form scrolls to its end and the popup opens
     * from the scroll listener once the bottom is reached; otherwise it opens at once. In both
     * paths emptyView is visible until the popup's dismiss hides it.
     */
    private fun checkSpaceBeforePop(type: Int, anchorView: TextView, space: Int) {
        checkRemainingSpace(anchorView, space) { hasEnoughRemaining ->
            if (hasEnoughRemaining) {
                binding.emptyView.visibility = View.VISIBLE
                // Posting runs after the new emptyView height is laid out, so fullScroll reaches
                // the true new bottom.
                binding.svForm.post {
                    // 滑动到 ScrollView 底部
                    binding.svForm.fullScroll(View.FOCUS_DOWN)
                    // The listener stays attached after the popup closes; it reopens nothing
                    // because dismiss hides emptyView and clears popViewIsShow.
                    binding.svForm.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                        // 滚动到底部时弹出选择框
                        var scrollViewHeight = binding.svForm.getChildAt(0).height - binding.svForm.height
                        // Maximum scroll is content height minus viewport height; with content
                        // 2400px and viewport 1800px the popup opens once scrollY reaches 600.
                        if (scrollY >= scrollViewHeight) {
                            if (binding.emptyView.visibility == View.VISIBLE && !popViewIsShow) {
                                popViewIsShow = true
                                showCommonPop(type,anchorView)
                            }
                        }
                    }
                }
            } else {
                binding.emptyView.visibility = View.VISIBLE
                showCommonPop(type,anchorView)
            }
        }
    }

    /**
     * Free room is the larger of viewport and content height minus the field's bottom (recorded Y
     * plus its height). Example at density 3: viewport 1800, content 1500, space 1500, field 120
     * gives bottom 1620 and room 180; 183dp is 549 > 180, so emptyView gets 549 - (1800 - 1800) =
     * 549 and the callback gets true. With content 2400 the room is 780 ≥ 549 and the callback
     * gets false.
     */
    private fun checkRemainingSpace(anchorView: TextView, space: Int, callback: (remainingSpace: Boolean) -> Unit) {
        var scrollViewHeight = binding.svForm.height
        var totalScrollHeight = binding.svForm.getChildAt(0).height
        // Uses whichever is taller, viewport or content, as the height available for measuring
        // room.
        var scrollViewHeight_ = scrollViewHeight.coerceAtLeast(totalScrollHeight)
        var location = IntArray(2)

        val expectedHeight = ScreenUtils.dip2px(context, 183f)
        var expectedHeight_h = 0

        anchorView.getLocationOnScreen(location)

        // anchorView 底部的 y 坐标（space 为布局完成时记录的位置）
        val anchorViewBottomY = space + anchorView.height
        val remainingSpace = scrollViewHeight_ - anchorViewBottomY

        if (expectedHeight > remainingSpace) {
            //如果期望高度大于剩余空间，则需要增加指定增加的高度 并且通过计算设置emptyview的高度

            //如果原始ScrollView可盛放高度 - ScrollView的实际高度 < 0 则直接弹出pop
            if (expectedHeight - (scrollViewHeight_ - binding.svForm.height) < 0) {
                // When content already exceeds the viewport by more than the popup height, no
                // padding is added and the popup opens directly.
                callback(false)
            }else{
                var emptyviewParams = binding.emptyView.layoutParams
                //设置emptyview的其实就是这么个计算
                expectedHeight_h = expectedHeight - (scrollViewHeight_ - binding.svForm.height)
                // Only the layout params change here; the caller then makes emptyView visible, and
                // the scroll waits for the following layout pass.
                emptyviewParams.height = expectedHeight_h

                callback(true)
            }

        } else {
            callback(false)
        }

    }

    /**
     * Reads the email trimmed; showEmailExistDialog is this view's hook for an email that already
     * has an account.
     */
    private fun checkEmail() {
        val email = findViewById<EditText>(R.id.etEmail).text.toString().trim()

        //检测邮箱是否存在
        mPresenter.checkEmailIsExist(email)
    }

    /**
     * 同步地址状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSynAddressEvent(event: AddressEvent) {
        // Delivered on the main thread; only the place-of-birth text changes, not the presenter's
        // selectPlaceOfBirthData.
        binding.tvPlaceOfBirth.setText(event.getCountryName().toString())
    }

    /**
     *
     * @param type 0 邮箱语言 1 开通穆斯林伊斯兰账户
     */
    override fun showCommonPop(type: Int,tvType: TextView) {
        // Type 0 loads display names plus a parallel code array, so both string arrays must keep
        // the same length and order; type 1 loads normal_selection with no codes. The 183dp height
        // matches the height checkRemainingSpace plans for.
        mType = type
        val dataList: ArrayList<String> = ArrayList()
        val dataListCode: ArrayList<String> = ArrayList()
        if (type == 0) {
            val arrays: Array<String> = resources.getStringArray(R.array.email_languages)
            for (s in arrays) {
                dataList.add(s)
            }
            val arraysCode: Array<String> = resources.getStringArray(R.array.email_languages_code)
            for (s in arraysCode) {
                dataListCode.add(s)
            }
        } else {
            val arrays: Array<String> = resources.getStringArray(R.array.normal_selection)
            for (s in arrays) {
                dataList.add(s)
            }
        }
        val popview = CommonPopupWindow(this, dataList, tvType.text.toString(), type)
        popview.height= ScreenUtils.dip2px(context, 183f)
        popview.showAsDropDown(tvType)

        popview.setOnSelectListener(object : CommonPopupWindow.OnSelectListener {
            override fun onSelect(select: String, position: Int) {
                tvType.setText(select)

                // For the Islamic choice, position 0 of normal_selection means yes and any other
                // position means no.
                if (mType== 0) {
                    mPresenter.mailLanguage = dataListCode[position]
                } else if (mType == 1) {
                    // 是否为伊斯兰账户
                    mPresenter.isIslamicAccount = position == 0
                }

                popview.dismiss()
            }
        })

        // Hiding emptyView removes the temporary padding, and clearing the guard lets the next tap
        // open a popup again.
        popview.setOnDismissListener {
            binding.emptyView.visibility = View.GONE
            popViewIsShow = false
        }
    }

    /**
     * Cancel clears the entered email; confirm opens LoginBindEmailActivity without finishing this
     * screen.
     */
    override fun showEmailExistDialog() {
        VFXDialog(context).setMsg(getString(R.string.this_email_has_already_account)).setConfirm(getString(R.string.connect)).setCancelStr(
            getString(
                R.string.no
            )
        ).setButtonListener(object : VFXDialog.CancelButtonListener {
            override fun onCancelButtonListener() {
                binding.etEmail.text.clear()
            }

            override fun onConfirmButtonListener() {
                openActivity(LoginBindEmailActivity::class.java)
            }
        }).show()
    }

    /**
     * peekDecorView returns null before the window's decor exists, in which case nothing happens;
     * "input_method" is the value of Context.INPUT_METHOD_SERVICE.
     */
    private fun closeKeyboard() {
        val view = this@OpenAccountFirstActivity.window.peekDecorView()
        if (view != null) {
            val inputMethodManager = this@OpenAccountFirstActivity.getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * 接收回调数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            2 -> {
                // resultCode is not checked; a cancelled picker returns no extra, the type check
                // fails, and the field keeps its old value.
                val selectCountryObj = data?.extras?.get("select_area_code")
                if (selectCountryObj is QueryCountryObj) {
                    mPresenter.selectNationalityData = selectCountryObj
                    // The Chinese name shows only when the app locale equals Locale.CHINA; every
                    // other locale shows the English name.
                    binding.tvNationality.setText(if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) selectCountryObj.nameCn else selectCountryObj.nameEn)
                    //国籍为马来西亚，展示Islamic selection选择器
                    if (selectCountryObj.nameEn?.lowercase() == "malaysia") {
                        // The English name is compared case-insensitively; choosing any other
                        // nationality hides the row again.
                        findViewById<LinearLayout>(R.id.llIslamicAccount).visibility = View.VISIBLE
                    }else{
                        findViewById<LinearLayout>(R.id.llIslamicAccount).visibility = View.GONE
                    }
                }
            }
            3 -> {
                val selectCountryObj = data?.extras?.get("select_area_code")
                if (selectCountryObj is QueryCountryObj) {
                    mPresenter.selectPlaceOfBirthData = selectCountryObj
                    binding.tvPlaceOfBirth.setText(if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) selectCountryObj.nameCn else selectCountryObj.nameEn)

                }
            }
            4 -> {
                val selectCountryObj = data?.extras?.get("select_area_code")
                if (selectCountryObj is QueryCountryObj) {
                    mPresenter.selectCountryData = selectCountryObj
                    binding.tvCountry.setText(if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) selectCountryObj.nameCn else selectCountryObj.nameEn)

                }
            }
        }
    }

    /**
     * 时间选择控件
     */
    override fun initDateSelector() {
        // Allowed birth dates run from 90 years before today to 18 years before today.
        calendar.time = Date()
        calendar.add(Calendar.YEAR, -90)
        val beginTime: Date = calendar.time

        calendar.time = Date()
        calendar.add(Calendar.YEAR, -18)
        val endTime: Date = calendar.time

        timeWorkSelector = TimeWorkSelector(
            this, format.format(beginTime), format.format(endTime), 1000
        )
        timeWorkSelector?.apply {
            this.setIsLoop(true)
            this.setResultHander { time, _ ->
                val date = Date(System.currentTimeMillis())
                val isBiggerThanMax = CommonUtil.isDateOneBigger(time, sdf.format(date))

            }
        }
    }

    /**
     * The email field is editable only when the presenter has no email; the background is the same
     * in both cases.
     */
    override fun initCurrentStepData() {

        binding.etEmail.setText(mPresenter?.acc_email)
        
        if (TextUtils.isEmpty(mPresenter?.acc_email)) {
            binding.etEmail.isEnabled = true
            binding.etEmail.setBackgroundResource(R.drawable.shape_grayededed_line_r8)
        } else {
            binding.etEmail.isEnabled = false
            binding.etEmail.setBackgroundResource(R.drawable.shape_grayededed_line_r8)
        }
    }

    /**
     * 创建确认退出的弹窗
     */
    fun showCancelApplyAcountDialog() {

        // Only a confirm listener is set; confirming closes the form.
        VFXDialog(this).setTitle(getString(R.string.cancel_apply_acount_title))
            .setMsg(getString(R.string.cancel_apply_acount_msg))
            .setButtonListener(object : VFXDialog.ConfirmButtonListener {
                override fun onConfirmButtonListener() {
                    finish()
                }
            }).show()
    }

    /**
     * super is not called, so back always goes through the confirm dialog instead of closing
     * directly.
     */
    override fun onBackPressed() {
        showCancelApplyAcountDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register in onCreate so EventBus holds no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        mPresenter.removeHandler()
    }
}

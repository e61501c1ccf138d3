/*
 * Collects a user's names, optional romanized names, national ID, gender, birth date and two grids
 * of document photos, held in the POI and POA lists, for one account-opening step. A grid tap sets
 * isPOI and opens a camera/album popup, the presenter starts the picker, and onActivityResult
 * appends the chosen media to the list isPOI selects. fileUpload, a view-contract entry point,
 * uploads every picked photo; each updateDocumentAfterUpload callback stores the server path on
 * the document and in the verification lists, and once the count is reached it passes every field
 * to goNextProcess. Residence from the presenter's user data decides which name rows show and how
 * the ID field filters input, while showValidatedContainer paints fields grey or red for the
 * presenter's checks.
 */
package cn.com.nortavo.page.common.fm.openAccountSecond

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager

import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.common.view.dialog.CheckPhotoDialog
import cn.com.nortavo.databinding.ActivityOpenAccountSecondBinding
import cn.com.nortavo.databinding.LayoutOpenAcountStepBinding
import cn.com.nortavo.http.HttpReqUrl
import cn.com.nortavo.models.eventbus.event.AddressEvent
import cn.com.nortavo.models.responsemodels.UploadImageBean
import cn.com.nortavo.models.responsemodels.VerificationFile
import cn.com.nortavo.page.common.adapter.DocumentsAdapter
import cn.com.nortavo.page.common.bean.DocumentsData
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.util.CommonUtil
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.CustomAutoLowerCaseTextView
import cn.com.nortavo.view.ItemOffsetDecoration
import cn.com.nortavo.view.Popup.CameraAlbumSelectionPopup
import cn.com.nortavo.view.Popup.CommonPopupWindow
import cn.com.nortavo.view.TimeSelection.TimeWorkSelector

import com.github.promeg.pinyinhelper.Pinyin
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OpenAccountSecondActivity :
    BaseFrameActivity<OpenAccountSecondPresenter, OpenAccountSecondModel>(),
    OpenAccountSecondContract.View {

    /**
     * Built in initDateSelector; onClick only opens it when it is non-null.
     */
    private var timeWorkSelector: TimeWorkSelector? = null

    /**
     * Date-only pattern used for the value passed when the selector opens and for the comparison
     * in the result handler.
     */
    var sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Pattern with seconds, used only to format the earliest and latest allowed birth dates given
     * to the selector.
     */
    var format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Shared calendar that initDateSelector resets to now and shifts twice; its value only matters
     * during that call.
     */
    var calendar = Calendar.getInstance()
    private lateinit var binding: ActivityOpenAccountSecondBinding
    /**
     * Remembers which kind of list showCommonPop opened so the selection listener knows which
     * field to fill; only 1 (gender) is handled.
     */
    private var mType = 0
    /**
     * Picked documents for the POA grid; the same list object is handed to POADocumentsAdapter, so
     * changes here show after notifyDataSetChanged.
     */
    private var POADocuments = ArrayList<DocumentsData>()
    private var POIdocument = ArrayList<DocumentsData>()
    /**
     * Rebuilt on each fileUpload from both lists; its size is the upload target that currentCount
     * must reach.
     */
    private var totalDocument = ArrayList<DocumentsData>()
    /**
     * Filled by verificationFile as uploads finish; cleared only when an upload round starts, not
     * when fileUpload proceeds with no documents.
     */
    private var POIverificationFile = ArrayList<VerificationFile>()
    private var POAverificationFile = ArrayList<VerificationFile>()
    private var POIDocumentsAdapter: DocumentsAdapter? = null
    private var POADocumentsAdapter: DocumentsAdapter? = null
    /**
     * Set by each grid's item click before the picker opens, so onActivityResult adds the result
     * to the grid the user tapped.
     */
    var isPOI = true

    var isChinaTaiwan: Boolean = false
    /**
     * Counts finished uploads in the current round; reset to zero in fileUpload before any upload
     * starts.
     */
    private var currentCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenAccountSecondBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration lets onDataSynAddressEvent receive AddressEvent; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun initParam() {
        super.initParam()
        // The page name is the stored regulator string with "-Step5" appended, e.g. "X-Step5" for
        // regulator "X".
        AppsFlyerEventUtil.getInstance().logEvent("register_live_page_view",
            hashMapOf("Page_name" to VFXSdkUtils.spUtils?.getString("regulator") + "-Step5"))
    }

    override fun initView() {
        val layoutOpenAcountStepBinding = LayoutOpenAcountStepBinding
            .inflate(LayoutInflater.from(this), binding.llOpenAcountCommonTitle, false)
        binding.llOpenAcountCommonTitle.addView(layoutOpenAcountStepBinding.root)

        // The header is looked up through rootView because it was added as a child view rather
        // than bound into this layout's binding.
        binding.llOpenAcountCommonTitle.rootView.findViewById<ImageView>(R.id.ivProgressBar)
            .setImageResource(R.mipmap.progress_bar_75)
        binding.llOpenAcountCommonTitle.rootView.findViewById<ImageView>(R.id.ivClose)
            .setOnClickListener {
                finish()
            }
        // Order matters: setupBasedOnResidence sets the visibility of the pinyin rows, which
        // initListener later reads to decide whether to attach the romanization listeners.
        initDateSelector()
        setupHighlightLink()
        setupBasedOnResidence()
    }

    /**
     * Sets up the POI grid with three columns; it adds a new item decoration on each call, so
     * calling it again would stack spacing.
     */
    private fun setupPOIView() {

        val gridLayoutManager = GridLayoutManager(this, 3)
        POIDocumentsAdapter = DocumentsAdapter(this, true, POIdocument)
        binding.rcyIdentityCertificate.layoutManager = gridLayoutManager
        binding.rcyIdentityCertificate.addItemDecoration(
            ItemOffsetDecoration(resources.getDimensionPixelSize(R.dimen.dp_3)))
        binding.rcyIdentityCertificate.adapter = POIDocumentsAdapter
        // The listener shares the single cameraAlbumSelectionPopup field with the POA grid; only
        // isPOI differs between the two.
        POIDocumentsAdapter?.listener = object : DocumentsAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, imgUrl: String?, tag: Int) {
                isPOI = true
                cameraAlbumSelectionPopup =
                    CameraAlbumSelectionPopup(this@OpenAccountSecondActivity,
                        itemClickCamera)
                cameraAlbumSelectionPopup!!.showAtLocation(binding.llOpenAccount,
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    0,
                    0)
            }

            override fun onDeleteItemClick(position: Int, type: Int, imgUrl: String?) {
                // Only items whose type is not 0 can be removed; the position must still be a
                // valid index in POIdocument.
                if (type != 0) {
                    POIdocument.removeAt(position)
                    POIDocumentsAdapter!!.notifyDataSetChanged()
                }
            }

            override fun onViewItemClick(position: Int, imgUrl: String?) {
                showPhotoDialog(imgUrl)
            }
        }

    }

    private fun setupPOAView() {
        val gridLayoutManager = GridLayoutManager(this, 3)
        POADocumentsAdapter = DocumentsAdapter(this, false, POADocuments)
        binding.rvDocuments.layoutManager = gridLayoutManager
        binding.rvDocuments.addItemDecoration(
            ItemOffsetDecoration(resources.getDimensionPixelSize(R.dimen.dp_3)))
        binding.rvDocuments.adapter = POADocumentsAdapter
        POADocumentsAdapter?.listener = object : DocumentsAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, imgUrl: String?, tag: Int) {
                isPOI = false
                cameraAlbumSelectionPopup =
                    CameraAlbumSelectionPopup(this@OpenAccountSecondActivity,
                        itemClickCamera)
                cameraAlbumSelectionPopup!!.showAtLocation(binding.llOpenAccount,
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    0,
                    0)
            }

            override fun onDeleteItemClick(position: Int, type: Int, imgUrl: String?) {
                if (type != 0) {
                    POADocuments.removeAt(position)
                    POADocumentsAdapter!!.notifyDataSetChanged()
                }
            }

            override fun onViewItemClick(position: Int, imgUrl: String?) {
                showPhotoDialog(imgUrl)
            }
        }

    }

    /**
     * Adjusts the form for the residence code. An empty residence returns before the grids are
     * built, leaving both adapters null.
     */
    private fun setupBasedOnResidence() {
        val residence = mPresenter.userData.residence ?: ""
        if (TextUtils.isEmpty(residence)) return

        // Only CHN, TWN, HKG and KOR keep the romanized-name rows; any other code hides both, e.g.
        // "usa" uppercases to "USA" and hides them.
        if (residence.uppercase() != "CHN" && residence.uppercase() != "TWN" && residence.uppercase() != "HKG" && residence.uppercase() != "KOR") {
            binding.llGivenNamePinyin.visibility = View.GONE
            binding.llSurnamePinyin.visibility = View.GONE
        }
        // Taiwan IDs get the caps flag plus AlphanumericInputFilter, so every inserted character
        // must be a letter or digit.
        if (residence.uppercase() == "TWN") {
            binding.etNationalID.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            binding.etNationalID.filters = arrayOf(AlphanumericInputFilter())
        } else if (residence.uppercase() == "KOR") {
            binding.etNationalID.inputType = InputType.TYPE_CLASS_TEXT
            binding.etNationalID.filters = arrayOf()
            // Korea reuses the pinyin rows but relabels them for Korean romanized names; the focus
            // listeners still run Pinyin conversion.
            binding.tvGivenNamePinyin.setText(R.string.given_name_korean_s)
            binding.tvSurnamePinyin.setText(R.string.surname_korean_s)
        } else {
            binding.etNationalID.inputType = InputType.TYPE_CLASS_TEXT
            binding.etNationalID.filters = arrayOf()
        }

        // Computed after the input setup and before the grids, which are built for every non-empty
        // residence.
        isChinaTaiwan = residence.uppercase() == "CHN" || residence.uppercase() == "TWN"
        setupPOIView()
        setupPOAView()
    }

    /**
     * Turns part of the agreement text into a clickable, underlined, blue link that opens the
     * client agreement page.
     */
    private fun setupHighlightLink() {
        val agreement = resources.getString(R.string.verification_agreement_2)
        val linkText = resources.getString(R.string.verification_agreement_2_link)

        // 定义高亮样式的ClickableSpan
        val customSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.client_service_agreement))
                bundle.putInt("type", 18)
                bundle.putString("supervisorType", "12")
                bundle.putString("url", "sa-h5/support/protocol/client_agreement.html")
                // The bundle keys title, type, supervisorType and url are read by
                // DetailsPageActivity; url is a relative path.
                showSkipActivity(DetailsPageActivity::class.java, bundle)
            }
        }

        // 查找链接文字在整个文本中的位置
        val startIndex = agreement.lowercase().indexOf(linkText.lowercase())
        val endIndex = startIndex + linkText.length

        // 创建一个 SpannableString 来包含整篇文本
        val spannableString = SpannableString(agreement)

        // If the link text is not found, the view keeps whatever text its layout gave it, with no
        // spans and no link.
        if (startIndex < 0) return
        // 在指定的位置插入超链接
        spannableString.setSpan(customSpan, startIndex, endIndex, 0)

        // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpan; without
        // it the span would only look styled.
        findViewById<CustomAutoLowerCaseTextView>(R.id.tvAgreement2).movementMethod =
            LinkMovementMethod.getInstance()
        spannableString.setSpan(UnderlineSpan(), startIndex, endIndex, 0)
        spannableString.setSpan(ForegroundColorSpan(getColor(R.color.blue_0049FF)),
            startIndex,
            endIndex,
            0)
        findViewById<CustomAutoLowerCaseTextView>(R.id.tvAgreement2).text = spannableString
    }

    private fun showPhotoDialog(imgUrl: String?) {
        // A null URL returns without showing a dialog.
        CheckPhotoDialog(this, imgUrl ?: return).show()
    }

    /**
     * Handles the picker result: anything other than RESULT_OK is ignored, and for request code
     * 188 only the first selected item is used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            188 -> {
                updateDocumentWithoutUpload(isPOI, PictureSelector.obtainSelectorList(data).first())
            }
        }
    }

    private var cameraAlbumSelectionPopup: CameraAlbumSelectionPopup? = null
    /**
     * Shared click handler for the camera/album popup; if no popup exists it returns before
     * acting.
     */
    private val itemClickCamera = View.OnClickListener { view ->
        cameraAlbumSelectionPopup?.dismiss() ?: return@OnClickListener
        when (view.id) {
            R.id.popup_Album -> {
                // The presenter starts the album or camera picker; its result arrives in
                // onActivityResult under code 188.
                mPresenter.pictureSelectionModel()
            }

            R.id.popup_Camera -> {
                mPresenter.pictureSelectionCameraModel()
            }

            R.id.popup_dismiss -> {
                cameraAlbumSelectionPopup!!.dismiss()
            }
        }
    }

    /**
     * With no picked photos it proceeds at once using whatever verification lists exist; otherwise
     * it starts one upload per photo and leaves proceeding to updateDocumentAfterUpload.
     */
    override fun fileUpload() {
        totalDocument.clear()
        // Only documents with a compressed path count, so a document missing it is neither
        // uploaded nor counted.
        totalDocument.addAll(POIdocument.filter { it.imageResourceWithoutFront != null })
        totalDocument.addAll(POADocuments.filter { it.imageResourceWithoutFront != null })

        if (totalDocument.size == 0) {
            mPresenter.goNextProcess(
                findViewById<EditText>(R.id.et_given_name).text.toString(),
                findViewById<EditText>(R.id.et_given_name_pinyin).text.toString(),
                findViewById<EditText>(R.id.et_surname).text.toString(),
                findViewById<EditText>(R.id.et_surname_pinyin).text.toString(),
                findViewById<EditText>(R.id.et_national_id).text.toString(),
                POAverificationFile,
                POIverificationFile
            )
        } else {
            showLoadingDialog()
            currentCount = 0
            POAverificationFile.clear()
            POIverificationFile.clear()
            // Each document with a compressed path starts one upload; completion is counted in
            // updateDocumentAfterUpload against totalDocument.size, which holds only documents
            // whose imageResourceWithoutFront is set.
            totalDocument.forEach { doc ->
                val dbImgId = doc.imageResourceWithoutFront
                dbImgId?.let {
                    // The compressed path goes first as the key later matched in
                    // updateDocumentAfterUpload; imageResource is passed with a non-null
                    // assertion.
                    val path = doc.imageResource!!
                    mPresenter.fileUpload(dbImgId, path)
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.tvNext.setOnClickListener(this)
        binding.tvGender.setOnClickListener(this)
        binding.tvDob.setOnClickListener(this)

        // The listener is attached only if the row is visible when this runs, which depends on
        // setupBasedOnResidence having run first.
        if (binding.llGivenNamePinyin.visibility == View.VISIBLE)
            binding.etGivenName.setOnFocusChangeListener { _, hasFocus ->
                val pinyinText = binding.etGivenNamePinyin.text.toString()
                val givenNameText = binding.etGivenName.text.toString()

                if (hasFocus) return@setOnFocusChangeListener // 获得焦点时不执行任何操作

                // Romanization fills the pinyin field only when focus leaves, the name is
                // non-empty and the pinyin field is still empty, so user edits are never
                // overwritten.
                if (TextUtils.isEmpty(givenNameText)) return@setOnFocusChangeListener

                if (Pattern.matches("^[A-Za-z0-9. ]+$", givenNameText)) {
                    // 如果名只包含拉丁字母、数字、点和空格
                    if (pinyinText != givenNameText && TextUtils.isEmpty(pinyinText)) {
                        // A name made only of Latin letters, digits, dots and spaces is copied
                        // unchanged, e.g. "Mary Ann" becomes "Mary Ann".
                        binding.etGivenNamePinyin.setText(binding.etGivenName.text)
                    }
                } else {
                    if (pinyinText != givenNameText && TextUtils.isEmpty(pinyinText)) {
                        var pinyinResult = ""
                        // Latin characters are appended as they are; every other character is
                        // converted with Pinyin.toPinyin and preceded by a space unless it is
                        // first. Thus "A" followed by one Chinese character gives "A" plus a space
                        // and that character's pinyin, while a Chinese character followed by "A"
                        // gives its pinyin with "A" attached directly.
                        for (i in 0 until givenNameText.length) {
                            val character = givenNameText[i]
                            if (Pattern.matches("^[A-Za-z0-9. ]+$", character.toString())) {
                                pinyinResult += character
                            } else {
                                val pinyin: String = Pinyin.toPinyin(character)
                                pinyinResult += if (pinyinResult.isEmpty()) pinyin else " $pinyin"
                            }
                        }
                        binding.etGivenNamePinyin.setText(pinyinResult)
                    }
                }
            }

        if (binding.llSurnamePinyin.visibility == View.VISIBLE)
            // Same romanization rules as the given-name listener, applied to the surname and its
            // pinyin field.
            binding.etSurname.setOnFocusChangeListener { _, hasFocus ->
                val pinyinText = binding.etSurnamePinyin.text.toString()
                val standardText = binding.etSurname.text.toString()

                if (hasFocus) return@setOnFocusChangeListener // 获得焦点时不执行任何操作

                if (TextUtils.isEmpty(standardText)) return@setOnFocusChangeListener

                if (Pattern.matches("^[A-Za-z0-9. ]+$", standardText)) {
                    // 如果姓只包含拉丁字母、数字、点和空格
                    if (pinyinText != standardText && TextUtils.isEmpty(pinyinText)) {
                        binding.etSurnamePinyin.setText(binding.etSurname.text)
                    }
                } else {
                    if (pinyinText != standardText && TextUtils.isEmpty(pinyinText)) {
                        var pinyinResult = ""
                        for (i in standardText.indices) {
                            val c = standardText[i]
                            if (Pattern.matches("^[A-Za-z0-9. ]+$", c.toString())) {
                                pinyinResult += c
                            } else {
                                val pinyin: String = Pinyin.toPinyin(c)
                                pinyinResult += if (pinyinResult.isEmpty()) pinyin else " $pinyin"
                            }
                        }
                        binding.etSurnamePinyin.setText(pinyinResult)
                    }
                }
            }

    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Clicks arriving too quickly after the previous one are dropped before any branch runs.
        if (ButtonUtils.isFastDoubleClick()) return
        when (view.id) {
            R.id.tv_next -> {
                // Despite the names, etLastName holds the given-name field and etName the surname
                // field; the presenter receives them in that order.
                val etLastName = findViewById<EditText>(R.id.et_given_name)
                val etLastNamePinyin = findViewById<EditText>(R.id.et_given_name_pinyin)
                val etName = findViewById<EditText>(R.id.et_surname)
                val etNamePinyin = findViewById<EditText>(R.id.et_surname_pinyin)
                val etNationalId = findViewById<EditText>(R.id.et_national_id)
                val cbAgreement = findViewById<CheckBox>(R.id.cb_agreement)
                val llGivenName: LinearLayout = findViewById(R.id.llGivenNamePinyin)
                val llSurname: LinearLayout = findViewById(R.id.llSurnamePinyin)
                // The presenter also gets both rows' visibility so it can tell whether the
                // romanized fields apply.
                mPresenter.goNext(etLastName, etLastNamePinyin, etName, etNamePinyin, etNationalId, cbAgreement, POAverificationFile, POIverificationFile, llGivenName.visibility, llSurname.visibility)
            }

            R.id.tvGender -> showCommonPop(1, binding.tvGender)

            R.id.tvDob -> {
                if (timeWorkSelector != null) {
                    timeWorkSelector?.setMode(TimeWorkSelector.MODE.YMD)
                    // Passes the view id and today's date in yyyy-MM-dd form to the selector.
                    timeWorkSelector!!.show(R.id.tvDob, sdf.format(Date()))
                }
            }
        }
    }

    /**
     * Appends one VerificationFile with the document's server uri for each document in either list
     * whose compressed path matches; a path found in two documents adds two entries.
     */
    private fun verificationFile(imgUrl: String?) {
        POADocuments.forEach {
            if (imgUrl == it.imageResourceWithoutFront) POAverificationFile.add(VerificationFile(0, it.uri ?: ""))
        }


        POIdocument.forEach {
            if (imgUrl == it.imageResourceWithoutFront) POIverificationFile.add(VerificationFile(0, it.uri ?: ""))
        }

    }

    /**
     * Allows birth dates from 90 years ago up to 18 years ago, counted from now: if the current
     * year is Y, the range runs from Y-90 to Y-18 on the same month, day and time.
     */
    fun initDateSelector() {
        // 出生日期
        calendar.time = Date()
        calendar.add(Calendar.YEAR, -90)
        val oldStartTime = calendar.time
        calendar.time = Date()
        calendar.add(Calendar.YEAR, -18)
        val oldEndTime = calendar.time
        timeWorkSelector =
            TimeWorkSelector(this, format.format(oldStartTime), format.format(oldEndTime), 1000)
        timeWorkSelector!!.setIsLoop(true)
        timeWorkSelector!!.setResultHander { result, id ->
            val endDate = Date(System.currentTimeMillis())
            val isBigger = CommonUtil.isDateOneBigger(result, sdf.format(endDate))
            // The chosen string is stored on the presenter, which later validates it, and shown in
            // tvDob.
            mPresenter.dob = result
            binding.tvDob.text = result
        }
    }

    // 通用筛选控件
    private fun showCommonPop(type: Int, textView: CustomAutoLowerCaseTextView) {
        val list = ArrayList<String>()
        if (type == 1) {
            val genderArray = resources.getStringArray(R.array.gender_selection)
            for (gender in genderArray) {
                list.add(gender)
            }
        }
        mType = type
        val popView = CommonPopupWindow(
            this,
            list,
            textView.text.toString(),
            mType
        )
        popView.showAsDropDown(textView)
        popView.setOnSelectListener(object : CommonPopupWindow.OnSelectListener {
            override fun onSelect(select: String, position: Int) {
                when (mType) {
                    1 -> {
                        binding.tvGender.text = select
                        mPresenter.gender = binding.tvGender.text.toString()
                        // genderSelection is one-based: the first option (position 0) stores 1,
                        // the second stores 2.
                        mPresenter.genderSelection = position + 1
                    }
                }
                popView.dismiss()
            }
        })
    }

    /**
     * Delivered on the main thread, so the presenter's selectAddress is written from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSynAddressEvent(event: AddressEvent) {
        mPresenter.selectAddress = event
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun showValidatedContainer(num: Int, isValid: Boolean, msgString: String) {
        when (num) {
            //姓名
            0 -> {
                binding.etGivenName.background =
                    if (isValid) getDrawable(R.drawable.shape_grayededed_line_r8) else
                        getDrawable(R.drawable.shape_redred_stroke_r8)
                binding.etGivenName.setHintTextColor(if (isValid) getColor(R.color.gray_93959a) else
                    getColor(R.color.red_red))
                // An empty message keeps the existing hint, so only the colors change.
                if (!TextUtils.isEmpty(msgString)) binding.etGivenName.hint = msgString
            }
            //姓
            1 -> {
                binding.etSurname.background =
                    if (isValid) getDrawable(R.drawable.shape_grayededed_line_r8) else
                        getDrawable(R.drawable.shape_redred_stroke_r8)
                binding.etSurname.setHintTextColor(if (isValid) getColor(R.color.gray_93959a) else
                    getColor(R.color.red_red))
                if (!TextUtils.isEmpty(msgString)) binding.etSurname.hint = msgString
            }
            //性别
            2 -> {
                binding.tvGender.background =
                    if (isValid) getDrawable(R.drawable.shape_grayededed_line_r8) else
                        getDrawable(R.drawable.shape_redred_stroke_r8)
                binding.tvGender.setHintTextColor(if (isValid) getColor(R.color.gray_93959a) else
                    getColor(R.color.red_red))
                if (!TextUtils.isEmpty(msgString)) binding.tvGender.hint = msgString
            }
            //护照/ID号
            3 -> {
                binding.etNationalID.background =
                    if (isValid) getDrawable(R.drawable.shape_grayededed_line_r8) else
                        getDrawable(R.drawable.shape_redred_stroke_r8)
                binding.etNationalID.setHintTextColor(if (isValid) getColor(R.color.gray_93959a) else
                    getColor(R.color.red_red))
                if (!TextUtils.isEmpty(msgString)) binding.etNationalID.hint = msgString
            }
            //出生日期
            4 -> {
                binding.tvDob.background =
                    if (isValid) getDrawable(R.drawable.shape_grayededed_line_r8) else
                        getDrawable(R.drawable.shape_redred_stroke_r8)
                binding.tvDob.setHintTextColor(if (isValid) getColor(R.color.gray_93959a) else
                    getColor(R.color.red_red))
                if (!TextUtils.isEmpty(msgString)) binding.tvDob.hint = msgString
            }
            //Pinyin
            5 -> {
                binding.etGivenNamePinyin.background =
                    if (isValid) getDrawable(R.drawable.shape_grayededed_line_r8) else
                        getDrawable(R.drawable.shape_redred_stroke_r8)
                binding.etGivenNamePinyin.setHintTextColor(if (isValid) getColor(R.color.gray_93959a) else
                    getColor(R.color.red_red))
                if (!TextUtils.isEmpty(msgString)) binding.etGivenNamePinyin.hint = msgString
            }

            6 -> {
                binding.etSurnamePinyin.background =
                    if (isValid) getDrawable(R.drawable.shape_grayededed_line_r8) else
                        getDrawable(R.drawable.shape_redred_stroke_r8)
                binding.etSurnamePinyin.setHintTextColor(if (isValid) getColor(R.color.gray_93959a) else
                    getColor(R.color.red_red))
                if (!TextUtils.isEmpty(msgString)) binding.etSurnamePinyin.hint = msgString
            }
        }
    }

    /**
     * Left empty; this screen restores no earlier step data here.
     */
    override fun initCurrentStepData() {
    }

    /**
     * Runs once per finished upload. updateDocumentList must run before verificationFile, because
     * verificationFile reads the uri it has just set; when the count equals totalDocument.size
     * every upload has come back and the form is submitted.
     */
    override fun updateDocumentAfterUpload(compressPath: String, returnedData: UploadImageBean) {
        updateDocumentList(POADocuments, compressPath, returnedData)
        updateDocumentList(POIdocument, compressPath, returnedData)
        verificationFile(compressPath)

        currentCount++
        if (currentCount == totalDocument.size) {
            mPresenter.goNextProcess(
                findViewById<EditText>(R.id.et_given_name).text.toString(),
                findViewById<EditText>(R.id.et_given_name_pinyin).text.toString(),
                findViewById<EditText>(R.id.et_surname).text.toString(),
                findViewById<EditText>(R.id.et_surname_pinyin).text.toString(),
                findViewById<EditText>(R.id.et_national_id).text.toString(),
                POAverificationFile,
                POIverificationFile
            )
        }
    }

    private fun updateDocumentList(documents: List<DocumentsData>, compressPath: String, returnedData: UploadImageBean) {
        documents.forEach { targetDocument ->
            if (targetDocument.imageResourceWithoutFront == compressPath) {
                // imageResource becomes the server URL built from IMAGE_LOAD_PREFIX, while
                // imageResourceWithoutFront keeps the compressed path used for matching.
                targetDocument.imageResource = String.format(HttpReqUrl.IMAGE_LOAD_PREFIX, returnedData.data.obj)
                targetDocument.uri = returnedData.data.obj
            }
        }
    }

    /**
     * Adds a picked photo to the chosen grid without uploading; the new document's index is the
     * list size before the add, e.g. 2 when two items exist.
     */
    private fun updateDocumentWithoutUpload(poi: Boolean, result: LocalMedia) {
        val documents = if (poi) POIdocument else POADocuments
        val documentsAdapter = if (poi) POIDocumentsAdapter else POADocumentsAdapter

        val data = DocumentsData(documents.size)
        data.imageResource = result.path
        data.imageResourceWithoutFront = result.compressPath
        documents.add(data)
        documentsAdapter?.notifyDataSetChanged()
    }

    /**
     * Closes the screen directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Rejects a whole inserted chunk if any character in it is not a letter or digit, e.g. pasting
     * "AB-12" inserts nothing. Character.isLetterOrDigit also accepts non-Latin letters.
     */
    class AlphanumericInputFilter : InputFilter {

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // A deletion has start equal to end, so the loop does not run and the change is
            // accepted.
            for (i in start until end) {
                if (!Character.isLetterOrDigit(source!![i])) {
                    return ""
                }
            }
            // Returning null keeps the source unchanged; the empty string returned above drops the
            // whole insertion.
            return null
        }
    }
}

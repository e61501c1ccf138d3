/*
 * Shows and edits the user's profile screen. The ObjBean passed in the launching intent fills the
 * data-bound layout, the username field writes back into that same object as it changes, and the
 * save button hands it to MineViewModel for checking. The camera or album popup starts
 * PictureSelector, and onActivityResult puts the chosen image into the binding and the bean.
 * Linking Facebook (type 1) or Google (type 3) runs the provider's sign-in, stores the returned
 * identity fields in SPUtil, then asks SocialMediaViewModel to bind. LiveData observers turn the
 * server reply into status values and post a refresh event over EventBus, and this activity is
 * itself registered there from onCreate to onDestroy.
 */
package cn.com.nortavo.page.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.common.pictureSelector.CompressFileEngineUtils
import cn.com.nortavo.common.pictureSelector.GlideEngine
import cn.com.nortavo.databinding.ActivityPersonalInformationBinding
import cn.com.nortavo.login.common.LoginCommonUtils
import cn.com.nortavo.page.mine.activity.ib.model.ImageBean
import cn.com.nortavo.page.mine.model.MineViewModel
import cn.com.nortavo.page.mine.model.SocialMediaViewModel
import cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean.DataBean.ObjBean
import cn.com.nortavo.util.LogUtils
import cn.com.nortavo.util.SPUtil
import cn.com.nortavo.util.ScreenUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.Popup.CameraAlbumSelectionPopup
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@Suppress("UNREACHABLE_CODE")
class PersonalInformationActivity : BaseActivity(), View.OnClickListener{
    var accessToken: AccessToken? = null
    private var profileTracker: ProfileTracker? = null // 跟踪用户信息
    private lateinit var binding: ActivityPersonalInformationBinding
    private var isEditing = false
    private lateinit var cameraAlbumSelectionPopup: CameraAlbumSelectionPopup
    private var faceBookCallbackManager: CallbackManager? = null
    private val selectList: MutableList<LocalMedia> = ArrayList()

    // 获取铺路的个人信息
    private var personalInfo: ObjBean = ObjBean()
    /**
     * Created on first use and scoped to this activity by ViewModelProvider; it gets the starting
     * profile in onCreate and validates the edited one on save.
     */
    private val mineViewModel: MineViewModel by lazy {
        ViewModelProvider(this).get(MineViewModel::class.java)
    }

    private val socialViewModel: SocialMediaViewModel by lazy {
        ViewModelProvider(this).get(SocialMediaViewModel::class.java)
    }

    private var facebook = ""
    private var google = ""
    /**
     * Holds whatever LoginCommonUtils.initGoogle returns during onCreate.
     */
    private var showGoogleButton = true
    /**
     * Link state per provider as set by the observers: 2 after a bind reply with code V10017, 1
     * after an unbind reply with code 00000000, and 0 before either arrives.
     */
    private var googleStatus = 0
    private var fbStatus = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.setClickListener(this)
        // 获取传递的对象
        val extras = intent.extras
        // Without extras the screen keeps the empty ObjBean from the field initialiser, and an
        // extra of another type also falls back to a new ObjBean through the safe cast.
        if (extras != null) {
            val bean =
                extras.getSerializable("personalInfoObj") as? ObjBean
            personalInfo = bean ?: ObjBean()
        }
        binding.setPersonalInfo(personalInfo)

        // The binding gets the bean and an ImageBean twice; the later ImageBean, with false as its
        // second flag, is what the layout ends up with. The view model gets personalInfo.clone()
        // rather than the object that the text watcher edits.
        binding.setImageBean(ImageBean(personalInfo.pic,true,false))
        binding.setPersonalInfo(personalInfo)
        mineViewModel.setPersonalInfo(personalInfo.clone())
        binding.setImageBean(ImageBean(personalInfo.pic,false,false))

        // 监听 tvUsername 输入状态
        binding.tvUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps personalInfo.userNick equal to the field text after every change, so save
            // checks the typed name without reading the view again.
            override fun afterTextChanged(s: Editable?) {
                personalInfo.userNick = binding.tvUsername.text.toString()
            }
        })
        // 注册 EventBus 监听
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initTitleLeft(getString(R.string.personal_info), R.drawable.ic_back)

        // facebook
        faceBookCallbackManager = CallbackManager.Factory.create()

        // google
        showGoogleButton = LoginCommonUtils.initGoogle(this)
    }

    // 添加第三方登录观察者
    private fun initObserve() {

        // 绑定第三方登录
        socialViewModel.thirdPartyLiveData.observe(this, Observer { result ->
            hideLoadingDialog()
            // The reply is acted on only on success with a non-null body: V50000 shows the server
            // message, and V10017 marks the provider named by currentBindType (1 or 3) as linked.
            // Any other code changes no status, yet a refresh is still posted.
            result.onSuccess { loginInfoBean ->
                if (loginInfoBean!=null){
                    when{
                        loginInfoBean.resultCode == "V50000" -> {
                            ToastUtils.showToast(loginInfoBean.msgInfo)
                        }
                        loginInfoBean.resultCode == "V10017" -> {
                            when(socialViewModel.currentBindType.value) {
                                1 ->  {
                                    fbStatus = 2
                                }
                                3 -> {
                                    googleStatus = 2
                                }
                            }
                        }
                    }
                    updateView()
                }
            }
        })

        // 解绑第三方登录
        socialViewModel.unbindThirdPartyLiveData.observe(this, Observer { result ->
            hideLoadingDialog()
            // Mirrors the bind observer: 00000000 marks the provider named by currentBindType as
            // unlinked (status 1), and V50000 shows the message.
            result.onSuccess { homeUserInfoBean ->
                if (homeUserInfoBean!=null){
                    when{
                        homeUserInfoBean.resultCode == "V50000" -> {
                            ToastUtils.showToast(homeUserInfoBean.msgInfo)
                        }
                        homeUserInfoBean.resultCode == "00000000" -> {
                            when(socialViewModel.currentBindType.value) {
                                1 ->  {
                                    fbStatus = 1
                                }
                                3 -> {
                                    googleStatus = 1
                                }
                            }
                        }
                    }
                    updateView()
                }
            }
        })
    }

    // 执行刷新界面的操作
    private fun updateView() {
        // Because the activity is registered with EventBus, this String also reaches its own
        // onRefresh as well as any other String subscriber.
        EventBus.getDefault().post("refresh_user_info")
    }

    /**
     * Leaves edit mode and posts the same refresh event as updateView.
     */
    fun updatePersonalInfoView() {
        updateIsEditingView(false)
        EventBus.getDefault().post("refresh_user_info")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 解绑第三方登录
     */
    private fun  unbindThirdParty(type: Int) {
        // The loading dialog shown here is hidden by the unbind observer when the reply arrives.
        showLoadingDialog()
        socialViewModel.unBindSocialMedia(type)
    }

    /**
     * 绑定第三方登录
     */
    private fun  bindThirdParty(type: Int) {
        showLoadingDialog()
        // Only 1 (Facebook) and 3 (Google) start a sign-in; with any other type the loading dialog
        // stays shown and no request is sent.
        when(type) {
            1 ->  {
                bindFacebook()
            }
            3 -> {
                bindGoogle()
            }
        }
    }

    /**
     * 绑定第三方登录
     */
    private fun bindGoogle() {
        LoginCommonUtils.getInstance()!!.loginWithGoogle(this)
    }

    /**
     * 绑定第三方登录
     */
    private fun bindFacebook() {
        // With no token yet, the earlier tracker and SDK session are torn down and the callback is
        // unregistered before initFacebook registers it again and the login screen opens. Once a
        // token is held, later calls skip login and go straight to the Graph request with that
        // token.
        if (accessToken == null) {
            if (profileTracker != null) {
                profileTracker!!.stopTracking()
            }
            LoginManager.getInstance().logOut()
            LoginManager.getInstance().unregisterCallback(faceBookCallbackManager)
            initFacebook()
            val callbackManager = faceBookCallbackManager
            if (callbackManager != null) {
                LoginManager.getInstance().logInWithReadPermissions(
                    this, callbackManager,
                    listOf("public_profile", "email")
                )
            }
        } else {
            getFaceBookLoginInfo(accessToken!!)
        }
    }

    private fun initFacebook() {
        LoginManager.getInstance().registerCallback(
            faceBookCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    accessToken = loginResult.accessToken
                    if (accessToken != null) {
                        // The tracker's onCurrentProfileChanged, not onSuccess, carries the flow
                        // on: it saves the 300x300 picture URI and then requests the profile
                        // fields. If currentProfile is null, fbPhoto is null and the string "null"
                        // is what gets saved.
                        profileTracker = object : ProfileTracker() {
                            override fun onCurrentProfileChanged(
                                oldProfile: Profile?,
                                currentProfile: Profile?
                            ) {
                                LogUtils.i("facebook------onCurrentProfileChanged++++++++++", "")
                                val fbPhoto = currentProfile?.getProfilePictureUri(300, 300)
                                SPUtil.saveData(context, "third_party_head_image", fbPhoto.toString())
                                LogUtils.i("facebook------fbPhoto=", "$fbPhoto")
                                getFaceBookLoginInfo(accessToken!!)
                            }
                        }
                        LogUtils.i("facebook------onSuccess", "")
                    } else {
                        LogUtils.i("facebook------授权accessToken为空", "")
                    }
                }

                override fun onCancel() {
                    LogUtils.i("facebook------onCancel", "")
                }

                override fun onError(error: FacebookException) {
                    LogUtils.i("facebook------error--", "-$error")
                }
            })
    }

    fun getFaceBookLoginInfo(accessToken: AccessToken) {
        // Asynchronous Graph "me" request. Its callback stores the profile fields in SPUtil under
        // the third_party_* keys and then calls facebookLogin; optString yields an empty string
        // for any field the reply lacks.
        val request = GraphRequest.newMeRequest(
            accessToken
        ) { fbJsonObject: JSONObject?, _: GraphResponse? ->
            if (fbJsonObject == null) {
                LogUtils.i("facebook------fbJsonObject == null", "")
                return@newMeRequest
            }
            val id = fbJsonObject.optString("id")
            val name = fbJsonObject.optString("name")
            val email = fbJsonObject.optString("email")
            val firstName = fbJsonObject.optString("first_name")
            val lastName = fbJsonObject.optString("last_name")
            SPUtil.saveData(context, "third_party_id", id)
            SPUtil.saveData(context, "third_party_nick_name", name)
            SPUtil.saveData(context, "third_party_email", email)
            SPUtil.saveData(context, "third_party_first_name", firstName)
            SPUtil.saveData(context, "third_party_last_name", lastName)
            facebookLogin()
        }
        // Only id, name, email, first_name and last_name are read from the reply, although more
        // fields are requested.
        val parameters = Bundle()
        parameters.putString(
            "fields",
            "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name"
        )
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * 第三方登录
     */
    private fun facebookLogin() {
        // Ends the Facebook side once the fields are saved: the tracker stops,
        // bindSocialMedia(this, 1) is sent, and the SDK session is logged out and its callback
        // unregistered. The accessToken field is not cleared, so the next bindFacebook reuses it.
        LogUtils.i("facebook------thirdpartyLogin", "")
        profileTracker?.stopTracking()
        showLoadingDialog()
        socialViewModel.bindSocialMedia(this,1)
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().unregisterCallback(faceBookCallbackManager)
    }

    /**
     * The single place that switches edit mode: the flag, the binding's isEditing and the
     * visibility of the camera area and the Edit and Save buttons change together, so Edit and
     * Save are never visible at once.
     */
    private fun updateIsEditingView(isEditing: Boolean) {
        this.isEditing = isEditing
        binding.setIsEditing(isEditing)
        if (isEditing) {
            binding.clCamera.isVisible = true
            binding.tvEdit.isVisible = false
            binding.tvSave.isVisible = true
        } else {
            binding.clCamera.isVisible = false
            binding.tvEdit.isVisible = true
            binding.tvSave.isVisible = false
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.tv_edit -> {
                updateIsEditingView(true)
                // 打开键盘
                ScreenUtils.openKeybord(binding.tvUsername, this)
                // Typing is enabled only while editing, and save with result 1 sets TYPE_NULL
                // again. The selection puts the cursor at the end, for example after the fifth
                // character of a five-letter name.
                binding.tvUsername.inputType = InputType.TYPE_CLASS_TEXT
                binding.tvUsername.setSelection(binding.tvUsername.text.length)
                binding.tvUsername.requestFocus()
            }

            R.id.tv_save -> {
               
                // Result 1 leaves edit mode and locks the field; result 2 only hides the keyboard
                // and drops focus, so the screen stays in edit mode; any other value changes
                // nothing here.
                var  result = mineViewModel.checkUserInfoParam(this, personalInfo, binding.imageBean)
                when(result) {
                    1 -> {
                        // 隐藏键盘
                        ScreenUtils.closeKeyboard(this)
                        binding.tvUsername.inputType= InputType.TYPE_NULL
                        binding.tvUsername.clearFocus()
                        updateIsEditingView(false)
                    }

                    2 -> {
                        // 隐藏键盘
                        ScreenUtils.closeKeyboard(this)
                        binding.tvUsername.clearFocus()
                        return
                    }
                }
            }
            R.id.cl_camera -> {
                // 隐藏键盘
                ScreenUtils.closeKeyboard(this)
                // A new popup is built on each tap and stored in the lateinit field that
                // itemClickCamera uses to dismiss it; that listener is only reachable from this
                // popup, so the field is set by then.
                cameraAlbumSelectionPopup = CameraAlbumSelectionPopup(this@PersonalInformationActivity, itemClickCamera)
                cameraAlbumSelectionPopup.showAtLocation(binding.getRoot().getRootView(), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)

            }
        }
    }

    /**
     * 定义三方点击事件，实现Activity和PopupWindow两个点击事件
     */
    private val itemClickCamera = View.OnClickListener { view: View ->
        // 隐藏弹出框
        cameraAlbumSelectionPopup.dismiss()
        // Both branches use request code 188 and a compress engine; the result comes back through
        // onActivityResult, which reads the selection list without checking the code.
        when (view.id) {
            R.id.popup_Camera ->
                // 调用相机拍照
                PictureSelector.create(this as AppCompatActivity)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(CompressFileEngineUtils.getCompressEngine())
                    .forResultActivity(188)

            R.id.popup_Album -> {
                // 从相册选择
                PictureSelector.create(this as AppCompatActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE) // 单选
                    .setCompressEngine(CompressFileEngineUtils.getCompressEngine())
                    .forResult(188)
            }
        }
    }

    /**
     * Google
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount?>) {
        try {
            // getResult throws ApiException when sign-in failed, so the SPUtil writes and the bind
            // request happen only on success. The same third_party_* keys as the Facebook path are
            // written, with the ID token under third_party_id.
            val account = completedTask.getResult(ApiException::class.java)
            SPUtil.saveData(context,"third_party_id",account!!.idToken)
            SPUtil.saveData(context,"third_party_nick_name",account.displayName)
            SPUtil.saveData(context,"third_party_email",account.email)
            SPUtil.saveData(context,"third_party_first_name",account.givenName)
            SPUtil.saveData(context,"third_party_last_name",account.familyName)
            socialViewModel.bindSocialMedia(this,3)
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            LogUtils.i("Google login", "signInResult:failed code=" + e.statusCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaches the Facebook manager before any other handling here.
        if (faceBookCallbackManager != null) {
            faceBookCallbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
        // Request code 1000 is read as a Google sign-in result and passed to handleSignInResult.
        if (requestCode == 1000) {
            // Google 登录返回结果
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
        // Runs for every result, not only 188. Each selected item replaces the preview with its
        // original path and sets pic to its compressed path, so with several items the last one
        // wins; SINGLE mode in the album branch gives one.
        val selectList = PictureSelector.obtainSelectorList(data)
        for (media in selectList) {

            Log.i("图片-----》", media.path)
            if (media.isCompressed) {
                Log.i("压缩图片-----》", media.compressPath!!)
            }
            binding.setImageBean(ImageBean(media.path,true,true))
            personalInfo.pic = media.compressPath
        }
    }


    /**
     * The title-bar back button set up by initTitleLeft in onCreate closes the screen.
     */
    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }

    /**
     * Receives every String posted on the default EventBus, on the main thread, including
     * refresh_user_info from this class; the body does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(tag: String) {
    }
}

/*
 * Loads, edits and uploads the signed-in user's profile, leverage and account-file data, and
 * publishes the results as LiveData for the activities to observe. Each request method builds its
 * request, sends it through HttpUtils.loadData with a BaseObserver, and on result code "V00000"
 * posts to a private MutableLiveData exposed read-only. The personal-info value is shared state:
 * getUserInfo or setPersonalInfo fills it, and checkUserInfoParam compares edits against it before
 * it calls updateUserInfo. updateUserInfo either downloads the remote avatar with Glide first or
 * uses the local path directly, then both paths end in one updateUserForum upload.
 */
package cn.com.nortavo.page.mine.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.nortavo.R
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.OkHttpHelper
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.http.HttpReqUrl
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.models.responsemodels.MT4AccountTypeBean
import cn.com.nortavo.models.responsemodels.MaterialData
import cn.com.nortavo.models.responsemodels.UploadMaterialBean
import cn.com.nortavo.page.mine.activity.ModifyLeverActivity
import cn.com.nortavo.page.mine.activity.PersonalInformationActivity
import cn.com.nortavo.page.mine.activity.ib.model.ImageBean
import cn.com.nortavo.page.mine.bean.LeverageListBean
import cn.com.nortavo.page.wisdomnest.bean.HomeUserInfoBean
import cn.com.nortavo.util.BitmapUtil
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.MyLoadingView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MineViewModel : ViewModel() {

    /**
     * Holds a success with the server's user object, a success with an empty ObjBean when the
     * reply has no object, or a failure when the request errors; a non-success result code posts
     * nothing.
     */
    private val _personalInfoModel = MutableLiveData<Result<HomeUserInfoBean.DataBean.ObjBean>>()
    val personalInfoModel : LiveData<Result<HomeUserInfoBean.DataBean.ObjBean>> = _personalInfoModel
    private var _leverages = MutableLiveData<LeverageListBean>()
    val leverages : LiveData<LeverageListBean> = _leverages
    private var _refreshUserInfo = MutableLiveData(false)
    val refreshUserInfo : LiveData<Boolean> = _refreshUserInfo
    /**
     * Token probe result: 0 when the probe succeeds, 1 for result code "V50002", and 2 for any
     * other code or a request error; exposed only through isTokenValid().
     */
    private var _isTokenValid = MutableLiveData<Int>()
    private val isTokenValid : LiveData<Int> = _isTokenValid
    private val _accountFileInfoModel = MutableLiveData<Result<MaterialData>>()
    val accountFileInfoModel : LiveData<Result<MaterialData>> = _accountFileInfoModel


    fun isTokenValid(): LiveData<Int> {
        return isTokenValid
    }

    /**
     * Shows the loading dialog before the request; none of the callbacks here close it.
     */
    fun getUserInfo(context: Context) {
        MyLoadingView.showProgressDialog(context)
        HttpUtils.loadData(RetrofitHelper.getHttpService().userForum2, object : BaseObserver<HomeUserInfoBean>(){
            override fun onNext(returnedData: HomeUserInfoBean) {
                if (returnedData.resultCode == "V00000") {
                    if (returnedData.data.obj != null) {
                        _personalInfoModel.postValue(Result.success(returnedData.data.obj))
                    } else {
                        _personalInfoModel.postValue(
                            Result.success(
                                HomeUserInfoBean.DataBean.ObjBean()
                            )
                        )
                    }
                } else {
                    ToastUtils.showToast(returnedData.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                _personalInfoModel.postValue(Result.failure(e))
            }

            override fun onHandleSubscribe(d: Disposable?) {
            }
        })
    }

    /**
     * The body's account and user ids come from the activity's stored preferences, so they must be
     * saved before this is called; a non-success code or an error only shows a short message.
     */
    fun getLeverages(context: ModifyLeverActivity) {
        val data = JsonObject()
        data.addProperty("mt4AccountId", context.spUtils.getString("accountCd"))
        data.addProperty("loginUserId", context.spUtils.getString("userId"))
        data.addProperty("accountServer", VFXSdkUtils.getServerId())
        val data0 = data.toString()
        val body = data0.toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getLeverageList(body), object :
                BaseObserver<LeverageListBean>() {
                override fun onNext(returnedData: LeverageListBean) {
                    if (returnedData.resultCode == "V00000") {
                        _leverages.postValue(returnedData)
                    } else {
                        context.showMsgShort(returnedData.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    context.showMsgShort(e.message)
                }

                override fun onHandleSubscribe(d: Disposable?) {
                }

            })
    }

    /**
     * Uses the account-apply-type request as a probe of the current token and reduces its reply to
     * the 0/1/2 codes of _isTokenValid.
     */
    fun checkToken() {
        HttpUtils.loadData(RetrofitHelper.getHttpService().accountApplyType, object : BaseObserver<MT4AccountTypeBean>() {
            override fun onNext(returnedData: MT4AccountTypeBean) {
                val resultCode = returnedData.resultCode
                if (resultCode == "V00000") {
                    // These are direct value assignments rather than postValue, so they only work
                    // when the observer callbacks run on the main thread.
                    _isTokenValid.value = 0
                } else if (resultCode == "V50002") {
                    _isTokenValid.value = 1
                } else {
                    _isTokenValid.value = 2
                    ToastUtils.showToast(returnedData.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                _isTokenValid.value = 2
            }

            override fun onHandleSubscribe(d: Disposable?) {
            }
        })
    }

    /**
     * Sets the value synchronously, so a following checkUserInfoParam compares against this bean
     * at once.
     */
    fun setPersonalInfo(userBean: HomeUserInfoBean.DataBean.ObjBean) {
        _personalInfoModel.value = Result.success(userBean)
    }

    /**
     * Becomes true once the leverage change gets any server reply.
     */
    var acknowledge = MutableLiveData(false)

    fun setLeverage(context: ModifyLeverActivity, leverageId: String, currency: String) {
        val data = JsonObject()
        data.addProperty("accountId", context.spUtils.getString("accountCd"))
        data.addProperty("leverageId", leverageId)
        data.addProperty("currencyName", currency)
        data.addProperty("serverId", VFXSdkUtils.getServerId())
        val data0 = data.toString()
        val body = data0.toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().leverageModify(body), object :
                BaseObserver<BaseBean>() {
                override fun onNext(bean: BaseBean) {
                    // Posted before the result code is checked, so a rejected change also sets it;
                    // only a request error leaves it unchanged, because onError is not overridden
                    // here.
                    acknowledge.postValue(true)
                    if (bean.resultCode == "V00000") {
                        ToastUtils.showCustomToast(context, bean.msgInfo)
                    } else {
                        ToastUtils.showCustomToast(context, bean.msgInfo)
                    }
                }

                override fun onHandleSubscribe(d: Disposable?) {
                }

            })
    }


    /**
     * Returns 0 when the nickname is empty, 2 when the nickname or picture differs from the stored
     * profile and an upload has started, and 1 when nothing changed.
     */
    fun checkUserInfoParam(
        context: PersonalInformationActivity,
        userBean: HomeUserInfoBean.DataBean.ObjBean,
        imageBean: ImageBean?
    ): Int {
        if (TextUtils.isEmpty(userBean.userNick)) {
            // 用户昵称为空
            context.showMsgShort(context.getString(R.string.account_name_empty))
            return 0
        }

        // With no stored profile, or a stored failure, getOrNull gives null, so any non-empty
        // nickname counts as changed. For example, stored nick "A" with pic "x", edited to nick
        // "A" with pic "y", returns 2.
        return if (userBean.userNick != _personalInfoModel.value?.getOrNull()?.userNick ||
            userBean.pic != _personalInfoModel.value?.getOrNull()?.pic
        ) {
            // 用户信息有更新
            updateUserInfo(context, userBean, imageBean)
            2
        } else {
            // 用户信息无更新
            1
        }
    }

    /**
     * Sends the nickname together with the avatar as the "userHead" file; the dialog opened here
     * is closed by updateUserForum or by a failed image load.
     */
    fun updateUserInfo(
        context: PersonalInformationActivity,
        userBean: HomeUserInfoBean.DataBean.ObjBean,
        imageBean: ImageBean?
    ) {
        MyLoadingView.showProgressDialog(context)
        val params = HashMap<String, Any>()
        params["userNick"] = userBean.userNick ?: ""
        val fileList = ArrayList<File>()
        val filedList = ArrayList<String>()
        // A remote avatar must become a local file before it can be sent, so Glide fetches it as a
        // bitmap and it is written to internal storage.
        if (imageBean != null && !imageBean.isLoadedImageFromLocal) {   //不是本地图片 需要下载后才能传给服务器
            Glide.with(context).asBitmap().load(if(imageBean.pic.startsWith("https://")||imageBean.pic.startsWith("http://")) imageBean.pic else String.format(
                HttpReqUrl.IMAGE_LOAD_PREFIX,imageBean.pic)).into(object : CustomTarget<android.graphics.Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // 保存图片到应用的内部存储目录
                    val imagePath = BitmapUtil.saveImageToInternalDir(context, resource)
                    val localFile = java.io.File(imagePath)
                    fileList.add(localFile)
                    filedList.add("userHead")
                    // The lists are copied so the upload gets its own lists, separate from the
                    // ones this method filled.
                    updateUserForum(context, params, ArrayList(fileList), ArrayList(filedList))
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // On a failed download the dialog is closed and nothing is uploaded.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    MyLoadingView.closeProgressDialog(context)
                }
            })
        }else{  //否则直接上传用户资料中的头像路径
            // Here the picture field is treated as a local file path; a null picture sends no
            // file.
            val localFile = userBean.pic?.let { java.io.File(it) }
            if (localFile != null) {
                fileList.add(localFile)
            }
            filedList.add("userHead")
            updateUserForum(context, params, ArrayList(fileList), ArrayList(filedList))
        }
    }

    /**
     * Turns the params and the parallel file and field-name lists into one request body with
     * OkHttpHelper, then sends it; a success refreshes the activity's view and finishes it.
     */
    private fun updateUserForum(
        context: PersonalInformationActivity,
        params: HashMap<String, Any>,
        fileList: ArrayList<File>,
        filedList: java.util.ArrayList<String>,
    ) {
        val body: RequestBody = OkHttpHelper.getInstance().paramBuilder(params, fileList, filedList)
        val service = RetrofitHelper.getHttpService()
        HttpUtils.loadData(
            service.updateUserForum(body),
            object : BaseObserver<BaseBean>() {
                override fun onNext(updateBean: BaseBean) {
                    MyLoadingView.closeProgressDialog(context)
                    if (updateBean.resultCode == "V00000") {
                        context.showMsgShort(context.getString(R.string.saved_successfully))
                        // The view is refreshed before finish so the saved values show up in the
                        // UI before the activity closes.
                        context.updatePersonalInfoView()
                        context.finish()
                    } else {
                        context.showMsgShort(updateBean.msgInfo)
                    }
                }

                // A request error only logs and closes the dialog, with no message to the user.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    Log.d("UploadTest", e.message.toString())
                    MyLoadingView.closeProgressDialog(context)
                }

                override fun onHandleSubscribe(d: Disposable) {
                }
            }
        )
    }

    fun accountFileInfo() {
        val service = RetrofitHelper.getHttpService()
        val listen = object : BaseObserver<UploadMaterialBean>() {
            override fun onNext(accountFileInfoBean: UploadMaterialBean) {
                // Non-success codes and errors post nothing, so observers keep their previous
                // value. Both branches post the same thing, and a null data posts nothing.
                if (accountFileInfoBean.resultCode == "V00000"){
                    if (accountFileInfoBean.data?.obj != null) {
                        _accountFileInfoModel.postValue(Result.success(accountFileInfoBean.data.obj))
                    }else{
                        accountFileInfoBean.data?.let { _accountFileInfoModel.postValue(Result.success(it.obj)) }
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onHandleSubscribe(d: Disposable) {
            }
        }
        // The token is read from VFXSdkUtils preferences when the call is made; a null spUtils
        // passes a null token.
        HttpUtils.loadData(
            service.accountFileInfo(VFXSdkUtils.spUtils?.getString("token")),
            listen
        )
    }
}

/*
 * Drives a screen that submits verification document files: VM fetches the account's current
 * material on creation, and btnNextOnClicked then uploads any images not yet on the server,
 * gathers every server path into documentFileList, and sends them all in one edit request once the
 * count matches the input. Results reach the screen only through the LiveData fields: loading
 * state, toast text, the fetched MaterialData, and a RoutingVO carrying RESULT_OK. VM needs a
 * Context and an Intent in its constructor, so it has to be built through ViewModelFactory.
 */
package cn.com.nortavo.page.mine.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.nortavo.R
import cn.com.nortavo.common.Enums.AccountVerificationType
import cn.com.nortavo.common.Enums.ResultStatus
import cn.com.nortavo.common.RoutingVO
import cn.com.nortavo.common.http.utils.OkHttpHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.http.HttpReqUrl
import cn.com.nortavo.models.responsemodels.MaterialData
import cn.com.nortavo.models.responsemodels.UploadImageBean
import cn.com.nortavo.models.responsemodels.UploadMaterialBean
import cn.com.nortavo.models.responsemodels.VerificationFile
import cn.com.nortavo.page.common.bean.DocumentsData
import cn.com.nortavo.util.VFXSdkUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.disposables.Disposable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

class AccountVerificationViewModel {

    class ViewModelFactory(val context: Context, val intent: Intent): ViewModelProvider.NewInstanceFactory() {

        /**
         * Ignores modelClass and always builds a VM from the stored context and intent, so the
         * unchecked cast only holds when VM is the class being requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VM(context, intent) as T
        }
    }

    class VM(val context: Context, val intent: Intent): ViewModel() {

        /**
         * Holds the MaterialData from the last successful fetch; failed fetches never reach it and
         * report through _toastMessage instead.
         */
        private val _accountFileInfoModel: MutableLiveData<Result<MaterialData>> = MutableLiveData()
        val accountFileInfoModel: LiveData<Result<MaterialData>> = _accountFileInfoModel

        private val _verificationType: MutableLiveData<AccountVerificationType> = MutableLiveData()
        val verificationType: LiveData<AccountVerificationType> = _verificationType

        private val _toastMessage: MutableLiveData<String> = MutableLiveData()
        val toastMessage: LiveData<String> = _toastMessage

        private val _showLoadingView: MutableLiveData<Boolean> = MutableLiveData()
        val showLoadingView: LiveData<Boolean> = _showLoadingView

        private val _routeToScreen: MutableLiveData<RoutingVO> = MutableLiveData()
        val routeToScreen: LiveData<RoutingVO> = _routeToScreen

        /**
         * Accumulates server paths for the current submission. btnNextOnClicked clears it, and
         * both the reuse branch and the upload callbacks append to it, so its size decides when
         * the edit request is sent.
         */
        private var documentFileList: ArrayList<VerificationFile> = arrayListOf()

        init {
            // Without extras the type stays null, and requestEditAccountFile then sends the list
            // under userFilesPoa.
            intent.extras?.let {
                _verificationType.value = AccountVerificationType.fromId(it.getInt("verificationType"))
            }

            requestAccountFileInfo()
        }

        private fun requestAccountFileInfo() {
            _showLoadingView.value = true

            // The fetch is sent only when a non-empty token is stored.
            val token = VFXSdkUtils.spUtils?.getString("token")
            if (!token.isNullOrEmpty()) {
                ProfileModel.getInstance().accountFileInfo(token, object : BaseObserver<UploadMaterialBean>() {
                    override fun onHandleSubscribe(d: Disposable) {
                    }

                    override fun onNext(accountFileInfoBean: UploadMaterialBean) {
                        // Result codes other than success or fail give neither data nor a toast,
                        // but every onNext path still clears the loading flag.
                        when (ResultStatus.fromId(accountFileInfoBean.resultCode)) {

                            ResultStatus.SuccessResultStatus -> {
                                _accountFileInfoModel.value = Result.success(accountFileInfoBean.data.obj)
                            }

                            ResultStatus.FailResultStatus -> {
                                _toastMessage.value = accountFileInfoBean.msgInfo
                            }

                            else -> {}
                        }

                        _showLoadingView.value = false
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        _toastMessage.value = e.message
                        _showLoadingView.value = false
                    }
                })
            }
        }

        /**
         * Lets the screen re-run the same fetch that init performs.
         */
        fun updateAccountInfo() = requestAccountFileInfo()

        fun btnNextOnClicked(documentFileList: MutableList<DocumentsData>) {
            this.documentFileList.clear()

            // An empty list skips uploading and submits documentFileList directly; because the
            // list was just cleared, the request carries an empty file array.
            if (documentFileList.isNullOrEmpty()) {
                requestEditAccountFile()
            } else {
                // Images already on the server are reused, the rest are uploaded first
                documentFileList.forEach { documentsData ->
                    documentsData.imageResourceWithoutFront?.let { resourceWithoutFront ->
                        val url = documentsData.imageResource
                        // An image counts as already uploaded when its full URL equals
                        // IMAGE_LOAD_PREFIX formatted with its server path; in that case only the
                        // bare path is kept.
                        if (url == String.format(HttpReqUrl.IMAGE_LOAD_PREFIX, resourceWithoutFront)) {
                            this.documentFileList.add(VerificationFile(type = 1, uri = resourceWithoutFront))

                            // Example: with three documents where two pass the check above and one
                            // does not, the two reused paths bring the count to 2. The upload
                            // callback for the third then adds the last path, reaches 3, and
                            // submits. If all three pass, the third add submits synchronously
                            // here.
                            if (this.documentFileList.size == documentFileList.size) {
                                requestEditAccountFile()
                            }
                        } else {
                            // Each local image gets its own upload request, and the input size is
                            // passed along so the callback can tell when the last path has
                            // arrived.
                            requestUploadImage(documentFileList.size, resourceWithoutFront)
                        }
                    } ?: _toastMessage.value.let {
                        // A document without a server path only sets a toast and adds nothing, so
                        // the count can no longer reach the list size and this click sends no edit
                        // request.
                        _toastMessage.value = context.getString(R.string.data_loading_failed)
                    }
                }
            }
        }

        private fun requestUploadImage(listSize: Int, compressPath: String) {
            // Loading is switched on only if it is not already on, because several uploads and the
            // final submit can run from one click.
            if (_showLoadingView.value != true) {
                _showLoadingView.value = true
            }
            val paramList: HashMap<String, Any> = hashMapOf()
            val uploadImgList: ArrayList<File> = arrayListOf()
            val imgIndexList: ArrayList<String> = arrayListOf()

            // The multipart body carries just this one file, under the part name "file", with no
            // other parameters.
            uploadImgList.add(File(compressPath))
            imgIndexList.add("file")

            val body: RequestBody = OkHttpHelper.getInstance().paramBuilder(paramList, uploadImgList, imgIndexList)

            ProfileModel.getInstance().uploadImage(body, object : BaseObserver<UploadImageBean>() {
                override fun onHandleSubscribe(d: Disposable) {

                }

                override fun onNext(returnedData: UploadImageBean) {
                    // Only a success code appends the returned server path. A failed upload leaves
                    // the count short, so the edit request is not sent.
                    if (returnedData.resultCode == ResultStatus.SuccessResultStatus.id) {
                        documentFileList.add(VerificationFile(type = 1, uri = returnedData.data.obj))
                        if (documentFileList.size == listSize) {
                            requestEditAccountFile()
                        }
                    } else {
                        _toastMessage.value = returnedData.msgInfo
                    }

                    _showLoadingView.value = false
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    _toastMessage.value = e.message
                    _showLoadingView.value = false
                }
            })
        }

        private fun requestEditAccountFile() {
            if (_showLoadingView.value != true) {
                _showLoadingView.value = true
            }

            val jsonObject = JsonObject()

            // The same list is sent as userFilesPoi for POIAccountVerificationType and as
            // userFilesPoa for every other type, including a null type.
            if (verificationType.value == AccountVerificationType.POIAccountVerificationType) {
                jsonObject.add("userFilesPoi", Gson().toJsonTree(documentFileList))
            } else {
                jsonObject.add("userFilesPoa", Gson().toJsonTree(documentFileList))
            }

            val body: RequestBody = RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(jsonObject))

            ProfileModel.getInstance().editAccountFile(body, object : BaseObserver<UploadMaterialBean>() {
                override fun onHandleSubscribe(d: Disposable) {

                }

                override fun onNext(uploadMaterialBean: UploadMaterialBean) {
                    when (ResultStatus.fromId(uploadMaterialBean.resultCode)) {

                        ResultStatus.SuccessResultStatus -> {
                            // The EventBus event goes out before the toast and the route. The
                            // bundle holds isPOISuccess only for POIAccountVerificationType, and
                            // since the route uses postValue, observers receive it on the main
                            // thread after this callback returns.
                            EventBus.getDefault().post("refresh_optionAccount_data")
                            _toastMessage.value = uploadMaterialBean.msgInfo
                            val bundle = Bundle()
                            if (verificationType.value == AccountVerificationType.POIAccountVerificationType) {
                                bundle.putBoolean("isPOISuccess", true)
                            }
                            _routeToScreen.postValue(RoutingVO(activityClass = null, bundle = bundle, status = Activity.RESULT_OK))
                        }

                        ResultStatus.FailResultStatus -> {
                            _toastMessage.value = uploadMaterialBean.msgInfo
                        }

                        else -> {}
                    }

                    _showLoadingView.value = false
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    _toastMessage.value = e.message
                    _showLoadingView.value = false
                }
            })
        }
    }
}

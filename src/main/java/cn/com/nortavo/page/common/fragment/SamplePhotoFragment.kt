/*
 * Shows a fragment where the user attaches one photo per required identity document, from the
 * gallery or the camera, and submits them. On start it reads the user's residence from the local
 * database to choose between the chinaDocuments and documents lists. It then fetches files already
 * on the server and fills the matching slots. New picks go into selectionList keyed by slot tag
 * and only change the local preview. On confirm each pick is uploaded on its own, and each success
 * writes the server path back into its slot. When the count of successes equals the number of
 * picks, the collected file list is posted with uploadMaterials and the fragment removes itself.
 */
package cn.com.nortavo.page.common.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.com.nortavo.R
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.utils.OkHttpHelper
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.common.BaseFragment
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.common.pictureSelector.CompressFileEngineUtils
import cn.com.nortavo.common.pictureSelector.GlideEngine
import cn.com.nortavo.databinding.FragmentSamplePhotoBinding
import cn.com.nortavo.http.HttpReqUrl
import cn.com.nortavo.models.responsemodels.UploadImageBean
import cn.com.nortavo.models.responsemodels.UploadMaterialBean
import cn.com.nortavo.models.responsemodels.VerificationFile
import cn.com.nortavo.page.common.adapter.DocumentsAdapter
import cn.com.nortavo.page.common.adapter.IdentityCertificateImageAdapter
import cn.com.nortavo.page.common.bean.DocumentsData
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.MyLoadingView
import cn.com.nortavo.view.Popup.CameraAlbumSelectionPopup

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia

import io.reactivex.disposables.Disposable

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// The context is not read; its default gives the no-arg constructor the system uses to recreate the fragment.
class SamplePhotoFragment(context: Context? = null) : BaseFragment() {
    /**
     * Set in onCreateView and read only through safe calls, so the listeners do nothing while it
     * is null.
     */
    private var mBinding: FragmentSamplePhotoBinding? = null
    var listener: IdentityCertificateImageAdapter.OnItemClickListener? = null
    /**
     * Maps a document tag to the media picked for that slot, so a second pick for the same tag
     * replaces the first. Entries stay after a confirm, so a retry after a failed upload sends
     * every pick again.
     */
    private var selectionList: HashMap<Int, LocalMedia> = HashMap<Int, LocalMedia>()
    /**
     * Residence code from the stored user info, or empty when that is null.
     */
    var residence: String = ""
    var isChinaTaiwan: Boolean = false
    var documentsAdapter: DocumentsAdapter? = null
    /**
     * Tag of the slot a picker result belongs to; onActivityResult and updateDocumentWithoutUpload
     * both read it when a result arrives.
     */
    var currentSelectedTag = 0
    /**
     * Filled as uploads succeed, cleared at each confirm and sent as the "files" array.
     */
    var verificationFile: ArrayList<VerificationFile> = arrayListOf()
    val documents: ArrayList<DocumentsData> = arrayListOf()
    val chinaDocuments: ArrayList<DocumentsData> = arrayListOf()
    var uploadedPhotos: ArrayList<String> = arrayListOf()
    /**
     * Reset to 0 at each confirm before any upload starts.
     */
    private var currentCount: Int = 0
    /**
     * Dismissed by itemClickCamera, whose !! throws if it is still null.
     */
    private var cameraAlbumSelectionPopup: CameraAlbumSelectionPopup? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        mBinding = FragmentSamplePhotoBinding.inflate(inflater, container, false)
        return mBinding?.root!!
    }

    override fun initView() {
        initRecyclerview()
    }

    override fun initData() {
        super.initData()
        residence = DbManager.getInstance().getUserInfo().residence ?: ""
        // Uppercasing makes "chn" or "Twn" match as well; an empty residence gives false and the
        // four-document list.
        isChinaTaiwan = residence.uppercase() == "TWN" || residence.uppercase() == "CHN"
        // Runs after isChinaTaiwan is set, because the response callback picks its list with it.
        getMaterials()
    }

    override fun initListener() {
        super.initListener()
        // Removes the fragment without uploading anything, and any picks are dropped with it.
        mBinding?.ivCloseDialog?.setOnClickListener { _ ->
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
        }
        mBinding?.tvConfirm?.setOnClickListener { _ ->
            // China/Taiwan residents need three documents, everyone else four
            val expectedCount = if (isChinaTaiwan) 3 else 4
            // Each document slot is counted once, whether its photo is already on the server or
            // picked in this session.
            val list = if (isChinaTaiwan) chinaDocuments else documents
            val totalCount = list.count { !TextUtils.isEmpty(it.imageResourceWithoutFront) || selectionList.containsKey(it.documentTag) }
            // For example, outside China/Taiwan, two slots filled from the server plus picks for
            // two other slots gives 4 >= 4 and passes; a pick for a slot that was already filled
            // adds nothing.
            if (totalCount >= expectedCount) {
                mBinding?.tvError?.visibility = View.GONE
                MyLoadingView.showProgressDialog(requireContext())
                // With no new picks the server already holds enough files, so no request is made.
                if (selectionList.isEmpty()) {
                    MyLoadingView.closeProgressDialog()
                    showSuccessMessage()
                } else {
                    currentCount = 0
                    verificationFile.clear()
                    // Each upload is sent at once and answers independently, in any order; only
                    // the success count ties them together.
                    for ((tag, selection) in selectionList) {
                        fileUpload(tag, selection)
                    }
                }
            } else {
                // Nothing is sent while the error is shown.
                mBinding?.tvError?.visibility = View.VISIBLE
            }
        }
    }

    private fun getMaterials() {
        // Closed in onNext for any result code, or in onError.
        MyLoadingView.showProgressDialog(requireContext())
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getMaterials(),
            object : BaseObserver<UploadMaterialBean>() {
                override fun onNext(returnedData: UploadMaterialBean) {
                    MyLoadingView.closeProgressDialog()
                    // Any other result code leaves the slots unchanged and shows no message.
                    if (returnedData.resultCode == "V00000") {
                        val list = if (isChinaTaiwan) chinaDocuments else documents
                        // Each server file is checked against every slot, and one whose type
                        // equals the slot's documentTag fills it; files with an empty uri are
                        // skipped.
                        for (element in 0 until returnedData.data.obj.userFilesPoa!!.size) {
                            for (position in list) {
                                if (position.documentTag == returnedData.data.obj.userFilesPoa!![element].type) {
                                    if (!TextUtils.isEmpty(returnedData.data.obj.userFilesPoa!![element].uri)) {
                                        // imageResource takes the full loadable URL for display,
                                        // while imageResourceWithoutFront keeps the bare server
                                        // path that the confirm count and updateVerificationFiles
                                        // compare against.
                                        position.imageResource = String.format(
                                            HttpReqUrl.IMAGE_LOAD_PREFIX,
                                            returnedData.data.obj.userFilesPoa!![element].uri
                                        )
                                        position.imageResourceWithoutFront =
                                            returnedData.data.obj.userFilesPoa!![element].uri
                                        // Adds to uploadedPhotos rather than replacing it, so a
                                        // second call to getMaterials would list the same files
                                        // again.
                                        uploadedPhotos.add(
                                            String.format(
                                                HttpReqUrl.IMAGE_LOAD_PREFIX,
                                                returnedData.data.obj.userFilesPoa!![element].uri
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // One refresh after all matches are applied.
                        documentsAdapter?.notifyDataSetChanged()
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    MyLoadingView.closeProgressDialog()
                }

                override fun onHandleSubscribe(d: Disposable) {}
            })
    }

    private fun uploadMaterials() {
        // The body has the form {"files":[...]}, with each VerificationFile serialized by Gson
        // from its fields.
        val mJsonObject = JsonObject()
        mJsonObject.add("files", Gson().toJsonTree(verificationFile))
        val body: RequestBody =
            Gson().toJson(mJsonObject)
                .toRequestBody("application/json".toMediaTypeOrNull())
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().uploadMaterials(body),
            object : BaseObserver<UploadImageBean>() {
                // Only the success code toasts and closes the fragment; other codes close the
                // dialog and leave the fragment open for another try.
                override fun onNext(returnedData: UploadImageBean) {
                    MyLoadingView.closeProgressDialog()
                    if (returnedData.resultCode == "V00000") {
                        showSuccessMessage()
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    MyLoadingView.closeProgressDialog()
                }

                override fun onHandleSubscribe(d: Disposable) {}
            })
    }

    // Show success message and remove fragment
    private fun showSuccessMessage() {
        ToastUtils.showToast(getString(R.string.submitted_successfully))
        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188 is the request code both picker paths use. Single selection mode means the list
        // holds one item, which is why index 0 is read.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            selectionList[currentSelectedTag] = PictureSelector.obtainSelectorList(data)[0]
            updateDocumentWithoutUpload(PictureSelector.obtainSelectorList(data)[0])
        }
    }

    private fun updateDocumentAfterUpload(tag: Int, returnedData: UploadImageBean?) {
        val list = if (isChinaTaiwan) chinaDocuments else documents
        // The loop walks a copy but writes into list at the same index; the copy keeps the same
        // order, so the positions line up.
        val docList: ArrayList<DocumentsData> = arrayListOf()
        docList.addAll(list)
        for (position in docList.indices) {
            if (docList[position].documentTag == tag) {
                // obj is the server path returned for the uploaded file; here it is formatted into
                // a display URL the same way getMaterials does.
                list[position].imageResource = String.format(
                    HttpReqUrl.IMAGE_LOAD_PREFIX, returnedData?.data?.obj
                )
                list[position].imageResourceWithoutFront = returnedData?.data?.obj
            }
        }

        // Must run after the slot is updated, since it finds the slot by the path stored just
        // above.
        updateVerificationFiles(returnedData)
        // Counts only uploads that succeeded. A failed upload never reaches this line, so
        // uploadMaterials is not sent; its failure path closes the dialog.
        currentCount++
        if (currentCount == selectionList.size) {
            // Runs once, when the last success arrives; for example, three picks with three
            // successes reach 3 == 3 and the list is posted.
            uploadMaterials()
        }
    }

    private fun updateVerificationFiles(returnedData: UploadImageBean?) {
        val list = if (isChinaTaiwan) chinaDocuments else documents
        for (position in list.indices) {
            // Every slot holding this path is matched, so a path shared by two slots adds two
            // entries.
            if (returnedData?.data?.obj == list[position].imageResourceWithoutFront) {
                val filePath = list[position].imageResourceWithoutFront ?: ""
                verificationFile.add(VerificationFile(list[position].documentTag, filePath))
            }
        }
    }

    /**
     * Builds a multipart request with a single "file" part. If the chosen path is empty, no part
     * is added and the request goes out without a file.
     */
    private fun fileUpload(tag: Int, selection: LocalMedia) {
        val map: HashMap<String, Any> = HashMap()
        val mFiles: ArrayList<File> = ArrayList()
        val mKey: ArrayList<String> = ArrayList()
        // The compressed path is sent when compression ran, otherwise the original file path.
        val originPath = if (selection.isCompressed) selection.compressPath else selection.realPath
        if (!TextUtils.isEmpty(originPath)) {
            mFiles.add(File(originPath))
            mKey.add("file")
        }
        val builder = OkHttpHelper.getInstance().paramBuilder(map, mFiles, mKey)
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().uploadImage(builder),
            object : BaseObserver<UploadImageBean>() {
                override fun onNext(returnedData: UploadImageBean) {
                    // The tag captured at call time sends the result to the slot the pick was made
                    // for, not to the current currentSelectedTag.
                    if (returnedData.resultCode == "V00000") {
                        updateDocumentAfterUpload(tag, returnedData)
                    } else {
                        // A failed result is not counted, so uploadMaterials is not sent; the dialog
                        // is closed as on an error and the next confirm starts the count again.
                        MyLoadingView.closeProgressDialog()
                        ToastUtils.showToast(returnedData.msgInfo)
                    }
                }

                // A network error is not counted either, so uploadMaterials is not sent for this
                // confirm.
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    MyLoadingView.closeProgressDialog()
                }

                override fun onHandleSubscribe(d: Disposable) {}
            })
    }

    /**
     * Only the preview changes; imageResourceWithoutFront stays as it was, so the confirm count
     * sees this slot through selectionList. The break stops at the first slot with the tag.
     */
    private fun updateDocumentWithoutUpload(localMedia: LocalMedia) {
        val list = if (isChinaTaiwan) chinaDocuments else documents
        for (position in list.indices) {
            if (list[position].documentTag == currentSelectedTag) {
                list[position].imageResource = localMedia.path
                documentsAdapter?.notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * Handles the popup buttons and dismisses the popup before acting on any of them.
     */
    private val itemClickCamera: View.OnClickListener = View.OnClickListener { view: View ->
        cameraAlbumSelectionPopup!!.dismiss()
        when (view.id) {
            R.id.popup_Album -> {
                // Gallery in single-image mode with compression; the result comes back under 188
                // to onActivityResult.
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setCompressEngine(CompressFileEngineUtils.getCompressEngine())
                    .forResult(188)
            }

            R.id.popup_Camera -> {
                // The camera also uses 188 and the same compression engine, so its result is
                // handled like a gallery pick.
                PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(CompressFileEngineUtils.getCompressEngine())
                    .forResultActivity(188)
            }

            // The popup was already dismissed at the top of the listener, so this case only
            // repeats that call.
            R.id.popup_dismiss -> cameraAlbumSelectionPopup!!.dismiss()
        }
    }

    private fun initRecyclerview() {
    }
}

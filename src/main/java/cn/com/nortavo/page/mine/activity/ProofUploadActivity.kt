/*
 * Lets the user attach proof-of-identity or proof-of-address images and pass them on to the view
 * model. The observers registered in onCreate do three things: they set the title, hint and
 * example image from the verification type, they load files already on record into the shared
 * documents list, and they react to routing events. A three-column grid adapter renders that same
 * list. Tapping an item opens a camera/album popup that launches PictureSelector with
 * CHOOSE_REQUEST, and onActivityResult appends the picked image to documents. Next sends documents
 * to the view model, whose routeToScreen event either returns a result to the caller or opens
 * another screen, and finishes either way.
 */
package cn.com.nortavo.page.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.common.Enums
import cn.com.nortavo.common.pictureSelector.CompressFileEngineUtils
import cn.com.nortavo.common.pictureSelector.GlideEngine
import cn.com.nortavo.common.view.dialog.CheckPhotoDialog
import cn.com.nortavo.databinding.ActivityProofUploadBinding
import cn.com.nortavo.http.HttpReqUrl
import cn.com.nortavo.page.common.adapter.DocumentsAdapter
import cn.com.nortavo.page.common.bean.DocumentsData
import cn.com.nortavo.page.mine.model.AccountVerificationViewModel
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.ItemOffsetDecoration
import cn.com.nortavo.view.Popup.CameraAlbumSelectionPopup
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia

class ProofUploadActivity : BaseActivity() {
    /**
     * Built through a factory that receives this activity and its launching intent, so the view
     * model can read the extras. Lazy creation happens on the first access in observeData.
     */
    private val viewModel : AccountVerificationViewModel.VM by lazy {
        ViewModelProvider(this, AccountVerificationViewModel.ViewModelFactory(this, intent))[AccountVerificationViewModel.VM::class.java]
    }

    private val binding by lazy {
        ActivityProofUploadBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        observeData()
        initView()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        dataIntent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, dataIntent)
        // Only RESULT_OK combined with CHOOSE_REQUEST has an effect; canceled or other results
        // leave the list unchanged.
        when (resultCode) {
            RESULT_OK ->                 // onResult Callback
            {
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // Only the first selected item is used; both the camera and the
                    // single-selection album open one image at a time.
                    updateDocumentAfterUpload(PictureSelector.obtainSelectorList(dataIntent).first())
                }
            }

            RESULT_CANCELED -> {}
            else -> {}
        }
    }


    override fun leftBtnClick() {
        finish()
    }


    private fun initView() {
        setupDocumentsView()
        binding.tvNext.setOnClickListener {
            btnNextOnClicked()

        }
    }

    private fun observeData() {

        // The POI type selects the identity title, hint and example drawable; any other non-null
        // type gets the address versions.
        viewModel.verificationType.observe(this) {
            it?.let {
                initTitleLeft(
                    if ( it == Enums.AccountVerificationType.POIAccountVerificationType)
                        getString(R.string.proof_of_identity)
                    else
                        getString(R.string.proof_of_address),
                    R.drawable.ic_back)

                if (it == Enums.AccountVerificationType.POIAccountVerificationType) {
                    binding.tvDscp.text = getString(R.string.choose_id_dscp)
                    binding.ivType.setImageResource(R.drawable.icn_id_example)
                }else {
                    binding.tvDscp.text =getString(R.string.choose_poa_dscp)
                    binding.ivType.setImageResource(R.drawable.icn_poa_example)
                }
            }
        }

        viewModel.accountFileInfoModel.observe(this) {
            it?.let { accountInfo ->
                val verificationFile = accountInfo.getOrNull() ?: return@observe
                
                // Only the file list that matches the current type is read. Entries with an empty
                // uri are skipped without using an index, so uris "", "a", "b" become items with
                // index 0 and 1. imageResource holds IMAGE_LOAD_PREFIX formatted with the uri, and
                // imageResourceWithoutFront holds the bare uri.
                if (viewModel.verificationType.value == Enums.AccountVerificationType.POIAccountVerificationType) {
                    if (verificationFile.userFilesPoi != null) {
                        // index counts only the files that are actually added
                        var index = 0
                        for (item in verificationFile.userFilesPoi) {
                            if (!TextUtils.isEmpty(item.uri)) {
                                val data = DocumentsData(index)
                                val imgUrl = String.format(HttpReqUrl.IMAGE_LOAD_PREFIX,item.uri)
                                data.imageResource = imgUrl
                                data.imageResourceWithoutFront = item.uri
                                documents.add(data)
                                index++
                            }

                        }
                    }
                }else if (verificationFile.userFilesPoa != null) {

                    var index = 0
                    for (item in verificationFile.userFilesPoa) {
                        if (!TextUtils.isEmpty(item.uri)) {
                            val data = DocumentsData(index)
                            val imgUrl = String.format(HttpReqUrl.IMAGE_LOAD_PREFIX,item.uri)
                            data.imageResource = imgUrl
                            data.imageResourceWithoutFront = item.uri
                            documents.add(data)
                            index++
                        }

                    }
                }
                // The whole grid is redrawn after the loaded items are appended.
                adapter?.notifyDataSetChanged()
            }

        }

        // Empty or null messages are ignored, so no blank toast is shown.
        viewModel.toastMessage.observe(this ) {
            if (!TextUtils.isEmpty(it)) {
                ToastUtils.showToast(it)
            }
        }

        viewModel.showLoadingView.observe(this) {
            it?.let {
                if (it) showLoadingDialog()
                else hideLoadingDialog()
            }
        }

        // Status -1 returns to the caller with the event's bundle as result extras; any other
        // status opens activityClass. Both branches close this screen.
        viewModel.routeToScreen.observe(this) {
            it?.let {
                if (it.status == -1) {
                    val intent = Intent()
                    it.bundle?.let { bundle -> intent.putExtras(bundle) }
                    setResult(RESULT_OK, intent)
                    finish()
                }else {
                    showSkipActivity(it.activityClass, it.bundle)
                    finish()
                }
            }
        }

    }

    private var adapter: DocumentsAdapter? = null

    /**
     * This one list is passed to the adapter and mutated in place by loading, picking and
     * deleting, each followed by notifyDataSetChanged. Next sends it to the view model.
     */
    val documents = ArrayList<DocumentsData>()

    /**
     * Created again on every add tap; itemClickCamera dereferences it, so it must be set before
     * that listener can fire.
     */
    private var cameraAlbumSelectionPopup: CameraAlbumSelectionPopup? = null

    private fun setupDocumentsView() {

        val layoutManager = GridLayoutManager(this, 3)
        // Whether the type is POI is read only once, here, so a later change of verificationType
        // does not reach the adapter.
        adapter = DocumentsAdapter(
            this,
            (viewModel.verificationType.value == Enums.AccountVerificationType.POIAccountVerificationType),
            documents
        )

        binding.rcyProofDocument.layoutManager = layoutManager
        binding.rcyProofDocument.addItemDecoration(
            ItemOffsetDecoration( resources.getDimensionPixelSize(R.dimen.dp_2))
        )
        binding.rcyProofDocument.adapter = adapter
        adapter?.listener = object :DocumentsAdapter.OnItemClickListener{
            // Every add tap opens the same popup at the bottom centre of llDocuments; position,
            // imgUrl and tag are not used.
            override fun onItemClick(position: Int, imgUrl: String?,tag:Int) {
                cameraAlbumSelectionPopup = CameraAlbumSelectionPopup(context,itemClickCamera)
                cameraAlbumSelectionPopup?.showAtLocation(binding.llDocuments, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            }

            override fun onViewItemClick(position: Int, imgUrl: String?) {
               // A preview dialog is shown only when the item has a URL.
               imgUrl?.let { CheckPhotoDialog(this@ProofUploadActivity, it).show() }
            }

            override fun onDeleteItemClick(position: Int,type: Int, imgUrl: String?) {
                // Removal is by adapter position, and the remaining items keep their index values:
                // deleting position 0 from items indexed 0 and 1 leaves one item with index 1.
                documents.removeAt(position)
                adapter?.notifyDataSetChanged()
            }

        }

    }

    /**
     * The popup is dismissed before any action. The camera and album buttons then start their
     * pickers, while popup_Dismiss only dismisses.
     */
    private val itemClickCamera =
        View.OnClickListener { v ->
            cameraAlbumSelectionPopup!!.dismiss()
            when (v.id) {
                R.id.popup_Camera -> pictureSelectionCameraModel()

                R.id.popup_Album ->  pictureSelectionModel()

                R.id.popup_dismiss ->  cameraAlbumSelectionPopup!!.dismiss()
            }
        }

    private fun btnNextOnClicked() {
        viewModel.btnNextOnClicked(documents)
    }


    private fun updateDocumentAfterUpload(file: LocalMedia) {

        // The duplicate check compares imageResource with the local path. Items loaded from the
        // server hold full URLs here, so only images picked again in this session are caught.
        for (item in documents) {
            if (item.imageResource == file.path) {
                return
            }
        }

        // The new index equals the current size, so a list of two items gives index 2. The
        // compressed path is stored as imageResourceWithoutFront.
        val data = DocumentsData(documents.size)
        data.imageResource = file.path
        data.imageResourceWithoutFront = file.compressPath
        documents.add(data)
        adapter?.notifyDataSetChanged()
    }


    fun pictureSelectionCameraModel() {
        // Captures one image with compression, and the result comes back through onActivityResult
        // under CHOOSE_REQUEST.
        val modelCamera: PictureSelectionCameraModel = PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(CompressFileEngineUtils.getCompressEngine())
        modelCamera.forResultActivity(PictureConfig.CHOOSE_REQUEST)
    }

    fun pictureSelectionModel() {
        // Single-image gallery selection with Glide thumbnails and compression, returning through
        // the same CHOOSE_REQUEST path.
        val model = PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(CompressFileEngineUtils.getCompressEngine())
        model.forResult(PictureConfig.CHOOSE_REQUEST)
    }


}

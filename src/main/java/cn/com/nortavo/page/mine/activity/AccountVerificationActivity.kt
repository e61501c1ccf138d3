/*
 * Shows the POI and POA verification status and uploaded documents, and starts ProofUploadActivity
 * to submit either kind. Data arrives through the view model's accountFileInfoModel. The first
 * successful result builds both grids through initView; later results clear both document lists
 * and refill them. When the upload screen returns RESULT_OK, the view model reloads and feeds that
 * observer again. The title's back button returns the POA status to the caller.
 */
package cn.com.nortavo.page.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.common.Enums
import cn.com.nortavo.common.view.dialog.CheckPhotoDialog
import cn.com.nortavo.databinding.ActivityAccountVerificationBinding
import cn.com.nortavo.http.HttpReqUrl
import cn.com.nortavo.models.responsemodels.MaterialData
import cn.com.nortavo.models.responsemodels.PoiPoaStatus
import cn.com.nortavo.models.responsemodels.VerificationFile
import cn.com.nortavo.page.common.adapter.FileAdapter
import cn.com.nortavo.page.common.bean.DocumentsData
import cn.com.nortavo.page.mine.model.AccountVerificationViewModel
import cn.com.nortavo.util.ToastUtils

import java.io.Serializable

class AccountVerificationActivity : BaseActivity(), View.OnClickListener {
    private val binding: ActivityAccountVerificationBinding by lazy {
        ActivityAccountVerificationBinding.inflate(layoutInflater)
    }

    /**
     * The factory receives this activity and its launching intent; the view model is built lazily
     * on first use in setupViewModelObserver.
     */
    private val viewModel: AccountVerificationViewModel.VM by lazy {
        ViewModelProvider(
            this, AccountVerificationViewModel.ViewModelFactory(this, intent)
        ).get(AccountVerificationViewModel.VM::class.java)
    }

    private var accountInfoBean: MaterialData? = null
    /**
     * Each show call flips its flag, and the flag's value before the call decides the result: true
     * hides the panel.
     */
    private var hidePOIView = true
    private var hidePOAView = true
    private val identityDocument = ArrayList<DocumentsData>()
    private val POADocument = ArrayList<DocumentsData>()
    private var identityAdapter: FileAdapter? = null
    private var POAAdapter: FileAdapter? = null
    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the activity is started.
     */
    private val startActivityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.updateAccountInfo()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initTitleLeft(
            getString(R.string.account_verification),
            R.drawable.ic_back
        )

        setupViewModelObserver()
    }

    override fun leftBtnClick() {
        val intent = Intent()
        // fromId maps the numeric poaStatus to its enum; with no loaded data or a null status the
        // extra is null.
        intent.putExtra(
            "POAStatus", accountInfoBean?.poaStatus?.let {
                (Enums.POAStatusType.fromId(it))
            } as Serializable?
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setupViewModelObserver() {
        viewModel.accountFileInfoModel.observe(this) { result ->
            if (result == null || result.isFailure) return@observe
            val fileInfo = result.getOrNull() ?: return@observe
            accountInfoBean = fileInfo
            binding.svMainLayout.visibility = View.VISIBLE

            // Both lists being empty is taken as the first load. If a result carries no usable
            // files, the next result also goes through initView and replaces both adapters.
            if (identityDocument.isEmpty() && POADocument.isEmpty()) {
                initView()
            } else {
                // Clearing first keeps a reload from appending the new files after the old ones.
                identityDocument.clear()
                POADocument.clear()
                refreshUI()
                callData(accountInfoBean?.userFilesPoi, identityDocument, identityAdapter)
                callData(accountInfoBean?.userFilesPoa, POADocument, POAAdapter)
            }
        }

        viewModel.toastMessage.observe(this) {
            it?.let { ToastUtils.showToast(it) }
        }

        viewModel.showLoadingView.observe(this) {
            if (it == true) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
    }

    private fun initView() {
        // The layout's clickListener variable is set to this activity so its clickable views
        // report taps to onClick.
        binding.clickListener = this
        binding.clPoi.visibility = View.GONE

        refreshUI()
        setupIdentityAdapter()
        setupPOAAdapter()
    }

    private fun refreshUI() {
        // refresh view
        binding.clPoaInfo.visibility = View.VISIBLE
        binding.tvPoaVerify.visibility = View.VISIBLE
        binding.tvPoiVerify.visibility = View.VISIBLE
        binding.rcyIdentityCertificate.visibility = View.VISIBLE
        binding.rcyPoa.visibility = View.VISIBLE

        // Any userStatus other than the two POI ids, null included, takes the unverified branch,
        // which hides the identity grid and leaves the verify button shown.
        when (accountInfoBean?.userStatus) {
            PoiPoaStatus.POIReview.id -> {
                binding.tvPoiVerificationType.text = getString(R.string.review)
                binding.tvPoiVerificationType.background =
                    getDrawable(R.drawable.shape_purple620ca6_radiusx4)
                binding.tvPoiVerify.visibility = View.GONE
            }

            PoiPoaStatus.POIVerified.id -> {
                binding.tvPoiVerificationType.text = getString(R.string.verified)
                binding.tvPoiVerificationType.background =
                    getDrawable(R.drawable.shape_c0ca69c_r4)
                binding.tvPoiVerify.visibility = View.GONE
                // With the flag forced to true, showPOIInfo collapses clPoiInfo and leaves the
                // flag false, so the next cl_poi tap expands it.
                hidePOIView = true
                showPOIInfo()
            }

            else -> {
                binding.tvPoiVerificationType.text = getString(R.string.unverified)
                binding.tvPoiVerificationType.background =
                    getDrawable(R.drawable.shape_eb0139_radius4)
                binding.rcyIdentityCertificate.visibility = View.GONE
            }
        }

        when (accountInfoBean?.poaStatus) {
            PoiPoaStatus.POAReview.id -> {
                binding.tvPoaVerificationType.text = getString(R.string.review)
                binding.tvPoaVerificationType.background =
                    getDrawable(R.drawable.shape_purple620ca6_radiusx4)
                binding.tvPoaVerify.visibility = View.GONE
            }

            PoiPoaStatus.POAVerified.id -> {
                binding.tvPoaVerificationType.text = getString(R.string.verified)
                binding.tvPoaVerificationType.background =
                    getDrawable(R.drawable.shape_c0ca69c_r4)
                binding.tvPoaVerify.visibility = View.GONE
                // As for POI: the POA details start collapsed, and the next cl_poa tap expands
                // them.
                hidePOAView = true
                showPOAInfo()
            }

            else -> {
                binding.tvPoaVerificationType.text = getString(R.string.unverified)
                binding.tvPoaVerificationType.background =
                    getDrawable(R.drawable.shape_eb0139_radius4)
            }
        }

    }

    private fun setupIdentityAdapter() {
        // Documents are laid out three per row.
        val gridLayoutManager = GridLayoutManager(this, 3)
        identityAdapter = FileAdapter(this, identityDocument)
        binding.rcyIdentityCertificate.layoutManager = gridLayoutManager
        binding.rcyIdentityCertificate.adapter = identityAdapter

        // The list is filled after the adapter is attached; callData notifies it.
        callData(accountInfoBean?.userFilesPoi, identityDocument, identityAdapter)

        identityAdapter?.listener = object: FileAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, imgUrl: String?) {
                showPhotoDialog(imgUrl)
            }
        }
    }

    private fun setupPOAAdapter() {
        val gridLayoutManager = GridLayoutManager(this, 3)
        POAAdapter = FileAdapter(this, POADocument)
        binding.rcyPoa.layoutManager = gridLayoutManager
        binding.rcyPoa.adapter = POAAdapter

        callData(accountInfoBean?.userFilesPoa, POADocument, POAAdapter)

        POAAdapter?.listener = object: FileAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, imgUrl: String?) {
                showPhotoDialog(imgUrl)
            }
        }
    }

    /**
     * Appends one DocumentsData per file with a non-empty uri, built with the file's index, then
     * notifies the adapter. Example: files whose uris are a, empty and c yield entries built with
     * 0 and 2. A null file list adds nothing but still notifies.
     */
    private fun callData(
        userFiles: List<VerificationFile?>?,
        documentsData: ArrayList<DocumentsData>?,
        adapter: FileAdapter?
    ) {
        val count = userFiles?.size ?: 0
        for (i in 0 until count) {
            val uri = userFiles?.get(i)?.uri
            if (!TextUtils.isEmpty(uri) && documentsData != null) {
                val documentsBean = DocumentsData(i)
                // The raw uri is substituted into the image-load prefix template for display,
                // while the next line keeps the raw uri as well.
                val url = String.format(HttpReqUrl.IMAGE_LOAD_PREFIX, userFiles?.get(i)?.uri)
                documentsBean.imageResource = url
                documentsBean.imageResourceWithoutFront = userFiles?.get(i)?.uri
                documentsData.add(documentsBean)
            }
        }

        // The whole list is redrawn because it may just have been cleared and refilled.
        adapter?.notifyDataSetChanged()
    }

    private fun showPhotoDialog(imgUrl:String?) {
        // imgUrl must be non-null here; the !! throws otherwise.
        val dialog = CheckPhotoDialog(this,imgUrl!!)
        dialog.show()
    }

    private fun showPOIInfo() {
        // The panel's visibility and the arrow icon follow the flag as it was before this call,
        // and the flag is flipped afterwards.
        binding.clPoiInfo.visibility = if (hidePOIView) View.GONE else View.VISIBLE
        binding.ivArrow.setImageResource(
            if (hidePOIView)
                R.drawable.ic_view_more_arrow_black_white
            else R.drawable.ic_arrow_up
        )
        hidePOIView = !hidePOIView
    }

    private fun showPOAInfo() {
        binding.clPoaInfo.visibility = if (hidePOAView) View.GONE else View.VISIBLE
        binding.ivPoaArrow.setImageResource(
            if (hidePOAView)
                R.drawable.ic_view_more_arrow_black_white
            else R.drawable.ic_arrow_up
        )
        hidePOAView = !hidePOAView
    }

    /**
     * Tapping a section header toggles its detail panel. Each verify button opens
     * ProofUploadActivity with the matching verificationType id, through the launcher, so an OK
     * result reloads the account data.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_poi -> {
                showPOIInfo()
            }
            R.id.cl_poa -> {
                showPOAInfo()
            }
            R.id.tv_poi_verify -> {
                val intent = Intent(this, ProofUploadActivity::class.java)
                intent.putExtra(
                    "verificationType",
                    Enums.AccountVerificationType.POIAccountVerificationType.id
                )
                startActivityForResult.launch(intent)
            }
            R.id.tv_poa_verify -> {
                val intent = Intent(this, ProofUploadActivity::class.java)
                intent.putExtra(
                    "verificationType",
                    Enums.AccountVerificationType.POAAccountVerificationType.id
                )
                startActivityForResult.launch(intent)
            }
        }
    }
}

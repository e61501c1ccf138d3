/*
 * Shows the invite details for one IB rebate account (referral link, invitation code, group name
 * with its type, and a QR code of the link) and lets the user copy, share, rename or switch them.
 * onCreate reads the account number from the intent and registers observers on IBViewModel. It
 * then requests the account list and that account's subgroup list. The ibSubAccountList observer
 * fills the screen from the group named by currentSelectedGroup. The account and group pickers in
 * onClick change that selection and redraw the same views. qrCodeBitmap keeps the last generated
 * code, so sharing saves what is on screen.
 */
package cn.com.nortavo.page.mine.activity.ib

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.databinding.ActivityIbShareBinding
import cn.com.nortavo.page.mine.activity.ib.model.IBNewAccountListBean
import cn.com.nortavo.page.mine.activity.ib.model.IBNewUserGroupList
import cn.com.nortavo.page.mine.activity.ib.model.IBViewModel
import cn.com.nortavo.util.BitmapUtil
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.MyLoadingView
import cn.com.nortavo.view.Popup.EditTextPromptPopup
import cn.com.nortavo.view.Popup.SelectGroupPopup
import java.io.File

/**
 * Serves as the click listener for the whole layout, because onCreate hands itself to the
 * binding's clickListener.
 */
class IBShareActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityIbShareBinding
    private lateinit var clipManager: ClipboardManager
    private var groupSelectListPopup: SelectGroupPopup? = null
    private var accountSelectListPopup: SelectGroupPopup? = null
    private var editTextPromptPopup: EditTextPromptPopup? = null
    /**
     * Latest subgroup response. Group picks, renames and QR refreshes all read rebateGroupList
     * from here, and a rename also writes the new name back into it.
     */
    private var savedGroupList: IBNewUserGroupList.Data.Obj? = null
    /**
     * Latest account list. Only the account dropdown reads it; while it is null the dropdown shows
     * an empty list.
     */
    private var savedAccountList: IBNewAccountListBean? = null
    private var currentSelectedAccIndex = ""
    /**
     * Name of the group on screen. An empty value tells the next subgroup response to fall back to
     * the first group.
     */
    private var currentSelectedGroup = ""
    /**
     * Account number picked in the dropdown, as text. It stays empty until a pick is made, and
     * after that it replaces selectedAccNo as the popup's preselected entry.
     */
    private var currentSelectedAcc = ""
    /**
     * Read from the extras with default 0. It becomes null only when the intent has no extras at
     * all.
     */
    private var selectedAccNo: Int? = 0
    /**
     * Filled from the intent extras in onCreate; a missing key gives an empty string.
     */
    private var ibServerId:String? = null
    private var ibAccountId:String? = null
    /**
     * Bitmap currently shown in ivQrCode. It is null until the first subgroup response arrives,
     * and the share action saves exactly this bitmap.
     */
    private var qrCodeBitmap:Bitmap? = null
    /**
     * Built on first access through ViewModelProvider, so it is scoped to this activity and
     * survives configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[IBViewModel::class.java] }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIbShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clipManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Gives the layout's qrCode binding a fixed starting image address. resPoliteInvitation
        // replaces it with its qrcodeUrl whenever it emits.
        binding.qrCode =
            "https://api.qrcode-monkey.com/tmp/525a7ba02e726e60e0b69144e060401e.png"
        // Example: extras with selectedIbAccNo=12345 show "12345" in tvAccNo, and the subgroups of
        // account "12345" are then requested.
        selectedAccNo = intent.extras?.getInt("selectedIbAccNo",0)
        binding.tvAccNo.text = selectedAccNo.toString()
        initTitleLeft(getString(R.string.share_invite), R.drawable.ic_back)
        binding.commonTitleLayout.tvTitle.setTextColor(getColor(R.color.blue_031f45))
        binding.commonTitleLayout.ivRight.visibility = View.VISIBLE
        binding.clickListener = this
        intent.extras?.apply {
            ibAccountId = getString("ibAccountId") ?: ""
            ibServerId = getString("ibServerId") ?: ""
        }

        // Observers use this activity as lifecycle owner, so their updates are delivered only
        // while it is active.
        viewModel.resPoliteInvitation.observe(this) {
            binding.qrCode = it.qrcodeUrl
        }
        viewModel.ibSubAccountList.observe(this) {
            // Closes the dialog that is opened before each getIbSubgroupList call, both in
            // onCreate and after an account pick.
            MyLoadingView.closeProgressDialog()
            savedGroupList = it.copy()
            if(currentSelectedGroup==""){
                // An empty group name means no group has been picked for this account yet, so the
                // first group in the list is used; an empty rebateGroupList leaves the name empty.
                currentSelectedGroup = savedGroupList?.rebateGroupList?.firstOrNull()?.groupName ?: ""
            }

            // No group is found when none carries currentSelectedGroup, so the name must come from
            // this same list.
            val selectedGroup = savedGroupList?.rebateGroupList?.firstOrNull {  savedGroup ->
                savedGroup.groupName == currentSelectedGroup
            }
            // A missing group or a null linkUrl leaves the link text empty.
            binding.tvReferralLink.text = selectedGroup?.linkUrl
            // An empty or missing code shows the "none" string. The copy-code button compares
            // against that exact text.
            binding.tvInvitationCode.text = if (selectedGroup?.inviteCode.isNullOrEmpty()) {
                getString(R.string.none)
            } else {
                selectedGroup?.inviteCode
            }
            // Encodes the referral link as a 500 by 500 QR bitmap.
            qrCodeBitmap = BitmapUtil.generateQRCode(width=500,height= 500,content=selectedGroup?.linkUrl)
            binding.ivQrCode.setImageBitmap(qrCodeBitmap)
            // Example: group "Gold" with type 1 shows "Gold (ECN)".
            binding.tvGroup.text = setText(currentSelectedGroup,selectedGroup?.type)
        }

        viewModel.ibAccountList.observe(this) {
            savedAccountList = it.copy()
        }

        MyLoadingView.showProgressDialog(this)
        viewModel.getIbAccountList_2()
        viewModel.getIbSubgroupList(selectedAccNo.toString())
    }

    /**
     * Any type other than 1, null included, is labelled STP. The result always has one space
     * before the parenthesis, and the rename handler trims the name using that space.
     */
    private fun setText(groupName:String,groupType:Int?):String{
        val type = when (groupType) {
            1 -> "(ECN)"
            else -> "(STP)"
        }
        return "$groupName $type"
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_share -> {
                // Takes the bitmap as it is at click time, so the saved image matches the group
                // shown.
                val bitMap = qrCodeBitmap
                // If the save reports false, a failure toast is shown and no share sheet opens.
                if (!BitmapUtil.saveImageToDownloadFolder(bitMap)) {
                    ToastUtils.showToast(getString(R.string.failure))
                    return
                }
                // The shared file must be the same Downloads/qrcode.png that the lines above
                // write, and the authority string must match the FileProvider declared for the
                // app.
                val fileProvider = FileProvider.getUriForFile(activity, "cn.com.nortavo.installapkdemo", File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS), "/qrcode.png"))
                val shareIntent = Intent(android.content.Intent.ACTION_SEND)
                // Lets the receiving app read the content URI without needing storage permission
                // of its own.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileProvider)
                shareIntent.type = "image/*"
                // Wrapping the intent in a chooser makes the system ask which app receives the
                // image each time.
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_invites)))
            }
            R.id.iv_edit_group_name -> {
                // indexOfFirst gives -1 when no group matches; that is mapped to null so the ?:0
                // fallback picks the first group.
                val selectedIndex = savedGroupList?.rebateGroupList?.indexOfFirst {
                    it.groupName == currentSelectedGroup
                }?.takeIf { it >= 0 }
                // On confirm, the popup updates currentSelectedGroup and sends the rename with the
                // matched group's rebateGroupId. It then patches the cached list and tvGroup
                // locally instead of fetching the groups again.
                editTextPromptPopup =
                    EditTextPromptPopup(
                        defaultText = if (currentSelectedGroup.isNotEmpty()) {
                            savedGroupList?.rebateGroupList?.get(selectedIndex?:0)?.groupName?:""
                        } else {
                            savedGroupList?.rebateGroupList?.first()?.groupName?:""
                        },
                        context = context,
                        activity = this,
                        onConfirmBtnClick = { selectedGroupName ->
                            currentSelectedGroup =
                                selectedGroupName
                            viewModel.updateUserGroupName(
                                groupName=selectedGroupName,
                                rebateGroupId = savedGroupList?.rebateGroupList?.get(selectedIndex?:0)?.rebateGroupId.toString(),
                                rebateAccount=selectedAccNo.toString()
                            )
                            savedGroupList?.rebateGroupList?.get(selectedIndex?:0)?.groupName =
                                selectedGroupName
                            // Replace the name part before the " (type)" suffix
                            binding.tvGroup.text =
                                binding.tvGroup.text.replaceRange(
                                    startIndex = 0,
                                    endIndex = binding.tvGroup.text.indexOf("(") - 1,
                                    replacement = selectedGroupName
                                )
                        }
                    )
                // The rename popup is centred over the share layout.
                editTextPromptPopup?.showAtLocation(binding.clIbShare, Gravity.CENTER, 0, 0)
            }
            R.id.iv_copy_referral_link -> {
                // The toast appears before the clip is set, so it shows even if copying fails.
                ToastUtils.showToast(getString(R.string.referral_link_has_been_copied_to_clipboard))
                val copyTextLink = binding.tvReferralLink.text
                val clipData = ClipData.newPlainText("referral_link", copyTextLink)
                clipManager.setPrimaryClip(clipData)
            }
            R.id.iv_copy_invitation_code -> {
                // Nothing is copied while the code shows the "none" placeholder text.
                if(binding.tvInvitationCode.text == getString(R.string.none))
                    return
                ToastUtils.showToast(getString(R.string.invitation_code_has_been_copied_to_clipboard))
                val copyTextInvitationCode = binding.tvInvitationCode.text
                val clipData = ClipData.newPlainText("invitation_code", copyTextInvitationCode)
                clipManager.setPrimaryClip(clipData)
            }
            R.id.cl_dropdown -> {
               // Preselects the last picked account, or the intent's account number before any
               // pick has been made.
               accountSelectListPopup =
                    SelectGroupPopup(
                        context,
                        currentSelectedAcc.ifEmpty { selectedAccNo.toString() },
                        title = getString(R.string.account2)
                    )
                accountSelectListPopup?.let {
                    // Shows each rebateAccount as text. The listener's str is one of these strings
                    // and is sent as the account for the next subgroup request.
                    it.setBottomListData(savedAccountList?.data?.obj?.map { rebateAccount ->
                        rebateAccount.rebateAccount.toString() } ?: listOf())
                    it.setOnSelectListener { index, str ->
                        currentSelectedGroup = ""
                        currentSelectedAccIndex = index.toString()
                        currentSelectedAcc = str
                        it.dismiss()
                        binding.tvAccNo.text = str
                        MyLoadingView.showProgressDialog(this)
                        // The result arrives in the ibSubAccountList observer, which redraws the
                        // screen and closes the dialog.
                        viewModel.getIbSubgroupList(currentSelectedAcc)
                    }
                    it.showAtLocation(binding.clIbShare, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,0,0)
                }
            }
            R.id.tv_group -> {
                // Preselects the group currently shown.
                groupSelectListPopup = SelectGroupPopup(
                    context,
                    currentSelectedGroup,
                    title = getString(R.string.select_group)
                )
                groupSelectListPopup?.let { group ->
                    group.setBottomListData(savedGroupList?.rebateGroupList?.map {
                        it.groupName
                    } ?: listOf())
                    group.setOnSelectListener { index, str ->
                        currentSelectedGroup = str
                        // Looks up the picked name in the same cached list the popup was filled
                        // from.
                        val selectedGroup = savedGroupList?.rebateGroupList?.first {
                            it.groupName == str
                        }
                        binding.tvReferralLink.text =
                            selectedGroup?.linkUrl
                        binding.tvInvitationCode.text = if (selectedGroup?.inviteCode.isNullOrEmpty()) {
                            getString(R.string.none)
                        } else {
                            selectedGroup?.inviteCode
                        }
                        // Kept in qrCodeBitmap, so sharing after a group change saves this group's QR code.
                        qrCodeBitmap = BitmapUtil.generateQRCode(width=500,height=500,content=selectedGroup?.linkUrl)
                        binding.ivQrCode.setImageBitmap(qrCodeBitmap)
                        // Rebuilds the label from scratch, so the type suffix follows the newly
                        // picked group.
                        binding.tvGroup.text = setText(currentSelectedGroup,selectedGroup?.type)
                        group.dismiss()
                    }
                    groupSelectListPopup?.showAtLocation(binding.clIbShare, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                }
            }
        }
    }

    /**
     * The back arrow in the title bar closes the screen once the base handling has run.
     */
    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }
}

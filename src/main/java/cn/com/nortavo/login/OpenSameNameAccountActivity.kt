/*
 * Lets a signed-in user open one more live trading account under the same name. onCreate starts a
 * combined platform and currency request, builds a two-column platform grid, and wires four text
 * fields to popup pickers. An optional invitation code typed into a dialog is checked on the
 * server. A valid code fills in and locks the currency and platform. Cancelling or entering an
 * empty or invalid code restores free choice through clearInvitation. The picks are kept in
 * numeric fields that openSameNameAccount turns into a JSON request once the finish button's
 * checks pass, and a successful reply posts a refresh event and closes the screen.
 */
package cn.com.nortavo.login

import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.http.HttpUtils
import cn.com.nortavo.common.http.bean.CombinedData
import cn.com.nortavo.common.http.utils.RetrofitHelper
import cn.com.nortavo.common.mvpframe.rx.BaseObserver
import cn.com.nortavo.common.view.dialog.ReminderDialog
import cn.com.nortavo.databinding.ActivityOpenSameNameAccountBinding
import cn.com.nortavo.models.responsemodels.BaseBean
import cn.com.nortavo.models.responsemodels.CurrencyBean
import cn.com.nortavo.models.responsemodels.InvitationCodeBean
import cn.com.nortavo.models.responsemodels.InvitationData
import cn.com.nortavo.models.responsemodels.PlatformBean
import cn.com.nortavo.page.common.fm.openAccountFourth.TradingPlatformAdapter
import cn.com.nortavo.util.LogUtils
import cn.com.nortavo.util.ToastUtils
import cn.com.nortavo.view.MyLoadingView
import cn.com.nortavo.view.Popup.CommonPopupWindow
import cn.com.nortavo.view.Popup.RegisterX1Popup

import com.google.gson.JsonObject

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

/**
 * 开同名账户
 */
class OpenSameNameAccountActivity : BaseActivity(), View.OnClickListener, TradingPlatformAdapter.OnItemClickListener {
    /**
     * Set in onCreate before any other use, so every later access dereferences it with !!.
     */
    private var binding: ActivityOpenSameNameAccountBinding? = null
    /**
     * Stored only from a "V00000" invitation reply and reset by clearInvitation. When it is
     * non-null and has a non-empty currency, the request takes its currency and platform instead
     * of the user's picks.
     */
    var invitationData: InvitationData? = null
    private var tradingPlatformAdapter: TradingPlatformAdapter? = null
    private var registerX1Popup: RegisterX1Popup? = null
    /**
     * Source list for currency picker 3. It stays null until getPlatform or getCurrencies
     * succeeds. While null, the currency picker does not open and the request sends "USD".
     */
    private var currencyBean: CurrencyBean? = null
    /**
     * 1-based index into the account_type array, with 0 meaning nothing is picked. For example,
     * tapping the second entry (position 1) stores 2. The finish button refuses to submit while
     * this is 0.
     */
    private var accountTypeSelection = 0
    /**
     * 0-based index into currencyBean.data.obj, used directly as the list index when submitting.
     */
    private var accountCurrencySelection = 0
    /**
     * 1-based index into the mt4_account_type array, with 0 meaning unpicked. openSameNameAccount
     * turns 0 into 1 before sending.
     */
    private var applySelection = 0
    /**
     * Remembers which picker was opened last so the shared select listener writes to the right
     * field.
     */
    private var mType = 0
    /**
     * Starts as an empty bean so initRecyclerview can build the adapter before the server reply
     * arrives.
     */
    private var platformBean: PlatformBean? = PlatformBean(null)
    private var userType: String? = ""
    /**
     * Set by the dialog's cancel button and cleared by its confirm button. While true, an
     * invalid-code reply clears the form without a toast.
     */
    private var isCancel = false
    private var platformSelection = 1// 选择的平台，1代表mt4，2代表mt5，变化时重新获取currencies
    /**
     * Holds the trimmed dialog input. It is sent in the request even when empty and pre-fills the
     * dialog when it reopens.
     */
    private var invitationCode = "" // 邀请码

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenSameNameAccountBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initTitleLeft(getString(R.string.add_new_live_account), R.drawable.ic_back)
        binding!!.tvMT4TypeTitle.text = getString(R.string.trading_platform_s)
        // The reply arrives asynchronously and calls initRecyclerview again. The grid is therefore
        // built first from the placeholder bean here, then rebuilt with the server's platforms.
        getPlatform() // 获取平台和币种
        val bundle = intent.extras
        if (bundle != null) {
            // Only "2" keeps the IB/MT4 account block visible; any other value hides it. Without
            // extras, nothing is hidden.
            userType = bundle.getString("userType")
            // MT4用户，再次开同名账户
            if ("2" == userType) {
                // The list is only checked for null and logged; it is not kept.
                val list = bundle.getParcelableArrayList<Parcelable>("mt4AccountList") // ListMt4AccountApplyType
                if (list == null) {
                    LogUtils.d("bundle--", "ListMt4AccountApplyType列表为空")
                }
            } else {
                // IB用户
                binding!!.llIBMT4Account.visibility = View.GONE
            }
        }
        initListener()
        // 带下划线
        val textString = getString(R.string.enter_invitation_code)
        // The text passed in is the same resource that setClickAndLink searches for, so the whole
        // string becomes the link.
        setClickAndLink(textString)
        // 初始化RecyclerView
        initRecyclerview()
    }

    override fun leftBtnClick() {
        finish()
    }

    /**
     * The grid position (0 for the first platform) is passed on to updateAccountType.
     */
    override fun onItemClick(position: Int) {
        updateAccountType(position)
    }

    /**
     * 查询邀请码
     */
    private fun queryInvitationCode() {
        // Both onNext and onError hide this dialog, so it closes whether the query succeeds or
        // fails.
        showLoadingDialog()
        val params = HashMap<String, Any>()
        params["inviteCode"] = invitationCode
        val observable = RetrofitHelper.getHttpService().queryGroupAndCurrencyByInvitationCode(params)
        HttpUtils.loadData(observable, object : BaseObserver<InvitationCodeBean>() {
            override fun onNext(result: InvitationCodeBean) {
                hideLoadingDialog()
                // The invitation UI is applied whenever data is present, but invitationData is
                // only stored on "V00000". A failed code can therefore change the form without
                // storing new invitation data.
                if (result.data != null) {
                    showBasedOnInvitation(result.data)
                }
                if ("V00000" == result.resultCode) {
                    invitationData = result.data
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                hideLoadingDialog()
            }

            override fun onHandleSubscribe(d: Disposable) {}
        })
    }

    /**
     * 根据邀请码的返回结果result
     *
     * @param data 邀请码
     */

    private fun showBasedOnInvitation(data: InvitationData?) {
        // The caller passes only non-null data, so the !! holds. A missing obj leaves the form
        // untouched.
        val obj = data!!.obj
        if (data.obj == null) return
        // Only an explicit false counts as invalid. A null check value falls through to the branch
        // that applies the code.
        if (data.obj!!.check == false) {
            if (!isCancel) ToastUtils.showToast(getString(R.string.incorrect_invitation_code))
            // 邀请码无效
            clearInvitation()
        } else {
            // The currency text is written before the empty test. An empty currency therefore
            // blanks the field but leaves it and the platform grid editable.
            binding!!.tvAccountCurrency.text = obj!!.currency
            val currency = data.obj!!.currency

            //notice 判断非空
            if (currency.isNullOrEmpty())
                return
            // 不可选中
            binding!!.tvAccountCurrency.isEnabled = false
            binding!!.tvAccountCurrency.background = getDrawable(R.drawable.shape_graye8e8e8_r8)
            binding!!.rvPlateFormType.isEnabled = false
            val platform = obj.platform
            // Passes the invitation's platform with false. clearInvitation calls the same adapter
            // method with platform 1 and true.
            tradingPlatformAdapter!!.autoSelectPlatform(platform, false)
        }
    }

    /*
     设置指定字符串"enter invitation code"变色点击事件
     */

    private fun setClickAndLink(textString: String) {
        // The match ignores case by lowercasing both strings with the default locale. Because both
        // come from the same resource here, i is 0 and i1 is the full length.
        val substring = resources.getString(R.string.enter_invitation_code).lowercase(Locale.getDefault())
        val i = textString.lowercase(Locale.getDefault()).indexOf(substring)
        val i1 = i + substring.length

        val style = SpannableString(textString)

        // The clickable span only receives taps because LinkMovementMethod is set on the view
        // below.
        style.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                openReminderDialog()
            }
        }, i, i1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(ForegroundColorSpan(resources.getColor(R.color.blue_0ca69c)), i, i1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Looked up by id rather than through binding.
        val tvInvitationCode = findViewById<TextView>(R.id.tvInvitationCode);
        tvInvitationCode.text = style
        tvInvitationCode.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 输入邀请码弹窗
     */
    private fun openReminderDialog() {
        // The dialog opens pre-filled with the last code entered, or empty after a cancel.
        ReminderDialog(this@OpenSameNameAccountActivity).setInvitationCode(invitationCode)
            .setButtonListener(object : ReminderDialog.CancelButtonListener {
                override fun onCancelButtonListener() {
                    // Cancel drops the code and restores the form without any network call.
                    isCancel = true
                    invitationCode = ""
                    clearInvitation()
                }

                override fun onConfirmButtonListener(invitationCodeInput: String) {
                    // 点击弹窗里的确定按钮
                    isCancel = false
                    // Trimming removes spaces and control characters at both ends, for example "
                    // AB12 " becomes "AB12".
                    invitationCode = invitationCodeInput.trim { it <= ' ' }
                    // An input made only of whitespace resets the form instead of querying the
                    // server.
                    if (invitationCode.isEmpty()) {
                        clearInvitation()
                        return
                    }
                    queryInvitationCode()
                }

            }).show()
    }

    /**
     * 清除邀请码，恢复选择
     */
    private fun clearInvitation() {
        // Undoes the locking done in showBasedOnInvitation by restoring the editable background
        // and re-enabling the field.
        binding!!.tvAccountCurrency.text = ""
        binding!!.tvAccountCurrency.isEnabled = true
        binding!!.tvAccountCurrency.background = getDrawable(R.drawable.shape_grayededed_line_r8)

        binding!!.rvPlateFormType.isEnabled = true
        // Re-selects platform 1 with true, the opposite flag to the one showBasedOnInvitation
        // passes.
        tradingPlatformAdapter!!.autoSelectPlatform(1, true)
        binding!!.tvAccountType.text = ""
        binding!!.tvAccountCurrency.text = ""
        binding!!.tvIWantToApply.text = ""
        // All three picks return to 0, so the finish checks demand them again. platformSelection
        // is not reset here.
        accountTypeSelection = 0
        accountCurrencySelection = 0
        applySelection = 0
        invitationData = null
    }

    /**
     * 初始化监听器
     */
    private fun initListener() {
        // Platform grid taps do not come through here; they arrive through the adapter's
        // onItemClick.
        binding!!.tvIWantToApply.setOnClickListener(this)
        binding!!.tvAccountType.setOnClickListener(this)
        binding!!.tvAccountCurrency.setOnClickListener(this)
        binding!!.tvFinish.setOnClickListener(this)
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerview() {
        // 每行2列
        val gridLayoutManager = GridLayoutManager(this@OpenSameNameAccountActivity, 2)
        binding!!.rvPlateFormType.setLayoutManager(gridLayoutManager)
        // The adapter is built from the current platformBean. The !! holds because that field
        // starts non-null and is replaced only by a bean from a "V00000" reply.
        tradingPlatformAdapter = TradingPlatformAdapter(this@OpenSameNameAccountActivity, platformBean!!)
        tradingPlatformAdapter!!.setOnItemClickListener(this)
        binding!!.rvPlateFormType.adapter = tradingPlatformAdapter
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_IWantToApply -> showCommonPop(1, binding!!.tvIWantToApply) // 点击申请类型
            R.id.tv_AccountType -> showCommonPop(2, binding!!.tvAccountType) // 点击账户类型
            R.id.tv_AccountCurrency -> // 点击账户币种
                showCommonPop(3, binding!!.tvAccountCurrency)

            // The checks run in order: account type, then apply type (only when its row is
            // visible), then currency text. A failing step marks its field red and stops. A
            // passing step restores the normal style before the next check.
            R.id.tvFinish -> {
                // 未选择账户类型
                if (accountTypeSelection == 0) {
                    showValidatedContainer(0, false)
                    return
                }
                showValidatedContainer(0, true)
                // 申请类型可见但未选择
                if (applySelection == 0 && binding!!.llIWantToApply.visibility == View.VISIBLE) {
                    showValidatedContainer(2, false)
                    return
                }
                showValidatedContainer(2, true)
                // 如果账户币种为空
                if (TextUtils.isEmpty(binding!!.tvAccountCurrency.text.toString())) {
                    showValidatedContainer(1, false)
                    return
                }
                showValidatedContainer(1, true)
                // 开同名账户
                openSameNameAccount()
            }
        }
    }

    /**
     * 获取平台
     */
    private fun getPlatform() {
        MyLoadingView.showProgressDialog(this@OpenSameNameAccountActivity)
        val userInfo = DbManager.getInstance().userInfo
        // "CHN" is used when no user record is stored locally.
        val residence = if (userInfo != null) userInfo.residence else "CHN"
        val jsonObject = JsonObject()
        jsonObject.addProperty("code", residence) //税收居民地
        // The first currency query always asks for platform "1", matching the default
        // platformSelection.
        jsonObject.addProperty("platform", "1")
        jsonObject.addProperty("tradeType", "1")
        // This local variable shadows the field mType, which is unaffected.
        val mType = "application/json".toMediaTypeOrNull()
        val body = RequestBody.create(mType, jsonObject.toString())
        val observablePlatform = RetrofitHelper.getHttpService().queryPlatform()
        val observableCurrency = RetrofitHelper.getHttpService().queryCurrency(body)
        // The two requests come back as one CombinedData. Each half is checked for "V00000" on its
        // own, so one can be stored while the other is ignored.
        HttpUtils.loadData(observablePlatform, observableCurrency, object : BaseObserver<CombinedData<PlatformBean?, CurrencyBean?>>() {
            override fun onHandleSubscribe(d: Disposable) {}
            override fun onNext(result: CombinedData<PlatformBean?, CurrencyBean?>) {
                MyLoadingView.closeProgressDialog()
                val platformBean = result.firstData
                val currencyBean = result.secondData
                if ("V00000" == platformBean?.resultCode) {
                    this@OpenSameNameAccountActivity.platformBean = platformBean
                    // 根据接口返回的平台进行动态渲染
                    // 异常处理，nullpointer

                    if (this@OpenSameNameAccountActivity.platformBean != null && this@OpenSameNameAccountActivity.platformBean!!.data != null) {
                        // The first entry gets the MT4 image and the second the MT5 image. This
                        // matches updateAccountType, where position 0 maps to platform 1.
                        this@OpenSameNameAccountActivity.platformBean!!.data!!.obj[0].imgRes = R.mipmap.mt4
                        this@OpenSameNameAccountActivity.platformBean!!.data!!.obj[1].imgRes = R.mipmap.mt5
                    }
                    // 用新的平台数据刷新列表
                    initRecyclerview()
                }
                if ("V00000" == currencyBean?.resultCode) {
                    this@OpenSameNameAccountActivity.currencyBean = currencyBean
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                MyLoadingView.closeProgressDialog()
            }
        })
    }

    /**
     * 显示选择错误提示
     *
     * @param type      不同界面的编号，只用于区分
     * @param isSuccess true代表不显示错误样式
     */

    private fun showValidatedContainer(type: Int, isSuccess: Boolean) {
        // Type 0 styles the account type field, 1 the currency field, and 2 the apply-type field.
        // The hint text is replaced in both outcomes. Success keeps the "required" hint but shows
        // it in the normal colour.
        val content = context.getString(R.string.this_field_is_required)
        val content2 = context.getString(R.string.account_type) + " " +
                context.getString(R.string.is_required)
        val content3 = context.getString(R.string.account_currency) + " " +
                context.getString(R.string.is_required)
        when (type) {
            0 -> {
                binding!!.tvAccountType.hint = content2
                binding!!.tvAccountType.background = getDrawable(if (!isSuccess) R.drawable.shape_redred_stroke_r8 else R.drawable.shape_grayededed_line_r8)
                binding!!.tvAccountType.setHintTextColor(getColor(if (!isSuccess) R.color.red_red else R.color.blue_031f45))
            }

            1 -> {
                binding!!.tvAccountCurrency.hint = content3
                binding!!.tvAccountCurrency.background = getDrawable(if (!isSuccess) R.drawable.shape_redred_stroke_r8 else R.drawable.shape_grayededed_line_r8)
                binding!!.tvAccountCurrency.setHintTextColor(getColor(if (!isSuccess) R.color.red_red else R.color.blue_031f45))
            }

            2 -> {
                binding!!.tvIWantToApply.hint = content
                binding!!.tvIWantToApply.background = getDrawable(if (!isSuccess) R.drawable.shape_redred_stroke_r8 else R.drawable.shape_grayededed_line_r8)
                binding!!.tvIWantToApply.setHintTextColor(getColor(if (!isSuccess) R.color.red_red else R.color.blue_031f45))
            }
        }
    }

    /**
     * 提交开同名账户请求
     */
    private fun openSameNameAccount() {
        MyLoadingView.showProgressDialog(this@OpenSameNameAccountActivity)
        val jsonObject = JsonObject()
        // Sends the 1-based index, which is never 0 here because onClick checked it.
        jsonObject.addProperty("accountType", accountTypeSelection) // 账户类型
        jsonObject.addProperty("invitationCode", invitationCode) // 邀请码
        // 附加邀请码条件
        val currency = invitationData?.obj?.currency
        // The invitation's values are used only when invitationData exists and carries a non-empty
        // currency. Otherwise the currency comes from the picked index, for example index 2 sends
        // currencyBean.data.obj[2], and the platform comes from the grid.
        if (invitationData == null || currency.isNullOrEmpty()) {
            // 用户没有使用邀请码时
            if (currencyBean != null) jsonObject.addProperty(
                "accountCoinType",
                currencyBean!!.data.obj[accountCurrencySelection]
            ) else jsonObject.addProperty("accountCoinType", "USD")
            // Set by updateAccountType as position + 1, or 1 by default.
            jsonObject.addProperty("platform", platformSelection) // 交易平台
        } else {
            // 用户使用邀请码时，币种使用邀请码里的
            jsonObject.addProperty("accountCoinType", invitationData!!.obj!!.currency) // 币种
            jsonObject.addProperty("platform", invitationData!!.obj!!.platform) // 交易平台
        }
        // When the apply row is hidden (second platform) or never picked, type 1 is sent. The
        // field keeps that value afterwards.
        if (applySelection == 0) applySelection = 1
        jsonObject.addProperty("tradeType", applySelection) // 交易类型

        val mType = "application/json".toMediaTypeOrNull()
        val body = RequestBody.create(mType, jsonObject.toString())
        val observable = RetrofitHelper.getHttpService().addNewLiveAccount(body)
        HttpUtils.loadData(observable, object : BaseObserver<BaseBean>() {
            override fun onHandleSubscribe(d: Disposable) {}
            override fun onNext(result: BaseBean) {
                MyLoadingView.closeProgressDialog()
                if ("V00000" == result.resultCode) {
                    // 开户成功
                    registerX1Popup = RegisterX1Popup(this@OpenSameNameAccountActivity) { v: View ->
                        registerX1Popup!!.dismiss()
                        // Any click in the popup dismisses it. Only tv_Finish posts the refresh
                        // event and closes the screen.
                        if (v.id == R.id.tv_Finish) {
                            EventBus.getDefault().post("refresh_optionAccount_data")
                            finish()
                        }
                    }
                    registerX1Popup!!.showAtLocation(
                        this@OpenSameNameAccountActivity
                            .findViewById<View>(R.id.ll_openSameName), Gravity.CENTER, 0, 0
                    )
                } else {
                    // Non-success replies show the server's message and leave the form as it is.
                    showMsgShort(result.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                MyLoadingView.closeProgressDialog()
            }
        })
    }

    /**
     * 底部多选弹框
     *
     * @param type   类型 IB 账户类型 账户币种
     * @param tvType title
     */
    fun showCommonPop(type: Int, tvType: TextView) {
        // 数据源
        val arrayList: ArrayList<String> = ArrayList<String>()
        // Pickers 1 and 2 read fixed string arrays from resources. Picker 3 lists the currencies
        // returned by the server.
        when (type) {
            1 -> {
                val mt4Types: Array<String> = resources.getStringArray(R.array.mt4_account_type)
                for (s in mt4Types) {
                    arrayList.add(s)
                }
            }

            2 -> {
                // 账户类型
                val accountTypes: Array<String> = resources.getStringArray(R.array.account_type)
                for (s in accountTypes) {
                    arrayList.add(s)
                }
            }

            // With no currency data yet, the picker returns without showing a popup, and mType
            // keeps its previous value.
            3 -> {
                // 账户币种
                val currencyBean = currencyBean ?: return

                arrayList.addAll(currencyBean.data.obj)

            }
        }
        // Must be set before the popup is shown, since the select listener reads it to pick which
        // field to update.
        mType = type
        // The field's current text is handed to the popup along with the picker type.
        val popView = CommonPopupWindow(this@OpenSameNameAccountActivity, arrayList, tvType.text.toString(), type)
        popView.showAsDropDown(tvType)
        popView.setOnSelectListener { select, position ->
            when (mType) {
                1 -> {
                    binding!!.tvIWantToApply.text = select
                    // Adds 1 so that 0 can mean "not picked". The currency branch below keeps a
                    // 0-based index because it indexes the list directly.
                    applySelection = position + 1
                }

                2 -> {
                    binding!!.tvAccountType.text = select
                    accountTypeSelection = position + 1
                }

                3 -> {
                    binding!!.tvAccountCurrency.text = select
                    accountCurrencySelection = position
                }
            }
            popView.dismiss()
        }
    }

    /**
     * 用户选择了MT4还是MT5，更新UI
     *
     * @param position 0代表MT4, 其它代表MT5
     */
    private fun updateAccountType(position: Int) {
        // 更新平台查询条件
        platformSelection = position + 1
        // The apply-type row is shown only for position 0. Hiding it also removes the apply-type
        // check in onClick.
        if (position == 0) {
            binding!!.llIWantToApply.visibility = View.VISIBLE
        } else {
            binding!!.llIWantToApply.visibility = View.GONE
        }
        // Changing platform reloads currencies. The shown currency is cleared when they arrive,
        // unless an invitation has locked it.
        getCurrencies(platformSelection.toString())
    }

    companion object {
        private val mCompositeSubscription = CompositeDisposable()
    }

    /**
     * 获取币种
     *
     * @param platformSelection 选择的平台
     */
    private fun getCurrencies(platformSelection: String) {
        // The query matches getPlatform's currency request except for the platform value.
        MyLoadingView.showProgressDialog(this@OpenSameNameAccountActivity)
        val userInfo = DbManager.getInstance().userInfo
        val residence = if (userInfo != null) userInfo.residence else "CHN"
        val jsonObject = JsonObject()
        jsonObject.addProperty("code", residence) //税收居民地
        jsonObject.addProperty("platform", platformSelection)
        jsonObject.addProperty("tradeType", "1")
        val mType = "application/json".toMediaTypeOrNull()
        val body = RequestBody.create(mType, jsonObject.toString())
        val observable = RetrofitHelper.getHttpService().queryCurrency(body)
        HttpUtils.loadData(observable, object : BaseObserver<CurrencyBean>() {
            override fun onHandleSubscribe(d: Disposable) {}
            override fun onNext(result: CurrencyBean) {
                MyLoadingView.closeProgressDialog()
                // A failed reply keeps the previous currency list and selection.
                if ("V00000" == result.resultCode) {
                    currencyBean = result
                    accountCurrencySelection = 0 // 选择了第0个币种
                    // A disabled field means an invitation has locked the currency, so its text is
                    // kept.
                    if (binding!!.tvAccountCurrency.isEnabled) binding!!.tvAccountCurrency.text = ""
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                MyLoadingView.closeProgressDialog()
            }
        })
    }
}

/*
 * Runs one step of opening a live account, where the user picks a trading platform, account type,
 * an optional MT4 account type and a currency, then passes the shown text to the presenter's
 * goNext. Setup happens in the base activity's hooks: initParam logs a page view and reads the
 * stored invitation code, initView builds the step header and the platform grid, and initData
 * requests the platforms. Each pick is written both into a TextView and into a presenter field
 * (acc_plateFormType, acc_acountType, acc_mt4acountType, acc_accountCurrency), so the two must be
 * kept in step. When invitation data carries a currency, the currency and platform come from it
 * and the controls that would change them are disabled.
 */
package cn.com.nortavo.page.common.fm.openAccountFourth

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import cn.com.nortavo.R
import cn.com.nortavo.common.Enums
import cn.com.nortavo.common.greendao.dbUtils.DbManager
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.databinding.ActivityOpenAccountFourthBinding
import cn.com.nortavo.databinding.LayoutOpenAcountStepBinding
import cn.com.nortavo.login.bean.PlatFormAccountTypeCurrencyBean
import cn.com.nortavo.models.responsemodels.CurrencyBean
import cn.com.nortavo.models.responsemodels.InvitationData
import cn.com.nortavo.models.responsemodels.PlatformBean
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.Popup.CommonPopupWindow

import com.lxj.xpopup.core.BasePopupView

class OpenAccountFourthActivity :
    BaseFrameActivity<OpenAccountFourthPresenter, OpenAccountFourthModel>(), OpenAccountFourthContract.View,
    TradingPlatformAdapter.OnItemClickListener{
    private lateinit var binding: ActivityOpenAccountFourthBinding
    private var xPopup: BasePopupView? = null
    private lateinit var tradingPlatformAdapter: TradingPlatformAdapter
    /**
     * An empty string means no invitation. initView and showBasedOnInvitation both test it, so it
     * has to be read in initParam before they run.
     */
    private var invitationCode: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenAccountFourthBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initParam() {
        super.initParam()
        // The page name is the stored regulator value plus "-Step2". If spUtils is null, Kotlin's
        // nullable string plus gives "null-Step2".
        AppsFlyerEventUtil.getInstance().logEvent(
            "register_live_page_view", hashMapOf(
                "Page_name" to VFXSdkUtils.spUtils?.getString("regulator") + "-Step2"
            )
        )

        invitationCode = spUtils.getString("invitationCode", "")

    }

    override fun initData() {
        super.initData()
        mPresenter.getPlatform()
    }

    override fun initView() {
        // The step header is inflated into llOpenAcountCommonTitle, so its progress bar and close
        // icon are found through rootView below.
        val bindingCustom = LayoutOpenAcountStepBinding.inflate(LayoutInflater.from(this),binding.llOpenAcountCommonTitle, false)
        binding.llOpenAcountCommonTitle.addView(bindingCustom.root)
        // IB account users see progress_bar_0 and all other user types see progress_bar_25.
        val userType = Enums.UserType.fromId(DbManager.getInstance().userInfo.userType)
        if (userType == Enums.UserType.IBAccountUserType){
            binding.llOpenAcountCommonTitle.rootView.findViewById<ImageView>(R.id.ivProgressBar).setImageResource(R.mipmap.progress_bar_0)
        }else{
            binding.llOpenAcountCommonTitle.rootView.findViewById<ImageView>(R.id.ivProgressBar).setImageResource(R.mipmap.progress_bar_25)
        }
        binding.llOpenAcountCommonTitle.rootView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            this@OpenAccountFourthActivity.finish()
        }
        binding.tvPlatFormType.text = "*" + getString(R.string.trading_platform)
        binding.tvAccountTypeTitle.text = "*" + getString(R.string.account_type)
        binding.tvAccountCurrencyTitle.text = "*" + getString(R.string.account_currency)


        initRecyclerview()

        // Invitation details are only queried when a code was stored; without one,
        // showBasedOnInvitation returns at its null check.
        if (invitationCode.isNotEmpty()) {
            mPresenter.queryInvitationCode()
        }

    }


    /**
     * The first call sets a two-column grid and puts in an empty PlatformBean(null) if the
     * presenter has none, so the !! below cannot throw. Every call builds a new adapter and then
     * reapplies any invitation state to it.
     */
    override fun initRecyclerview() {
        if (binding.rvPlateFormType.adapter == null) {
            val layoutManager = GridLayoutManager(this, 2)

            binding.rvPlateFormType.layoutManager = layoutManager
            if (mPresenter.platformBean == null) {
                mPresenter.platformBean = PlatformBean(null)
            }
        }

        tradingPlatformAdapter = mPresenter.platformBean?.let { TradingPlatformAdapter(this, it) }!!
        tradingPlatformAdapter.setOnItemClickListener(this)
        binding.rvPlateFormType.adapter = tradingPlatformAdapter
        showBasedOnInvitation(mPresenter.invitationData)
    }


    /**
     * The order matters: updateAccountType stores the new platform and asks for its currencies
     * first, then clearSelections wipes the choices that depended on the old platform.
     */
    override fun onItemClick(position: Int) {
        updateAccountType(position)
        clearSelections()
    }

    private fun clearSelections() {
        mPresenter.acc_acountType = null
        binding.tvAccountType.text = null
        // With invitation data the currency came from the invitation, so it is kept when the
        // platform changes.
        if (mPresenter.invitationData == null) {
            binding.tvAccountCurrency.text = null
            mPresenter.acc_accountCurrency = null
        }
        binding.tvAccountType.hint = getString(R.string.select)
        binding.tvAccountCurrency.hint = getString(R.string.select)
    }

    private fun updateAccountType(position: Int) {
        if (position == 0){
            binding.llIWantToApply.visibility = View.VISIBLE
        }else{
            binding.llIWantToApply.visibility = View.GONE
        }
        // Platforms are stored 1-based, so tapping position 0 stores 1.
        mPresenter.acc_plateFormType = position + 1
        mPresenter.getCurrencies()

    }


    override fun showValidatedContainer(
        num: Int,
        isValid: Boolean,
        msgString: String
    ) {

        // num picks the field: 0 is account type, 1 is MT4 type and 2 is currency. Any other value
        // changes nothing. An invalid field gets a red stroke and red hint, and a non-empty
        // message replaces the hint.
        when (num) {
            0 -> {
                binding.tvAccountType.background =
                    getDrawable(if (!isValid) R.drawable.shape_redred_stroke_r8 else R.drawable.shape_grayededed_line_r8)
                binding.tvAccountType.setHintTextColor(if (!isValid) getColor(R.color.red_red) else getColor(R.color.gray_93959a))
                if (!TextUtils.isEmpty(msgString)) binding.tvAccountType.hint = msgString
            }
            1 -> {
                binding.tvIWantToApply.background =
                    getDrawable(if (!isValid) R.drawable.shape_redred_stroke_r8 else R.drawable.shape_grayededed_line_r8)
                binding.tvIWantToApply.setHintTextColor(if (!isValid) getColor(R.color.red_red) else getColor(R.color.gray_93959a))
                if (!TextUtils.isEmpty(msgString)) binding.tvIWantToApply.hint = msgString
            }
            2 -> {
                binding.tvAccountCurrency.background =
                    getDrawable(if (!isValid) R.drawable.shape_redred_stroke_r8 else R.drawable.shape_grayededed_line_r8)
                binding.tvAccountCurrency.setHintTextColor(if (!isValid) getColor(R.color.red_red) else getColor(R.color.gray_93959a))
                if (!TextUtils.isEmpty(msgString)) binding.tvAccountCurrency.hint = msgString
            }
        }
    }


    override fun showBasedOnInvitation(data: InvitationData?) {
        if (data == null) return

        if (invitationCode.isNotEmpty()) {
            val obj = data.obj

            // Set account currency
            binding.tvAccountCurrency.text = obj?.currency
            // Currency text and presenter value are set even when empty. The check below then
            // returns before anything is locked, so an invitation without a currency leaves every
            // control editable.
            mPresenter.acc_accountCurrency = obj?.currency
            if (data.obj?.currency.isNullOrEmpty()) return

            // Disable account currency and update its background
            binding.tvAccountCurrency.isEnabled = false
            binding.tvAccountCurrency.background = getDrawable(R.drawable.shape_graye8e8e8_r8)

            // Disable recycler view
            binding.rvPlateFormType.isEnabled = false

            // Automatically select the platform if obj is not null
            obj?.let {
                val platform = it.platform
                tradingPlatformAdapter.autoSelectPlatform(platform, false)
                // The invitation's platform is stored directly, without the +1 applied to tapped
                // positions in updateAccountType.
                mPresenter.acc_plateFormType = platform
            }
        }
    }




    override fun initListener() {
        super.initListener()
        binding.tvNext.setOnClickListener(this)
        binding.tvAccountType.setOnClickListener(this)
        binding.tvAccountCurrency.setOnClickListener(this)
        binding.tvIWantToApply.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Taps that ButtonUtils counts as a fast double click are dropped before any popup or
        // navigation runs.
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }
        when (view.id) {
            R.id.ivClose -> finish()

            R.id.tv_AccountType -> {
                showAccountTypePop()
            }
            R.id.tv_IWantToApply -> {
                showMT4AccountType()
            }
            R.id.tv_AccountCurrency -> {
                showCurrencyPop()
            }

            R.id.tv_next -> {
                // The TextViews' text is passed rather than the presenter fields. typeVisible lets
                // goNext know whether the MT4 type row was shown.
                val typeVisible = binding.llIWantToApply.visibility == View.VISIBLE
                val tvAccountType = binding.tvAccountType.text.toString()
                val mt4AccountType = binding.tvIWantToApply.text.toString()
                val tvAccountCurrency = binding.tvAccountCurrency.text.toString()
                mPresenter.goNext(tvAccountType, mt4AccountType,tvAccountCurrency, typeVisible)
            }
        }
    }



    override fun initCurrentStepData() {

    }

    /**
     * Data is only requested when the list is null. A non-null list is ignored here.
     */
    override fun showPlatFormTypePop(listType: List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean>?) {
        if (listType == null) {
            mPresenter.getPlatFormAccountTypeCurrency()
        }
    }

    override fun showAccountTypePop() {
        val data: MutableList<String> = ArrayList()
        val mt4AccountType = resources.getStringArray(R.array.account_type)
        mt4AccountType.forEach {
            data.add(it)
        }
        // The current text is passed in along with the list of options, built from the
        // account_type string array.
        val popView = CommonPopupWindow(this, data, binding.tvAccountType.text.toString(),1)
        popView.showAsDropDown(binding.tvAccountType)
        popView.setOnSelectListener(object : CommonPopupWindow.OnSelectListener {
            override fun onSelect(select: String, index: Int) {
                // Picking an option restores the normal outline, which clears any red error style
                // from showValidatedContainer.
                binding.tvAccountType.background = getDrawable(R.drawable.shape_grayededed_line_r8)
                binding.tvAccountType.setText(select)
                // The 1-based index is stored as a string, so the first entry becomes "1" while
                // the TextView shows its label.
                mPresenter.acc_acountType = (index + 1).toString()
                popView.dismiss()

            }
        })
    }

    private fun showMT4AccountType() {
        val data: MutableList<String> = ArrayList()
        val mt4AccountType = resources.getStringArray(R.array.mt4_account_type)
        mt4AccountType.forEach {
            data.add(it)
        }
        val popView = CommonPopupWindow(this, data,
            binding.tvIWantToApply.text.toString(),1)
        popView.showAsDropDown(binding.tvIWantToApply)
        popView.setOnSelectListener(object : CommonPopupWindow.OnSelectListener {
            override fun onSelect(select: String, index: Int) {
                binding.tvIWantToApply.background = getDrawable(R.drawable.shape_grayededed_line_r8)
                binding.tvIWantToApply.setText(select)
                // This works like showAccountTypePop, but it stores into acc_mt4acountType from
                // the mt4_account_type array.
                mPresenter.acc_mt4acountType = (index + 1).toString()
                popView.dismiss()

            }
        })
    }

    override fun showCurrencyPop() {
        // Nothing opens until currencyBean is loaded. It is requested through getCurrencies after
        // a platform is tapped.
        if (mPresenter.currencyBean == null) return
        val currencyBean: CurrencyBean = (mPresenter.currencyBean)!!
        val datalist: List<String> = currencyBean.data.obj
        val popView = CommonPopupWindow(this, datalist, binding.tvAccountCurrency.text.toString(),0)
        popView.showAsDropDown(binding.tvAccountCurrency)
        popView.setOnSelectListener(object : CommonPopupWindow.OnSelectListener {
            override fun onSelect(select: String, index: Int) {
                binding.tvAccountCurrency.background = getDrawable(R.drawable.shape_grayededed_line_r8)
                binding.tvAccountCurrency.text = select
                // Unlike the account types, the currency is stored as the selected text itself,
                // not as an index.
                mPresenter.acc_accountCurrency = select
                popView.dismiss()
            }
        })
    }
}

/*
 * Drives one step of an account-opening flow in which three fields are filled by picking an entry
 * from a string-array list shown in a dropdown popup. Each pick is written into the presenter as
 * text plus a 1-based selection number. Values from the launching intent are copied into the
 * presenter before the screen is used. The presenter then calls back to refill the fields or to
 * mark a field valid or invalid. Tapping next hands control to the presenter, and an EventBus
 * "third_plus_ended" string closes the screen after posting a refresh event; EventBus registration
 * in initParam is undone in onDestroy.
 */
package cn.com.nortavo.page.common.fm.openAccountThird

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.databinding.ActivityOpenAccountThirdBinding
import cn.com.nortavo.databinding.LayoutOpenAcountStepBinding
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.Popup.CommonPopupWindow
import cn.com.nortavo.view.Popup.OpenAccountSpinnerPopup

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 开户第三步
 */
class OpenAccountThirdActivity :
    BaseFrameActivity<OpenAccountThirdPresenter, OpenAccountThidModel>(), OpenAccountThirdContract.View {
    private lateinit var binding: ActivityOpenAccountThirdBinding
    private var openAccountSpinnerPopup: OpenAccountSpinnerPopup? = null
    /**
     * Records which field the open popup serves (1 source of wealth, 2 US taxpayer, 3 trading
     * experience), so the select listener can write the choice into the matching field.
     */
    private var mType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenAccountThirdBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initParam() {
        super.initParam()
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initParam from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // If spUtils is null, the safe call yields null and Kotlin string concatenation produces
        // "null-Step3" as the page name.
        var hashMapOf = hashMapOf("Page_name" to VFXSdkUtils.spUtils?.getString("regulator") + "-Step3")
        AppsFlyerEventUtil.getInstance()
            .logEvent("register_live_page_view", hashMapOf)
    }

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        // Without extras, the presenter fields keep their defaults; a missing key gives 0 from
        // getInt and null from getString.
        if (bundle != null){
            mPresenter.acc_plateFormType = bundle.getInt("platform")
            mPresenter.acc_acountType = bundle.getInt("accountType")
            mPresenter.acc_mt4acountType = bundle.getInt("tradeType")
            mPresenter.acc_accountCurrency = bundle.getString("accountCoinType")
        }
    }

    override fun initView() {
        super.initView()
        binding.let {
            // The header is inflated with attachToRoot false and then added explicitly, so it is
            // attached exactly once.
            val bindingTitle = LayoutOpenAcountStepBinding.inflate(LayoutInflater.from(this),it.llOpenAcountCommonTitle,false)
            it.llOpenAcountCommonTitle.addView(bindingTitle.getRoot())
            // rootView searches the whole window hierarchy, which includes the header that was
            // just added.
            it.llOpenAcountCommonTitle.rootView.findViewById<ImageView>(R.id.ivProgressBar).
            setImageResource(R.mipmap.progress_bar_50)
            it.llOpenAcountCommonTitle.rootView.findViewById<ImageView>(R.id.ivClose).setOnClickListener { finish() }
        }
    }

    override fun initListener() {
        super.initListener()
        // The activity is the listener for all four views, so every tap goes through onClick and
        // its double-click guard.
        binding.tvSourceOfWealth.setOnClickListener(this)
        binding.tvIsUSTaxpayer.setOnClickListener(this)
        binding.tvTradeExperiences.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
    }

    /**
     * Runs on the main thread, so finish() is called on the UI thread whichever thread posted.
     * Every posted String reaches this method, but only the matching tag acts on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(tag: String) {
        if ("third_plus_ended" == tag) {
            EventBus.getDefault().post("refresh_optionAccount_data")
            finish()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // A quick repeat tap returns early, so neither a second popup nor a second goNext call is
        // triggered.
        if (ButtonUtils.isFastDoubleClick()) return
        when (v.id) {
            R.id.ivLeft -> finish()
            R.id.tvSourceOfWealth -> showCommonPop(1, binding.tvSourceOfWealth)
            R.id.tvIsUSTaxpayer -> showCommonPop(2, binding.tvIsUSTaxpayer)
            R.id.tvTradeExperiences -> showCommonPop(3, binding.tvTradeExperiences)
            // tv_next is the layout id behind binding.tvNext.
            R.id.tv_next -> mPresenter.goNext()
        }
    }


    /**
     * Builds the option list from the string array chosen by type. Any other type gives an empty
     * list, but the popup is still shown and mType is still updated.
     */
    override fun showCommonPop(type: Int, tvType: TextView) {
        var data: MutableList<String> = ArrayList()
        if (type == 1) run {
            for (item in resources.getStringArray(R.array.source_of_funds)) {
                data.add(item)
            }
        } else if (type == 2) run {
            for (item in resources.getStringArray(R.array.normal_selection)) {
                data.add(item)
            }
        } else if (type == 3) run {
            for (item in resources.getStringArray(R.array.trading_experience)) {
                data.add(item)
            }
        }
        // The listener reads the mType field when a pick happens rather than capturing type, so
        // the field must be set before the popup opens.
        mType = type
        val popView = CommonPopupWindow(this, data, tvType.text.toString(), mType)
        popView.showAsDropDown(tvType)
        popView.setOnSelectListener(object : CommonPopupWindow.OnSelectListener {
            override fun onSelect(select: String, position: Int) {
                if (mType == 1) {
                    binding.tvSourceOfWealth.text = select
                    mPresenter.sourceOfFunds = binding.tvSourceOfWealth.text.toString()
                    // Positions are stored 1-based: picking the third entry (position 2) stores 3.
                    mPresenter.sourceOfFundsSelection = position + 1
                } else if (mType == 2) {
                    binding.tvIsUSTaxpayer.text = select
                    mPresenter.isUSTaxPayer = binding.tvIsUSTaxpayer.text.toString()
                    mPresenter.isUSTaxPayerSelection = position + 1
                } else if (mType == 3) {
                    binding.tvTradeExperiences.text = select
                    mPresenter.tradeExperience = binding.tvTradeExperiences.text.toString()
                    mPresenter.tradeExperienceSelection = position + 1
                }
                popView.dismiss()
            }
        })
    }

    /**
     * Only the texts are restored here; the selection numbers in the presenter are left unchanged.
     */
    override fun initCurrentStepData() {
        binding.tvSourceOfWealth.text = mPresenter.sourceOfFunds
        binding.tvIsUSTaxpayer.text = mPresenter.isUSTaxPayer
        binding.tvTradeExperiences.text = mPresenter.tradeExperience
    }

    /**
     * Field codes are 0 source of wealth, 1 US taxpayer and 5 trading experience; any other number
     * changes nothing. Invalid gives a red stroke and red hint, valid gives gray. An empty
     * msgString keeps the current hint.
     */
    override fun showValidatedContainer(num: Int, isValid: Boolean, msgString: String) {
        binding.let {
            when (num) {
                0 -> {
                    binding.tvSourceOfWealth.background = getDrawable(if(!isValid) R.drawable.shape_redred_stroke_r8 else R.drawable.shape_grayededed_line_r8 )
                    binding.tvSourceOfWealth.setHintTextColor(getColor(if(!isValid) R.color.red_red else R.color.gray_93959a))
                    if (!TextUtils.isEmpty(msgString)) {
                        binding.tvSourceOfWealth.hint = msgString
                    }
                }
                1 -> {
                    binding.tvIsUSTaxpayer.background = getDrawable(if(!isValid) R.drawable.shape_redred_stroke_r8 else R.drawable.shape_grayededed_line_r8 )
                    binding.tvIsUSTaxpayer.setHintTextColor(getColor(if(!isValid) R.color.red_red else R.color.gray_93959a))
                    if (!TextUtils.isEmpty(msgString)) {
                        binding.tvIsUSTaxpayer.hint = msgString
                    }
                }
                5 -> {
                    binding.tvTradeExperiences.background = getDrawable(if(!isValid) R.drawable.shape_redred_stroke_r8 else R.drawable.shape_grayededed_line_r8 )
                    binding.tvTradeExperiences.setHintTextColor(getColor(if(!isValid) R.color.red_red else R.color.gray_93959a))
                    if (!TextUtils.isEmpty(msgString)) {
                        binding.tvTradeExperiences.hint = msgString
                    }
                }
            }
        }
    }

    /**
     * Closes the screen directly instead of calling the superclass back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter's handler is removed before unregistering, once the base teardown has run.
        mPresenter.removeHandler()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Dismisses the spinner popup on every click. Only a click on tvFinish copies the popup's
     * value into the field selected by mType.
     */
    val itemClickType = View.OnClickListener { v ->
        openAccountSpinnerPopup!!.dismiss()
        if (v.id == R.id.tvFinish) {
            if (mType == 1) {
                binding.tvSourceOfWealth.text = openAccountSpinnerPopup!!.getmTpye()
            } else if (mType == 2) {
                binding.tvIsUSTaxpayer.text = openAccountSpinnerPopup!!.getmTpye()
            } else if (mType == 6) {
                binding.tvTradeExperiences.text = openAccountSpinnerPopup!!.getmTpye()
            }
        }
    }
}

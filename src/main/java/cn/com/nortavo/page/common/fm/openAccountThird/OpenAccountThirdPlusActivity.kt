/*
 * Shows the follow-up questions page of account opening, where the user picks answers for risk,
 * affordability and source of wealth from drop-down popups. Answers from the previous page arrive
 * as extras in initData and are stored on the presenter; for IB users the extras also carry that
 * page's account settings. Each popup choice writes its text and a one-based position into the
 * presenter. The Next button hands off to the presenter's goNextPlus, which calls back
 * showValidatedContainer to mark empty fields. On destroy the presenter's pending handler messages
 * are cleared.
 */
package cn.com.nortavo.page.common.fm.openAccountThird

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.common.recordEvent.AppsFlyerEventUtil
import cn.com.nortavo.databinding.ActivityOpenAccountThirdPlusBinding
import cn.com.nortavo.databinding.LayoutOpenAcountStepBinding
import cn.com.nortavo.util.ButtonUtils
import cn.com.nortavo.util.VFXSdkUtils
import cn.com.nortavo.view.Popup.CommonPopupWindow
import cn.com.nortavo.view.Popup.OpenAccountSpinnerPopup

class OpenAccountThirdPlusActivity : BaseFrameActivity<OpenAccountThirdPresenter, OpenAccountThidModel>(), OpenAccountThirdContract.View {

    private lateinit var binding: ActivityOpenAccountThirdPlusBinding

    override fun initCurrentStepData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View binding inflates the layout; every later binding access depends on this assignment.
        binding = ActivityOpenAccountThirdPlusBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initParam() {
        super.initParam()
        // The page name is the stored regulator value with "-Step4" appended. If spUtils is null,
        // the template produces "null-Step4".
        AppsFlyerEventUtil.getInstance().logEvent("register_live_page_view", hashMapOf("Page_name" to "${VFXSdkUtils.spUtils?.getString("regulator")}-Step4"))
    }

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        // Without the IB account settings the presenter keeps its platform, account type, trade
        // type and currency values unchanged.
        bundle?.let {
            // The previous page's answers; its account settings come only from IB users' pages.
            mPresenter.isUSTaxPayer = bundle.getString("usTaxPayer")
            // getInt returns 0 when the key is missing, which matches the presenter's default of
            // 0.
            mPresenter.tradeExperienceSelection = bundle.getInt("tradingExperience")
            // Whether "platform" is present is the only thing that decides if the other three
            // account keys are read.
            if (!bundle.containsKey("platform")) return@let
            mPresenter.acc_plateFormType = bundle.getInt("platform")
            mPresenter.acc_acountType = bundle.getInt("accountType")
            mPresenter.acc_mt4acountType = bundle.getInt("tradeType")
            mPresenter.acc_accountCurrency = bundle.getString("accountCoinType")
        }
    }

    override fun initView() {
        super.initView()

        // The step header is inflated with attachToRoot false and then added by hand to the title
        // container.
        LayoutOpenAcountStepBinding.inflate(LayoutInflater.from(this), binding.llOpenAcountCommonTitle, false).let {
            binding.llOpenAcountCommonTitle.addView(it.root)
        }
        // These lookups start from rootView, the top of the window's hierarchy, so they find the
        // header's views wherever they sit. Here the progress bar is hidden and the title text
        // replaced.
        binding.llOpenAcountCommonTitle.rootView.findViewById<ImageView>(R.id.ivProgressBar).visibility=View.GONE
        binding.llOpenAcountCommonTitle.rootView.findViewById<TextView>(R.id.tv_RegistrationTitle).text = getString(R.string.applicability_reassessment)
        // Close finishes the page directly instead of going through onClick, so it bypasses the
        // double-click guard.
        binding.llOpenAcountCommonTitle.rootView.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            finish()
        }
    }

    override fun initListener() {
        super.initListener()
        binding.apply {
            // All four views are routed to onClick below, which dispatches by view id.
            tvNext.setOnClickListener(this@OpenAccountThirdPlusActivity)
            tvRisk.setOnClickListener(this@OpenAccountThirdPlusActivity)
            tvAffordability.setOnClickListener(this@OpenAccountThirdPlusActivity)
            tvSourceOfWealth.setOnClickListener(this@OpenAccountThirdPlusActivity)
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Taps that come too quickly after the previous one are ignored before any dispatch.
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }
        when (view.id) {
            R.id.ivClose -> finish()
            R.id.tvSourceOfWealth -> {
                // The extra view is shown first, and the scroll and popup are posted so they run
                // after the pending layout. By then the extra view's height counts toward the
                // scroll range.
                binding.additionalView.visibility = View.VISIBLE
                binding.scrollView.post {
                    binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                    showCommonPop(3,binding.tvSourceOfWealth)
                }
            }
            R.id.tvAffordability -> showCommonPop(2,binding.tvAffordability)
            R.id.tvRisk -> showCommonPop(1,binding.tvRisk)
            R.id.tvNext -> {
                mPresenter.goNextPlus()
            }
            else -> { }
        }
    }

    private var openAccountSpinnerPopup: OpenAccountSpinnerPopup? = null

    //显示弹框
    override fun showCommonPop(type: Int, tvType: TextView) {
        // Types 1 and 2 both use the normal_selection array and type 3 uses source_of_funds. Any
        // other type leaves the option list empty.
        val okMaps = ArrayList<String>()
        val resId = when (type) {
            1 -> R.array.normal_selection
            2 -> R.array.normal_selection
            3 -> R.array.source_of_funds
            else -> null
        }
        resId?.let {resources.getStringArray(it).let {
            for (i in it.indices) {
                okMaps.add(it[i])
            }
        } }

        // The type is kept in a field because the select listener reads mType when a choice is
        // made, not the value passed to this call.
        this.mType = type
        val popView = CommonPopupWindow(this as Context, okMaps,tvType.text.toString(),mType)
        popView.showAsDropDown(tvType)
        popView.setOnSelectListener(object : CommonPopupWindow.OnSelectListener{
            override fun onSelect(select: String, position: Int) {
                when (mType) {
                    1 -> {
                        binding.tvRisk.text = select
                        mPresenter.risk = binding.tvRisk.text.toString()
                        // Stored positions are one-based: choosing the first option stores 1 and
                        // the third stores 3. The presenter's default of 0 therefore means nothing
                        // was chosen.
                        mPresenter.riskSelection = position+1
                    }
                    2 -> {
                        binding.tvAffordability.text = select
                        mPresenter.affordability = binding.tvAffordability.text.toString()
                        mPresenter.affordabilitySelection = position+1
                    }
                    3 -> {
                        binding.tvSourceOfWealth.text = select
                        mPresenter.sourceOfFunds2 = binding.tvSourceOfWealth.text.toString()
                        mPresenter.sourceOfFunds2Selection = position+1
                    }
                }
                popView.dismiss()
            }
        })
        // Every dismissal hides the extra view that the source-of-wealth click made visible.
        popView.setOnDismissListener {
            binding.additionalView.visibility = View.GONE
        }
    }

    /**
     * The num codes follow the presenter's goNextPlus: 0 is risk, 1 is affordability and 5 is
     * source of wealth; any other value changes nothing. An invalid field gets a red stroke and
     * red hint, while a valid one gets the gray line and gray hint.
     */
    override fun showValidatedContainer(num: Int, isValid: Boolean, msgString: String) {
        when (num) {
            0->{
                binding.tvRisk.background = if (!isValid)  getDrawable(R.drawable.shape_redred_stroke_r8) else getDrawable(R.drawable.shape_grayededed_line_r8)
                binding.tvRisk.setHintTextColor(if (!isValid) getColor(R.color.red_red) else getColor(R.color.gray_93959a))
                // An empty message keeps the current hint, so a valid call with "" leaves any
                // earlier error text in place and only turns it gray.
                if (!TextUtils.isEmpty(msgString)) {
                    binding.tvRisk.hint = msgString
                }
            }
            1->{
                binding.tvAffordability.background = if (!isValid)  getDrawable(R.drawable.shape_redred_stroke_r8) else getDrawable(R.drawable.shape_grayededed_line_r8)
                binding.tvAffordability.setHintTextColor(if (!isValid) getColor(R.color.red_red) else getColor(R.color.gray_93959a))
                if (!TextUtils.isEmpty(msgString)) {
                    binding.tvAffordability.hint = msgString
                }
            }
            5->{
                binding.tvSourceOfWealth.background = if (!isValid)  getDrawable(R.drawable.shape_redred_stroke_r8) else getDrawable(R.drawable.shape_grayededed_line_r8)
                binding.tvSourceOfWealth.setHintTextColor(if (!isValid) getColor(R.color.red_red) else getColor(R.color.gray_93959a))
                if (!TextUtils.isEmpty(msgString)) {
                    binding.tvSourceOfWealth.hint = msgString
                }
            }
        }
    }

    /**
     * Type of the popup opened most recently; its select listener reads this to decide which field
     * to fill.
     */
    private var mType:Int=0

    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the queued load-completion messages so that none of them reach the presenter after
        // the page is gone.
        mPresenter.removeHandler()
    }
}

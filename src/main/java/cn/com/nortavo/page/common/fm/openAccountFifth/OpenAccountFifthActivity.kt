/*
 * Shows the last step of account opening, with the shared step header set to the full progress
 * image. Launch extras are read in onCreate, and they decide in initView whether the message area
 * shows the submitted-successfully text and icon. Both the finish button and the header close icon
 * go through onClick. That handler opens AccountManagerActivity with an isFrom flag chosen from
 * the stored accountCd, then closes this screen. initView reads isSubmission, so the extras must
 * already be read when it runs.
 */
package cn.com.nortavo.page.common.fm.openAccountFifth

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import cn.com.nortavo.R
import cn.com.nortavo.common.mvpframe.base.BaseFrameActivity
import cn.com.nortavo.databinding.ActivityOpenAccountFifthBinding
import cn.com.nortavo.databinding.LayoutOpenAcountStepBinding
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity

class OpenAccountFifthActivity : BaseFrameActivity<OpenAccountFifthPresenter, OpenAccountFifthModel>(), OpenAccountFifthContract.View{
    var lastChooseRequestCode: Int = 0
    private var Step5Type: Int? = 0
    private var Step5Info: String? = ""
    var identityList: ArrayList<String> = ArrayList()
    var identityOSSList: ArrayList<String> = ArrayList()
    //提交狀態判斷 Status of submission
    private var isSubmission = true
    private lateinit var binding: ActivityOpenAccountFifthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenAccountFifthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no extras, the defaults stay, including isSubmission = true. A bundle that lacks a
        // key yields 0, null or false instead, so any extras without isSubmission turn the success
        // text off.
        intent.extras?.let {
            Step5Type = it.getInt("Step5Type")
            Step5Info = it.getString("Step5Info")
            isSubmission = it.getBoolean("isSubmission")
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        //公共标题
        val headerBinding = LayoutOpenAcountStepBinding.inflate(LayoutInflater.from(this), binding.llOpenAcountCommonTitle, false)
        binding.llOpenAcountCommonTitle.addView(headerBinding.root)
        // rootView searches the whole window, so the ids are found even though they sit inside the
        // inflated header.
        binding.llOpenAcountCommonTitle.rootView.findViewById<ImageView>(R.id.ivClose).setOnClickListener { onClick(it) }
        binding.llOpenAcountCommonTitle.rootView.findViewById<ImageView>(R.id.ivProgressBar).setImageResource(R.mipmap.progress_bar_100)
        //文字信息区内容
        if (isSubmission) {
            binding.layoutUnderReview.tvInfoUnderReview.text = getString(R.string.submit_successfully)
            binding.layoutUnderReview.ivInfoUnderReview.setImageResource(R.drawable.ic_apply)
        }
    }

    override fun initListener() {
        super.initListener()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tvFinish, R.id.ivClose -> {
                val bundle = Bundle()
                // TextUtils.isEmpty is true for both null and "", so isFrom is 2 only when a
                // non-empty accountCd is stored, else 1.
                if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                    bundle.putInt("isFrom", 2)
                } else {
                    bundle.putInt("isFrom", 1)
                }
                openActivity(AccountManagerActivity::class.java, bundle)
                // The step is closed after the new page starts, so back does not return here.
                finish()
            }
        }
    }
}

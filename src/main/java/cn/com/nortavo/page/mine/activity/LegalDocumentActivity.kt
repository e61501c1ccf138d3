/*
 * Shows a screen listing two legal documents. Tapping either row packs a title, a type of 18, a
 * supervisorType of "12" and a relative page path into a Bundle, then opens DetailsPageActivity
 * with it through showSkipActivity. The title bar's back button closes the screen.
 */
package cn.com.nortavo.page.mine.activity

import android.os.Bundle
import android.view.View

import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.databinding.ActivityLegalDocumentBinding
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity

class LegalDocumentActivity :BaseActivity(),  View.OnClickListener{
    private lateinit var binding: ActivityLegalDocumentBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLegalDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitleLeft(getString(R.string.legal_document), R.drawable.ic_back)
        // The layout's clickListener variable is given this activity, so row taps arrive in
        // onClick and are routed by view id.
        binding.clickListener = this@LegalDocumentActivity

    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_client_service_agreement -> {
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.client_service_agreement))
                bundle.putInt("type", 18)
                bundle.putString("supervisorType", "12")
                // The url is a relative path under sa-h5, not a full address, and
                // DetailsPageActivity receives it that way.
                bundle.putString("url", "sa-h5/support/protocol/client_agreement.html")
                showSkipActivity(DetailsPageActivity::class.java, bundle)
            }
            R.id.cl_complaint_handling_policy -> {
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.complaint_handling_policy))
                bundle.putString("supervisorType", "12")
                bundle.putInt("type", 18)
                bundle.putString("url", "sa-h5/support/protocol/complaints_procedure_policy.html")
                showSkipActivity(DetailsPageActivity::class.java, bundle)
            }
            else -> {}
        }
    }
    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }
}

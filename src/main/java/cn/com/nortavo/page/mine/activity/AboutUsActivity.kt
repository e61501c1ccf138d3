/*
 * Shows the static About Us screen: onCreate inflates the layout and sets a titled back button,
 * whose tap closes the activity through leftBtnClick, while onClick handles no views.
 */
package cn.com.nortavo.page.mine.activity

import android.os.Bundle
import android.view.View

import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitleLeft(getString(R.string.about_us), R.drawable.ic_back)
    }

    override fun leftBtnClick() {
        finish()
    }

    override fun onClick(v: View?) {

    }
}

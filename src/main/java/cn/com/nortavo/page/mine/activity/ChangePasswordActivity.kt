/*
 * Runs the change-password screen: it inflates a data-bound layout, keeps one visibility flag per
 * password field and shows a Compose hint panel only while the new-password field has focus. On
 * confirm, the click handler checks the fields in a fixed order and stops with a toast at the
 * first failure. Input that passes every check goes to ChangePasswordViewModel.getUpdatePwd. The
 * activity closes itself when the view model's isSuccess LiveData emits true.
 */
package cn.com.nortavo.page.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.com.nortavo.R
import cn.com.nortavo.base.BaseActivity
import cn.com.nortavo.common.checkState
import cn.com.nortavo.common.setupContent
import cn.com.nortavo.common.updateColor
import cn.com.nortavo.common.updateContent
import cn.com.nortavo.databinding.ActivityChangePasswordBinding
import cn.com.nortavo.page.mine.model.ChangePasswordViewModel
import cn.com.nortavo.util.ComposePasswordTextWatcher
import cn.com.nortavo.util.ToastUtils

class ChangePasswordActivity : BaseActivity(), View.OnClickListener {

    /**
     * The view model is created on first access, which happens when isSuccess is observed at the
     * end of onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ChangePasswordViewModel::class.java)
    }

    private lateinit var binding: ActivityChangePasswordBinding
    /**
     * Each flag is the single source for its field's show or hide state and is mirrored into the
     * binding after every change.
     */
    private var isShowCurPwd = false
    private var isShowNewPwd = false
    private var isShowRetypePwd = false

    // Watches the new password input and refreshes the Compose rule hints
    private var composePasswordTextWatcher: ComposePasswordTextWatcher = ComposePasswordTextWatcher()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            clickListener = this@ChangePasswordActivity

            // Attach the watcher that drives the Compose password hints
            composeView.apply {
                // Replaces the default watcher with one tied to this Compose view and activity, so
                // the focus listener below re-adds this bound instance.
                composePasswordTextWatcher = ComposePasswordTextWatcher(this, this@ChangePasswordActivity)
                etNewPwd.addTextChangedListener(composePasswordTextWatcher)
            }
        }

        initTitleLeft(getString(R.string.account_password), R.drawable.ic_back)
        setTextColor(R.color.blue_031f45)
        setImageColor(R.color.blue_031f45)

        // Pushes the initial false flags into the binding so all three fields start from a known
        // state before any toggle.
        binding.setIsShowCurrPwd(isShowCurPwd)
        binding.setIsShowNewPwd(isShowNewPwd)
        binding.setIsShowRetypePwd(isShowRetypePwd)

        initPasswordLayout()
        // Hints stay hidden until the new-password field first gains focus.
        binding.composeView.visibility = View.GONE
        binding.etNewPwd.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.composeView.visibility = View.VISIBLE
                binding.etNewPwd.addTextChangedListener(composePasswordTextWatcher)
            } else {
                binding.composeView.visibility = View.GONE
            }
        }

        // Only a true value closes the screen, so false or null leaves the user on the form to
        // retry.
        viewModel.isSuccess.observe(this) { isSuccess: Boolean? ->
            if (isSuccess == true) {
                finish()
            }
        }
    }

    /**
     * initialize Compose
     */
    private fun initPasswordLayout() {
        // Must run before any updateContent call so the Compose view already has its content when
        // hints refresh.
        setupContent(binding.composeView)
    }

    /**
     * Updates the password hint color and content
     */
    private fun setPasswordTextColor(state: Boolean) {
        updateColor(state)
        updateContent(binding.composeView, binding.etNewPwd)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // monitor Original Password Displays
            R.id.iv_show_curr_pwd -> {
                // Flips the flag and then writes it to the binding, so a second tap restores the
                // previous state.
                isShowCurPwd = !isShowCurPwd
                binding.setIsShowCurrPwd(isShowCurPwd)
            }
            // monitor New Password Displays
            R.id.iv_show_new_pwd -> {
                isShowNewPwd = !isShowNewPwd
                binding.setIsShowNewPwd(isShowNewPwd)
            }
            // monitor Re-entering Password Displays
            R.id.iv_show_retype_pwd -> {
                isShowRetypePwd = !isShowRetypePwd
                binding.setIsShowRetypePwd(isShowRetypePwd)
            }
            // Each input is trimmed of leading and trailing spaces and control characters before
            // checking. The order is new-password rules, then non-empty new, current and retyped
            // fields, then the retyped length, then a match test.
            R.id.tv_Confirm -> { // submit the password change
                // new password
                val newPwd = binding.etNewPwd.text.toString().trim { it <= ' ' }
                // Format New Password
                if (!(checkState(0, newPwd) && checkState(1, newPwd) && checkState(2, newPwd))) {
                    // The && chain stops at the first rule that rejects newPwd, so later rules are
                    // not evaluated.
                    ToastUtils.showToast(getString(R.string.incorrect_password_format))
                    // True marks the hints as failed, while the false call below clears that state
                    // once all three rules pass.
                    setPasswordTextColor(true)
                    return
                }
                setPasswordTextColor(false)
                if (TextUtils.isEmpty(newPwd)) {
                    ToastUtils.showToast(getString(R.string.enter_new_password))
                    return
                }
                // original password
                val curPwd = binding.etCurrPwd.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(curPwd)) {
                    ToastUtils.showToast(getString(R.string.insert_original_password))
                    return
                }
                // Re-enter the password
                val retypePwd = binding.etRetypePwd.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(retypePwd)) {
                    ToastUtils.showToast(getString(R.string.pls_insert_new_password_again))
                    return
                }
                // For example, a five-character retyped value stops here, before the equality
                // check, even if it matches the new password.
                if (retypePwd.length < 6 || retypePwd.length > 20) {
                    ToastUtils.showToast(getString(R.string.pls_insert_correct_password_6_20))
                    return
                }
                if (!TextUtils.equals(retypePwd, newPwd)) {
                    ToastUtils.showToast(getString(R.string.password_check_fail))
                    return
                }
                // At this point retypePwd equals newPwd, so both arguments carry the same
                // validated text.
                viewModel.getUpdatePwd(
                    this@ChangePasswordActivity, curPwd, retypePwd, newPwd
                )
            }
        }
    }

    /**
     * The title bar's left button closes the screen without submitting anything.
     */
    override fun leftBtnClick() {
        super.leftBtnClick()
        finish()
    }
}

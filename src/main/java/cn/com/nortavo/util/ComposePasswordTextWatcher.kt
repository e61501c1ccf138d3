/*
 * Text watcher that, after each edit, sets the ComposeView content to the password-rule hints that
 * checkBeforeUpdateView builds for the current text, inside the app theme. Only afterTextChanged
 * does anything.
 */
package cn.com.nortavo.util

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import androidx.compose.ui.platform.ComposeView
import cn.com.nortavo.common.checkBeforeUpdateView
import cn.com.nortavo.page.common.fm.login.ui.theme.Star_AndroidTheme

/**
 * Redraws the password-rule hints in composeView from the password text on every change. The
 * no-argument form is a placeholder that does nothing until replaced by a bound one.
 */
class ComposePasswordTextWatcher(
    private val composeView: ComposeView? = null,
    private val activity: Activity? = null
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val view = composeView ?: return
        // Redraws stop once the activity is finishing, so no content is set on a view being torn
        // down. A null activity does not block the update.
        if (activity?.isFinishing == true) return
        // A null Editable is drawn as empty text.
        val password = s?.toString().orEmpty()
        view.setContent {
            Star_AndroidTheme {
                checkBeforeUpdateView(password)
            }
        }
    }
}

/*
 * Renders plainPasswordView as the content of Star_AndroidTheme, so the password view is drawn
 * inside that theme.
 */
package cn.com.nortavo.common

import androidx.compose.runtime.Composable
import cn.com.nortavo.page.common.fm.login.ui.theme.Star_AndroidTheme

internal val themedPasswordView: @Composable () -> Unit = {
    Star_AndroidTheme(content = plainPasswordView)
}

/*
 * Exposes PasswordComposeView as a composable lambda value that can be passed on as content.
 */
package cn.com.nortavo.common

import androidx.compose.runtime.Composable

internal val plainPasswordView: @Composable () -> Unit = {
    PasswordComposeView()
}

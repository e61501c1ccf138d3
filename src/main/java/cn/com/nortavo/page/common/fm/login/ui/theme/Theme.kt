package cn.com.nortavo.page.common.fm.login.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Only content is passed to MaterialTheme, so these colours and the typography in Type.kt are not
 * applied here.
 */
@Composable
fun Star_AndroidTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // darkTheme and dynamicColor are accepted but not applied; the default Material theme is used
    MaterialTheme(
        content = content
    )
}

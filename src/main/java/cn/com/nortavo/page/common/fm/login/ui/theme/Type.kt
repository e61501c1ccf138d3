/*
 * Builds the font families and the Material 3 Typography for Compose text in this theme package.
 * It loads Montserrat font resources and applies them to the label and title styles, while
 * bodyLarge keeps the platform default family.
 */
package cn.com.nortavo.page.common.fm.login.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import cn.com.nortavo.R

val boldSemiFontFamily: FontFamily = FontFamily(Font(R.font.montserrat_semi_bold))
val mediumFontFamily: FontFamily = FontFamily(Font(R.font.montserrat_medium))
val regularFontFamily: FontFamily = FontFamily(Font(R.font.montserrat_regular))
/**
 * Loads the same regular resource as regularFontFamily, so labelMedium and labelSmall render with
 * one face.
 */
val lightFontFamily: FontFamily = FontFamily(Font(R.font.montserrat_regular))

/**
 * Styles not passed here keep their Material 3 defaults. labelMedium and labelSmall set only a
 * font family, which leaves their size unspecified.
 */
val typography: Typography =
        Typography(
            labelLarge = TextStyle(
                fontFamily = mediumFontFamily,
                fontSize = 10.sp,
            ),
            labelMedium = TextStyle(
                fontFamily = regularFontFamily,
            ),
            labelSmall = TextStyle(
                fontFamily = lightFontFamily,
            ),
            bodyLarge = TextStyle(
                fontFamily = FontFamily.Default,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.5.sp,
                lineHeight = 24.sp
            ),
            titleLarge = TextStyle(
                fontFamily = boldSemiFontFamily,
                fontSize = 12.sp,
                fontWeight = FontWeight(500),
                lineHeight = 16.sp
            )
        )

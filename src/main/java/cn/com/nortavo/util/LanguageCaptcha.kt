package cn.com.nortavo.util

import com.netease.nis.captcha.CaptchaConfiguration
import java.util.Locale

// Kept apart from LanguageUtils so that only captcha code depends on the captcha SDK's types.
/** The captcha page's language for the app's current language. */
fun LanguageUtils.getLanguageLocaleForCaptchaPage(): CaptchaConfiguration.LangType =
    when (getSetLanguageLocale()) {
        Locale.CHINA -> CaptchaConfiguration.LangType.LANG_ZH_CN
        Locale.FRANCE -> CaptchaConfiguration.LangType.LANG_FR
        else -> CaptchaConfiguration.LangType.LANG_EN
    }

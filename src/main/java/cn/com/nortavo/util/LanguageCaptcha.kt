package cn.com.nortavo.util

import com.netease.nis.captcha.CaptchaConfiguration
import java.util.Locale

// Kept apart from LanguageUtils so that only captcha code depends on the captcha SDK's types.
/** The captcha page's language for the app's current language: Chinese, else English. */
fun LanguageUtils.getLanguageLocaleForCaptchaPage(): CaptchaConfiguration.LangType =
    if (getSetLanguageLocale() == Locale.CHINA) CaptchaConfiguration.LangType.LANG_ZH_CN
    else CaptchaConfiguration.LangType.LANG_EN

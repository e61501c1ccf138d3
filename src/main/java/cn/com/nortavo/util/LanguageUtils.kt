/*
 * Keeps the app's language as an index into two parallel lists, one of locales and one of display
 * names. From that index it derives the Locale, the server string and the page code. localeOf
 * reads the index through LanguageSPUtil on every call, so a choice saved by saveSelectLanguage
 * applies to the next lookup, while contexts already wrapped by setLocal keep the locale they were
 * built with.
 */
package cn.com.nortavo.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * The app's language: English, Chinese or French, chosen by index (see LanguageSPUtil) and applied
 * by wrapping each activity's base context with that locale.
 */
object LanguageUtils {
    /**
     * Must stay in step with NAMES: the stored index i selects LOCALES[i] and is shown as
     * NAMES[i].
     */
    private val LOCALES = listOf(Locale.ENGLISH, Locale.CHINA, Locale.FRANCE)
    private val NAMES = listOf("English", "简体中文", "Français")

    /** The language names in list order; the position is the stored index. */
    @JvmStatic
    fun getLanguageList(context: Context): MutableList<String> = NAMES.toMutableList()

    @JvmStatic
    fun getSetLanguageLocale(): Locale = localeOf(AppContext.get())

    /** Same as getSetLanguageLocale(), for property-style callers. */
    val setLanguageLocale: Locale
        /**
         * Renamed for Java because the default getter name, getSetLanguageLocale(), would have the
         * same JVM signature as the function above.
         */
        @JvmName("currentLanguageLocale") get() = getSetLanguageLocale()

    /** Locale string sent to the server: en_US, zh_CN or fr_FR. */
    @JvmStatic
    fun getSetLanguageLocaleStr(): String = when (getSetLanguageLocale()) {
        // when compares with equals, so index 1 gives Locale.CHINA and "zh_CN"; English and the
        // fallback both end in the else branch.
        Locale.CHINA -> "zh_CN"
        Locale.FRANCE -> "fr_FR"
        else -> "en_US"
    }

    @JvmStatic
    fun getApiLanguageHeader(): String = getSetLanguageLocaleStr()

    /** Language code for the H5 pages' lang parameter: en, zh or fr. */
    @JvmStatic
    fun getLanguageLocaleForH5Page(): String = getSetLanguageLocale().language

    /** Returns the context with the saved language applied (for attachBaseContext). */
    @JvmStatic
    fun setLocal(context: Context): Context {
        val locale = localeOf(context)
        // Also changes the JVM default locale, which formatting code that takes no explicit Locale
        // then follows.
        Locale.setDefault(locale)
        // The configuration is copied so the incoming context's resources stay unchanged; the
        // locale lives only in the context returned below.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    /** Applies the saved language to the application's own resources. */
    @JvmStatic
    fun setApplicationLanguage(context: Context) {
        val locale = localeOf(context)
        Locale.setDefault(locale)
        val resources = context.applicationContext.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        // Changes the application's shared Resources in place, so strings read later through the
        // application context follow the saved language.
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /** Records the device's own language and country, before the app's locale is applied. */
    @JvmStatic
    fun saveSystemCurrentLanguage(context: Context) {
        val system = Resources.getSystem().configuration.locales[0]
        LanguageSPUtil.getInstance(context).setSystemCurrentLocale(system.language, system.country)
    }

    @JvmStatic
    fun saveSelectLanguage(context: Context, position: Int) {
        LanguageSPUtil.getInstance(context).setSelectLanguage(position)
    }

    /**
     * Any index outside 0..2, negative included, gives English.
     */
    private fun localeOf(context: Context): Locale =
        LOCALES.getOrElse(LanguageSPUtil.getInstance(context).selectLanguage) { Locale.ENGLISH }
}

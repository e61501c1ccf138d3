/*
 * Persists the language choice and the start-up system locale in a private preferences file. The
 * singleton is bound to the application context on the first getInstance, and later calls with
 * other contexts reuse it. getSelectLanguage falls back to the stored system language until
 * setSelectLanguage has been called once.
 */
package cn.com.nortavo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the language choice (an index into LanguageUtils' list) and the system language and
 * country seen at start-up, in their own preferences file (SPUtils files may be cleared on logout).
 */
public final class LanguageSPUtil {
    private static final String FILE_NAME = "language_setting";
    private static final String KEY_SELECT_LANGUAGE = "select_language";
    private static final String KEY_SYSTEM_LANGUAGE = "system_current_language";
    private static final String KEY_SYSTEM_COUNTRY = "system_current_country";
    private static LanguageSPUtil instance;
    private final SharedPreferences sp;

    private LanguageSPUtil(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two first calls cannot create two instances. The application context is
     * used so no Activity is held; when it is null, the given context is used instead.
     */
    public static synchronized LanguageSPUtil getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new LanguageSPUtil(app != null ? app : context);
        }
        return instance;
    }

    /**
     * Index of the chosen language in LanguageUtils' list (0 English, 1 Chinese, 2 French). Until
     * the user chooses, the system language decides, English for any other.
     */
    public int getSelectLanguage() {
        // contains is checked instead of relying on the default 0, so an explicit choice of
        // English (0) stays distinct from no choice yet.
        if (sp.contains(KEY_SELECT_LANGUAGE)) return sp.getInt(KEY_SELECT_LANGUAGE, 0);
        String system = getSystemCurrentLanguage();
        // Compares the code as setSystemCurrentLocale stored it: "zh" gives 1, while "de" or ""
        // gives 0.
        return "zh".equals(system) ? 1 : "fr".equals(system) ? 2 : 0;
    }

    public void setSelectLanguage(int index) {
        // apply writes to disk in the background, but the new value can be read at once from the
        // same SharedPreferences.
        sp.edit().putInt(KEY_SELECT_LANGUAGE, index).apply();
    }

    public String getSystemCurrentLanguage() {
        return sp.getString(KEY_SYSTEM_LANGUAGE, "");
    }

    public String getSystemCurrentCountry() {
        return sp.getString(KEY_SYSTEM_COUNTRY, "");
    }

    public void setSystemCurrentLocale(String language, String country) {
        sp.edit().putString(KEY_SYSTEM_LANGUAGE, language).putString(KEY_SYSTEM_COUNTRY, country).apply();
    }
}

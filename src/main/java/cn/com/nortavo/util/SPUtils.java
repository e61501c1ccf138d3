/*
 * Hands out one cached SPUtils per preferences file name and forwards typed reads and writes to
 * that file. getInstance only records the name; sp() opens the file through AppContext on the
 * first read or write, so AppContext must be ready by then. Each write is its own edit and apply,
 * so several puts are not committed together.
 */
package cn.com.nortavo.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;


/**
 * SharedPreferences wrapper, one instance per file name. The preferences are opened on first use,
 * so static fields may create instances before the application context exists.
 * Missing keys read as "" / -1 / false unless a default is given.
 */
public final class SPUtils {
    /**
     * Guarded by the static synchronized getInstance and never cleared, so one instance per name
     * lives for the whole process.
     */
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();
    private final String name;
    /**
     * Null until the first access; sp() sets it once under the instance lock.
     */
    private SharedPreferences sp;

    private SPUtils(String name) {
        this.name = name;
    }

    public static synchronized SPUtils getInstance(String name) {
        SPUtils instance = INSTANCES.get(name);
        if (instance == null) {
            instance = new SPUtils(name);
            INSTANCES.put(name, instance);
        }
        return instance;
    }

    private synchronized SharedPreferences sp() {
        if (sp == null) {
            // Always the application context from AppContext, whichever caller first touched the
            // instance.
            sp = AppContext.get().getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return sp;
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as "", which SystemUtils.getUUID and SPSocketUtils.readSearch test
        // with TextUtils.isEmpty.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public int getInt(String key) {
        // A stored -1 cannot be told apart from a missing key here; contains tells them apart.
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp().getLong(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public boolean contains(String key) {
        return sp().contains(key);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public void clear() {
        // Empties only this instance's file; other names keep their keys.
        sp().edit().clear().apply();
    }
}

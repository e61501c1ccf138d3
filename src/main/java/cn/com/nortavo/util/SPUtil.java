/*
 * Maps a value's runtime type to the matching SharedPreferences put or get on the private config
 * file, so callers pass Object values and cast what getData returns. A key must be read with a
 * default of the type it was written with: mismatched types make SharedPreferences throw
 * ClassCastException, which getData turns into the default.
 */
package cn.com.nortavo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Saves and reads single values in the "config" preferences file. The stored type follows the
 * value (String, Integer, Boolean, Float, Long; anything else is stored as its toString()), and
 * getData reads with the type of the default value.
 */
public final class SPUtil {
    private static final String FILE_NAME = "config";

    private SPUtil() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveData(Context context, String key, Object data) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (data == null) {
            // Saving null deletes the key, so later reads return the default.
            editor.remove(key);
        } else if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else {
            // A Double 1.5 is stored as the string "1.5" and comes back from getData as a String,
            // never as a Double.
            editor.putString(key, data.toString());
        }
        // apply writes to disk in the background; the new value is visible to reads at once.
        editor.apply();
    }

    public static Object getData(Context context, String key, Object defValue) {
        SharedPreferences sp = sp(context);
        try {
            if (defValue instanceof Integer) {
                return sp.getInt(key, (Integer) defValue);
            } else if (defValue instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defValue);
            } else if (defValue instanceof Float) {
                return sp.getFloat(key, (Float) defValue);
            } else if (defValue instanceof Long) {
                return sp.getLong(key, (Long) defValue);
            }
            // Any other default, null included, reads the key as a String; a non-null default is
            // converted with toString.
            return sp.getString(key, defValue == null ? null : defValue.toString());
        } catch (ClassCastException e) {
            // Reached when the stored value has another type than the default, for example a
            // boolean read with an Integer default.
            return defValue;
        }
    }
}

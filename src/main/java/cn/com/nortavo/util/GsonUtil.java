/*
 * Wraps one shared Gson instance, which is thread-safe, to turn objects into JSON and JSON into a
 * given class.
 */
package cn.com.nortavo.util;

import com.google.gson.Gson;

/** Gson shortcuts: object to JSON text and JSON text to a bean. */
public final class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Malformed JSON throws Gson's JsonSyntaxException to the caller.
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}

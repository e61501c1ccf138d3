/*
 * Forwards version name requests to cn.com.nortavo.util.CommonUtil, so socket code reads the same
 * value.
 */
package cn.com.nortavo.common.socket;

import android.content.Context;

/** The app's version name for socket and settings requests; same as util.CommonUtil's. */
public final class CommonUtil {
    private CommonUtil() {
    }

    public static String getVersionName(Context context) {
        return cn.com.nortavo.util.CommonUtil.getVersionName(context);
    }
}

// Stands in for com.alibaba.sdk.android.push.common.util.AppInfoUtil of the Alibaba Cloud push SDK (not
// served): the app's version name from its package info.
package com.alibaba.sdk.android.push.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfoUtil {

    /** versionName of the installed package, or null if it can't be read. */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

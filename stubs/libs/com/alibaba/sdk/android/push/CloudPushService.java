// Stands in for com.alibaba.sdk.android.push.CloudPushService of the Alibaba Cloud push SDK (not served).
// There is no push service in this build: binding and unbinding the account and tags of this device
// have nothing to register with, so every call answers success at once, on the calling thread.
package com.alibaba.sdk.android.push;

public class CloudPushService {

    public void bindAccount(String account, CommonCallback callback) {
        callback.onSuccess(account);
    }

    public void unbindAccount(CommonCallback callback) {
        callback.onSuccess("");
    }

    /** target says what the tags attach to (the app passes 2 with the account bound); alias may be null. */
    public void bindTag(int target, String[] tags, String alias, CommonCallback callback) {
        callback.onSuccess(String.join(",", tags));
    }

    public void unbindTag(int target, String[] tags, String alias, CommonCallback callback) {
        callback.onSuccess(String.join(",", tags));
    }
}

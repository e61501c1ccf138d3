// Stands in for com.alibaba.sdk.android.push.CommonCallback of the Alibaba Cloud push SDK (not served):
// the result of a push-service call.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}

// Stands in for com.alibaba.sdk.android.push.noonesdk.PushServiceFactory of the Alibaba Cloud push SDK
// (not served): hands out the one CloudPushService (see there: no push service, calls answer success).
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService();

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}

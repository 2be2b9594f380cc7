/*
 * Stand-in for Alibaba Cloud mobile push (com.alibaba.sdk.android.push, not served by the
 * registries): the push channel calls the app makes. See noonesdk.PushServiceFactory for the
 * stand-in service.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {

    /** 注册推送通道，成功时回调设备 id */
    void register(Context context, CommonCallback callback);

    /** 把当前设备绑定到账号 */
    void bindAccount(String account, CommonCallback callback);

    /** 解除账号绑定 */
    void unbindAccount(CommonCallback callback);
}

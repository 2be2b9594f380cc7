/*
 * Stand-in for Alibaba Cloud mobile push (com.alibaba.sdk.android.push, not served by the
 * registries). The push cloud is not here, so the service is local: register gives this
 * installation a device id (made once, kept in SharedPreferences) and answers success with it;
 * bindAccount/unbindAccount keep or clear the bound account and answer success. No messages
 * arrive. Callbacks are answered on the main looper.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {

    private static final String PREFS = "cloud_push_stand_in";
    private static final String KEY_DEVICE_ID = "deviceId";

    private static final LocalPushService SERVICE = new LocalPushService();

    public static void init(Context context) {
        SERVICE.context = context.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static class LocalPushService implements CloudPushService {

        private final Handler handler = new Handler(Looper.getMainLooper());
        private Context context;
        private String deviceId;
        private String account;

        @Override
        public void register(Context context, CommonCallback callback) {
            Context app = this.context != null ? this.context : context.getApplicationContext();
            SharedPreferences sp = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            deviceId = sp.getString(KEY_DEVICE_ID, null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString(KEY_DEVICE_ID, deviceId).apply();
            }
            answer(callback, deviceId);
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            this.account = account;
            answer(callback, account);
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            String old = account;
            account = null;
            answer(callback, old);
        }

        private void answer(final CommonCallback callback, final String response) {
            if (callback == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(response);
                }
            });
        }
    }
}

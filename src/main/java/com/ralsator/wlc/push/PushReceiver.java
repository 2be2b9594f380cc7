/*
 * Turns each push-SDK notification into a local notification whose tap opens RouterActivity,
 * carrying all of the push's extra fields as one JSON string.
 */
package com.ralsator.wlc.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.RouterActivity;
import com.ralsator.wlc.utils.NotificationUtils;

import org.json.JSONObject;

import java.util.Map;

/**
 * 推送消息：显示通知，点击后由 RouterActivity 按 extraMap 打开对应页面
 */
public class PushReceiver extends MessageReceiver {

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Intent intent = new Intent(context, RouterActivity.class);
        intent.putExtra("extraMap", new JSONObject(extraMap).toString());
        // The receiver's context is not an activity, so a new task is required to start one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationUtils.getInstance().showAliyunNotification(context, R.mipmap.logo, title, summary, pendingIntent);
    }
}

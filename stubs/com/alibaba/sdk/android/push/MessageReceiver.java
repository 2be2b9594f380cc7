package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Alibaba cloud push's message receiver (the push service isn't here). The push
 * service delivers a notification as a broadcast with the action {@link #ACTION_NOTIFICATION} and
 * the extras "title", "summary" and "extraMap" (a JSON object of strings); the app's subclass gets
 * it through {@link #onNotification}.
 */
public abstract class MessageReceiver extends BroadcastReceiver {

    public static final String ACTION_NOTIFICATION = "com.alibaba.push2.action.NOTIFICATION_RECEIVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_NOTIFICATION.equals(intent.getAction())) {
            return;
        }
        Map<String, String> extraMap = new HashMap<>();
        try {
            JSONObject json = new JSONObject(intent.getStringExtra("extraMap"));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extraMap.put(key, json.getString(key));
            }
        } catch (Exception e) {
            // No extras, or not JSON: the notification carries none.
        }
        onNotification(context, intent.getStringExtra("title"), intent.getStringExtra("summary"), extraMap);
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);
}

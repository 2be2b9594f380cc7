/*
 * Writes messages at error level under a dash-prefixed tag, with an optional tag suffix.
 */
package com.ralsator.wlc.utils;

import android.util.Log;

/**
 * log输出
 */
public class LogUtils {
    public static void log(Object msg) {
        Log.e("-------", "-----------=" + msg);
    }

    public static void log(String tag, Object msg) {
        Log.e("-------" + tag, "-----------=" + msg);
    }
}

package com.ralsator.wlc.utils;

/**
 * Toast工具类。The toast itself (one reused Toast, no stacking) is
 * com.dallazo.network.utils.ToastUtils; this class only gives it the names the app calls.
 */
public class ToastUtils {

    /**
     * 显示字符串资源
     */
    public static void show(int resId) {
        com.dallazo.network.utils.ToastUtils.show(resId);
    }

    /**
     * 显示文字
     */
    public static void showMsg(String msg) {
        com.dallazo.network.utils.ToastUtils.show((CharSequence) msg);
    }
}

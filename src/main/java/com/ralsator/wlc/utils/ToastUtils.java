package com.ralsator.wlc.utils;

/**
 * Toast工具类：show 即 com.dallazo.network.utils.ToastUtils 的 show（一个 Toast 复用，不堆叠）
 */
public class ToastUtils extends com.dallazo.network.utils.ToastUtils {

    /**
     * 显示文字
     */
    public static void showMsg(String msg) {
        show((CharSequence) msg);
    }
}

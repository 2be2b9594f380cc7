/*
 * Shows toasts through one shared Toast created from AppContext.context, so a new message replaces
 * the text of the visible one instead of queuing another. The last text and the last resource id
 * are kept in info and infos. Each overload resets the other's record, so switching between text
 * and resource messages always counts as a new message.
 */
package com.dallazo.network.utils;

import android.widget.Toast;

/**
 * <p>
 * Toast工具类
 */

public class ToastUtils {
    public static Toast toast = null;
    public static long oneTime = 0;
    public static long twoTime = 0;
    public static CharSequence info = "";
    public static int infos = -1;


    /**
     * showMessage
     *
     * @param message string resource id
     */
    public static void show(int message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void show(CharSequence message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /**
     * 展示Toast 不堆叠展示
     *
     * @param message
     * @param duration
     */
    public static void show(CharSequence message, int duration) {
        if (toast == null) {
            // Only the first call creates the Toast with its duration; later calls change only its
            // text, keeping that first duration.
            toast = Toast.makeText(AppContext.context, message, duration);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (info.equals(message)) {
                if (twoTime - oneTime > Toast.LENGTH_SHORT) {
                    toast.show();
                }
            } else {
                info = message;
                // Clearing the resource-id record makes a following resource call count as new
                // even when its id matches the earlier one.
                infos = -1;
                toast.setText(message);
                toast.show();
            }
        }
        oneTime = twoTime;
    }

    public static void show(int message, int duration) {
        if (toast == null) {
            toast = Toast.makeText(AppContext.context, message, duration);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (infos == message) {
                if (twoTime - oneTime > Toast.LENGTH_SHORT) {
                    toast.show();
                }
            } else {
                infos = message;
                // Likewise clears the text record, so a following text call with the earlier text
                // is shown as new.
                info = "";
                toast.setText(message);
                toast.show();
            }
        }
        oneTime = twoTime;
    }


}

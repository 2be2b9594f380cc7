/*
 * Posts and cancels one ongoing notification with the fixed id 1011. showAliyunNotification gets
 * the NotificationManager and, on API 26 and up, registers the high-importance "default" channel
 * first; on older versions it only logs device details. It then builds the notification with the
 * sound default and the click intent. cancelNotification removes it by the same id. The private
 * helpers set a launcher badge count of 1 through broadcasts or content-provider calls; most need
 * getLauncherClassName, which finds this package's launcher activity.
 */
package com.ralsator.wlc.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.ralsator.wlc.app.BaseApplication;

/**
 * Notification通知栏管理工具，负责通知栏的生命周期
 */

public class NotificationUtils {
    public static NotificationUtils utils;
    public final String TAG = NotificationUtils.class.getSimpleName();
    //渠道
    public String NotificationId = "default";

    /**
     * Same lazy, lock-guarded single-instance pattern as in FileUtils.
     */
    public static NotificationUtils getInstance() {
        if (utils == null) {
            synchronized (NotificationUtils.class) {
                if (utils == null) {
                    utils = new NotificationUtils();
                }
            }
        }
        return utils;
    }

    private NotificationCompat.Builder builderNotification(Context context, int smallIcon, String contentTitle, String contentText) {
        // Below API 26 NotificationCompat ignores the channel id, so the empty string is never
        // used as a channel.
        String id = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            id = NotificationId;
        }
        // setOngoing(true) stops the user swiping it away and setAutoCancel(false) keeps it after
        // a tap, so only cancel with id 1011 removes it.
        NotificationCompat.Builder builder =
                new NotificationCompat
                        .Builder(context, id)
                        .setSmallIcon(smallIcon)
                        .setContentTitle(contentTitle)
                        .setWhen(System.currentTimeMillis())
                        .setContentText(contentText)
                        .setAutoCancel(false)
                        .setOngoing(true);
        return builder;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void afterO(NotificationManager notificationChannel) {
        // Creating a channel whose id already exists does not duplicate it, so calling this on
        // every show is allowed.
        NotificationChannel channel = new NotificationChannel(NotificationId, "消息", NotificationManager.IMPORTANCE_HIGH);
        //指示灯
        channel.enableLights(true);
        //桌面icon角标
        channel.setShowBadge(true);

        notificationChannel.createNotificationChannel(channel);
    }

    private void MIUI() {
        // Broadcasts a badge update with the count fixed at 1.
        Intent intent = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
        intent.putExtra("android.intent.action.APPLICATION_MESSAGE_UPDATE", "your app packageName/.LAUNCHER ActivityName");
        intent.putExtra("EXTRA_UPDATE_APPLICATION_MESSAGE_TEXT", 1);
        BaseApplication.activity.sendBroadcast(intent);
    }

    private void vivo() {
        // Skips the broadcast when no launcher activity is found.
        String launcherClassName = getLauncherClassName();
        if (launcherClassName != null) {
            Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            intent.putExtra("packageName", BaseApplication.activity.getPackageName());
            intent.putExtra("className", launcherClassName);
            intent.putExtra("notificationNum", 1);
            BaseApplication.activity.sendBroadcast(intent);
        }
    }

    private void oppo() {
        // Any Throwable from the provider call is swallowed, so a device without this provider
        // does not crash.
        try {
            Bundle extras = new Bundle();
            extras.putInt("app_badge_count", 1);
            BaseApplication.activity.getContentResolver().call(Uri.parse("content://com.android.badge/" + "badge"), "setAppBadgeCount", String.valueOf(1), extras);
        } catch (Throwable e) {

        }

    }

    /**
     * Unlike the method above, this provider call has no try/catch, so a failure from the resolver
     * propagates to the caller.
     */
    private void huawei() {
        String launcherClassName = getLauncherClassName();
        if (launcherClassName != null) {
            Bundle localBundle = new Bundle();
            localBundle.putString("package", BaseApplication.activity.getPackageName());
            localBundle.putString("class", launcherClassName);
            localBundle.putInt("badgenumber", 1);
            BaseApplication.activity.getContentResolver().
                    call(Uri.parse("content://" + "com.huawei.android.launcher.settings" + "/badge/"), "change_badge",
                            null, localBundle);
        }
    }

    /**
     * Sends the badge-count broadcast only when a launcher class name is found.
     */
    private void sanxing() {
        String launcherClassName = getLauncherClassName();
        if (launcherClassName == null) {
        } else {
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", 1);
            intent.putExtra("badge_count_package_name", BaseApplication.activity.getPackageName());
            intent.putExtra("badge_count_class_name", launcherClassName);
            BaseApplication.activity.sendBroadcast(intent);

        }
    }

    /**
     * The action is set only inside the branch, so nothing is sent without a launcher class.
     */
    private void soney() {
        Intent intent = new Intent();
        String launcherClassName = getLauncherClassName();
        if (launcherClassName != null) {
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", true);
            intent.setAction("com.sonyericsson.home.action.UPDATE_BADGE");
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", launcherClassName);
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", 1);
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", BaseApplication.activity.getPackageName());
            BaseApplication.activity.sendBroadcast(intent);

        }
    }

    /**
     * Returns null when no activity is set, no launcher entry matches, or the query throws. It
     * returns the first launcher activity whose package name matches this app's package, ignoring
     * case.
     */
    public static String getLauncherClassName() {
        if (BaseApplication.activity == null) {
            return null;
        }
        PackageManager packageManager = BaseApplication.activity.getPackageManager();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");

        try {
            for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
                if (info.activityInfo.applicationInfo.packageName.equalsIgnoreCase(BaseApplication.activity.getPackageName())) {
                    return info.activityInfo.name;
                }
            }
        } catch (Exception e) {

        }
        return null;
    }


    /**
     * 详细的手机信息
     */
    public String getHandSetInfo() {
        StringBuilder handSetInfo = new StringBuilder()
                .append("手机型号:").append(Build.MODEL)
                .append("\n系统版本:").append(Build.VERSION.RELEASE)
                .append("\n产品型号:").append(Build.PRODUCT)
                .append("\n版本显示:").append(Build.DISPLAY)
                .append("\n系统定制商:").append(Build.BRAND)
                .append("\n设备参数:").append(Build.DEVICE)
                .append("\n开发代号:").append(Build.VERSION.CODENAME)
                .append("\nSDK版本号:").append(Build.VERSION.SDK_INT)
                .append("\nCPU类型:").append(Build.CPU_ABI)
                .append("\n硬件类型:").append(Build.HARDWARE)
                .append("\n主机:").append(Build.HOST)
                .append("\n生产ID:").append(Build.ID)
                .append("\nROM制造商:").append(Build.MANUFACTURER);

        // Logged at error level through LogUtils as well as returned.
        LogUtils.log(handSetInfo);
        return handSetInfo.toString();
    }


    public void showAliyunNotification(Context context, int smallIcon, String contentTitle, String contentText, PendingIntent intent) {

        // Despite its name, this variable holds the NotificationManager, not a channel.
        NotificationManager notificationChannel = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel must exist before notify on API 26 and up. The older branch only gathers
        // device info.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            afterO(notificationChannel);
        } else {
            getHandSetInfo();
        }

        // On API 26 and up, sound follows the channel's settings; setDefaults applies on older
        // versions.
        NotificationCompat.Builder builder =
                builderNotification(
                        context,
                        smallIcon,
                        contentTitle,
                        contentText)
                        .setDefaults(NotificationCompat.DEFAULT_SOUND);
        //指定点击后的响应，
        builder.setContentIntent(intent);
        // The fixed id makes each call replace the previous notification instead of adding
        // another.
        notificationChannel.notify(1011, builder.build());

    }

    public static void cancelNotification(Context context) {
        NotificationManager notificationChannel = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses the same id 1011 as showAliyunNotification; nothing is removed if it is not
        // showing.
        notificationChannel.cancel(1011);
    }
}

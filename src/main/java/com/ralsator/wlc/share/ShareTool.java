/*
 * Each public method picks a target app's package and share activity plus a not-installed message,
 * and hands them to shareImage. That routine checks the app is present, turns the file into a
 * content URI and sends an ACTION_SEND aimed straight at that activity.
 */
package com.ralsator.wlc.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.ralsator.wlc.utils.ToastUtils;

import java.io.File;

/**
 * 用系统分享（ACTION_SEND）把图片文件直接发到微信好友、朋友圈、QQ 好友或 QQ 空间。
 * 文件通过 FileProvider（authority 为 包名 + ".provider"）交给对方应用。
 */
public class ShareTool {

    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String WECHAT_FRIEND_ACTIVITY = "com.tencent.mm.ui.tools.ShareImgUI";
    public static final String WECHAT_TIMELINE_ACTIVITY = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final String QQ_ACTIVITY = "com.tencent.mobileqq.activity.JumpActivity";
    public static final String QZONE_PACKAGE = "com.qzone";
    public static final String QZONE_ACTIVITY = "com.qzonex.module.operation.ui.QZonePublishMoodActivity";

    /**
     * 分享给微信好友
     */
    public static void shareToWeChat(Context context, File file) {
        shareImage(context, file, WECHAT_PACKAGE, WECHAT_FRIEND_ACTIVITY, "您还没有安装微信");
    }

    /**
     * 分享到微信朋友圈
     */
    public static void shareToWeChatFriend(Context context, File file) {
        // Despite its name, this targets the timeline activity; shareToWeChat is the one that
        // sends to a single friend.
        shareImage(context, file, WECHAT_PACKAGE, WECHAT_TIMELINE_ACTIVITY, "您还没有安装微信");
    }

    /**
     * 分享给 QQ 好友
     */
    public static void shareToQQ(Context context, File file) {
        shareImage(context, file, QQ_PACKAGE, QQ_ACTIVITY, "您还没有安装QQ");
    }

    /**
     * 分享到 QQ 空间
     */
    public static void shareToQZone(Context context, File file) {
        shareImage(context, file, QZONE_PACKAGE, QZONE_ACTIVITY, "您还没有安装QQ空间");
    }

    private static void shareImage(Context context, File file, String packageName, String activityName, String notInstalled) {
        // The check runs first, so a missing app yields only a toast and no activity is started.
        if (!isInstalled(context, packageName)) {
            ToastUtils.showMsg(notInstalled);
            return;
        }
        // getUriForFile needs a provider declared with this authority whose paths cover the file;
        // otherwise it throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Naming the component sends the intent straight to that activity, so no system chooser
        // appears.
        intent.setComponent(new ComponentName(packageName, activityName));
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Gives the receiving app temporary read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // context 可能是 Application
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra details; only whether the package exists matters, and a
            // missing one is signalled by NameNotFoundException.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

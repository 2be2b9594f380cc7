/*
 * Keeps one lazily created instance that holds an IWXAPI, registered with WeChatLoginUtils.APP_ID
 * when it is constructed. shareUrl checks that WeChat is installed, builds a web-page message with
 * an optional scaled thumbnail, and sends it to either a chat or the timeline.
 */
package com.ralsator.wlc.share;

import android.graphics.Bitmap;

import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.otherlogin.WeChatLoginUtils;
import com.ralsator.wlc.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 通过微信 SDK 把网页分享给微信好友或朋友圈，分享结果回到 wxapi.WXEntryActivity。
 */
public class WXShareUtils {

    /**
     * 缩略图边长；微信要求缩略图数据不超过 64KB
     */
    public static final int THUMB_SIZE = 150;

    public static WXShareUtils instance;
    public IWXAPI api;

    public static WXShareUtils getInstance() {
        if (instance == null) {
            instance = new WXShareUtils();
        }
        return instance;
    }

    private WXShareUtils() {
        // Built from the application context, so the long-lived instance holds no activity.
        api = WXAPIFactory.createWXAPI(BaseApplication.context, WeChatLoginUtils.APP_ID, true);
        api.registerApp(WeChatLoginUtils.APP_ID);
    }

    /**
     * 分享网页
     *
     * @param thumb    缩略图，可以为空
     * @param url      网页地址
     * @param title    标题
     * @param desc     描述
     * @param timeline true 分享到朋友圈，false 分享给微信好友
     */
    public void shareUrl(Bitmap thumb, String url, String title, String desc, boolean timeline) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.showMsg("您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        if (thumb != null) {
            // Scales to exactly 150x150 whatever the aspect ratio; a 600x300 image, for example,
            // is squashed to 150x150.
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives each request a distinct tag in the result callback: "webpage" followed by the
        // current time in milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneTimeline posts to Moments; WXSceneSession sends to a chat the user picks in
        // WeChat.
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}

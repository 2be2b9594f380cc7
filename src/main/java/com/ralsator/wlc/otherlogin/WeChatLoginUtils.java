/*
 * Starts WeChat authorization and records in the static isBind flag which flow asked for it, so
 * the shared result handler can tell a login from a binding. APP_ID is used both here and by
 * WXShareUtils to create and register the SDK's API object.
 */
package com.ralsator.wlc.otherlogin;

import android.app.Activity;

import com.ralsator.wlc.activity.LoginActivity;
import com.ralsator.wlc.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信授权：登录页用它登录，提现页用它绑定微信。授权结果回到 wxapi.WXEntryActivity。
 */
public class WeChatLoginUtils {

    /**
     * 微信开放平台的 AppID 和 AppSecret。真实的值不在仓库里，发布前填上；所有微信相关的类都用这里的值。
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /**
     * 微信登录服务器地址（以 / 结尾），WXEntryActivity 用它拼换取 access_token 和用户信息的地址。
     * 测试时可以改成本机的地址。
     */
    public static String WX_URL = "https://api.weixin.qq.com/";

    /**
     * true：这次授权是提现页绑定微信，结果通过 EventBus 发给提现页；false：微信登录。
     * 每次 WxLogin 都会重新设置。
     */
    public static boolean isBind = false;

    /**
     * 拉起微信授权（snsapi_userinfo）。从登录页调用是登录，从其他页面调用是绑定微信。
     */
    public static void WxLogin(Activity activity) {
        // Set before the install check, so the flag changes even when no request is sent; a call
        // from LoginActivity sets false, and any other activity sets true.
        isBind = !(activity instanceof LoginActivity);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showMsg("您还没有安装微信");
            return;
        }
        // The app id is registered with the SDK before the request is sent.
        api.registerApp(APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        api.sendReq(req);
    }
}

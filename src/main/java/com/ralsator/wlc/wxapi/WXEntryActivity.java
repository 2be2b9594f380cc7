/*
 * Receives the results that WeChat sends back through its SDK. An approved authorization is
 * carried through three network calls in a row, each run on a new thread with its result delivered
 * on the main thread. Every other result just closes the screen. The code is exchanged for a token
 * and openid, and those fetch the user profile. The profile is then either posted as an event when
 * WeChatLoginUtils.isBind is set, or its unionid and openid are sent to the server to log in. Each
 * failed call goes through onErrorToast and closes the activity, and each successful path ends in
 * finish().
 */
package com.ralsator.wlc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralsator.wlc.activity.LoginActivity;
import com.ralsator.wlc.activity.MainActivity;
import com.ralsator.wlc.activity.RelationPhoneActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.WeChatLoginInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.otherlogin.WeChatLoginUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 微信回调页面（授权和分享的结果都回到这里）。
 * 授权成功：用 code 换 access_token，再取微信用户信息；
 * 绑定微信（提现页发起）时把 WeChatInfo 发到 EventBus，登录时调用 loginWeChat：
 * 微信还没关联账号就去 RelationPhoneActivity 绑定手机号，否则登录进首页。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused in onNewIntent to handle later intents.
     */
    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false argument turns off the SDK's signature check for this api instance.
        api = WXAPIFactory.createWXAPI(this, WeChatLoginUtils.APP_ID, false);
        // 不是微信发来的 Intent 就直接关掉
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest intent when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests that WeChat starts are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only an authorization response with ERR_OK carries a usable code. Checking errCode in
        // the same condition means a cancelled or denied login never starts a request.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            getWeChatAccess(((SendAuth.Resp) baseResp).code);
        } else {
            // 分享的结果、取消或拒绝授权
            finish();
        }
    }

    /**
     * 用授权的 code 换 access_token 和 openid
     */
    private void getWeChatAccess(String code) {
        // grant_type=authorization_code asks the OAuth endpoint to exchange the one-time code for
        // an access token.
        String url = WeChatLoginUtils.WX_URL + "sns/oauth2/access_token?appid=" + WeChatLoginUtils.APP_ID
                + "&secret=" + WeChatLoginUtils.APP_SECRET + "&code=" + code + "&grant_type=authorization_code";
        // The steps chain through callbacks: getWeChatInfo starts only inside onSuccess here, so a
        // failed exchange ends the flow at this step.
        RetrofitHelper.getApiServer().getWeChatAccess(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<WeChatAccess>() {
                    @Override
                    public void onError(Throwable e) {
                        // No setContentView is called, so the activity has nothing to show and is
                        // closed when a step fails.
                        super.onErrorToast(e);
                        finish();
                    }

                    @Override
                    public void onSuccess(WeChatAccess weChatAccess) {
                        getWeChatInfo(weChatAccess);
                    }
                });
    }

    /**
     * 取微信用户信息（昵称、头像、openid、unionid）
     */
    private void getWeChatInfo(WeChatAccess weChatAccess) {
        // The access_token and openid from the previous step select whose profile is read.
        String url = WeChatLoginUtils.WX_URL + "sns/userinfo?access_token=" + weChatAccess.getAccess_token()
                + "&openid=" + weChatAccess.getOpenid();
        RetrofitHelper.getApiServer().getWeChatInfo(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<WeChatInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                        finish();
                    }

                    @Override
                    public void onSuccess(WeChatInfo weChatInfo) {
                        // isBind is a static flag read at this moment. It alone decides between
                        // posting the event and logging in.
                        if (WeChatLoginUtils.isBind) {
                            // 提现页绑定微信：MemberCashActivity.wxRelation 接收
                            EventBus.getDefault().post(weChatInfo);
                            finish();
                        } else {
                            loginWeChat(weChatInfo);
                        }
                    }
                });
    }

    /**
     * 微信登录
     */
    private void loginWeChat(final WeChatInfo weChatInfo) {
        // The server identifies the account by unionId and openId only. The nickname and avatar
        // are passed on only if registration is needed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("unionId", weChatInfo.getUnionid());// 微信unionId
        map.put("openId", weChatInfo.getOpenid());// 微信openId
        RetrofitHelper.getApiServer().loginWeChat(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<WeChatLoginInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                        finish();
                    }

                    @Override
                    public void onSuccess(WeChatLoginInfo info) {
                        // isRelation false means the server found no linked account, so the
                        // profile data goes to RelationPhoneActivity as extras for registration.
                        if (!info.isRelation()) {
                            // 微信还没有关联账号：绑定手机号注册
                            Intent intent = new Intent(WXEntryActivity.this, RelationPhoneActivity.class);
                            intent.putExtra("nickName", weChatInfo.getNickname());
                            intent.putExtra("headImgUrl", weChatInfo.getHeadimgurl());
                            intent.putExtra("openId", weChatInfo.getOpenid());
                            intent.putExtra("unionId", weChatInfo.getUnionid());
                            startActivity(intent);
                        } else {
                            // The server's login info is saved through the application object
                            // before MainActivity is opened.
                            BaseApplication.intance.updateLoginInfo(info);
                            startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                            // 和密码登录一样，登录成功后关掉登录页
                            if (BaseApplication.activity instanceof LoginActivity) {
                                // The instanceof check closes the top activity only when it is the
                                // login screen, not when another screen is on top.
                                BaseApplication.activity.finish();
                            }
                        }
                        // Runs in both branches, after the next activity has been started.
                        finish();
                    }
                });
    }

    /**
     * 微信 access_token 接口返回的内容
     */
    public static class WeChatAccess {
        /**
         * Field names follow the response's snake_case keys. Only access_token and openid are read
         * in this activity.
         */
        public String access_token;
        public int expires_in;
        public String refresh_token;
        public String openid;
        public String scope;
        public String unionid;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public int getExpires_in() {
            return expires_in;
        }

        public void setExpires_in(int expires_in) {
            this.expires_in = expires_in;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getScope() {
            return scope;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }

    /**
     * 微信用户信息接口返回的内容；也是绑定微信时发到 EventBus 的事件
     */
    public static class WeChatInfo {
        /**
         * Only openid, unionid, nickname and headimgurl are read in this activity. The other
         * fields travel with the EventBus event.
         */
        public String openid;
        public String nickname;
        public int sex;//1=男 2=女 0=未知
        public String province;
        public String city;
        public String country;
        public String headimgurl;
        public String unionid;

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }
}

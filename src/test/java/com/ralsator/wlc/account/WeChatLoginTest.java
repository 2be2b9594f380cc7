/*
 * Drives WeChat sign-in through the app under Robolectric. The backend helper answers the OAuth
 * token and user-info endpoints, and authorised() hands WXEntryActivity the auth response that the
 * WeChat client would deliver after the login screen's WeChat button is pressed. Each test first
 * queues the app's own wxLogin reply and then calls loginScreen() and authorised() in that order,
 * so every answer exists before its request is made. One test covers an account that is already
 * linked and logs straight in. The other covers a new user who is sent to phone binding and
 * registers through wxRegister.
 */
package com.ralsator.wlc.account;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.ralsator.wlc.AppTest;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.MainActivity;
import com.ralsator.wlc.activity.RelationPhoneActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.network.AESOperatorUtils;
import com.ralsator.wlc.otherlogin.WeChatLoginUtils;
import com.ralsator.wlc.utils.SPUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * WeChat login: the WeChat app isn't here, so the test hands WXEntryActivity the auth response
 * that it would send; WeChat's sign-in server is the stand-in.
 */
public class WeChatLoginTest extends AppTest {

    /**
     * Returns the activity started after the login screen, which callers treat as the entry
     * activity. Before returning, it checks the OAuth chain: the token exchange must receive the
     * code "auth-code", and the user-info call must carry the returned token "tok".
     */
    private Activity authorised(Activity login) {
        // This is set before the button is clicked so that the token and user-info calls go to the
        // local backend.
        WeChatLoginUtils.WX_URL = backend.url();
        backend.answer("sns/oauth2/access_token", "{\"access_token\":\"tok\",\"openid\":\"open-1\",\"unionid\":\"union-1\"}");
        backend.answer("sns/userinfo", "{\"openid\":\"open-1\",\"unionid\":\"union-1\",\"nickname\":\"微信用户\",\"headimgurl\":\"http://img/head.png\"}");
        click(login.findViewById(R.id.bt_login_wechat));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code";
        Bundle bundle = new Bundle();
        // The response fields are written into the bundle, and the SDK's message token is added
        // beside them, so the bundle has the form MMessageActV2.send delivers.
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        // This targets the app's own wxapi.WXEntryActivity under its package name.
        args.targetClassName = args.targetPkgName + ".wxapi.WXEntryActivity";
        args.bundle = bundle;
        // sent as the WeChat app sends it
        MMessageActV2.send(new ContextWrapper(login) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // The entry activity is whatever the login screen started next once the message arrived.
        Activity entry = next(login);
        assertEquals("auth-code", request("sns/oauth2/access_token").query.get("code"));
        assertEquals("tok", request("sns/userinfo").query.get("access_token"));
        return entry;
    }

    /**
     * Launches the main screen and taps the more tab. The activity that tab starts is the login
     * screen that authorised() needs.
     */
    private Activity loginScreen() {
        Activity main = launch();
        click(main.findViewById(R.id.tv_tab_more));
        return next(main);
    }

    @Test
    public void linkedAccountLogsIn() {
        // This reply has isRelation true and carries a sid, so the app should log in directly with
        // "wx-sid".
        backend.answer("user/api/user/wxLogin", "{\"result\":\"true\",\"data\":{\"sid\":\"wx-sid\",\"isRelation\":true,\"roleStr\":\"\","
                + "\"user\":{\"id\":\"W1\",\"userCode\":\"w001\",\"userName\":\"微信用户\",\"mobile\":\"13600000000\"}}}");
        Activity entry = authorised(loginScreen());
        Backend.Request r = request("user/api/user/wxLogin");
        // The unionid and openid from the user-info answer reach wxLogin as form fields.
        assertEquals("union-1", r.form.get("unionId"));
        assertEquals("open-1", r.form.get("openId"));
        waitFor(() -> BaseApplication.intance.isLogin());
        assertEquals("wx-sid", BaseApplication.intance.getSessionid());
        // After logging in, the entry activity starts MainActivity.
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newWeChatUserBindsAPhone() {
        // isRelation false with no session routes the user to RelationPhoneActivity instead of
        // logging in.
        backend.answer("user/api/user/wxLogin", "{\"result\":\"true\",\"data\":{\"isRelation\":false}}");
        backend.answer("user/api/user/getRegValidCode", "{\"result\":\"true\",\"sessionid\":\"bind-session\",\"data\":{}}");
        backend.answer("user/api/user/wxRegister", "{\"result\":\"true\",\"data\":{\"sid\":\"new-sid\",\"roleStr\":\"\","
                + "\"user\":{\"id\":\"W2\",\"userCode\":\"w002\",\"userName\":\"微信用户\",\"mobile\":\"13500000000\"}}}");
        Activity entry = authorised(loginScreen());
        request("user/api/user/wxLogin");
        // The test waits for the entry activity to finish before reading the intent it started.
        waitFor(entry::isFinishing);
        Intent bind = Shadows.shadowOf(entry).getNextStartedActivity();
        assertEquals(RelationPhoneActivity.class.getName(), bind.getComponent().getClassName());
        Activity relation = start(bind);
        ((EditText) relation.findViewById(R.id.et_register_name)).setText("13500000000");
        click(relation.findViewById(R.id.tv_register_get_code));
        request("user/api/user/getRegValidCode");
        ((EditText) relation.findViewById(R.id.et_register_code)).setText("2468");
        ((EditText) relation.findViewById(R.id.et_register_pwd_1)).setText("abcdef");
        ((EditText) relation.findViewById(R.id.et_register_pwd_2)).setText("abcdef");
        // The agreement is ticked before confirm is pressed.
        click(relation.findViewById(R.id.rb_agreement));
        click(relation.findViewById(R.id.tv_register_sure));
        Backend.Request r = request("user/api/user/wxRegister");
        // wxRegister carries the session from the code request ("bind-session") as __sid. It also
        // carries the WeChat nickname, unionid and avatar URL from the user-info answer.
        assertEquals("bind-session", r.form.get("__sid"));
        assertEquals("微信用户", r.form.get("userName"));
        assertEquals("union-1", r.form.get("unionId"));
        assertEquals("http://img/head.png", r.form.get("avatar"));
        waitFor(() -> BaseApplication.intance.isLogin());
        assertEquals("w002", BaseApplication.intance.getUserCode());
        // The password is kept in preferences under "pwd", encrypted with AESOperatorUtils.
        assertEquals(AESOperatorUtils.encrypt("abcdef"), SPUtils.get("pwd", ""));
    }
}

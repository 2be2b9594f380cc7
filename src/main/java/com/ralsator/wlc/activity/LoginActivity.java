/*
 * Runs the login screen, which has two modes sharing one account field: password login and
 * verification-code login, switched by the isCodeLogin flag. Every bound view's click goes through
 * onClick, which leads to validation, navigation or one of three RetrofitHelper requests. Each
 * request is subscribed on a new thread, and its results arrive on the main thread. A successful
 * code request stores a session id, and the later code-login request must send that id back, so
 * the code has to be fetched before logging in by code. A successful login gives the returned
 * WeChatLoginInfo to BaseApplication and opens MainActivity, and onResume resets the fields each
 * time the screen comes back.
 */
package com.ralsator.wlc.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a.a.a.a_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.WeChatLoginInfo;
import com.ralsator.wlc.network.AESOperatorUtils;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.otherlogin.WeChatLoginUtils;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.utils.GETCodeUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.SPUtils;
import com.ralsator.wlc.utils.SoftInputUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.iv_head_icon)
    public ImageView ivHeadIcon;
    @BindView(R.id.et_login_name)
    public EditText etLoginName;
    @BindView(R.id.et_login_pws)
    public EditText etLoginPws;//密码
    @BindView(R.id.ll_login_pwd)
    public LinearLayout llLoginPwd;
    @BindView(R.id.et_login_code)
    public EditText etLoginCode;//验证码
    @BindView(R.id.ll_login_code)
    public LinearLayout llLoginCode;
    @BindView(R.id.tv_login_code)
    public TextView tvLoginCode;
    @BindView(R.id.bt_login)
    public Button btLogin;
    @BindView(R.id.tv_login_get_code)
    public TextView tvLoginGetCode;
    public final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Starts false, so the login button runs loginPwd until the switch label is tapped; only the
     * tv_login_code branch of onClick flips it.
     */
    public boolean isCodeLogin = false;
    /**
     * Set from the "sessionid" field of a successful code request and sent as "__sid" by
     * loginCode; it stays empty if no code was fetched or the response had no such field.
     */
    public String sessionId = "";//用于验证码登陆的一个会话ID

    @Override
    public int initLayout() {
        return R.layout.activity_login;
    }


    @Override
    public void initView() {
        setTitle(R.string.login_title);
        // The stored "headIcon" preference (default "") goes through BitmapUtils.getUserIcon; if
        // Glide fails to load it, R.mipmap.head_icon is shown instead.
        Glide.with(this)
                .load(BitmapUtils.getIntance().getUserIcon((String)SPUtils.get("headIcon","")))
                .error(R.mipmap.head_icon)
                .into(ivHeadIcon);

    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sends isLogin = "unLogin" to MainActivity, the same extra the title back button passes.
        IntentUtils.GoActivityParams(MainActivity.class,"isLogin","unLogin");
        finish();
    }

    /**
     * 获取验证码请求数据
     */
    private void loadLoginCodeData(String mobile) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // The mobile value has already passed the phone-or-email check in onClick before this
        // runs.
        RetrofitHelper.getApiServer().getLoginCode(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(Object responseInfo) {
                        // GETCodeUtils.startCode runs before the body is parsed, so a malformed
                        // body still calls it but leaves sessionId unchanged.
                        GETCodeUtils.startCode(tvLoginGetCode, true);
                        try {
                            // The response is parsed from its toString() text; a JSONException is
                            // only printed, and sessionId keeps its previous value.
                            JSONObject jsonObject=new JSONObject(responseInfo.toString());
                            if(jsonObject.has("sessionid")){
                                sessionId=jsonObject.getString("sessionid");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 验证码登陆的请求方法
     */
    private void loginCode() {
        // Here the phone is only checked for being empty, not for format as in the get-code branch
        // of onClick.
        String phone = a_2.a(etLoginName);
        String code = a_2.a(etLoginCode);
        if (StringUtils.isEmpty(phone)) {//账号为空
            ToastUtils.show(R.string.login_tips_1);
            return;
        }
        if (StringUtils.isEmpty(code)) {//验证码为空
            ToastUtils.show(R.string.login_tips_2);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("fpValidCode", code);
        // If loadLoginCodeData never succeeded, "__sid" is sent as an empty string.
        map.put("__sid", sessionId);
        // Disabled for the length of the request, and both callbacks enable it again, so repeated
        // taps can't send duplicate logins.
        btLogin.setEnabled(false);
        RetrofitHelper.getApiServer()
                .loginCode(map)
                .compose(ProgressUtils.applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<WeChatLoginInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                        btLogin.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(WeChatLoginInfo weChatLoginInfo) {
                        // Saves the result app-wide first, then shows the success tip and switches
                        // to MainActivity.
                        BaseApplication.intance.updateLoginInfo(weChatLoginInfo);
                        ToastUtils.show(R.string.login_tips_4);
                        IntentUtils.GoActivityFinish(MainActivity.class);
                        btLogin.setEnabled(true);
                    }
                });

    }


    /**
     * 密码登陆的请求方法
     */
    private void loginPwd() {
        // Both values are final so the success callback can store the same password after the
        // request returns.
        final String name = a_2.a(etLoginName);
        final String pwd = a_2.a(etLoginPws);
        if (StringUtils.isEmpty(name)) {//账号为空
            ToastUtils.show(R.string.login_tips_1);
            return;
        }
        if (StringUtils.isEmpty(pwd)) {//密码为空
            ToastUtils.show(R.string.login_tips_3);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("loginCode", name);
        // The server receives the AESOperatorUtils.encrypt result rather than the typed text.
        map.put("passWord", AESOperatorUtils.encrypt(pwd));
        btLogin.setEnabled(false);
        RetrofitHelper.getApiServer()
                .loginPwd(map)
                .compose(ProgressUtils.applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<WeChatLoginInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                        btLogin.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(WeChatLoginInfo weChatLoginInfo) {
                        // The encrypted password is saved under "pwd" only after success, so a
                        // failed attempt leaves the stored value as it was.
                        SPUtils.set("pwd",AESOperatorUtils.encrypt(pwd));
                        BaseApplication.intance.updateLoginInfo(weChatLoginInfo);
                        ToastUtils.show(R.string.login_tips_4);
                        IntentUtils.GoActivityFinish(MainActivity.class);
                        btLogin.setEnabled(true);
                    }
                });
    }


    @OnClick({R.id.iv_name_clear, R.id.iv_pwd_clear, R.id.tv_login_get_code, R.id.bt_login, R.id.tv_login_forget_pwd
            , R.id.tv_login_register, R.id.bt_login_wechat, R.id.tv_login_code,R.id.ll_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_title_back:
                // While the soft keyboard is showing, a back tap only hides it; the next tap, with
                // the keyboard gone, leaves the screen.
                boolean isSoftInput= SoftInputUtils.isSoftShowing(BaseApplication.activity);
                if(isSoftInput){
                    SoftInputUtils.hideKeyboard(view);
                    break;
                }
                IntentUtils.GoActivityParams(MainActivity.class, "isLogin", "unLogin");
                finish();
                break;
            case R.id.iv_name_clear://清空登陆账号框
                etLoginName.setText("");
                break;
            case R.id.iv_pwd_clear://清空登陆密码框
                etLoginPws.setText("");
                break;
            case R.id.tv_login_get_code://验证码登录下的验证码获取按钮
                String phone = a_2.a(etLoginName);
                // Accepts a phone number or an email; any other input shows the account tip and
                // sends no request.
                if (!StringUtils.isPhone(phone) && !StringUtils.isEmail(phone)) {
                    ToastUtils.show(R.string.login_tips_1);
                    return;
                }
                loadLoginCodeData(phone);
                break;
            case R.id.bt_login://登陆按钮
                // Each login method does its own empty-field checks, so this branch only chooses
                // the mode.
                if (isCodeLogin) {
                    loginCode();
                } else {
                    loginPwd();
                }
                break;
            case R.id.tv_login_forget_pwd://忘记密码
                IntentUtils.GoActivity(ForgetActivity.class);
                break;
            case R.id.tv_login_register://立即注册
                IntentUtils.GoActivity(RegisterActivity.class);
                break;
            case R.id.bt_login_wechat://微信登陆
                WeChatLoginUtils.WxLogin(this);
                break;
            case R.id.tv_login_code://切换验证码登陆和密码登陆
                // Switching only swaps which input row is visible and the label text; the hidden
                // field keeps whatever was typed.
                if (!isCodeLogin) {//原本是密码登陆;现在转为验证码登陆
                    isCodeLogin = true;
                    tvLoginCode.setText(R.string.login_in_pwd);
                    llLoginCode.setVisibility(View.VISIBLE);
                    llLoginPwd.setVisibility(View.GONE);
                } else {//原本是验证码登陆：现在转为密码登陆
                    isCodeLogin = false;
                    tvLoginCode.setText(R.string.login_in_code);
                    llLoginPwd.setVisibility(View.VISIBLE);
                    llLoginCode.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen: fills in the saved account, puts the cursor at its
        // end, clears the password and sets the app's login flag to false.
        String account=(String)SPUtils.get("account", "");
        etLoginName.setText(account+"");
        etLoginName.setSelection(etLoginName.getText().toString().length());
        etLoginPws.setText("");
        BaseApplication.intance.setLogin(false);
    }

}

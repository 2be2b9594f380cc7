/*
 * Resets a forgotten password in two server calls that must run in order. The get-code button
 * requests a code, and its reply supplies the session id kept in session. The confirm button
 * checks the code and both passwords, then sends them with that session id. Both buttons enter
 * onClick, which validates the phone first for either one. A successful reset remembers the phone
 * as the account and closes the screen.
 */
package com.ralsator.wlc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.been.LoginInfo;
import com.ralsator.wlc.network.AESOperatorUtils;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.GETCodeUtils;
import com.ralsator.wlc.utils.SPUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

import java.util.HashMap;

import b.a.a.a.a_2;
import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 忘记密码：手机号收验证码后重置密码
 */
public class ForgetActivity extends BaseActivity {
    @BindView(R.id.et_forget_phone)
    public EditText etForgetPhone;
    @BindView(R.id.et_forget_code)
    public EditText etForgetCode;
    @BindView(R.id.tv_forget_get_code)
    public TextView tvForgetGetCode;
    @BindView(R.id.et_forget_pwd_1)
    public EditText etForgetPwd1;
    @BindView(R.id.et_forget_pwd_2)
    public EditText etForgetPwd2;
    @BindView(R.id.tv_forget_sure)
    public TextView tvForgetSure;
    /**
     * Empty until a code request succeeds; forgetPwd sends whatever value it holds at that moment,
     * and each later code request overwrites it.
     */
    public String session = "";

    @Override
    public int initLayout() {
        return R.layout.activity_forget;
    }

    @Override
    public void initView() {
        setTitle(R.string.forget_title);
    }

    private void getForgetCode(String mobile) {
        HashMap<String, Object> params = new HashMap<>();
        // The same number is sent as both loginCode and mobile.
        params.put("loginCode", mobile);
        params.put("mobile", mobile);
        // The request runs on a new thread and results arrive on the main thread, so onSuccess can
        // touch tvForgetGetCode and session.
        RetrofitHelper.getApiServer().getForgetCode(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<LoginInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(LoginInfo info) {
                        // Reached only after the server accepted the request, so a failed request
                        // leaves the get-code view untouched.
                        GETCodeUtils.startCode(tvForgetGetCode, true);
                        session = info.getSessionid();
                    }
                });
    }

    private void forgetPwd(String mobile, String code, String pwd) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("loginCode", mobile);
        params.put("mobile", mobile);
        params.put("fpValidCode", code);
        // Only the password is encrypted; the phone and code go as plain strings.
        params.put("pwd", AESOperatorUtils.encrypt(pwd));
        RetrofitHelper.getApiServer().forgetPwd(session, params)
                .compose(ProgressUtils.applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                        // Re-enables the confirm button that onClick disabled, so the user can
                        // retry; onSuccess does the same before finishing.
                        tvForgetSure.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Remembers the phone under "account" before finish closes the screen.
                        SPUtils.set("account", mobile);
                        ToastUtils.show(R.string.forget_succ);
                        tvForgetSure.setEnabled(true);
                        finish();
                    }
                });
    }

    @OnClick({R.id.tv_forget_get_code, R.id.tv_forget_sure})
    public void onClick(View view) {
        String mobile = a_2.a(etForgetPhone);
        // Checked before the two buttons are told apart, so an invalid phone blocks both the code
        // request and the reset.
        if (!StringUtils.isPhone(mobile)) {
            ToastUtils.show(R.string.login_tips_1);
            return;
        }
        if (view.getId() == R.id.tv_forget_get_code) {
            getForgetCode(mobile);
            return;
        }
        String code = a_2.a(etForgetCode);
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(R.string.login_tips_2);
            return;
        }
        // Values come trimmed from a_2.a, so a password of only spaces counts as empty, and
        // surrounding spaces are neither counted nor compared.
        String pwd1 = a_2.a(etForgetPwd1);
        if (StringUtils.isEmpty(pwd1)) {
            ToastUtils.show(R.string.login_tips_3);
            return;
        }
        // Minimum length is six after trimming: "12345" shows login_tips_33, while "123456" passes
        // on to the match check.
        if (pwd1.length() < 6) {
            ToastUtils.show(R.string.login_tips_33);
            return;
        }
        if (!pwd1.equals(a_2.a(etForgetPwd2))) {
            ToastUtils.show(R.string.login_tips_5);
            return;
        }
        // Stays disabled until a callback of forgetPwd runs, so repeated taps cannot send a second
        // reset request meanwhile.
        tvForgetSure.setEnabled(false);
        forgetPwd(mobile, code, pwd1);
    }
}

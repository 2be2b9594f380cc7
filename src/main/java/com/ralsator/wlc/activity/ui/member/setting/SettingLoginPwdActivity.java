/*
 * Checks two password entries and, when they pass, sends the new password to the server together
 * with the loginCode intent extra. onClick validates and hands the trimmed password to
 * settingLoginPwd, which builds the request from BaseApplication's session, user code and mobile.
 * On success it stores the encrypted password, shows a toast and returns to SettingActivity.
 */
package com.ralsator.wlc.activity.ui.member.setting;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.network.AESOperatorUtils;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.SPUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 设置或修改登录密码：输入两次新密码，带上一步的验证码 loginCode 提交
 */
public class SettingLoginPwdActivity extends BaseActivity {
    @BindView(R.id.et_login_pwd_1)
    public EditText etLoginPwd1;
    @BindView(R.id.et_login_pwd_2)
    public EditText etLoginPwd2;

    @Override
    public int initLayout() {
        return R.layout.activity_setting_login_pwd;
    }

    @Override
    public void initView() {
        // Without the isUpdatePwd extra, the default false picks the set-password title.
        setTitle(getIntent().getBooleanExtra("isUpdatePwd", false) ? R.string.setting_update_login_pwd : R.string.setting_set_login_pwd);
    }

    @OnClick(R.id.tv_login_pwd_sure)
    public void onClick() {
        // Checks run in order (empty, shorter than six characters, then mismatch with the second
        // field), and only the first failure is shown; for example, "abc12" gives login_tips_33
        // even if the second field differs. Both fields are trimmed, so surrounding spaces never
        // count toward the length.
        String pwd = etLoginPwd1.getText().toString().trim();
        if (StringUtils.isEmpty(pwd)) {
            ToastUtils.show(R.string.login_tips_3);
        } else if (pwd.length() < 6) {
            ToastUtils.show(R.string.login_tips_33);
        } else if (!pwd.equals(etLoginPwd2.getText().toString().trim())) {
            ToastUtils.show(R.string.login_tips_5);
        } else {
            settingLoginPwd(pwd);
        }
    }

    private void settingLoginPwd(final String pwd) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        map.put("mobile", BaseApplication.intance.getMobile());
        // getStringExtra returns null when the extra is absent, so validCode is then null in the
        // map.
        map.put("validCode", getIntent().getStringExtra("loginCode"));
        // Only the encrypted form is put into the request; the plain pwd stays in this method and
        // its success callback.
        map.put("pwd", AESOperatorUtils.encrypt(pwd));
        RetrofitHelper.getApiServer().settingLoginPwd(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().settingLoginPwd(map), map))
                .compose(ProgressUtils.applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // 自动重新登录用保存的密码（存加密后的，和登录请求发的一样）
                        SPUtils.set("pwd", AESOperatorUtils.encrypt(pwd));
                        ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                        // 关掉验证手机号和验证码两页，回到设置页
                        Intent intent = new Intent(SettingLoginPwdActivity.this, SettingActivity.class);
                        // SINGLE_TOP makes an existing SettingActivity at the top receive this
                        // intent instead of being recreated.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }
                });
    }
}

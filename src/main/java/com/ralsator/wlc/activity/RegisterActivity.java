package com.ralsator.wlc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.been.LoginInfo;
import com.ralsator.wlc.network.AESOperatorUtils;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.GETCodeUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.SPUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

import java.util.HashMap;

import b.a.a.a.a_2;
import butterknife.BindView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 注册：手机号、验证码、两次密码、邀请码
 */
public class RegisterActivity extends BaseActivity {
    @BindView(R.id.et_register_name)
    public EditText etRegisterName;
    @BindView(R.id.et_register_code)
    public EditText etRegisterCode;
    @BindView(R.id.tv_register_get_code)
    public TextView tvRegisterGetCode;
    @BindView(R.id.et_register_pwd_1)
    public EditText etRegisterPwd1;
    @BindView(R.id.et_register_pwd_2)
    public EditText etRegisterPwd2;
    @BindView(R.id.et_register_invite_code)
    public EditText etRegisterInviteCode;
    @BindView(R.id.tv_register_sure)
    public TextView tvRegisterSure;
    @BindView(R.id.rb_agreement)
    public RadioButton rbAgreement;
    public String session = "";

    @Override
    public int initLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        setTitle(R.string.register_title);
    }

    private void getRegisterCode(String userName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userName", userName);
        params.put("loginCode", userName);
        params.put("mobile", userName);
        RetrofitHelper.getApiServer().getRegisterCode(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<LoginInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(LoginInfo info) {
                        GETCodeUtils.startCode(tvRegisterGetCode, true);
                        session = info.getSessionid();
                    }
                });
    }

    private void register(String mobile, String code, String pwd) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", session);
        params.put("mobile", mobile);// 手机号
        params.put("loginCode", mobile);// 手机号
        params.put("regValidCode", code);// 验证码
        params.put("userName", mobile);// 用户名
        params.put("pwd", AESOperatorUtils.encrypt(pwd));// 密码
        params.put("avatar", "");
        params.put("openId", "");
        params.put("parentCode", etRegisterInviteCode.getText().toString().toUpperCase());// 邀请人 可以为空
        RetrofitHelper.getApiServer().register(params)
                .compose(ProgressUtils.applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                        tvRegisterSure.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // 注册成功后回到登录页，账号已填好
                        SPUtils.set("account", mobile);
                        ToastUtils.show(R.string.register_succ);
                        tvRegisterSure.setEnabled(true);
                        finish();
                    }
                });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_name_clear:
                etRegisterName.setText("");
                break;
            case R.id.tv_register_get_code:
                String name = a_2.a(etRegisterName);
                if (!StringUtils.isEmpty(name)) {
                    getRegisterCode(name);
                } else {
                    ToastUtils.show(R.string.login_tips_1);
                }
                break;
            case R.id.iv_pwd_clear_1:
                etRegisterPwd1.setText("");
                break;
            case R.id.iv_pwd_clear_2:
                etRegisterPwd2.setText("");
                break;
            case R.id.iv_invitecode_clear:
                etRegisterInviteCode.setText("");
                break;
            case R.id.tv_register_sure:
                String name1 = a_2.a(etRegisterName);
                if (StringUtils.isEmpty(name1)) {
                    ToastUtils.show(R.string.login_tips_1);
                    return;
                }
                String code = a_2.a(etRegisterCode);
                if (StringUtils.isEmpty(code)) {
                    ToastUtils.show(R.string.login_tips_2);
                    return;
                }
                String pwd1 = a_2.a(etRegisterPwd1);
                if (StringUtils.isEmpty(pwd1)) {
                    ToastUtils.show(R.string.login_tips_3);
                    return;
                }
                if (pwd1.length() < 6) {
                    ToastUtils.show(R.string.login_tips_33);
                    return;
                }
                String pwd2 = a_2.a(etRegisterPwd2);
                if (StringUtils.isEmpty(pwd2)) {
                    ToastUtils.show(R.string.login_tips_3);
                    return;
                }
                if (!pwd1.equals(pwd2)) {
                    ToastUtils.show(R.string.login_tips_5);
                    return;
                }
                if (!rbAgreement.isChecked()) {
                    ToastUtils.show(R.string.agreement_4);
                    return;
                }
                tvRegisterSure.setEnabled(false);
                register(name1, code, pwd1);
                break;
            case R.id.tv_register_rule:
                IntentUtils.GoActivity(AgreementActivity.class);
                break;
        }
    }
}

/*
 * Collects a phone number, a verification code, a repeated password and an optional invite code to
 * link a phone account to a WeChat login. Tapping the code button sends the number to
 * getRegisterCode, whose success stores the returned session id in session. Tapping confirm
 * validates the form and calls wxRegister, which sends that session along with the WeChat profile
 * read from the intent extras. Both requests run on a new thread and report back on the main
 * thread, so their callbacks can touch views directly.
 */
package com.ralsator.wlc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import b.a.a.a.EditTextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.LoginInfo;
import com.ralsator.wlc.been.WeChatLoginInfo;
import com.ralsator.wlc.network.AESOperatorUtils;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.GETCodeUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.SPUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RelationPhoneActivity extends BaseActivity {
    public final String TAG = RelationPhoneActivity.class.getSimpleName();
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
    /**
     * Session id from the last successful code request; it keeps its initial value until
     * getRegisterCode succeeds, and wxRegister sends whatever it holds as __sid.
     */
    public String session = "";

    @Override
    public int initLayout() {
        return R.layout.activity_relation_phone;
    }

    @Override
    public void initView() {
        setTitle(R.string.relation_title);

    }

    /**
     * The same phone number fills userName, loginCode and mobile. On success the code button goes
     * to GETCodeUtils.startCode and the session id is kept for the later registration call; on
     * failure only the base observer's error toast appears.
     */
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

    /**
     * Expects the starting intent to carry the nickName, headImgUrl, openId and unionId extras;
     * any missing extra is put into the map as null. The password is encrypted before sending, and
     * the invite code is upper-cased, so an empty invite field sends an empty parentCode.
     */
    protected void wxRegister(String mobile, String code, String pwd) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", session);
        params.put("mobile", mobile);// 手机号
        params.put("loginCode", mobile);// 手机号
        params.put("regValidCode", code);// 验证码
        params.put("userName", getIntent().getStringExtra("nickName"));// 用户名 （微信昵称）
        params.put("pwd", AESOperatorUtils.encrypt(pwd));// 密码
        params.put("avatar", getIntent().getStringExtra("headImgUrl"));// 微信头像URL
        params.put("openId", getIntent().getStringExtra("openId"));// 微信openId
        params.put("unionId", getIntent().getStringExtra("unionId"));// 微信unionId
        params.put("parentCode", etRegisterInviteCode.getText().toString().toUpperCase());// 邀请人 可以为空
        RetrofitHelper.getApiServer().wxRegister(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<WeChatLoginInfo>() {
                    @Override
                    public void onError(Throwable e) {
                       super.onErrorToast(e);
                        // Re-enables the confirm button that onViewClicked disabled, so the user
                        // can retry after a failed request.
                        tvRegisterSure.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(WeChatLoginInfo info) {
                        // Marks the app as logged in, stores the encrypted password under "pwd",
                        // saves the returned info, then opens MainActivity and finishes this
                        // screen.
                        BaseApplication.intance.setLogin(true);
                        SPUtils.set("pwd", AESOperatorUtils.encrypt(pwd));
                        BaseApplication.intance.updateLoginInfo(info);
                        IntentUtils.GoActivityFinish(MainActivity.class);
                        tvRegisterSure.setEnabled(true);
                    }
                });
    }

    @OnClick({R.id.iv_name_clear, R.id.tv_register_get_code, R.id.iv_pwd_clear_1, R.id.iv_pwd_clear_2, R.id.iv_invitecode_clear, R.id.tv_register_sure, R.id.tv_register_rule})
    public void onViewClicked(View view) {
        // Handles the clear icons, the code request, the agreement link and the confirm button,
        // telling them apart by view id; the BindView fields must be bound before any click
        // arrives.
        switch (view.getId()) {
            case R.id.iv_name_clear:
                etRegisterName.setText("");
                break;
            case R.id.tv_register_get_code:
                String name = EditTextUtils.getText(etRegisterName);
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
                //账号为空
                String name1 = EditTextUtils.getText(etRegisterName);
                if (StringUtils.isEmpty(name1)) {
                    ToastUtils.show(R.string.login_tips_1);
                    return;
                }
                //验证码为空
                String code = EditTextUtils.getText(etRegisterCode);
                if (StringUtils.isEmpty(code)) {
                    ToastUtils.show(R.string.login_tips_2);
                    return;
                }
                String pwd1 = EditTextUtils.getText(etRegisterPwd1);
                //密码为空
                if (StringUtils.isEmpty(pwd1)) {
                    ToastUtils.show(R.string.login_tips_3);
                    return;
                }

                // Only the first password is length-checked; a repeat that passes the equality
                // check below is necessarily the same length. Example: pwd1 "abc12" has 5
                // characters and stops here with login_tips_33.
                if (pwd1.length() < 6) {
                    ToastUtils.show(R.string.login_tips_33);
                    return;
                }

                //再次密码为空
                String pwd2 = EditTextUtils.getText(etRegisterPwd2);
                // An empty repeat reuses the toast shown for an empty first password.
                if (StringUtils.isEmpty(pwd2)) {
                    ToastUtils.show(R.string.login_tips_3);
                    return;
                }

                //两次密码不相等
                if (!pwd1.equals(pwd2)) {
                    ToastUtils.show(R.string.login_tips_5);
                    return;
                }
                if (!rbAgreement.isChecked()) {
                    ToastUtils.show(R.string.agreement_4);
                    return;
                }

                // Disabling the button before sending blocks a second submission until one of
                // wxRegister's callbacks re-enables it.
                tvRegisterSure.setEnabled(false);
                wxRegister(name1, code, pwd1);
                break;
            case R.id.tv_register_rule:
                IntentUtils.GoActivity(AgreementActivity.class);
                break;
        }
    }
}

/*
 * Registers a plain phone account by overriding only the final request of RelationPhoneActivity.
 * The session id, invite code field and confirm button all come from that parent. A success
 * remembers the phone as the account and closes the screen. A failure re-enables the confirm
 * button.
 */
package com.ralsator.wlc.activity;

import android.view.View;

import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.network.AESOperatorUtils;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.SPUtils;
import com.ralsator.wlc.utils.ToastUtils;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 注册：手机号、验证码、两次密码、邀请码。
 * The form, its input checks and the code request are RelationPhoneActivity's; only the final
 * request differs: a plain account instead of one linked to WeChat.
 */
public class RegisterActivity extends RelationPhoneActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        setTitle(R.string.register_title);
    }

    @Override
    protected void wxRegister(String mobile, String code, String pwd) {
        HashMap<String, Object> params = new HashMap<>();
        // The session id travels inside the body as __sid, not as a separate request argument.
        params.put("__sid", session);
        params.put("mobile", mobile);// 手机号
        params.put("loginCode", mobile);// 手机号
        params.put("regValidCode", code);// 验证码
        params.put("userName", mobile);// 用户名
        params.put("pwd", AESOperatorUtils.encrypt(pwd));// 密码
        // avatar and openId are sent empty, as this request links no WeChat account.
        params.put("avatar", "");
        params.put("openId", "");
        // Upper-cased but not trimmed: "ab12" is sent as "AB12", and an empty field sends "".
        params.put("parentCode", etRegisterInviteCode.getText().toString().toUpperCase());// 邀请人 可以为空
        RetrofitHelper.getApiServer().register(params)
                .compose(ProgressUtils.applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                        // Re-enables tvRegisterSure so the form can be submitted again.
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

    /**
     * RegisterActivity_ViewBinding wires the form's clicks to this name.
     */
    public void onClick(View view) {
        // Hands every bound click to the parent's onViewClicked.
        onViewClicked(view);
    }
}

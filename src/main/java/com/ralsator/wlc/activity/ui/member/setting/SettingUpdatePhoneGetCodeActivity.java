/*
 * Changes the account's mobile number in two server steps: getValidCode asks for a code for the
 * entered number, and updateUserMoble sends the number with that code. onClick(View) validates the
 * number first, then chooses the step by the clicked view's id; in initView only
 * tv_update_get_code gets a listener. After a successful change, the new number is written to
 * BaseApplication and to SPUtils under "account", the code countdown is ended and the screen
 * closes.
 */
package com.ralsator.wlc.activity.ui.member.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.LoginInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.GETCodeUtils;
import com.ralsator.wlc.utils.SPUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 更换手机号：输入新手机号，获取验证码（getValidCode），再用验证码确认更换（updateUserMoble）
 */
public class SettingUpdatePhoneGetCodeActivity extends BaseActivity {

    public EditText etUpdatePhone;
    public EditText etUpdateCode;
    public TextView tvUpdateGetCode;

    @Override
    public int initLayout() {
        return R.layout.activity_setting_update_phone_get_code;
    }

    @Override
    public void initView() {
        setTitle(R.string.setting_update_phone_title);
        etUpdateCode = findViewById(R.id.et_update_code);
        tvUpdateGetCode = findViewById(R.id.tv_update_get_code);
        // A method reference to onClick(View), so this button runs the number check and then the
        // code request.
        tvUpdateGetCode.setOnClickListener(this::onClick);
    }

    /**
     * 获取验证码（tv_update_get_code）和确认更换（tv_register_sure）
     */
    public void onClick(View view) {
        // The number is checked before either step, so an invalid number shows login_tips_1 and
        // sends nothing.
        String mobile = etUpdatePhone.getText().toString().trim();
        if (!StringUtils.isPhone(mobile)) {
            ToastUtils.show(R.string.login_tips_1);
            return;
        }
        // Any other id goes on to the code check and the change request, so both steps share the
        // number validation above.
        if (view.getId() == R.id.tv_update_get_code) {
            getValidCode(mobile);
            return;
        }
        String code = etUpdateCode.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(R.string.login_tips_2);
            return;
        }
        updateUserMoble(mobile, code);
    }

    /**
     * 清空手机号
     */
    public void onClick() {
        etUpdatePhone.setText("");
    }

    /**
     * Unlike updateUserMoble, this request is not composed with the progress transformer.
     */
    private void getValidCode(String mobile) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        map.put("mobile", mobile);
        RetrofitHelper.getApiServer().getValidCode(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getValidCode(map), map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<LoginInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(LoginInfo info) {
                        // The countdown on the get-code button starts only after the server
                        // accepts the request; the returned LoginInfo is not read.
                        GETCodeUtils.startCode(tvUpdateGetCode, true);
                    }
                });
    }

    /**
     * mobile is final because the success callback stores it.
     */
    private void updateUserMoble(final String mobile, String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        map.put("mobile", mobile);
        map.put("validCode", code);
        // On failure the chain switches to the observable from refreshTokenAndRetry, built with a
        // second updateUserMoble call on the same map. The request runs on a new thread and
        // callbacks on the main thread.
        RetrofitHelper.getApiServer().updateUserMoble(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().updateUserMoble(map), map))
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
                        // 设置页显示的两处手机号都跟着换
                        BaseApplication.intance.setMobile(mobile);
                        SPUtils.set("account", mobile);
                        // Calls GETCodeUtils.endCode, the counterpart of the startCode call made
                        // after a successful code request.
                        GETCodeUtils.endCode();
                        ToastUtils.show(R.string.record_normal_base_setting_save_succ);
                        finish();
                    }
                });
    }
}

/*
 * Shows the logged-in account's mobile number and, when the check view is tapped, asks the server
 * to send a code to that number, then opens SettingCheckLoginCodeActivity. The session id, user
 * code and mobile all come from BaseApplication.intance, so that login state must be filled before
 * this screen opens. The "isUpdatePwd" flag this screen was started with is passed on to the next
 * screen.
 */
package com.ralsator.wlc.activity.ui.member.setting;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.IntentUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SettingCheckLoginPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_check_phone)
    public TextView tvCheckPhone;

    @Override
    public int initLayout() {
        return R.layout.activity_setting_check_login_phone;
    }

    @Override
    public void initView() {
        setTitle(R.string.setting_check_login_phone_title);
        tvCheckPhone.setText(BaseApplication.intance.getMobile());
    }

    @OnClick(R.id.tv_check)
    public void onClick(){
        getLoginPwdCode();
    }


    //获取当前登录手机的验证码，成功后进入验证码界面
    private void getLoginPwdCode() {
        HashMap<String, Object> map = new HashMap<>();
        // The same map object goes to the first request and to the fallback built by
        // refreshTokenAndRetry, so the fallback request carries these three keys too.
        map.put("__sid",BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        map.put("mobile", BaseApplication.intance.getMobile());
        // The request runs on a new thread and its result is delivered on the main thread, where
        // onSuccess can start the next activity.
        RetrofitHelper.getApiServer()
                .getSettingPwdCode(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getSettingPwdCode(map),map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }
                    @Override
                    public void onSuccess(Object entity) {
                        Bundle bundle = new Bundle();
                        // If this screen was started without an "isUpdatePwd" extra, false is
                        // forwarded.
                        bundle.putBoolean("isUpdatePwd",getIntent().getBooleanExtra("isUpdatePwd",false));
                        IntentUtils.GoActivityBundle(SettingCheckLoginCodeActivity.class, bundle);
                    }
                });
    }

}

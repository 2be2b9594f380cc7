package com.ralsator.wlc.activity.ui.member.setting;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;

public class SettingLoginPwdActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_setting_login_pwd;
    }

    @Override
    public void initView() {
    }
}

package com.ralsator.wlc.activity.ui.member.setting;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;

public class SettingUpdateNickActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_setting_update_nick;
    }

    @Override
    public void initView() {
    }
}

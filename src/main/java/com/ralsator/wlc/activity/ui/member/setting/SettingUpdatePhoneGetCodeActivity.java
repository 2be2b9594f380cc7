package com.ralsator.wlc.activity.ui.member.setting;

import android.view.View;
import android.widget.EditText;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;

public class SettingUpdatePhoneGetCodeActivity extends BaseActivity {

    public EditText etUpdatePhone;

    @Override
    public int initLayout() {
        return R.layout.activity_setting_update_phone_get_code;
    }

    @Override
    public void initView() {
    }

    public void onClick(View view) {
    }

    public void onClick() {
    }
}

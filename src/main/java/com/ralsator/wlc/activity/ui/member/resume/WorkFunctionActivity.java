package com.ralsator.wlc.activity.ui.member.resume;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;

public class WorkFunctionActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_work_function;
    }

    @Override
    public void initView() {
    }
}

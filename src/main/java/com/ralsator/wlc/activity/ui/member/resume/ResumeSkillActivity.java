package com.ralsator.wlc.activity.ui.member.resume;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;

public class ResumeSkillActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_resume_skill;
    }

    @Override
    public void initView() {
    }
}

/*
 * Shows a choice between two resume screens and opens MemberResumActivity or ResumeOffLineActivity
 * depending on which row is tapped.
 */
package com.ralsator.wlc.activity.ui.member.resume;

import android.view.View;

import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.utils.IntentUtils;

/**
 * 选择简历类型：在线简历或附件简历
 */
public class ResumeTypeActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_resume_type;
    }

    @Override
    public void initView() {
        setTitle(R.string.member_resume_type_title);
    }

    @OnClick({R.id.rl_resume_online, R.id.rl_resume_offline})
    public void onClick(View view) {
        // Any other id passes through the switch with no effect, and nothing calls finish, so this
        // screen stays under the one it opens.
        switch (view.getId()) {
            case R.id.rl_resume_online://在线简历
                IntentUtils.GoActivity(MemberResumActivity.class);
                break;
            case R.id.rl_resume_offline://附件简历
                IntentUtils.GoActivity(ResumeOffLineActivity.class);
                break;
        }
    }
}

/*
 * Shows an introduction screen whose title and button text depend on the boolean extra "agent",
 * which is false when absent. The button opens PersonnelAgentActivity for agents and
 * PersonnelEntryPlatformActivity otherwise, through IntentUtils.GoActivityFinish.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.utils.IntentUtils;

/**
 * 入驻平台
 */
public class PersonnelEntryPlatformIntroduceActivity extends BaseActivity {


    @BindView(R.id.tv_entry_platform)
    public TextView tvEntryPlatform;
    @BindView(R.id.iv_entry_platform)
    public ImageView ivEntryPlatform;


    @Override
    public int initLayout() {
        return R.layout.activity_personnel_entry_platform_introduce;
    }


    @Override
    public void initView() {
        boolean isAgent = getIntent().getBooleanExtra("agent", false);
        if(isAgent){
            setTitle(R.string.personnel_job_agent_title);
            tvEntryPlatform.setText(R.string.personnel_job_agent_3);
        }else{
            setTitle(R.string.work_entry_platform_title);
            tvEntryPlatform.setText(R.string.work_entry_platform_3);
        }

    }

    /**
     * Rereads the same "agent" extra instead of keeping it from initView, so both methods decide
     * from the same intent value.
     */
    @OnClick(R.id.tv_entry_platform)
    public void onClick() {
        boolean isAgent = getIntent().getBooleanExtra("agent", false);
        if(isAgent){
            IntentUtils.GoActivityFinish(PersonnelAgentActivity.class);
        }else{
            IntentUtils.GoActivityFinish(PersonnelEntryPlatformActivity.class);
        }
    }




}

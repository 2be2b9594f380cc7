/*
 * Shows the activity_record_rule layout with the record_rule title and makes no requests.
 */
package com.ralsator.wlc.activity.ui.record;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseActivity;

public class RecordRuleActivity extends BaseActivity {

    @Override
    public int initLayout() {
        return R.layout.activity_record_rule;
    }

    @Override
    public void initView() {
        setTitle(R.string.record_rule);
    }

}

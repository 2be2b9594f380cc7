/*
 * Sets HourFragment's inherited settings to the normal-account values in its constructor and
 * inherits everything else unchanged.
 */
package com.ralsator.wlc.activity.ui.record.fragment;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.record.RecordNormalActivity;
import com.ralsator.wlc.activity.ui.record.RecordNormalDetailActivity;
import com.ralsator.wlc.activity.ui.record.RecordNormalSettingActivity;

/**
 * Normal-account (standard hours) page: the hour page's work for the normal account.
 */
public class NormalFragment extends HourFragment {

    /**
     * The settings live in the no-argument constructor, which the framework also calls when it
     * recreates a fragment, so a restored instance gets the same values without an arguments
     * Bundle.
     */
    public NormalFragment() {
        salaryType = "normal_account";
        countType = "1";
        event = "normal";
        recordText = R.string.normal_record_title;
        recordActivity = RecordNormalActivity.class;
        detailActivity = RecordNormalDetailActivity.class;
        settingActivity = RecordNormalSettingActivity.class;
    }

    /**
     * Returns a plain new instance with no arguments attached.
     */
    public static NormalFragment newIntance() {
        return new NormalFragment();
    }
}

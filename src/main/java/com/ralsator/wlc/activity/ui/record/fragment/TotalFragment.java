/*
 * Sets HourFragment's inherited settings to the comprehensive-account values in its constructor
 * and inherits everything else unchanged.
 */
package com.ralsator.wlc.activity.ui.record.fragment;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.record.RecordTotalActivity;
import com.ralsator.wlc.activity.ui.record.RecordTotalDetailActivity;
import com.ralsator.wlc.activity.ui.record.RecordTotalSettingActivity;

/**
 * Comprehensive-account page (hours and goods): the hour page's work for the comprehensive account.
 */
public class TotalFragment extends HourFragment {

    /**
     * Sets the same fields as NormalFragment with comprehensive values; for example, countType is
     * "2" here and "1" there. Because they are set in the no-argument constructor, they are
     * reapplied on recreation.
     */
    public TotalFragment() {
        salaryType = "comprehensive_account";
        countType = "2";
        event = "total";
        recordText = R.string.record_total_shop_title;
        recordActivity = RecordTotalActivity.class;
        detailActivity = RecordTotalDetailActivity.class;
        settingActivity = RecordTotalSettingActivity.class;
    }

    /**
     * Builds a plain instance with no arguments Bundle.
     */
    public static TotalFragment newIntance() {
        return new TotalFragment();
    }
}

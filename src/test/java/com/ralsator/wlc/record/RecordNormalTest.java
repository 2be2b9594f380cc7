/*
 * Covers the normal account page (tab index 0): recording a day with the rate choice and the hour
 * checks, and editing the base settings. Each form's invalid cases are driven through a table of
 * inputs and expected toasts, then a valid submit is captured with `after` and the day reload is
 * awaited.
 */
package com.ralsator.wlc.record;

import android.app.Activity;
import android.view.View;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.record.RecordNormalActivity;
import com.ralsator.wlc.activity.ui.record.RecordNormalSettingActivity;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RecordNormalTest extends RecordTestBase {

    /** Record a normal day: prefill, rate choice, the hour checks, then the save reloads the day. */
    @Test
    public void recordNormalDay() {
        View page = openRecord(0);
        click(page.findViewById(R.id.tv_record));
        RecordNormalActivity a = (RecordNormalActivity) next();
        // 8.0 and 2.0 come from `chourDay` 8 and `overtimeDay` 2 in the default day record.
        assertEquals("8.0", text(a.getWindow().getDecorView(), R.id.et_normal_record_zb_time));
        assertEquals("2.0", text(a.getWindow().getDecorView(), R.id.et_normal_record_overtime));
        // saved rate 30 is the weekend rate: the base-hours row is hidden
        assertEquals(View.GONE, a.llNormalRecordZbTime.getVisibility());
        click(a.tvRecordNormalMoneyOvertimeMoneyType);
        // The first rate type is the regular one, which shows the base-hours row again.
        pick(a.overtimeType[0]);
        assertEquals(View.VISIBLE, a.llNormalRecordZbTime.getVisibility());
        // Each case gives base hours, overtime hours and the expected toast: missing base hours, 9
        // base hours, then 25 overtime hours.
        String[][] cases = {{"", "3", string(R.string.record_normal_money_overtime_tip_2)},
                {"9", "3", string(R.string.record_normal_money_overtime_tip_5)},
                {"8", "25", string(R.string.record_normal_base_setting_tip_3) + string(R.string.record_normal_money_count_detail_count_overtime)}};
        for (String[] c : cases) {
            type(a, R.id.et_normal_record_zb_time, c[0]);
            type(a, R.id.et_normal_record_overtime, c[1]);
            click(a.findViewById(R.id.tv_record_normal_money_overtime_submit));
            assertEquals(c[2], toast());
        }
        // None of the rejected cases reached the backend.
        assertEquals(0, count("saveWork"));
        backend.answer("basic/api/basic/saveWork", "{\"result\":\"true\",\"data\":[]}");
        // Base hours stay at 8 from the last case, so only overtime needs a valid value.
        type(a, R.id.et_normal_record_overtime, "3");
        int loads = count("getWork");
        Backend.Request r = after("saveWork", () -> click(a.findViewById(R.id.tv_record_normal_money_overtime_submit)));
        assertEquals("normal_account", r.query.get("salaryType"));
        assertEquals("8", r.query.get("hourDay"));
        assertEquals("3", r.query.get("overtimeDay"));
        // The regular rate picked is 20, the first of "20,30,40", sent with `workOvertimeType`
        // "0".
        assertEquals("20", r.query.get("overtimeSalary"));
        assertEquals("0", r.query.get("workOvertimeType"));
        assertEquals("1", r.query.get("overtimeType"));
        assertEquals(string(R.string.record_normal_base_setting_save_succ), toast());
        assertTrue(a.isFinishing());
        waitFor(() -> count("getWork") > loads);
    }

    /** Normal account settings: loaded, checked, saved. */
    @Test
    public void normalSettings() {
        // Loaded before the screen opens; rates 20/30/40 and cycle 5 are checked against the
        // display and the save.
        backend.answer("basic/api/basic/getByType", "{\"result\":\"true\",\"data\":{\"id\":\"b1\",\"baseSalary\":\"3000\",\"monthDay\":\"22\","
                + "\"hourDay\":\"8\",\"regularOvertimePay\":\"20\",\"weekendOvertime\":\"30\",\"holidayOvertime\":\"40\",\"calculationCycle\":5}}");
        View page = openRecord(0);
        click(page.findViewById(R.id.tv_record_base));
        Activity a = next();
        assertEquals("normal_account", req("getByType").query.get("salaryType"));
        View root = a.getWindow().getDecorView();
        assertEquals("3000", text(root, R.id.et_normal_setting_dx));
        // `calculationCycle` 5 is shown as "每月5号".
        assertEquals("每月5号", text(root, R.id.tv_normal_setting_start_time));
        // Each case gives working days, daily hours and the expected toast: empty days, 32 days,
        // then 25 hours.
        String[][] cases = {{"", "8", string(R.string.record_normal_base_setting_tip_1)},
                {"32", "8", string(R.string.record_normal_base_setting_tip_3) + string(R.string.normal_setting_zb_day_2)},
                {"22", "25", string(R.string.record_normal_base_setting_tip_3) + string(R.string.normal_setting_zb_time_2)}};
        for (String[] c : cases) {
            type(a, R.id.et_normal_setting_zb_day, c[0]);
            type(a, R.id.et_normal_setting_zb, c[1]);
            click(a.findViewById(R.id.tv_normal_setting_submit));
            assertEquals(c[2], toast());
        }
        // The days field holds "22" from the last case; only the hours need resetting.
        type(a, R.id.et_normal_setting_zb, "8");
        click(a.findViewById(R.id.tv_normal_setting_start_time));
        // Picking "每月1号" changes the cycle, which the save sends as "1".
        pick("每月1号");
        backend.answer("basic/api/basic/save", OK);
        int loads = count("getWork");
        Backend.Request r = after("save", () -> click(a.findViewById(R.id.tv_normal_setting_submit)));
        assertEquals("b1", r.form.get("id"));
        assertEquals("normal_account", r.form.get("salaryType"));
        assertEquals("1", r.form.get("calculationCycle"));
        // Fields left untouched, such as the holiday rate, are sent back with their loaded values.
        assertEquals("40", r.form.get("holidayOvertime"));
        assertEquals(string(R.string.record_normal_base_setting_save_succ), toast());
        assertTrue(a.isFinishing());
        // Saving the settings also makes the record tab reload the day.
        waitFor(() -> count("getWork") > loads);
    }
}

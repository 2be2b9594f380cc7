/*
 * Exercises the hourly account page (tab index 2): recording hours with their input checks, a
 * one-tap save of the rest type, and the hourly base settings. Saves are stubbed with `SAVED`
 * before the tap, and the tests wait for a fresh day load to confirm the page refreshes after
 * saving.
 */
package com.ralsator.wlc.record;

import android.app.Activity;
import android.view.View;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.record.RecordHourActivity;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RecordHourTest extends RecordTestBase {

    /**
     * A save reply with an empty data list, reused by both save tests.
     */
    static final String SAVED = "{\"result\":\"true\",\"data\":[]}";

    /** Record hourly overtime with its checks; the save reloads the day. */
    @Test
    public void recordHourOvertime() {
        // Page 2 is the hourly account.
        View page = openRecord(2);
        click(page.findViewById(R.id.tv_record));
        Activity a = next();
        assertTrue(a instanceof RecordHourActivity);
        // The field starts at "2.0", the `overtimeDay` of 2 from the default day record.
        assertEquals("2.0", text(a.getWindow().getDecorView(), R.id.et_hour_record_time));
        View submit = a.findViewById(R.id.tv_record_hour_submit);
        // An empty hours field is refused with its own message.
        type(a, R.id.et_hour_record_time, "");
        click(submit);
        assertEquals(string(R.string.record_hour_tip_2), toast());
        // Both "25" and a lone "." fail with the same out-of-range message.
        type(a, R.id.et_hour_record_time, "25");
        click(submit);
        assertEquals(string(R.string.record_normal_base_setting_tip_3) + string(R.string.hour_record_time_normal), toast());
        type(a, R.id.et_hour_record_time, ".");
        click(submit);
        assertEquals(string(R.string.record_normal_base_setting_tip_3) + string(R.string.hour_record_time_normal), toast());
        type(a, R.id.et_hour_record_time, "3.5");
        backend.answer("basic/api/basic/saveWork", SAVED);
        // Load count taken before saving, so the later wait proves a reload happened after the
        // save.
        int loads = count("getWork");
        Backend.Request r = after("saveWork", () -> click(submit));
        assertEquals("hour_account", r.query.get("salaryType"));
        assertEquals("3.5", r.query.get("overtimeDay"));
        // The hour record is saved with `overtimeType` "1".
        assertEquals("1", r.query.get("overtimeType"));
        assertTrue(a.isFinishing());
        waitFor(() -> count("getWork") > loads);
    }

    /** The last work type (rest) is saved at once from the day view, which then reloads. */
    @Test
    public void quickSaveOfRest() {
        View page = openRecord(2);
        click(page.findViewById(R.id.tv_record_type));
        // Choosing the rest type lets the record button save directly instead of opening a form.
        pick("休息");
        backend.answer("basic/api/basic/saveWork", SAVED);
        int loads = count("getWork");
        Backend.Request r = after("saveWork", () -> click(page.findViewById(R.id.tv_record)));
        // Rest is saved with `overtimeType` "2".
        assertEquals("2", r.query.get("overtimeType"));
        assertEquals("hour_account", r.query.get("salaryType"));
        assertEquals(string(R.string.record_normal_base_setting_save_succ), toast());
        waitFor(() -> count("getWork") > loads);
    }

    /** Hourly account settings: loaded, checked, saved. */
    @Test
    public void hourSettings() {
        // Stubbed before the tab opens, because the settings screen loads this record when it
        // starts.
        backend.answer("basic/api/basic/getByType", "{\"result\":\"true\",\"data\":{\"id\":\"h1\",\"baseSalary\":\"25\",\"calculationCycle\":29}}");
        View page = openRecord(2);
        click(page.findViewById(R.id.tv_record_base));
        Activity a = next();
        assertEquals("hour_account", req("getByType").query.get("salaryType"));
        assertEquals("25", text(a.getWindow().getDecorView(), R.id.et_hour_setting_money));
        // `calculationCycle` 29 is shown as "每月29号".
        assertEquals("每月29号", text(a.getWindow().getDecorView(), R.id.tv_hour_setting_start_time));
        View submit = a.findViewById(R.id.tv_hour_setting_submit);
        // A single space counts as empty, so the salary rule rejects it.
        type(a, R.id.et_hour_setting_money, " ");
        click(submit);
        assertEquals(string(R.string.record_normal_base_setting_tip_1), toast());
        type(a, R.id.et_hour_setting_money, "30");
        backend.answer("basic/api/basic/save", OK);
        Backend.Request r = after("save", () -> click(submit));
        // The loaded `id` and cycle are sent back unchanged alongside the new salary.
        assertEquals("h1", r.form.get("id"));
        assertEquals("30", r.form.get("baseSalary"));
        assertEquals("29", r.form.get("calculationCycle"));
        assertTrue(a.isFinishing());
    }
}

/*
 * Checks the record tab's frame: its three account pages with their own loads and the rules link,
 * the unread badge fed over the socket, and the day view's date and type pickers. `pickDate`
 * drives the date dialog the same way a tap would, including its confirm button.
 */
package com.ralsator.wlc.record;

import android.content.Intent;
import android.view.View;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.customer.CustomerHistoryActivity;
import com.ralsator.wlc.activity.ui.record.RecordRuleActivity;
import com.ralsator.wlc.utils.DateTimeDialogOnlyYMDUtils;
import com.ralsator.wlc.utils.DateUtils;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RecordTabTest extends RecordTestBase {

    /** The record tab shows its three account pages, each loads its own account, and the rules page opens. */
    @Test
    public void tabWithThreePagesAndRules() {
        View normal = openRecord(0);
        // The first page loads as the normal account on opening.
        assertEquals("normal_account", backend.last("basic/api/basic/getWork").form.get("salaryType"));
        assertEquals(3, record.tlRecord.getTabCount());
        assertEquals(string(R.string.normal_record_title), text(normal, R.id.tv_record));
        // Each newly selected tab makes one load with its own account type.
        assertEquals("comprehensive_account", after("getWork", () -> record.tlRecord.getTabAt(1).select()).form.get("salaryType"));
        assertEquals("hour_account", after("getWork", () -> record.tlRecord.getTabAt(2).select()).form.get("salaryType"));
        click(record.getView().findViewById(R.id.tv_record_rule));
        assertTrue(next() instanceof RecordRuleActivity);
    }

    /** The unread count from the socket shows on the badge; the link opens the conversations. */
    @Test
    public void badgeAndConversationLink() {
        openRecord(0);
        // The message is sent only once the app's socket for user "u001" is connected, or it would
        // be lost.
        waitFor(() -> backend.connected("u001"));
        // A COUNT message with "5" sets the badge number.
        backend.send("u001", "{\"type\":\"COUNT\",\"msg\":\"5\"}");
        waitFor(() -> record.tvTips.getVisibility() == View.VISIBLE);
        assertEquals(5, record.tvTips.count);
        click(record.getView().findViewById(R.id.ll_customer));
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CustomerHistoryActivity.class.getName(), intent.getComponent().getClassName());
    }

    /** The day view refuses a later day, loads an earlier day's record and takes a work type. */
    @Test
    public void dayViewDateAndType() {
        View page = openRecord(0);
        // The day view starts with "夜班" from the default day record.
        assertEquals("夜班", text(page, R.id.tv_record_type));
        Calendar day = Calendar.getInstance();
        // Tomorrow is refused with the no-future-date message and makes no load.
        day.add(Calendar.DAY_OF_MONTH, 1);
        pickDate(page, day);
        assertEquals(string(R.string.record_normal_no_more_time), toast());
        // One day back from tomorrow is taken three times, giving two days ago.
        day.add(Calendar.DAY_OF_MONTH, -3);
        String time = DateUtils.stampDateToStr(day.getTime(), DateUtils.YY_MM_DD);
        // The chosen day is sent as `overtimeTime` in `DateUtils.YY_MM_DD` form.
        assertEquals(time, after("getWork", () -> pickDate(page, day)).form.get("overtimeTime"));
        assertTrue(text(page, R.id.tv_record_date).startsWith(time));
        click(page.findViewById(R.id.tv_record_type));
        pick("休息");
        assertEquals("休息", text(page, R.id.tv_record_type));
    }

    /**
     * Opens the date dialog from the page, sets the picker to `day` and confirms.
     */
    private void pickDate(View page, Calendar day) {
        click(page.findViewById(R.id.tv_record_date));
        DateTimeDialogOnlyYMDUtils dialog = (DateTimeDialogOnlyYMDUtils) ShadowDialog.getLatestDialog();
        // The picker's month is the zero-based `Calendar.MONTH`, so it is passed as is.
        dialog.mDatePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        assertEquals("确定", dialog.okButton.getText().toString());
        click(dialog.okButton);
    }
}

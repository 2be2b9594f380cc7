/*
 * Covers edge paths of the record tab: a missing base setting, event-driven reloads, reloading a
 * failed history page, and row recycling in the history list. Each test starts from `openRecord`,
 * which leaves `record` and the shown page ready, and uses `after` to wait for the exact request
 * an action makes.
 */
package com.ralsator.wlc.record;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallazo.network.error.ErrorConnetActivity;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.record.RecordNormalSettingActivity;
import com.ralsator.wlc.adapter.RecordNormalDetailAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RecordFaultTest extends RecordTestBase {

    /** Without base settings, recording and statistics send the user to the settings screen. */
    @Test
    public void noBaseSettingsOpensSettings() {
        // A day record whose `chargeaccountbasicinfo` is false stands for a user who has made no
        // base settings.
        View page = openRecord(0, "{\"result\":\"true\",\"data\":{\"chargeaccountbasicinfo\":false}}");
        // Both the record button and the statistics button must take the same detour.
        for (int id : new int[]{R.id.tv_record, R.id.tv_record_count}) {
            Activity a = open(page.findViewById(id));
            assertEquals(string(R.string.record_normal_base_setting_tip_2), toast());
            assertTrue(a instanceof RecordNormalSettingActivity);
        }
    }

    /** Each page reloads only on its own account's event. */
    @Test
    public void eventsReloadOnlyTheirPage() {
        openRecord(0);
        // Selecting tabs 1 and 2 makes each page load once, so every page is live before the event
        // is posted.
        after("getWork", () -> record.tlRecord.getTabAt(1).select());
        after("getWork", () -> record.tlRecord.getTabAt(2).select());
        // The request count taken after all pages loaded is the baseline for the event's effect.
        int loads = count("getWork");
        // Posting "total" must reload the comprehensive page, shown by its `salaryType`.
        Backend.Request r = after("getWork", () -> EventBus.getDefault().post("total"));
        assertEquals("comprehensive_account", r.form.get("salaryType"));
        // Exactly one new load proves no other page reacted to the same event.
        assertEquals(loads + 1, count("getWork"));
    }

    /** A failed history page is asked again by the error screen's reload, not skipped. */
    @Test
    public void reloadRepeatsTheFailedPage() {
        View page = openRecord(0);
        // A reply with result "false" makes the history list fail and hand over to the error
        // screen.
        backend.answer("basic/api/basic/findByType", "{\"result\":\"false\",\"message\":\"服务器忙\"}");
        Activity list = open(page.findViewById(R.id.tv_record_history));
        req("findByType");
        Activity error = next(list);
        assertTrue(error instanceof ErrorConnetActivity);
        backend.answer("basic/api/basic/findByType", "{\"result\":\"true\",\"data\":{\"count\":1,\"list\":[" + RecordListTest.ITEM + "]}}");
        // The good reply is stubbed first, so the reload's request is answered with a list.
        Backend.Request r = after("findByType", () -> click(error.findViewById(com.dallazo.network.R.id.tv_reload)));
        // The reload asks for page 1 again, the page that failed, not page 2.
        assertEquals("1", r.query.get("pageNo"));
    }

    /** A recycled history row with a non-numeric type shows no leftover type label. */
    @Test
    public void recycledRowClearsTypeLabel() {
        View page = openRecord(0);
        // The second row has an empty `overtimeType`, which maps to no label.
        backend.answer("basic/api/basic/findByType", "{\"result\":\"true\",\"data\":{\"count\":2,\"list\":[" + RecordListTest.ITEM
                + ",{\"overtimeTime\":\"2024-05-03\",\"overtimeType\":\"\",\"workGoodsList\":[]}]}}");
        after("findByType", () -> open(page.findViewById(R.id.tv_record_history)));
        RecyclerView rv = find(opened.getWindow().getDecorView(), RecyclerView.class);
        // Row 0 is bound first, so its holder carries the "白班" label into the rebind.
        RecordNormalDetailAdapter.ViewHolder holder = (RecordNormalDetailAdapter.ViewHolder) rv.getChildViewHolder(rowView(rv, 0));
        assertEquals("白班", holder.tvItemOvertimeType.getText().toString());
        ((RecordNormalDetailAdapter) rv.getAdapter()).onBindViewHolder(holder, 1);
        assertEquals("", holder.tvItemOvertimeType.getText().toString());
    }
}

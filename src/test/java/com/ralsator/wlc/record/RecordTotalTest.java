/*
 * Drives the comprehensive-account record screens end to end against the local backend. Each test
 * opens the record page with openRecord, clicks through to the next activity, and checks the toast
 * each refused submit gives. It then registers a backend answer and captures the save request with
 * after(...), checking its query, form or JSON body. row and fill reach into and type into the
 * goods list rows, and the locale test puts the default locale back in a finally block.
 */
package com.ralsator.wlc.record;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.record.RecordTotalActivity;

import org.junit.Test;

import java.util.Locale;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RecordTotalTest extends RecordTestBase {

    /**
     * Backend answer handed to openRecord: it pre-fills hourDay 6 (shown as "6.0") and one goods
     * row, 螺丝 at price 0.5 with count 100.
     */
    private static final String GOODS = "{\"result\":\"true\",\"data\":{\"chargeaccountbasicinfo\":true,\"chourDay\":8,\"hourDay\":6,"
            + "\"overtimeType\":\"0\",\"workGoodsList\":[{\"goodsName\":\"螺丝\",\"goodsPrice\":0.5,\"goodsCount\":100}]}}";

    /** A comprehensive day with goods rows: add, fill, delete, the checks, then the save. */
    @Test
    public void recordTotalDayWithGoods() {
        View page = openRecord(1, GOODS);
        click(page.findViewById(R.id.tv_record));
        RecordTotalActivity a = (RecordTotalActivity) next();
        assertEquals("6.0", a.etTotalRecordZbTime.getText().toString());
        assertEquals("螺丝", ((EditText) row(a, 0, R.id.et_shop_add_name)).getText().toString());
        View add = a.findViewById(R.id.tv_record_total_shop_add);
        // The first click adds an empty second row. The second click is refused with tip_2 because
        // that row is still empty, so the list stays at 2.
        click(add);
        click(add);
        assertEquals(string(R.string.record_normal_money_zh_shop_add_more_tip_2), toast());
        assertEquals(2, a.goodsList.size());
        fill(row(a, 1, R.id.et_shop_add_name), "垫片");
        View submit = a.findViewById(R.id.tv_record_total_submit);
        // name only: price and count are missing
        click(submit);
        // A name alone is not enough: the row also needs price and count before submit or add is
        // accepted.
        assertEquals(string(R.string.record_normal_money_zh_shop_add_more_tip_2), toast());
        fill(row(a, 1, R.id.et_shop_add_price), "0.2");
        fill(row(a, 1, R.id.et_shop_add_num), "50");
        // With row 1 complete, add now succeeds and the list grows to 3. The new empty row is
        // deleted next, so the saved body carries only the two filled rows.
        click(add);
        assertEquals(3, a.goodsList.size());
        click(row(a, 2, R.id.iv_shop_del));
        assertEquals(2, a.goodsList.size());
        a.etTotalRecordZbTime.setText("");
        click(submit);
        assertEquals(string(R.string.record_normal_money_overtime_tip_2), toast());
        // An empty hour field gives overtime_tip_2, 9 gives overtime_tip_5, and 7.5 passes.
        a.etTotalRecordZbTime.setText("9");
        click(submit);
        assertEquals(string(R.string.record_normal_money_overtime_tip_5), toast());
        a.etTotalRecordZbTime.setText("7.5");
        // The answer must be registered before the click, because after() runs the click and
        // returns the captured saveWork request.
        backend.answer("basic/api/basic/saveWork", "{\"result\":\"true\",\"data\":[]}");
        Backend.Request r = after("saveWork", () -> click(submit));
        assertEquals("comprehensive_account", r.query.get("salaryType"));
        assertEquals("7.5", r.query.get("hourDay"));
        // The body is passed as the message, so a failure prints it. Only substrings are checked,
        // so field order in the JSON does not matter.
        assertTrue(r.body, r.body.contains("\"goodsName\":\"垫片\"") && r.body.contains("\"goodsCount\":50") && r.body.contains("\"goodsPrice\":0.2"));
        assertEquals(string(R.string.record_normal_base_setting_save_succ), toast());
        assertTrue(a.isFinishing());
    }

    /** A prefilled price edited where the decimal mark is a comma is read back. */
    @Test
    public void prefilledPriceEditedInACommaLocale() {
        Locale locale = Locale.getDefault();
        // The old default is kept and restored in finally, so later tests don't run under GERMANY
        // even when an assert here fails.
        Locale.setDefault(Locale.GERMANY);
        try {
            click(openRecord(1, GOODS).findViewById(R.id.tv_record));
            RecordTotalActivity a = (RecordTotalActivity) next();
            EditText price = (EditText) row(a, 0, R.id.et_shop_add_price);
            // Types back the first three characters of the shown price. Reading the edited field
            // must still give 0.5 under the comma locale. This throws if the shown text is shorter
            // than three characters.
            fill(price, price.getText().toString().substring(0, 3));
            assertEquals(0.5, a.goodsList.get(0).getGoodsPrice(), 0);
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** Comprehensive account settings: loaded, checked, saved. */
    @Test
    public void totalSettings() {
        // Registered before the page opens, so the settings activity loads baseSalary 2800 into
        // et_total_setting_dx.
        backend.answer("basic/api/basic/getByType", "{\"result\":\"true\",\"data\":{\"baseSalary\":\"2800\",\"monthDay\":\"26\",\"hourDay\":\"10\",\"calculationCycle\":0}}");
        View page = openRecord(1);
        click(page.findViewById(R.id.tv_record_base));
        Activity a = next();
        assertEquals("comprehensive_account", req("getByType").query.get("salaryType"));
        assertEquals("2800", text(a.getWindow().getDecorView(), R.id.et_total_setting_dx));
        View submit = a.findViewById(R.id.tv_total__setting_submit);
        // no pay cycle chosen yet
        click(submit);
        assertEquals(string(R.string.record_normal_base_setting_tip_1), toast());
        click(a.findViewById(R.id.tv_total_setting_start_time));
        // The chosen 每月3号 is sent as calculationCycle "3".
        pick("每月3号");
        type(a, R.id.et_total_setting_zb_day, "40");
        // 40 month days is refused with tip_3 plus zb_day_2. Then 26 days with 30 hours is refused
        // with zb_time_2, and 26 with 10 passes.
        click(submit);
        assertEquals(string(R.string.record_normal_base_setting_tip_3) + string(R.string.total_setting_zb_day_2), toast());
        type(a, R.id.et_total_setting_zb_day, "26");
        type(a, R.id.et_total_setting_zb, "30");
        click(submit);
        assertEquals(string(R.string.record_normal_base_setting_tip_3) + string(R.string.total_setting_zb_time_2), toast());
        type(a, R.id.et_total_setting_zb, "10");
        backend.answer("basic/api/basic/save", OK);
        Backend.Request r = after("save", () -> click(submit));
        assertEquals("comprehensive_account", r.form.get("salaryType"));
        assertEquals("3", r.form.get("calculationCycle"));
        assertEquals("10", r.form.get("hourDay"));
        // The loaded settings carried no id, so the save form sends none.
        assertEquals(null, r.form.get("id"));
        assertTrue(a.isFinishing());
    }

    /**
     * Looks up the view with the given id inside the i-th row of the goods list rvAddShop.
     */
    private View row(RecordTotalActivity a, int i, int id) {
        return rowView(a.rvAddShop, i).findViewById(id);
    }

    private void fill(View v, String text) {
        EditText et = (EditText) v;
        // Focus comes before setText, as when a user types. idle() is called before returning, so
        // the next check runs after it.
        et.requestFocus();
        et.setText(text);
        idle();
    }
}

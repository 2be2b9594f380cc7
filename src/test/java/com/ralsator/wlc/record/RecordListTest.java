/*
 * Checks the history lists and monthly statistics for each of the three accounts, plus the
 * deduction and subsidy settings screens. The loops select tab `p`, open that page's button with
 * `after` so the matching request is captured, then inspect the opened screen through `opened`.
 * `ACCOUNTS` maps tab index to the `salaryType` each page must send.
 */
package com.ralsator.wlc.record;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.record.RecordHourCountDetailActivity;
import com.ralsator.wlc.activity.ui.record.RecordNormalCountDetailActivity;
import com.ralsator.wlc.activity.ui.record.RecordTotalCountDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RecordListTest extends RecordTestBase {

    /**
     * Ordered like the tabs: index 0 normal, 1 comprehensive, 2 hourly.
     */
    static final String[] ACCOUNTS = {"normal_account", "comprehensive_account", "hour_account"};
    /**
     * One history row whose `overtimeType` "0" is shown as "白班"; other tests reuse it.
     */
    static final String ITEM = "{\"overtimeTime\":\"2024-05-02\",\"overtimeType\":\"0\",\"hourDay\":8,\"dayPrice\":120,\"workGoodsList\":[]}";

    /** The history of each account, paged by pulling up. */
    @Test
    public void historyOfEachAccount() {
        openRecord(0);
        for (int p = 0; p < 3; p++) {
            // A final copy of `p` for use inside the lambdas.
            int page = p;
            // Tab 0 is already shown by `openRecord`; the others must be selected and loaded
            // first.
            if (p > 0) after("getWork", () -> record.tlRecord.getTabAt(page).select());
            // A count of 31 with one item means more pages remain, so loading more is allowed.
            backend.answer("basic/api/basic/findByType", "{\"result\":\"true\",\"data\":{\"count\":31,\"list\":[" + ITEM + "]}}");
            Backend.Request r = after("findByType", () -> open(record.recordFragmentList.get(page).getView().findViewById(R.id.tv_record_history)));
            assertEquals(ACCOUNTS[p], r.query.get("salaryType"));
            assertEquals("1", r.query.get("pageNo"));
            Activity a = opened;
            RecyclerView rv = find(a.getWindow().getDecorView(), RecyclerView.class);
            assertTrue(texts(rowView(rv, 0)).contains("白班"));
            // Only the first account tests paging; the others check just the first page.
            if (p == 0) {
                // Pulling up asks for page 2; the same one-item reply is appended, giving two
                // rows.
                assertEquals("2", after("findByType", () -> find(a.getWindow().getDecorView(), SmartRefreshLayout.class).autoLoadMore()).query.get("pageNo"));
                assertEquals(2, rv.getAdapter().getItemCount());
            } else {
                assertEquals(1, rv.getAdapter().getItemCount());
            }
        }
    }

    /** A history without records asks for no further page. */
    @Test
    public void emptyHistoryLoadsNoMore() {
        openRecord(0);
        backend.answer("basic/api/basic/findByType", "{\"result\":\"true\",\"data\":{\"count\":0,\"list\":[]}}");
        after("findByType", () -> open(record.recordFragmentList.get(0).getView().findViewById(R.id.tv_record_history)));
        // With a count of 0, `autoLoadMore` returns false and no page 2 is requested.
        assertTrue(!find(opened.getWindow().getDecorView(), SmartRefreshLayout.class).autoLoadMore());
    }

    /** Monthly statistics of each account and the period detail with its tip. */
    @Test
    public void statisticsOfEachAccount() {
        // One period ending 2024-05-31 with payable wages "3150", shared by every account.
        backend.answer("basic/api/basic/getMonth", "{\"result\":\"true\",\"data\":[{\"startDate\":\"2024-05-01\",\"endDate\":\"2024-05-31\",\"wagespayable\":\"3150\"}]}");
        backend.answer("basic/api/basic/getMonthStatisticalVO", "{\"result\":\"true\",\"data\":{\"dayPriceCount\":3000,\"hourDayCount\":160,\"overtimeDayCount\":10,"
                + "\"overtimePriceCount\":300,\"chargeaccountbasicinfo\":{\"baseSalary\":2500},\"mds\":{\"scount\":200,\"dcount\":50}}}");
        Class<?>[] details = {RecordNormalCountDetailActivity.class, RecordTotalCountDetailActivity.class, RecordHourCountDetailActivity.class};
        // For each account: the money text, the tip icon and the tip text it reveals.
        int[][] ids = {{R.id.tv_normal_money, R.id.iv_normal_money_tip, R.id.tv_normal_tip},
                {R.id.tv_total_money, R.id.iv_total_money_tip, R.id.tv_total_tip},
                {R.id.tv_hour_money, R.id.iv_hour_money_tip, R.id.tv_hour_tip}};
        openRecord(0);
        for (int p = 0; p < 3; p++) {
            int page = p;
            if (p > 0) after("getWork", () -> record.tlRecord.getTabAt(page).select());
            Backend.Request r = after("getMonth", () -> open(record.recordFragmentList.get(page).getView().findViewById(R.id.tv_record_count)));
            assertEquals(ACCOUNTS[p], r.query.get("salaryType"));
            Activity list = opened;
            View row = rowView(find(list.getWindow().getDecorView(), RecyclerView.class), 0);
            assertEquals("3150", text(row, R.id.tv_record_normal_count_money));
            // Tapping the period row opens the account's own detail screen and asks for its
            // statistics.
            r = after("getMonthStatisticalVO", () -> open(row));
            Activity a = opened;
            assertTrue(details[p].isInstance(a));
            assertEquals(ACCOUNTS[p], r.query.get("salaryType"));
            // The detail request carries the period's `endDate` from the month list.
            assertEquals("2024-05-31", r.query.get("endDate"));
            // The payable amount is shown with two decimals, so "3150" reads "3150.00".
            assertTrue(text(a.getWindow().getDecorView(), ids[p][0]).startsWith("3150.00"));
            click(a.findViewById(ids[p][1]));
            // Tapping the tip icon makes the tip text visible.
            assertEquals(View.VISIBLE, a.findViewById(ids[p][2]).getVisibility());
        }
    }

    /** Deduction and subsidy items: loaded, checked, saved. */
    @Test
    public void deductionsAndSubsidies() {
        backend.answer("basic/api/basic/getDeductionsByUser", "{\"result\":\"true\",\"data\":{\"id\":\"d1\",\"sdfDeductions\":\"100\"}}");
        backend.answer("basic/api/basic/getSubsidiesByUser", "{\"result\":\"true\",\"data\":{\"id\":\"s1\",\"jtSubsidies\":\"80\"}}");
        backend.answer("basic/api/basic/saveByDeductions", "{\"result\":\"true\",\"message\":\"保存成功\"}");
        backend.answer("basic/api/basic/saveBySubsidies", "{\"result\":\"true\",\"message\":\"保存成功\"}");
        View page = openRecord(0);
        // Columns: load path, save path, open-button id, field prefilled then blanked, field given
        // 50, submit id, expected record id, and the form key that carries the 50.
        String[][] screens = {{"getDeductionsByUser", "saveByDeductions", "tv_record_deduction", "et_record_project_kk_1", "et_record_project_kk_2", "tv_record_project_kk_submit", "d1", "ssDeductions"},
                {"getSubsidiesByUser", "saveBySubsidies", "tv_record_project", "et_record_project_bt_10", "et_record_project_bt_1", "tv_record_project_bt_submit", "s1", "hsSubsidies"}};
        for (String[] s : screens) {
            after(s[0], () -> open(page.findViewById(id(s[2]))));
            Activity a = opened;
            View root = a.getWindow().getDecorView();
            // Deductions show `sdfDeductions` "100", subsidies show `jtSubsidies` "80".
            assertEquals(s[0].startsWith("getD") ? "100" : "80", text(root, id(s[3])));
            type(a, id(s[3]), "");
            click(a.findViewById(id(s[5])));
            // A blank field triggers the generic missing-value message before any save.
            assertEquals(string(R.string.record_normal_base_setting_tip_1), toast());
            type(a, id(s[4]), "50");
            Backend.Request r = after(s[1], () -> click(a.findViewById(id(s[5]))));
            assertEquals(s[6], r.form.get("id"));
            // The value typed into the second field arrives under the column-7 form key.
            assertEquals("50", r.form.get(s[7]));
            assertEquals(string(R.string.record_normal_base_setting_save_succ), toast());
            assertTrue(a.isFinishing());
        }
    }

    /**
     * Resolves a view id from its resource name under the app package; `getIdentifier` returns 0
     * when the name is unknown.
     */
    private int id(String name) {
        return org.robolectric.RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.ralsator.wlc");
    }
}

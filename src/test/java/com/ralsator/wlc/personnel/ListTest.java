/*
 * Tests the three tabs of the find screen, each opened directly by find(tab): the jobs tab with
 * paging, sort, salary filter and industry picker; the companies tab with sort and opening a
 * company; the followed-companies tab, which falls back to an error screen whose reload retries
 * page 1, then pages and opens a company. Most checks wait on a request whose query or form holds
 * a given key and value, so each asserts a parameter the list sent.
 */
package com.ralsator.wlc.personnel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.personnel.FindWorkAllActivity;
import com.ralsator.wlc.activity.ui.personnel.PersonnelWorkTypeActivity;
import com.ralsator.wlc.activity.ui.personnel.fragment.CompanyAllFragment;
import com.ralsator.wlc.activity.ui.personnel.fragment.FollowAllCompanyFragment;
import com.ralsator.wlc.activity.ui.personnel.fragment.WorkAllFragment;
import com.ralsator.wlc.activity.ui.personnel.company.CompanyActivity;
import com.dallazo.network.error.ErrorConnetActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The job, company and followed-company lists of the find screen.
 */
public class ListTest extends PersonnelTest {

    /**
     * The tab goes in findworkType: 0 jobs, 1 companies, 2 followed companies, matching the
     * workFragmentList indices.
     */
    private FindWorkAllActivity find(int tab) {
        login("JL001");
        Activity main = launch();
        Intent intent = new Intent(main, FindWorkAllActivity.class).putExtra("findworkType", tab);
        return (FindWorkAllActivity) start(intent);
    }

    @Test
    public void jobListSortFilterIndustryAndPaging() {
        // A count of 60 with one row per reply leaves more pages, so load-more asks for page 2.
        backend.answer("job/api/jobInfo/listData", page(60, job("j1", "职位1")));
        backend.answer("common/api/dictData/listData", data("[{\"dictValue\":\"w1\",\"treeNames\":\"包吃\"}]"));
        backend.answer("system/api/Industry/listData", data("[{\"oneIndustryCode\":\"A\",\"oneIndustryName\":\"制造业\","
                + "\"twoIndustryList\":[{\"twoIndustryCode\":\"A01\",\"twoIndustryName\":\"电子\"}]}]"));
        FindWorkAllActivity find = find(0);
        WorkAllFragment list = (WorkAllFragment) find.workFragmentList.get(0);
        request("job/api/jobInfo/listData", "pageNo", "1");
        list.refreshLayout.autoLoadMore();
        request("job/api/jobInfo/listData", "pageNo", "2");

        click(list.tvRecommend);
        // The recommend sort orders by end salary, highest first.
        request("job/api/jobInfo/listData", "orderBy", "a.end_salary desc");

        // filter popup: start above end is refused, then a range is applied
        click(list.tvScreen);
        View popup = popup();
        ((EditText) popup.findViewById(R.id.et_start_salary)).setText("5000");
        ((EditText) popup.findViewById(R.id.et_end_salary)).setText("3000");
        click(popup.findViewById(R.id.tv_sure));
        // A start salary above the end salary is refused with a toast.
        assertEquals(string(R.string.personnel_screen_salary_1), toast());
        ((EditText) popup.findViewById(R.id.et_end_salary)).setText("8000");
        click(popup.findViewById(R.id.tv_sure));
        // The range goes out as beginSalary and endSalary.
        assertEquals("8000", request("job/api/jobInfo/listData", "beginSalary", "5000").query.get("endSalary"));
        // After one range is applied, the filter label gets a 1 appended.
        assertEquals(string(R.string.personnel_screen_title) + "1", list.tvScreen.getText().toString());

        // industry picker posts the choice back to the list
        click(list.tvWorkType);
        PersonnelWorkTypeActivity type = (PersonnelWorkTypeActivity) next(find);
        click(row(type.rvTypeTwo, 0));
        click(type.findViewById(R.id.tv_right));
        // The picked industry returns to the list and goes out as industryCode.
        request("job/api/jobInfo/listData", "industryCode", "A01");
        assertEquals("电子", list.tvWorkType.getText().toString());
    }

    @Test
    public void companyListSortsAndOpensCompany() {
        backend.answer("agency/api/inPlatform/listData", page(1, "{\"companyCode\":\"c1\",\"companyName\":\"华南电子厂\",\"userName\":\"李经理\"}"));
        FindWorkAllActivity find = find(1);
        CompanyAllFragment list = (CompanyAllFragment) find.workFragmentList.get(1);
        request("agency/api/inPlatform/listData");
        click(list.tvNew);
        // The newest sort orders by update date and still sends recommend yes.
        assertEquals("yes", request("agency/api/inPlatform/listData", "orderBy", "a.update_date desc").query.get("recommend"));
        click(row(list.rvAllCompany, 0));
        Intent open = Shadows.shadowOf(find).getNextStartedActivity();
        assertEquals(CompanyActivity.class.getName(), open.getComponent().getClassName());
        // The row's companyCode becomes the companyId extra.
        assertEquals("c1", open.getStringExtra("companyId"));
    }

    @Test
    public void followListPagesAndReloadAfterErrorKeepsPage() {
        // No follow reply is set up yet, so the first load fails.
        FindWorkAllActivity find = find(2);
        // the first load fails: the error screen's reload asks for page 1 again
        request("commpany/follow/listData", "pageNo", "1");
        Activity error = next(find);
        assertTrue(error instanceof ErrorConnetActivity);
        backend.answer("commpany/follow/listData", page(40, "{\"mainCode\":\"c9\",\"companyName\":\"关注的厂\"}"));
        // n is the count before reloading, so the retry is request n + 1.
        int n = count("commpany/follow/listData");
        click(error.findViewById(R.id.tv_reload));
        assertEquals("1", request("commpany/follow/listData", n + 1).query.get("pageNo"));
        FollowAllCompanyFragment list = (FollowAllCompanyFragment) find.workFragmentList.get(2);
        // The follow list is requested with the user's code.
        assertEquals("u001", backend.last("commpany/follow/listData").query.get("userCode"));
        list.refreshLayout.autoLoadMore();
        // A count of 40 leaves room for page 2.
        request("commpany/follow/listData", "pageNo", "2");
        click(row(list.rvFollowAllCompany, 0));
        // The followed row's mainCode becomes the companyId extra.
        assertEquals("c9", Shadows.shadowOf(find).getNextStartedActivity().getStringExtra("companyId"));
    }
}

/*
 * Tests talent search, the talent tab and the résumé detail. people() builds list replies.
 * nextRequest() waits until a path has more recorded requests than a given number and then takes
 * one, so steps that each fire a load can be checked in order. The search tests cover filter
 * chips, name search from the keyboard and paging. The tab test covers the function picker that
 * answers through EventBus and the reload when the tab is shown again. Role JZ001 cannot open the
 * tab.
 */
package com.ralsator.wlc.customer;

import android.app.Activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.ralsator.wlc.AppTest;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.MainActivity;
import com.ralsator.wlc.activity.ui.member.resume.WorkFunctionActivity;
import com.ralsator.wlc.activity.ui.more.MorePersonActivity;
import com.ralsator.wlc.activity.ui.more.MorePersonResumeActivity;
import com.ralsator.wlc.activity.ui.more.ResumeFragment;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Talent search (more tab → 人才库), the talent tab and the résumé detail.
 */
public class TalentTest extends AppTest {

    static final String LIST = "members/api/resumeinfo/listData";
    static final String DETAIL = "members/api/resumeinfo/getResumeinfo";

    /**
     * Ids run r1, r2 and so on. Every entry gets the same sex, age, work time, marriage and
     * function. people() with no names gives count 0 and an empty list.
     */
    static String people(String... names) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            list.append(i == 0 ? "" : ",").append("{\"id\":\"r").append(i + 1).append("\",\"resumeName\":\"").append(names[i])
                    .append("\",\"resumeSex\":\"1\",\"resumeAge\":\"30\",\"workTime\":\"5\",\"ismarriage\":1,\"getfunctions\":{\"functionsName\":\"焊工\"}}");
        }
        return "{\"result\":\"true\",\"data\":{\"count\":" + names.length + ",\"list\":[" + list + "]}}";
    }

    /** The next request to {@code path} after the {@code before} ones already made. */
    Backend.Request nextRequest(String path, int before) {
        // count() includes every request ever recorded, so before is how many the test has already
        // seen. For example, openSearch leaves 1, and a chip tap makes it 2 for nextRequest(LIST,
        // 1).
        waitFor(() -> count(path) > before);
        return request(path);
    }

    int count(String path) {
        // A request counts only when its path matches exactly.
        return (int) backend.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    MorePersonActivity openSearch() {
        backend.answer(LIST, people("赵六", "钱七"));
        login("JL001");
        MainActivity main = (MainActivity) launch();
        click(main.tvTabMore);
        click(main.findViewById(R.id.rl_personnel));
        MorePersonActivity find = (MorePersonActivity) next(main);
        request(LIST);
        return find;
    }

    @Test
    public void talentSearch() {
        MorePersonActivity find = openSearch();
        Backend.Request r = backend.last(LIST);
        assertEquals("1", r.form.get("pageNo"));
        // With no chip chosen, jobIntentions is empty and resumeName is absent.
        assertEquals("", r.form.get("jobIntentions"));
        assertFalse(r.form.containsKey("resumeName"));
        assertEquals(2, find.rvPersonnel.getAdapter().getItemCount());
        assertTrue(texts(find.rvPersonnel).contains("赵六"));

        // chip 普工 is sent as intention 0
        click(find.rvPersonnelScreen.getChildAt(1).findViewById(R.id.tv_screen_resume_type));
        r = nextRequest(LIST, 1);
        assertEquals("0", r.form.get("jobIntentions"));
        assertEquals("1", r.form.get("pageNo"));

        // search by name from the keyboard
        find.etSearch.setText("赵");
        find.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard search keeps the chip's intention.
        r = nextRequest(LIST, 2);
        assertEquals("赵", r.form.get("resumeName"));
        assertEquals("0", r.form.get("jobIntentions"));
        // text typed but not searched stays out of the next page's request
        find.etSearch.setText("钱");
        find.refreshLayout.autoLoadMore();
        r = nextRequest(LIST, 3);
        // Loading more asks for page 2 with the last searched name, not the text now in the box.
        assertEquals("2", r.form.get("pageNo"));
        assertEquals("赵", r.form.get("resumeName"));

        idle();
        click(find.rvPersonnel.getChildAt(0));
        Intent intent = Shadows.shadowOf(find).getNextStartedActivity();
        assertEquals(MorePersonResumeActivity.class.getName(), intent.getComponent().getClassName());
        // The first row opens the résumé for r1.
        assertEquals("r1", intent.getStringExtra("resumeId"));
    }

    /** A filter with no results leaves no stale rows under the empty view. */
    @Test
    public void filterWithoutResultsEmptiesList() {
        MorePersonActivity find = openSearch();
        backend.answer(LIST, people());
        // The chip at index 2 is answered by an empty list.
        click(find.rvPersonnelScreen.getChildAt(2).findViewById(R.id.tv_screen_resume_type));
        nextRequest(LIST, 1);
        assertEquals(0, find.rvPersonnel.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, find.emptyView.getVisibility());
        // No stale child views remain.
        assertEquals(0, find.rvPersonnel.getChildCount());
    }

    @Test
    public void talentTab() {
        backend.answer(LIST, people("赵六"));
        login("JL001");
        MainActivity main = (MainActivity) launch();
        click(main.tvTabResume);
        // The talent tab is the fragment at index 4.
        ResumeFragment tab = (ResumeFragment) main.fragments.get(4);
        assertTrue(tab.isVisible());
        assertEquals("1", request(LIST).form.get("pageNo"));
        assertEquals(string(R.string.personnel_find_job_title), tab.tvTitle.getText().toString());

        // the function picker answers through EventBus
        click(tab.tvPersonnelFunc);
        Intent pick = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(WorkFunctionActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("personResume", false));
        backend.answer("sys/api/Functions/listData", "{\"result\":\"true\",\"data\":[{\"oneFunctionsCode\":\"1\",\"oneFunctionName\":\"技工\","
                + "\"twoFunctions\":[{\"twoFunctionsCode\":\"F01\",\"twoFunctionsName\":\"焊工\"}]}]}");
        Activity picker = start(pick);
        request("sys/api/Functions/listData");
        androidx.recyclerview.widget.RecyclerView two = picker.findViewById(R.id.rv_function_two);
        // Measuring and laying out the picker's second list creates the row that is clicked next.
        two.measure(0, 0);
        two.layout(0, 0, 400, 800);
        click(two.getChildAt(0));
        // Picking F01 sets the tab's label and reloads page 1 with functionsCode.
        Backend.Request r = nextRequest(LIST, 1);
        assertEquals("F01", r.form.get("functionsCode"));
        assertEquals("1", r.form.get("pageNo"));
        assertEquals("焊工", tab.tvPersonnelFunc.getText().toString());

        // The chip at index 1 adds intention 0 to the filter.
        click(tab.rvPersonnelScreen.getChildAt(1).findViewById(R.id.tv_screen_resume_type));
        nextRequest(LIST, 2);

        // shown again: page 1 with the same filter, not another page appended
        click(main.tvTabMore);
        click(main.tvTabResume);
        // Showing the tab again reloads page 1 with both filters kept. The list holds one row
        // rather than the new page appended to the old one.
        r = nextRequest(LIST, 3);
        assertEquals("1", r.form.get("pageNo"));
        assertEquals("0", r.form.get("jobIntentions"));
        assertEquals("F01", r.form.get("functionsCode"));
        assertEquals(1, tab.personList.size());
    }

    @Test
    public void talentTabNeedsResumeRole() {
        login("JZ001");
        MainActivity main = (MainActivity) launch();
        click(main.tvTabResume);
        assertEquals(string(R.string.personnel_no_resume_limits), toast());
        // The tab stays at index 0 and no list request is made.
        assertEquals(0, main.current);
        assertNull(backend.last(LIST));
    }

    @Test
    public void resumeDetail() {
        backend.answer(DETAIL, "{\"result\":\"true\",\"data\":{\"id\":\"r1\",\"resumeName\":\"赵六\",\"resumeSex\":\"1\","
                + "\"resumeAge\":\"30\",\"workTime\":\"5\",\"resumePhone\":\"13800001111\",\"ismarriage\":1,\"languageAbility\":2,"
                + "\"computerAbility\":1,\"selfEvaluation\":\" 踏实肯干 \",\"getfunctions\":{\"functionsName\":\"焊工\"},"
                + "\"shoolingList\":[{\"startTime\":\"2010-09\",\"endTime\":\"2013-06\",\"shoolName\":\"第一中学\",\"schoolRecord\":\"2\",\"major\":\"机电\"}],"
                + "\"workList\":[{\"startTime\":\"2014-01\",\"endTime\":\"2020-12\",\"companyName\":\"某某工厂\",\"jobType\":\"焊工\",\"jobContext\":\"焊接\"}]}}");
        MorePersonActivity find = openSearch();
        idle();
        click(find.rvPersonnel.getChildAt(0));
        MorePersonResumeActivity detail = (MorePersonResumeActivity) next(find);
        assertEquals("r1", request(DETAIL).query.get("id"));
        List<String> shown = texts(detail.getWindow().getDecorView());
        // Sex "1" appears as 男, and age and work time gain units. The phone is masked in the
        // middle, marriage 1 and the language and computer levels are mapped to labels, and the
        // self evaluation is trimmed and prefixed. Date ranges are joined with "~", and
        // schoolRecord 2 appears as 高中.
        for (String s : new String[]{string(R.string.personnel_person_resume_title), "赵六", "男", "30岁", "焊工", "5年",
                "138****1111", "已婚", "良好", "一般", string(R.string.kg) + "踏实肯干", "2010-09~2013-06", "第一中学", "高中", "机电",
                "2014-01~2020-12", "某某工厂", string(R.string.kg) + "焊接"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // One school entry and one work entry each produce one child view.
        assertEquals(1, detail.llPersonResumeSchool.getChildCount());
        assertEquals(1, detail.llPersonResumeExperience.getChildCount());
    }
}

/*
 * Covers the find screen's keyword and area search, and the city/area picker that serves both the
 * find screen and the home tab. The picker is run through forResult, which delivers its result
 * back so the find screen reissues its list request with the chosen areaCode and the keyword still
 * set. From the home tab, the picker instead opens the find screen itself on the tab that was
 * current there.
 */
package com.ralsator.wlc.personnel;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.personnel.FindWorkAllActivity;
import com.ralsator.wlc.activity.ui.personnel.PersonnelCityJobActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The find screen (tabs, keyword, city) and the city/area picker.
 */
public class FindTest extends PersonnelTest {

    /**
     * One city with areas 440306 (count 3) and 440307 (count 5).
     */
    static final String CITIES = data("[{\"cityName\":\"深圳市\",\"jobAreaStatisticalVOList\":["
            + "{\"areaCode\":\"440306\",\"areaName\":\"宝安区\",\"countSum\":\"3\"},{\"areaCode\":\"440307\",\"areaName\":\"龙岗区\",\"countSum\":\"5\"}]}]");

    @Test
    public void keywordAndCitySearch() {
        login("JL001");
        backend.answer("job/api/jobInfo/listData", jobs(2));
        backend.answer("job/api/jobInfo/JobAreaStatisticalList", CITIES);
        Activity main = launch();
        click(main.findViewById(R.id.tv_search));
        Activity find = next(main);
        EditText keyword = find.findViewById(R.id.et_city_list_search_job);
        // The padded keyword goes out trimmed.
        keyword.setText(" 电子 ");
        // The request is issued by the keyboard's search action.
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        request("job/api/jobInfo/listData", "parameter", "电子");

        // city: the picker lists the whole country (sum of all areas) first
        click(find.findViewById(R.id.tv_city_list_job));
        forResult(find, city -> {
            request("job/api/jobInfo/JobAreaStatisticalList");
            PersonnelCityJobActivity picker = (PersonnelCityJobActivity) city;
            // Row 0 is the whole-country entry, whose first area counts 3 + 5 = 8.
            assertEquals("8", picker.cityList.get(0).getJobAreaStatisticalVOList().get(0).getCountSum());
            // Row 1 is the real city; area row 0 is 440306.
            click(row(picker.rvCityJob, 1));
            click(row(picker.rvAreaJob, 0));
        });
        // The keyword survives the area change.
        assertEquals("电子", request("job/api/jobInfo/listData", "areaCode", "440306").query.get("parameter"));
        assertEquals("宝安区", ((TextView) find.findViewById(R.id.tv_city_list_job)).getText().toString());
    }

    @Test
    public void cityFromHomeOpensFindOnSameTab() {
        login("JL001");
        backend.answer("job/api/jobInfo/JobAreaStatisticalList", CITIES);
        Activity main = launch();
        // The companies tab is made current before the picker opens.
        home(main).vpPersonnel.setCurrentItem(1);
        click(main.findViewById(R.id.tv_city));
        PersonnelCityJobActivity picker = (PersonnelCityJobActivity) next(main);
        // With the companies tab current, the picker asks for type company.
        assertEquals("company", request("job/api/jobInfo/JobAreaStatisticalList").query.get("type"));
        click(row(picker.rvCityJob, 1));
        // Area row 1 is 440307.
        click(row(picker.rvAreaJob, 1));
        Activity find = next(picker);
        assertTrue(find instanceof FindWorkAllActivity);
        // The find screen opens on tab 1, the same one as the home tab.
        assertEquals(1, find.getIntent().getIntExtra("findworkType", 0));
        // That tab lists companies of the picked area.
        request("agency/api/inPlatform/listData", "areaCode", "440307");
    }
}

/*
 * Checks the personnel home tab inside the launched main activity: the news strip opening a job,
 * the jobs preview and its "more" link into the find screen, the unread badge fed by a socket
 * message, and the conversation link. It also checks that each of the pager's previews records its
 * own root view once loaded. The home(main) helper fetches the tab, and request(...) waits for
 * each load before anything is asserted.
 */
package com.ralsator.wlc.personnel;

import android.app.Activity;
import android.view.View;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.customer.CustomerHistoryActivity;
import com.ralsator.wlc.activity.ui.personnel.FindWorkAllActivity;
import com.ralsator.wlc.activity.ui.personnel.PersonnelFragment;
import com.ralsator.wlc.activity.ui.personnel.PersonnelJobDetailActivity;
import com.ralsator.wlc.activity.ui.personnel.fragment.WorkFragment;
import com.ralsator.wlc.app.BaseApplication;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home tab (banner, news strip, job/company/follow previews, "more" links, unread badge).
 */
public class HomeTabTest extends PersonnelTest {

    @Test
    public void homeShowsNewsAndJobsAndOpensMore() {
        backend.answer("system/api/slide/listData", data("[{\"slideTitle\":\"春季招聘\",\"fileUpload\":{\"fileUrl\":\"/b1.png\"}}]"));
        backend.answer("system/api/slide/findPageList", page(1, "{\"slideTitle\":\"招聘会通知\",\"updateDate\":\"2020-03-01\",\"slideType\":0,\"jobId\":\"j7\"}"));
        backend.answer("job/api/jobInfo/listData", jobs(10));
        Activity main = launch();
        // The jobs preview asks for hot jobs.
        assertEquals("hot", request("job/api/jobInfo/listData").query.get("queryType"));
        request("system/api/slide/findPageList");
        PersonnelFragment home = home(main);
        frame();
        assertTrue(shows(main, "招聘会通知"));
        assertTrue(shows(main, "职位1"));

        // news row with a job opens its detail
        click(row(home.rvNews, 0));
        // The news reply's jobId j7 becomes the detail's jobId extra.
        assertEquals("j7", Shadows.shadowOf(main).getNextStartedActivity().getStringExtra("jobId"));

        // a full page shows "more", which opens the find screen on the jobs tab
        WorkFragment work = (WorkFragment) home.fragmentList.get(0);
        // jobs(10) sends ten rows, enough to show the link.
        assertEquals(View.VISIBLE, work.tvMoreWork.getVisibility());
        click(work.tvMoreWork);
        Activity find = next(main);
        assertTrue(find instanceof FindWorkAllActivity);
        // The default of -1 makes a missing extra fail instead of passing as tab 0.
        assertEquals(0, find.getIntent().getIntExtra("findworkType", -1));
    }

    @Test
    public void unreadBadgeAndConversationLink() {
        login("JL001");
        Activity main = launch();
        PersonnelFragment home = home(main);
        // Hidden before any message arrives.
        assertEquals(View.GONE, home.tvTips.getVisibility());
        // Feeds a COUNT message straight into the app's socket listener; msg 3 becomes the badge
        // count.
        BaseApplication.intance.wsListener.onWSMessage("{\"type\":\"COUNT\",\"msg\":\"3\"}");
        // Lets the posted UI update run.
        idle();
        assertEquals(View.VISIBLE, home.tvTips.getVisibility());
        assertEquals(3, home.tvTips.count);
        click(main.findViewById(R.id.ll_customer));
        // The conversation row opens the chat history.
        assertEquals(CustomerHistoryActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachPreviewSizesItsOwnPagerSlot() {
        login("JL001");
        Activity main = launch();
        PersonnelFragment home = home(main);
        // Each preview loads only when its tab is selected, so both tabs are visited before the
        // checks.
        home.vpPersonnel.setCurrentItem(1);
        request("agency/api/inPlatform/listData");
        home.vpPersonnel.setCurrentItem(2);
        request("commpany/follow/listData");
        // The pager keeps each fragment's own root view under that fragment's index.
        assertEquals(home.fragmentList.get(1).getView(), home.vpPersonnel.mChildrenViews.get(1));
        assertEquals(home.fragmentList.get(2).getView(), home.vpPersonnel.mChildrenViews.get(2));
    }
}

/*
 * Tests the more tab. As JZ001 it checks the three cards (the first shows the in-development
 * toast), the unread badge fed by a COUNT push from the server, the talent link refused for lack
 * of résumé rights, and the conversation link. A second test shows that role JL001 can open talent
 * search.
 */
package com.ralsator.wlc.customer;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.wlc.AppTest;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.MainActivity;
import com.ralsator.wlc.activity.ui.customer.CustomerHistoryActivity;
import com.ralsator.wlc.activity.ui.more.MoreFragment;
import com.ralsator.wlc.activity.ui.more.MorePersonActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The more tab: its cards, the unread badge and the conversation link.
 */
public class MoreTabTest extends AppTest {

    @Test
    public void moreTab() {
        login("JZ001");
        MainActivity main = (MainActivity) launch();
        click(main.tvTabMore);
        // The more tab is the fragment at index 2 of MainActivity's fragments.
        MoreFragment more = (MoreFragment) main.fragments.get(2);
        assertTrue(more.isVisible());

        // 三张卡片都还在开发中
        RecyclerView cards = more.rvMore;
        assertEquals(3, cards.getAdapter().getItemCount());
        assertTrue(texts(cards).contains(string(R.string.more_driver_title)));
        click(cards.getChildAt(0));
        assertEquals(string(R.string.more_development), toast());

        // 服务器推送的未读数显示在角标上
        waitFor(() -> backend.connected("u001"));
        // The COUNT frame's msg becomes the badge count, here 5.
        assertTrue(backend.send("u001", "{\"type\":\"COUNT\",\"msg\":\"5\"}"));
        waitFor(() -> more.tvTips.getVisibility() == View.VISIBLE);
        assertEquals(5, more.tvTips.count);

        // 没有简历权限时进不了人才库
        click(main.findViewById(R.id.rl_personnel));
        assertEquals(string(R.string.personnel_no_resume_limits), toast());
        // Without résumé rights, no activity is started.
        assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());

        click(main.findViewById(R.id.ll_customer));
        Activity history = next(main);
        assertTrue(history instanceof CustomerHistoryActivity);
    }

    @Test
    public void talentLinkNeedsResumeRole() {
        // JL001 is the role these tests use for résumé access.
        login("JL001");
        MainActivity main = (MainActivity) launch();
        click(main.tvTabMore);
        click(main.findViewById(R.id.rl_personnel));
        assertEquals(MorePersonActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Tests the news list under the member tab and its detail screen. open() queues a two-item list
 * and the read endpoint's answer, then logs in as JZ001 and navigates to the list. The first item
 * is unread (state 0) and has a job id; the second is read (state 1) and has an empty one. Opening
 * the unread item sends setRead with its id and shows a link to the job detail. Opening the read
 * item does neither.
 */
package com.ralsator.wlc.customer;

import android.content.Intent;
import android.view.View;

import com.ralsator.wlc.AppTest;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.MainActivity;
import com.ralsator.wlc.activity.ui.customer.CustomerNewsActivity;
import com.ralsator.wlc.activity.ui.customer.CustomerNewsDetailActivity;
import com.ralsator.wlc.activity.ui.personnel.PersonnelJobDetailActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * News (member tab → 消息通知) and its detail.
 */
public class NewsTest extends AppTest {

    static final String LIST = "system/api/msgPushWLC/listData";
    static final String READ = "system/api/msgPushWLC/setRead";

    CustomerNewsActivity open() {
        backend.answer(LIST, "{\"result\":\"true\",\"data\":{\"count\":2,\"list\":["
                + "{\"id\":\"n1\",\"createDate\":\"2024-05-01 09:00\",\"state\":0,\"msgPush\":{\"msgTitle\":\"新职位\",\"msgBody\":\"有新职位\",\"jobId\":\"job9\"}},"
                + "{\"id\":\"n2\",\"createDate\":\"2024-04-30 09:00\",\"state\":1,\"msgPush\":{\"msgTitle\":\"系统通知\",\"msgBody\":\"维护\",\"jobId\":\"\"}}]}}");
        backend.answer(READ, "{\"result\":\"true\",\"data\":\"ok\"}");
        login("JZ001");
        MainActivity main = (MainActivity) launch();
        click(main.tvTabMember);
        click(main.findViewById(R.id.rl_member_new));
        CustomerNewsActivity news = (CustomerNewsActivity) next(main);
        request(LIST);
        return news;
    }

    @Test
    public void newsListDetailAndJob() {
        CustomerNewsActivity news = open();
        Backend.Request r = backend.last(LIST);
        // List parameters go in the query string, not a form body.
        assertEquals("1", r.query.get("pageNo"));
        assertEquals("u001", r.query.get("user.userCode"));
        assertEquals("1", r.query.get("showType"));
        assertEquals(2, news.rvNews.getAdapter().getItemCount());
        // The unread item shows the unread marker.
        assertEquals(View.VISIBLE, news.rvNews.getChildAt(0).findViewById(R.id.iv_isRead).getVisibility());

        click(news.rvNews.getChildAt(0));
        CustomerNewsDetailActivity detail = (CustomerNewsDetailActivity) next(news);
        // Opening an unread item sends setRead with its id.
        assertEquals("n1", request(READ).query.get("id"));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("新职位"));
        // The body appears with the kg string as a prefix.
        assertTrue(shown.contains(string(R.string.kg) + "有新职位"));
        assertEquals(View.VISIBLE, detail.tvNewsDetail.getVisibility());

        click(detail.tvNewsDetail);
        Intent job = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(PersonnelJobDetailActivity.class.getName(), job.getComponent().getClassName());
        // The job link passes the item's jobId.
        assertEquals("job9", job.getStringExtra("jobId"));
    }

    /** A read item sends no read request and has no job link. */
    @Test
    public void readNewsWithoutJob() {
        CustomerNewsActivity news = open();
        click(news.rvNews.getChildAt(1));
        CustomerNewsDetailActivity detail = (CustomerNewsDetailActivity) next(news);
        // Pending work runs first, so a read request would already be recorded if one were sent.
        idle();
        assertNull(backend.last(READ));
        assertEquals(View.GONE, detail.tvNewsDetail.getVisibility());
    }
}

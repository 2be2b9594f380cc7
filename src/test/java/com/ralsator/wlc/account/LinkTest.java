package com.ralsator.wlc.account;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.ralsator.wlc.AppTest;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.MainActivity;
import com.ralsator.wlc.activity.RouterActivity;
import com.ralsator.wlc.activity.ui.personnel.PersonnelJobDetailActivity;
import com.ralsator.wlc.activity.ui.personnel.company.CompanyActivity;
import com.ralsator.wlc.activity.webview.WebViewActivity;
import com.ralsator.wlc.network.RetrofitHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Share links and push messages open the right screen through RouterActivity.
 */
public class LinkTest extends AppTest {

    private Intent routed(Intent in) {
        // Overrides any target the intent had, so the router handles both the link and the
        // notification's saved intent.
        in.setClass(RuntimeEnvironment.getApplication(), RouterActivity.class);
        Activity router = Robolectric.buildActivity(RouterActivity.class, in).setup().get();
        // The router starts the target and finishes itself.
        assertTrue(router.isFinishing());
        return Shadows.shadowOf(router).getNextStartedActivity();
    }

    private Intent link(String query) {
        return routed(new Intent(Intent.ACTION_VIEW, Uri.parse("wlc://share?" + query)));
    }

    @Test
    public void shareLinks() {
        Intent shop = link("shareType=shop&companyCode=C7");
        assertEquals(CompanyActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("C7", shop.getStringExtra("companyId"));
        // A shop opened from a link gets roleType "user", while the same shop from extraMap below
        // gets "company".
        assertEquals("user", shop.getStringExtra("roleType"));

        Intent job = link("shareType=jobinfo&jobId=J3");
        assertEquals(PersonnelJobDetailActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("J3", job.getStringExtra("jobId"));
        assertTrue(job.getBooleanExtra("isOutIn", false));

        Intent school = link("id=S5&shareType=schoolShare&schoolCode=S5");
        assertEquals(WebViewActivity.class.getName(), school.getComponent().getClassName());
        Activity web = start(school);
        String url = Shadows.shadowOf((WebView) web.findViewById(R.id.wv_webview)).getLastLoadedUrl();
        // The whole link query is copied after the article form path, for example
        // "id=S5&shareType=schoolShare&schoolCode=S5".
        assertEquals(RetrofitHelper.SERVERS + "members/api/article/form?id=S5&shareType=schoolShare&schoolCode=S5", url);

        assertEquals(MainActivity.class.getName(), link("shareType=other").getComponent().getClassName());
        // Both an unknown shareType and an extraMap that is not JSON fall back to the main screen.
        assertEquals(MainActivity.class.getName(), routed(new Intent().putExtra("extraMap", "not json")).getComponent().getClassName());
    }

    @Test
    public void pushNotificationOpensTheJob() {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage sends the broadcast only to this app's receiver, which builds the
        // notification from title, summary and extraMap.
        app.sendBroadcast(new Intent("com.alibaba.push2.action.NOTIFICATION_RECEIVED").setPackage(app.getPackageName())
                .putExtra("title", "新职位").putExtra("summary", "有新的职位发布")
                .putExtra("extraMap", "{\"shareType\":\"jobinfo\",\"jobId\":\"J8\"}"));
        idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // 1011 is the id under which the receiver posts the notification.
        Notification notification = Shadows.shadowOf(manager).getNotification(1011);
        assertEquals("新职位", Shadows.shadowOf(notification).getContentTitle().toString());
        // The PendingIntent's saved intent is what a tap would send, so it is routed the same way
        // as a link.
        Intent tap = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        Intent job = routed(tap);
        assertEquals(PersonnelJobDetailActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("J8", job.getStringExtra("jobId"));

        Intent shop = routed(new Intent().putExtra("extraMap", "{\"shareType\":\"shop\",\"companyCode\":\"C2\"}"));
        assertEquals("company", shop.getStringExtra("roleType"));
    }

    @Test
    public void webPageAndItsShare() {
        // An empty role string is enough to give the session id "sid-1" that the page URL must
        // carry.
        login("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("webviewUrl", RetrofitHelper.SERVERS + "article?id=1").putExtra("has_share", true)
                .putExtra("title", "文章").putExtra("remark", "摘要").putExtra("image", "");
        Activity web = start(intent);
        // The URL already has a query, so the session id is appended with "&", giving
        // "article?id=1&__sid=sid-1".
        assertEquals(RetrofitHelper.SERVERS + "article?id=1&__sid=sid-1",
                Shadows.shadowOf((WebView) web.findViewById(R.id.wv_webview)).getLastLoadedUrl());
        click(web.findViewById(R.id.tv_webview_share));
        // The share popup is shown after the click returns, so the test waits for it.
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_share_to_wechat) != null);

        Activity plain = start(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("webviewUrl", "http://x/?a=1"));
        // Without has_share the share button is GONE.
        assertEquals(android.view.View.GONE, plain.findViewById(R.id.tv_webview_share).getVisibility());
    }
}

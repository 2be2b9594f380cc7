/*
 * Shared base for the personnel tests: builds canned JSON replies (success wrapper, pages, job
 * rows, company info), opens common screens, and turns Robolectric looper and shadow calls into
 * waits. request(...) polls the backend's recorded requests until a match appears, then lets a few
 * frames pass so the reply is handled before assertions run. forResult runs a screen started for a
 * result and hands its result back under the same intent. After each test the login is cleared and
 * the class waits for the socket of u001 to drop.
 */
package com.ralsator.wlc.personnel;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.wlc.AppTest;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.activity.ui.personnel.PersonnelFragment;
import com.ralsator.wlc.activity.ui.personnel.company.CompanyActivity;
import com.ralsator.wlc.activity.ui.personnel.fragment.CompanyFragment;

import org.junit.After;
import org.robolectric.Shadows;

import java.time.Duration;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Replies of the personnel area and a few screen helpers.
 */
public abstract class PersonnelTest extends AppTest {

    /** Logs out and waits for the chat socket to close, so the stand-in can stop. */
    @After
    public void closeSocket() {
        BaseApplication.intance.clearLoginInfo();
        waitFor(() -> !backend.connected("u001"));
    }

    /**
     * A bare success reply for calls whose data is never read.
     */
    static final String OK = "{\"result\":\"true\"}";

    /** One job row as jobList / jobDetail send it. */
    static String job(String id, String name) {
        // Other tests depend on these fields: salary 4000-6000, coordinates 22.6 and 113.8, area
        // 440306, industry A01 and function F01; DetailTest and IssueTest insert extra keys in
        // front of isFilled.
        return "{\"id\":\"" + id + "\",\"jobName\":\"" + name + "\",\"companyName\":\"华南电子厂\",\"owner\":\"李经理\","
                + "\"salaryType\":1,\"beginSalary\":\"4000\",\"endSalary\":\"6000\",\"incomeBounty\":\"100\",\"isFilled\":\"0\","
                + "\"recruitmentType\":0,\"jobAddress\":\"深圳市宝安区福永\",\"addressLat\":\"22.6\",\"addressLng\":\"113.8\","
                + "\"companyComment\":\"大型电子厂，环境好\",\"mobile\":\"13900000000\",\"contacts\":\"王主管\",\"jobLabel\":\"包吃,包住\","
                + "\"areaName\":\"宝安区\",\"areaCode\":\"440306\",\"upDown\":\"0\",\"industry\":{\"industryCode\":\"A01\",\"industryName\":\"电子\"},"
                + "\"functions\":{\"functionsCode\":\"F01\",\"functionsName\":\"操作工\"}}";
    }

    /** A page of n jobs named 职位1..n. */
    static String jobs(int n) {
        // Commas go only between rows, and count equals n; jobs(2) gives rows j1 and j2 with count
        // 2.
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            sb.append(i > 1 ? "," : "").append(job("j" + i, "职位" + i));
        }
        return page(n, sb.toString());
    }

    /**
     * count is the total used for paging and may exceed the rows given, as page(60, one row) does.
     */
    static String page(int count, String rows) {
        return "{\"result\":\"true\",\"data\":{\"count\":" + count + ",\"list\":[" + rows + "]}}";
    }

    static String data(String json) {
        return "{\"result\":\"true\",\"data\":" + json + "}";
    }

    /**
     * owner fills userCode; IssueTest passes u001, the code closeSocket waits on, to reach the
     * publishing controls.
     */
    static String company(String owner) {
        return data("{\"companyCode\":\"c1\",\"commpanyName\":\"华南电子厂\",\"userCode\":\"" + owner + "\",\"userName\":\"李经理\","
                + "\"areaName\":\"宝安区\",\"companyAddressLat\":\"22.5\",\"companyAddressLng\":\"113.9\",\"followCount\":2,"
                + "\"browseNumCount\":12345,\"evaluateCount\":7,\"isFollow\":0,\"isEvaluate\":0}");
    }

    /** Home tab, companies preview, first row. */
    protected CompanyActivity openCompany(String owner) {
        login("JL001");
        backend.answer("agency/api/inPlatform/listData", page(1, "{\"companyCode\":\"c1\",\"companyName\":\"华南电子厂\"}"));
        backend.answer("agency/api/inPlatform/getInCompanyInfo", company(owner));
        backend.answer("job/api/jobInfo/listData", jobs(1));
        Activity main = launch();
        // Pager slot 1 holds the companies preview, which loads on selection.
        home(main).vpPersonnel.setCurrentItem(1);
        request("agency/api/inPlatform/listData");
        click(row(((CompanyFragment) home(main).fragmentList.get(1)).rvCompany, 0));
        CompanyActivity company = (CompanyActivity) next(main);
        // The company page asks for its info and its jobs by the same company code.
        assertEquals("c1", request("agency/api/inPlatform/getInCompanyInfo").query.get("companyCode"));
        request("job/api/jobInfo/listData", "companyCode", "c1");
        return company;
    }

    /** MainActivity with its home tab. */
    protected PersonnelFragment home(Activity main) {
        // The home tab is the first fragment of the main activity; a null view means it was not
        // created.
        PersonnelFragment fragment = (PersonnelFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(0);
        assertNotNull(fragment.getView());
        return fragment;
    }

    /** Lets a frame pass so lists lay out their rows. */
    protected void frame() {
        // Advances the paused main looper clock by 50 ms, running the tasks that fall due.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The row view at {@code position}, laid out. */
    protected View row(RecyclerView list, int position) {
        frame();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Without a holder the list had no size; measuring it 1080 wide with unbounded height and
        // laying it out gives rows holders.
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** How many requests went to {@code path}. */
    protected int count(String path) {
        // Linear scan over every recorded request.
        int n = 0;
        for (Backend.Request r : backend.requests()) {
            if (r.path.equals(path)) {
                n++;
            }
        }
        return n;
    }

    /** Waits for the {@code n}-th request to {@code path} and its reply. */
    protected Backend.Request request(String path, int n) {
        // Once n requests exist, five rounds of a 50 ms frame plus a 20 ms sleep give the reply
        // time to arrive and its main-thread handling time to run; the latest request is returned,
        // not necessarily the n-th.
        waitFor(() -> count(path) >= n);
        for (int i = 0; i < 5; i++) {
            frame();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return backend.last(path);
    }

    /** Waits for a request to {@code path} whose query or form has {@code key} = {@code value}, and its reply. */
    protected Backend.Request request(String path, String key, String value) {
        // A one-slot array lets the lambda hand back the match, since captured locals must be
        // effectively final.
        Backend.Request[] found = new Backend.Request[1];
        waitFor(() -> {
            for (Backend.Request r : backend.requests()) {
                // The query is checked before the form, and the earliest matching request wins.
                if (r.path.equals(path) && (value.equals(r.query.get(key)) || value.equals(r.form.get(key)))) {
                    found[0] = r;
                    return true;
                }
            }
            return false;
        });
        // Lets the frames pass as request(path, 1) does, then returns the match, which may be
        // older than the latest request.
        request(path, 1);
        return found[0];
    }

    /** Starts the activity {@code from} started for a result, and hands its result back. */
    protected Activity forResult(Activity from, java.util.function.Consumer<Activity> use) {
        // Takes the intent the source started for a result and starts it for real.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivityForResult().intent;
        Activity to = start(intent);
        use.accept(to);
        // Passing back the same intent lets the result reach the source under its original request
        // code.
        Shadows.shadowOf(from).receiveResult(intent, Shadows.shadowOf(to).getResultCode(), Shadows.shadowOf(to).getResultIntent());
        // Runs the source's result handling.
        idle();
        return to;
    }

    /** The content of the popup shown last. */
    protected View popup() {
        // Popups belong to the application shadow, not to any activity.
        return Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    protected boolean shows(Activity activity, String text) {
        // Only the activity's own window is searched; popups and dialogs have their own windows.
        return texts(activity.getWindow().getDecorView()).contains(text);
    }
}

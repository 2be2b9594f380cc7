package com.ralsator.wlc.member;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.wlc.AppTest;
import com.ralsator.wlc.activity.MainActivity;
import com.ralsator.wlc.activity.ui.member.MemberFragment;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.utils.SPUtils;

import org.junit.After;

import org.robolectric.Shadows;

import backend.Backend;

/**
 * The member tab reached as a person does: start, log in with {@code roleStr}, tap "我的".
 */
public abstract class MemberBase extends AppTest {

    protected MainActivity main;

    /** Logs out and waits for the chat socket to close, so the stand-in can stop. */
    @After
    public void closeSocket() {
        BaseApplication.intance.clearLoginInfo();
        waitFor(() -> !backend.connected("u001"));
    }

    protected MemberFragment memberTab(String roleStr) {
        backend.answer("members/api/userDetail/getUserDetailCount",
                "{\"result\":\"true\",\"data\":{\"integralCount\":12,\"levelName\":\"黄金会员\",\"bountyCount\":120.5,\"poundage\":5}}");
        SPUtils.set("isAgreement", true);
        main = (MainActivity) launch();
        login(roleStr);
        click(main.tvTabMember);
        request("members/api/userDetail/getUserDetailCount");
        return (MemberFragment) main.fragments.get(3);
    }

    /** Taps {@code id} on the member tab and opens the screen it starts. */
    protected Activity open(MemberFragment tab, int id) {
        click(tab.getView().findViewById(id));
        return next(main);
    }

    /** Waits for one more request to {@code path} than {@code before}, and for its reply. */
    protected Backend.Request again(String path, int before) {
        waitFor(() -> count(path) > before);
        for (int i = 0; i < 5; i++) {
            idle();
            SystemClock.sleep(20);
        }
        return backend.last(path);
    }

    protected int count(String path) {
        int n = 0;
        for (Backend.Request r : backend.requests()) {
            if (r.path.equals(path)) {
                n++;
            }
        }
        return n;
    }

    /** Row {@code i} of a list after a layout pass. */
    protected View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }

    protected static String ok(String data) {
        return "{\"result\":\"true\",\"data\":" + data + "}";
    }

    protected Intent started(Activity from) {
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    protected void type(Activity activity, int id, String text) {
        ((android.widget.TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    protected void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        click(view);
    }
}

package com.ralsator.wlc.record;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;

import com.ralsator.wlc.AppTest;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.MainActivity;
import com.ralsator.wlc.activity.ui.record.RecordFragment;
import com.ralsator.wlc.app.BaseApplication;

import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * Reaches the record tab as a person does: start, logged in, tap the record tab.
 */
public abstract class RecordTestBase extends AppTest {

    /** A day record with base settings made: 8 h standard day, rates 20/30/40. */
    static final String WORK = "{\"result\":\"true\",\"data\":{\"chargeaccountbasicinfo\":true,\"chourDay\":8,"
            + "\"hourDay\":0,\"overtimeDay\":2,\"overtimePay\":\"20,30,40\",\"overtimeSalary\":30,\"overtimeType\":\"1\"}}";
    static final String OK = "{\"result\":\"true\",\"data\":{}}";

    protected MainActivity main;
    protected RecordFragment record;

    /** The record tab with page {@code page} (0 normal, 1 comprehensive, 2 hourly) shown and loaded. */
    protected View openRecord(int page) {
        return openRecord(page, WORK);
    }

    protected View openRecord(int page, String work) {
        backend.answer("basic/api/basic/getWork", work);
        main = (MainActivity) launch();
        login("JL001");
        click(main.findViewById(R.id.tv_tab_record));
        record = (RecordFragment) main.fragments.get(1);
        request("basic/api/basic/getWork");
        if (page > 0) {
            after("getWork", () -> {
                record.tlRecord.getTabAt(page).select();
                idle();
            });
        }
        return record.recordFragmentList.get(page).getView();
    }

    /** The pages stay registered on the shared EventBus after a test; let them go. */
    @After
    public void releasePages() {
        if (record != null) {
            for (Fragment f : record.recordFragmentList) {
                if (EventBus.getDefault().isRegistered(f)) EventBus.getDefault().unregister(f);
            }
        }
    }

    /** The last screen opened by {@link #open}. */
    protected Activity opened;

    /** Taps {@code button} and starts the screen it opens. */
    protected Activity open(View button) {
        click(button);
        opened = next();
        return opened;
    }

    /** The activity that the current one started. */
    protected Activity next() {
        return next(BaseApplication.activity);
    }

    protected void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps {@code option} on the wheel picker just opened, then its confirm button. */
    protected void pick(String option) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        click(findText(root, option));
        click(findText(root, "确定"));
    }

    static <T> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T t = find(((android.view.ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View t = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    protected Backend.Request req(String path) {
        return request("basic/api/basic/" + path);
    }

    /** Lays out {@code rv} on a phone-sized area, so its rows exist, and returns row {@code i}. */
    protected View rowView(RecyclerView rv, int i) {
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1800);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    protected int count(String path) {
        int n = 0;
        for (Backend.Request r : backend.requests()) {
            if (r.path.equals("basic/api/basic/" + path)) n++;
        }
        return n;
    }

    /** Runs {@code action} and returns the new request to {@code path} that it made, its reply handled. */
    protected Backend.Request after(String path, Runnable action) {
        int n = count(path);
        action.run();
        waitFor(() -> count(path) > n);
        return req(path);
    }
}

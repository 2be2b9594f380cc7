/*
 * Connects RecordNormalActivity's five view fields to the views found under a source view, and
 * routes clicks on the rate label and on the submit button to the activity's onClick. unbind
 * clears those fields and both click listeners and may be called only once.
 */
package com.ralsator.wlc.activity.ui.record;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class RecordNormalActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; set to null by unbind, which is how a second unbind is detected.
     */
    public RecordNormalActivity target;

    /**
     * Rate label view, kept so unbind can remove its click listener.
     */
    public View view7f09048c;

    /**
     * Submit button view, kept for the same reason.
     */
    public View view7f09048d;

    @UiThread
    public RecordNormalActivity_ViewBinding(RecordNormalActivity target) {
        // Without an explicit source, views are searched in the whole window through its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordNormalActivity_ViewBinding(final RecordNormalActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or one of the wrong class makes this throw with the field name in its
        // message.
        target.tvRecordNormalMoneyOvertimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_normal_money_overtime_title, "field 'tvRecordNormalMoneyOvertimeTitle'", TextView.class);
        target.etNormalRecordZbTime = Utils.findRequiredViewAsType(source, R.id.et_normal_record_zb_time, "field 'etNormalRecordZbTime'", EditText.class);
        target.llNormalRecordZbTime = Utils.findRequiredViewAsType(source, R.id.ll_normal_record_zb_time, "field 'llNormalRecordZbTime'", LinearLayout.class);
        target.etNormalRecordOvertime = Utils.findRequiredViewAsType(source, R.id.et_normal_record_overtime, "field 'etNormalRecordOvertime'", EditText.class);
        // The rate label is found once and serves both as a field and as a click source.
        view = Utils.findRequiredView(source, R.id.tv_record_normal_money_overtime_money_type, "field 'tvRecordNormalMoneyOvertimeMoneyType' and method 'onClick'");
        target.tvRecordNormalMoneyOvertimeMoneyType = Utils.castView(view, R.id.tv_record_normal_money_overtime_money_type, "field 'tvRecordNormalMoneyOvertimeMoneyType'", TextView.class);
        view7f09048c = view;
        // A debouncing listener drops a further click that arrives while one is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_record_normal_money_overtime_submit, "method 'onClick'");
        view7f09048d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordNormalActivity target = this.target;
        // Calling unbind a second time throws instead of failing on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRecordNormalMoneyOvertimeTitle = null;
        target.etNormalRecordZbTime = null;
        target.llNormalRecordZbTime = null;
        target.etNormalRecordOvertime = null;
        target.tvRecordNormalMoneyOvertimeMoneyType = null;

        // Removing the listeners stops the views from holding on to the activity.
        view7f09048c.setOnClickListener(null);
        view7f09048c = null;
        view7f09048d.setOnClickListener(null);
        view7f09048d = null;
    }
}

/*
 * Connects RecordProjectDeductionActivity's eight EditText fields and its submit handler to views,
 * and undoes that in unbind. The one-argument constructor uses the activity window's decor view as
 * the search root and hands off to the two-argument one. That constructor looks up each id under
 * source, assigns the result to the activity's public field, and keeps the submit view so unbind
 * can remove its listener.
 */
package com.ralsator.wlc.activity.ui.record;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class RecordProjectDeductionActivity_ViewBinding implements Unbinder {
    public RecordProjectDeductionActivity target;

    public View view7f090491;

    @UiThread
    public RecordProjectDeductionActivity_ViewBinding(RecordProjectDeductionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordProjectDeductionActivity_ViewBinding(final RecordProjectDeductionActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with a message naming the field if the id is absent or the view is
        // not an EditText, so a layout missing any of these ids cannot be bound.
        target.etRecordProjectKk1 = Utils.findRequiredViewAsType(source, R.id.et_record_project_kk_1, "field 'etRecordProjectKk1'", EditText.class);
        target.etRecordProjectKk2 = Utils.findRequiredViewAsType(source, R.id.et_record_project_kk_2, "field 'etRecordProjectKk2'", EditText.class);
        target.etRecordProjectKk3 = Utils.findRequiredViewAsType(source, R.id.et_record_project_kk_3, "field 'etRecordProjectKk3'", EditText.class);
        target.etRecordProjectKk4 = Utils.findRequiredViewAsType(source, R.id.et_record_project_kk_4, "field 'etRecordProjectKk4'", EditText.class);
        target.etRecordProjectKk5 = Utils.findRequiredViewAsType(source, R.id.et_record_project_kk_5, "field 'etRecordProjectKk5'", EditText.class);
        target.etRecordProjectKk6 = Utils.findRequiredViewAsType(source, R.id.et_record_project_kk_6, "field 'etRecordProjectKk6'", EditText.class);
        target.etRecordProjectKk7 = Utils.findRequiredViewAsType(source, R.id.et_record_project_kk_7, "field 'etRecordProjectKk7'", EditText.class);
        target.etRecordProjectKk8 = Utils.findRequiredViewAsType(source, R.id.et_record_project_kk_8, "field 'etRecordProjectKk8'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_record_project_kk_submit, "method 'onClick'");
        view7f090491 = view;
        // The debouncing listener drops a tap that arrives before the main thread has run again
        // after the previous one; a later tap still reaches target.onClick and can start another
        // save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordProjectDeductionActivity target = this.target;
        // target is cleared first, so a second unbind call throws rather than clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etRecordProjectKk1 = null;
        target.etRecordProjectKk2 = null;
        target.etRecordProjectKk3 = null;
        target.etRecordProjectKk4 = null;
        target.etRecordProjectKk5 = null;
        target.etRecordProjectKk6 = null;
        target.etRecordProjectKk7 = null;
        target.etRecordProjectKk8 = null;

        // The click listener holds the activity, so it is removed from the stored button before
        // that reference is dropped.
        view7f090491.setOnClickListener(null);
        view7f090491 = null;
    }
}

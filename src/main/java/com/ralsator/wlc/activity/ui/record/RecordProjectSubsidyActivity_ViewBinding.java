/*
 * Connects RecordProjectSubsidyActivity's fourteen EditText fields and its submit handler to
 * views, and undoes that in unbind. The one-argument constructor searches the activity window's
 * decor view, and the two-argument one looks up each id under source and writes it into the
 * activity's public field. The submit view is kept in a field so that unbind can remove the click
 * listener that holds the activity.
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

public class RecordProjectSubsidyActivity_ViewBinding implements Unbinder {
    public RecordProjectSubsidyActivity target;

    public View view7f090490;

    @UiThread
    public RecordProjectSubsidyActivity_ViewBinding(RecordProjectSubsidyActivity target) {
        // The decor view is the root of the activity's window, so every id in the activity's
        // layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordProjectSubsidyActivity_ViewBinding(final RecordProjectSubsidyActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with a message naming the field when the id is missing or the view is
        // not an EditText, so all fourteen ids must exist in the layout.
        target.etRecordProjectBt1 = Utils.findRequiredViewAsType(source, R.id.et_record_project_bt_1, "field 'etRecordProjectBt1'", EditText.class);
        target.etRecordProjectBt2 = Utils.findRequiredViewAsType(source, R.id.et_record_project_bt_2, "field 'etRecordProjectBt2'", EditText.class);
        target.etRecordProjectBt3 = Utils.findRequiredViewAsType(source, R.id.et_record_project_bt_3, "field 'etRecordProjectBt3'", EditText.class);
        target.etRecordProjectBt4 = Utils.findRequiredViewAsType(source, R.id.et_record_project_bt_4, "field 'etRecordProjectBt4'", EditText.class);
        target.etRecordProjectBt5 = Utils.findRequiredViewAsType(source, R.id.et_record_project_bt_5, "field 'etRecordProjectBt5'", EditText.class);
        target.etRecordProjectBt6 = Utils.findRequiredViewAsType(source, R.id.et_record_project_bt_6, "field 'etRecordProjectBt6'", EditText.class);
        target.etRecordProjectBt7 = Utils.findRequiredViewAsType(source, R.id.et_record_project_bt_7, "field 'etRecordProjectBt7'", EditText.class);
        target.etRecordProjectBt8 = Utils.findRequiredViewAsType(source, R.id.et_record_project_bt_8, "field 'etRecordProjectBt8'", EditText.class);
        target.etRecordProjectBt9 = Utils.findRequiredViewAsType(source, R.id.et_record_project_bt_9, "field 'etRecordProjectBt9'", EditText.class);
        target.etRecordProjectBt10 = Utils.findRequiredViewAsType(source, R.id.et_record_project_bt_10, "field 'etRecordProjectBt10'", EditText.class);
        target.etRecordProjectBt11 = Utils.findRequiredViewAsType(source, R.id.et_record_project_bt_11, "field 'etRecordProjectBt11'", EditText.class);
        target.etRecordProjectBt12 = Utils.findRequiredViewAsType(source, R.id.et_record_project_bt_12, "field 'etRecordProjectBt12'", EditText.class);
        target.etRecordProjectBt13 = Utils.findRequiredViewAsType(source, R.id.et_record_project_bt_13, "field 'etRecordProjectBt13'", EditText.class);
        target.etRecordProjectBt14 = Utils.findRequiredViewAsType(source, R.id.et_record_project_bt_14, "field 'etRecordProjectBt14'", EditText.class);
        // The "method 'onClick'" text only names the handler in the exception thrown when the
        // submit id is missing.
        view = Utils.findRequiredView(source, R.id.tv_record_project_bt_submit, "method 'onClick'");
        view7f090490 = view;
        // The debouncing listener drops a tap that arrives before the main thread has run again
        // after the previous one; later taps still call target.onClick and may start another save.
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
        RecordProjectSubsidyActivity target = this.target;
        // Clearing target before anything else makes a second unbind call throw instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all fourteen fields releases the activity's references to the views in its
        // layout.
        target.etRecordProjectBt1 = null;
        target.etRecordProjectBt2 = null;
        target.etRecordProjectBt3 = null;
        target.etRecordProjectBt4 = null;
        target.etRecordProjectBt5 = null;
        target.etRecordProjectBt6 = null;
        target.etRecordProjectBt7 = null;
        target.etRecordProjectBt8 = null;
        target.etRecordProjectBt9 = null;
        target.etRecordProjectBt10 = null;
        target.etRecordProjectBt11 = null;
        target.etRecordProjectBt12 = null;
        target.etRecordProjectBt13 = null;
        target.etRecordProjectBt14 = null;

        // The listener captures target, so it is detached from the stored button before the button
        // reference is dropped.
        view7f090490.setOnClickListener(null);
        view7f090490 = null;
    }
}

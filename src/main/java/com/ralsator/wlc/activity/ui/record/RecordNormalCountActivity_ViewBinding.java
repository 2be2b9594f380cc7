/*
 * Connects RecordNormalCountActivity's list field to the RecyclerView found under a source view,
 * and clears it again on unbind.
 */
package com.ralsator.wlc.activity.ui.record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class RecordNormalCountActivity_ViewBinding implements Unbinder {
    public RecordNormalCountActivity target;

    @UiThread
    public RecordNormalCountActivity_ViewBinding(RecordNormalCountActivity target) {
        // Without an explicit source, the view is searched in the whole window through its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordNormalCountActivity_ViewBinding(RecordNormalCountActivity target, View source) {
        this.target = target;

        target.rvRecordNormalCount = Utils.findRequiredViewAsType(source, R.id.rv_record_normal_count, "field 'rvRecordNormalCount'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordNormalCountActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecordNormalCount = null;
    }
}

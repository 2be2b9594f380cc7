package com.ralsator.wlc.activity.ui.record;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binding for the detail list. It has no click handlers, so unbind only clears
 * fields.
 */
public class RecordHourDetailActivity_ViewBinding implements Unbinder {
  public RecordHourDetailActivity target;

  @UiThread
  public RecordHourDetailActivity_ViewBinding(RecordHourDetailActivity target) {
    // The decor view is the lookup root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordHourDetailActivity_ViewBinding(RecordHourDetailActivity target, View source) {
    this.target = target;

    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.rvRecordHourDetail = Utils.findRequiredViewAsType(source, R.id.rv_record_hour_detail, "field 'rvRecordHourDetail'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordHourDetailActivity target = this.target;
    // unbind works once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsEmpty = null;
    target.rvRecordHourDetail = null;
    target.refreshLayout = null;
  }
}

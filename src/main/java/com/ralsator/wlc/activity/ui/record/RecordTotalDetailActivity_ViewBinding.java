/*
 * Looks up the empty-state ViewStub, the RecyclerView and the SmartRefreshLayout of
 * RecordTotalDetailActivity by id and stores them in that activity's fields; unbind sets those
 * fields back to null.
 */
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

public class RecordTotalDetailActivity_ViewBinding implements Unbinder {
  public RecordTotalDetailActivity target;

  @UiThread
  public RecordTotalDetailActivity_ViewBinding(RecordTotalDetailActivity target) {
    // With no root view given, the window's decor view is used, so the ids are searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordTotalDetailActivity_ViewBinding(RecordTotalDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.rvRecordTotalDetail = Utils.findRequiredViewAsType(source, R.id.rv_record_total_detail, "field 'rvRecordTotalDetail'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordTotalDetailActivity target = this.target;
    // Unbinding is allowed once only; a second call throws because target was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsEmpty = null;
    target.rvRecordTotalDetail = null;
    target.refreshLayout = null;
  }
}

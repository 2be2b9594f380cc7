/*
 * Binds the list activity's empty-state stub, record list and refresh layout to views found under
 * a root view, and clears them on unbind, which may run only once.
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

public class RecordNormalDetailActivity_ViewBinding implements Unbinder {
  public RecordNormalDetailActivity target;

  @UiThread
  public RecordNormalDetailActivity_ViewBinding(RecordNormalDetailActivity target) {
    // Searches the whole window's decor view for the three ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordNormalDetailActivity_ViewBinding(RecordNormalDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has another type.
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.rvRecordNormalDetail = Utils.findRequiredViewAsType(source, R.id.rv_record_normal_detail, "field 'rvRecordNormalDetail'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordNormalDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsEmpty = null;
    target.rvRecordNormalDetail = null;
    target.refreshLayout = null;
  }
}

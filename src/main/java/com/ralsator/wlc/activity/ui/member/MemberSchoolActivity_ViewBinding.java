/*
 * Finds MemberSchoolActivity's list, empty-state stub and refresh layout in the given root and
 * assigns them to the activity's fields, and unbind nulls them again. The one-argument constructor
 * searches the window decor view, so the layout must be set before binding or the lookups throw.
 */
package com.ralsator.wlc.activity.ui.member;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberSchoolActivity_ViewBinding implements Unbinder {
  public MemberSchoolActivity target;

  @UiThread
  public MemberSchoolActivity_ViewBinding(MemberSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberSchoolActivity_ViewBinding(MemberSchoolActivity target, View source) {
    this.target = target;

    target.rvScholl = Utils.findRequiredViewAsType(source, R.id.rv_scholl, "field 'rvScholl'", RecyclerView.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberSchoolActivity target = this.target;
    // The first call nulls target, so any later call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScholl = null;
    target.vsEmpty = null;
    target.refreshLayout = null;
  }
}

/*
 * Binds the three view fields of MemberBMListActivity from its layout and clears them on unbind;
 * the one-argument constructor searches under the window's decor view.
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

public class MemberBMListActivity_ViewBinding implements Unbinder {
  public MemberBMListActivity target;

  @UiThread
  public MemberBMListActivity_ViewBinding(MemberBMListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberBMListActivity_ViewBinding(MemberBMListActivity target, View source) {
    this.target = target;

    // Fails at bind time if a required id is missing or has another view type, rather than leaving
    // a null field to fail later.
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.rvBmList = Utils.findRequiredViewAsType(source, R.id.rv_bm_list, "field 'rvBmList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberBMListActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsEmpty = null;
    target.rvBmList = null;
    target.refreshLayout = null;
  }
}

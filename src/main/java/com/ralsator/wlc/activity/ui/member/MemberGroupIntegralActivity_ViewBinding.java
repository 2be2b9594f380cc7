/*
 * Binds the integral detail activity's four views by id into its public fields and sets them back
 * to null on unbind.
 */
package com.ralsator.wlc.activity.ui.member;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberGroupIntegralActivity_ViewBinding implements Unbinder {
  public MemberGroupIntegralActivity target;

  @UiThread
  public MemberGroupIntegralActivity_ViewBinding(MemberGroupIntegralActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberGroupIntegralActivity_ViewBinding(MemberGroupIntegralActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.tvGroupIntegralDetailTotal = Utils.findRequiredViewAsType(source, R.id.tv_group_integral_detail_total, "field 'tvGroupIntegralDetailTotal'", TextView.class);
    target.rvIntegral = Utils.findRequiredViewAsType(source, R.id.rv_integral, "field 'rvIntegral'", RecyclerView.class);
    target.vsIntegral = Utils.findRequiredViewAsType(source, R.id.vs_integral, "field 'vsIntegral'", ViewStub.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberGroupIntegralActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupIntegralDetailTotal = null;
    target.rvIntegral = null;
    target.vsIntegral = null;
    target.refreshLayout = null;
  }
}

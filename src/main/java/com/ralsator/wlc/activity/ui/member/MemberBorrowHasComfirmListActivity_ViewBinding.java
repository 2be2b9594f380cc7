/*
 * Fills the three @BindView fields of MemberBorrowHasComfirmListActivity from a view tree and sets
 * them back to null on unbind.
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

public class MemberBorrowHasComfirmListActivity_ViewBinding implements Unbinder {
  public MemberBorrowHasComfirmListActivity target;

  @UiThread
  public MemberBorrowHasComfirmListActivity_ViewBinding(
      MemberBorrowHasComfirmListActivity target) {
    // When no source is given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberBorrowHasComfirmListActivity_ViewBinding(
      MemberBorrowHasComfirmListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.rvBorrowHasConfirmList = Utils.findRequiredViewAsType(source, R.id.rv_borrow_has_confirm_list, "field 'rvBorrowHasConfirmList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberBorrowHasComfirmListActivity target = this.target;
    // A second unbind is rejected, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsEmpty = null;
    target.rvBorrowHasConfirmList = null;
    target.refreshLayout = null;
  }
}

/*
 * Finds the activity's empty-view stub, list and refresh layout by id and stores them in its
 * fields, and routes clicks on tv_right to onClick; unbind clears those fields and removes the
 * click listener.
 */
package com.ralsator.wlc.activity.ui.member;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberBorrowComfirmListActivity_ViewBinding implements Unbinder {
  public MemberBorrowComfirmListActivity target;

  /**
   * Kept so unbind can remove the listener it set on tv_right.
   */
  public View view7f0904c0;

  @UiThread
  public MemberBorrowComfirmListActivity_ViewBinding(MemberBorrowComfirmListActivity target) {
    // Uses the window's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberBorrowComfirmListActivity_ViewBinding(final MemberBorrowComfirmListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.rvBorrowConfirmList = Utils.findRequiredViewAsType(source, R.id.rv_borrow_confirm_list, "field 'rvBorrowConfirmList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view7f0904c0 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberBorrowComfirmListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind fails fast.
    this.target = null;

    target.vsEmpty = null;
    target.rvBorrowConfirmList = null;
    target.refreshLayout = null;

    // The listener is removed so the view no longer refers to the activity.
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
  }
}

/*
 * Finds the activity's empty-view stub, list, refresh layout and search box by id and stores them
 * in its fields, and routes clicks on tv_search to onClick; unbind clears those fields and
 * detaches the listener.
 */
package com.ralsator.wlc.activity.ui.member;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberBorrowConfirmLimitsListActivity_ViewBinding implements Unbinder {
  public MemberBorrowConfirmLimitsListActivity target;

  /**
   * Held so unbind can remove the listener it set on tv_search.
   */
  public View view7f0904cc;

  @UiThread
  public MemberBorrowConfirmLimitsListActivity_ViewBinding(MemberBorrowConfirmLimitsListActivity target) {
    // The window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberBorrowConfirmLimitsListActivity_ViewBinding(final MemberBorrowConfirmLimitsListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has another type, so a layout
    // change surfaces as soon as the activity is bound.
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.rvBorrowLimitsList = Utils.findRequiredViewAsType(source, R.id.rv_borrow_limits_list, "field 'rvBorrowLimitsList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view7f0904cc = view;
    // The debouncing listener drops a click that comes right after another, which keeps a double
    // tap from starting two searches.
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
    MemberBorrowConfirmLimitsListActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsEmpty = null;
    target.rvBorrowLimitsList = null;
    target.refreshLayout = null;
    target.etSearch = null;

    // Removing the listener leaves the view with no reference to the activity.
    view7f0904cc.setOnClickListener(null);
    view7f0904cc = null;
  }
}

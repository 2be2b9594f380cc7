/*
 * Fills MemberBorrowListActivity's @BindView fields and sends clicks on the four tabs and on
 * tv_right to its onClick. The constructor finds and casts each view, keeps every clickable view
 * in its own field, and attaches a DebouncingOnClickListener that forwards to target.onClick.
 * unbind reverses this: it nulls the activity's fields and detaches each listener through the
 * stored views, and it may run only once.
 */
package com.ralsator.wlc.activity.ui.member;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberBorrowListActivity_ViewBinding implements Unbinder {
  public MemberBorrowListActivity target;

  /**
   * Each of these five fields keeps one clickable view so that unbind can remove its listener.
   */
  public View view7f090394;
  public View view7f0903aa;
  public View view7f0903ae;
  public View view7f0903a9;
  /**
   * Holds tv_right, which has a click handler but no matching field in the activity.
   */
  public View view7f0904c0;

  @UiThread
  public MemberBorrowListActivity_ViewBinding(MemberBorrowListActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberBorrowListActivity_ViewBinding(final MemberBorrowListActivity target, View source) {
    this.target = target;

    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.rvBorrowList = Utils.findRequiredViewAsType(source, R.id.rv_borrow_list, "field 'rvBorrowList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // findRequiredView followed by castView lets the same view serve both as the field and as the
    // click source. The description string names both for the exception message.
    view = Utils.findRequiredView(source, R.id.tv_borrow_all, "field 'tvBorrowAll' and method 'onClick'");
    target.tvBorrowAll = Utils.castView(view, R.id.tv_borrow_all, "field 'tvBorrowAll'", TextView.class);
    view7f090394 = view;
    // Clicks pass through DebouncingOnClickListener, which debounces rapid repeats before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so that onClick can switch on its id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_borrow_not, "field 'tvBorrowNot' and method 'onClick'");
    target.tvBorrowNot = Utils.castView(view, R.id.tv_borrow_not, "field 'tvBorrowNot'", TextView.class);
    view7f0903aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_borrow_yes, "field 'tvBorrowYes' and method 'onClick'");
    target.tvBorrowYes = Utils.castView(view, R.id.tv_borrow_yes, "field 'tvBorrowYes'", TextView.class);
    view7f0903ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_borrow_no, "field 'tv_borrowNo' and method 'onClick'");
    target.tv_borrowNo = Utils.castView(view, R.id.tv_borrow_no, "field 'tv_borrowNo'", TextView.class);
    view7f0903a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Only a listener is bound here, but a missing tv_right still makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view7f0904c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberBorrowListActivity target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to these views.
    target.vsEmpty = null;
    target.rvBorrowList = null;
    target.refreshLayout = null;
    target.tvBorrowAll = null;
    target.tvBorrowNot = null;
    target.tvBorrowYes = null;
    target.tv_borrowNo = null;

    // Each listener is removed before its stored view is dropped, so a later click no longer
    // reaches the released activity.
    view7f090394.setOnClickListener(null);
    view7f090394 = null;
    view7f0903aa.setOnClickListener(null);
    view7f0903aa = null;
    view7f0903ae.setOnClickListener(null);
    view7f0903ae = null;
    view7f0903a9.setOnClickListener(null);
    view7f0903a9 = null;
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
  }
}

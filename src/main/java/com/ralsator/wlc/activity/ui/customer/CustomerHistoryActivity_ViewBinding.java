/*
 * Butter Knife binding for CustomerHistoryActivity. The constructor looks up the empty-view stub,
 * the list and the refresh layout into the activity's fields. It also attaches debounced click
 * listeners to the refresh layout and the write-board button, and both forward to the activity's
 * onClick. unbind undoes all of this once.
 */
package com.ralsator.wlc.activity.ui.customer;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;
import com.ralsator.wlc.view.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerHistoryActivity_ViewBinding implements Unbinder {
  public CustomerHistoryActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  public View view7f0902b0;
  public View view7f090517;

  @UiThread
  public CustomerHistoryActivity_ViewBinding(CustomerHistoryActivity target) {
    // The window's decor view is used as the root, so this must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerHistoryActivity_ViewBinding(final CustomerHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.rvCustomerHistory = Utils.findRequiredViewAsType(source, R.id.rv_customer_history, "field 'rvCustomerHistory'", SlideRecyclerView.class);
    // refreshLayout is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout' and method 'onClick'");
    target.refreshLayout = Utils.castView(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_write_board, "method 'onClick'");
    view7f090517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerHistoryActivity target = this.target;
    // A second unbind throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsEmpty = null;
    target.rvCustomerHistory = null;
    target.refreshLayout = null;

    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
    view7f090517.setOnClickListener(null);
    view7f090517 = null;
  }
}

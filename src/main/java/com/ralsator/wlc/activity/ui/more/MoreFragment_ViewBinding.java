/*
 * Binds MoreFragment's three view fields from the fragment's root view. Clicks on the customer and
 * personnel views go to its onClick(View), which switches on the view id. unbind() nulls the
 * fields and removes both listeners; the two view references are kept here only so they can be
 * detached then.
 */
package com.ralsator.wlc.activity.ui.more;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;
import com.ralsator.wlc.view.TipView;

public class MoreFragment_ViewBinding implements Unbinder {
  public MoreFragment target;

  public View viewLlCustomer;
  public View viewRlPersonnel;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TipView.class);
    target.moreFind = Utils.findRequiredViewAsType(source, R.id.more_find, "field 'moreFind'", TextView.class);
    target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer, "method 'onClick'");
    viewLlCustomer = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personnel, "method 'onClick'");
    viewRlPersonnel = view;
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
    MoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target on the first call means a second unbind throws rather than touching released
    // views.
    this.target = null;

    target.tvTips = null;
    target.moreFind = null;
    target.rvMore = null;

    viewLlCustomer.setOnClickListener(null);
    viewLlCustomer = null;
    viewRlPersonnel.setOnClickListener(null);
    viewRlPersonnel = null;
  }
}

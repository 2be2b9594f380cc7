/*
 * Connects WorkAllFragment to its layout. The constructor looks up eight views by id in the given
 * root and assigns them to the fragment's fields. Taps on the five tabs are sent to
 * WorkAllFragment.onClick through a DebouncingOnClickListener. The clickable views are also kept
 * in fields so that unbind can remove their listeners and clear the fragment's references.
 */
package com.ralsator.wlc.activity.ui.personnel.fragment;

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

public class WorkAllFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind throws.
   */
  public WorkAllFragment target;

  /**
   * Kept only so unbind can remove each listener.
   */
  public View view7f090481;
  public View view7f090459;
  public View view7f09045b;
  public View view7f090515;
  public View view7f0904c9;

  @UiThread
  public WorkAllFragment_ViewBinding(final WorkAllFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, and the message names both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onClick'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    view7f090481 = view;
    // The debouncing listener stops a quick double tap from running onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_near, "field 'tvNear' and method 'onClick'");
    target.tvNear = Utils.castView(view, R.id.tv_near, "field 'tvNear'", TextView.class);
    view7f090459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onClick'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    view7f09045b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_type, "field 'tvWorkType' and method 'onClick'");
    target.tvWorkType = Utils.castView(view, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    view7f090515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views take no clicks, so they are only looked up and cast.
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.rvAllWork = Utils.findRequiredViewAsType(source, R.id.rv_all_work, "field 'rvAllWork'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onClick'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    view7f0904c9 = view;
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
    WorkAllFragment target = this.target;
    // Throws when unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecommend = null;
    target.tvNear = null;
    target.tvNew = null;
    target.tvWorkType = null;
    target.vsEmpty = null;
    target.rvAllWork = null;
    target.refreshLayout = null;
    target.tvScreen = null;

    // Removing the listeners means the views no longer hold a reference to the fragment.
    view7f090481.setOnClickListener(null);
    view7f090481 = null;
    view7f090459.setOnClickListener(null);
    view7f090459 = null;
    view7f09045b.setOnClickListener(null);
    view7f09045b = null;
    view7f090515.setOnClickListener(null);
    view7f090515 = null;
    view7f0904c9.setOnClickListener(null);
    view7f0904c9 = null;
  }
}

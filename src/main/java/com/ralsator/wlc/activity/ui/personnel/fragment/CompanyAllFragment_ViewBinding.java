/*
 * Connects CompanyAllFragment's view fields to views under the given root and forwards taps on its
 * four filter tabs to onClick. The constructor has to run on the UI thread before the fragment
 * touches those fields. unbind releases the views and listeners and may be called only once per
 * binding.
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

public class CompanyAllFragment_ViewBinding implements Unbinder {
  public CompanyAllFragment target;

  /**
   * The tab views are kept here so unbind can remove their listeners after the fragment's fields
   * are nulled.
   */
  public View tvAllView;
  public View tvRecommendView;
  public View tvNearView;
  public View tvNewView;

  @UiThread
  public CompanyAllFragment_ViewBinding(final CompanyAllFragment target, View source) {
    this.target = target;

    View view;
    // Each view is required, so a layout missing one of these ids fails at this point instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // Every tab passes the tapped view to the same onClick, which switches on its id to pick the
    // filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onClick'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_near, "field 'tvNear' and method 'onClick'");
    target.tvNear = Utils.castView(view, R.id.tv_near, "field 'tvNear'", TextView.class);
    tvNearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onClick'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views only need casting; none of them has a click handler.
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    target.rvAllCompany = Utils.findRequiredViewAsType(source, R.id.rv_all_company, "field 'rvAllCompany'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAllFragment target = this.target;
    // target is cleared at once, so a second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.tvRecommend = null;
    target.tvNear = null;
    target.tvNew = null;
    target.vsEmpty = null;
    target.rvAllCompany = null;
    target.refreshLayout = null;

    // Removing the listeners drops their references to the fragment held by the tab views.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvNearView.setOnClickListener(null);
    tvNearView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
  }
}

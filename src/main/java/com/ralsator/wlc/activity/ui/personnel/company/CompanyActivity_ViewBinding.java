/*
 * Looks up CompanyActivity's views in the given tree, fills the activity's fields, and attaches
 * debounced listeners to seven views, all of which forward to the activity's onClick(View). Two of
 * those views, ll_title_back and iv_share, are click-only and live only in this class's fields.
 * unbind must be called once; it clears the activity's thirteen fields and removes all seven
 * listeners.
 */
package com.ralsator.wlc.activity.ui.personnel.company;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsator.wlc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds CompanyActivity's views and sends their clicks to onClick; unbind reverses both.
 */
public class CompanyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. A null here tells unbind that the bindings are already cleared.
   */
  public CompanyActivity target;

  /**
   * Raw click views kept so unbind can detach their listeners. viewLlTitleBack and viewIvShare
   * have no matching activity field set by this class.
   */
  public View viewTvRight;
  public View viewIvCompanyFabulous;
  public View viewTvCompanyFans;
  public View viewLlTitleBack;
  public View viewIvShare;
  public View viewTvIssue;
  public View viewTvCompanyAddr;

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // Searches the whole window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
    this.target = target;

    View view;
    // The ViewStub is bound while it is still in the hierarchy. Once inflated, a stub leaves the
    // hierarchy, so binding after inflation can fail this required lookup.
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.vs_empty, "field 'vsEmpty'", ViewStub.class);
    // The view is found as a plain View, type-checked by castView for the activity field, and kept
    // untyped for unbind. If it is not a TextView, castView throws IllegalStateException naming
    // tvRight.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // Debounced: after one click, further debounced clicks are dropped until a runnable posted to
    // the view re-enables them, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_company_fabulous, "field 'ivCompanyFabulous' and method 'onClick'");
    target.ivCompanyFabulous = Utils.castView(view, R.id.iv_company_fabulous, "field 'ivCompanyFabulous'", ImageView.class);
    viewIvCompanyFabulous = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCompanyIcon = Utils.findRequiredViewAsType(source, R.id.iv_company_icon, "field 'ivCompanyIcon'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_addr, "field 'tvCompanyAddr' and method 'onClick'");
    target.tvCompanyAddr = Utils.castView(view, R.id.tv_company_addr, "field 'tvCompanyAddr'", TextView.class);
    viewTvCompanyAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompanyLeader = Utils.findRequiredViewAsType(source, R.id.tv_company_leader, "field 'tvCompanyLeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_fans, "field 'tvCompanyFans' and method 'onClick'");
    target.tvCompanyFans = Utils.castView(view, R.id.tv_company_fans, "field 'tvCompanyFans'", TextView.class);
    viewTvCompanyFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompanyBrowse = Utils.findRequiredViewAsType(source, R.id.tv_company_browse, "field 'tvCompanyBrowse'", TextView.class);
    target.tvCompanyFabulous = Utils.findRequiredViewAsType(source, R.id.tv_company_fabulous, "field 'tvCompanyFabulous'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_issue, "field 'tvIssue' and method 'onClick'");
    target.tvIssue = Utils.castView(view, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    viewTvIssue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvIssue = Utils.findRequiredViewAsType(source, R.id.rv_issue, "field 'rvIssue'", RecyclerView.class);
    // Click-only views: the description names only the method, nothing is written to the activity,
    // and the view survives only in this class's field.
    view = Utils.findRequiredView(source, R.id.ll_title_back, "method 'onClick'");
    viewLlTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called exactly once. The null check below turns a repeat call into an
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the thirteen activity fields set in the constructor, so the activity holds no views
    // from the old hierarchy.
    target.vsEmpty = null;
    target.tvRight = null;
    target.ivCompanyFabulous = null;
    target.ivCompanyIcon = null;
    target.tvCompanyName = null;
    target.tvCompanyAddr = null;
    target.tvCompanyLeader = null;
    target.tvCompanyFans = null;
    target.tvCompanyBrowse = null;
    target.tvCompanyFabulous = null;
    target.tvIssue = null;
    target.refreshLayout = null;
    target.rvIssue = null;

    // Each listener captured the activity, so it is removed before the view reference is dropped.
    // Otherwise a surviving view could still call onClick on the finished activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvCompanyFabulous.setOnClickListener(null);
    viewIvCompanyFabulous = null;
    viewTvCompanyFans.setOnClickListener(null);
    viewTvCompanyFans = null;
    viewLlTitleBack.setOnClickListener(null);
    viewLlTitleBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvIssue.setOnClickListener(null);
    viewTvIssue = null;
    viewTvCompanyAddr.setOnClickListener(null);
    viewTvCompanyAddr = null;
  }
}

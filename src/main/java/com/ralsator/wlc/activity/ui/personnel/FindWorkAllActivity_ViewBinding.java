/*
 * Binds FindWorkAllActivity's four view fields and its onClick handler to the layout, and undoes
 * that in unbind. The constructor looks up each view by id and assigns the fields. It routes
 * clicks on the city label, back row and search button to target.onClick through
 * DebouncingOnClickListener. Those three views are kept so unbind can detach their listeners;
 * unbind works once and throws on a second call.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralsator.wlc.R;
import com.ralsator.wlc.view.NoScrollViewPager;

public class FindWorkAllActivity_ViewBinding implements Unbinder {
  public FindWorkAllActivity target;

  public View tvCityListView;
  public View llTitleBackView;
  public View tvJobSearchView;

  @UiThread
  public FindWorkAllActivity_ViewBinding(FindWorkAllActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindWorkAllActivity_ViewBinding(final FindWorkAllActivity target, View source) {
    this.target = target;

    View view;
    // The city label is both a bound field and a click target, so the same view is stored for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.tv_city_list_job, "field 'tvCityList' and method 'onClick'");
    target.tvCityList = Utils.castView(view, R.id.tv_city_list_job, "field 'tvCityList'", TextView.class);
    tvCityListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCityListSearchJob = Utils.findRequiredViewAsType(source, R.id.et_city_list_search_job, "field 'etCityListSearchJob'", EditText.class);
    target.tlFindWork = Utils.findRequiredViewAsType(source, R.id.tl_find_work, "field 'tlFindWork'", TabLayout.class);
    target.vpFindWork = Utils.findRequiredViewAsType(source, R.id.vp_find_work, "field 'vpFindWork'", NoScrollViewPager.class);
    // The back row and search button only carry click handlers, so no activity field is assigned
    // for them.
    view = Utils.findRequiredView(source, R.id.ll_title_back, "method 'onClick'");
    llTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_search, "method 'onClick'");
    tvJobSearchView = view;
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
    FindWorkAllActivity target = this.target;
    // A null target marks the bindings as already cleared, so a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityList = null;
    target.etCityListSearchJob = null;
    target.tlFindWork = null;
    target.vpFindWork = null;

    // Removing the listeners drops the activity reference each anonymous listener captured, and
    // the stored views are then released.
    tvCityListView.setOnClickListener(null);
    tvCityListView = null;
    llTitleBackView.setOnClickListener(null);
    llTitleBackView = null;
    tvJobSearchView.setOnClickListener(null);
    tvJobSearchView = null;
  }
}

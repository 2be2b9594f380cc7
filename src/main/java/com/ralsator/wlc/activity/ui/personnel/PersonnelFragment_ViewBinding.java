/*
 * The two-argument constructor finds five content views and stores them on the fragment, then
 * finds five clickable views and forwards their clicks to PersonnelFragment.onClick(View), which
 * tells them apart by the view passed in. The clickable views are held in this object's fields
 * rather than on the fragment, because only unbind needs them again. unbind may run once; a second
 * call throws.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.ralsator.wlc.R;
import com.ralsator.wlc.view.TipView;
import com.ralsator.wlc.view.ViewPagerForScrollView;
import com.youth.banner.Banner;

/**
 * Binds PersonnelFragment's views and sends their clicks to onClick; unbind reverses both.
 */
public class PersonnelFragment_ViewBinding implements Unbinder {
  public PersonnelFragment target;

  public View viewTvCity;
  public View viewTvSearch;
  public View viewLlCustomer;
  public View viewTvAgent;
  public View viewTvEntryPlatform;

  @UiThread
  public PersonnelFragment_ViewBinding(final PersonnelFragment target, View source) {
    // Kept so unbind can reach the fragment; unbind sets it to null to mark the binding as
    // cleared.
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view is not of the given class, for example if tl_personnel were not a TabLayout.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.tlPersonnel = Utils.findRequiredViewAsType(source, R.id.tl_personnel, "field 'tlPersonnel'", TabLayout.class);
    target.vpPersonnel = Utils.findRequiredViewAsType(source, R.id.vp_personnel, "field 'vpPersonnel'", ViewPagerForScrollView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TipView.class);
    // For click-only views the id must exist, but no type check is made, since only
    // setOnClickListener is used.
    view = Utils.findRequiredView(source, R.id.tv_city, "method 'onClick'");
    viewTvCity = view;
    // Each listener passes on the clicked view, so one onClick serves all five ids. Debouncing
    // drops a click that arrives before the listener has re-enabled itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer, "method 'onClick'");
    viewLlCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agent, "method 'onClick'");
    viewTvAgent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entry_platform, "method 'onClick'");
    viewTvEntryPlatform = view;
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
    PersonnelFragment target = this.target;
    // The null check makes a second unbind fail with a clear message instead of a
    // NullPointerException on the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBanner = null;
    target.rvNews = null;
    target.tlPersonnel = null;
    target.vpPersonnel = null;
    target.tvTips = null;

    // Removing each listener breaks the link from the view back to this binding and the fragment.
    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewLlCustomer.setOnClickListener(null);
    viewLlCustomer = null;
    viewTvAgent.setOnClickListener(null);
    viewTvAgent = null;
    viewTvEntryPlatform.setOnClickListener(null);
    viewTvEntryPlatform = null;
  }
}

/*
 * Butter Knife binding for RecordFragment. It finds the tip view, the tab layout and the pager in
 * the fragment's root view and assigns them to the fragment's fields. It sends taps on the
 * customer row and on the rule link to the one onClick(View), which tells them apart by view id.
 * unbind clears the three fields and removes both click listeners. A second unbind call throws.
 */
package com.ralsator.wlc.activity.ui.record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralsator.wlc.R;
import com.ralsator.wlc.view.NoScrollViewPager;
import com.ralsator.wlc.view.TipView;

public class RecordFragment_ViewBinding implements Unbinder {
  public RecordFragment target;

  /**
   * Kept only so that unbind can remove the customer row's click listener, since the fragment has
   * no field for this view.
   */
  public View view7f090213;

  /**
   * Kept only so that unbind can remove the rule link's click listener.
   */
  public View view7f090492;

  @UiThread
  public RecordFragment_ViewBinding(final RecordFragment target, View source) {
    this.target = target;

    View view;
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TipView.class);
    target.tlRecord = Utils.findRequiredViewAsType(source, R.id.tl_record, "field 'tlRecord'", TabLayout.class);
    target.vpRecord = Utils.findRequiredViewAsType(source, R.id.vp_record, "field 'vpRecord'", NoScrollViewPager.class);
    // The text is used only in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_customer, "method 'onClick'");
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so that RecordFragment.onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_rule, "method 'onClick'");
    view7f090492 = view;
    // The debouncing listener drops taps that arrive right after one another, so a quick double
    // tap starts the screen only once.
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
    RecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tlRecord = null;
    target.vpRecord = null;

    view7f090213.setOnClickListener(null);
    view7f090213 = null;
    view7f090492.setOnClickListener(null);
    view7f090492 = null;
  }
}

/*
 * Binds the member-group activity's tab layout, pager and title into its fields, and routes clicks
 * on the back view to its onClick. The back view is kept in a field so unbind can remove its
 * listener, and unbind may run only once.
 */
package com.ralsator.wlc.activity.ui.member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralsator.wlc.R;

public class MemberGroupMemberActivity_ViewBinding implements Unbinder {
  public MemberGroupMemberActivity target;

  /**
   * Holds the back view found in the constructor so unbind can detach its click listener.
   */
  public View view7f090235;

  @UiThread
  public MemberGroupMemberActivity_ViewBinding(MemberGroupMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberGroupMemberActivity_ViewBinding(final MemberGroupMemberActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_back, "method 'onClick'");
    view7f090235 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one already handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberGroupMemberActivity target = this.target;
    // A second unbind throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvTitle = null;

    // Detaching the listener removes the view's reference to this binding and, through it, to the
    // activity.
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
  }
}

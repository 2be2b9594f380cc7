/*
 * Fills MemberRewardActivity's title, tab layout and pager fields from the given root, and sends
 * clicks on the back-row view to the no-argument onClick(). The back view is kept in a field only
 * so that unbind can remove its listener. unbind nulls everything and throws on a second call.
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

public class MemberRewardActivity_ViewBinding implements Unbinder {
  public MemberRewardActivity target;

  public View view7f090235;

  @UiThread
  public MemberRewardActivity_ViewBinding(MemberRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRewardActivity_ViewBinding(final MemberRewardActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.labLayout = Utils.findRequiredViewAsType(source, R.id.lab_layout, "field 'labLayout'", TabLayout.class);
    target.vpReward = Utils.findRequiredViewAsType(source, R.id.vp_reward, "field 'vpReward'", ViewPager.class);
    // The back view is bound only to the method, not to a field, so it is found without a cast and
    // stored in view7f090235.
    view = Utils.findRequiredView(source, R.id.ll_title_back, "method 'onClick'");
    view7f090235 = view;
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
    MemberRewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.labLayout = null;
    target.vpReward = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
  }
}

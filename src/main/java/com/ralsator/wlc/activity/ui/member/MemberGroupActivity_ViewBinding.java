/*
 * Connects a MemberGroupActivity to its views. The constructor assigns ten view fields and gives
 * the back row and the integral row listeners that forward to the activity's onClick. The two
 * clickable views are kept here so that unbind can detach them, and unbind may run only once.
 */
package com.ralsator.wlc.activity.ui.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralsator.wlc.R;

public class MemberGroupActivity_ViewBinding implements Unbinder {
  public MemberGroupActivity target;

  public View view7f090235;
  public View view7f0902bd;

  @UiThread
  public MemberGroupActivity_ViewBinding(MemberGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberGroupActivity_ViewBinding(final MemberGroupActivity target, View source) {
    this.target = target;

    View view;
    // Each of the ten display views must exist with the stated type, else the constructor throws
    // with that field named in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivGroupHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_group_head_icon, "field 'ivGroupHeadIcon'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupReference = Utils.findRequiredViewAsType(source, R.id.tv_group_reference, "field 'tvGroupReference'", TextView.class);
    target.tvGroupMenber = Utils.findRequiredViewAsType(source, R.id.tv_group_menber, "field 'tvGroupMenber'", TextView.class);
    target.tvGroupCode = Utils.findRequiredViewAsType(source, R.id.tv_group_code, "field 'tvGroupCode'", TextView.class);
    target.tvMemberGroupIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_member_group_integral_num, "field 'tvMemberGroupIntegralNum'", TextView.class);
    target.tabGroup = Utils.findRequiredViewAsType(source, R.id.tab_group, "field 'tabGroup'", TabLayout.class);
    target.tabViewpager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'tabViewpager'", ViewPager.class);
    target.rlGroupTop = Utils.findRequiredViewAsType(source, R.id.rl_group_top, "field 'rlGroupTop'", RelativeLayout.class);
    // These two views are click targets only. Both forward to target.onClick, which switches on
    // the view id.
    view = Utils.findRequiredView(source, R.id.ll_title_back, "method 'onClick'");
    view7f090235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor argument, so only the listener removal in unbind keeps
        // this from running after the fields are cleared.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group_integral, "method 'onClick'");
    view7f0902bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberGroupActivity target = this.target;
    // A second unbind throws here instead of failing on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivGroupHeadIcon = null;
    target.tvGroupName = null;
    target.tvGroupReference = null;
    target.tvGroupMenber = null;
    target.tvGroupCode = null;
    target.tvMemberGroupIntegralNum = null;
    target.tabGroup = null;
    target.tabViewpager = null;
    target.rlGroupTop = null;

    // Each listener is detached before its reference is dropped, so the views stop calling into
    // the activity.
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
    view7f0902bd.setOnClickListener(null);
    view7f0902bd = null;
  }
}

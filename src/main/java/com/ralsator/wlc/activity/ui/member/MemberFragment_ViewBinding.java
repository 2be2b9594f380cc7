/*
 * Connects a MemberFragment to its inflated views and tears that link down again. The constructor
 * looks up each view in the source tree by resource id, assigns thirteen of them to fields of the
 * fragment, and gives seventeen views a listener that forwards clicks to the fragment's single
 * onClick. Each clickable view is also kept in a field of this object so that unbind can later
 * remove its listener. The constructor must run first, and unbind may run only once after it,
 * because a second call throws.
 */
package com.ralsator.wlc.activity.ui.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public MemberFragment target;

  /**
   * Each field holds one view that received a click listener, in the same order the constructor
   * binds them. They stay non-null until unbind detaches the listener and clears them.
   */
  public View view7f090449;
  public View view7f09019a;
  public View view7f0902c3;
  public View view7f090457;
  public View view7f0902cb;
  public View view7f0902c5;
  public View view7f0902c2;
  public View view7f0902ca;
  public View view7f090452;
  public View view7f0902c7;
  public View view7f090451;
  public View view7f0902c6;
  public View view7f0902cc;
  public View view7f090228;
  public View view7f0902c8;
  public View view7f0902c9;
  public View view7f0902c1;

  @UiThread
  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup. It is read for the cast, stored in the matching listener
    // field, and only then overwritten by the next lookup.
    View view;
    // Display-only views are found and cast in one call and get no listener.
    target.tvMemberTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_title, "field 'tvMemberTitle'", TextView.class);
    target.tvMemberJf = Utils.findRequiredViewAsType(source, R.id.tv_member_jf, "field 'tvMemberJf'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvMemberLevel = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tvMemberLevel'", TextView.class);
    target.tvMemberMoney = Utils.findRequiredViewAsType(source, R.id.tv_member_money, "field 'tvMemberMoney'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the same
    // instance receives the field, the listener and the unbind slot.
    view = Utils.findRequiredView(source, R.id.tv_member_cash, "field 'tvMemberCash' and method 'onClick'");
    target.tvMemberCash = Utils.castView(view, R.id.tv_member_cash, "field 'tvMemberCash'", TextView.class);
    view7f090449 = view;
    // DebouncingOnClickListener skips a click that arrives too soon after the previous one and
    // otherwise calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same target.onClick, which has to tell the sources apart by
        // v.getId(). This uses the captured constructor argument, not this.target, so only the
        // listener removal in unbind stops it from firing later.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_icon, "field 'ivHeadIcon' and method 'onClick'");
    target.ivHeadIcon = Utils.castView(view, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_borrow_confirm, "field 'rlMemberBorrowConfirm' and method 'onClick'");
    target.rlMemberBorrowConfirm = Utils.castView(view, R.id.rl_member_borrow_confirm, "field 'rlMemberBorrowConfirm'", RelativeLayout.class);
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_company, "field 'tvMyCompany' and method 'onClick'");
    target.tvMyCompany = Utils.castView(view, R.id.tv_my_company, "field 'tvMyCompany'", TextView.class);
    view7f090457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_resume, "field 'rlMemberResume' and method 'onClick'");
    target.rlMemberResume = Utils.castView(view, R.id.rl_member_resume, "field 'rlMemberResume'", RelativeLayout.class);
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_company_resume, "field 'rlMemberCompanyResume' and method 'onClick'");
    target.rlMemberCompanyResume = Utils.castView(view, R.id.rl_member_company_resume, "field 'rlMemberCompanyResume'", RelativeLayout.class);
    view7f0902c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_borrow, "field 'rlMemberBorrow' and method 'onClick'");
    target.rlMemberBorrow = Utils.castView(view, R.id.rl_member_borrow, "field 'rlMemberBorrow'", RelativeLayout.class);
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_payroll, "field 'rlMemberPayroll' and method 'onClick'");
    target.rlMemberPayroll = Utils.castView(view, R.id.rl_member_payroll, "field 'rlMemberPayroll'", RelativeLayout.class);
    view7f0902ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views are click targets only. Nothing is assigned on the fragment, so these
    // views are referenced only by the fields of this object.
    view = Utils.findRequiredView(source, R.id.tv_member_sign, "method 'onClick'");
    view7f090452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_group, "method 'onClick'");
    view7f0902c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_reward, "method 'onClick'");
    view7f090451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_friend, "method 'onClick'");
    view7f0902c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_school, "method 'onClick'");
    view7f0902cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_right, "method 'onClick'");
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_kf, "method 'onClick'");
    view7f0902c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_new, "method 'onClick'");
    view7f0902c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_bm_list, "method 'onClick'");
    view7f0902c1 = view;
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
    MemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent before any view is touched.
    this.target = null;

    // Nulls every view field the constructor set on the fragment, so the fragment drops its
    // references to the old view tree; code reading them afterwards gets null.
    target.tvMemberTitle = null;
    target.tvMemberJf = null;
    target.tvMemberName = null;
    target.tvMemberLevel = null;
    target.tvMemberMoney = null;
    target.tvMemberCash = null;
    target.ivHeadIcon = null;
    target.rlMemberBorrowConfirm = null;
    target.tvMyCompany = null;
    target.rlMemberResume = null;
    target.rlMemberCompanyResume = null;
    target.rlMemberBorrow = null;
    target.rlMemberPayroll = null;

    // Each listener is detached before its reference is dropped, so a view that outlives the
    // binding no longer calls back into the fragment.
    view7f090449.setOnClickListener(null);
    view7f090449 = null;
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f090457.setOnClickListener(null);
    view7f090457 = null;
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f0902c5.setOnClickListener(null);
    view7f0902c5 = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f0902ca.setOnClickListener(null);
    view7f0902ca = null;
    view7f090452.setOnClickListener(null);
    view7f090452 = null;
    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
    view7f090451.setOnClickListener(null);
    view7f090451 = null;
    view7f0902c6.setOnClickListener(null);
    view7f0902c6 = null;
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
    view7f0902c8.setOnClickListener(null);
    view7f0902c8 = null;
    view7f0902c9.setOnClickListener(null);
    view7f0902c9 = null;
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
  }
}

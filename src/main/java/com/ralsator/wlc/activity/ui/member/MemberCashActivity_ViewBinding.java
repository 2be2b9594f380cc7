/*
 * Binds the views of MemberCashActivity's layout to the activity's fields and sends clicks on six
 * views to its single onClick method, then reverses all of this in unbind. The constructor looks
 * up every view by resource id under a root view, and each required lookup throws if the id is
 * absent or the view has the wrong type. Views that get a listener are also kept in this object's
 * own fields so unbind can detach their listeners later. unbind works once; after it, the binding
 * holds no views.
 */
package com.ralsator.wlc.activity.ui.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberCashActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null value marks this binding as
   * already unbound.
   */
  public MemberCashActivity target;

  /**
   * These six fields hold only clickable views; four of them (all-cash and the three rl_ rows)
   * have no matching field on the activity.
   */
  public View tvMemberCashView;
  public View tvMemberRelationWechatView;
  public View tvMemberBalanceAllCashView;
  public View rlWechatView;
  public View rlAlipayView;
  public View rlCardView;

  @UiThread
  public MemberCashActivity_ViewBinding(MemberCashActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCashActivity_ViewBinding(final MemberCashActivity target, View source) {
    this.target = target;

    View view;
    target.tvMemberBalanceCanCash = Utils.findRequiredViewAsType(source, R.id.tv_member_balance_can_cash, "field 'tvMemberBalanceCanCash'", TextView.class);
    target.etMemberBalanceCashMoney = Utils.findRequiredViewAsType(source, R.id.et_member_balance_cash_money, "field 'etMemberBalanceCashMoney'", EditText.class);
    target.ivMemberBalanceCashWechat = Utils.findRequiredViewAsType(source, R.id.iv_member_balance_cash_wechat, "field 'ivMemberBalanceCashWechat'", ImageView.class);
    target.llWechatInfo = Utils.findRequiredViewAsType(source, R.id.ll_wechat_info, "field 'llWechatInfo'", LinearLayout.class);
    target.ivMemberBalanceCashAlipay = Utils.findRequiredViewAsType(source, R.id.iv_member_balance_cash_alipay, "field 'ivMemberBalanceCashAlipay'", ImageView.class);
    target.llAlipayInfo = Utils.findRequiredViewAsType(source, R.id.ll_alipay_info, "field 'llAlipayInfo'", LinearLayout.class);
    target.ivMemberBalanceCashCard = Utils.findRequiredViewAsType(source, R.id.iv_member_balance_cash_card, "field 'ivMemberBalanceCashCard'", ImageView.class);
    target.llCardInfo = Utils.findRequiredViewAsType(source, R.id.ll_card_info, "field 'llCardInfo'", LinearLayout.class);
    // Found untyped and then cast because the same view is needed both as a typed activity field
    // and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_member_cash, "field 'tvMemberCash' and method 'onClick'");
    target.tvMemberCash = Utils.castView(view, R.id.tv_member_cash, "field 'tvMemberCash'", TextView.class);
    tvMemberCashView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been reset
    // on the main thread, so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCashPoundage = Utils.findRequiredViewAsType(source, R.id.tv_cash_poundage, "field 'tvCashPoundage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_member_relation_wechat, "field 'tvMemberRelationWechat' and method 'onClick'");
    target.tvMemberRelationWechat = Utils.castView(view, R.id.tv_member_relation_wechat, "field 'tvMemberRelationWechat'", TextView.class);
    tvMemberRelationWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for clicks only; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_member_balance_all_cash, "method 'onClick'");
    tvMemberBalanceAllCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onClick'");
    rlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onClick'");
    rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_card, "method 'onClick'");
    rlCardView = view;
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
    MemberCashActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even while the activity object is
    // still referenced.
    target.tvMemberBalanceCanCash = null;
    target.etMemberBalanceCashMoney = null;
    target.ivMemberBalanceCashWechat = null;
    target.llWechatInfo = null;
    target.ivMemberBalanceCashAlipay = null;
    target.llAlipayInfo = null;
    target.ivMemberBalanceCashCard = null;
    target.llCardInfo = null;
    target.tvMemberCash = null;
    target.tvCashPoundage = null;
    target.tvMemberRelationWechat = null;

    // Listeners are detached before the views are dropped because each anonymous listener holds
    // the activity and would keep it reachable through the view.
    tvMemberCashView.setOnClickListener(null);
    tvMemberCashView = null;
    tvMemberRelationWechatView.setOnClickListener(null);
    tvMemberRelationWechatView = null;
    tvMemberBalanceAllCashView.setOnClickListener(null);
    tvMemberBalanceAllCashView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    rlCardView.setOnClickListener(null);
    rlCardView = null;
  }
}

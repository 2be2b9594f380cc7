/*
 * Connects the six TextView fields of a MemberCashDetailAdapter.ViewHolder to views in one item
 * view, and clears them in unbind. The constructor must run first. unbind may run once, because it
 * nulls target and a second call throws.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberCashDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MemberCashDetailAdapter.ViewHolder target;

  @UiThread
  public MemberCashDetailAdapter$ViewHolder_ViewBinding(MemberCashDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view that is not a TextView fails with the quoted
    // field name in the message.
    target.tvCashName = Utils.findRequiredViewAsType(source, R.id.tv_cash_name, "field 'tvCashName'", TextView.class);
    target.tvCashTime = Utils.findRequiredViewAsType(source, R.id.tv_cash_time, "field 'tvCashTime'", TextView.class);
    target.tvCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tvCashMoney'", TextView.class);
    target.tvCashState = Utils.findRequiredViewAsType(source, R.id.tv_cash_state, "field 'tvCashState'", TextView.class);
    target.tvCashActualMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_actual_money, "field 'tvCashActualMoney'", TextView.class);
    target.tvCashCostMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_cost_money, "field 'tvCashCostMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCashDetailAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so unbind is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the holder stop holding the item's views.
    target.tvCashName = null;
    target.tvCashTime = null;
    target.tvCashMoney = null;
    target.tvCashState = null;
    target.tvCashActualMoney = null;
    target.tvCashCostMoney = null;
  }
}

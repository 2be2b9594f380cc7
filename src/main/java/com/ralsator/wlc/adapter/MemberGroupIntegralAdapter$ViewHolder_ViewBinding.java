/*
 * Fills the three TextView fields of a MemberGroupIntegralAdapter.ViewHolder from its item view
 * and clears them again in unbind. Each lookup is a required one, and its description string names
 * the field in the failure message. unbind may run only once: it nulls target first, so a second
 * call hits the IllegalStateException check.
 */
package com.ralsator.wlc.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class MemberGroupIntegralAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MemberGroupIntegralAdapter.ViewHolder target;

  @UiThread
  public MemberGroupIntegralAdapter$ViewHolder_ViewBinding(MemberGroupIntegralAdapter.ViewHolder target, View source) {
    this.target = target;

    // Name, time and amount views come from the member_group_integral_item row layout inflated by
    // the adapter.
    target.tvIntegralName = Utils.findRequiredViewAsType(source, R.id.tv_integral_name, "field 'tvIntegralName'", TextView.class);
    target.tvIntegralTime = Utils.findRequiredViewAsType(source, R.id.tv_integral_time, "field 'tvIntegralTime'", TextView.class);
    target.tvIntegralFen = Utils.findRequiredViewAsType(source, R.id.tv_integral_fen, "field 'tvIntegralFen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberGroupIntegralAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegralName = null;
    target.tvIntegralTime = null;
    target.tvIntegralFen = null;
  }
}

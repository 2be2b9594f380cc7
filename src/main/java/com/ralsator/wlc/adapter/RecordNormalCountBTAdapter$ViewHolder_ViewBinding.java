/*
 * Wires a RecordNormalCountBTAdapter.ViewHolder to its name and amount text views, found by id in
 * source when ButterKnife.bind runs in the holder's constructor. Unbind nulls both fields and
 * target so the views can be released.
 */
package com.ralsator.wlc.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.wlc.R;

public class RecordNormalCountBTAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecordNormalCountBTAdapter.ViewHolder target;

  @UiThread
  public RecordNormalCountBTAdapter$ViewHolder_ViewBinding(
      RecordNormalCountBTAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the row layout lacks the id or the view is not a TextView.
    target.tvNormalCountBtName = Utils.findRequiredViewAsType(source, R.id.tv_normal_count_bt_name, "field 'tvNormalCountBtName'", TextView.class);
    target.tvNormalCountBtMoney = Utils.findRequiredViewAsType(source, R.id.tv_normal_count_bt_money, "field 'tvNormalCountBtMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordNormalCountBTAdapter.ViewHolder target = this.target;
    // A repeat unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNormalCountBtName = null;
    target.tvNormalCountBtMoney = null;
  }
}
